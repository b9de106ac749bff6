/*
 * Shows two products side by side, chosen by the "key1" and "key2" strings in the launching
 * Intent's extras. onCreate reads both keys and asks DatabaseAdapter for the matching rows. It
 * closes with a toast when a key is missing or fewer than two rows come back. From rows 0 and 1 it
 * takes the product ids and writes them into the StoreData instance. It then loads ten spec
 * categories for each id in one database session and binds every list to its own RecyclerView, the
 * first product on the views ending in 1 and the second on those ending in 2. Leaving through Back
 * or the toolbar's up arrow resets both stored ids to empty strings.
 */
package com.mivenia.phonepie;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.adapterclass.BatteryAdapter;
import com.mivenia.phonepie.adapterclass.ConnectivityAdapter;
import com.mivenia.phonepie.adapterclass.DisplayFeatureAdapter;
import com.mivenia.phonepie.adapterclass.MainCameraAdapter;
import com.mivenia.phonepie.adapterclass.OtherFeaturesAdapter;
import com.mivenia.phonepie.adapterclass.PhysicalSpecificationAdapter;
import com.mivenia.phonepie.adapterclass.PriceTableAdapter;
import com.mivenia.phonepie.adapterclass.ProcessorOperatingInterfaceAdapter;
import com.mivenia.phonepie.adapterclass.ProductCompareAdapter;
import com.mivenia.phonepie.adapterclass.SelfiCameraAdapter;
import com.mivenia.phonepie.adapterclass.StorageAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.pojoclass.Camera;
import com.mivenia.phonepie.pojoclass.Connectivity;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.OtherFeatures;
import com.mivenia.phonepie.pojoclass.PriceList;
import com.mivenia.phonepie.pojoclass.ProcessorOperatingInterface;
import com.mivenia.phonepie.pojoclass.SelfiCamera;
import com.mivenia.phonepie.pojoclass.StoreData;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything happens in onCreate, so the screen shows a snapshot of the database taken when the
 * activity is created.
 */
public class CompareResultActivity extends AppCompatActivity {

    /**
     * Opened and closed around each batch of queries in onCreate rather than held open for the
     * activity's lifetime.
     */
    private DatabaseAdapter databaseAdapter;
    /**
     * recyclerView holds the two product header rows; the others come in pairs per category,
     * suffix 1 for the first product and 2 for the second, each bound to the adapter type of that
     * category below.
     */
    private RecyclerView recyclerView,recyclerViewPS1,recyclerViewPS2,recyclerViewDF1,recyclerViewDF2,
            recyclerViewStr1,recyclerViewStr2,recyclerViewMC1,recyclerViewMC2,recyclerViewSM1,
            recyclerViewSM2,recyclerViewPIO1,recyclerViewPIO2,recyclerViewCon1,recyclerViewCon2,
            recyclerViewBat1,recyclerViewBat2,recyclerViewOSF1,recyclerViewOSF2,recyclerViewPri1,
            recyclerViewPri2;
    /**
     * Holds the adapter for the header grid built from idNameList.
     */
    private ProductCompareAdapter adapter;
    /**
     * Each category adapter field is reassigned for the second product, so after onCreate it
     * refers to the adapter on the view ending in 2. The view ending in 1 keeps its own adapter
     * through setAdapter.
     */
    private PhysicalSpecificationAdapter physicalSpecificationAdapter;
    private DisplayFeatureAdapter displayFeatureAdapter;
    private StorageAdapter storageAdapter;
    private MainCameraAdapter mainCameraAdapter;
    private SelfiCameraAdapter selfiCameraAdapter;
    private ProcessorOperatingInterfaceAdapter processorOperatingInterfaceAdapter;
    private ConnectivityAdapter connectivityAdapter;
    private BatteryAdapter batteryAdapter;
    private OtherFeaturesAdapter otherFeaturesAdapter;
    private PriceTableAdapter priceTableAdapter;
    /**
     * Rebuilt many times in onCreate but never attached to a view; every RecyclerView here gets a
     * GridLayoutManager instead.
     */
    private LinearLayoutManager llm;
    /**
     * A fresh instance is made before every setLayoutManager call, because RecyclerView rejects a
     * LayoutManager that is already attached to another RecyclerView.
     */
    private GridLayoutManager glm;
    /**
     * Compare rows for the two keys; only indexes 0 and 1 are read, and the size check in onCreate
     * guarantees both exist.
     */
    private List<IDName> idNameList;
    /**
     * Filled from the Intent extras; null means the caller did not supply that key.
     */
    private String key1 = null,key2 = null;
    /**
     * Product ids taken from compare rows 0 and 1, then passed to every category query.
     */
    private String id1 = null,id2= null;
    /**
     * Per-category result lists in pairs, 1 for the first product and 2 for the second; each is
     * replaced by what the matching DatabaseAdapter getter returns.
     */
    private List<IDName> phySpeciList1 = new ArrayList<>();
    private List<IDName> phySpeciList2 = new ArrayList<>();
    private List<IDName> displayFeatureList1 = new ArrayList<>();
    private List<IDName> displayFeatureList2 = new ArrayList<>();
    private List<IDName> storageList1 = new ArrayList<>();
    private List<IDName> storageList2 = new ArrayList<>();
    private List<Camera> cameraList1 = new ArrayList<>();
    private List<Camera> cameraList2 = new ArrayList<>();
    private List<SelfiCamera> selfiCameraList1 = new ArrayList<>();
    private List<SelfiCamera> selfiCameraList2 = new ArrayList<>();
    private List<ProcessorOperatingInterface> proOperInteList1 = new ArrayList<>();
    private List<ProcessorOperatingInterface> proOperInteList2 = new ArrayList<>();
    private List<Connectivity> connectivityList1 = new ArrayList<>();
    private List<Connectivity> connectivityList2 = new ArrayList<>();
    private List<IDName> batterList1 = new ArrayList<>();
    private List<IDName> batterList2 = new ArrayList<>();
    private List<OtherFeatures> otherFeaturesList1 = new ArrayList<>();
    private List<OtherFeatures> otherFeaturesList2 = new ArrayList<>();
    private List<PriceList> priceLists1 = new ArrayList<>();
    private List<PriceList> priceLists2 = new ArrayList<>();
    private TextView tvProduct1,tvProduct2;
    private List<IDName> audioList = new ArrayList<>();
    private Toolbar toolbar;
    /**
     * Receives the two compared ids in onCreate and has them reset to empty strings in
     * onBackPressed.
     */
    private StoreData store;

    /**
     * Runs the whole screen setup in order: views and toolbar, key validation, product lookup,
     * then per-category loading and binding. Any early exit has to return, so that nothing after
     * it touches idNameList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_result);

        // Obtained with the application context, so the instance does not hold a reference to this
        // activity.
        store = StoreData.getInstance(getApplicationContext());
        databaseAdapter = new DatabaseAdapter(this);

        tvProduct1 = findViewById(R.id.tvProduct1);
        tvProduct2 = findViewById(R.id.tvProduct2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewPS1 = findViewById(R.id.recyclerViewPS1);
        recyclerViewPS2 = findViewById(R.id.recyclerViewPS2);
        recyclerViewDF1 = findViewById(R.id.recyclerViewDF1);
        recyclerViewDF2 = findViewById(R.id.recyclerViewDF2);
        recyclerViewStr1 = findViewById(R.id.recyclerViewStr1);
        recyclerViewStr2 = findViewById(R.id.recyclerViewStr2);
        recyclerViewMC1 = findViewById(R.id.recyclerViewMC1);
        recyclerViewMC2 = findViewById(R.id.recyclerViewMC2);
        recyclerViewSM1 = findViewById(R.id.recyclerViewSM1);
        recyclerViewSM2 = findViewById(R.id.recyclerViewSM2);
        recyclerViewPIO1 = findViewById(R.id.recyclerViewPIO1);
        recyclerViewPIO2 = findViewById(R.id.recyclerViewPIO2);
        recyclerViewCon1 = findViewById(R.id.recyclerViewCon1);
        recyclerViewCon2 = findViewById(R.id.recyclerViewCon2);
        recyclerViewBat1 = findViewById(R.id.recyclerViewBat1);
        recyclerViewBat2 = findViewById(R.id.recyclerViewBat2);
        recyclerViewOSF1 = findViewById(R.id.recyclerViewOSF1);
        recyclerViewOSF2 = findViewById(R.id.recyclerViewOSF2);
        recyclerViewPri1 = findViewById(R.id.recyclerViewPri1);
        recyclerViewPri2 = findViewById(R.id.recyclerViewPri2);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Compare");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        // Installs the toolbar as the action bar, so its home button is delivered to
        // onOptionsItemSelected below.
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the home-as-up settings are applied only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        }


        try{
            // getExtras returns null when the Intent carries no extras. The NullPointerException
            // from the next line lands in the catch block.
            Bundle bundle = getIntent().getExtras();
            key1 = bundle.getString("key1");
            key2 = bundle.getString("key2");
        }catch (Exception e){
            // keys stay null when no extras were passed
        }

        // Starts as an empty list, so the field is non-null even on the early-exit path.
        idNameList = new ArrayList<>();

        // The screen closes unless both keys arrived.
        if (key1 == null || key2 == null){
            Toast.makeText(getApplicationContext(),"You Can't Select Any Product",Toast.LENGTH_SHORT).show();
            // finish only schedules the activity to close and does not stop onCreate. The return
            // that follows keeps the code below from indexing rows that don't exist.
            finish();
            return;
        }
        else{
            // The connection is opened just for this lookup and closed again before the layout
            // work.
            databaseAdapter.open();
            // Row order decides the columns: whichever row comes back first is shown on the left
            // and supplies id1.
            idNameList = databaseAdapter.getCompareProduct(key1, key2);
            databaseAdapter.close();
            // Both columns need a product: with fewer rows the screen closes the same way.
            if (idNameList.size() < 2) {
                Toast.makeText(getApplicationContext(),"You Can't Select Any Product",Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);

            // Two spans put the two header rows side by side. With exactly two rows, row 0 fills
            // the left cell and row 1 the right cell of a single grid row.
            glm = new GridLayoutManager(this, 2);
            adapter = new ProductCompareAdapter(this, idNameList);
            recyclerView.setLayoutManager(glm);
            // Nested scrolling is turned off for this list, as for every list below, so it does
            // not take part in the scroll gestures of an enclosing scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);

            // Row 0 of the compare result becomes the first product and row 1 the second.
            try {
                id1 = idNameList.get(0).getId();
                // The id goes to the store as soon as it is read, before the second lookup. If
                // that lookup threw, the first id would already be stored.
                store.setProductId(id1);
                id2 = idNameList.get(1).getId();
                store.setProductId2(id2);
            }catch (Exception e){

            }
        }


        phySpeciList1.clear();
        phySpeciList2.clear();
        displayFeatureList1.clear();
        displayFeatureList2.clear();
        storageList1.clear();
        storageList2.clear();
        cameraList1.clear();
        cameraList2.clear();
        selfiCameraList1.clear();
        selfiCameraList2.clear();
        proOperInteList1.clear();
        proOperInteList2.clear();
        connectivityList1.clear();
        connectivityList2.clear();
        batterList1.clear();
        batterList2.clear();
        otherFeaturesList1.clear();
        otherFeaturesList2.clear();
        priceLists1.clear();
        priceLists2.clear();

        // The header labels come from the same rows 0 and 1 as id1 and id2, so each label sits
        // above the specs of its own product.
        tvProduct1.setText(idNameList.get(0).getProduct_name());
        tvProduct2.setText(idNameList.get(1).getProduct_name());

        // One open covers all twenty queries, and the database is closed again before any adapter
        // is built. The adapters get fully loaded lists and no open connection.
        databaseAdapter.open();
        // Each category is fetched twice with the same getter, first with id1 and then with id2,
        // so both columns of a section come from the same query.
        phySpeciList1= databaseAdapter.getPhysicalSpecification(id1);
        phySpeciList2 = databaseAdapter.getPhysicalSpecification(id2);
        displayFeatureList1 = databaseAdapter.getDisplayFeatures(id1);
        displayFeatureList2 = databaseAdapter.getDisplayFeatures(id2);
        storageList1 = databaseAdapter.getStorage(id1);
        storageList2 = databaseAdapter.getStorage(id2);
        cameraList1 = databaseAdapter.getMainCamera(id1);
        cameraList2 = databaseAdapter.getMainCamera(id2);
        selfiCameraList1 = databaseAdapter.getSelfiCamera(id1);
        selfiCameraList2 = databaseAdapter.getSelfiCamera(id2);
        proOperInteList1 = databaseAdapter.getProcessorOperatingInterface(id1);
        proOperInteList2 = databaseAdapter.getProcessorOperatingInterface(id2);
        connectivityList1 = databaseAdapter.getConnectivity(id1);
        connectivityList2 = databaseAdapter.getConnectivity(id2);
        batterList1 = databaseAdapter.getBattery(id1);
        batterList2 = databaseAdapter.getBattery(id2);
        otherFeaturesList1 = databaseAdapter.getOtherFeatures(id1);
        otherFeaturesList2 = databaseAdapter.getOtherFeatures(id2);
        priceLists1 = databaseAdapter.getProductPrice(id1);
        priceLists2 = databaseAdapter.getProductPrice(id2);
        databaseAdapter.close();

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        // A single-span grid lays items out one per row, which behaves like a vertical list.
        glm = new GridLayoutManager(this, 1);
        // Physical specifications for the first product go to recyclerViewPS1.
        physicalSpecificationAdapter = new PhysicalSpecificationAdapter(this, phySpeciList1);
        recyclerViewPS1.setLayoutManager(glm);
        recyclerViewPS1.setNestedScrollingEnabled(false);
        recyclerViewPS1.setAdapter(physicalSpecificationAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // The field now points to the second product's adapter; the one on recyclerViewPS1 stays
        // in use through that view.
        physicalSpecificationAdapter = new PhysicalSpecificationAdapter(this, phySpeciList2);
        recyclerViewPS2.setLayoutManager(glm);
        recyclerViewPS2.setNestedScrollingEnabled(false);
        recyclerViewPS2.setAdapter(physicalSpecificationAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Display features follow the same pattern: a new single-span grid and a new adapter for
        // each column.
        displayFeatureAdapter = new DisplayFeatureAdapter(this, displayFeatureList1);
        recyclerViewDF1.setLayoutManager(glm);
        recyclerViewDF1.setNestedScrollingEnabled(false);
        recyclerViewDF1.setAdapter(displayFeatureAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        displayFeatureAdapter = new DisplayFeatureAdapter(this, displayFeatureList2);
        recyclerViewDF2.setLayoutManager(glm);
        recyclerViewDF2.setNestedScrollingEnabled(false);
        recyclerViewDF2.setAdapter(displayFeatureAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Storage details for the first product; storageList2 feeds recyclerViewStr2 right after.
        storageAdapter = new StorageAdapter(this, storageList1);
        recyclerViewStr1.setLayoutManager(glm);
        recyclerViewStr1.setNestedScrollingEnabled(false);
        recyclerViewStr1.setAdapter(storageAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        storageAdapter = new StorageAdapter(this, storageList2);
        recyclerViewStr2.setLayoutManager(glm);
        recyclerViewStr2.setNestedScrollingEnabled(false);
        recyclerViewStr2.setAdapter(storageAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Main camera rows are Camera objects rather than IDName, so a separate adapter type is
        // used.
        mainCameraAdapter = new MainCameraAdapter(this, cameraList1);
        recyclerViewMC1.setLayoutManager(glm);
        recyclerViewMC1.setNestedScrollingEnabled(false);
        recyclerViewMC1.setAdapter(mainCameraAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        mainCameraAdapter = new MainCameraAdapter(this, cameraList2);
        recyclerViewMC2.setLayoutManager(glm);
        recyclerViewMC2.setNestedScrollingEnabled(false);
        recyclerViewMC2.setAdapter(mainCameraAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Selfie camera details, bound per product the same way as the sections above.
        selfiCameraAdapter = new SelfiCameraAdapter(this, selfiCameraList1);
        recyclerViewSM1.setLayoutManager(glm);
        recyclerViewSM1.setNestedScrollingEnabled(false);
        recyclerViewSM1.setAdapter(selfiCameraAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        selfiCameraAdapter = new SelfiCameraAdapter(this, selfiCameraList2);
        recyclerViewSM2.setLayoutManager(glm);
        recyclerViewSM2.setNestedScrollingEnabled(false);
        recyclerViewSM2.setAdapter(selfiCameraAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Processor and interface details; the adapter takes ProcessorOperatingInterface rows for
        // each product.
        processorOperatingInterfaceAdapter = new ProcessorOperatingInterfaceAdapter(this, proOperInteList1);
        recyclerViewPIO1.setLayoutManager(glm);
        recyclerViewPIO1.setNestedScrollingEnabled(false);
        recyclerViewPIO1.setAdapter(processorOperatingInterfaceAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        processorOperatingInterfaceAdapter = new ProcessorOperatingInterfaceAdapter(this, proOperInteList2);
        recyclerViewPIO2.setLayoutManager(glm);
        recyclerViewPIO2.setNestedScrollingEnabled(false);
        recyclerViewPIO2.setAdapter(processorOperatingInterfaceAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Connectivity rows for the first product; the second product's list follows on
        // recyclerViewCon2.
        connectivityAdapter = new ConnectivityAdapter(this, connectivityList1);
        recyclerViewCon1.setLayoutManager(glm);
        recyclerViewCon1.setNestedScrollingEnabled(false);
        recyclerViewCon1.setAdapter(connectivityAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        connectivityAdapter = new ConnectivityAdapter(this, connectivityList2);
        recyclerViewCon2.setLayoutManager(glm);
        recyclerViewCon2.setNestedScrollingEnabled(false);
        recyclerViewCon2.setAdapter(connectivityAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Battery data is IDName rows, bound one item per row in each column.
        batteryAdapter = new BatteryAdapter(this, batterList1);
        recyclerViewBat1.setLayoutManager(glm);
        recyclerViewBat1.setNestedScrollingEnabled(false);
        recyclerViewBat1.setAdapter(batteryAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        batteryAdapter = new BatteryAdapter(this, batterList2);
        recyclerViewBat2.setLayoutManager(glm);
        recyclerViewBat2.setNestedScrollingEnabled(false);
        recyclerViewBat2.setAdapter(batteryAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Other features use OtherFeatures rows and get their own adapter per column.
        otherFeaturesAdapter = new OtherFeaturesAdapter(this, otherFeaturesList1);
        recyclerViewOSF1.setLayoutManager(glm);
        recyclerViewOSF1.setNestedScrollingEnabled(false);
        recyclerViewOSF1.setAdapter(otherFeaturesAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        otherFeaturesAdapter = new OtherFeaturesAdapter(this, otherFeaturesList2);
        recyclerViewOSF2.setLayoutManager(glm);
        recyclerViewOSF2.setNestedScrollingEnabled(false);
        recyclerViewOSF2.setAdapter(otherFeaturesAdapter);


        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // Price rows for the first product. A product without price rows yields an empty list,
        // assuming the getter returns one, and its column stays blank.
        priceTableAdapter = new PriceTableAdapter(this, priceLists1);
        recyclerViewPri1.setLayoutManager(glm);
        recyclerViewPri1.setNestedScrollingEnabled(false);
        recyclerViewPri1.setAdapter(priceTableAdapter);

        llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(this, 1);
        // The last pair bound; after this the price adapter field points to the second product's
        // adapter.
        priceTableAdapter = new PriceTableAdapter(this, priceLists2);
        recyclerViewPri2.setLayoutManager(glm);
        recyclerViewPri2.setNestedScrollingEnabled(false);
        recyclerViewPri2.setAdapter(priceTableAdapter);

    }

    /**
     * Resets both stored ids to empty strings before the default Back handling closes the
     * activity, so the compared pair does not stay in StoreData after leaving.
     */
    @Override
    public void onBackPressed() {
        store.setProductId("");
        store.setProductId2("");
        super.onBackPressed();
    }

    /**
     * Only the home item gets special handling here; every item, home included, still goes through
     * the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow leaves the way Back does, resetting the stored product ids.
        if (item.getItemId() == android.R.id.home) {
            // Routing through onBackPressed reuses the id reset, so the up arrow and the system
            // Back button leave the screen the same way.
            onBackPressed();
        }

        // The superclass result is returned even after the home item was handled above.
        return super.onOptionsItemSelected(item);
    }
}
