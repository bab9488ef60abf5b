package com.melvovex.batterylife.vo;

/**
 * One app row: its label, package and process name.
 */
public class AppProcessInfo {
    public String appName;
    public String packageName;
    public String processName;

    public AppProcessInfo(String appName, String packageName, String processName) {
        this.appName = appName;
        this.packageName = packageName;
        this.processName = processName;
    }
}
