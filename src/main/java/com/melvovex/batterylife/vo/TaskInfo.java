package com.melvovex.batterylife.vo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * A running process, with the installed app it belongs to once getAppInfo has found it.
 */
public class TaskInfo {
    private Context mContext;
    private ActivityManager.RunningAppProcessInfo mRunInfo;
    private ApplicationInfo mAppInfo;
    private String mTitle;
    private boolean mChceked;
    /**
     * Memory in bytes; AppShort sorts on it.
     */
    int mem;

    public TaskInfo(Context context, ActivityManager.RunningAppProcessInfo runInfo) {
        mContext = context;
        mRunInfo = runInfo;
    }

    /**
     * Looks the process up among the installed apps and keeps its ApplicationInfo and label.
     */
    public void getAppInfo(PackagesInfo packagesInfo) {
        mAppInfo = packagesInfo.getInfo(mRunInfo.processName);
        if (mAppInfo != null) {
            mTitle = mAppInfo.loadLabel(mContext.getPackageManager()).toString();
        }
    }

    public boolean isGoodProcess() {
        return mAppInfo != null;
    }

    public boolean isChceked() {
        return mChceked;
    }

    public void setChceked(boolean chceked) {
        mChceked = chceked;
    }

    public void setMem(int mem) {
        this.mem = mem;
    }

    public String getPackageName() {
        return mAppInfo != null ? mAppInfo.packageName : mRunInfo.processName;
    }

    public String getTitle() {
        return mTitle != null ? mTitle : mRunInfo.processName;
    }
}
