/*
 * Binds PriceList rows into a compact price table. Each row gets a company logo decoded from
 * assets under "company/", the company name and the price. When an offer is present, the offer
 * price is shown and the regular price is struck through. Rows have no click handling. Both
 * constructors set the same two fields, context and list.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.PriceList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PriceTableAdapter extends RecyclerView.Adapter<PriceTableAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView company_name, prodect_price, offer_price;
        ImageView ivCompany_logo;

        public ViewHolder(View itemVew) {
            super(itemVew);

            ivCompany_logo  = itemVew.findViewById(R.id.ivCompany_logo);
            company_name    = itemVew.findViewById(R.id.tvCompany_name);
            prodect_price   = itemVew.findViewById(R.id.tvProdect_price);
            offer_price     = itemVew.findViewById(R.id.tvOffer_price);

        }
    }

    private Context context;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; it is held by reference, not
     * copied.
     */
    private List<PriceList> priceList;

    public PriceTableAdapter(Context context, List<PriceList> priceList) {

        this.context =context;
        this.priceList = priceList;

    }

    public PriceTableAdapter(Context context, List<PriceList> priceList, Fragment fragment) {

        this.context =context;
        this.priceList = priceList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so RecyclerView adds the row itself.
        View itemView = inflater.inflate( R.layout.product_price_table_list, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceTableAdapter.ViewHolder holder, final int position) {

        String link = priceList.get(position).getCompany_logo();
        InputStream inputstr;

        try {
            // The asset path is "company/" plus the row's logo name; a missing file throws
            // IOException, and the catch leaves the ImageView empty so a recycled row does not
            // keep an old logo.
            inputstr = context.getAssets().open("company/"+link);
            Drawable d = Drawable.createFromStream(inputstr, null);
            holder.ivCompany_logo.setImageDrawable(d);
            inputstr.close();

        } catch (IOException e) {
            // a missing logo asset leaves the row without a logo
            holder.ivCompany_logo.setImageDrawable(null);
        }

        // Concatenating with "" turns a null name into the text null.
        holder.company_name.setText(""+ priceList.get(position).getCompany_name());

        // A null or empty offer hides the offer view and leaves the price plain. Otherwise the
        // regular price is struck through and the offer shown, for example "12000 /=" crossed
        // out next to "11500 /=".
        if (priceList.get(position).getOffer_price() == null || priceList.get(position).getOffer_price().isEmpty()){
            holder.offer_price.setVisibility(View.GONE);
            // The strike flag is removed because a recycled view may still have it from an offer
            // row.
            holder.prodect_price.setPaintFlags(holder.prodect_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // A null price prints as "null /=" because of string concatenation.
            holder.prodect_price.setText(priceList.get(position).getProdect_price()+" /=");
        }else {
            holder.offer_price.setVisibility(View.VISIBLE);
            holder.prodect_price.setText(priceList.get(position).getProdect_price()+" /=");
            holder.offer_price.setText(priceList.get(position).getOffer_price()+" /=");

            // Bitwise OR adds the strike-through while preserving any other paint flags.
            holder.prodect_price.setPaintFlags(holder.prodect_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

}
