/*
 * Wraps server requests made through MainModel in RxJava Observers and turns each ResultDTO reply
 * into a call on a Callback supplied by the caller. Each method subscribes to the stream returned
 * by mModel. A reply whose code equals NetWorkState.SUCCESS passes result.data to onSuccess; any
 * other code reports onFailed with code 0 and result.msg, and a stream error reports onFailed(0,
 * ""). All but one method also show result.msg as a toast on a non-success code. The class keeps
 * no fields of its own and imposes no order on calls, and login additionally hands the user data
 * to LoginSuccessOrQuit before notifying the caller.
 */
package com.ixbevia.panda.mainview;

import android.app.Application;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CheckXieYiBean;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.CompanyDetailsBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.FamousCompanyBean2;
import com.ixbevia.panda.bean.GuWenDetailsBean;
import com.ixbevia.panda.bean.GuWenRecruitinPosBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.IndexParamCheckBean;
import com.ixbevia.panda.bean.InteresteAreaBean;
import com.ixbevia.panda.bean.JobLabelBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.bean.ParamCheckBean;
import com.ixbevia.panda.bean.UpdateBean;
import com.ixbevia.panda.bean.UserBean;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The Callback parameter of every method is declared without a type argument, so nothing here ties
 * a method to the bean type it delivers; the receiver of onSuccess has to know, per method, which
 * type arrives. No method returns a value or a handle, so the outcome is visible only through that
 * Callback.
 */
public class MainViewModel extends BaseViewModel<MainModel>{
    /**
     * Both arguments go straight to BaseViewModel; mModel, which every method below reads, is
     * declared there rather than in this class.
     */
    public MainViewModel(Application application, MainModel mMainModel) {
        super(application, mMainModel);
    }

    /**
     * 发送验证码
     * @param map
     * @param callback
     */
    public void getMobileValidCode(Map<String,Object> map, Callback callback){
        // Subscribing is what starts the request. No subscribeOn or observeOn is applied here, so
        // the thread the callbacks run on is whatever the stream returned by mModel already uses.
        // The Disposable handed to onSubscribe is not stored, so nothing in this class can cancel
        // the request later.
        mModel.getMobileValidCode(map).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CodeBean> result) {
                // RxJava 2 does not allow null items, so result itself is never null here, and its
                // fields are read without checks. For example, a reply whose code equals
                // NetWorkState.SUCCESS and whose data is a CodeBean goes to onSuccess with that
                // CodeBean; any other code, whatever its value, takes the failure branch.
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    // The server's msg is shown to the user first and then passed on, so the
                    // caller receives the same text that was already displayed.
                    CustomToaseUtils.getInstance().show(result.msg);
                    // The code argument is 0 in both failure paths of every method, so a caller
                    // can tell a server rejection from a stream error only by the message, which
                    // is result.msg here and an empty string in onError.
                    callback.onFailed(0, result.msg);
                }
            }
            // The Throwable is discarded and no toast is shown, so when the stream fails the user
            // sees nothing unless the caller reacts to onFailed(0, "").
            @Override
            public void onError(Throwable e) {
                callback.onFailed(0, "");
            }

            // Nothing runs on completion. If the stream completes without emitting a reply,
            // neither onSuccess nor onFailed is ever called and the caller is never notified; if
            // it emitted more than one reply, the callback would fire once per reply.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 验证码登陆
     */
    public void loginByPhoneAndCode(Map<String,Object> map,Callback callback){
        // The map is handed to mModel unchanged; which keys the login request needs is decided by
        // MainModel, not checked here.
        mModel.loginByPhoneAndCode(map).subscribe(new Observer<ResultDTO<UserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserBean> result) {
                // Only the success branch calls LoginSuccessOrQuit; a rejected login leads to the
                // toast and onFailed, and this method does not touch login state at all.
                if (NetWorkState.SUCCESS == result.code) {
                    //保存个人信息
                    LoginSuccessOrQuit.nextStep(result.data);
                    // This runs only after LoginSuccessOrQuit.nextStep has returned, so anything
                    // that call does synchronously is finished before the caller's onSuccess; if
                    // nextStep throws, onSuccess is never reached.
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Takes no request arguments; mModel.getParamCheck() builds the request itself, and a
     * successful reply delivers a ParamCheckBean. getIndexParamCheck further down is a separate
     * request delivering a different bean.
     */
    public void getParamCheck(Callback callback){
        mModel.getParamCheck().subscribe(new Observer<ResultDTO<ParamCheckBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<ParamCheckBean> result) {
                // Only a code equal to NetWorkState.SUCCESS counts as success. result.data is
                // forwarded without a null check, so a success reply that carries no data reaches
                // onSuccess as null.
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 选择感兴趣标签
     * @param str
     * @param callback
     */
    public void getXMJCJOB(String str, Callback callback){
        // The string is forwarded to mModel.getXMJCJOB as is, with no null or empty check, and
        // success yields a JobLabelBean.
        mModel.getXMJCJOB(str).subscribe(new Observer<ResultDTO<JobLabelBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<JobLabelBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 工作经验或者学历或者期望工作地点字符串
     * @param str
     * @param callback
     */
    public void getUpdateJobFunLabel(String str, Callback callback){
        // The reply type is ResultDTO<String>, so onSuccess receives a plain String rather than a
        // bean; str goes to mModel unchanged and its format is up to the caller.
        mModel.getUpdateJobFunLabel(str).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 最新职位列表和计数接口
     */
    public void getLastPosList(Map<String, Object> map,Callback callback){
        // getLastPosList, getHomeRecommend, getHomeLastPos, getHomeNearByPos, getComLabelList and
        // getNearbyPosRecommend all deliver HomePageBean, so one result handler can serve all six;
        // only the request made by mModel differs.
        mModel.getLastPosList(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomePageBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * The query travels only in the map; this method adds and checks no keys, so a missing or
     * wrong key is not caught here and shows up only as a non-success reply or a stream error.
     */
    public void getHomeRecommend(Map<String, Object> map,Callback callback){
        mModel.getHomeRecommend(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomePageBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 获取最新职位
     * @param map
     * @param callback
     */
    public void getHomeLastPos(Map<String, Object> map,Callback callback){
        // Each call is independent: calling this twice quickly sends two requests, and the
        // callback may then be invoked twice, once per reply, with nothing here discarding the
        // older one.
        mModel.getHomeLastPos(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomePageBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 获取附近的职位
     * @param map
     * @param callback
     */
    public void getHomeNearByPos(Map<String, Object> map,Callback callback){
        // Whatever the request needs must already be in the map before the call, since this method
        // reads nothing else and passes the map straight to mModel.getHomeNearByPos.
        mModel.getHomeNearByPos(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomePageBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 名企直招
     * @param map
     * @param callback
     */
    public void getFamousCompany(Map<String, Object> map,Callback callback){
        // Delivers FamousCompanyBean, while getFamousCompanyNew delivers FamousCompanyBean2;
        // because Callback carries no type argument, a receiver written for one of these must not
        // be reused for the other without changing the type it expects.
        mModel.getFamousCompany(map).subscribe(new Observer<ResultDTO<FamousCompanyBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<FamousCompanyBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Same flow as getFamousCompany with a different model call and reply type; the failure
     * handling, including the toast, is identical.
     */
    public void getFamousCompanyNew(Map<String, Object> map,Callback callback){
        mModel.getFamousCompanyNew(map).subscribe(new Observer<ResultDTO<FamousCompanyBean2>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<FamousCompanyBean2> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 获取公司信息
     * @param map
     * @param callback
     */
    public void getComDetail(Map<String, Object> map, Callback callback){
        // A successful reply hands over a CompanyDetailsBean. The failure toast goes through
        // CustomToaseUtils.getInstance(), and no screen or context is passed to this method for
        // it.
        mModel.getComDetail(map).subscribe(new Observer<ResultDTO<CompanyDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CompanyDetailsBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 公司视频
     * @param map
     * @param callback
     */
    public void getComVideoList(Map<String, Object> map, Callback callback){
        // Delivers a FactoryVideoBean; the map is the only input and goes straight to
        // mModel.getComVideoList.
        mModel.getComVideoList(map).subscribe(new Observer<ResultDTO<FactoryVideoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<FactoryVideoBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 公司标签
     * @param map
     * @param callback
     */
    public void getComLabelList(Map<String, Object> map, Callback callback){
        // The company label request replies with HomePageBean, the same type used by the position
        // list requests above, not a label-specific bean.
        mModel.getComLabelList(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomePageBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 岗位详情
     * @param map
     * @param callback
     */
    public void getPosDetailsInfo(Map<String, Object> map, Callback callback){
        // The position details request delivers LabelDetailsBean, whose name does not follow the
        // method name, so the receiver must expect LabelDetailsBean here.
        mModel.getPosDetailsInfo(map).subscribe(new Observer<ResultDTO<LabelDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<LabelDetailsBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 多图上传
     * @param arrayList
     * @param str
     * @param callback
     */
    public void getUploadPhoto(List<MultipartBody.Part> arrayList, String str, Callback callback){
        // Both the part list and str go to mModel.getUploadPhoto unchanged, so the multipart parts
        // must be fully built by the caller before this call. On success, onSuccess gets the
        // List<String> carried in result.data.
        mModel.getUploadPhoto(arrayList,str).subscribe(new Observer<ResultDTO<List<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<List<String>> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 举报岗位
     * @param map
     * @param callback
     */
    public void getPosReport(Map<String, Object> map, Callback callback){
        // A position report returns only a String on success; on rejection the toast shows the
        // server's reason, so the user sees it without the caller doing anything.
        mModel.getPosReport(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 招聘顾问信息
     * @param str
     * @param callback
     */
    public void getGuWenInfo(String str, Callback callback){
        // Takes a single string, forwarded to mModel.getGuWenInfo, and delivers a
        // GuWenDetailsBean; getRecruitingPos is a separate request taking a map and delivering
        // GuWenRecruitinPosBean.
        mModel.getGuWenInfo(str).subscribe(new Observer<ResultDTO<GuWenDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<GuWenDetailsBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 招聘顾问岗位
     * @param map
     * @param callback
     */
    public void getRecruitingPos(Map<String, Object> map, Callback callback){
        // Independent of getGuWenInfo: nothing from that reply is stored, so anything this request
        // needs must be put into the map by the caller.
        mModel.getRecruitingPos(map).subscribe(new Observer<ResultDTO<GuWenRecruitinPosBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<GuWenRecruitinPosBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 报名前的校验
     * @param map
     * @param callback
     */
    public void getBeforeCheck(Map<String, Object> map, Callback callback){
        // This check and getPosSignUp both reply with CodeBean, but this class does not link them:
        // getPosSignUp can be called without a prior getBeforeCheck, and a failed check does not
        // block it. Any required order has to be kept by the caller.
        mModel.getBeforeCheck(map).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CodeBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 报名
     * @param map
     * @param callback
     */
    public void getPosSignUp(Map<String, Object> map,Callback callback){
        // A non-success code shows the server's message as a toast and also reports it through
        // onFailed, so a caller that displays the message itself will present the same text twice.
        mModel.getPosSignUp(map).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CodeBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 收藏岗位
     * @param str
     * @param callback
     */
    public void getPosCollect(String str, Callback callback){
        // Collecting and removing (getPosDelCollect) are separate requests sharing the
        // ResultDTO<String> reply type; nothing here orders them, so the caller should not infer
        // the final collected state from the order in which callbacks arrive.
        mModel.getPosCollect(str).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 取消收藏
     * @param str
     * @param callback
     */
    public void getPosDelCollect(String str, Callback callback){
        // Mirrors getPosCollect with a different model call; the string argument is forwarded
        // unchanged.
        mModel.getPosDelCollect(str).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 接口区分版本检查版本
     * @param str
     * @param callback
     */
    public void getCheckUpdate(String str, Callback callback){
        // The string passed in goes to mModel.getCheckUpdate unchanged, and an UpdateBean arrives
        // on success. When the stream itself fails, the caller gets onFailed(0, "") with no toast,
        // so the user is shown nothing for that case.
        mModel.getCheckUpdate(str).subscribe(new Observer<ResultDTO<UpdateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UpdateBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 接口：首次调用接口
     * @param callback
     */
    public void getSysPrivacyAuth(Callback callback){
        // Takes no arguments and delivers a CheckXieYiBean; as with every method here, the result
        // reaches the caller only through the callback.
        mModel.getSysPrivacyAuth().subscribe(new Observer<ResultDTO<CheckXieYiBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CheckXieYiBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 广告栏
     * @param callback
     */
    public void getAppBanner(Callback callback){
        // getAppBanner, getAdvertList, getSpAd and getListByTypeAd all deliver HomeBannerBean;
        // they differ only in the model call and, for getListByTypeAd, in the string it forwards.
        mModel.getAppBanner().subscribe(new Observer<ResultDTO<HomeBannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomeBannerBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 附近职位推荐
     * @param map
     * @param callback
     */
    public void getNearbyPosRecommend(Map<String, Object> map, Callback callback){
        // Delivers HomePageBean on success; a reply with any other code never reaches onSuccess,
        // even if it carries data.
        mModel.getNearbyPosRecommend(map).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomePageBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * The single string is forwarded to mModel.getBatchSignUp; the reply is a String, whereas
     * getPosSignUp returns a CodeBean.
     */
    public void getBatchSignUp(String str, Callback callback){
        mModel.getBatchSignUp(str).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Takes no arguments and shares the HomeBannerBean reply type with getAppBanner.
     */
    public void getAdvertList(Callback callback){
        mModel.getAdvertList().subscribe(new Observer<ResultDTO<HomeBannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomeBannerBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Takes no arguments and replies with CodeBean, the same type getSign returns; this class does
     * not make getSign wait for this check, so any required order is kept by the caller.
     */
    public void getCheckSign(Callback callback){
        mModel.getCheckSign().subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CodeBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 签到
     * @param lng
     * @param lat
     * @param callback
     */
    public void getSign(String lng,String lat, Callback callback){
        // lng and lat are strings and go to mModel.getSign in that order; no parsing or range
        // check happens here, so formatting the coordinates is up to the caller.
        mModel.getSign(lng, lat).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CodeBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * 获取关注区域字典
     * @param callback
     */
    public void getInterestedAreaDic(Callback callback){
        // Takes no arguments and delivers InteresteAreaBean; getCityChildAreaDic is a separate
        // request that takes a string and delivers CitySelsectAdBean.
        mModel.getInterestedAreaDic().subscribe(new Observer<ResultDTO<InteresteAreaBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<InteresteAreaBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * The string goes unchanged to mModel.getCityChildAreaDic; an empty or null string is not
     * rejected here.
     */
    public void getCityChildAreaDic(String str, Callback callback){
        mModel.getCityChildAreaDic(str).subscribe(new Observer<ResultDTO<CitySelsectAdBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<CitySelsectAdBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Takes no arguments and delivers HomeBannerBean, like getAppBanner and getAdvertList.
     */
    public void getSpAd(Callback callback){
        mModel.getSpAd().subscribe(new Observer<ResultDTO<HomeBannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomeBannerBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * The string is the only input that varies this request and is passed to
     * mModel.getListByTypeAd unchanged.
     */
    public void getListByTypeAd(String str, Callback callback){
        mModel.getListByTypeAd(str).subscribe(new Observer<ResultDTO<HomeBannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<HomeBannerBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Unlike every other method here, this one shows no toast for a non-success code, so both
     * failure paths are silent to the user and only the callback learns of them.
     */
    public void getUploadActiveData( Callback callback){
        mModel.getUploadActiveData().subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    // No CustomToaseUtils call here: the server's msg reaches only onFailed, with
                    // code 0 as elsewhere.
                    callback.onFailed(0, result.msg);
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
     * The map goes to mModel.getPhoneReportSave unchanged, and success delivers the String data
     * from the reply.
     */
    public void getPhoneReportSave(Map<String,Object> map,Callback callback){
        mModel.getPhoneReportSave(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Takes one string and replies with a String, like getUpdateJobFunLabel, but the two are
     * separate requests made through different model calls.
     */
    public void getUpdateEducation(String str, Callback callback){
        mModel.getUpdateEducation(str).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
     * Delivers IndexParamCheckBean, a different type from the ParamCheckBean returned by
     * getParamCheck, so a receiver shared between the two has to tell them apart by type.
     */
    public void getIndexParamCheck( Callback callback){
        mModel.getIndexParamCheck().subscribe(new Observer<ResultDTO<IndexParamCheckBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<IndexParamCheckBean> result) {
                if (NetWorkState.SUCCESS == result.code) {
                    callback.onSuccess(result.data);
                } else {
                    CustomToaseUtils.getInstance().show(result.msg);
                    callback.onFailed(0, result.msg);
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
