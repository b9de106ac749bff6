/*
 * Binds IDName records to display_feature_list rows in a RecyclerView, writing each record's
 * protection, type, size and resolution onto four labeled TextViews. The list is kept by reference
 * from construction, and each bind reads the item at the bound position four times.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.util.List;

public class DisplayFeatureAdapter extends RecyclerView.Adapter<DisplayFeatureAdapter.ViewHolder> {
    private Context context;
    private List<IDName> displayFeatureList;


    public DisplayFeatureAdapter(Context context, List<IDName> displayFeatureList) {
        this.context = context;
        this.displayFeatureList = displayFeatureList;
    }

    @Override
    public DisplayFeatureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.display_feature_list, parent, false);
        return new DisplayFeatureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DisplayFeatureAdapter.ViewHolder holder, int position) {
        // The protection value is shown behind the label Display, not Protection.
        holder.protection.setText("Display: " + displayFeatureList.get(position).getProtection());

        holder.type.setText("Type: "+displayFeatureList.get(position).getType());

        holder.size.setText("Size: "+displayFeatureList.get(position).getSize());

        // Every line is rewritten on each bind, so a recycled holder shows only this item's
        // values.
        holder.resulation.setText("Resolution: "+displayFeatureList.get(position).getResulation());

    }

    @Override
    public int getItemCount() {
        return displayFeatureList.size();
    }

    /**
     * Looks up the four TextViews once per holder; their ids in display_feature_list match the
     * field names.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView protection, type, size, resulation;
        public ViewHolder(View itemView) {
            super(itemView);

            protection=itemView.findViewById(R.id.protection);
            type=itemView.findViewById(R.id.type);
            size=itemView.findViewById(R.id.size);
            resulation=itemView.findViewById(R.id.resulation);

        }
    }
}
