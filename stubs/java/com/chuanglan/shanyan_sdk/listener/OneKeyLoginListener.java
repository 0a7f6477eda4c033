// Stand-in for Shanyan's OneKeyLoginListener (not served): one-key login outcome (1000 carries a token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
