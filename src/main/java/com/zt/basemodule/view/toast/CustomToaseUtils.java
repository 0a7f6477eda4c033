/*
 * Shows short toasts through one shared instance; each call cancels the toast made by the call
 * before, so quick calls replace each other instead of queueing.
 */
package com.zt.basemodule.view.toast;

import android.widget.Toast;

import com.zt.basemodule.application.BaseApplication;

/**
 * Short toasts; a new one replaces the one still showing.
 */
public class CustomToaseUtils {

    private static final CustomToaseUtils INSTANCE = new CustomToaseUtils();

    private Toast mToast;

    private CustomToaseUtils() {
    }

    public static CustomToaseUtils getInstance() {
        return INSTANCE;
    }

    public void show(String text) {
        // The field is null only before the first call.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
