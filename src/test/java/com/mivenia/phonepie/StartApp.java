/*
 * Launches the app the way a device does, going from the launcher intent through the three-second
 * splash to the main screen, and prints its title, tabs, menu, Home counts and rows, and the
 * Review result. Setup comes before the launch: the optional SQL script fills the database, then
 * the manifest's providers are created. The static helpers are shared with the other tests:
 * awaitFeed waits out the review fetch, fillCatalogue runs SQL on the app's database, and
 * createProviders starts the providers.
 */
package com.mivenia.phonepie;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivenia.phonepie.databasehelper.DatabaseOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Scanner;

/**
 * Starts the app in Robolectric as a device would and prints what the main screen shows. Not a
 * test: run it with {@code mvn -B -q test -Dtest=StartApp}. {@code -Dcatalogue=FILE.sql} fills the
 * app's empty database first; {@code -Dphonepie.review.url=URL} points the Review tab at a feed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String catalogue = System.getProperty("catalogue");
        // The catalogue file is read only when the property is given; without it the app starts on
        // its empty database.
        if (catalogue != null) {
            fillCatalogue(context, new String(Files.readAllBytes(Paths.get(catalogue)), StandardCharsets.UTF_8));
        }
        createProviders(context);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Three seconds of main-looper time lets the splash's delayed hand-over fire, and the
        // intent it starts is reused to build the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class, next).setup().get();

        TabLayout tabs = main.findViewById(R.id.tablayout);
        System.out.println("Screen: " + main.getClass().getSimpleName() + " \"" + main.getSupportActionBar().getTitle() + "\"");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        // Takes the first fragment the manager holds as the Home tab and reads its banner pager,
        // category list and product rows.
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        System.out.println("Home banners: " + ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        System.out.println("Home categories: " + ((RecyclerView) home.findViewById(R.id.recyclerViewCategory)).getAdapter().getItemCount());
        printRows("Home product", home.findViewById(R.id.recyclerView));

        // The Review tab is selected before its view is read from the second fragment and before
        // waiting on its fetch.
        tabs.getTabAt(1).select();
        View review = main.getSupportFragmentManager().getFragments().get(1).getView();
        awaitFeed(review);
        TextView notFound = review.findViewById(R.id.tvNotFound);
        // The not-found text is printed only when it is shown, which happens when the fetch gave
        // no posts.
        if (notFound.getVisibility() == View.VISIBLE) {
            System.out.println("Review: " + notFound.getText());
        }
        printRows("Review", review.findViewById(R.id.recyclerView));
    }

    /** Lets the Review tab's fetch finish: its spinner shows until the posts or the failure arrive. */
    static void awaitFeed(View review) throws InterruptedException {
        // Up to 100 rounds of a 100 ms sleep plus 100 ms of main-looper time, about 10 seconds,
        // ending as soon as the spinner is no longer visible. On timeout it returns without error.
        for (int i = 0; i < 100 && review.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs each statement of a SQL script on the app's own database. */
    static void fillCatalogue(Context context, String sql) {
        SQLiteDatabase db = new DatabaseOpenHelper(context).getWritableDatabase();
        // Splits only where a semicolon is followed by optional whitespace and a newline, so each
        // statement must end its line with ";". A semicolon inside a line does not split, and
        // blank pieces such as trailing whitespace are skipped.
        for (String statement : sql.split(";\\s*\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
        db.close();
    }

    /** Fills the database from the catalogue beside the tests. */
    static void fillCatalogue(Context context) {
        InputStream in = StartApp.class.getResourceAsStream("/catalogue.sql");
        // The \A delimiter matches only at the start of input, so next() returns the whole script
        // as one token. A missing resource gives a null stream, which the Scanner constructor
        // rejects.
        fillCatalogue(context, new Scanner(in, "UTF-8").useDelimiter("\\A").next());
    }

    /** Creates the manifest's content providers, as a device does when the app starts. */
    static void createProviders(Context context) throws PackageManager.NameNotFoundException {
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client by authority makes the resolver create the provider; the client
            // is closed right away because only the creation is needed.
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    private static void printRows(String label, RecyclerView list) {
        // Walks only the rows currently laid out as children, not every adapter item. Rows without
        // a price view print only their title.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            TextView price = list.getChildAt(i).findViewById(R.id.tvTK);
            System.out.println(label + ": " + title.getText() + (price == null ? "" : " | " + price.getText()));
        }
    }
}
