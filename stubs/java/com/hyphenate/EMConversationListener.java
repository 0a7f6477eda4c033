// Stand-in for Hyphenate's EMConversationListener (served SDK cannot run on a JVM). The SDK's own
// spelling "onCoversationUpdate" is kept, since the app overrides it.
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();

    default void onConversationRead(String from, String to) {
    }
}
