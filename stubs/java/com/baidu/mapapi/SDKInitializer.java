// Stand-in for Baidu's SDKInitializer (not served): the map SDK needs no native start-up here, so it
// only records the privacy consent and that initialisation happened.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
