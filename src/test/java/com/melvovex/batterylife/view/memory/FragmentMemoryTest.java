/*
 * Exercises the memory page, the second fragment of the main activity, through its data binding.
 * RAM and running processes are faked on the activity manager shadow, and installed apps on the
 * package manager shadow. Tests launch, let the 5 s refresh fill the gauge, then tap Boost and
 * move the scheduler to see the button text, the installed-app list and which package was killed
 * in the background. The gauge is the truncated percentage of RAM in use; under 20 reads as good
 * memory, and a boost under 10 is refused with a toast.
 */
package com.melvovex.batterylife.view.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.databinding.FragmentMemoryBinding;
import com.melvovex.batterylife.view.main.MainActivity;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentMemoryTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private static final long MB = 1024L * 1024L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by setRam and by the checks on which package was killed in the background.
     */
    private final ShadowActivityManager am =
            shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    /**
     * Set by launch; every helper reads through it, so all of them need launch first.
     */
    private FragmentMemoryBinding tab;

    private void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the memory page, and its root view carries the binding.
        tab = DataBindingUtil.getBinding(activity.getSupportFragmentManager().getFragments().get(1).getView());
    }

    private void setRam(long totalMb, long availMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMb * MB;
        info.availMem = availMb * MB;
        am.setMemoryInfo(info);
    }

    private int gauge() {
        return ((ArcProgress) tab.getRoot().findViewById(R.id.arc_progress)).getProgress();
    }

    /** The memory state line under the gauge. */
    private TextView state() {
        // This reaches the second child of the root's second child, so it depends on the layout's
        // nesting.
        return (TextView) ((ViewGroup) ((ViewGroup) tab.getRoot()).getChildAt(1)).getChildAt(1);
    }

    private void tapBoost() {
        tab.linearOptimize.performClick();
        // Advancing by zero runs work the tap queued for now without moving time on.
        rx.advance(0);
    }

    @Test
    public void boostKillsTheRunningAppsForTenSecondsWhileListingTheInstalledApps() {
        setRam(3000, 1200);
        // The process name carries a ":service" suffix, but its package list holds the plain
        // package, and that plain package is the one expected to be killed.
        am.setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(
                "com.example.game:service", 1234, new String[]{"com.example.game"})));
        ApplicationInfo notes = new ApplicationInfo();
        notes.packageName = notes.processName = "com.example.notes";
        notes.nonLocalizedLabel = "Notes";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = notes.packageName;
        pkg.applicationInfo = notes;
        shadowOf(context.getPackageManager()).installPackage(pkg);
        // An icon is registered for Notes so its list row has one to show.
        shadowOf(context.getPackageManager()).setApplicationIcon("com.example.notes", new ColorDrawable());
        launch();

        rx.advance(5000);
        // 3000 - 1200 = 1800 MB used, and 1800 / 3000 gives 60, which is 20 or more and so reads
        // as low memory.
        assertEquals("1800 MB", tab.tvUsage.getText().toString());
        assertEquals("1200 MB", tab.tvFree.getText().toString());
        assertEquals(60, gauge());
        assertEquals("Low on memory, boost", state().getText().toString());

        tapBoost();
        assertEquals("Boosting", tab.btnOptimize.getText().toString());
        // The killed package is taken from the process's package list, not from its name.
        assertEquals("com.example.game", am.getBackgroundPackage());
        RecyclerView list = tab.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list is measured and laid out by hand so its row views exist before they are
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 480);
        assertEquals(1, list.getChildCount());
        // The list shows installed apps by label, here only Notes.
        assertEquals("Notes", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());

        // The RAM freed by the boost shows at the refresh that runs when the 10 s boost ends.
        setRam(3000, 2900);
        rx.advance(9999);
        assertEquals("Boosting", tab.btnOptimize.getText().toString());
        rx.advance(1);
        // At exactly 10000 ms the button resets and the list is hidden.
        assertEquals("Boost", tab.btnOptimize.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        // 100 / 3000 is 3.3 %, truncated to 3, which is under 20 and so reads as good memory.
        assertEquals(3, gauge());
        assertEquals("100 MB", tab.tvUsage.getText().toString());
        assertEquals("Good memory", state().getText().toString());
    }

    @Test
    public void runningAppsAreLookedUpAgainEveryTenSecondsWhileNoneWasFound() {
        setRam(1000, 500);
        launch();
        rx.advance(5000);
        // The process appears only after the first refresh has found none.
        am.setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(
                "com.example.game", 1234, new String[]{"com.example.game"})));
        // At 10 s the lookup runs again and finds the game, so the boost kills it.
        rx.advance(5000);
        tapBoost();
        assertEquals("com.example.game", am.getBackgroundPackage());
    }

    @Test
    public void gaugeShowsTheTruncatedShareInUseAndUnderTwentyIsGoodMemory() {
        setRam(1000, 801);
        launch();
        rx.advance(5000);
        // 1000 - 801 = 199 MB used, or 19.9 %, truncated to 19.
        assertEquals(19, gauge());
        assertEquals("Good memory", state().getText().toString());
        assertEquals(context.getResources().getColor(R.color.blue), state().getCurrentTextColor());

        setRam(1000, 800);
        rx.advance(5000);
        // Exactly 200 MB used is 20 %, the lowest value shown as low memory, in red.
        assertEquals(20, gauge());
        assertEquals("Low on memory, boost", state().getText().toString());
        assertEquals(context.getResources().getColor(R.color.red), state().getCurrentTextColor());
    }

    @Test
    public void boostIsRefusedUnderTenPercentAndRunsFromTen() {
        am.setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(
                "com.example.game", 1234, new String[]{"com.example.game"})));
        // 99 MB used is 9.9 %, truncated to 9, which is under 10, so the tap is refused.
        setRam(1000, 901);
        launch();
        rx.advance(5000);
        tapBoost();
        assertEquals("Your memory is good. Please try later!", ShadowToast.getTextOfLatestToast());
        assertEquals("Boost", tab.btnOptimize.getText().toString());
        // A refused boost kills nothing.
        assertNull(am.getBackgroundPackage());

        // Cleared so the next check sees no toast left over from the first tap.
        ShadowToast.reset();
        // 100 MB used is exactly 10 %, which is enough to boost.
        setRam(1000, 900);
        rx.advance(5000);
        tapBoost();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Boosting", tab.btnOptimize.getText().toString());
        assertEquals("com.example.game", am.getBackgroundPackage());
    }
}
