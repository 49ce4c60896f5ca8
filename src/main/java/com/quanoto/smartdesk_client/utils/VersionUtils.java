package com.quanoto.smartdesk_client.utils;

/**
 * Compares dotted version names such as "1.2.4" part by part as numbers; a missing part counts
 * as 0.
 */
public class VersionUtils {

    /**
     * True when latest is a higher version than current, e.g. ("1.2.4", "1.10") is true.
     */
    public static boolean updateVersion(String current, String latest) {
        String[] currentParts = current.split("\\.");
        String[] latestParts = latest.split("\\.");
        for (int i = 0; i < Math.max(currentParts.length, latestParts.length); i++) {
            int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i].trim()) : 0;
            int latestPart = i < latestParts.length ? Integer.parseInt(latestParts[i].trim()) : 0;
            if (latestPart != currentPart) {
                return latestPart > currentPart;
            }
        }
        return false;
    }
}
