/*
 * Shows phones side by side for comparison. Each IDName row gets a product image decoded from
 * assets under "productimage/", the product name and a price line in BDT. The price line becomes a
 * range when a low price is present. Views are looked up once per holder and refilled on each
 * bind.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ProductCompareAdapter extends RecyclerView.Adapter<ProductCompareAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * The holder maps tvProductName to R.id.tvTitle and tvPrice to R.id.tvTK in
         * compare_phone_view.
         */
        ImageView mobileImageView;
        TextView tvProductName, tvPrice;

        public ViewHolder(View itemVew) {
            super(itemVew);

            mobileImageView = itemVew.findViewById(R.id.mobileImageView);
            tvProductName   = itemVew.findViewById(R.id.tvTitle);
            tvPrice         = itemVew.findViewById(R.id.tvTK);
        }
    }

    private Context context;
    /**
     * Held by reference; its size drives getItemCount.
     */
    private List<IDName> iDNameList;

    public ProductCompareAdapter(Context context, List<IDName> iDNameList) {

        this.context =context;
        this.iDNameList = iDNameList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate( R.layout.compare_phone_view, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCompareAdapter.ViewHolder holder, int position) {

        String link = iDNameList.get(position).getProduct_image();
        InputStream inputstr;

        try {
            // The image name is appended to "productimage/"; a missing asset throws IOException,
            // and the catch clears the image so a recycled row does not keep an old picture.
            inputstr = context.getAssets().open("productimage/"+link);
            Drawable d = Drawable.createFromStream(inputstr, null);
            holder.mobileImageView.setImageDrawable(d);
            inputstr.close();

        } catch (IOException e) {
            // a missing image asset leaves the row without an image
            holder.mobileImageView.setImageDrawable(null);
        }

        // The "" prefix makes a null name display as null.
        holder.tvProductName.setText(""+ iDNameList.get(position).getProduct_name());

        // A null or empty low price shows a single price: price 25000 gives "Price: 25000 BDT".
        // With low price 22000, the line reads "Price: 25000 BDT - 22000 BDT", with the listed
        // price first.
        if (iDNameList.get(position).getLow_price() == null || iDNameList.get(position).getLow_price().isEmpty()){


            holder.tvPrice.setText("Price: "+iDNameList.get(position).getPrice()+" BDT");
        }else {
            holder.tvPrice.setText("Price: "+iDNameList.get(position).getPrice()+" BDT - "+iDNameList.get(position).getLow_price()+" BDT");
        }

    }

    @Override
    public int getItemCount() {
        return iDNameList.size();
    }
}
