/*
 * Builds reusable transformers. One subscribes on the io scheduler and delivers results on the
 * Android main thread. The other prints each error's stack trace and passes the error on
 * unchanged.
 */
package com.ixbevia.panda.api.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers every Model applies to its service calls.
 */
public class RxAdapter {

    /**
     * 请求在io线程, 结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 打印网络异常后原样交给订阅者的 onError
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.doOnError(Throwable::printStackTrace);
    }
}
