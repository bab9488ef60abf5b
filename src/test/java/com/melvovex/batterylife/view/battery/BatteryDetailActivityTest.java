/*
 * Drives BatteryDetailActivity with battery-changed broadcasts and reads back its labels and
 * estimate rows. Every intent from battery() carries the same voltage and temperature and varies
 * only level and health. The shown values therefore follow from those extras, and rows() compares
 * the rows that are laid out as plain text.
 */
package com.melvovex.batterylife.view.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.view.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The battery details screen, on a screen tall enough for all its rows. Under Robolectric
 * PowerProfile rates the battery at 1000 mAh; with mobile data on and Robolectric's other default
 * settings BatteryCalc adds 144 minutes, so level 50 gives 10 hours of sleep (10 * 0.995 * 62.8 = 624 minutes) and level 100
 * gives 18 hours (1124 minutes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class BatteryDetailActivityTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    /**
     * Robolectric resets shadow state for each test, so mobile data is turned on again before each
     * one; the 144-minute figure above depends on it.
     */
    @Before
    public void mobileDataOn() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
    }

    /**
     * Extras use raw battery-broadcast units: temperature is in tenths of a degree (287 shows as
     * 28.7°C) and voltage is in millivolts (4200 shows as 4.2 V).
     */
    private static Intent battery(int level, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", true).putExtra("level", level)
                .putExtra("scale", 100).putExtra("health", health).putExtra("voltage", 4200)
                .putExtra("temperature", 287);
    }

    private static String text(BatteryDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** "title=time;" of each row on screen. */
    private static String rows(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        // Only rows currently attached as children are read, so a row that is not laid out is
        // missing from the string. Child 1 of each row is its title and child 2 its time.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            s.append(((TextView) row.getChildAt(1)).getText()).append('=')
                    .append(((TextView) row.getChildAt(2)).getText()).append(';');
        }
        return s.toString();
    }

    private static void assertRowsStartWith(String expected, RecyclerView list) {
        // If fewer rows are shown than the expected text covers, substring throws instead of
        // producing an assertion message.
        assertEquals(expected, rows(list).substring(0, expected.length()));
    }

    /**
     * Opens the screen as a user would: the click on MainActivity's Battery tab details area must
     * start BatteryDetailActivity, and the started intent is then used to build the screen.
     */
    private BatteryDetailActivity openFromTheBatteryTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_battery_details).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BatteryDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BatteryDetailActivity.class, started).setup().get();
    }

    private static void send(BatteryDetailActivity screen, Intent battery) {
        // Delivery goes through the main looper, so idling it is what runs the screen's receiver
        // before the caller asserts.
        screen.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailsShowTheBatteryAndElevenEstimatesRefreshedOnEachBroadcast() {
        // The broadcast is sticky, so the screen's receiver gets level 50 as soon as it registers
        // during setup, with no further send.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(50, BatteryManager.BATTERY_HEALTH_GOOD));
        BatteryDetailActivity screen = openFromTheBatteryTab();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("28.7°C", text(screen, R.id.tv_temperature));
        assertEquals("Good", text(screen, R.id.tv_health));
        assertEquals("4.2 V", text(screen, R.id.tv_voltage));
        // Capacity is the 1000 mAh rating times level over scale: 1000 * 50 / 100 = 500.
        assertEquals("500 mAh", text(screen, R.id.tv_capacity));
        assertEquals(11, list.getAdapter().getItemCount());
        assertRowsStartWith("Sleep=10 h 24 m;Phone call=1 h 24 m;", list);

        send(screen, battery(100, BatteryManager.BATTERY_HEALTH_GOOD));
        // A new broadcast keeps eleven rows and does not append a second set.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("1000 mAh", text(screen, R.id.tv_capacity));
        assertRowsStartWith("Sleep=18 h 44 m;Phone call=2 h 31 m;", list);
    }

    @Test
    public void healthStringsAndRunTimesInHoursAndTwoDigitMinutesUntilTheScreenCloses() {
        ActivityController<BatteryDetailActivity> controller = Robolectric.buildActivity(BatteryDetailActivity.class).setup();
        BatteryDetailActivity screen = controller.get();
        int[] health = {BatteryManager.BATTERY_HEALTH_DEAD, BatteryManager.BATTERY_HEALTH_GOOD,
                BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE,
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE, BatteryManager.BATTERY_HEALTH_COLD, 0};
        // Cold and the unknown code 0 both show Unknown.
        String[] shown = {"Dead", "Good", "Over Heat", "Over Voltage", "Failure", "Unknown", "Unknown"};
        for (int i = 0; i < health.length; i++) {
            send(screen, battery(100, health[i]));
            assertEquals(shown[i], text(screen, R.id.tv_health));
        }

        // 1124 minutes of sleep shared out by activity, minutes under ten padded to two digits
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The last send in the loop had level 100, so the rows show the 1124-minute figures.
        assertEquals("Sleep=18 h 44 m;Phone call=2 h 31 m;Browsing=2 h 59 m;Movie=2 h 26 m;Music=2 h 59 m;"
                + "2D game=2 h 20 m;3D game=2 h 04 m;Read book=3 h 19 m;Use gps=3 h 06 m;Take photo=2 h 30 m;"
                + "Record video=2 h 01 m;", rows(list));

        // Destroying the screen must leave no registered receiver that matches
        // ACTION_BATTERY_CHANGED.
        controller.destroy();
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(changed));
    }
}
