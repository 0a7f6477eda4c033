/*
 * Runs the app's requests from MineModel and reports each result to the caller through a Callback.
 * Every public method follows the same path: it asks mModel for an Observable of ResultDTO,
 * subscribes an anonymous Observer to it, and compares the code of each emitted result with
 * NetWorkState.SUCCESS. A match hands the result's data to onSuccess. A mismatch shows the
 * server's message as a toast, then calls onFailed with code 0. A stream error calls onFailed with
 * code 0 and an empty message. The class declares no fields of its own, so the methods can be
 * called in any order and as often as needed.
 */
package com.ixbevia.panda.mineview;

import android.app.Application;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.AddWeChatBean;
import com.ixbevia.panda.bean.AgreementBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.IndexParamCheckBean;
import com.ixbevia.panda.bean.InviteDetailsBean;
import com.ixbevia.panda.bean.JobLabelBean;
import com.ixbevia.panda.bean.MineCollectJabelBean;
import com.ixbevia.panda.bean.MineInfoBean;
import com.ixbevia.panda.bean.MineInterVivewBean;
import com.ixbevia.panda.bean.MineSignUpBean;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;
import com.ixbevia.panda.bean.ResumeInfoBean;
import com.ixbevia.panda.bean.UpdateBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Typed on MineModel, so the inherited mModel offers the request methods called below. Every
 * request method here returns void and reports only through the Callback it is given.
 */
public class MineViewModel extends BaseViewModel<MineModel> {

    /**
     * Only forwards both arguments to BaseViewModel. The class adds no setup of its own, so
     * whatever the requests rely on comes from the superclass.
     */
    public MineViewModel(Application application, MineModel model) {
        super(application, model);

    }

    /**
     * 获取求职意向基础关键字
     *
     * @param param
     */
    public void getXMJCJOB(String param, Callback callback) {
        // Subscribing starts the request at once. param reaches the model untouched, and the
        // JobLabelBean result arrives later through callback rather than as a return value. No
        // scheduler is applied here, so callback runs on whichever thread the model's Observable
        // emits on.
        mModel.getXMJCJOB(param).subscribe(new Observer<ResultDTO<JobLabelBean>>() {

            // The Disposable is not kept, so the method gives the caller nothing with which to
            // cancel the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<JobLabelBean> resultDTO) {


                // RxJava 2 never passes a null item to onNext, so resultDTO itself is non-null
                // here. Its data may still be null and is forwarded unchanged. Any code other than
                // NetWorkState.SUCCESS takes the failure branch, whatever its value.
                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    // Failure feedback is given here, before onFailed runs, so the user sees the
                    // server's message even if the callback ignores it.
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    // The code argument is 0 on both failure paths in every method of this class,
                    // so callers can only tell the cases apart by msg. For example, a reply with
                    // msg "busy" arrives as onFailed(0, "busy") after a toast, while a stream
                    // error arrives with an empty message and no toast. A server reply whose msg
                    // is itself empty looks the same to the callback as a stream error.
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any exception the Observable signals ends here without a toast. No detail from e
                // reaches the caller, so the empty message is the only sign that this path was
                // taken.
                callback.onFailed(0, "");
            }

            // Nothing happens on completion. If the Observable completes without emitting a
            // result, neither onSuccess nor onFailed is ever called.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取个人中心信息
     *
     * @param callback
     */
    public void getPerInfo(Callback callback) {
        // Takes no input. The MineInfoBean from a successful reply goes to onSuccess as-is.
        mModel.getPerInfo().subscribe(new Observer<ResultDTO<MineInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            // Each emitted ResultDTO triggers one callback call. If the model's Observable emitted
            // more than once, onSuccess or onFailed would run once per emission.
            @Override
            public void onNext(ResultDTO<MineInfoBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 修改求职状态
     *
     * @param status
     * @param callback
     */
    public void getModifyJobStatus(String status, Callback callback) {
        // status is forwarded to the model as a String with no check, so validating its value is
        // left to the caller or the server. A successful reply yields a CodeBean payload.
        mModel.getModifyJobStatus(status).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 系统隐私协议
     *
     * @param param
     * @param callback
     */
    public void getSysPrivacy(String param, Callback callback) {
        // param is passed through unchanged, and onSuccess receives an AgreementBean. Because a
        // rejection is already toasted here, the caller does not need to toast it again.
        mModel.getSysPrivacy(param).subscribe(new Observer<ResultDTO<AgreementBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<AgreementBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 提交注销账号
     *
     * @param param
     * @param callback
     */
    public void getCancelAccount(String param, Callback callback) {
        // Unlike the bean-returning calls, the success payload here is the reply's plain String
        // data, forwarded without a null check. getFeedBack, getUpdateRecommend and the other
        // String-typed methods behave the same way.
        mModel.getCancelAccount(param).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 图片上传
     *
     * @param params
     * @param groupCode
     * @param callback
     */
    public void getUploadPhoto(List<MultipartBody.Part> params, String groupCode, Callback callback) {
        // The list of parts and groupCode go to the model together in a single call. On success,
        // onSuccess gets the reply's List<String> reference itself, unchecked, so an empty or null
        // list reaches the caller as it is.
        mModel.getUploadPhoto(params, groupCode).subscribe(new Observer<ResultDTO<List<String>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<List<String>> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 提交反馈
     *
     * @param params
     * @param callback
     */
    public void getFeedBack(Map<String, Object> params, Callback callback) {
        // params is handed over as the same Map instance. Its keys and value types are whatever
        // the caller put in, since nothing here reads or checks them.
        mModel.getFeedBack(params).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 获取短信验证码
     *
     * @param params
     * @param callback
     */
    public void getMobileValidCode(Map<String, Object> params, Callback callback) {
        // Sends params unchanged. On success onSuccess receives the reply's CodeBean; on rejection
        // the server's text is toasted and then passed to onFailed.
        mModel.getMobileValidCode(params).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 修改手机号码
     *
     * @param params
     * @param callback
     */
    public void getUpdateMobile(Map<String, Object> params, Callback callback) {
        // Structured like getMobileValidCode: it takes a Map and delivers a CodeBean. The two
        // requests are independent here, so nothing in this class enforces that a code was
        // requested before this update is sent.
        mModel.getUpdateMobile(params).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 修改推荐
     *
     * @param callback
     */
    public void getUpdateRecommend(Callback callback) {
        // Takes no arguments and delivers a String payload. Because the call carries no input,
        // repeating it sends the same request again, and each reply calls its own callback
        // separately.
        mModel.getUpdateRecommend().subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 修改开放 不开放简历
     *
     * @param resumeOpen
     * @param callback
     */
    public void getModifyResumeStatus(String resumeOpen, Callback callback) {
        // resumeOpen is forwarded as a String without conversion or validation. The result is a
        // CodeBean.
        mModel.getModifyResumeStatus(resumeOpen).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 获取提现授权
     *
     * @param callback
     */
    public void getWithdrawAuthorization(Callback callback) {
        // No input. The String payload from a successful reply goes straight to onSuccess, and
        // neither this method nor its Observer stores it.
        mModel.getWithdrawAuthorization().subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 获个人简历信息
     *
     * @param callback
     */
    public void getResumeInfo(Callback callback) {
        // Delivers the ResumeInfoBean from the reply. This class keeps no copy, so a screen that
        // needs the data again must call this method again.
        mModel.getResumeInfo().subscribe(new Observer<ResultDTO<ResumeInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<ResumeInfoBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 修改简历信息
     *
     * @param params
     * @param callback
     */
    public void getResumeUpdate(Map<String, Object> params, Callback callback) {
        // params is passed through unchanged and success yields a CodeBean. Nothing here refreshes
        // results that getResumeInfo delivered earlier.
        mModel.getResumeUpdate(params).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 我报名的职位
     *
     * @param params
     * @param callback
     */
    public void getSignUpList(Map<String, Object> params, Callback callback) {
        // params goes to the model as-is, and the MineSignUpBean from the reply is delivered
        // whole. Any paging or filter state must be kept by the caller, because this class tracks
        // none.
        mModel.getSignUpList(params).subscribe(new Observer<ResultDTO<MineSignUpBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<MineSignUpBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 我的面试通知列表
     *
     * @param params
     * @param callback
     */
    public void getInterviewList(Map<String, Object> params, Callback callback) {
        // Same shape as getSignUpList, but it yields a MineInterVivewBean. The two list requests
        // share no state, so they can run at the same time and their callbacks may arrive in
        // either order.
        mModel.getInterviewList(params).subscribe(new Observer<ResultDTO<MineInterVivewBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<MineInterVivewBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 我的收藏
     *
     * @param params
     * @param callback
     */
    public void getCollectList(Map<String, Object> params, Callback callback) {
        // Delivers a MineCollectJabelBean for the given params. Removing an entry with
        // getDelCollectPos does not change a result already delivered here, so the caller must
        // reload it or edit its own copy.
        mModel.getCollectList(params).subscribe(new Observer<ResultDTO<MineCollectJabelBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<MineCollectJabelBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 上传头像
     *
     * @param param
     * @param callback
     */
    public void getUploadPerAvatar(String param, Callback callback) {
        // Java's overload resolution picks this method when the argument's static type is String;
        // the MultipartBody.Part overload below handles a multipart body. Both forward to a model
        // method of the same name and deliver a CodeBean.
        mModel.getUploadPerAvatar(param).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 删除收藏
     *
     * @param param
     * @param callback
     */
    public void getDelCollectPos(String param, Callback callback) {
        // param is sent unchanged and a String payload is returned on success. A rejection is
        // reported only through the server's msg, because this class adds no codes of its own.
        mModel.getDelCollectPos(param).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 多部分文件上传头像
     *
     * @param params
     * @param callback
     */
    public void getUploadPerAvatar(MultipartBody.Part params, Callback callback) {
        // Sends a single MultipartBody.Part instead of a String. Passing a bare null literal to
        // getUploadPerAvatar is ambiguous between the two overloads and will not compile unless it
        // is cast.
        mModel.getUploadPerAvatar(params).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 企业视频列表
     *
     * @param params
     * @param callback
     */
    public void getVideoList(Map<String, Object> params, Callback callback) {
        // params goes through untouched, and the whole FactoryVideoBean reaches onSuccess.
        mModel.getVideoList(params).subscribe(new Observer<ResultDTO<FactoryVideoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<FactoryVideoBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 面试，报名状态修改
     *
     * @param params
     * @param callback
     */
    public void getModifyInterviewStatus(Map<String, Object> params, Callback callback) {
        // Takes a Map and yields a String payload. The change sent is whatever params describes,
        // since this method builds nothing itself.
        mModel.getModifyInterviewStatus(params).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 邀约详情
     *
     * @param params
     * @param callback
     */
    public void getInterviewInfo(Map<String, Object> params, Callback callback) {
        // Delivers an InviteDetailsBean. This call, getInterviewList and getModifyInterviewStatus
        // are independent, and nothing here orders or links them.
        mModel.getInterviewInfo(params).subscribe(new Observer<ResultDTO<InviteDetailsBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<InviteDetailsBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 检查更新
     *
     * @param param
     * @param callback
     */
    public void getCheckUpdate(String param, Callback callback) {
        // param goes to the model unchanged, and the reply's UpdateBean goes to onSuccess. This
        // method only reports data; acting on it is left to the caller.
        mModel.getCheckUpdate(param).subscribe(new Observer<ResultDTO<UpdateBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UpdateBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed check, for example with no connection, reaches the caller only as
                // onFailed with an empty message and no toast. The user sees nothing unless the
                // caller shows something.
                callback.onFailed(0, "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 实名认证
     *
     * @param params
     * @param callback
     */
    public void geteVrifyCheck(Map<String, Object> params, Callback callback) {
        // Takes a Map and returns a CodeBean. A rejected request is toasted here with the server's
        // text before onFailed runs.
        mModel.geteVrifyCheck(params).subscribe(new Observer<ResultDTO<CodeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<CodeBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 扫码添加微信
     *
     * @param callback
     */
    public void getRecruitWxCodeUrl(Callback callback) {
        // No input. Delivers the AddWeChatBean from the reply without reading any of its fields.
        mModel.getRecruitWxCodeUrl().subscribe(new Observer<ResultDTO<AddWeChatBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<AddWeChatBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 企业的公示声明和违规标签
     *
     * @param param
     * @param callback
     */
    public void getQiYeGongShi(String param, Callback callback) {
        // param is forwarded unchanged, and the reply's QiYeWeiGuiBean reaches onSuccess as-is.
        mModel.getQiYeGongShi(param).subscribe(new Observer<ResultDTO<QiYeWeiGuiBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<QiYeWeiGuiBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 优势关键字列表
     *
     * @param callback
     */
    public void getAdvantageList(Callback callback) {
        // Returns the reply's List<String> directly. An empty list still counts as success and is
        // passed on, because only the code decides between onSuccess and onFailed.
        mModel.getAdvantageList().subscribe(new Observer<ResultDTO<List<String>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<List<String>> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 修改优势关键字列表
     *
     * @param param
     * @param callback
     */
    public void getUpdateAdvantage(String param, Callback callback) {
        // Sends param as a single String. Nothing here builds or splits it, so any joining of
        // several values into one String is the caller's job.
        mModel.getUpdateAdvantage(param).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 工作经历修改
     *
     * @param param
     * @param callback
     */
    public void getUpdateWorkInfo(String param, Callback callback) {
        // Like getUpdateAdvantage, it takes one String param and delivers a String payload. Calls
        // to the different update methods are independent, so two can be in flight at once, with
        // no ordering between their callbacks.
        mModel.getUpdateWorkInfo(param).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 工作期望修改
     *
     * @param param
     * @param callback
     */
    public void getUpdateIntentInfo(String param, Callback callback) {
        // param is passed as given and the String payload is delivered. Failure handling is the
        // same as in the other update methods.
        mModel.getUpdateIntentInfo(param).subscribe(new Observer<ResultDTO<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
     * 首页参数检查
     *
     * @param callback
     */
    public void getIndexParamCheck(Callback callback) {
        // Takes no input and delivers the IndexParamCheckBean. Like every method above, it returns
        // before the reply arrives, so callers must act inside the callback rather than after this
        // call returns.
        mModel.getIndexParamCheck().subscribe(new Observer<ResultDTO<IndexParamCheckBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<IndexParamCheckBean> resultDTO) {


                if (NetWorkState.SUCCESS == resultDTO.code) {
                    callback.onSuccess(resultDTO.data);
                } else {
                    CustomToaseUtils.getInstance().show(resultDTO.msg);
                    callback.onFailed(0, resultDTO.msg);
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
