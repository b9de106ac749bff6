/*
 * Drives the app's screens under Robolectric against a catalogue refilled before every test, and
 * checks what each screen shows and which intents its taps start. Helpers find a fragment's view
 * by type, bind list rows straight through their adapters, and scroll a page to its end to trigger
 * the next load. Where a tap should open another screen, a test reads the recorded intent and
 * builds that screen from it. The expected names and numbers come from the filled catalogue: 35
 * products, newest first on the home grid.
 */
package com.mivenia.phonepie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivenia.phonepie.databasehelper.DatabaseAdapter;
import com.mivenia.phonepie.databasehelper.DatabaseOpenHelper;
import com.mivenia.phonepie.fragment.HomeFragment;
import com.mivenia.phonepie.fragment.PriceFragment;
import com.mivenia.phonepie.fragment.SpecificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Robolectric runs the activities, SQLite and the main looper on the JVM, so each test can build
 * screens and read their views without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    static {
        System.setProperty("phonepie.review.url", "http://127.0.0.1:9/");
    }

    @Before
    public void fillCatalogue() {
        // Refilling before each test means every test starts from the same catalogue, whatever an
        // earlier test changed. Tests that call fillCatalogue again with a statement get that
        // change on top.
        StartApp.fillCatalogue(RuntimeEnvironment.getApplication());
    }

    private static UserMainActivity mainScreen() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached before a test reads them.
        return Robolectric.buildActivity(UserMainActivity.class).setup().get();
    }

    private static View home(UserMainActivity main) {
        return fragment(main, HomeFragment.class);
    }

    static View fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type. The AssertionError names the
        // missing class, rather than failing later on a null view.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Binds one row of a list as the list itself would, without laying it out; with several
     * positions, binds them into the same row in turn, as the list does when it recycles the row.
     */
    static View row(RecyclerView list, int... positions) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The view type comes from the first position only, so every later position must use the
        // same row layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(positions[0]));
        for (int position : positions) {
            // Each bind must overwrite everything the previous one set. Tests bind a row that
            // shows something, then one that does not, and check that it is gone.
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls to the end of the scroll view, as a user does, and lets the page load. */
    private static void scrollToEnd(View screen) {
        NestedScrollView scroll = screen.findViewById(R.id.nestedScrollView);
        // Running pending main-thread work first gives the scroll view a laid-out child whose
        // bottom is known.
        shadowOf(Looper.getMainLooper()).idle();
        // The child's bottom minus the view's own height is the largest scroll offset, so this
        // lands exactly at the end.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        // A device reports the scroll on its frames, often more than once at the end; Robolectric
        // draws none.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The second dispatch stands for the repeated end report. A loader that fetched on every
        // report would add a page twice and fail the count checks that follow.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Advances the main looper's clock by a second, so work posted with a delay of up to a
        // second also runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertPaging(View screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // First page: 30 of the 35 products, newest first.
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals("Galaxy 35", text(row(grid, 0), R.id.tvTitle));
        // The first product carries a second price, shown after a dash; the second product shows
        // its price alone.
        assertEquals("Price: 10035 BDT - 9000 BDT", text(row(grid, 0), R.id.tvTK));
        assertEquals("Price: 10034 BDT", text(row(grid, 1), R.id.tvTK));

        scrollToEnd(screen);
        grid = screen.findViewById(R.id.recyclerView);
        // One end-of-scroll load adds the remaining rows: 30 + 5 = 35, ending at the oldest
        // product.
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals("Galaxy 1", text(row(grid, 34), R.id.tvTitle));

        scrollToEnd(screen);
        scrollToEnd(screen);
        // Two more scrolls past the last page add nothing and leave the spinner hidden.
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void homeGridShowsNewestThirtyAndPagesOlderOnesAtTheEnd() {
        // Gives product 34, the second card, an image path with no asset behind it.
        StartApp.fillCatalogue(RuntimeEnvironment.getApplication(),
                "UPDATE product_list SET product_image = 'missing.png' WHERE id = 34");
        View home = home(mainScreen());
        View recycled = row(home.findViewById(R.id.recyclerView), 0, 1);
        assertEquals("Nokia 34", text(recycled, R.id.tvTitle));
        // The row was first bound to product 35. A null drawable shows that nothing of the first
        // bind's image survives the second bind.
        assertNull(((ImageView) recycled.findViewById(R.id.mobileImageView)).getDrawable());
        assertPaging(home);
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the details of the product in the first card of the home grid, as a tap does. */
    private static ProductDetailsActivity detailsOfCard(int position) {
        UserMainActivity main = mainScreen();
        // Position 0 is product 35 and position 1 is product 34, newest first.
        row(home(main).findViewById(R.id.recyclerView), position).performClick();
        Intent intent = nextStarted(main);
        assertEquals(ProductDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the details screen is built from it
        // here.
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void cardTapOpensTheProductDetails() {
        ProductDetailsActivity details = detailsOfCard(0);
        View screen = details.getWindow().getDecorView();
        assertEquals("Galaxy 35", text(screen, R.id.tvTitle));
        // Unlike the home card, the details price shows the single price with no dash range.
        assertEquals("Price: 10035 BDT", text(screen, R.id.tvTK));
        assertEquals("Display: 6.1 inch", text(screen, R.id.tvDisplay));
        assertEquals("Camera: 12 MP", text(screen, R.id.tvCamera));
        assertEquals("RAM: 4 GB", text(screen, R.id.tvRam));
        // Storage, processor and battery share one view, one per line.
        assertEquals("Storage: 64 GB\nprocessor: Octa-core\nBattery: 4000 mAh", text(screen, R.id.tvStroage));
        assertEquals("Status: Available", text(screen, R.id.tvStatus));
        assertTrue(((ImageView) details.findViewById(R.id.mobileImageView)).getDrawable() != null);
        TabLayout tabs = details.findViewById(R.id.tablayout);
        assertEquals("Specification", tabs.getTabAt(0).getText());
        assertEquals("Price", tabs.getTabAt(1).getText());
    }

    @Test
    public void shareOnACardSendsItsProductAsText() {
        UserMainActivity main = mainScreen();
        row(home(main).findViewById(R.id.recyclerView), 0).findViewById(R.id.btnShare).performClick();
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text gives the bare price with no currency and lists battery before
        // processor.
        assertEquals("Galaxy 35\nPrice: 10035\nDisplay: 6.1 inch\nCamera: 12 MP\nRAM: 4 GB\nStorage: 64 GB"
                + "\nBattery: 4000 mAh\nProcessor: Octa-core", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void specificationTabShowsEveryGroupFromTheSpecTables() {
        // Product 35's specification tab. Each group header is paired by index with the view id
        // and text of its first child row.
        ExpandableListView groups = fragment(detailsOfCard(0), SpecificationFragment.class).findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        String[] headers = {"Physical Specification", "Display Features", "Storage", "Main Camera",
                "Selfie Camera", "Processor & Operating Interface", "Connectivity", "Battery", "Audio",
                "Other Features"};
        // The main and selfie camera rows both use R.id.camera and are told apart only by their
        // group.
        int[] ids = {R.id.dimension, R.id.protection, R.id.ram, R.id.camera, R.id.camera, R.id.chipset,
                R.id.network, R.id.tvCapacity, R.id.tvLoudspeaker, R.id.battery_charging};
        String[] values = {"Dimension: 150 mm", "Display: Gorilla Glass", "RAM: 8 GB", "Camera: 50 MP",
                "Camera: 12 MP", "Chipset: Exynos", "Network: 5G", "Capacity: 5000 mAh",
                "Loudspeaker: Stereo", "Battery Charging: 25 W"};
        assertEquals(headers.length, adapter.getGroupCount());
        for (int group = 0; group < headers.length; group++) {
            assertEquals(headers[group], text(adapter.getGroupView(group, true, null, groups), R.id.lblListHeader));
            // Each group has exactly one child, and that child holds a RecyclerView of the group's
            // rows.
            assertEquals(1, adapter.getChildrenCount(group));
            RecyclerView rows = adapter.getChildView(group, 0, true, null, groups).findViewById(R.id.recyclerView);
            assertEquals(values[group], text(row(rows, 0), ids[group]));
        }
    }

    @Test
    public void priceTabListsShopsByRankStrikesOfferedPricesAndSaysWhenThereAreNone() {
        RecyclerView prices = fragment(detailsOfCard(0), PriceFragment.class).findViewById(R.id.recyclerView);
        assertEquals(2, prices.getAdapter().getItemCount());
        View first = row(prices, 0);
        assertEquals("Shop One", text(first, R.id.tvCompany_name));
        assertEquals("21000 /=", text(first, R.id.tvProdect_price));
        assertEquals(View.GONE, first.findViewById(R.id.tvOffer_price).getVisibility());
        View offered = row(prices, 1);
        assertEquals("Shop Two", text(offered, R.id.tvCompany_name));
        assertEquals("18000 /=", text(offered, R.id.tvOffer_price));
        TextView struck = offered.findViewById(R.id.tvProdect_price);
        // With an offer, the regular price stays visible but struck through, and the offer price
        // shows as well.
        assertTrue((struck.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        first.performClick();
        assertEquals("Please contact phone pie management.", ShadowToast.getTextOfLatestToast());
        assertOffersOnRecycledRows(prices);

        // Product 34 has no price rows, so the empty list comes with the no-result text shown.
        View none = fragment(detailsOfCard(1), PriceFragment.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.tvNoResult).getVisibility());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Row 0 has no offer and row 1 has one; each row is bound into the other's recycled row. */
    private static void assertOffersOnRecycledRows(RecyclerView prices) {
        // Bound to the offered row first, then to the plain one: the offer must hide again and the
        // strike flag must be cleared.
        View plain = row(prices, 1, 0);
        assertEquals(View.GONE, plain.findViewById(R.id.tvOffer_price).getVisibility());
        assertEquals(0, ((TextView) plain.findViewById(R.id.tvProdect_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // The reverse order: the offer hidden by the plain row must become visible again.
        assertEquals(View.VISIBLE, row(prices, 0, 1).findViewById(R.id.tvOffer_price).getVisibility());
    }

    @Test
    public void bannersOfTypeOneFillThePagerAdvanceAndOpenTheirLink() throws InterruptedException {
        // Threads alive before the screen starts, so that the slider's timer can later be picked
        // out as the one new Timer- thread.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<UserMainActivity> controller = Robolectric.buildActivity(UserMainActivity.class).setup();
        UserMainActivity main = controller.get();
        ViewPager pager = home(main).findViewById(R.id.pager);
        // The pager gets two pages from the banner rows of type one.
        assertEquals(2, pager.getAdapter().getCount());

        // instantiateItem builds a page into a throwaway container, so each banner can be tapped
        // without scrolling the pager.
        View linked = (View) pager.getAdapter().instantiateItem(new FrameLayout(main), 0);
        assertTrue(linked.findViewById(R.id.image).performClick());
        Intent open = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://example.com/offer", open.getDataString());
        View plain = (View) pager.getAdapter().instantiateItem(new FrameLayout(main), 1);
        // The second banner opens nothing, so its image gets no click listener at all.
        assertFalse(plain.findViewById(R.id.image).hasOnClickListeners());

        // The slider's timer runs on the wall clock: a page every 20 s, its first tick at page 0.
        int start = pager.getCurrentItem();
        // Polls for at most 90 × 0.5 s = 45 s, which covers two 20-second periods. After each
        // sleep it runs the main looper, so a page change handed to the main thread is carried
        // out.
        for (int i = 0; i < 90 && pager.getCurrentItem() == start; i++) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(pager.getCurrentItem() != start);

        // Leaving the screen ends the slider's timer.
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its thread Timer-N by default. The before set leaves out
            // timers that other tests left running.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        assertEquals(1, timers.size());
        controller.pause().stop().destroy();
        // Waits up to 2 s for the timer's thread to end.
        timers.get(0).join(2000);
        assertFalse(timers.get(0).isAlive());
    }

    @Test
    public void categoryTapOpensThatCategorysProducts() {
        // Category 2 gets a logo path with no asset, and that row is the one bound second below.
        StartApp.fillCatalogue(RuntimeEnvironment.getApplication(),
                "UPDATE product_category SET category_logo = 'missing.png' WHERE id = 2");
        UserMainActivity main = mainScreen();
        RecyclerView categories = home(main).findViewById(R.id.recyclerViewCategory);
        assertEquals(2, categories.getAdapter().getItemCount());
        // Binds Android and then Basic into one row. The tap sends Basic, so the listener follows
        // the last bind.
        row(categories, 0, 1).findViewById(R.id.tvName).performClick();
        assertEquals("Basic", nextStarted(main).getStringExtra("name"));
        row(categories, 0).findViewById(R.id.tvName).performClick();
        Intent intent = nextStarted(main);
        assertEquals("Android", intent.getStringExtra("name"));

        CategoryWiseProductActivity category = Robolectric.buildActivity(CategoryWiseProductActivity.class, intent)
                .setup().get();
        assertEquals("Android", category.getSupportActionBar().getTitle());
        RecyclerView grid = category.findViewById(R.id.recyclerView);
        // Android holds 18 products and starts from the oldest, Galaxy 1, unlike the newest-first
        // home grid.
        assertEquals(18, grid.getAdapter().getItemCount());
        assertEquals("Galaxy 1", text(row(grid, 0), R.id.tvTitle));
    }

    /** Fills a compare picker through its search dialog, as a user does. */
    private static void pick(View home, int field, String prefix, int matches, int position) {
        home.findViewById(field).performClick();
        // The picker opens a search dialog, and the newest dialog is taken to be that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSearch)).setText(prefix);
        ListView list = dialog.findViewById(R.id.listView);
        // The list holds the names that start with the typed prefix.
        assertEquals(matches, list.getAdapter().getCount());
        // A tap on a name fills the picker and closes the dialog.
        list.performItemClick(null, position, position);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void compareOpensBothProductsSideBySideAndAnEmptyPickerGivesItsToast() {
        UserMainActivity main = mainScreen();
        View home = home(main);
        home.findViewById(R.id.btnCompare).performClick();
        // Both pickers are empty, so two toasts show, the last one for the second product, and no
        // screen starts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Select Second Product", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));

        // "Galaxy 3" matches four names; the fourth, at position 3, is Galaxy 35.
        pick(home, R.id.edtFirstProduct, "Galaxy 3", 4, 3);
        assertEquals("Galaxy 35", ((TextView) home.findViewById(R.id.edtFirstProduct)).getText().toString());
        pick(home, R.id.edtSecondProduct, "Galaxy 33", 1, 0);
        home.findViewById(R.id.btnCompare).performClick();
        Intent intent = nextStarted(main);
        assertEquals("Galaxy 35", intent.getStringExtra("key1"));
        assertEquals("Galaxy 33", intent.getStringExtra("key2"));

        CompareResultActivity compare = Robolectric.buildActivity(CompareResultActivity.class, intent).setup().get();
        // Column 1 shows Galaxy 33 although it was key2. In both compare calls here the
        // lower-numbered product comes first, whichever key named it.
        assertEquals("Galaxy 33", ((TextView) compare.findViewById(R.id.tvProduct1)).getText().toString());
        assertEquals("Galaxy 35", ((TextView) compare.findViewById(R.id.tvProduct2)).getText().toString());
        assertEquals(2, ((RecyclerView) compare.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        int[][] columns = {{R.id.recyclerViewPS1, R.id.recyclerViewPS2}, {R.id.recyclerViewDF1, R.id.recyclerViewDF2},
                {R.id.recyclerViewStr1, R.id.recyclerViewStr2}, {R.id.recyclerViewMC1, R.id.recyclerViewMC2},
                {R.id.recyclerViewSM1, R.id.recyclerViewSM2}, {R.id.recyclerViewPIO1, R.id.recyclerViewPIO2},
                {R.id.recyclerViewCon1, R.id.recyclerViewCon2}, {R.id.recyclerViewBat1, R.id.recyclerViewBat2},
                {R.id.recyclerViewOSF1, R.id.recyclerViewOSF2}};
        for (int[] pair : columns) {
            for (int column : pair) {
                // Each of the nine spec sections shows one row per product.
                assertEquals(1, ((RecyclerView) compare.findViewById(column)).getAdapter().getItemCount());
            }
        }
        assertEquals("Weight: 120 g", text(row(compare.findViewById(R.id.recyclerViewPS1), 0), R.id.weight));
        assertEquals("Weight: 180 g", text(row(compare.findViewById(R.id.recyclerViewPS2), 0), R.id.weight));
        // Galaxy 33 has no shop prices, so its price column is empty, while Galaxy 35's column
        // shows the same two shops as its price tab.
        assertEquals(0, ((RecyclerView) compare.findViewById(R.id.recyclerViewPri1)).getAdapter().getItemCount());
        RecyclerView prices = compare.findViewById(R.id.recyclerViewPri2);
        assertEquals("Shop One", text(row(prices, 0), R.id.tvCompany_name));
        assertEquals("18000 /=", text(row(prices, 1), R.id.tvOffer_price));
        assertOffersOnRecycledRows(prices);

        // A picked name that other names hold still finds its own product.
        CompareResultActivity held = compare(main, "Galaxy 3", "Galaxy 33");
        assertEquals("Galaxy 3", ((TextView) held.findViewById(R.id.tvProduct1)).getText().toString());
        assertEquals("Galaxy 33", ((TextView) held.findViewById(R.id.tvProduct2)).getText().toString());
        // One product picked twice gives one row: the screen closes with its toast.
        assertTrue(compare(main, "Galaxy 35", "Galaxy 35").isFinishing());
        assertEquals("You Can't Select Any Product", ShadowToast.getTextOfLatestToast());
    }

    private static CompareResultActivity compare(Activity from, String key1, String key2) {
        return Robolectric.buildActivity(CompareResultActivity.class, new Intent(from, CompareResultActivity.class)
                .putExtra("key1", key1).putExtra("key2", key2)).setup().get();
    }

    @Test
    public void searchDialogListsPrefixMatchesAndSubmitShowsSubstringMatches() {
        UserMainActivity main = mainScreen();
        home(main).findViewById(R.id.btnFabSearch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.searchEditText);
        RecyclerView matches = dialog.findViewById(R.id.recyclerView);

        // Suggestions match from the start of a name, so a fragment from the middle of a name
        // shows the no-result text.
        field.setText("okia");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvNoResult).getVisibility());
        field.setText("Nokia 3");
        assertEquals(View.GONE, dialog.findViewById(R.id.tvNoResult).getVisibility());
        // "Nokia 3" matches three names, and row 2 is Nokia 34.
        assertEquals(3, matches.getAdapter().getItemCount());
        // Dialog rows hide the share button that home cards show.
        assertEquals(View.GONE, row(matches, 2).findViewById(R.id.btnShare).getVisibility());
        row(matches, 2).performClick();
        Intent details = nextStarted(main);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Nokia 34", details.getStringExtra("product_name"));

        field.setText("");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        // An empty field gets an error and starts nothing.
        assertEquals("Write Something Here!", field.getError().toString());
        assertNull(nextStarted(main));

        // Submit matches anywhere in a name, so "axy 3" finds the same four names that prefix
        // search needs "Galaxy 3" for.
        field.setText("axy 3");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        Intent submitted = nextStarted(main);
        FabSearchResultsActivity results = Robolectric.buildActivity(FabSearchResultsActivity.class, submitted)
                .setup().get();
        assertEquals(4, ((RecyclerView) results.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, results.findViewById(R.id.tvNoResult).getVisibility());
        // A query with no match shows the no-result text on the results screen.
        FabSearchResultsActivity none = Robolectric.buildActivity(FabSearchResultsActivity.class,
                new Intent(main, FabSearchResultsActivity.class).putExtra("search", "Pixel")).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.tvNoResult).getVisibility());

        // Skip closes the dialog.
        dialog.findViewById(R.id.buttonSkip).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void allProductsFromTheMenuPagesLikeTheHomeGrid() {
        UserMainActivity main = mainScreen();
        // Opens the All Products screen through the menu handler, as a tap on the menu item does.
        shadowOf(main).clickMenuItem(R.id.action_all_product);
        AllProductActivity all = Robolectric.buildActivity(AllProductActivity.class, nextStarted(main)).setup().get();
        // Same page sizes, order and price text as the home grid.
        assertPaging(all.getWindow().getDecorView());
    }

    @Test
    public void databaseAdapterWritesLabTestsTicketPricesAndReadsAreasAndProducts() {
        // A second helper on the same database file, used to insert and count rows directly, apart
        // from the adapter's own connection.
        SQLiteDatabase db = new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Row 7 exists before the update, so U_Price has a row to change.
        db.execSQL("INSERT INTO ticket_price (id, family) VALUES (?, ?)", new Object[]{7, "old"});
        db.execSQL("INSERT INTO d_area (id, name) VALUES (?, ?), (?, ?)", new Object[]{1, "Sylhet", 2, "Dhaka"});
        DatabaseAdapter adapter = new DatabaseAdapter(RuntimeEnvironment.getApplication());
        adapter.open();

        assertTrue(adapter.I_LabTest("1", "CBC", "10", "100", "10", "5", "9") > 0);
        adapter.I_MyLabTest("1", "CBC", "10", "100", "10", "5", "9");
        adapter.I_MyLabTest("2", "ESR", "0", "50", "0", "2", "9");
        // Deletes by SPECIMENID: of the two rows, only specimen 2 is left.
        adapter.Delete_LabTestName("1");
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "my_labtest", "SPECIMENID = ?", new String[]{"2"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "my_labtest"));
        adapter.Delete_MyLabTest();
        adapter.Delete_LabTest();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "my_labtest") + DatabaseUtils.queryNumEntries(db, "d_labtest"));

        // An update count of 1 means row 7 alone matched. The next check shows that the fifth and
        // sixth arguments land in family and double.
        assertEquals(1, adapter.U_Price("7", "1", "2", "3", "family", "double", "single", "4", "5", "6", "7", "8", "9", "10"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "ticket_price", "family = ? AND double = ?",
                new String[]{"family", "double"}));

        // Area rows come back through the name getter; Dhaka, inserted second, comes first.
        assertEquals("Dhaka", adapter.getArea().get(0).getProduct_name());
        // All 35 products, not one page.
        assertEquals(35, adapter.getProduct().size());
        adapter.close();
    }
}
