package com.ixbevia.panda.api.config;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Domain names for the "Domain-Name" request header. Each Model call names its domain through
 * onApiAop before the request is built, so the host follows the current API setting.
 */
public class ApiManager {

    private static final ApiManager INSTANCE = new ApiManager();

    private final Map<String, HttpUrl> mDomains = new HashMap<>();

    public static ApiManager getIntanse() {
        return INSTANCE;
    }

    public void onApiAop(String domainName) {
        if (!mDomains.containsKey(domainName)) {
            API.initDomain();
        }
    }

    public synchronized void putDomain(String domainName, String url) {
        mDomains.put(domainName, HttpUrl.get(url));
    }

    public synchronized HttpUrl getDomain(String domainName) {
        return mDomains.get(domainName);
    }
}
