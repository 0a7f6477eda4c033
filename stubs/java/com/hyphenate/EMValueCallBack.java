// Stand-in for Hyphenate's EMValueCallBack (served SDK cannot run on a JVM): outcome of an async call with a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
