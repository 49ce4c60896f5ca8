package com.quanoto.smartdesk_client.utils;

import java.util.Locale;

/**
 * Durations as text.
 */
public class TimeTools {

    /**
     * A duration in milliseconds as "HH:mm:ss", e.g. 1200000 gives "00:20:00".
     */
    public static String getCountTimeByLong(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
