/*
 * Shows one phone's details from the sixteen string extras sent by the search screen. The screen
 * has text fields, an image read from app assets, and a two-tab pager with a specification page
 * and a price page. The "id" extra is also written to StoreData, so other code holding that
 * instance can see which product is open. The tabs and the pager are linked by listeners in both
 * directions. The order of fragmentList therefore has to match the order in which the tabs are
 * added.
 */
package com.mivenia.phonepie;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivenia.phonepie.fragment.PriceFragment;
import com.mivenia.phonepie.fragment.SpecificationFragment;
import com.mivenia.phonepie.pojoclass.StoreData;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RatingBar ratingBar;
    private TabLayout tabLayout;
    private TextView tvProductName,tvDisplay,tvCamera,tvRam,tvStorage,tvPrice,tvStatus;
    private ViewPager viewPager;
    private DetailsPagerAdapter pagerAdapter;
    private StoreData store;
    private PriceFragment priceFragment;
    private SpecificationFragment specificationFragment;
    private ImageView mobileImageView;
    /**
     * These stay null if the extras bundle is missing, because the empty catch below lets the
     * screen go on. Text then reads as, for example, "Price: null BDT".
     */
    private String id,product_name,display,camera,ram,storage,processor,battery,price,status,product_image,image_link,category_id,offer_id,offer_price,low_price;
    private List<Fragment> fragmentList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);

        store=StoreData.getInstance(getApplicationContext());
        toolbar=findViewById(R.id.toolbar);
        mobileImageView=findViewById(R.id.mobileImageView);
        tvProductName=findViewById(R.id.tvTitle);
        tvDisplay=findViewById(R.id.tvDisplay);
        tvCamera=findViewById(R.id.tvCamera);
        tvRam=findViewById(R.id.tvRam);
        tvStorage=findViewById(R.id.tvStroage);
        tvPrice=findViewById(R.id.tvTK);
        ratingBar=findViewById(R.id.ratingBar);
        tabLayout=findViewById(R.id.tablayout);
        viewPager=findViewById(R.id.viewpager);
        tvStatus=findViewById(R.id.tvStatus);

        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        }

        try {
            Bundle data = getIntent().getExtras();
            id = data.getString("id");
            // The product id is stored before the remaining fields are read. If the bundle is
            // null, getString throws on "id" and the store is left unchanged.
            store.setProductId(id);
            product_name = data.getString("product_name");
            toolbar.setTitle(product_name);
            display = data.getString("display");
            camera = data.getString("camera");
            ram = data.getString("ram");
            storage = data.getString("storage");
            processor = data.getString("processor");
            battery = data.getString("battery");
            price = data.getString("price");
            status = data.getString("status");
            product_image = data.getString("product_image");
            image_link = data.getString("image_link");
            category_id = data.getString("category_id");
            offer_id = data.getString("offer_id");
            offer_price = data.getString("offer_price");
            low_price = data.getString("low_price");

        }catch (Exception e){
        }
        InputStream inputStream=null;
        Drawable d=null;
        try {
            // Images are looked up under assets/productimage/. If the file cannot be opened, for
            // example when product_image is null, the screen shows no image.
            inputStream = getAssets().open("productimage/"+product_image);
            // The asset is decoded into a Drawable, and the stream is closed straight after, so
            // only the Drawable is kept. If decoding yields null, the image view is simply
            // cleared.
            d = Drawable.createFromStream(inputStream, null);
            inputStream.close();
            mobileImageView.setImageDrawable(d);
        }catch (IOException ex) {
        }
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        tvProductName.setText(""+product_name);
        tvPrice.setText("Price: "+price+" BDT");
        tvDisplay.setText("Display: "+display);
        tvCamera.setText("Camera: "+camera);
        tvRam.setText("RAM: "+ram);
        // Storage, processor and battery share one TextView, one per line.
        tvStorage.setText("Storage: "+storage+"\n"+"processor: "+processor+"\n"+"Battery: "+battery);
        tvStatus.setText("Status: "+status);
        // Tab 0 is Specification and tab 1 is Price. These indexes must line up with the
        // fragmentList order below.
        tabLayout.addTab(tabLayout.newTab().setText("Specification"));
        tabLayout.addTab(tabLayout.newTab().setText("Price"));
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        // The first colour is for unselected tabs and the second for the selected tab: white
        // normally, black when selected.
        tabLayout.setTabTextColors(Color.WHITE,Color.BLACK);

        priceFragment=new PriceFragment();
        specificationFragment=new SpecificationFragment();
        // The order of the adds sets the pager positions: 0 is specification and 1 is price.
        fragmentList.add(specificationFragment);
        fragmentList.add(priceFragment);
        // A FragmentPagerAdapter keeps its fragments in the FragmentManager and calls getItem only
        // for positions it does not already hold.
        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping pages updates the selected tab, and the tab listener below does the reverse, so
        // both stay on the same index.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is used directly as the pager page index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class DetailsPagerAdapter extends FragmentPagerAdapter {
        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, which is 0 or 1 here.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes this screen, and the event still goes on to super.
        if(menuItem.getItemId() ==  android.R.id.home ){
            ProductDetailsActivity.this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
