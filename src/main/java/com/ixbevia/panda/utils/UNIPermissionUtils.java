/*
 * Checks that every requested permission is granted; below API 23 the check is skipped and it
 * returns true, it returns false at the first denied permission, and an empty list gives true.
 */
package com.ixbevia.panda.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class UNIPermissionUtils {
    public static boolean checkPermissions(Context context, String... permission) {
        if (isOverMarshmallow()) {
            for (String permi : permission) {
                if (ContextCompat.checkSelfPermission(context, permi) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
