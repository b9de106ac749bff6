/*
 * Displays Connectivity records in a RecyclerView as connectivity_list rows, each with four
 * labeled lines for network, wifi, USB and radio. The adapter keeps the list given at construction
 * by reference and offers no way to swap it, and the four TextViews are found once in the
 * ViewHolder.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.Connectivity;

import java.util.List;

public class ConnectivityAdapter extends RecyclerView.Adapter<ConnectivityAdapter.ViewHolder> {
    private Context context;
    private List<Connectivity> connectivityList;

    public ConnectivityAdapter(Context context, List<Connectivity> connectivityList) {
        this.context = context;
        this.connectivityList = connectivityList;
    }

    @Override
    public ConnectivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.connectivity_list, parent, false);
        return new ConnectivityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ConnectivityAdapter.ViewHolder holder, int position) {
        // All four lines are set on every bind, so no text from a recycled row's previous item
        // survives; a null value appears after its label as null.
        holder.network.setText("Network: " + connectivityList.get(position).getNetwork());

        holder.wifi.setText("Wifi: " + connectivityList.get(position).getWifi());

        holder.usb.setText("USB: " + connectivityList.get(position).getUsb());

        holder.radio.setText("Radio: " + connectivityList.get(position).getRadio());
    }

    @Override
    public int getItemCount() {
        return connectivityList.size();
    }

    /**
     * Caches the four TextViews whose ids in connectivity_list match the field names.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView network,wifi,usb,radio;

        public ViewHolder(View itemView) {
            super(itemView);

            network = itemView.findViewById(R.id.network);
            wifi = itemView.findViewById(R.id.wifi);
            usb = itemView.findViewById(R.id.usb);
            radio = itemView.findViewById(R.id.radio);
        }
    }
}
