/*
 * Shows a phone's other features in a RecyclerView, with one other_features_list row per
 * OtherFeatures item. Each row shows labelled text for sensors and battery charging. The list is
 * read through the reference passed in, and no method replaces it.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.OtherFeatures;

import java.util.List;

public class OtherFeaturesAdapter extends RecyclerView.Adapter<OtherFeaturesAdapter.ViewHolder> {
    private Context context;
    private List<OtherFeatures> otherFeaturesList;


    public OtherFeaturesAdapter( Context context, List<OtherFeatures> otherFeaturesList) {
        this.context= context;
        this.otherFeaturesList= otherFeaturesList;
    }

    @Override
    public OtherFeaturesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.other_features_list,parent,false);
        return new OtherFeaturesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherFeaturesAdapter.ViewHolder holder, final int position) {

        // Each value gets its label in front, e.g. a sensors value of Fingerprint shows as
        // "Sensor: Fingerprint", and a null prints as "null".
        holder.sensors.setText("Sensor: "+otherFeaturesList.get(position).getSensors());
        holder.battery_charging.setText("Battery Charging: "+ otherFeaturesList.get(position).getBattery_charging());
    }

    @Override
    public int getItemCount() {
        return otherFeaturesList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView sensors, battery_charging;


        /**
         * Both TextViews are found once when the holder is created and are reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            sensors= itemView.findViewById(R.id.sensors);
            battery_charging= itemView.findViewById(R.id.battery_charging);

        }

    }
}
