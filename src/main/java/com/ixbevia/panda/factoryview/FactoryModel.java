/*
 * Supplies a view model with network requests from the factory service, each returned as an
 * Observable after passing through RxAdapter's exception transformer and then its scheduler
 * transformer. The constructor takes the service from RetrofitManager and stores it in a static
 * field shared by every instance and by the static methods. So at least one FactoryModel must be
 * constructed before any static method is called. Every method first calls ApiManager's onApiAop
 * with "ztAppApi" and then builds its request.
 */
package com.ixbevia.panda.factoryview;

import android.app.Application;

import com.ixbevia.panda.api.RetrofitManager;
import com.ixbevia.panda.api.config.ApiManager;
import com.ixbevia.panda.api.http.RxAdapter;
import com.ixbevia.panda.service.FactoryService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class FactoryModel extends BaseModel {

    /**
     * Static so the static request methods can use it; each constructor call overwrites it with
     * whatever RetrofitManager returns at that time.
     */
    private static FactoryService mFactoryService;

    public FactoryModel(Application application) {
        super(application);
        // Assigning here is the only place the shared service is set, so every method in this
        // class depends on a prior constructor call.
        mFactoryService = RetrofitManager.getInstance().getFactoryService();
    }

    /**
     * Static, so it can be called without an instance, but it still reads the field set by the
     * constructor and meets a null service if no FactoryModel exists yet.
     */
    public static Observable getVideoList(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // The Observable is raw, so subscribers receive untyped items and have to cast them to the
        // service's response type.
        return mFactoryService.getVideoList(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getFamousCompany(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getFamousCompany(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getFamousCompany2(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getFamousCompany2(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getSearchHotKey() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getSearchHotKey()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getSearchByType(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getSearchByType(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getFuzzyMatching(String str) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getFuzzyMatching(str)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getIndustryList() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getIndustryList()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getVideoLike(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getVideoLike(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getPosSignUp(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getPosSignUp(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getNearbyPosRecommend(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getNearbyPosRecommend(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The IDs go to the service as one string argument, without being split or checked here.
     */
    public static Observable getBatchSignUp(String memberPostIds) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mFactoryService.getBatchSignUp(memberPostIds)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
}
