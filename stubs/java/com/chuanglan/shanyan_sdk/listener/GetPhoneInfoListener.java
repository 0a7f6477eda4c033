// Stand-in for Shanyan's GetPhoneInfoListener (not served): number prefetch outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
