/*
 * Static helpers that read device state for display: installed non-system apps, connectivity, CPU
 * load and core count, screen density, GL ES version and storage sizes, plus a
 * Celsius-to-Fahrenheit label. CPU load comes from two reads of the first line of /proc/stat with
 * a sleep in between, so readUsage blocks its caller for about 360 ms. Storage values come from
 * StatFs block counts: the internal ones are formatted strings, the external ones bare megabyte
 * counts. readUsage and getNumCores fall back to 0 and 1 on failure; the other readers have no
 * catch.
 */
package com.melvovex.batterylife.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;

import com.melvovex.batterylife.BatteryLifeApplication;
import com.melvovex.batterylife.util.battery.BatteryUtils;
import com.melvovex.batterylife.vo.AppProcessInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Static readers of device state: installed apps, network, CPU, display and storage.
 */
public class AppUtils {

    /**
     * Core processes that are never counted or killed.
     */
    private static final Set<String> IMPORTANT_PROCESSES = new HashSet<>(Arrays.asList(
            "system",
            "com.android.phone",
            "android.process.acore",
            "android.process.media",
            "com.android.systemui",
            "com.android.launcher",
            "com.android.launcher3",
            "com.google.android.apps.nexuslauncher",
            "com.android.inputmethod.latin",
            "com.google.android.inputmethod.latin",
            "com.android.bluetooth",
            "com.android.nfc"
    ));

    /**
     * Binary megabyte: 1,048,576 bytes.
     */
    private static final long MB = 1024L * 1024L;

    /**
     * Installed apps, leaving out system apps and this app itself.
     */
    public static List<AppProcessInfo> getAllApp() {
        // Uses the application singleton instead of taking a Context argument.
        Context context = BatteryLifeApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        String ownPackage = context.getPackageName();
        List<AppProcessInfo> apps = new ArrayList<>();
        // Flag 0 asks for no extra metadata.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // FLAG_SYSTEM is tested bitwise; apps with it set, and this package, are skipped.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || ownPackage.equals(info.packageName)) {
                continue;
            }
            // loadLabel reads each app's resources, so the loop's cost grows with the number of
            // installed apps.
            apps.add(new AppProcessInfo(info.loadLabel(pm).toString(), info.packageName, info.processName));
        }
        return apps;
    }

    public static boolean isImportant(String processName) {
        // Exact match only, so a name with a suffix such as ":remote" is not treated as important.
        return IMPORTANT_PROCESSES.contains(processName);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline instead of throwing.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Overall CPU load 0..1 from two samples of /proc/stat taken 360 ms apart; 0 when unreadable.
     */
    public static float readUsage() {
        try {
            long[] first = readCpuStat();
            // The counters are cumulative since boot, so only the difference between the two
            // samples measures load.
            Thread.sleep(360);
            long[] second = readCpuStat();
            // For example, total going 1000→1100 and idle going 800→870 gives (100−70)/100 = 0.3.
            long total = second[1] - first[1];
            long idle = second[0] - first[0];
            // Avoids dividing by zero when no time passed between samples, and treats a counter
            // that went backwards as no load.
            if (total <= 0) return 0f;
            float usage = (float) (total - idle) / total;
            // Clamped so a negative idle delta or rounding cannot push the result outside 0..1.
            return Math.max(0f, Math.min(1f, usage));
        } catch (IOException | RuntimeException e) {
            return 0f;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
            return 0f;
        }
    }

    /**
     * {idle, total} jiffies from the "cpu" line: user nice system idle iowait irq softirq steal.
     */
    private static long[] readCpuStat() throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            // Only the first line, the aggregate row, is read; toks[0] is its label, so the
            // numbers start at index 1.
            String[] toks = reader.readLine().trim().split("\\s+");
            // Adds iowait to idle when the fifth numeric column exists.
            long idle = Long.parseLong(toks[4]) + (toks.length > 5 ? Long.parseLong(toks[5]) : 0L);
            long total = 0L;
            // Stops at index 8, so any columns after steal are not added.
            for (int i = 1; i < toks.length && i <= 8; i++) {
                total += Long.parseLong(toks[i]);
            }
            return new long[]{idle, total};
        }
    }

    public static int getNumCores() {
        try {
            // Matches cpu0, cpu1 and so on, but not entries such as cpufreq or cpuidle.
            Pattern pattern = Pattern.compile("cpu[0-9]+");
            File[] files = new File("/sys/devices/system/cpu/")
                    .listFiles(file -> pattern.matcher(file.getName()).matches());
            // Falls back to 1 when the directory can't be listed or has no match.
            return files != null && files.length > 0 ? files.length : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    public static String getDensityInfo(Context context) {
        // For example, "480 dpi".
        return context.getResources().getDisplayMetrics().densityDpi + " dpi";
    }

    public static String getOPENGL(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getDeviceConfigurationInfo().getGlEsVersion();
    }

    /**
     * Whole megabytes with digit grouping, e.g. "12,345MB".
     */
    public static String getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block count and block size are both long, so large volumes don't overflow before the
        // division.
        return formatSize(stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    public static String getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return formatSize(stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /**
     * Whole megabytes; the caller adds the unit.
     */
    public static long getTotalExternalMemorySize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division truncates, so 1.9 MB reports as 1.
        return stat.getBlockCountLong() * stat.getBlockSizeLong() / MB;
    }

    public static long getAvailableExternalMemorySize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / MB;
    }

    private static String formatSize(long bytes) {
        StringBuilder sb = new StringBuilder(Long.toString(bytes / MB));
        // Working right to left keeps the earlier indices valid. For example, "1234567" gets
        // commas at 4 and then 1, giving "1,234,567"; a count of three digits or fewer gets none.
        for (int i = sb.length() - 3; i > 0; i -= 3) {
            sb.insert(i, ',');
        }
        return sb.append("MB").toString();
    }

    /**
     * 42 °C gives "107.6 °F".
     */
    public static String convertToF(int celsius) {
        // "#.#" keeps at most one decimal and drops ".0", and DecimalFormat uses the default
        // locale, so the decimal separator may be a comma.
        return new DecimalFormat("#.#").format(BatteryUtils.celsiusToFahrenheit(celsius)) + " \u00B0F";
    }
}
