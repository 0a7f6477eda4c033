/*
 * Picks the base URL from stored preferences and records it in ApiManager under ztAppApi, the name
 * that Domain-Name headers look up. BASE_URL is mutable static state, and initDomain overwrites it
 * on every call.
 */
package com.ixbevia.panda.api.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 接口地址. SP "app_domain" picks the server: app_dev, app_test, app_release (the default) or
 * app_custom, whose address is SP "app_custom_http".
 */
public class API {

    public static final String DEV_URL = "http://dev.api.panda.example/";
    public static final String TEST_URL = "http://test.api.panda.example/";
    public static final String RELEASE_URL = "https://api.panda.example/";

    public static String BASE_URL = RELEASE_URL;

    public static void initDomain() {
        String domain = SPUtils.getInstance().getString("app_domain");
        if ("app_dev".equals(domain)) {
            BASE_URL = DEV_URL;
        } else if ("app_test".equals(domain)) {
            BASE_URL = TEST_URL;
        } else if ("app_custom".equals(domain) && !TextUtils.isEmpty(SPUtils.getInstance().getString("app_custom_http"))) {
            BASE_URL = SPUtils.getInstance().getString("app_custom_http");
        } else {
            BASE_URL = RELEASE_URL;
        }
        ApiManager.getIntanse().putDomain("ztAppApi", BASE_URL);
    }
}
