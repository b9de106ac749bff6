/*
 * Shows the products that match a search term in a two-column grid read from the local database.
 * The term arrives as the "search" extra. The activity implements IDNameAdapter.AllActionListener,
 * so it can receive the adapter's callbacks. A product callback packs all sixteen product fields
 * into extras and opens ProductDetailsActivity. Before that, it clears the stored product id,
 * which the details screen sets again from its "id" extra. A share callback builds a plain-text
 * summary and hands it to the system chooser.
 */
package com.mivenia.phonepie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.adapterclass.IDNameAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.StoreData;

import java.util.ArrayList;
import java.util.List;

public class FabSearchResultsActivity extends AppCompatActivity implements IDNameAdapter.AllActionListener{
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private GridLayoutManager glm;
    private LinearLayoutManager llm;
    private IDNameAdapter adapter;
    private List<IDName>idNameList;
    private DatabaseAdapter databaseAdapter;
    private StoreData store;
    private Context context;
    private ArrayList<String> autoList = new ArrayList<>();
    private TextView tvNoResult;
    private String search=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fab_search_results);

        // The StoreData instance is fetched with the application context, so it does not hold on
        // to this activity; productDetails writes to it before leaving this screen.
        store=StoreData.getInstance(getApplicationContext());
        toolbar=findViewById(R.id.toolbar);
        recyclerView=findViewById(R.id.recyclerView);
        tvNoResult=findViewById(R.id.tvNoResult);
        context=this;
        toolbar.setTitle("Search Result");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        }
        databaseAdapter = new DatabaseAdapter(context);
        // If the extras bundle is missing or the query throws, everything after that point is
        // skipped. The grid then gets no adapter, and tvNoResult shows.
        try{
            Bundle data = getIntent().getExtras();
            // If the bundle has no "search" key, null is passed unchanged to getSearchResult.
            search = data.getString("search");
            idNameList = new ArrayList<>();
            databaseAdapter=new DatabaseAdapter(FabSearchResultsActivity.this);
            // open comes before the query and close follows it directly, so the database is held
            // only for this one lookup.
            databaseAdapter.open();
            idNameList = databaseAdapter.getSearchResult(search);
            databaseAdapter.close();

            llm = new LinearLayoutManager(FabSearchResultsActivity.this);
            llm.setOrientation(RecyclerView.VERTICAL);

            // A span count of 2 lays the results out two per row; this grid manager is the one
            // attached to the RecyclerView.
            glm = new GridLayoutManager(FabSearchResultsActivity.this, 2);
            // The activity is passed in, and as an AllActionListener it can receive the product
            // and share callbacks below.
            adapter = new IDNameAdapter(FabSearchResultsActivity.this,idNameList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setAdapter(adapter);

            // An empty list leaves the grid blank and shows tvNoResult instead. A null list throws
            // here and lands in the catch, which shows the same text.
            if(idNameList.size()==0){
                tvNoResult.setVisibility(View.VISIBLE);
            }else {
                tvNoResult.setVisibility(View.GONE);
            }
        }catch (Exception e){
            tvNoResult.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled on the toolbar above. finish closes this
        // screen, and the event still goes on to super.
        if(menuItem.getItemId() ==  android.R.id.home ){
            FabSearchResultsActivity.this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void lastProductId(String id) {

    }

    @Override
    public void productDetails(String id, String product_name, String display, String camera, String ram, String storage, String processor, String battery, String price, String status, String product_image, String image_link,String category_id,String offer_id,String offer_price,String low_price) {
        // Clears the stored id first; ProductDetailsActivity stores the new one from the "id"
        // extra in its onCreate.
        store.setProductId("");
        // Each argument goes in under a key equal to its parameter name. ProductDetailsActivity
        // reads these exact keys, so a renamed key must change on both sides.
        Bundle data=new Bundle();
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        data.putString("id",id);
        data.putString("product_name",product_name);
        data.putString("display",display);
        data.putString("camera",camera);
        data.putString("ram",ram);
        data.putString("storage",storage);
        data.putString("processor",processor);
        data.putString("battery",battery);
        data.putString("price",price);
        data.putString("status",status);
        data.putString("product_image",product_image);
        data.putString("image_link",image_link);
        data.putString("category_id",category_id);
        data.putString("offer_id",offer_id);
        data.putString("offer_price",offer_price);
        data.putString("low_price",low_price);

        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public void shareProduct(String product_name, String display, String camera, String ram,String storage,String processor,String battery,String price) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Phone Pie");
        // The lines come in a fixed order that differs from the parameter order: name, price,
        // display, camera, RAM, storage, battery, processor. For a name "X1" and a price "15000",
        // the text starts "X1\nPrice: 15000".
        String body=product_name+"\n"+"Price: "+price+"\n"+"Display: "+display+"\n"+"Camera: "+camera+"\n"+"RAM: "+ram+"\n"+"Storage: "+storage+"\n"+"Battery: "+battery+"\n"+"Processor: "+processor;
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        // createChooser makes the system show the app picker for the share each time.
        startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }
}
