/*
 * Shows a product's specifications as an expandable list grouped under fixed section headers.
 * onCreateView reads the current product id from StoreData, and prepareListData loads each
 * section's rows from DatabaseAdapter for that id. prepareListData also builds a map from header
 * text to row lists. The headers, that map and all ten typed lists are then passed to
 * ExpandableListAdapter for display.
 */
package com.mivenia.phonepie.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.adapterclass.ExpandableListAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.pojoclass.Camera;
import com.mivenia.phonepie.pojoclass.Connectivity;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.OtherFeatures;
import com.mivenia.phonepie.pojoclass.ProcessorOperatingInterface;
import com.mivenia.phonepie.pojoclass.SelfiCamera;
import com.mivenia.phonepie.pojoclass.StoreData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpecificationFragment extends Fragment {
    private Context context;
    private ExpandableListView expListView;

    /**
     * Product id whose specs are shown. It is null until onCreateView reads the stored id, and the
     * store's "" default is used when no id was saved.
     */
    private String id = null;
    DatabaseAdapter databaseAdapter;
    /**
     * These start empty; prepareListData replaces each one with the list DatabaseAdapter returns,
     * so the adapter gets the loaded lists, not these initial instances.
     */
    private List<IDName> audioList = new ArrayList<>();
    private List<IDName> batterList = new ArrayList<>();
    private List<IDName> displayFeatureList = new ArrayList<>();
    private List<IDName> phySpeciList = new ArrayList<>();
    private List<IDName> storageList = new ArrayList<>();
    private List<Camera> cameraList = new ArrayList<>();
    private List<SelfiCamera> selfiCameraList = new ArrayList<>();
    private List<ProcessorOperatingInterface> proOperInteList = new ArrayList<>();
    private List<Connectivity> connectivityList= new ArrayList<>();
    private List<OtherFeatures> otherFeaturesList= new ArrayList<>();
    private ExpandableListAdapter listAdapter;
    /**
     * Header text in display order, paired with a map from that text to the rows listed under it;
     * prepareListData builds both.
     */
    private List<String> listDataHeader;
    private HashMap<String, ArrayList<IDName>> listDataChild;
    private StoreData store;

    public SpecificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_specification, container, false);
        // StoreData hands out one shared instance, so this reads whatever id was last saved
        // through setProductId.
        store = StoreData.getInstance(context);
        databaseAdapter = new DatabaseAdapter(getActivity());
        expListView = view.findViewById(R.id.lvExp);
        id = store.getProductId();

        // Must run before the adapter is built, because it fills the header list, the child map
        // and the typed lists the constructor takes.
        prepareListData();

        listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild, audioList
        , batterList, displayFeatureList ,phySpeciList, storageList, cameraList, selfiCameraList,
                proOperInteList, connectivityList, otherFeaturesList);


        expListView.setAdapter(listAdapter);

        return view;
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Both are recreated on each call, so a second call starts from empty instead of adding
        // headers twice.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, ArrayList<IDName>>();


        // Header order here is the group order on screen, and get(0) to get(9) below pick keys by
        // these positions.
        listDataHeader.add("Physical Specification");
        listDataHeader.add("Display Features");
        listDataHeader.add("Storage");
        listDataHeader.add("Main Camera");
        listDataHeader.add("Selfie Camera");
        listDataHeader.add("Processor & Operating Interface");
        listDataHeader.add("Connectivity");
        listDataHeader.add("Battery");
        listDataHeader.add("Audio");
        listDataHeader.add("Other Features");

        // Adding child data
        databaseAdapter.open();
        // The database is opened just before these queries and closed right after them; every
        // query takes the same product id.
        phySpeciList = databaseAdapter.getPhysicalSpecification(id);
        audioList = databaseAdapter.getAudio(id);
        displayFeatureList = databaseAdapter.getDisplayFeatures(id);
        storageList = databaseAdapter.getStorage(id);
        cameraList = databaseAdapter.getMainCamera(id);
        selfiCameraList = databaseAdapter.getSelfiCamera(id);
        proOperInteList = databaseAdapter.getProcessorOperatingInterface(id);
        connectivityList = databaseAdapter.getConnectivity(id);
        batterList = databaseAdapter.getBattery(id);
        otherFeaturesList = databaseAdapter.getOtherFeatures(id);
        databaseAdapter.close();
        // Keys are the header strings, so renaming a header above also changes the key its rows
        // are stored under.
        listDataChild.put(listDataHeader.get(0), (ArrayList) phySpeciList); // Header, Child data
        listDataChild.put(listDataHeader.get(1), (ArrayList) displayFeatureList);
        listDataChild.put(listDataHeader.get(2), (ArrayList) storageList);
        listDataChild.put(listDataHeader.get(3), (ArrayList) audioList);
        listDataChild.put(listDataHeader.get(4), (ArrayList) audioList);
        listDataChild.put(listDataHeader.get(5), (ArrayList) audioList);
        listDataChild.put(listDataHeader.get(6), (ArrayList) audioList);
        listDataChild.put(listDataHeader.get(7), (ArrayList) batterList);
        listDataChild.put(listDataHeader.get(8), (ArrayList) audioList);
        listDataChild.put(listDataHeader.get(9), (ArrayList) audioList);
    }
}
