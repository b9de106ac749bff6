/*
 * Shows one category's products in a two-column grid. The category's id and name arrive as the
 * intent extras "id" and "name", and its products are read once from the local database in
 * onCreate. The adapter's tap and share callbacks open ProductDetailsActivity with the product's
 * fields, or a plain-text share chooser. lastProductId keeps nothing, because this screen loads no
 * further pages.
 */
package com.mivenia.phonepie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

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

public class CategoryWiseProductActivity extends AppCompatActivity implements IDNameAdapter.AllActionListener {

    private Toolbar toolbar;

    private RecyclerView recyclerView;

    private IDNameAdapter adapter;
    private List<IDName> idNameList;
    private DatabaseAdapter databaseAdapter;
    private LinearLayoutManager llm;
    private GridLayoutManager glm;
    private LinearLayoutManager layoutManager;
    /**
     * Category id from the intent, or null when the extras are absent; it is the only input to the
     * database query.
     */
    private String id = null;
    private String name = null;
    private StoreData store;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_wise_product);

        store = StoreData.getInstance(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        // This title stays when no category name arrives; otherwise the name read from the intent
        // replaces it.
        toolbar.setTitle("Category");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        setSupportActionBar(toolbar);

        context = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Use this for showing back button instead of exit
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp); // Use this for custom home/back button image
        }

        // With no extras, getExtras returns null and getString throws; the empty catch leaves id
        // and name null and the title as "Category".
        try {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getString("id");
            name = bundle.getString("name");

            toolbar.setTitle(name);
        } catch (Exception e) {

        }

        recyclerView = findViewById(R.id.recyclerView);

        idNameList = new ArrayList<>();

        databaseAdapter = new DatabaseAdapter(this);

        // Executing the SQL query
        databaseAdapter.open();
        // The database is opened only for this query and closed right after; the returned list
        // replaces the empty one built above.
        idNameList = databaseAdapter.getProductCategoryWise(id);
        databaseAdapter.close();

        // The guard keeps get(0) from throwing for a category with no products; only the first
        // product's name is logged.
        if (!idNameList.isEmpty()) {
            Log.d("product", "onCreate: " + idNameList.get(0).getProduct_name());
        }

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        glm = new GridLayoutManager(this, 2);


        // The adapter is built once here; the list does not change after onCreate.
        adapter = new IDNameAdapter(this, idNameList);

        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity, just as the back key does.
        if (item.getItemId() == android.R.id.home) { // Handling back button on toolbar
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void productDetails(String id, String title, String desc, String cam_desc, String ram_desc, String rom_desc, String processor_desc, String battery, String price, String status, String thumbnail, String image_link, String category_id, String offer_id, String offer_status, String low_end) {
        store.setProductId("");
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        bundle.putString("id", id);
        bundle.putString("product_name", title);
        bundle.putString("display", desc);
        bundle.putString("camera", cam_desc);
        bundle.putString("ram", ram_desc);
        bundle.putString("storage", rom_desc);
        bundle.putString("processor", processor_desc);
        bundle.putString("battery", battery);
        bundle.putString("price", price);
        bundle.putString("status", status);
        bundle.putString("product_image", thumbnail);
        bundle.putString("image_link", image_link);
        bundle.putString("category_id", category_id);
        bundle.putString("offer_id", offer_id);
        bundle.putString("offer_price", offer_status);
        bundle.putString("low_price", low_end);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void shareProduct(String title, String desc, String cam_desc, String ram_desc, String rom_desc, String processor_desc, String battery, String price) {
        // Each field goes on its own line; a title "A" with price "100" begins the text "A\nPrice:
        // 100\nDisplay: …", shown through a chooser every time.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Phone Pie");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, title + "\nPrice: " + price + "\nDisplay: " + desc + "\nCamera: " + cam_desc +
                "\nRAM: " + ram_desc + "\nStorage: " + rom_desc + "\nBattery: " + battery + "\nProcessor: " + processor_desc);
        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    @Override
    public void lastProductId(String id) {

    }
}
