// Stand-in for Hyphenate's EMMessageListener (served SDK cannot run on a JVM): incoming messages.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
