// Stand-in for Shanyan's InitListener (not served): init outcome, code and message.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
