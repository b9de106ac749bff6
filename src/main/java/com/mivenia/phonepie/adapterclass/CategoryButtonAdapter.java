/*
 * Shows product categories as tappable logo images and reports taps to a listener. Each logo is
 * read from the app's assets under productcategory/ using the category's logo file name, decoded
 * into a Drawable and set on the row's ImageView. A tap passes the category's id and name to the
 * CategoryButtonListener, which is either the Context or the Fragment given to the constructor,
 * depending on which constructor is used. updateList swaps the backing list and redraws all rows.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.ProductCategory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CategoryButtonAdapter extends RecyclerView.Adapter<CategoryButtonAdapter.ViewHolder> {
    private Context context;
    private List<ProductCategory> productCategoryList;
    private CategoryButtonListener actionListener;


    public CategoryButtonAdapter(Context context, List<ProductCategory> categoryList) {
        this.context = context;
        this.productCategoryList = categoryList;
        // The context must implement CategoryButtonListener, or this cast throws
        // ClassCastException while the adapter is being built.
        actionListener = (CategoryButtonListener) context;
    }

    public CategoryButtonAdapter(Context context, List<ProductCategory> productCategoryList, Fragment fragment) {
        this.context = context;
        this.productCategoryList = productCategoryList;
        // Here the fragment, not the context, must implement the listener; a null fragment casts
        // to null, and the first tap then throws NullPointerException.
        actionListener = (CategoryButtonListener) fragment;
    }


    @Override
    public CategoryButtonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_list, parent, false);
        CategoryButtonAdapter.ViewHolder holder = new CategoryButtonAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryButtonAdapter.ViewHolder holder, final int position) {

        try {
            AssetManager assetManager = context.getAssets();
            // For example, a logo name of phones.png opens the asset productcategory/phones.png.
            InputStream inputStream = assetManager.open("productcategory/" + productCategoryList.get(position).getCategory_logo());
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            holder.ivlogo.setImageDrawable(drawable);
            inputStream.close();

        } catch (IOException ignored) {
            // a missing logo asset leaves the item without a logo
            holder.ivlogo.setImageDrawable(null);
        }

        holder.ivlogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.categoryOnclick(productCategoryList.get(position).getId(), productCategoryList.get(position).getName());
            }
        });

    }


    @Override
    public int getItemCount() {
        return productCategoryList.size();
    }

    /**
     * Replaces the list reference and redraws every row, which reloads each logo from the assets.
     */
    public void updateList(List<ProductCategory> productCategoryList) {
        this.productCategoryList = productCategoryList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivlogo;

        public ViewHolder(View view) {
            super(view);
            ivlogo = view.findViewById(R.id.tvName);
        }
    }

    public interface CategoryButtonListener {
        void categoryOnclick(String id, String name);
    }
}
