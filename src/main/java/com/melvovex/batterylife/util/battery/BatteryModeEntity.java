package com.melvovex.batterylife.util.battery;

/**
 * Setting levels that BatteryUtils and BatteryCalc weigh.
 */
public class BatteryModeEntity {

    public enum Brightness {
        AUTO, PERCENT_10, PERCENT_50, PERCENT_80, PERCENT_100
    }

    public enum ScreenLock {
        SEC_15, SEC_30, MIN_01, MIN_02, MIN_10, MIN_30
    }
}
