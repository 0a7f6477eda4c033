package com.ixbevia.panda.utils;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.math.BigDecimal;

/**
 * Back-twice-to-exit check and the app's cache size / clearing.
 */
public class XMJCUtils {

    private static final long EXIT_WINDOW = 2000;
    private static long sLastBackTime = -EXIT_WINDOW;

    /**
     * Returns true when the previous call was less than 2 s ago (the second back press), so the
     * caller exits; otherwise remembers this press and returns false (the caller asks for another).
     */
    public static boolean checkHistory() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastBackTime < EXIT_WINDOW) {
            sLastBackTime = -EXIT_WINDOW;
            return true;
        }
        sLastBackTime = now;
        return false;
    }

    /**
     * Size of the internal and external cache dirs, e.g. "0KB", "356.5KB", "12.34MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // The cache dirs themselves stay; only their contents go.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "GB";
    }
}
