/*
 * Shows the sellers' prices for a product. Each PriceList row gets a company logo decoded from the
 * app's assets under "company/", the company name and the regular price. When an offer exists, the
 * offer price is also shown and the regular price is struck through. Tapping any row only shows a
 * short toast. updateList swaps in a new list and redraws every row. The two-argument constructor
 * requires the context to implement AllActionListener.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.PriceList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {

    /**
     * Callback that takes a website string; the two-argument constructor obtains it by casting the
     * context.
     */
    public interface AllActionListener {
        void websiteLink(String website);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView company_name, company_link, prodect_price, offer_price, rank_order, token_code;
        RatingBar ratingBar;
        ImageView ivCompany_logo;

        public ViewHolder(View itemVew) {
            super(itemVew);

            ivCompany_logo  = itemVew.findViewById(R.id.ivCompany_logo);
            company_name    = itemVew.findViewById(R.id.tvCompany_name);
            company_link    = itemVew.findViewById(R.id.tvCompany_link);
            prodect_price   = itemVew.findViewById(R.id.tvProdect_price);
            offer_price     = itemVew.findViewById(R.id.tvOffer_price);
            rank_order      = itemVew.findViewById(R.id.tvRank_order);
            token_code      = itemVew.findViewById(R.id.tvToken_code);
        }
    }

    private Context context;
    private List<PriceList> priceList;
    /**
     * Set only by the two-argument constructor; the three-argument constructor leaves it null.
     */
    private AllActionListener actionListener;

    public PriceAdapter(Context context, List<PriceList> priceList) {

        this.context =context;
        this.priceList = priceList;
        // The cast throws ClassCastException at construction when the context does not implement
        // AllActionListener.
        this.actionListener = (AllActionListener) context;

    }

    /**
     * This form takes no listener, so any Context works here.
     */
    public PriceAdapter(Context context, List<PriceList> priceList, Fragment fragment) {

        this.context =context;
        this.priceList = priceList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate( R.layout.product_price_list, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceAdapter.ViewHolder holder, final int position) {

        // The logo name is appended to "company/", so a logo value of "a.png" opens the asset
        // "company/a.png".
        String link = priceList.get(position).getCompany_logo();
        InputStream inputstr;

        try {
            // A missing asset makes open throw IOException, and the catch clears the image. Rows
            // are recycled, so without that clearing a logo from an earlier row would stay
            // visible.
            inputstr = context.getAssets().open("company/"+link);
            Drawable d = Drawable.createFromStream(inputstr, null);
            holder.ivCompany_logo.setImageDrawable(d);
            inputstr.close();

        } catch (IOException e) {
            // a missing logo asset leaves the row without a logo
            holder.ivCompany_logo.setImageDrawable(null);
        }

        // The empty-string prefix makes the value a String, so a null name displays as null
        // instead of blank.
        holder.company_name.setText(""+ priceList.get(position).getCompany_name());

        // A null or empty offer hides the offer view and shows only the plain price, not struck
        // through. Otherwise both show, and the regular price is struck through. For example,
        // price 15000 with offer 14000 shows "15000 /=" crossed out beside "14000 /=".
        if (priceList.get(position).getOffer_price() == null || priceList.get(position).getOffer_price().isEmpty()){
            holder.offer_price.setVisibility(View.GONE);
            // The strike flag is cleared explicitly because a recycled view may still carry it
            // from an offer row bound earlier.
            holder.prodect_price.setPaintFlags(holder.prodect_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            holder.prodect_price.setText(priceList.get(position).getProdect_price()+" /=");
        }else {
            holder.offer_price.setVisibility(View.VISIBLE);
            holder.prodect_price.setText(priceList.get(position).getProdect_price()+" /=");
            holder.offer_price.setText(priceList.get(position).getOffer_price()+" /=");

            // OR-ing the flag keeps the view's other paint flags intact.
            holder.prodect_price.setPaintFlags(holder.prodect_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

        // A new listener is set on every bind and replaces the one left from the row's previous
        // data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(context, "Please contact phone pie management.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }


    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound from the new data.
     */
    public void updateList(List<PriceList> priceList){

        this.priceList = priceList;
        notifyDataSetChanged();

    }
}
