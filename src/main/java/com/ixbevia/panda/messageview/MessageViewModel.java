/*
 * Exposes each MessageModel request to the UI as a call that takes a Callback: it subscribes to
 * the model's Observable, unwraps the ResultDTO and reports either its data or a failure. A code
 * equal to NetWorkState.SUCCESS sends o.data to onSuccess. Any other code shows the server message
 * as a toast and calls onFailed(0, msg). A stream error calls onFailed(0, "") without a toast. The
 * first eight methods use the model given to the constructor, while the last four call
 * MessageModel's static methods, which rely on the service field set when a model was constructed.
 */
package com.ixbevia.panda.messageview;

import android.app.Application;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.ChatCreateBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.ConversationBean;
import com.ixbevia.panda.bean.HaveLookBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Holds no fields of its own; the instance methods reach the network through the inherited mModel.
 */
public class MessageViewModel extends BaseViewModel<MessageModel> {

    public MessageViewModel(Application application, MessageModel model) {
        super(application, model);

    }

    /**
     * The caller receives o.data through the Callback and reads it as the ConversationBean named
     * in the Observer's type below.
     */
    public void getChatConversationList(Map<String, Object> params, Callback callback) {


        // The request starts on this subscribe call. Because the model returns a raw Observable,
        // the Observer's type argument only fixes how items are read, and it has to match what the
        // service actually returns.
        mModel.getChatConversationList(params).subscribe(new Observer<ResultDTO<ConversationBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ConversationBean> o) {
                // Example: a reply whose code equals NetWorkState.SUCCESS hands its data to
                // onSuccess. A reply with any other code and msg "Not found" shows "Not found" as
                // a toast and then calls onFailed(0, "Not found").
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    // The toast is shown before the callback runs, so the user sees the server
                    // message whatever the callback does.
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors give no toast and an empty message. Every failure path passes code
                // 0, so the message text is what separates a server refusal from a stream error,
                // unless the server itself sent an empty msg.
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Handled exactly like getChatConversationList; the data arrives as a LabelDetailsBean.
     */
    public void getPosSimpleDetail(Map<String, Object> params, Callback callback) {


        mModel.getPosSimpleDetail(params).subscribe(new Observer<ResultDTO<LabelDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<LabelDetailsBean> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * The data is a String, the same item type used by getChatDelete, getBatchSignUp and
     * getPhoneReportSave.
     */
    public void getChatAddMessage(Map<String, Object> params, Callback callback) {


        mModel.getChatAddMessage(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Delivers a HaveLookBean; the parameter map is forwarded unchanged through the model.
     */
    public void getPerViewdList(Map<String, Object> params, Callback callback) {


        mModel.getPerViewdList(params).subscribe(new Observer<ResultDTO<HaveLookBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<HaveLookBean> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Takes one String passed straight through to the service; on success a CodeBean reaches
     * onSuccess.
     */
    public void getPosSignUp(String params, Callback callback) {


        mModel.getPosSignUp(params).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * On success a ChatCreateBean reaches onSuccess.
     */
    public void getChatCreate(String params, Callback callback) {


        mModel.getChatCreate(params).subscribe(new Observer<ResultDTO<ChatCreateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ChatCreateBean> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * The reply is a String. A failure shows the server message as a toast, as in every other
     * method.
     */
    public void getChatDelete(String params, Callback callback) {


        mModel.getChatDelete(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Takes no parameters; on success an Integer reaches onSuccess.
     */
    public void getUnreadResumeCnt(Callback callback) {
        mModel.getUnreadResumeCnt().subscribe(new Observer<ResultDTO<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<Integer> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }


    /**
     * From here on, requests go through MessageModel's static methods instead of mModel. They
     * therefore depend on a MessageModel having been constructed earlier. Building this ViewModel
     * through the factory meets that need, because the factory creates one for the constructor.
     */
    public void getNearbyPosRecommend(Map<String, Object> params, Callback callback) {


        // On success a HomePageBean reaches onSuccess.
        MessageModel.getNearbyPosRecommend(params).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<HomePageBean> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Takes one String argument and returns String data on success, through the static model path.
     */
    public void getBatchSignUp(String params, Callback callback) {


        MessageModel.getBatchSignUp(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Sends a parameter map and returns String data, through the static model path.
     */
    public void getPhoneReportSave(Map<String, Object> params, Callback callback) {


        MessageModel.getPhoneReportSave(params).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * On success a HomeBannerBean reaches onSuccess. onComplete is empty here as in every method,
     * so callers learn of an outcome only through onSuccess or onFailed.
     */
    public void getListByTypeAd(String params, Callback callback) {


        MessageModel.getListByTypeAd(params).subscribe(new Observer<ResultDTO<HomeBannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<HomeBannerBean> o) {
                if (NetWorkState.SUCCESS == o.code) {
                    callback.onSuccess(o.data);
                } else {
                    CustomToaseUtils.getInstance().show(o.msg);
                    callback.onFailed(0, o.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {


            }
        });
    }


}
