/*
 * Estimates how long the battery will last for a chosen kind of use, returned as hours and
 * minutes. getBatteryRemainTime reads the capacity through getBatteryCapacity, divides it by the
 * weight from getProcessWeight and scales it by the charge fraction. It then adds bonus minutes
 * from getSettingRemainTime, which come from current device settings read through BatterySetting
 * and bucketed by BatteryUtils. No state is kept, so the calls need no order.
 */
package com.melvovex.batterylife.util.battery;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * description : 电池相关的计算工具类
 */
public class BatteryCalc {

    public static final int ONE_HOUR_CHARGE_USB = 700;
    public static final int ONE_HOUR_CHARGE_AC = 950;

    public static final int BATTERY_INFO_ID_STANDBY = 0; // 待机
    public static final int BATTERY_INFO_ID_PHONE = 1; // 打电话
    public static final int BATTERY_INFO_ID_BROWSING = 2; // 浏览
    public static final int BATTERY_INFO_ID_VIDEO = 3; // 视频播放
    public static final int BATTERY_INFO_ID_AUDIO = 4; // 音频播放
    public static final int BATTERY_INFO_ID_2D_GAME = 5; // 2D游戏
    public static final int BATTERY_INFO_ID_3D_GAME = 6; // 3D游戏
    public static final int BATTERY_INFO_ID_READING = 7; // 阅读
    public static final int BATTERY_INFO_ID_GPS = 8; // GPS导航
    public static final int BATTERY_INFO_ID_PHOTO_TAKING = 9; // camera 拍照
    public static final int BATTERY_INFO_ID_VIDEO_RECORD = 10; // camera 录像
    public static final int BATTERY_INFO_ID_BOOT_REMAIN = 11; // 开机剩余可用时间

    /**
     * 获得电池剩余使用时间（小时，分钟）。
     * 剩余使用的时间 = 电池容量 / 相应工作类型的权重 * 剩余电量比例 + 设置开销时间
     *
     * @param csContext    To get BatteryCapacity
     * @param nLevel       当前电池电量
     * @param nScale       当前电量最大刻度
     * @param nBatteryType 工作类型
     */
    public static Integer[] getBatteryRemainTime(Context csContext, int nLevel, int nScale, int nBatteryType) {
        // Slot 0 holds whole hours and slot 1 holds minutes, which stay within 0 to 59 for a
        // non-negative estimate.
        Integer[] nTimeArray = new Integer[2];
        // The arithmetic is in float: capacity 3000, weight 62 and level 50 of scale 100 give 3000
        // / 62 * 0.5 = 24.19 hours.
        float fTime = (float) Integer.parseInt(getBatteryCapacity(csContext)) / getProcessWeight(nBatteryType) * ((float) nLevel / nScale);
        nTimeArray[0] = (int) (fTime);
        // The 0.19 hours left after truncation become 11 minutes, also truncated.
        nTimeArray[1] = (int) (60 * (fTime - nTimeArray[0]));

        int nRemainTime = getSettingRemainTime(csContext);
        // Whole hours of the bonus go in first: a 130-minute bonus turns 24 h 11 min into 26 h,
        // and its 10 spare minutes then give 26 h 21 min.
        nTimeArray[0] += nRemainTime / 60;
        // Carry on overflow: 55 minutes plus a 70-minute bonus first adds one hour above, then 55
        // + 10 = 65 reaches 60, which gives one more hour and leaves 5 minutes.
        if ((nTimeArray[1] + nRemainTime % 60) >= 60) {
            nTimeArray[0]++;
            nTimeArray[1] = nTimeArray[1] + nRemainTime % 60 - 60;
        } else {
            nTimeArray[1] = nTimeArray[1] + nRemainTime % 60;
        }

        return nTimeArray;
    }

    /**
     * Sums fixed minute bonuses for radios and sync switched off, for airplane mode on, and for
     * the brightness and screen-timeout buckets. The total runs from 7 minutes, when no switch
     * bonus applies and both bucket chains reach their last branch, to 504 minutes, when every
     * bonus is at its largest.
     */
    private static int getSettingRemainTime(Context context) {
        int nRemainTime = 0;

        // WIFI
        if (!BatterySetting.getWifiEnabled(context)) {
            nRemainTime += 36;
        }

        // MOBILE DATA
        if (!BatterySetting.getMobileDataEnabled(context)) {
            nRemainTime += 96;
        }

        // GPS
        if (!BatterySetting.getGpsEnabled(context)) {
            nRemainTime += 72;
        }

        // SYNC
        if (!BatterySetting.getAsyncAutomaticallyEnabled(context)) {
            nRemainTime += 44;
        }

        // AIRPLANE
        if (BatterySetting.getPlaneEnabled(context)) {
            nRemainTime += 156;
        }

        // AUTO ROTATE
        if (!BatterySetting.getOriantationEnabled(context)) {
            // Rotation off adds 0 minutes, so this check leaves the total unchanged.
            nRemainTime += 0;
        }

        // BLUETOOTH
        if (!BatterySetting.getBluetoothEnabled(context)) {
            nRemainTime += 22;
        }

        // Brightness
        int nBrightnessPercent = BatterySetting.getBrightnessPersent(context);
        boolean isAutoMode = BatterySetting.getBrightnessAutoEnabled(context);
        // BatteryUtils buckets the auto flag and the brightness percent. Among the fixed
        // percentages, lower brightness earns more minutes, and any bucket not named here earns 5.
        BatteryModeEntity.Brightness brightness = BatteryUtils.getBrightnessType(isAutoMode, nBrightnessPercent);
        if (brightness == BatteryModeEntity.Brightness.AUTO) {
            nRemainTime += 15;
        } else if (brightness == BatteryModeEntity.Brightness.PERCENT_10) {
            nRemainTime += 37;
        } else if (brightness == BatteryModeEntity.Brightness.PERCENT_50) {
            nRemainTime += 21;
        } else if (brightness == BatteryModeEntity.Brightness.PERCENT_80) {
            nRemainTime += 10;
        } else {
            nRemainTime += 5;
        }

        // ScreenTimeOut
        int nScreenTimeout = BatterySetting.getScreenTimeout(context);
        // Shorter lock timeouts earn more minutes, from 41 for SEC_15 down to 10 for MIN_10, and
        // any other bucket from BatteryUtils earns 2.
        BatteryModeEntity.ScreenLock screenLock = BatteryUtils.getScreenLockType(nScreenTimeout);
        if (screenLock == BatteryModeEntity.ScreenLock.SEC_15) {
            nRemainTime += 41;
        } else if (screenLock == BatteryModeEntity.ScreenLock.SEC_30) {
            nRemainTime += 38;
        } else if (screenLock == BatteryModeEntity.ScreenLock.MIN_01) {
            nRemainTime += 31;
        } else if (screenLock == BatteryModeEntity.ScreenLock.MIN_02) {
            nRemainTime += 26;
        } else if (screenLock == BatteryModeEntity.ScreenLock.MIN_10) {
            nRemainTime += 10;
        } else {
            nRemainTime += 2;
        }
        return nRemainTime;
    }

    /**
     * 通过反射获取PowerProfile类，并调用PowerProfile的getAveragePower()方法获取电池容量。
     */
    public static String getBatteryCapacity(Context context) {
        Object profile = null;
        try {
            // PowerProfile is a hidden platform class reached by name. If loading or constructing
            // it fails, profile stays null.
            Class<?> powerProfile = Class.forName("com.android.internal.os.PowerProfile");
            Class<?>[] parameterTypes = new Class<?>[]{Context.class};
            Constructor<?> constructor = powerProfile.getConstructor(parameterTypes);
            Object[] argObj = new Object[]{context};
            profile = constructor.newInstance(argObj);
            Log.d("tag", "profile: " + profile.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure returns "0", so Integer.parseInt in getBatteryRemainTime still reads a
        // number and the estimate is the settings bonus alone.
        String batteryCapacity = "0";
        // If profile is still null, invoking the instance method throws NullPointerException,
        // which the catch absorbs, so "0" is kept.
        try {
            Class<?> powerProfile = Class.forName("com.android.internal.os.PowerProfile");
            Method getAveragePower = powerProfile.getMethod("getAveragePower", new Class<?>[]{String.class});
            Object[] argObj = new Object[]{"battery.capacity"};
            // The value is cast to Double and rounded to a long before becoming text, so 3000.0
            // gives "3000".
            batteryCapacity = Math.round((Double) getAveragePower.invoke(profile, argObj) * 1.0) + "";

        } catch (Exception e) {
            e.printStackTrace();
        }

        return batteryCapacity;
    }

    /**
     * A larger weight gives a shorter estimate: a full charge with capacity 3000 lasts 3000 / 62 =
     * 48.4 hours on standby but 3000 / 1380 = 2.2 hours for video recording. Ids outside 0 to 11
     * leave the weight at 0.
     */
    private static int getProcessWeight(int nBatteryType) {
        int nWeight = 0;

        switch (nBatteryType) {
            case BATTERY_INFO_ID_STANDBY: // 待机
                nWeight = 62;
                break;
            case BATTERY_INFO_ID_PHONE: // 打电话
                nWeight = 840;
                break;
            case BATTERY_INFO_ID_BROWSING: // 浏览
                nWeight = 620;
                break;
            case BATTERY_INFO_ID_VIDEO: // 视频播放
                nWeight = 900;
                break;
            case BATTERY_INFO_ID_AUDIO: // 音频播放
                nWeight = 620;
                break;
            case BATTERY_INFO_ID_2D_GAME: // 2D游戏
                nWeight = 980;
                break;
            case BATTERY_INFO_ID_3D_GAME: // 3D游戏
                nWeight = 1300;
                break;
            case BATTERY_INFO_ID_READING: // 阅读
                nWeight = 520;
                break;
            case BATTERY_INFO_ID_GPS: // GPS导航
                nWeight = 580;
                break;
            case BATTERY_INFO_ID_PHOTO_TAKING: // camera 拍照
                nWeight = 860;
                break;
            case BATTERY_INFO_ID_VIDEO_RECORD: // camera 录像
                nWeight = 1380;
                break;
            case BATTERY_INFO_ID_BOOT_REMAIN: // 开机剩余可用时间
                nWeight = 165;
                break;
        }
        return nWeight;
    }
}
