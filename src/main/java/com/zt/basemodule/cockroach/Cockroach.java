package com.zt.basemodule.cockroach;

import android.app.Application;
import android.os.Looper;

/**
 * Crash guard. It takes over the default uncaught-exception handler: a background thread that dies
 * is reported as survived (the app goes on), a dead main thread is reported as a possible black
 * screen.
 */
public final class Cockroach {

    private Cockroach() {
    }

    public static void install(Application application, final ExceptionHandler exceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (thread == Looper.getMainLooper().getThread()) {
                    exceptionHandler.onMayBeBlackScreen(throwable);
                } else {
                    exceptionHandler.onUncaughtExceptionHappened(thread, throwable);
                    exceptionHandler.onBandageExceptionHappened(throwable);
                }
            }
        });
    }
}
