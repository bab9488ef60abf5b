package com.melvovex.batterylife.util;

public class FilterNumberString {

    /**
     * Keeps the digits only, so "12,345MB" gives "12345".
     */
    public static String filterNumber(String str) {
        return str.replaceAll("[^0-9]", "");
    }
}
