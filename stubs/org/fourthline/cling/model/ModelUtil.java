/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.model;

public class ModelUtil {
    /** "H:MM:SS" or "H:MM:SS.fff" to whole seconds; empty and NOT_IMPLEMENTED give 0. */
    public static long fromTimeString(String s) {
        if (s == null || s.isEmpty() || s.equals("NOT_IMPLEMENTED")) return 0;
        String[] parts = s.split("\\.")[0].split(":");
        long seconds = 0;
        for (String part : parts) seconds = seconds * 60 + Long.parseLong(part.trim());
        return seconds;
    }

    public static String toTimeString(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
