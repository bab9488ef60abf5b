/*
 * Loads the list of installed applications once at construction, then looks entries up by process
 * name.
 */
package com.melvovex.batterylife.vo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

public class PackagesInfo {
    private List<ApplicationInfo> appList;

    public PackagesInfo(Context ctx, String flags) {
        PackageManager pm = ctx.getApplicationContext().getPackageManager();
        // The two-argument form asks for GET_META_DATA so each entry carries its meta-data; the
        // one-argument form passes 0.
        appList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public PackagesInfo(Context ctx) {
        PackageManager pm = ctx.getApplicationContext().getPackageManager();
        appList = pm.getInstalledApplications(0);
    }

    public ApplicationInfo getInfo(String procname) {
        if (procname != null) {
            // Linear scan that returns the first app whose processName equals procname, or null
            // when none matches or procname is null.
            for (ApplicationInfo appinfo : appList) {
                if (procname.equals(appinfo.processName)) {
                    Log.d("SHORT: ", procname + " " + appinfo.processName);
                    return appinfo;
                }
            }
        }
        return null;
    }
}
