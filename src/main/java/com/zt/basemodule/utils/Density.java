package com.zt.basemodule.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by density: the screen width always measures designWidthDp dp, so layouts
 * drawn for the design width fill every screen alike. Text is scaled with the same factor, so it
 * ignores the system font size.
 */
public final class Density {

    private static float sDesignWidthDp;

    private Density() {
    }

    public static void setDensity(Application application, float designWidthDp) {
        sDesignWidthDp = designWidthDp;
        adapt(application.getResources().getDisplayMetrics());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity.getResources().getDisplayMetrics());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(DisplayMetrics metrics) {
        // Example: a 1080 px wide screen with a 375 dp design gives density 2.88 and 460 dpi.
        float targetDensity = metrics.widthPixels / sDesignWidthDp;
        metrics.density = targetDensity;
        metrics.scaledDensity = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
    }
}
