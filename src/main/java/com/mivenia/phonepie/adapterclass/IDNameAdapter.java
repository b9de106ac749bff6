/*
 * Binds product cards into a RecyclerView from a list of IDName items, loading each card's image
 * from the app's assets and showing its price in BDT. Row taps, share taps and a signal for the
 * last row all go to one AllActionListener. That listener comes from either the Context or a
 * Fragment, depending on which constructor built the adapter. updateList replaces the whole list
 * and redraws every row.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class IDNameAdapter extends RecyclerView.Adapter<IDNameAdapter.ViewHolder> {
    private Context context;
    private Typeface tf;
    private List<IDName> iDNameList;
    /**
     * Takes row clicks, share clicks and the last-row signal. A constructor sets it once, and
     * nothing changes it afterwards.
     */
    private IDNameAdapter.AllActionListener actionListener;

    public IDNameAdapter(Context context, List<IDName> iDNameList) {
        this.context = context;
        this.iDNameList = iDNameList;
        // The Context must implement AllActionListener, or this cast throws ClassCastException.
        this.actionListener=(IDNameAdapter.AllActionListener)context;
    }

    public IDNameAdapter(Context context, List<IDName> iDNameList, Fragment fragment) {
        this.context = context;
        this.iDNameList = iDNameList;
        // Here the fragment must implement AllActionListener instead. The context is then used
        // only for inflating views and reading assets.
        this.actionListener=(IDNameAdapter.AllActionListener)fragment;
    }

    @Override
    public IDNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The view is inflated against parent without being attached, because RecyclerView adds it
        // to the hierarchy itself.
        View view = LayoutInflater.from(context).inflate(R.layout.updated_latest_offer_listview, parent, false);
        return new IDNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IDNameAdapter.ViewHolder holder, final int position) {

        // Fires each time the last position is bound, including rebinds after scrolling back or
        // after updateList. With ten items, binding position 9 reports item 9's id. An empty list
        // never fires it.
        if(position==iDNameList.size()-1){
            actionListener.lastProductId(iDNameList.get(position).getId());
        }
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");

                // The image is read from assets/productimage/ under the item's product_image name.
                // If the file can't be opened, the card shows no image.
                try {
                    InputStream open = context.getAssets().open("productimage/" + iDNameList.get(position).getProduct_image());
                    Drawable d = Drawable.createFromStream(open, null);

                    holder.mobileImageView.setImageDrawable(d);
                    open.close();

                } catch (IOException e) {
                    holder.mobileImageView.setImageDrawable(null);
                }


        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        holder.tvProductName.setText("" + iDNameList.get(position).getProduct_name());
        // Example: price 15000 and low_price 14000 give "Price: 15000 BDT - 14000 BDT". A null or
        // empty low_price gives "Price: 15000 BDT".
        if(iDNameList.get(position).getLow_price()!=null&&!iDNameList.get(position).getLow_price().isEmpty()) {
            holder.tvPrice.setText("Price: " + iDNameList.get(position).getPrice() + " BDT - " +iDNameList.get(position).getLow_price()+ " BDT");
        }else{
            holder.tvPrice.setText("Price: " + iDNameList.get(position).getPrice() + " BDT");
        }

        // position is fixed when the row is bound, but the list is read when the tap happens, so
        // after updateList the tap reads the new list at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // All sixteen IDName fields are passed by position in the order the interface
                // declares.
                actionListener.productDetails(iDNameList.get(position).getId(),iDNameList.get(position).getProduct_name(),
                        iDNameList.get(position).getDisplay(),iDNameList.get(position).getCamera(),iDNameList.get(position).getRam(),
                        iDNameList.get(position).getStorage(),iDNameList.get(position).getProcessor(),
                        iDNameList.get(position).getBattery(),iDNameList.get(position).getPrice(),iDNameList.get(position).getStatus(),
                        iDNameList.get(position).getProduct_image(),iDNameList.get(position).getImage_link(),
                        iDNameList.get(position).getCategory_id(),iDNameList.get(position).getOffer_id(),iDNameList.get(position).getOffer_price(),iDNameList.get(position).getLow_price());
            }
        });
        holder.btnShare.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Arguments are passed by position as name, display, camera, ram, storage,
                // processor, battery, price.
                actionListener.shareProduct(iDNameList.get(position).getProduct_name(),iDNameList.get(position).getDisplay(),
                        iDNameList.get(position).getCamera(),iDNameList.get(position).getRam(),iDNameList.get(position).getStorage(),
                        iDNameList.get(position).getProcessor(),iDNameList.get(position).getBattery(),iDNameList.get(position).getPrice());
            }
        });

    }

    @Override
    public int getItemCount() {
        return iDNameList.size();
    }
    /**
     * Replaces the list reference without copying it and redraws every row, so binding the last
     * row reports its id again.
     */
    public void updateList(List<IDName> iDNameList){
        this.iDNameList=iDNameList;
        notifyDataSetChanged();
    }

    /**
     * The host Activity or Fragment passed to a constructor must implement this.
     */
    public interface AllActionListener {
        void lastProductId(String lastProductId);

        void productDetails(String id, String product_name, String display, String camera, String ram, String storage, String processor, String battery, String price, String status, String product_image, String image_link, String category_id, String offer_id, String offer_price, String low_price);

        void shareProduct(String product_image, String product_name, String price, String display, String image_link, String link, String low_price, String price2);
    }

    /**
     * Only the image, title, price and share views are looked up. The other fields stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mobileImageView;
        TextView tvProductName,tvDisplay,tvCamera,tvRam,tvStorage,tvPrice;
        RatingBar ratingBar;
        Button btnShare,btnCompare,btnReview;

        public ViewHolder(View itemView) {
            super(itemView);


            mobileImageView= itemView.findViewById(R.id.mobileImageView);
            tvProductName = itemView.findViewById(R.id.tvTitle);
            tvPrice= itemView.findViewById(R.id.tvTK);
            btnShare= itemView.findViewById(R.id.btnShare);

            }

    }
}
