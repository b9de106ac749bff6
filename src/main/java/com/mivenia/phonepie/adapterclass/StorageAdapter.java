/*
 * Shows storage specs. Each IDName in the list becomes one storage_list row showing RAM, internal
 * storage and card slot as labeled text. The holder caches the three TextViews.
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

public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ram, internal, card_slot;

        public ViewHolder(View itemVew) {
            super(itemVew);

            ram = itemVew.findViewById(R.id.ram);
            internal = itemVew.findViewById(R.id.internal);
            card_slot  = itemVew.findViewById(R.id.card_slot);
        }
    }

    private Context context;
    /**
     * Kept by reference; getItemCount reads its size, so it must not be null.
     */
    private List<IDName> storageList;

    public StorageAdapter(Context context, List<IDName> storageList) {

        this.context =context;
        this.storageList = storageList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate( R.layout.storage_list, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StorageAdapter.ViewHolder holder, final int position) {

        // Concatenation prints a null value as the text null, for example "RAM: null".
        holder.ram.setText("RAM: "+storageList.get(position).getRam());
        holder.internal.setText("Internal: "+storageList.get(position).getInternal());
        holder.card_slot.setText("Card Slot: "+storageList.get(position).getCard_slot());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return storageList.size();
    }


}
