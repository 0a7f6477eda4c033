/*
 * Wraps the message endpoints of a Retrofit service. Every method passes the key "ztAppApi" to
 * ApiManager's onApiAop, calls the matching service method, and returns its Observable composed
 * first with RxAdapter's exception transformer and then with its schedulers transformer. The
 * service sits in a static field filled by the constructor, so the static methods work only after
 * some MessageModel has been built, as MessageViewModelFactory does. The Observables are raw, and
 * MessageViewModel chooses the item type it reads from each.
 */
package com.ixbevia.panda.messageview;

import android.app.Application;

import com.ixbevia.panda.api.RetrofitManager;
import com.ixbevia.panda.api.config.ApiManager;
import com.ixbevia.panda.api.http.RxAdapter;
import com.ixbevia.panda.service.MessageService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MessageModel extends BaseModel {

    /**
     * Static and overwritten by each constructor call with what RetrofitManager returns. Until an
     * instance exists it stays null, and every method here would then throw NullPointerException
     * when it dereferences it.
     */
    private static MessageService mMessageService;

    public MessageModel(Application application) {
        super(application);
        mMessageService = RetrofitManager.getInstance().getMessageService();
    }

    public Observable getChatConversationList(Map<String, Object> params) {
        // Runs before the service method, so its effect is in place when the request is built.
        // Every method here passes the same key.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // Nothing is sent until someone subscribes. The exception transformer is applied before
        // the schedulers transformer, and every method repeats this same two-step chain.
        return mMessageService.getChatConversationList(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getPosSimpleDetail(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getPosSimpleDetail(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getChatAddMessage(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getChatAddMessage(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getPerViewdList(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getPerViewdList(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The String-taking methods send one prebuilt argument instead of a map. The map-taking
     * methods forward the caller's map unchanged.
     */
    public Observable getPosSignUp(String params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getPosSignUp(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getChatCreate(String params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getChatCreate(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getChatDelete(String params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getChatDelete(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable getUnreadResumeCnt() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getUnreadResumeCnt()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The static methods read the same static service as the instance methods. They need no
     * instance of their own but still depend on a constructor having run earlier.
     */
    public static Observable getNearbyPosRecommend(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getNearbyPosRecommend(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getBatchSignUp(String params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getBatchSignUp(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getPhoneReportSave(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getPhoneReportSave(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getListByTypeAd(String params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMessageService.getListByTypeAd(params)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
}
