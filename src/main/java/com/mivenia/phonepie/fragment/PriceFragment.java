/*
 * Lists the prices for one product, read from the local database by the product id held in the
 * StoreData singleton, and opens a price's website link in a browser when the adapter reports a
 * tap. The query runs once per onCreateView, so a changed id only shows when the view is created
 * again. When no prices are found, the no-result text is shown instead of a list.
 */
package com.mivenia.phonepie.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.adapterclass.PriceAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.pojoclass.PriceList;
import com.mivenia.phonepie.pojoclass.StoreData;

import java.util.ArrayList;
import java.util.List;

public class PriceFragment extends Fragment implements PriceAdapter.AllActionListener {

    private LinearLayoutManager llm;
    private GridLayoutManager glm;
    private RecyclerView recyclerView;
    private PriceAdapter adapter;
    private List<PriceList> priceLists;
    private DatabaseAdapter databaseAdapter;
    private TextView tvNoResult;
    private Context context;
    private StoreData store;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_price, container, false);

        store = StoreData.getInstance(context);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvNoResult = rootView.findViewById(R.id.tvNoResult);

        this.priceLists = new ArrayList<PriceList>();
        this.databaseAdapter = new DatabaseAdapter(context);

        databaseAdapter.open();
        // The id comes from StoreData. HomeFragment.productDetails sets it to an empty string, and
        // the query gets whatever value is stored when this view is created.
        priceLists = databaseAdapter.getProductPrice(store.getProductId());
        databaseAdapter.close();

        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(context, 1);

        // This fragment is the adapter's listener, so a tapped price calls websiteLink.
        adapter = new PriceAdapter(context, priceLists, this);
        recyclerView.setLayoutManager(glm);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // An empty result shows the no-result text over an empty list.
        if(priceLists.size() == 0 ) {
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            tvNoResult.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void websiteLink(String link) {
        // The link is parsed as a URI and opened with ACTION_VIEW by whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));
    }

}
