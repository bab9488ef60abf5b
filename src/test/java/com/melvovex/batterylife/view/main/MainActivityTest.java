/*
 * Checks that the main activity has five pages and five navigation items, and that tapping the
 * device item moves the pager and the action bar title only after 200 ms of the rule's scheduler
 * time.
 */
package com.melvovex.batterylife.view.main;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    @Test
    public void fiveTabsAndANavigationTapSwitchesPageAndTitle200MsLater() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        TextView title = (TextView) activity.getSupportActionBar().getCustomView();
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, navigation.getMenu().size());
        // The activity starts on page 0, titled Battery.
        assertEquals("Battery", title.getText().toString());

        navigation.findViewById(R.id.item_device).performClick();
        rx.advance(199);
        // At 199 ms the pager still shows page 0.
        assertEquals(0, pager.getCurrentItem());

        rx.advance(1);
        // The device item maps to page 2, the index the device tab tests use.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Device", title.getText().toString());
    }
}
