/*
 * Checks BatteryCalc's remaining-time estimate against device settings written through
 * Robolectric. Each activity type has a drain rate that sets the base hours, and each
 * battery-saving setting adds a fixed number of minutes. The static device helper writes every
 * setting the estimate weighs in one call, and BatteryUtilsTest reuses it. Settings persist within
 * a test, so each call overwrites the previous state and nothing is reset between cases.
 */
package com.melvovex.batterylife.util.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Under Robolectric PowerProfile rates the battery at 1000 mAh, and mobile data is read from
 * TelephonyManager, as the host's ConnectivityManager lacks getMobileDataEnabled.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryCalcTest {

    /**
     * The application context supplies the settings and system services that both the helper and
     * BatteryCalc use, so what device() writes is what the estimate sees.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Sets the device settings that BatteryCalc weighs, mobile data on; brightness -1 means automatic. */
    static void device(Context context, boolean wifi, boolean gps, boolean sync, boolean airplane,
                       boolean bluetooth, int brightness, int timeoutMillis) {
        ContentResolver resolver = context.getContentResolver();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(wifi);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
        Settings.Secure.putInt(resolver, Settings.Secure.LOCATION_MODE,
                gps ? Settings.Secure.LOCATION_MODE_HIGH_ACCURACY : Settings.Secure.LOCATION_MODE_OFF);
        // Master sync is a static ContentResolver flag and not a per-resolver setting.
        ContentResolver.setMasterSyncAutomatically(sync);
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, airplane ? 1 : 0);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth);
        // A negative brightness sets the mode to automatic (1), and the next line writes it as 0,
        // so no negative raw level reaches the settings.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, brightness < 0 ? 1 : 0);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, Math.max(brightness, 0));
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, timeoutMillis);
    }

    /**
     * The scale is fixed at 100, so level is a percentage; the result is {hours, minutes}.
     */
    private Integer[] remain(int level, int type) {
        return BatteryCalc.getBatteryRemainTime(context, level, 100, type);
    }

    @Test
    public void remainTimeIsCapacityOverWeightTimesChargeLeftPlusTheBonusWithMinuteCarry() {
        // every radio on, automatic brightness (+15), 30 min screen timeout (+2): 17 minutes
        device(context, true, true, true, false, true, -1, 1800000);
        // 1000 / 62 * 0.5 = 8.06 h = 8 h 03 m
        assertArrayEquals(new Integer[]{8, 20}, remain(50, BatteryCalc.BATTERY_INFO_ID_STANDBY));
        // 1000 / 840 = 1 h 11 m, 1000 / 1300 = 0 h 46 m, 1000 / 620 = 1 h 36 m
        assertArrayEquals(new Integer[]{1, 28}, remain(100, BatteryCalc.BATTERY_INFO_ID_PHONE));
        assertArrayEquals(new Integer[]{1, 3}, remain(100, BatteryCalc.BATTERY_INFO_ID_3D_GAME));
        assertArrayEquals(new Integer[]{1, 53}, remain(100, BatteryCalc.BATTERY_INFO_ID_BROWSING));

        device(context, true, true, false, false, true, -1, 1800000); // sync off: 61 minutes
        // 36 base minutes plus 61 is 97, which carries one hour: 1 + 1 = 2 h and 37 m.
        assertArrayEquals(new Integer[]{2, 37}, remain(100, BatteryCalc.BATTERY_INFO_ID_BROWSING));
        device(context, true, true, true, false, false, -1, 1800000); // bluetooth off: 39, 36 + 39 carries
        assertArrayEquals(new Integer[]{2, 15}, remain(100, BatteryCalc.BATTERY_INFO_ID_BROWSING));
        device(context, true, false, true, false, true, 204, 1800000); // GPS off, 80 %: 84, 36 + 24 carries
        assertArrayEquals(new Integer[]{3, 0}, remain(100, BatteryCalc.BATTERY_INFO_ID_BROWSING));
    }

    @Test
    public void settingsBonusAddsMinutesForEachSavingSetting() {
        // wifi, gps, sync, airplane, bluetooth, brightness (raw 0-255, -1 auto), timeout ms -> bonus
        Object[][] cases = {
                {true, true, true, false, true, -1, 1800000, 17},
                {false, true, true, false, true, -1, 1800000, 17 + 36},
                {true, false, true, false, true, -1, 1800000, 17 + 72},
                {true, true, false, false, true, -1, 1800000, 17 + 44},
                {true, true, true, true, true, -1, 1800000, 17 + 156},
                {true, true, true, false, false, -1, 1800000, 17 + 22},
                {true, true, true, false, true, 51, 1800000, 37 + 2},
                {true, true, true, false, true, 128, 1800000, 21 + 2},
                {true, true, true, false, true, 204, 1800000, 10 + 2},
                {true, true, true, false, true, 255, 1800000, 5 + 2},
                {true, true, true, false, true, -1, 15000, 15 + 41},
                {true, true, true, false, true, -1, 30000, 15 + 38},
                {true, true, true, false, true, -1, 60000, 15 + 31},
                {true, true, true, false, true, -1, 120000, 15 + 26},
                {true, true, true, false, true, -1, 600000, 15 + 10},
                {false, false, false, true, false, 0, 0, 36 + 72 + 44 + 156 + 22 + 37 + 41}};
        // Each case rewrites every setting, so no value leaks from the row before; the row's array
        // text labels a failing assertion.
        for (Object[] c : cases) {
            device(context, (Boolean) c[0], (Boolean) c[1], (Boolean) c[2], (Boolean) c[3], (Boolean) c[4],
                    (Integer) c[5], (Integer) c[6]);
            Integer[] time = remain(100, BatteryCalc.BATTERY_INFO_ID_BROWSING);
            // 1000 / 620 h = 96 minutes before the bonus
            assertEquals(java.util.Arrays.toString(c), c[7], time[0] * 60 + time[1] - 96);
        }

        // Restores the 17-minute baseline, then turns off mobile data, which the device helper
        // always leaves on.
        device(context, true, true, true, false, true, -1, 1800000);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(false);
        Integer[] time = remain(100, BatteryCalc.BATTERY_INFO_ID_BROWSING);
        // Mobile data off adds 96 minutes. The bonus is 17 + 96 = 113, and the total is 96 + 113 =
        // 209 minutes, or 3 h 29 m.
        assertEquals("mobile data off", 17 + 96, time[0] * 60 + time[1] - 96);
    }

    /**
     * Robolectric starts each test with an empty settings store, so none of the keys these getters
     * read exists yet and each reports absent, false or 0.
     */
    @Test
    public void missingSettingsReadAsAbsentOffOrZero() {
        assertFalse(BatterySetting.checkOriantationExsit(context));
        assertFalse(BatterySetting.getOriantationEnabled(context));
        assertFalse(BatterySetting.getScreenTimeoutExsit(context));
        assertEquals(0, BatterySetting.getScreenTimeout(context));
        assertFalse(BatterySetting.checkLightExsit(context));
        assertFalse(BatterySetting.getBrightnessAutoEnabled(context));
        assertEquals(0, BatterySetting.getBrightnessPersent(context));

        ContentResolver resolver = context.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        // With brightness mode 2 stored, checkLightExsit still reads false, while storing mode 0
        // makes it read true, so the check looks at the stored value and not only at whether the
        // key exists.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 2);
        assertTrue(BatterySetting.checkOriantationExsit(context));
        assertTrue(BatterySetting.getOriantationEnabled(context));
        assertTrue(BatterySetting.getScreenTimeoutExsit(context));
        assertFalse(BatterySetting.checkLightExsit(context));
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        assertTrue(BatterySetting.checkLightExsit(context));
    }
}
