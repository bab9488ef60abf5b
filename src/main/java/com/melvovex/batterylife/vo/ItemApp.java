/*
 * Plain holder for a list entry's title, int icon, tag and optional time; the three-argument
 * constructor leaves time null.
 */
package com.melvovex.batterylife.vo;

public class ItemApp {
    public String title;
    public int icon;
    public String tag;
    public String time;

    public ItemApp(String title, int icon, String tag) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
    }

    public ItemApp(String title, int icon, String tag, String time) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
        this.time = time;
    }
}
