/*
 * Robolectric tests for the first two screens: the splash that hands over to the main screen after
 * a delay, and the main screen's tabs, pager and menu. The splash test advances the main looper's
 * clock by hand to pin the delay between 2.9 and 3 seconds.
 */
package com.mivenia.phonepie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivenia.phonepie.fragment.HomeFragment;
import com.mivenia.phonepie.fragment.ReviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static {
        // No feed is reachable from these tests; a refused connection ends the review fetch at once.
        System.setProperty("phonepie.review.url", "http://127.0.0.1:9/");
    }

    @Test
    public void splashOpensMainScreenAfterThreeSecondsAndFinishes() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.mivenia.phonepie");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // At 2900 ms nothing has started yet; 100 ms more reaches the 3000 ms mark, where the main
        // screen must start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadow.getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(UserMainActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        // The hand-over uses the right_in enter animation, and the splash finishes so back does
        // not return to it.
        assertEquals(R.anim.right_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());

        // Back during the splash leaves the app: the main screen does not open later.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        left.get().onBackPressed();
        // The controller is taken through pause, stop and destroy after back, and the clock then
        // moves a full 3 seconds.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsHomeAndReviewTabsAndItsMenuOpensBothScreens() {
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals("Home", tabs.getTabAt(0).getText());
        assertEquals("Review", tabs.getTabAt(1).getText());
        // Each tab position must map to its fragment type: 0 to Home and 1 to Review.
        assertTrue(instantiate(pager, 0) instanceof HomeFragment);
        assertTrue(instantiate(pager, 1) instanceof ReviewFragment);

        // Selecting a tab must move the pager to the same index.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        ShadowActivity shadow = shadowOf(main);
        // clickMenuItem returns true only when a menu item with this id was handled.
        assertTrue(shadow.clickMenuItem(R.id.action_all_product));
        assertEquals(AllProductActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadow.clickMenuItem(R.id.action_repair_request));
        Intent repair = shadow.getNextStartedActivity();
        assertEquals(RepairRequestActivity.class.getName(), repair.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(RepairRequestActivity.class, repair).setup().get().getWindow()
                .getDecorView().isShown());
    }

    /**
     * Asks the pager's adapter for the fragment at a position, the same call the pager makes when
     * it shows that page.
     */
    private static Fragment instantiate(ViewPager pager, int position) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }
}
