/*
 * Shows a list of Advirtise items in a RecyclerView, one latest_offer_listview row per item with
 * the item's name as its title. The adapter holds a reference to the list it is given, so
 * getItemCount and each bind read that list directly. updateList swaps in a new list and asks the
 * view to redraw every row.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.Advirtise;

import java.util.List;

public class AdvirtiseAdapter extends RecyclerView.Adapter<AdvirtiseAdapter.ViewHolder> {

    private Context context;
    private List<Advirtise> advirtiseList;


    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it reach the screen
     * only after a notify call such as the one in updateList.
     */
    public AdvirtiseAdapter(Context context, List<Advirtise> advirtiseList) {
        this.context = context;
        this.advirtiseList = advirtiseList;
    }

    public AdvirtiseAdapter(Context context, List<Advirtise> advirtiseList, Fragment fragment) {
        this.context = context;
        this.advirtiseList = advirtiseList;
    }

    @Override
    public AdvirtiseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.latest_offer_listview, viewGroup, false);
        AdvirtiseAdapter.ViewHolder holder = new AdvirtiseAdapter.ViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(AdvirtiseAdapter.ViewHolder holder, int position) {
        // Concatenating with an empty string turns the name into text, so a null name appears as
        // the word null.
        holder.tvTitle.setText("" + advirtiseList.get(position).getName()
        );


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return advirtiseList.size();
    }

    /**
     * Replaces the list reference and redraws all rows; the old list is no longer read after this.
     */
    public void updateList(List<Advirtise> productList) {
        this.advirtiseList = productList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mobileImageView;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mobileImageView = itemView.findViewById(R.id.mobileImageView);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }
    }
}
