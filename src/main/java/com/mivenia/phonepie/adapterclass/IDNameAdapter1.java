/*
 * Binds IDName items into text-only product cards that show each item's name and a BDT price. A
 * tap copies all sixteen fields of the item into a Bundle, each under a key named after its field,
 * and starts ProductDetailsActivity with it. updateList replaces the list and redraws every row.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.ProductDetailsActivity;
import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.util.List;

/**
 * Same card layout as IDNameAdapter, but the image and share button are hidden and a click opens
 * ProductDetailsActivity directly.
 */
public class IDNameAdapter1 extends RecyclerView.Adapter<IDNameAdapter1.ViewHolder> {
    private Context context;
    private Typeface tf;
    private List<IDName> iDNameList;
    private AllActionListener actionListener;

    /**
     * Leaves actionListener null. Taps go through startActivity, not through the listener.
     */
    public IDNameAdapter1(Context context, List<IDName> iDNameList) {
        this.context = context;
        this.iDNameList = iDNameList;
    }

    public IDNameAdapter1(Context context, List<IDName> iDNameList, Fragment fragment) {
        this.context = context;
        this.iDNameList = iDNameList;
        // The fragment must implement AllActionListener, or this cast throws ClassCastException.
        this.actionListener=(AllActionListener)fragment;
    }

    @Override
    public IDNameAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.updated_latest_offer_listview, parent, false);
        return new IDNameAdapter1.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IDNameAdapter1.ViewHolder holder, final int position) {

        tf = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");
        // These views are hidden on every bind, so every holder stays text-only, whether it is new
        // or reused.
        holder.mobileImageView.setVisibility(View.GONE);
        holder.btnShare.setVisibility(View.GONE);

        // A null name shows as the text null instead of throwing.
        holder.tvProductName.setText("" + iDNameList.get(position).getProduct_name());
        // A non-empty low_price adds a range, e.g. price 20000 and low_price 18000 give "Price:
        // 20000 BDT - 18000 BDT". Otherwise only the price is shown.
        if(iDNameList.get(position).getLow_price()!=null&&!iDNameList.get(position).getLow_price().isEmpty()) {
            holder.tvPrice.setText("Price: " + iDNameList.get(position).getPrice() + " BDT - " +iDNameList.get(position).getLow_price()+ " BDT");
        }else{
            holder.tvPrice.setText("Price: " + iDNameList.get(position).getPrice() + " BDT");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The keys repeat the IDName field names, so the receiving activity must read them
                // under these exact strings.
                Bundle bundle=new Bundle();
                Intent intent = new Intent(context,ProductDetailsActivity.class);

                bundle.putString("id",iDNameList.get(position).getId());
                bundle.putString("product_name",iDNameList.get(position).getProduct_name());
                bundle.putString("display",iDNameList.get(position).getDisplay());
                bundle.putString("camera",iDNameList.get(position).getCamera());
                bundle.putString("ram",iDNameList.get(position).getRam());
                bundle.putString("storage",iDNameList.get(position).getStorage());
                bundle.putString("processor",iDNameList.get(position).getProcessor());
                bundle.putString("battery",iDNameList.get(position).getBattery());
                bundle.putString("price",iDNameList.get(position).getPrice());
                bundle.putString("status",iDNameList.get(position).getStatus());
                bundle.putString("product_image",iDNameList.get(position).getProduct_image());
                bundle.putString("image_link",iDNameList.get(position).getImage_link());
                bundle.putString("category_id",iDNameList.get(position).getCategory_id());
                bundle.putString("offer_id",iDNameList.get(position).getOffer_id());
                bundle.putString("offer_price",iDNameList.get(position).getOffer_price());
                bundle.putString("low_price",iDNameList.get(position).getLow_price());

                // putExtras copies the bundle's entries into the intent's extras before the
                // activity is started.
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return iDNameList.size();
    }
    /**
     * Replaces the list reference without copying it and refreshes every row.
     */
    public void updateList(List<IDName> iDNameList){
        this.iDNameList=iDNameList;
        notifyDataSetChanged();
    }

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
