/*
 * Opens each device information screen the way a user does. It launches the main activity, taps
 * the given row on its third page, and builds the target activity from the intent that tap
 * started, so the tag extra reaches the screen. Tests fake build fields, CPU readings, RAM and
 * external storage before opening, then read the custom action bar title and the labels. The CPU
 * test opens its screen three times so that the stored unit and the unknown reading each show on a
 * newly built screen. The GPU test moves the rule's scheduler time to watch the GL surface leave
 * its holder.
 */
package com.melvovex.batterylife.view.device.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.batterylife.BatteryLifeApplication;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.util.CpuReadings;
import com.melvovex.batterylife.view.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

/** The General, CPU, GPU, Memory and Storage screens, each started from its Device-tab row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp", shadows = {CpuReadings.Temperature.class, CpuReadings.Load.class},
        instrumentedPackages = "com.melvovex.batterylife.util")
public class InformationScreensTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private static final long MB = 1024L * 1024L;
    // The application context whose activity manager shadow and app component the tests configure
    // before opening a screen.
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Puts the CPU readings back to the 42 °C reading that the CPU test expects.
        CpuReadings.reset();
    }

    /** Taps the Device tab's row and launches the screen with the intent the tap started. */
    private <T extends Activity> T openRow(int row, Class<T> screen) {
        // A new main activity on each call, so the tap below queues exactly one started intent to
        // read back.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.getSupportFragmentManager().getFragments().get(2).getView()
                .findViewById(R.id.recycler_view);
        rows.getChildAt(row).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Building with the started intent carries the row's tag extra into the screen.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String title(AppCompatActivity screen) {
        // The screens show their title in a custom action bar view, which is read here instead of
        // the default title.
        return ((TextView) screen.getSupportActionBar().getCustomView()).getText().toString();
    }

    @Test
    public void generalScreenShowsModelDisplayAndSystem() {
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setVersionRelease("15");
        GeneralActivity screen = openRow(0, GeneralActivity.class);
        assertEquals("General Information", title(screen));
        assertEquals("Pixel 7", text(screen, R.id.tv_device));
        assertEquals("Google", text(screen, R.id.tv_host_name));
        // 320 x 1200 px at 160 dpi: 2 by 7.5 inches.
        assertEquals("1200x320", text(screen, R.id.tv_screen_resolution));
        // The diagonal is sqrt(2² + 7.5²) = sqrt(60.25) ≈ 7.762 inches, shown to two decimals.
        assertEquals("7.76 \"", text(screen, R.id.tv_screen_size));
        assertEquals("160 dpi", text(screen, R.id.tv_pixel_density));
        assertEquals("15", text(screen, R.id.tv_os_version));
        // The API level label carries a leading space.
        assertEquals(" 35", text(screen, R.id.tv_os_level));
    }

    @Test
    public void cpuScreenShowsTheTemperatureInTheStoredUnit() {
        CPUActivity celsius = openRow(1, CPUActivity.class);
        assertEquals("CPU Information", title(celsius));
        assertEquals("8 cores", text(celsius, R.id.tv_cores));
        // With nothing stored yet the temperature shows in Celsius.
        assertEquals("42 °C", text(celsius, R.id.tv_temperature));

        ((BatteryLifeApplication) context).getAppComponent().dataReference().putTemp(false);
        // 42 × 9 / 5 + 32 = 107.6, read on a screen built after Fahrenheit was stored.
        assertEquals("107.6 °F", text(openRow(1, CPUActivity.class), R.id.tv_temperature));

        CpuReadings.temperature = -1;
        // A reading of -1 shows as Unknown, here with Fahrenheit still stored.
        assertEquals("Unknown", text(openRow(1, CPUActivity.class), R.id.tv_temperature));
    }

    @Test
    public void gpuScreenHoldsAGlSurfaceForASecondThenDropsIt() {
        GPUActivity screen = openRow(2, GPUActivity.class);
        assertEquals("GPU Information", title(screen));
        LinearLayout holder = screen.findViewById(R.id.linear_root);
        // Right after creation the holder's first child is the GL surface.
        assertTrue(holder.getChildAt(0) instanceof GLSurfaceView);

        rx.advance(999);
        // The surface is still attached at 999 ms, and the holder is empty at exactly 1000 ms.
        assertEquals(1, holder.getChildCount());
        rx.advance(1);
        assertEquals(0, holder.getChildCount());
        // Robolectric gives the surface no GL context (nor the GL10 class), so the renderer never
        // runs and the rows keep the strings it did not read.
        assertEquals("", text(screen, R.id.tv_render));
        assertEquals("", text(screen, R.id.tv_vendor));
    }

    @Test
    public void memoryScreenShowsFreeTotalAndUsedRam() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 3840 * MB;
        info.availMem = 1536 * MB;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        // RAM is set before opening: 1536 MB free of 3840 MB, so 3840 - 1536 = 2304 MB is used.
        MemoryActivity screen = openRow(3, MemoryActivity.class);
        assertEquals("Memory Information", title(screen));
        assertEquals("1536 MB", text(screen, R.id.tv_free));
        assertEquals("3840 MB", text(screen, R.id.tv_total));
        assertEquals("2304 MB", text(screen, R.id.tv_usage));
    }

    @Test
    public void storageScreenShowsExternalTotalAndFree() {
        // 4096-byte blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 8_000_000, 2_000_000, 2_000_000);
        StorageActivity screen = openRow(4, StorageActivity.class);
        assertEquals("Storage Information", title(screen));
        // 8,000,000 blocks of 4096 bytes is 31250 MB, and 2,000,000 free blocks is 7812.5 MB,
        // shown as 7812; this screen writes the unit as "Mb".
        assertEquals("31250 Mb", text(screen, R.id.tv_total));
        assertEquals("7812 Mb", text(screen, R.id.tv_free));
    }
}
