package com.melvovex.batterylife.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public class CpuInfoManager {

    private static final String THERMAL_DIR = "/sys/class/thermal/";
    private static final Pattern ZONE_PATTERN = Pattern.compile("thermal_zone[0-9]+");

    /**
     * CPU temperature in whole degrees Celsius, or -1 when no thermal zone can be read. Zones whose
     * type names the CPU are tried first, then any zone with a positive reading.
     */
    public static int getCpuTemp() {
        File[] zones = new File(THERMAL_DIR).listFiles(file -> ZONE_PATTERN.matcher(file.getName()).matches());
        if (zones == null || zones.length == 0) {
            return -1;
        }
        // thermal_zone2 before thermal_zone10
        Arrays.sort(zones, (a, b) -> Integer.compare(zoneNumber(a), zoneNumber(b)));

        for (File zone : zones) {
            String type = readLine(new File(zone, "type"));
            if (type != null && type.toLowerCase(Locale.US).contains("cpu")) {
                int temp = readTemp(zone);
                if (temp > 0) return temp;
            }
        }
        for (File zone : zones) {
            int temp = readTemp(zone);
            if (temp > 0) return temp;
        }
        return -1;
    }

    private static int zoneNumber(File zone) {
        return Integer.parseInt(zone.getName().substring("thermal_zone".length()));
    }

    /**
     * Millidegree values such as 42000 become 42; small values are taken as whole degrees.
     */
    private static int readTemp(File zone) {
        String value = readLine(new File(zone, "temp"));
        if (value == null) return -1;
        try {
            long raw = Long.parseLong(value);
            if (Math.abs(raw) >= 1000) raw = raw / 1000;
            return (int) raw;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String readLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line != null ? line.trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
