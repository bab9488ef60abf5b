/*
 * Tests the Battery tab inside a full MainActivity. Battery broadcasts drive the wave, arc and
 * charge stages, and DataReference's last-scan stamp and first-time flag decide which power issues
 * show. Optimize runs a ten-second boost timed by RxSchedulersRule, and the fast-charging switch
 * acts on wifi and mobile data according to the plug type. The app lists come from running
 * processes whose memory PssActivityManager supplies. launch() must run before any helper that
 * uses activity or binding, and each call replaces both with a fresh activity.
 */
package com.melvovex.batterylife.view.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Debug;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.databinding.FragmentBatteryBinding;
import com.melvovex.batterylife.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import me.itangqi.waveloadingview.WaveLoadingView;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The Battery tab (page 0 of MainActivity), on a phone-sized screen so its app grid has room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = FragmentBatteryTest.PssActivityManager.class)
public class FragmentBatteryTest {

    /** The device's per-process memory, which Robolectric does not report: pid * 100 kB. */
    @Implements(ActivityManager.class)
    public static class PssActivityManager extends ShadowActivityManager {
        /**
         * Holds the thread that last asked for process memory, so a test can check the read
         * happened off the test thread. It is static because Robolectric creates the shadow
         * instance itself.
         */
        static Thread caller;

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            caller = Thread.currentThread();
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // Only the first pid is read and a single entry is returned. installAndRun numbers
            // pids from 10, so its first process reports 1000 kB.
            info.otherPss = pids[0] * 100;
            return new Debug.MemoryInfo[]{info};
        }
    }

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentBatteryBinding binding;

    private void launch() {
        // setup runs create, start and resume, so the tab's fragment is attached and its views
        // exist before the binding lookup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // findBinding returns the binding of the layout that holds the details area, which gives
        // typed access to the tab's views.
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.rl_battery_details));
    }

    private void battery(int level, int plugged) {
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        // Delivery runs on the main looper, so idling it applies the broadcast before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView status() {
        // The status text is reached as the first child of the group that holds the power-issues
        // text.
        return (TextView) ((ViewGroup) binding.headerBattery.tvPowerIssues.getParent()).getChildAt(0);
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order, each
     * followed by ';'; other leaf views add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + ";";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    private void installAndRun(String... processes) {
        // Each process gets pid 10 + its index, so later arguments report more memory through
        // PssActivityManager.
        List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>();
        for (int i = 0; i < processes.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = processes[i];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.applicationInfo.processName = processes[i];
            // The app's own package is already known to Robolectric's package manager, so only the
            // others are installed.
            if (!processes[i].equals(app.getPackageName())) shadowOf(app.getPackageManager()).installPackage(info);
            running.add(new ActivityManager.RunningAppProcessInfo(processes[i], 10 + i, null));
        }
        // The new running list replaces any earlier one, so a second call drops the earlier
        // processes while their packages stay installed.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(running);
    }

    private void switchFastCharging(int plugged) {
        // A broadcast sets the plug state before the click, since the switch's outcome depends on
        // it.
        battery(50, plugged);
        binding.scFastCharging.performClick();
        // The click's result is applied on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryBroadcastShowsLevelWaveColourChargeStagesAndSemicircle() {
        launch();
        // AC is plugged only for this first reading. The cases below send 0, and the stages still
        // follow the level.
        battery(55, BatteryManager.BATTERY_PLUGGED_AC);
        WaveLoadingView wave = activity.findViewById(R.id.wave_loading_view);
        assertEquals("55 %", wave.getCenterTitle());
        assertEquals(55, wave.getProgressValue());
        // level -> wave colour, arc, then speed / continuous / trickle / done selected
        Object[][] cases = {
                {20, "#FF0000", 33, "1000"}, {21, "#f5a623", 33, "1000"}, {49, "#f5a623", 33, "1000"},
                {50, "#f5a623", 33, "1100"}, {60, "#73c914", 33, "1100"}, {61, "#73c914", 67, "1100"},
                {75, "#73c914", 67, "1110"}, {81, "#73c914", 100, "1110"}, {100, "#73c914", 100, "1111"},
                {10, "#FF0000", 33, "1000"}};
        // The cases pin these thresholds. The wave is red up to 20, orange at 21 through 50 and
        // green from 60. The arc is 33 up to 60, 67 at 61 and 75, and 100 from 81. The continuous
        // stage lights from 50, trickle from 75 and done at 100, and the final level 10 drops
        // everything back.
        for (Object[] c : cases) {
            battery((Integer) c[0], 0);
            String stages = "" + (binding.headerBattery.ivSpeed.isSelected() ? 1 : 0)
                    + (binding.headerBattery.ivContinous.isSelected() ? 1 : 0)
                    + (binding.headerBattery.ivTrickle.isSelected() ? 1 : 0)
                    + (binding.headerBattery.ivDone.isSelected() ? 1 : 0);
            assertEquals("level " + c[0], Color.parseColor((String) c[1]), wave.getWaveColor());
            assertEquals("level " + c[0], c[2], binding.headerBattery.semi.getProgress());
            assertEquals("level " + c[0], c[3], stages);
        }

        controller.destroy();
        // Destroying the activity must also leave no receiver registered for battery changes.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
    }

    @Test
    public void optimizeBoostsTenSecondsThenStampsTheScanAndLaterOnlyToasts() {
        // The first-time flag is set and the last scan was 100 seconds ago, which falls between
        // the 95 s and 145 s cases below and shows 40+.
        DataReference data = new DataReference(app);
        data.putIsFirstTime(true);
        data.putLastScan(System.currentTimeMillis() - 100000L);
        launch();
        assertEquals("40+ Power issues", binding.headerBattery.tvPowerIssues.getText().toString());

        binding.headerBattery.linearOptimize.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Optimizing", binding.headerBattery.btnOptimize.getText().toString());
        // Rule time advances in milliseconds. At 9999 the boost is still running and the last
        // millisecond ends it, so the boost lasts 10000 ms.
        rx.advance(9999);
        assertEquals("Optimizing", binding.headerBattery.btnOptimize.getText().toString());
        rx.advance(1);
        assertEquals("Optimize", binding.headerBattery.btnOptimize.getText().toString());
        assertEquals("Excellent", status().getText().toString());
        assertEquals(View.GONE, binding.headerBattery.tvPowerIssues.getVisibility());
        // The end of the boost writes the current time as the last scan, which is why the next
        // click only toasts.
        assertTrue(System.currentTimeMillis() - data.getLastScan() < 5000);

        binding.headerBattery.linearOptimize.performClick();
        // With a scan this fresh, the click shows the toast and the button never switches to
        // Optimizing.
        assertEquals("Your memory is good. Please try later!", ShadowToast.getTextOfLatestToast());
        assertEquals("Optimize", binding.headerBattery.btnOptimize.getText().toString());
    }

    @Test
    public void drainLevelIsSixOnTheFirstRunThenFollowsTheSecondsSinceTheLastScan() {
        // The store is at its defaults here, with a current last-scan stamp and the first-time
        // flag false, yet the tab shows 60+ and Draining Fast.
        launch();
        assertEquals("Draining Fast", status().getText().toString());
        assertEquals("60+ Power issues", binding.headerBattery.tvPowerIssues.getText().toString());
        // Ten seconds of rule time pass with no click, and the status turns to Excellent.
        rx.advance(10000);
        assertEquals("Excellent", status().getText().toString());

        DataReference data = new DataReference(app);
        // seconds since the last scan -> issues shown (null: hidden, "Excellent")
        Object[][] cases = {{30, null}, {50, "20+"}, {75, "30+"}, {95, "40+"}, {145, "50+"}, {185, "60+"}};
        for (Object[] c : cases) {
            // Each case writes a stamp the given number of seconds back and then launches a new
            // MainActivity. From the shown cases, 30 s hides the issues, 50 s shows 20+ and 185 s
            // shows 60+.
            data.putLastScan(System.currentTimeMillis() - (Integer) c[0] * 1000L);
            launch();
            TextView issues = binding.headerBattery.tvPowerIssues;
            if (c[1] == null) {
                assertEquals("Excellent", status().getText().toString());
                assertEquals(View.GONE, issues.getVisibility());
            } else {
                assertEquals("Draining Fast", status().getText().toString());
                assertEquals(c[1] + " Power issues", issues.getText().toString());
                assertEquals(View.VISIBLE, issues.getVisibility());
            }
        }
    }

    @Test
    public void fastChargingSwitchesDataAndWifiOffOnUsbOrAcElseTheNotChargingDialogTurnsItOff() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        launch();
        // USB and AC count as charging: the switch turns wifi and mobile data off and shows no
        // dialog. The click at the end of the loop unchecks the switch, so the next plug type
        // starts from off.
        for (int plugged : new int[]{BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_AC}) {
            wifi.setWifiEnabled(true);
            shadowOf(phone).setDataEnabled(true);
            switchFastCharging(plugged);
            assertFalse(wifi.isWifiEnabled());
            assertFalse(phone.isDataEnabled());
            assertTrue(binding.scFastCharging.isChecked());
            // No dialog has been shown yet; this must be checked before the second loop makes one
            // the latest.
            assertNull(ShadowDialog.getLatestDialog());
            binding.scFastCharging.performClick();
        }
        // Wireless charging and no plug (0) both count as not charging: the dialog appears and
        // wifi stays on. The dialog's positive button closes it and unchecks the switch.
        for (int plugged : new int[]{BatteryManager.BATTERY_PLUGGED_WIRELESS, 0}) {
            wifi.setWifiEnabled(true);
            switchFastCharging(plugged);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Device is not charging!",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertTrue(wifi.isWifiEnabled());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(binding.scFastCharging.isChecked());
        }
    }

    @Test
    public void listsShowTheTopThreeCheckedAppsByMemoryAndTheInstalledAppsWhileOptimizing() {
        // io work is queued here and run on a thread of its own
        LinkedBlockingQueue<Runnable> io = new LinkedBlockingQueue<>();
        // Each IO-scheduled task is queued instead of run, so the test decides when and on which
        // thread it runs.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(io::add));
        // com.android.phone is important (never checked); this app never lists itself
        installAndRun("com.a", "com.b", "com.c", "com.android.phone", "com.melvovex.batterylife", "com.d");
        launch();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The worker drains the queue on a thread other than the test's and stops once the queue
        // is empty.
        Thread worker = new Thread(() -> {
            for (Runnable task; (task = io.poll()) != null; ) task.run();
        });
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The results are handed to the main looper, which has not been idled yet.
        assertEquals("rows reach the list only on the main thread", 0, list.getAdapter().getItemCount());
        assertNotSame("memory is read on the io thread", Thread.currentThread(), PssActivityManager.caller);
        shadowOf(Looper.getMainLooper()).idle();
        // Pids 10 to 15 give com.d 1500 kB, com.c 1200 and com.b 1100. com.a is fourth, and
        // com.android.phone is left out even though it reports 1300, so three rows show.
        assertEquals("com.d;com.c;com.b;", texts(list));

        // a later delivery replaces the rows
        installAndRun("com.e", "com.f");
        // Page 0's fragment is the first one in the manager, and calling its presenter asks for a
        // fresh reading.
        FragmentBattery fragment = (FragmentBattery) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.mPresenter.onGetAppMaxUsage(activity);
        // These tasks run on the test thread, and PssActivityManager.caller is not checked again.
        for (Runnable task; (task = io.poll()) != null; ) task.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Only com.e (pid 10) and com.f (pid 11) run now, so com.f ranks first and no earlier row
        // remains.
        assertEquals("com.f;com.e;", texts(list));

        binding.headerBattery.linearOptimize.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Optimize shows the clearing list for the length of the boost.
        assertEquals(View.VISIBLE, binding.recyclerViewClear.getVisibility());
        String clearing = texts(binding.recyclerViewClear);
        // The clearing list shows installed apps, including com.android.phone, which the memory
        // list leaves out.
        for (String app : new String[]{"com.a", "com.b", "com.c", "com.android.phone", "com.d"}) {
            assertTrue(clearing, clearing.contains(app));
        }
        // When the ten-second boost ends, the clearing list is hidden again.
        rx.advance(10000);
        assertEquals(View.GONE, binding.recyclerViewClear.getVisibility());
    }
}
