// Stand-in for Hyphenate's EMError codes (served SDK cannot run on a JVM): the codes this stand-in reports.
package com.hyphenate;

public final class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
    public static final int MESSAGE_RECALL_TIME_LIMIT = 504;

    private EMError() {
    }
}
