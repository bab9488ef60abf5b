package com.melvovex.batterylife.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.melvovex.batterylife.vo.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * RAM figures in MB and the running app processes, read through ActivityManager.
 */
public class MemoryUtil {

    private static final float MB = 1024f * 1024f;

    private final Context mContext;
    private final ActivityManager mActivityManager;

    public MemoryUtil(Context context) {
        mContext = context;
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public float availableMemory() {
        return memoryInfo().availMem / MB;
    }

    public float totalMemory() {
        return memoryInfo().totalMem / MB;
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(info);
        return info;
    }

    /**
     * Running processes other than this app's own and the important system ones. The label falls
     * back to the process name when the package cannot be found.
     */
    public List<AppProcessInfo> getRunningApp() {
        List<AppProcessInfo> apps = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
        if (processes == null) return apps;

        PackageManager pm = mContext.getPackageManager();
        String ownPackage = mContext.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            String processName = process.processName;
            if (processName == null || processName.contains(ownPackage) || AppUtils.isImportant(processName)) {
                continue;
            }
            String packageName = process.pkgList != null && process.pkgList.length > 0
                    ? process.pkgList[0] : processName;
            String label = processName;
            try {
                label = pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // keep the process name
            }
            apps.add(new AppProcessInfo(label, packageName, processName));
        }
        return apps;
    }

    /**
     * killBackgroundProcesses takes a package, so a ":service" suffix is dropped from the process
     * name.
     */
    public void killBackgroundProcesses(String processName) {
        int colon = processName.indexOf(':');
        String packageName = colon >= 0 ? processName.substring(0, colon) : processName;
        mActivityManager.killBackgroundProcesses(packageName);
    }
}
