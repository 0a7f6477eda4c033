// Stand-in for Hyphenate's EMMessageBody (served SDK cannot run on a JVM): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
