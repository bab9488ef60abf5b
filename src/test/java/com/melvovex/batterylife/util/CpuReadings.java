package com.melvovex.batterylife.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Feeds the CPU readings the app takes from /sys and /proc, which the machine running the tests
 * may lack: a temperature in °C (-1 when unreadable), a load of 0..1 and a core count. Use with
 * {@code @Config(shadows = {CpuReadings.Temperature.class, CpuReadings.Load.class},
 * instrumentedPackages = "com.melvovex.batterylife.util")}.
 */
public final class CpuReadings {

    public static int temperature = 42;
    public static float load = 0.379f;
    public static int cores = 8;

    @Implements(CpuInfoManager.class)
    public static class Temperature {
        @Implementation
        protected static int getCpuTemp() {
            return temperature;
        }
    }

    @Implements(AppUtils.class)
    public static class Load {
        @Implementation
        protected static float readUsage() {
            return load;
        }

        @Implementation
        protected static int getNumCores() {
            return cores;
        }
    }

    public static void reset() {
        temperature = 42;
        load = 0.379f;
        cores = 8;
    }
}
