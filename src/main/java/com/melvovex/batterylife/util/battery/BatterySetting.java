/*
 * Static readers of device settings and radio state, which BatteryCalc uses to pick its bonus
 * minutes. The get methods report whether a feature is on or return its raw value. The check and
 * Exsit methods report whether a setting or piece of hardware can be found at all. Where a reader
 * guards against a missing setting or service, it falls back to false or 0, except
 * getMobileDataEnabled, which starts at true. The class holds no state.
 */
package com.melvovex.batterylife.util.battery;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BatterySetting {

    public static final int REQUEST_CODE_GPS_SETTING = 7;

    /**
     * Airplane mode is read from Settings.Global from API 17 on and from Settings.System before
     * that. On both paths a missing value reads as 0, which gives false.
     */
    public static boolean getPlaneEnabled(Context csContext) {
        boolean nMode = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            nMode = Settings.Global.getInt(csContext.getContentResolver(),
                            Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            nMode = Settings.System.getInt(csContext.getContentResolver(),
                            Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        }
        return nMode;
    }

    /**
     * Uses the getInt overload without a default, which throws SettingNotFoundException when the
     * value is absent, and that is the only way this returns false. It reads Settings.System on
     * every API level.
     */
    public static boolean checkPlaneExsit(Context csContext) {
        boolean nMode = true;
        try {
            Settings.System.getInt(csContext.getContentResolver(),
                            Settings.System.AIRPLANE_MODE_ON);
        } catch (Settings.SettingNotFoundException e) {
            nMode = false;
            e.printStackTrace();
        }
        return nMode;
    }

    /**
     * From API 19, any location mode other than LOCATION_MODE_OFF counts as on, and a missing
     * setting stays OFF. Before API 19, a non-empty allowed-providers list counts as on, while
     * null or empty reads as off.
     */
    public static boolean getGpsEnabled(Context context) {
        // 判断GPS模块是否开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * A device with no Bluetooth adapter reads as off, and the Context is not consulted.
     */
    public static boolean getBluetoothEnabled(Context csContext) {
        boolean nState = false;
        BluetoothAdapter baBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (baBluetooth != null) {
            nState = baBluetooth.isEnabled();
        }
        return nState;
    }

    /**
     * Presence is judged only by getDefaultAdapter returning non-null.
     */
    public static boolean checkBluetoothExsit(Context csContext) {
        boolean nExsit = true;
        BluetoothAdapter baBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (baBluetooth == null) {
            nExsit = false;
        }
        return nExsit;
    }

    /**
     * Reads the global auto-sync switch that covers every account, and the Context is not used.
     */
    public static boolean getAsyncAutomaticallyEnabled(Context csContext) {
        return ContentResolver.getMasterSyncAutomatically();
    }

    /**
     * Reports sync as present without any check.
     */
    public static boolean checkAsyncAutomaticallyExsit(Context csContext) {
        return true;
    }

    public static boolean getHapticFeedbackEnabled(Context csContext) {
        // A missing setting reads as off.
        return Settings.System.getInt(csContext.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0;
    }

    /**
     * Only a stored 1 counts as auto-rotate on. A missing setting leaves 0 and reads as off.
     */
    public static boolean getOriantationEnabled(Context csContext) {
        int nState = 0;
        try {
            nState = Settings.System.getInt(csContext.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return nState == 1;
    }

    /**
     * True whenever ACCELEROMETER_ROTATION can be read, whatever its value.
     */
    public static boolean checkOriantationExsit(Context csContext) {
        boolean nExsit = true;
        try {
            Settings.System.getInt(csContext.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            nExsit = false;
        }
        return nExsit;
    }

    /**
     * A null WifiManager reads as Wi-Fi off.
     */
    public static boolean getWifiEnabled(Context csContext) {
        boolean nState = false;
        WifiManager wmWifi = (WifiManager) csContext.getSystemService(Context.WIFI_SERVICE);
        if (wmWifi != null) {
            nState = wmWifi.isWifiEnabled();
        }
        return nState;
    }

    /**
     * Returns the stored screen-off timeout in milliseconds, so a 30-second timeout gives 30000. A
     * failed read gives 0.
     */
    public static int getScreenTimeout(Context csContext) {
        int nScreenOut = 0;
        try {
            nScreenOut = Settings.System.getInt(csContext.getContentResolver(),
                    Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nScreenOut;
    }

    /**
     * Makes the same read as getScreenTimeout but only reports whether it succeeded. nExist is set
     * after the read, so a thrown exception skips it and leaves false.
     */
    public static boolean getScreenTimeoutExsit(Context csContext) {
        boolean nExist = false;
        try {
            Settings.System.getInt(csContext.getContentResolver(),
                    Settings.System.SCREEN_OFF_TIMEOUT);
            nExist = true;
        } catch (Settings.SettingNotFoundException e) {

        }
        return nExist;
    }

    /**
     * True only when the mode equals SCREEN_BRIGHTNESS_MODE_AUTOMATIC. Manual mode, a missing
     * value or any exception gives false.
     */
    public static boolean getBrightnessAutoEnabled(Context csContext) {
        boolean nEnabled = false;
        try {
            nEnabled = Settings.System.getInt(csContext.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nEnabled;
    }

    public static int getBrightnessPersent(Context csContext) {
        int nBrightness = 0;
        try {
            // The raw value (0 to 255) times 100, over 255, so a raw 204 gives 80. Failure gives 0.
            nBrightness = (Settings.System.getInt(
                    csContext.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS) * 100) / 255;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nBrightness;
    }

    public static boolean checkLightExsit(Context csContext) {
        boolean nExist = false;
        try {
            int nMode = Settings.System.getInt(csContext.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            // Only the manual and automatic modes count as present.
            if (nMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC || nMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                nExist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nExist;
    }

    /**
     * Asks the platform through reflection first, via the mService object held inside
     * ConnectivityManager and that object's getMobileDataEnabled method.
     */
    public static boolean getMobileDataEnabled(Context csContext) {
        ConnectivityManager conman = (ConnectivityManager) csContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Class<?> conmanClass = null;
        // Starts true, so mobile data reads as enabled when a failure (a null manager, a missing
        // mService field or getMobileDataEnabled method) comes before API 26.
        boolean isOpen = true;
        try {
            conmanClass = Class.forName(conman.getClass().getName());

            Field iConnectivityManagerField = conmanClass.getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManager = iConnectivityManagerField.get(conman);
            Class<?> iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
            Method getMobileDataEnabledMethod = iConnectivityManagerClass
                    .getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            // Reaching this line is the only way the reflective path decides the answer, and the
            // boxed Boolean is unboxed into isOpen.
            isOpen = (Boolean) getMobileDataEnabledMethod.invoke(iConnectivityManager);
        } catch (Exception e) {
            // Newer systems hide getMobileDataEnabled; from API 26 TelephonyManager reports the
            // same switch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isOpen = ((TelephonyManager) csContext.getSystemService(Context.TELEPHONY_SERVICE)).isDataEnabled();
            }
        }
        return isOpen;
    }

    /**
     * Presence is judged only by a non-null ConnectivityManager, not by any SIM or radio.
     */
    public static boolean checkMobileDataExsit(Context csContext) {
        boolean nExsit = true;
        ConnectivityManager conman = (ConnectivityManager) csContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conman == null) {
            nExsit = false;
        }
        return nExsit;
    }

    /**
     * Vibrate, and silence below, are reported as present without any check.
     */
    public static boolean checkVibrateExsit(Context csContext) {
        return true;
    }

    public static boolean checkSilenceExsit(Context csContext) {
        return true;
    }
}
