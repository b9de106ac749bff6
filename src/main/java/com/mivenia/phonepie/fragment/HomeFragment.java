/*
 * Builds the home screen: a two-column grid of products read from the local database, a horizontal
 * strip of category buttons, a timed banner pager, two product pickers that feed a comparison, and
 * a floating search dialog. Product rows arrive in pages: the grid adapter reports the last card's
 * id through lastProductId, and when the nested scroll view reaches its bottom that id is handed
 * to loadMoreData, which appends the next page and rebuilds the adapter. An empty page stops
 * further loading. Card taps, share buttons and category buttons come back through the two adapter
 * listener interfaces, and each one starts an activity with the chosen values in a Bundle. One
 * DatabaseAdapter, created in onCreateView, serves every query in the fragment, and the banner
 * timer started there is cancelled in onDestroyView.
 */
package com.mivenia.phonepie.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivenia.phonepie.CategoryWiseProductActivity;
import com.mivenia.phonepie.CompareResultActivity;
import com.mivenia.phonepie.FabSearchResultsActivity;
import com.mivenia.phonepie.ProductDetailsActivity;
import com.mivenia.phonepie.R;
import com.mivenia.phonepie.adapterclass.CategoryButtonAdapter;
import com.mivenia.phonepie.adapterclass.CustomSpinnerAdapter;
import com.mivenia.phonepie.adapterclass.IDNameAdapter;
import com.mivenia.phonepie.adapterclass.IDNameAdapter1;
import com.mivenia.phonepie.adapterclass.SlidingImage_Adapter;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseOpenHelper;
import com.mivenia.phonepie.fontmanager.FontManager;
import com.mivenia.phonepie.pojoclass.Advirtise;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.ProductCategory;
import com.mivenia.phonepie.pojoclass.StoreData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the listener for both the product grid adapter (card taps, sharing, last card id) and
 * the category strip adapter, so every callback from either list lands in this class.
 */
public class HomeFragment extends Fragment implements IDNameAdapter.AllActionListener,
        CategoryButtonAdapter.CategoryButtonListener {

    private AutoCompleteTextView firstProduct, secondProduct;
    private RecyclerView recyclerView, recyclerViewCategory;
    private Button btnCompare;
    private GridLayoutManager glm;
    private LinearLayoutManager llm, layoutManager;
    private IDNameAdapter adapter;
    private TextView tvCate, tvNoResult;
    private List<IDName> idNameList = new ArrayList<>();
    private List<ProductCategory> productCategoryList = new ArrayList<>();
    private DatabaseAdapter databaseAdapter;
    private DatabaseOpenHelper databaseOpenHelper;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Results of the floating search dialog's latest query. It is replaced on each keystroke that
     * has text.
     */
    private ArrayList<IDName> productlistname;
    /**
     * Latest results for whichever picker dialog is open. An item click indexes into this list by
     * position, so it must stay the same list that was last given to the picker's ListView
     * adapter.
     */
    private ArrayList<IDName> autoComNameList = new ArrayList<>();
    private String key1 = null;
    private String key2 = null;
    private CategoryButtonAdapter categoryButtonAdapter;
    private Context context;
    private String searchKey;
    private StoreData store;
    /**
     * Both picker dialogs are stored here, so it holds whichever one was built most recently. The
     * item-click handlers dismiss that one.
     */
    AlertDialog dialog;
    /**
     * These three fields are static, so they outlive a single fragment instance. A recreated view
     * resumes the banner from the old currentPage instead of starting at 0.
     */
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private ArrayList<Advirtise> adsList = new ArrayList<>();
    private NestedScrollView nestedScrollView;
    private ProgressBar progressBar;
    /**
     * Holds the page returned by the most recent loadMoreData call. Its size decides whether
     * paging continues.
     */
    private List<IDName> idNameListNew = new ArrayList<>();
    /**
     * Id of the last product card, as reported by lastProductId. While it is null the scroll
     * listener starts no load.
     */
    private String lastId = null;
    /**
     * Starts true and becomes false once a page comes back empty. Nothing in this fragment sets it
     * back to true.
     */
    private boolean loadMore = true;
    private FloatingActionButton btnFabSearch;
    /**
     * Created in slider and cancelled in onDestroyView, which keeps one running timer per created
     * view.
     */
    private Timer swipeTimer;

    Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context is kept for database access, adapters, toasts and intents built
        // later in onCreateView and its listeners.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // The shared StoreData instance. productDetails writes to it before opening a product.
        store = StoreData.getInstance(context);

        firstProduct = rootView.findViewById(R.id.edtFirstProduct);
        secondProduct = rootView.findViewById(R.id.edtSecondProduct);
        btnCompare = rootView.findViewById(R.id.btnCompare);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerViewCategory = rootView.findViewById(R.id.recyclerViewCategory);
        tvCate = rootView.findViewById(R.id.tvCate);
        mPager = rootView.findViewById(R.id.pager);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
        progressBar = rootView.findViewById(R.id.progressBar);
        btnFabSearch = rootView.findViewById(R.id.btnFabSearch);

        this.idNameList = new ArrayList<IDName>();
        // The first page of products and all category buttons are read here, before the adapters
        // that display them are built.
        this.databaseAdapter = new DatabaseAdapter(context);
        databaseAdapter.open();
        this.idNameList = databaseAdapter.getProductLimit();
        this.productCategoryList = databaseAdapter.getCategoryButton();
        databaseAdapter.close();

        // With focus disabled, a tap does not bring up the keyboard. The field's text is only ever
        // set from a choice made in the dialog.
        firstProduct.setFocusable(false);
        firstProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                LayoutInflater linf = getLayoutInflater();
                // The dialog layout is inflated fresh on each tap, so every dialog gets its own
                // search box and list.
                final View inflator = linf.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = inflator.findViewById(R.id.etSearch);
                final TextView tvNoResult = inflator.findViewById(R.id.tvNoResult);
                final ListView listView = inflator.findViewById(R.id.listView);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("Select Compare Mobile");
                builder.setView(inflator);
                dialog = builder.create();

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The query runs on the main thread for every text change. An empty string
                        // runs no query and leaves the previous results showing.
                        searchKey = s.toString();

                        if (!searchKey.equalsIgnoreCase("")) {
                            databaseAdapter.open();
                            autoComNameList = databaseAdapter.searchProduct(searchKey);

                            if (autoComNameList.size() > 0) {
                                listView.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);

                                // A new adapter is built for each non-empty result, so the
                                // ListView always shows the list the click handler will index
                                // into.
                                spinnerAdapter = new CustomSpinnerAdapter(getActivity(),
                                        R.layout.list, R.id.textView1, autoComNameList);
                                listView.setAdapter(spinnerAdapter);
                                databaseAdapter.close();
                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        // Only the product name is copied into the field. The compare button later
                        // sends this text, not an id.
                        firstProduct.setText(autoComNameList.get(position).getProduct_name());
                    }
                });

                dialog.show();

            }
        });

        secondProduct.setFocusable(false);
        // Works the same way as the first picker but writes into secondProduct. Both pickers share
        // dialog, searchKey and autoComNameList.
        secondProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                LayoutInflater linf = getLayoutInflater();
                final View inflator = linf.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = inflator.findViewById(R.id.etSearch);
                final TextView tvNoResult = inflator.findViewById(R.id.tvNoResult);
                final ListView listView = inflator.findViewById(R.id.listView);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("Select Compare Mobile");
                builder.setView(inflator);
                dialog = builder.create();

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        searchKey = s.toString();

                        if (!searchKey.equalsIgnoreCase("")) {
                            databaseAdapter.open();
                            // Each keystroke replaces autoComNameList, which the item click below
                            // reads by position.
                            autoComNameList = databaseAdapter.searchProduct(searchKey);

                            if (autoComNameList.size() > 0) {
                                listView.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);

                                spinnerAdapter = new CustomSpinnerAdapter(getActivity(),
                                        R.layout.list, R.id.textView1, autoComNameList);
                                listView.setAdapter(spinnerAdapter);
                                databaseAdapter.close();
                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        // The chosen name goes into the second field. Once both fields have text,
                        // the compare button can proceed.
                        secondProduct.setText(autoComNameList.get(position).getProduct_name());
                    }
                });

                dialog.show();

            }
        });


        productlistname = new ArrayList<IDName>();

        // The FontAwesome typeface makes tvCate's text render as icon glyphs rather than letters.
        Typeface fontAwesome = FontManager.getTypeface(context, "fonts/fontawesome-webfont.ttf");
        tvCate.setTypeface(fontAwesome);

        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(context, 2);

        // The adapter receives this fragment as its listener, so productDetails, shareProduct and
        // lastProductId are called from the grid's cards.
        adapter = new IDNameAdapter(context, idNameList, this);
        recyclerView.setLayoutManager(llm);
        // This call replaces the linear manager set on the line before, so the grid shows two
        // columns.
        recyclerView.setLayoutManager(glm);
        // With nested scrolling off, the grid scrolls as part of the outer NestedScrollView, and
        // that view's bottom is what triggers paging.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCategory.setLayoutManager(layoutManager);
        // Category buttons call categoryOnclick on this fragment with the category's id and name.
        categoryButtonAdapter = new CategoryButtonAdapter(context, productCategoryList, this);
        recyclerViewCategory.setAdapter(categoryButtonAdapter);

        btnCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both names are needed. They are passed as "key1" and "key2" for
                // CompareResultActivity to read.
                if (!firstProduct.getText().toString().isEmpty() &&
                        !secondProduct.getText().toString().isEmpty()) {

                    Bundle b = new Bundle();
                    Intent intent = new Intent(context, CompareResultActivity.class);

                    b.putString("key1", firstProduct.getText().toString());
                    b.putString("key2", secondProduct.getText().toString());
                    intent.putExtras(b);
                    startActivity(intent);
                } else {
                    // These checks are independent, so with both fields empty both toasts are
                    // shown.
                    if (firstProduct.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Select First Product", Toast.LENGTH_SHORT).show();
                    }

                    if (secondProduct.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Select Second Product", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Must run after mPager is looked up above, since slider sets its adapter and starts the
        // timer.
        slider();

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The last child is the scroll content. Its bottom edge is compared with the
                // bottom of the visible area.
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);

                // For example, content bottom 3000, view height 1200 and scrollY 1800 give diff 0,
                // meaning the bottom is reached. A scrollY of 1700 gives 100, and nothing loads.
                int diff = (view.getBottom() - (nestedScrollView.getHeight()
                        + nestedScrollView.getScrollY()));

                // reached the bottom of the scroll view: load the next page
                if (diff == 0) {
                    try {
                        if (loadMore && lastId != null) {
                            progressBar.setVisibility(View.VISIBLE);
                            // lastId is taken until the next page's last card reports its own, so
                            // further scroll events at the bottom post no second load of this page.
                            final String pageAfter = lastId;
                            lastId = null;
                            // After one second the next page is loaded on the main thread. The
                            // progress bar stays visible until that load returns.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The id must parse as an integer. It is passed on as the id
                                    // the next page follows.
                                    loadMoreData(Integer.valueOf(pageAfter));
                                    progressBar.setVisibility(View.GONE);
                                }
                            }, 1000);
                        }
                    } catch (Exception e) {

                    } catch (OutOfMemoryError o) {
                        // An out-of-memory error during paging is reported with a toast instead of
                        // ending the app.
                        Toast.makeText(context, "Your phone running on low memory!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btnFabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the floating button builds and shows a new search dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView = layoutInflater.inflate(R.layout.fab_search_dialog, null);
                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                final EditText searchEditText = dialogView.findViewById(R.id.searchEditText);
                Button btnSkip = dialogView.findViewById(R.id.buttonSkip);
                Button btnSubmit = dialogView.findViewById(R.id.buttonSubmit);
                // The field tvNoResult is pointed at this dialog's view, so it always refers to
                // the most recently opened search dialog.
                tvNoResult = dialogView.findViewById(R.id.tvNoResult);
                // This local list shadows the fragment's product grid field. Results go into the
                // dialog, not the home grid.
                final RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);

                searchEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        searchKey = s.toString();

                        if (!searchKey.equalsIgnoreCase("")) {
                            databaseAdapter.open();
                            // Matching products are fetched on every non-empty change. An empty
                            // box leaves the earlier results showing.
                            productlistname = databaseAdapter.searchProduct(searchKey);

                            if (productlistname.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);

                                llm = new LinearLayoutManager(context);
                                llm.setOrientation(LinearLayoutManager.VERTICAL);
                                // One column, so each result takes a full row.
                                glm = new GridLayoutManager(context, 1);

                                // This adapter gets no listener, so results in the dialog report
                                // no taps back to this fragment.
                                IDNameAdapter1 adapter = new IDNameAdapter1(context, productlistname);
                                recyclerView.setLayoutManager(glm);
                                recyclerView.setAdapter(adapter);

                                databaseAdapter.close();
                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                btnSkip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skip only closes the dialog. Nothing typed is kept.
                        alertDialog.dismiss();
                    }
                });

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The raw text goes to FabSearchResultsActivity under "search". The dialog
                        // stays open behind the new activity.
                        if (!searchEditText.getText().toString().isEmpty()) {
                            Bundle b = new Bundle();
                            Intent intent = new Intent(HomeFragment.this.context, FabSearchResultsActivity.class);

                            b.putString("search", searchEditText.getText().toString());

                            intent.putExtras(b);
                            startActivity(intent);
                        } else {
                            // With an empty box, the error is shown on the field and no activity
                            // starts.
                            searchEditText.setError("Write Something Here!");
                        }

                    }
                });
            }
        });

        return rootView;
    }

    /**
     * Fetches the rows that follow the given product id, appends them to the grid's list, and
     * rebuilds the grid adapter over the whole list.
     */
    private void loadMoreData(int id) {
        // addAll below copied the previous page's elements into idNameList, so clearing this list
        // does not remove them from the grid.
        idNameListNew.clear();

        databaseAdapter.open();
        idNameListNew = databaseAdapter.getProductLoadMore(id);

        // The list grows with each page. For example, 20 shown plus a page of 20 gives 40 rows in
        // the new adapter.
        idNameList.addAll(idNameListNew);
        databaseAdapter.close();

        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(context, 2);

        // A new adapter over the full list replaces the old one. lastId stays null until
        // lastProductId is called again.
        adapter = new IDNameAdapter(context, idNameList, this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setLayoutManager(glm);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // An empty page means no rows follow the id, so later scrolls to the bottom start no load.
        if(idNameListNew.size() == 0) {
            loadMore = false;
        }
    }

    @Override
    public void productDetails(String id, String productName, String display, String camera,
                               String ram, String storage, String processor, String battery,
                               String price, String status, String productImage, String imageLink,
                               String categoryId, String offerId, String offerPrice, String lowPrice) {
        // PriceFragment queries prices by store.getProductId(), so the empty id set here is what
        // it reads until something else sets one.
        store.setProductId("");
        Bundle b = new Bundle();
        Intent intent = new Intent(context, ProductDetailsActivity.class);

        // The keys are snake_case strings, and the receiving activity must read exactly these
        // keys.
        b.putString("id", id);
        b.putString("product_name", productName);
        b.putString("display", display);
        b.putString("camera", camera);
        b.putString("ram", ram);
        b.putString("storage", storage);
        b.putString("processor", processor);
        b.putString("battery", battery);
        b.putString("price", price);
        b.putString("status", status);
        b.putString("product_image", productImage);
        b.putString("image_link", imageLink);
        b.putString("category_id", categoryId);
        b.putString("offer_id", offerId);
        b.putString("offer_price", offerPrice);
        b.putString("low_price", lowPrice);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void shareProduct(String name, String display, String camera, String ram, String storage,
                             String processor, String battery, String price) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Phone Pie");
        String shareBody = name + "\n" + "Price: " + price + "\n" + "Display: " + display + "\n" + "Camera: " + camera + "\n" + "RAM: " + ram + "\n"
                + "Storage: " + storage + "\n" + "Battery: " + battery + "\n" + "Processor: " + processor;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }

    @Override
    public void lastProductId(String id) {
        // Once this is non-null, a scroll to the bottom can load the page after this id. The
        // scroll listener sets it back to null when it starts that load.
        lastId = id;
    }

    @Override
    public void categoryOnclick(String cateId, String cateName) {
        Bundle b = new Bundle();
        Intent intent = new Intent(context, CategoryWiseProductActivity.class);

        b.putString("id", cateId);
        b.putString("name",cateName);
        intent.putExtras(b);
        startActivity(intent);

    }

    /**
     * Loads the banner list, shows it in the pager, and advances the pager one page every 20
     * seconds.
     */
    private void slider() {
        databaseAdapter.open();
        adsList = databaseAdapter.getBanner("1");
        databaseAdapter.close();

        mPager.setAdapter(new SlidingImage_Adapter(context, adsList));

        mPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The page count comes from the banners loaded. currentPage wraps at this value.
        NUM_PAGES = adsList.size();
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Post-increment shows the current page and then advances the counter. For
                // example, with 3 banners it shows 0, 1 and 2, then currentPage reaches 3, resets,
                // and 0 shows again. With 0 banners it calls setCurrentItem(0) on each tick.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };

        // TimerTask runs on the timer's own thread, so it only posts Update to the main-thread
        // handler, where the pager may be changed.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, 20000, 20000);
    }

    /**
     * The banner timer goes with the view; the next onCreateView starts a new one.
     */
    @Override
    public void onDestroyView() {
        // Cancelling stops future ticks, so no Update is posted for a view that is gone.
        swipeTimer.cancel();
        super.onDestroyView();
    }
}
