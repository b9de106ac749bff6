/*
 * Builds a two-tab main screen: the toolbar becomes the action bar, the tabs and a ViewPager are
 * linked both ways, and the pager takes its pages from fragmentList through the inner adapter. The
 * options menu starts either the all-products screen or the repair-request screen.
 */
package com.mivenia.phonepie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivenia.phonepie.fragment.HomeFragment;
import com.mivenia.phonepie.fragment.ReviewFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen opened by the splash: Home and Review tabs, and a menu with All Products and Repair
 * Request.
 */
public class UserMainActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order. onCreate fills the list before it sets the adapter, because the adapter
     * reads its size and items straight from this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        setSupportActionBar(toolbar);

        // Tab order must match fragmentList order: position 0 is Home and position 1 is Review.
        tabLayout.addTab(tabLayout.newTab().setText("Home"));
        tabLayout.addTab(tabLayout.newTab().setText("Review"));
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        tabLayout.setTabTextColors(Color.WHITE, Color.BLACK);

        fragmentList.add(new HomeFragment());
        fragmentList.add(new ReviewFragment());
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Swiping the pager moves the tab indicator, and the next line makes a tab tap move the
        // pager. With only one of the two, the tabs and pages would drift apart.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * An inner class so that it can read the activity's fragmentList. FragmentPagerAdapter keeps
     * each page fragment it creates in the fragment manager, and calls getItem only when it holds
     * none for that position.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_all_product) {
            startActivity(new Intent(this, AllProductActivity.class));
            return true;
        } else if (menuItem.getItemId() == R.id.action_repair_request) {
            startActivity(new Intent(this, RepairRequestActivity.class));
            return true;
        }
        // Items other than the two handled above fall through to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
