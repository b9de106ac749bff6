/*
 * Shows a phone's specification as an expandable list. Group headers come from _listDataHeader,
 * and child counts come from _listDataChild, which is keyed by those same header titles. Each
 * child row inflates list_item and fills its RecyclerView with a new adapter over one of ten spec
 * lists given at construction. The list is chosen only by group position, so the caller's header
 * order must match that fixed mapping. The spec lists are kept by reference, and each bind builds
 * a new adapter, so edits to a list show up the next time a child row is bound.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.Camera;
import com.mivenia.phonepie.pojoclass.Connectivity;
import com.mivenia.phonepie.pojoclass.IDName;
import com.mivenia.phonepie.pojoclass.OtherFeatures;
import com.mivenia.phonepie.pojoclass.ProcessorOperatingInterface;
import com.mivenia.phonepie.pojoclass.SelfiCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, ArrayList<IDName>> _listDataChild;

    /**
     * Each child bind creates a new adapter, so each of these fields holds only the one made most
     * recently for its group.
     */
    private AudioAdapter audioAdapter;
    private BatteryAdapter batteryAdapter;
    private DisplayFeatureAdapter displayFeatureAdapter;
    private PhysicalSpecificationAdapter physicalSpecificationAdapter;
    private StorageAdapter storageAdapter;
    private MainCameraAdapter mainCameraAdapter;
    private SelfiCameraAdapter selfiCameraAdapter;
    private ProcessorOperatingInterfaceAdapter processorOperatingInterfaceAdapter;
    private ConnectivityAdapter connectivityAdapter;
    private OtherFeaturesAdapter otherFeaturesAdapter;

    /**
     * Both managers are created again on every child bind, and only glm is attached to a
     * RecyclerView.
     */
    private LinearLayoutManager llm;
    private GridLayoutManager glm;

    /**
     * These empty lists are replaced by the constructor's arguments, and a null argument is stored
     * as null.
     */
    private List<IDName> audioList = new ArrayList<IDName>();
    private List<IDName> batterList = new ArrayList<IDName>();
    private List<IDName> displayFeatureList = new ArrayList<IDName>();
    private List<IDName> phySpeciList = new ArrayList<IDName>();
    private List<IDName> storageList = new ArrayList<IDName>();
    private List<Camera> cameraList=new ArrayList<Camera>();
    private List<SelfiCamera> selfiCameraList=new ArrayList<SelfiCamera>();
    private List<ProcessorOperatingInterface> proOperInteList=new ArrayList<ProcessorOperatingInterface>();
    private List<Connectivity> connectivityList=new ArrayList<Connectivity>();
    private List<OtherFeatures> otherFeaturesList=new ArrayList<OtherFeatures>();

    /**
     * The ten spec lists are matched to group positions in getChildView, e.g. phySpeciList goes to
     * group 0 and otherFeaturesList to group 9.
     */
    public ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, ArrayList<IDName>> listChildData,
                                 List<IDName> audioList, List<IDName> batterList, List<IDName> displayFeatureList,
                                 List<IDName> phySpeciList, List<IDName> storageList, List<Camera> cameraList,
                                 List<SelfiCamera> selfiCameraList, List<ProcessorOperatingInterface> proOperInteList,
                                 List<Connectivity> connectivityList, List<OtherFeatures> otherFeaturesList) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.audioList = audioList;
        this.batterList = batterList;
        this.displayFeatureList = displayFeatureList;
        this.phySpeciList = phySpeciList;
        this.storageList = storageList;
        this.cameraList=cameraList;
        this.selfiCameraList=selfiCameraList;
        this.proOperInteList=proOperInteList;
        this.connectivityList=connectivityList;
        this.otherFeaturesList=otherFeaturesList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Finds the header title at groupPosition, then that title's child list. If a title has no
        // entry in the map, HashMap.get returns null and the chained get throws
        // NullPointerException.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which agrees with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        // A recycled row is reused as it is, and the RecyclerView inside it gets a new layout
        // manager and adapter below.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout_ attributes on the root of list_item
            // are not resolved against a parent.
            convertView = layoutInflater.inflate(R.layout.list_item, null);
        }
        // childPosition is never read, so every child row of a group shows that group's whole
        // list. A group with three children shows the same list three times.
        RecyclerView recyclerView= convertView.findViewById(R.id.recyclerView);

        // Position mapping: 0 physical specification, 1 display, 2 storage, 3 main camera, 4
        // selfie camera, 5 processor, 6 connectivity, 7 battery, 8 audio, 9 other features. Any
        // other position leaves the RecyclerView as it is, holding whatever a recycled row last
        // had.
        if (groupPosition == 0) {
                llm = new LinearLayoutManager(_context);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                // A grid with a span count of 1 lays the items out in a single vertical column.
                glm = new GridLayoutManager(_context,1);
                physicalSpecificationAdapter = new PhysicalSpecificationAdapter(_context, phySpeciList);
                recyclerView.setLayoutManager(glm);
                // Turning off nested scrolling keeps the inner list from taking part in the outer
                // expandable list's scrolling.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(physicalSpecificationAdapter);

        }else if (groupPosition == 1) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            displayFeatureAdapter = new DisplayFeatureAdapter(_context, displayFeatureList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(displayFeatureAdapter);

        }else if (groupPosition == 2) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            storageAdapter = new StorageAdapter(_context, storageList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(storageAdapter);

        }else if (groupPosition == 3) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            // Groups 3 to 6 and 9 pass their own model types instead of IDName, so each of those
            // adapters takes a differently typed list.
            mainCameraAdapter = new MainCameraAdapter(_context, cameraList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mainCameraAdapter);

        }else if (groupPosition == 4) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            selfiCameraAdapter = new SelfiCameraAdapter(_context, selfiCameraList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(selfiCameraAdapter);

        }else if (groupPosition == 5) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            processorOperatingInterfaceAdapter = new ProcessorOperatingInterfaceAdapter(_context, proOperInteList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(processorOperatingInterfaceAdapter);

        }else if (groupPosition == 6) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            connectivityAdapter = new ConnectivityAdapter(_context, connectivityList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(connectivityAdapter);

        }else if (groupPosition == 7) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            batteryAdapter = new BatteryAdapter(_context, batterList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(batteryAdapter);

        }else if (groupPosition == 8) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            audioAdapter = new AudioAdapter(_context, audioList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(audioAdapter);

        }else if (groupPosition == 9) {
            llm = new LinearLayoutManager(_context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            glm = new GridLayoutManager(_context,1);
            otherFeaturesAdapter = new OtherFeaturesAdapter(_context, otherFeaturesList);
            recyclerView.setLayoutManager(glm);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(otherFeaturesAdapter);

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group sizes come from the map, not from the spec lists, so the number of child rows does
        // not depend on how many items each inner RecyclerView shows.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per header title. The child map needs an entry for every title, or
        // getChildrenCount throws for that group.
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The title is read through getGroup, so the header text and the group count share one
        // source list.
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        // A null typeface with BOLD gives the default font family in bold, and it is set again on
        // every bind, so recycled headers keep the style.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves selectable, so the expandable list passes child clicks on
        // to its listener.
        return true;
    }
}
