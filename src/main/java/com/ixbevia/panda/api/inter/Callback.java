/*
 * Result callback: receives the data on success, or a code and a message on failure.
 */
package com.ixbevia.panda.api.inter;

/**
 * 网络请求回调
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFailed(int code, String msg);
}
