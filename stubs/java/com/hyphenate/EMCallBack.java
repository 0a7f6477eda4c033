// Stand-in for Hyphenate's EMCallBack (served SDK needs native libs and the Easemob server): outcome of an async call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
