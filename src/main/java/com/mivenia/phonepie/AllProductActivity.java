/*
 * Shows products from the local database in a two-column grid. It loads a first batch in onCreate,
 * then appends further batches each time the enclosing NestedScrollView is scrolled to its very
 * bottom. The adapter calls lastProductId, which stores an id in lastId. That id is the point
 * after which getProductLoadMore reads the next batch, and loadMore switches off once a batch
 * comes back empty. Tap and share callbacks from the adapter open ProductDetailsActivity with the
 * product's fields, or a plain-text share chooser.
 */
package com.mivenia.phonepie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.adapterclass.IDNameAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.StoreData;

import java.util.ArrayList;
import java.util.List;

public class AllProductActivity extends AppCompatActivity implements IDNameAdapter.AllActionListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;

    private IDNameAdapter adapter;
    private DatabaseAdapter databaseAdapter;
    /**
     * Every product shown so far; each later page is appended here and a new adapter is built over
     * the whole list.
     */
    private List<IDName> idNameList = new ArrayList<>();
    /**
     * Only the most recently loaded page; its size decides whether paging stops.
     */
    private List<IDName> idNameListNew = new ArrayList<>();
    private LinearLayoutManager llm;
    private GridLayoutManager glm;

    private StoreData store;
    private Context context;

    private NestedScrollView nestedScrollView;
    private ProgressBar progressBar;
    /**
     * Id after which the next page is read; null means no load is due, either before an id is
     * reported or while a load is pending.
     */
    private String lastId = null;
    /**
     * Stays true until a page comes back empty, after which scrolling to the bottom loads nothing
     * more.
     */
    private boolean loadMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_product);

        store = StoreData.getInstance(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        progressBar = findViewById(R.id.progressBar);

        toolbar.setTitle("All Product List");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        context = this;

        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Use this for showing back button instead of exit
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp); // Use this for custom home/back button image
        }

        idNameList = new ArrayList<>();

        databaseAdapter = new DatabaseAdapter(this);

        // Executing the SQL query
        databaseAdapter.open();
        // The database is opened only around each query and closed right after; loadMoreData does
        // the same for every later page.
        idNameList = databaseAdapter.getProductLimit();
        databaseAdapter.close();

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        // The grid with two columns is the layout actually shown; llm is built but not attached
        // here.
        glm = new GridLayoutManager(this, 2);

        adapter = new IDNameAdapter(this, idNameList);

        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(adapter);

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The scroll view's last child is its content, whose bottom edge is compared with
                // the bottom of the visible window.
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);

                // For example, a content bottom of 2400, a view height of 800 and scrollY of 1600
                // give diff 0, meaning the bottom is reached; any scroll short of that gives a
                // positive diff and loads nothing.
                int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));

                // Reached the bottom of the scroll view: load the next page
                if (diff == 0) {
                    try {
                        if (loadMore && lastId != null) {
                            progressBar.setVisibility(View.VISIBLE);
                            // lastId is taken until the next page's last card reports its own, so
                            // further scroll events at the bottom post no second load of this page.
                            final String pageAfter = lastId;
                            lastId = null;
                            // The Handler is created on the main thread, so the load runs there
                            // after 1000 ms while the progress bar stays visible.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The id must parse as an int here. This runs later, outside
                                    // the surrounding try.
                                    loadMoreData(Integer.valueOf(pageAfter));
                                    progressBar.setVisibility(View.GONE);
                                }
                            }, 1000);
                        }

                    } catch (Exception e) {

                    } catch (OutOfMemoryError e) {
                        // OutOfMemoryError is an Error rather than an Exception, so the catch
                        // above does not reach it and it needs its own branch.
                        Toast.makeText(context, "Your phone running on low memory!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Fetches the rows after the given id, appends them, and rebuilds the adapter over the full
     * list so the grid redraws with old and new items; the parameter shadows the lastId field.
     */
    private void loadMoreData(int lastId) {
        idNameListNew.clear();

        // Executing the SQL query
        databaseAdapter.open();
        // The query returns a new list that replaces idNameListNew, so the clear above only
        // empties the previous page's list object.
        idNameListNew = databaseAdapter.getProductLoadMore(lastId);
        idNameList.addAll(idNameListNew);
        databaseAdapter.close();

        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        glm = new GridLayoutManager(context, 2);

        adapter = new IDNameAdapter(context, idNameList);

        // Setting llm and then glm leaves the two-column grid as the final layout manager.
        recyclerView.setLayoutManager(llm);
        recyclerView.setLayoutManager(glm);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and its scroll
        // events are what trigger paging.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // An empty page means no rows exist after the given id; loadMore then stays false for the
        // rest of this activity's life.
        if (idNameListNew.size() == 0) {
            loadMore = false;
        }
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

    /**
     * Clears StoreData's product id, then passes every field to ProductDetailsActivity in a
     * Bundle; offer_status travels under the key "offer_price" and low_end under "low_price".
     */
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
        // Sends the fields as one line each; a title "A" and price "100" begin the text "A\nPrice:
        // 100\nDisplay: …", and a chooser is shown every time.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Phone Pie");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, title + "\nPrice: " + price + "\nDisplay: " + desc + "\nCamera: " + cam_desc +
                "\nRAM: " + ram_desc + "\nStorage: " + rom_desc + "\nBattery: " + battery + "\nProcessor: " + processor_desc);
        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    /**
     * Also re-arms paging after the scroll listener nulls lastId, since the next page's reported
     * id makes the next bottom scroll load again.
     */
    @Override
    public void lastProductId(String id) {
        lastId = id;
    }
}
