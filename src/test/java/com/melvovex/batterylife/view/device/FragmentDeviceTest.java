/*
 * Drives the third page of the main activity, the device tab, under Robolectric. The CPU readings
 * are shadowed, and RAM and storage are faked through the activity manager and StatFs shadows.
 * Each test registers its fakes, launches, then moves the rule's scheduler time so the tab's
 * periodic refresh runs, and reads gauges and labels through small lookup helpers. The activity
 * and tab fields are set only by launch, so the helpers work only after it. The last test taps
 * each component row, checks the started intent's screen and tag extra, then checks the toast
 * shown when no network is active.
 */
package com.melvovex.batterylife.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.util.CpuReadings;
import com.melvovex.batterylife.view.device.component.CPUActivity;
import com.melvovex.batterylife.view.device.component.GPUActivity;
import com.melvovex.batterylife.view.device.component.GeneralActivity;
import com.melvovex.batterylife.view.device.component.MemoryActivity;
import com.melvovex.batterylife.view.device.component.NetworkActivity;
import com.melvovex.batterylife.view.device.component.StorageActivity;
import com.melvovex.batterylife.view.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The shadows replace the CPU temperature and load readers, and instrumentedPackages makes
 * Robolectric instrument the util package so those shadows apply to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CpuReadings.Temperature.class, CpuReadings.Load.class},
        instrumentedPackages = "com.melvovex.batterylife.util")
public class FragmentDeviceTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    // Bytes per mebibyte, so sizes given to setRam in MB come back as whole MB in the labels.
    private static final long MB = 1024L * 1024L;
    private MainActivity activity;
    private View tab;

    @Before
    public void setUp() {
        // Puts the shadowed CPU readings back, since a test changes them through static fields
        // such as temperature, so each test starts from the 42 °C reading.
        CpuReadings.reset();
        // Default RAM of 3840 MB total and 1536 MB free, registered before launch so the first
        // refresh reads it.
        setRam(3840, 1536);
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 among the pager's fragments is the device page, and the helpers search its root
        // view.
        tab = activity.getSupportFragmentManager().getFragments().get(2).getView();
    }

    private static void setRam(long totalMb, long availMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMb * MB;
        info.availMem = availMb * MB;
        Context context = RuntimeEnvironment.getApplication();
        // The shadow answers getMemoryInfo with this info until a later call replaces it.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private int gauge(int id) {
        return ((ArcProgress) tab.findViewById(id)).getProgress();
    }

    @Test
    public void gaugesOfCpuRamAndStorageRefreshEveryFiveSeconds() {
        // 4096-byte blocks: 31250 MB in all, 7812 MB available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8_000_000, 2_000_000, 2_000_000);
        launch();
        // At 4999 ms the first 5 s refresh has not run, so the usage label is still empty.
        rx.advance(4999);
        assertEquals("", text(R.id.tv_usage_ram));

        rx.advance(1);
        // Every gauge and label fills at exactly 5000 ms.
        assertEquals(37, gauge(R.id.arc_progress_cpu));
        assertEquals("42 °C", text(R.id.title_cpu));
        assertEquals("8 cores", text(R.id.tv_core));
        // RAM used is 3840 - 1536 = 2304 MB, and 2304 / 3840 = 0.6 gives 60.
        assertEquals(60, gauge(R.id.arc_progress_ram));
        assertEquals("2304 MB", text(R.id.tv_usage_ram));
        assertEquals("1536 MB", text(R.id.tv_free_ram));
        // Storage used is 31250 - 7812 = 23438 MB, and 23438 / 31250 = 0.75 gives 75; the free
        // label has no space before MB, unlike the used one.
        assertEquals(75, gauge(R.id.arc_progress_storage));
        assertEquals("23438 MB", text(R.id.tv_usage_storage));
        assertEquals("7812MB", text(R.id.tv_free_storage));

        // At the next tick 3456 MB is free, so 384 MB is used and 384 / 3840 gives 10; a
        // temperature of -1 shows as Unknown.
        setRam(3840, 3456);
        CpuReadings.temperature = -1;
        rx.advance(5000);
        assertEquals(10, gauge(R.id.arc_progress_ram));
        assertEquals("384 MB", text(R.id.tv_usage_ram));
        assertEquals("Unknown", text(R.id.title_cpu));
    }

    @Test
    public void storageSizesWithDigitGroupingAreParsedWhole() {
        // 1 TiB in all ("1,048,576MB"), 262,144 MB available; then an empty volume.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 268_435_456, 67_108_864, 67_108_864);
        launch();
        rx.advance(5000);
        // 2^28 blocks of 4096 bytes is 2^40 bytes, or 1048576 MB; 2^26 free blocks is 262144 MB,
        // which leaves 786432 MB used, or 75 %.
        assertEquals(75, gauge(R.id.arc_progress_storage));
        assertEquals("786432 MB", text(R.id.tv_usage_storage));
        assertEquals("262144MB", text(R.id.tv_free_storage));

        // A volume with no blocks gives a zero gauge and 0 MB used, and the zero total does not
        // make the refresh fail.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 0, 0, 0);
        rx.advance(5000);
        assertEquals(0, gauge(R.id.arc_progress_storage));
        assertEquals("0 MB", text(R.id.tv_usage_storage));
    }

    // RecyclerView only creates views for rows that fit, so the 1200 dp tall screen lets all six
    // rows exist as children.
    @Test
    @Config(qualifiers = "h1200dp")
    public void componentRowsOpenTheirScreensAndTheNetworkRowToastsWithoutANetwork() {
        launch();
        RecyclerView rows = tab.findViewById(R.id.recycler_view);
        String[] titles = {"General", "CPU", "GPU", "Memory", "Storage", "Network"};
        Class<?>[] screens = {GeneralActivity.class, CPUActivity.class, GPUActivity.class,
                MemoryActivity.class, StorageActivity.class, NetworkActivity.class};
        assertEquals(6, rows.getChildCount());
        for (int i = 0; i < 6; i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // Child 1 of each row holds its title text.
            assertEquals(titles[i], ((TextView) row.getChildAt(1)).getText().toString());
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The tag extra is the row title in lower case, for example "cpu" for the CPU row.
            assertEquals(titles[i].toLowerCase(), started.getStringExtra(FragmentDevice.DEVICE_TAG_EXTRA));
        }

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the Network row starts nothing and only shows a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        rows.getChildAt(5).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("The Internet is not available! Please check your network.", ShadowToast.getTextOfLatestToast());
    }
}
