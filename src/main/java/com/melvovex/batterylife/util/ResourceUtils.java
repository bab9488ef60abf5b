/*
 * Converts between density-independent units and pixels using the app's display density, and reads
 * the screen size from the system resources.
 */
package com.melvovex.batterylife.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.melvovex.batterylife.BatteryLifeApplication;

public class ResourceUtils {

    public static int toPixels(float dp) {
        Resources r = BatteryLifeApplication.getInstance().getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // 160 dpi is the baseline, so at 480 dpi 16 dp gives 48 px. The cast truncates, so 10.5 dp
        // gives 31.
        return (int) (metrics.densityDpi / 160f * dp);
    }

    public static float toDips(float px) {
        Resources r = BatteryLifeApplication.getInstance().getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        return px / (metrics.densityDpi / 160f);
    }

    public static Size getScreenSize() {
        return new Size(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
    }
}
