/*
 * Renders battery details from a list of IDName records as battery_list rows in a RecyclerView,
 * each row showing a type line and a capacity line. The list passed in is held by reference and
 * read on every bind and count, and no method here replaces it.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.util.List;

public class BatteryAdapter extends RecyclerView.Adapter<BatteryAdapter.ViewHolder> {

    private Context context;
    private List<IDName> batteryList;

    public BatteryAdapter(Context context, List<IDName> batteryList) {
        this.context = context;
        this.batteryList = batteryList;
    }

    public BatteryAdapter(Context context, List<IDName> batteryList, Fragment fragment) {
        this.context = context;
        this.batteryList = batteryList;
    }

    @Override
    public BatteryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.battery_list, parent, false);
        return new BatteryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatteryAdapter.ViewHolder holder, int position) {
        // Both lines are rebuilt on every bind, which overwrites any text left from the item a
        // recycled holder showed before.
        holder.tvType.setText("Type: " + batteryList.get(position).getType());

        holder.tvCapacity.setText("Capacity: " + batteryList.get(position).getCapacity());

    }
    @Override
    public int getItemCount() {
        return batteryList.size();
    }

    /**
     * Caches the two TextViews found in battery_list so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType, tvCapacity;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
            tvCapacity = itemView.findViewById(R.id.tvCapacity);
        }
    }
}
