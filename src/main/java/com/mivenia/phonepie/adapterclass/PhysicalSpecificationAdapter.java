/*
 * Fills a RecyclerView with physical-specification rows. Each IDName in the list becomes one
 * physical_specification_list row showing dimension, weight, sensor, SIM and color as labeled
 * text. The ViewHolder finds its five TextViews once when it is created, so each bind only sets
 * text on views it already holds.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.util.List;

public class PhysicalSpecificationAdapter extends RecyclerView.Adapter<PhysicalSpecificationAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

            TextView dimension, weight, sensor, sim, colors;

        public ViewHolder(View itemVew) {
            super(itemVew);

            dimension = itemVew.findViewById(R.id.dimension);
            weight = itemVew.findViewById(R.id.weight);
            sensor  = itemVew.findViewById(R.id.sensor);
            sim  = itemVew.findViewById(R.id.sim);
            colors  = itemVew.findViewById(R.id.colors);
        }
    }

    private Context context;
    /**
     * Held by reference rather than copied, so changes the caller makes appear only after the
     * adapter is notified; getItemCount reads its size, so it must not be null.
     */
    private List<IDName> phySpeciList;

    public PhysicalSpecificationAdapter(Context context, List<IDName> phySpeciList) {

        this.context =context;
        this.phySpeciList = phySpeciList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies the layout params.
        View itemView = inflater.inflate( R.layout.physical_specification_list, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhysicalSpecificationAdapter.ViewHolder holder, final int position) {

            // Each value is joined by string concatenation, so a null getter result shows as the
            // word null, for example "Weight: null".
            holder.dimension.setText("Dimension: "+phySpeciList.get(position).getDimension());
            holder.weight.setText("Weight: "+phySpeciList.get(position).getWeight());
            holder.sensor.setText("Sensor: "+phySpeciList.get(position).getSensor());
            holder.sim.setText("SIM: "+phySpeciList.get(position).getSim());
            holder.colors.setText("Color: "+phySpeciList.get(position).getColors());
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows and onBindViewHolder is never called.
        return phySpeciList.size();
    }
}
