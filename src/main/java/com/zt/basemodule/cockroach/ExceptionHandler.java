package com.zt.basemodule.cockroach;

/**
 * Callbacks of the crash guard installed by Cockroach.
 */
public abstract class ExceptionHandler {

    /**
     * A thread other than the main thread died of this exception; the app keeps running.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * An exception was caught and the app kept running past it.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * The app goes on in safe mode after a crash on the main thread.
     */
    protected abstract void onEnterSafeMode();

    /**
     * The main thread died of this exception, so the screen can no longer update.
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
