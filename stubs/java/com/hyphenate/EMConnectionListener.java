// Stand-in for Hyphenate's EMConnectionListener (served SDK cannot run on a JVM): connection state.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
