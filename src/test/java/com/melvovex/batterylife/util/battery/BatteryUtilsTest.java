/*
 * Checks how BatteryUtils sorts raw brightness percents and screen timeouts into BatteryModeEntity
 * buckets, and the minutes a change of settings would add. The devices are set up through
 * BatteryCalcTest.device, so the minutes come from the same bonus table that BatteryCalcTest pins.
 * A plus time is the target setting's bonus less the current setting's bonus.
 */
package com.melvovex.batterylife.util.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.melvovex.batterylife.util.battery.BatteryModeEntity.Brightness;
import com.melvovex.batterylife.util.battery.BatteryModeEntity.ScreenLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void brightnessAndScreenLockBucketsIncludeTheirUpperBound() {
        assertEquals(Brightness.AUTO, BatteryUtils.getBrightnessType(true, 100));
        // Each bucket is checked at both ends: 0-30 is 10 %, 31-65 is 50 %, 66-90 is 80 %, and
        // anything from 91 up, even 510, is 100 %.
        int[] percent = {0, 30, 31, 65, 66, 90, 91, 510};
        Brightness[] brightness = {Brightness.PERCENT_10, Brightness.PERCENT_10, Brightness.PERCENT_50,
                Brightness.PERCENT_50, Brightness.PERCENT_80, Brightness.PERCENT_80, Brightness.PERCENT_100,
                Brightness.PERCENT_100};
        for (int i = 0; i < percent.length; i++) {
            assertEquals("" + percent[i], brightness[i], BatteryUtils.getBrightnessType(false, percent[i]));
        }
        // Timeouts in milliseconds map as follows: up to 15000 is 15 s, up to 45000 is 30 s, up to
        // 85000 is 1 min, up to 350000 is 2 min, up to 1799000 is 10 min, and anything above is 30
        // min.
        int[] timeout = {0, 15000, 15001, 45000, 45001, 85000, 85001, 350000, 350001, 1799000, 1799001};
        ScreenLock[] lock = {ScreenLock.SEC_15, ScreenLock.SEC_15, ScreenLock.SEC_30, ScreenLock.SEC_30,
                ScreenLock.MIN_01, ScreenLock.MIN_01, ScreenLock.MIN_02, ScreenLock.MIN_02, ScreenLock.MIN_10,
                ScreenLock.MIN_10, ScreenLock.MIN_30};
        for (int i = 0; i < timeout.length; i++) {
            assertEquals("" + timeout[i], lock[i], BatteryUtils.getScreenLockType(timeout[i]));
        }
    }

    @Test
    public void plusTimeIsTheTargetWeightLessTheCurrentOne() {
        // full manual brightness, wifi, bluetooth, sync and haptic feedback on, 30 min timeout
        BatteryCalcTest.device(context, true, true, true, false, true, 255, 1800000);
        Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        // Null targets contribute nothing, and targets equal to the current settings give 0.
        assertEquals(0, BatteryUtils.getAllPlusTime(context, null, null, null, null, null, null));
        assertEquals(0, BatteryUtils.getAllPlusTime(context, Brightness.PERCENT_100, true, ScreenLock.MIN_30,
                true, true, true));
        // Full manual brightness is worth 5 minutes and the 10 % bucket is worth 37, so the gain
        // is 37 - 5 = 32. For the lock, 15 s is worth 41 against 2 for 30 min, which gives 39.
        assertEquals(32, BatteryUtils.getBrightnessPlusTime(context, Brightness.PERCENT_10));
        assertEquals(39, BatteryUtils.getScreenLockPlusTime(context, ScreenLock.SEC_15));
        assertEquals(32 + 36 + 39 + 22 + 44 + 6, BatteryUtils.getAllPlusTime(context, Brightness.PERCENT_10,
                false, ScreenLock.SEC_15, false, false, false));

        // haptic feedback follows its own setting, not sync's
        BatteryCalcTest.device(context, true, true, false, false, true, 255, 1800000);
        // Sync is now off, but haptic feedback is still 1 from above, so turning haptic feedback
        // off still gains 6.
        assertEquals(6, BatteryUtils.getHapticFeedbackPlusTime(context, false));

        // automatic brightness, wifi, bluetooth, sync and haptic feedback off, 15 s timeout
        BatteryCalcTest.device(context, false, true, false, false, false, -1, 15000);
        Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        // Moving from 15 s (41) to 2 min (26) loses 15 minutes, so plus times can be negative.
        assertEquals(26 - 41, BatteryUtils.getScreenLockPlusTime(context, ScreenLock.MIN_02));
        assertEquals(-10 - 36 - 39 - 22 - 44 - 6, BatteryUtils.getAllPlusTime(context, Brightness.PERCENT_100,
                true, ScreenLock.MIN_30, true, true, true));
        // Automatic brightness, a 15 s lock and every switch already off all match the targets, so
        // nothing is gained.
        assertEquals(0, BatteryUtils.getAllPlusTime(context, Brightness.AUTO, false, ScreenLock.SEC_15,
                false, false, false));
    }

    @Test
    public void temperatureAndFlagConversions() {
        assertEquals(212f, BatteryUtils.celsiusToFahrenheit(100f), 0.001f);
        assertEquals(-40f, BatteryUtils.celsiusToFahrenheit(-40f), 0.001f);
        assertEquals(100f, BatteryUtils.fahrenheitToCelsius(212f), 0.001f);
        assertTrue(BatteryUtils.intToBoolean(-1));
        assertFalse(BatteryUtils.intToBoolean(0));
        assertEquals(1, BatteryUtils.booleanToInt(true));
        assertEquals(0, BatteryUtils.booleanToInt(false));
    }
}
