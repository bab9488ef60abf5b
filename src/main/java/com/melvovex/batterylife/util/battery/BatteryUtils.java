/*
 * Converts flags between int and boolean, converts between temperature scales, and sorts raw
 * brightness and screen-timeout values into BatteryModeEntity buckets. It also scores how a target
 * set of settings differs from the device's present state. Each per-setting method reads the
 * current value through BatterySetting and returns target minus current from a fixed table, or 0
 * when the target is null or already matches. getAllPlusTime adds the six results, so the target
 * and current branches of each table must stay in step.
 */
package com.melvovex.batterylife.util.battery;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class BatteryUtils {

    /**
     * Any nonzero value, negative ones included, maps to true; only 0 maps to false.
     */
    public static boolean intToBoolean(int num) {
        if (num != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inverse of intToBoolean for the values it produces: true gives 1, false gives 0.
     */
    public static int booleanToInt(boolean bool) {
        if (bool) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Example: 25 °C gives 1.8 * 25 + 32 = 77 °F.
     */
    public static float celsiusToFahrenheit(float degree) {
        return 1.8f * degree + 32f;
    }

    /**
     * Example: 212 °F gives 5/9 * 180 = 100 °C; 5.0f / 9.0f keeps the division in float, where 5 /
     * 9 would be integer 0.
     */
    public static float fahrenheitToCelsius(float degree) {
        return (5.0f / 9.0f) * (degree - 32);
    }

    /**
     * Auto mode wins whatever persent is; otherwise the upper bounds are inclusive, so 30 gives
     * PERCENT_10, 31 through 65 give PERCENT_50, up to 90 gives PERCENT_80, and anything above 90
     * gives PERCENT_100.
     */
    public static BatteryModeEntity.Brightness getBrightnessType(boolean isAutoMode, int persent) {
        if (isAutoMode) {
            return BatteryModeEntity.Brightness.AUTO;
        } else if (persent <= 30) {
            return BatteryModeEntity.Brightness.PERCENT_10;
        } else if (persent <= 65) {
            return BatteryModeEntity.Brightness.PERCENT_50;
        } else if (persent <= 90) {
            return BatteryModeEntity.Brightness.PERCENT_80;
        }
        return BatteryModeEntity.Brightness.PERCENT_100;
    }

    /**
     * screenTimeout is compared in milliseconds with inclusive bounds: 30000 falls in SEC_30,
     * 60000 in MIN_01, 120000 in MIN_02, 600000 in MIN_10 and 1800000 in MIN_30, while anything at
     * or below 15000, negatives included, gives SEC_15.
     */
    public static BatteryModeEntity.ScreenLock getScreenLockType(int screenTimeout) {
        if (screenTimeout <= TimeUnit.SECONDS.toMillis(15L)) {
            return BatteryModeEntity.ScreenLock.SEC_15;
        } else if (screenTimeout <= TimeUnit.SECONDS.toMillis(45L)) {
            return BatteryModeEntity.ScreenLock.SEC_30;
        } else if (screenTimeout <= TimeUnit.SECONDS.toMillis(85L)) {
            return BatteryModeEntity.ScreenLock.MIN_01;
        } else if (screenTimeout <= TimeUnit.SECONDS.toMillis(350L)) {
            return BatteryModeEntity.ScreenLock.MIN_02;
        } else if (screenTimeout <= TimeUnit.SECONDS.toMillis(1799L)) {
            return BatteryModeEntity.ScreenLock.MIN_10;
        }
        return BatteryModeEntity.ScreenLock.MIN_30;
    }

    /**
     * A null target leaves that setting out, because each helper returns 0 for null; the total
     * depends on settings read at call time, so identical arguments can give different sums.
     */
    public static int getAllPlusTime(Context context, BatteryModeEntity.Brightness targetBrightnessType, Boolean targetWifiOn, BatteryModeEntity.ScreenLock targetScreenLockType, Boolean targetBluetoothOn, Boolean targetAutoSyncOn, Boolean targetHapticFeedback) {
        int plusTime = 0;
        plusTime += getBrightnessPlusTime(context, targetBrightnessType);

        plusTime += getWifiPlusTime(context, targetWifiOn);

        plusTime += getScreenLockPlusTime(context, targetScreenLockType);

        plusTime += getBlutoothPlusTime(context, targetBluetoothOn);

        plusTime += getAutoSyncPlusTime(context, targetAutoSyncOn);

        plusTime += getHapticFeedbackPlusTime(context, targetHapticFeedback);

        return plusTime;
    }

    /**
     * Target and current bucket map through the same values (AUTO 15, PERCENT_10 37, PERCENT_50
     * 21, PERCENT_80 10, PERCENT_100 5). Example: target PERCENT_10 while the device is on auto
     * gives 37 - 15 = 22; a matching target gives 0.
     */
    public static int getBrightnessPlusTime(Context context, BatteryModeEntity.Brightness targetBrightnessType) {
        int plusTime = 0;
        if (targetBrightnessType != null) {

            int targetTime = 0;

            if (targetBrightnessType == BatteryModeEntity.Brightness.AUTO) {
                targetTime = 15;
            } else if (targetBrightnessType == BatteryModeEntity.Brightness.PERCENT_10) {
                targetTime = 37;
            } else if (targetBrightnessType == BatteryModeEntity.Brightness.PERCENT_50) {
                targetTime = 21;
            } else if (targetBrightnessType == BatteryModeEntity.Brightness.PERCENT_80) {
                targetTime = 10;
            } else {
                // This else branch covers PERCENT_100.
                targetTime = 5;
            }

            // Get current brightness status
            BatteryModeEntity.Brightness currentType = getBrightnessType(BatterySetting.getBrightnessAutoEnabled(context), BatterySetting.getBrightnessPersent(context));

            if (currentType == BatteryModeEntity.Brightness.AUTO) {
                plusTime = targetTime - 15;
            } else if (currentType == BatteryModeEntity.Brightness.PERCENT_10) {
                plusTime = targetTime - 37;
            } else if (currentType == BatteryModeEntity.Brightness.PERCENT_50) {
                plusTime = targetTime - 21;
            } else if (currentType == BatteryModeEntity.Brightness.PERCENT_80) {
                plusTime = targetTime - 10;
            } else {
                plusTime = targetTime - 5;
            }

        }
        return plusTime;
    }

    /**
     * Switching on while off gives -36, switching off while on gives +36, and a null or already
     * matching target gives 0.
     */
    public static int getWifiPlusTime(Context context, Boolean targetWifiOn) {
        int plusTime = 0;
        if (targetWifiOn != null) {
            if (targetWifiOn) {
                if (!BatterySetting.getWifiEnabled(context)) {
                    plusTime = -36;
                }
            } else {
                if (BatterySetting.getWifiEnabled(context)) {
                    plusTime = 36;
                }
            }
        }
        return plusTime;
    }

    /**
     * Same target-minus-current scheme as brightness, with SEC_15 41, SEC_30 38, MIN_01 31, MIN_02
     * 26, MIN_10 10 and MIN_30 2. Example: target SEC_15 with a current timeout of 600000 ms
     * (MIN_10) gives 41 - 10 = 31.
     */
    public static int getScreenLockPlusTime(Context context, BatteryModeEntity.ScreenLock targetScreenLockType) {
        int plusTime = 0;
        if (targetScreenLockType != null) {

            int targetTime = 0;

            if (targetScreenLockType == BatteryModeEntity.ScreenLock.SEC_15) {
                targetTime = 41;
            } else if (targetScreenLockType == BatteryModeEntity.ScreenLock.SEC_30) {
                targetTime = 38;
            } else if (targetScreenLockType == BatteryModeEntity.ScreenLock.MIN_01) {
                targetTime = 31;
            } else if (targetScreenLockType == BatteryModeEntity.ScreenLock.MIN_02) {
                targetTime = 26;
            } else if (targetScreenLockType == BatteryModeEntity.ScreenLock.MIN_10) {
                targetTime = 10;
            } else {
                targetTime = 2;
            }

            // Get current screen lock status
            BatteryModeEntity.ScreenLock currentType = getScreenLockType(BatterySetting.getScreenTimeout(context));

            if (currentType == BatteryModeEntity.ScreenLock.SEC_15) {
                plusTime = targetTime - 41;
            } else if (currentType == BatteryModeEntity.ScreenLock.SEC_30) {
                plusTime = targetTime - 38;
            } else if (currentType == BatteryModeEntity.ScreenLock.MIN_01) {
                plusTime = targetTime - 31;
            } else if (currentType == BatteryModeEntity.ScreenLock.MIN_02) {
                plusTime = targetTime - 26;
            } else if (currentType == BatteryModeEntity.ScreenLock.MIN_10) {
                plusTime = targetTime - 10;
            } else {
                plusTime = targetTime - 2;
            }

        }
        return plusTime;
    }

    /**
     * Bluetooth follows the Wi-Fi pattern with 22: -22 when switching on, +22 when switching off,
     * otherwise 0.
     */
    public static int getBlutoothPlusTime(Context context, Boolean targetBluetoothOn) {
        int plusTime = 0;
        if (targetBluetoothOn != null) {
            if (targetBluetoothOn) {
                if (!BatterySetting.getBluetoothEnabled(context)) {
                    plusTime = -22;
                }
            } else {
                if (BatterySetting.getBluetoothEnabled(context)) {
                    plusTime = 22;
                }
            }
        }
        return plusTime;
    }

    /**
     * Auto sync uses 44 in the same pattern, reading the current state from
     * getAsyncAutomaticallyEnabled.
     */
    public static int getAutoSyncPlusTime(Context context, Boolean targetAutoSyncOn) {
        int plusTime = 0;
        if (targetAutoSyncOn != null) {
            if (targetAutoSyncOn) {
                if (!BatterySetting.getAsyncAutomaticallyEnabled(context)) {
                    plusTime = -44;
                }
            } else {
                if (BatterySetting.getAsyncAutomaticallyEnabled(context)) {
                    plusTime = 44;
                }
            }
        }
        return plusTime;
    }

    /**
     * Haptic feedback uses 6 in the same pattern.
     */
    public static int getHapticFeedbackPlusTime(Context context, Boolean targetHapticFeedbackOn) {
        int plusTime = 0;
        if (targetHapticFeedbackOn != null) {
            if (targetHapticFeedbackOn) {
                if (!BatterySetting.getHapticFeedbackEnabled(context)) {
                    plusTime = -6;
                }
            } else {
                if (BatterySetting.getHapticFeedbackEnabled(context)) {
                    plusTime = 6;
                }
            }
        }
        return plusTime;
    }

}
