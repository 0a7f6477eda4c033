/*
 * Callbacks that follow the activity lifecycle steps, with onReStart added for a restart.
 */
package com.ixbevia.panda.interfaces;

public interface LifeCycleListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onReStart();
}
