/*
 * Throttles clicks app-wide through one shared static timestamp that only accepted clicks update.
 */
package com.ixbevia.panda.utils;

public class ClickUtil {
    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long sLastClickTime = 0;

    public static boolean canClick() {
        boolean bool = true;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - sLastClickTime;
        // With the last accepted click at 1000 ms, a call at 1400 returns false and leaves the
        // timestamp unchanged, and a call at 1500 returns true because 500 is not below the limit.
        if (timeD < MIN_CLICK_DELAY_TIME) {
            bool = false;
        } else {
            sLastClickTime = currentTime;
        }
        return bool;
    }
}
