/*
 * Wraps each server call of a service obtained from RetrofitManager in an Observable that callers
 * subscribe to. Every method first calls ApiManager.getIntanse().onApiAop("ztAppApi"). It then
 * invokes the same-named service method with its arguments and composes
 * RxAdapter.exceptionTransformer() followed by RxAdapter.schedulersTransformer(). The service sits
 * in a static field set by the constructor, and the four static methods read that field too, so a
 * MineModel must be built before any of them runs. Two upload methods add a text body "IMAGE" to
 * the request.
 */
package com.ixbevia.panda.mineview;

import android.app.Application;

import com.ixbevia.panda.api.RetrofitManager;
import com.ixbevia.panda.api.config.ApiManager;
import com.ixbevia.panda.api.http.RxAdapter;
import com.ixbevia.panda.service.MineService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineModel extends BaseModel {
    /**
     * Static, so every instance and the static methods share one reference; each constructor call
     * overwrites it with what RetrofitManager returns at that moment.
     */
    private static MineService mMineService;

    public MineModel(Application application) {
        super(application);
        mMineService = RetrofitManager.getInstance().getMineService();
    }


    /**
     * userMobile is the only argument and goes through unchanged.
     */
    public Observable getXMJCJOB(String userMobile) {
        // Called before the service method on every request, never after it.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // The exception transformer is applied before the schedulers transformer; swapping them
        // changes which one wraps the other.
        return mMineService.getXMJCJOB(userMobile)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * No parameters; the service method alone defines this request.
     */
    public Observable getPerInfo() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getPerInfo()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * jobStatus is passed through as a string with no local checks.
     */
    public Observable getModifyJobStatus(String jobStatus) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getModifyJobStatus(jobStatus)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * operType goes to the service exactly as the caller gave it.
     */
    public Observable getSysPrivacy(String operType) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getSysPrivacy(operType)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * handMobile is forwarded as is; nothing validates it here.
     */
    public Observable getCancelAccount(String handMobile) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getCancelAccount(handMobile)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The parts list, the "IMAGE" body and handMobile reach the service together in one call.
     */
    public Observable getUploadPhoto(List<MultipartBody.Part> params, String handMobile) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // A new text body is built on each call, with its media type parsed from "fileType" and
        // its content "IMAGE".
        RequestBody requestBody = RequestBody.create(MediaType.parse("fileType"), "IMAGE");
        return mMineService.getUploadPhoto(params, requestBody, handMobile)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    /**
     * The caller's map is the whole parameter set; this method adds no keys.
     */
    public Observable getFeedBack(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getFeedBack(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * As with getFeedBack, every key comes from the caller's map.
     */
    public Observable getMobileValidCode(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getMobileValidCode(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The caller must put every field the update needs into the map.
     */
    public Observable getUpdateMobile(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getUpdateMobile(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Sends no parameters at all.
     */
    public Observable getUpdateRecommend() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getUpdateRecommend()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * status is forwarded as a string without being parsed.
     */
    public Observable getModifyResumeStatus(String status) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getModifyResumeStatus(status)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Parameterless request, shaped like getUpdateRecommend.
     */
    public Observable getWithdrawAuthorization() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getWithdrawAuthorization()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * No arguments; the result type is left to the subscriber, since the Observable is raw.
     */
    public Observable getResumeInfo() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getResumeInfo()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The update fields travel only in the map.
     */
    public Observable getResumeUpdate(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getResumeUpdate(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Paging or filter keys, if any, are supplied by the caller's map.
     */
    public Observable getSignUpList(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getSignUpList(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    /**
     * Map forwarded unchanged, like getSignUpList.
     */
    public Observable getInterviewList(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getInterviewList(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Same map pass-through as the other list requests.
     */
    public Observable getCollectList(Map<String, Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getCollectList(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * String overload; the MultipartBody.Part overload further down uploads a file and adds the
     * "IMAGE" body.
     */
    public Observable getUploadPerAvatar(String posId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getUploadPerAvatar(posId)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * posId is the only argument.
     */
    public Observable getDelCollectPos(String posId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getDelCollectPos(posId)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Builds its own "IMAGE" body like getUploadPhoto, but sends no mobile number.
     */
    public Observable getUploadPerAvatar(MultipartBody.Part file) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        RequestBody requestBody = RequestBody.create(MediaType.parse("fileType"), "IMAGE");
        return mMineService.getUploadPerAvatar(file,requestBody)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Static: it reads mMineService directly, so it throws a NullPointerException if no MineModel
     * has been constructed yet.
     */
    public static Observable getVideoList(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getVideoList(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Also static, with the same dependency on an earlier constructor call.
     */
    public static Observable getModifyInterviewStatus(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getModifyInterviewStatus(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Static as well; interviewId is forwarded unchanged.
     */
    public static Observable getInviteStatus(String interviewId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getInviteStatus(interviewId)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Instance method, unlike the static interview calls above; the map goes through unchanged.
     */
    public Observable getInterviewInfo(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getInterviewInfo(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * handMobile is forwarded without checks.
     */
    public Observable getCheckUpdate(String handMobile) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getCheckUpdate(handMobile)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    /**
     * The verification fields come only from the caller's map.
     */
    public Observable geteVrifyCheck(Map<String,Object> map) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.geteVrifyCheck(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * No parameters.
     */
    public Observable getRecruitWxCodeUrl() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getRecruitWxCodeUrl()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * corpId is the only argument.
     */
    public Observable getQiYeGongShi(String corpId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getQiYeGongShi(corpId)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Parameterless list request.
     */
    public Observable getAdvantageList() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getAdvantageList()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * advantageId is sent as a single string.
     */
    public Observable getUpdateAdvantage(String advantageId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getUpdateAdvantage(advantageId)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * data is passed as one string; any encoding of it is up to the caller.
     */
    public Observable getUpdateWorkInfo(String data) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getUpdateWorkInfo(data)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Same single-string pattern as getUpdateWorkInfo.
     */
    public Observable getUpdateIntentInfo(String data) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getUpdateIntentInfo(data)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Static and parameterless; it needs a MineModel constructed first because it reads the static
     * field.
     */
    public static Observable getIndexParamCheck() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMineService.getIndexParamCheck()
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

}
