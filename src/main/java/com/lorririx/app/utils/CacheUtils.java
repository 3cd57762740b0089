/*
 * Sums file sizes recursively across the internal and external cache directories and deletes their
 * contents, leaving both directories themselves in place. A missing external cache directory
 * counts as zero and is skipped when clearing.
 */
package com.lorririx.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtils {

    /**
     * The total size of both cache directories, as "0K", "12.5K", "3.4M" or "1.2G".
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Sizes step by 1024 with one decimal: 1536 bytes gives "1.5K", 5,242,880 gives "5.0M",
        // and anything under 1024 bytes reads "0K". Locale.ROOT keeps the decimal separator a dot.
        if (size < 1024) return "0K";
        double kb = size / 1024.0;
        if (kb < 1024) return String.format(Locale.ROOT, "%.1fK", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.ROOT, "%.1fM", mb);
        return String.format(Locale.ROOT, "%.1fG", mb / 1024);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            // Each child is emptied first because File.delete does not remove a directory that
            // still has entries.
            child.delete();
        }
    }
}
