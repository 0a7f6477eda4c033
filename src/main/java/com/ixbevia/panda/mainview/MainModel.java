/*
 * Wraps the Retrofit MainService calls, with every method following the same three steps. First it
 * calls ApiManager's onApiAop with "ztAppApi". Then it calls one MainService method with its
 * arguments unchanged. Last it composes RxAdapter's exception transformer and, after it, the
 * schedulers transformer. The service sits in a static field that only the constructor fills, so
 * static and instance methods share it. The static methods therefore depend on a MainModel having
 * been built before they are called. Results are raw Observables, so the subscriber must know the
 * element type.
 */
package com.ixbevia.panda.mainview;

import android.app.Application;

import com.ixbevia.panda.api.RetrofitManager;
import com.ixbevia.panda.api.config.ApiManager;
import com.ixbevia.panda.api.http.RxAdapter;
import com.ixbevia.panda.service.MainService;
import com.zt.basemodule.mvvm.viewmodel.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainModel extends BaseModel {
    /**
     * Static and shared by all instances. Each constructor call replaces it with whatever
     * RetrofitManager returns at that moment. No method here checks it for null, so a static
     * method called before any MainModel exists throws NullPointerException.
     */
    private static MainService mMainService;

    public MainModel(Application application) {
        super(application);
        // Setting it here, rather than in a static initializer, is what makes the static methods
        // depend on an instance having been created.
        mMainService = RetrofitManager.getInstance().getMainService();
    }

    /**
     * Instance methods like this one need a MainModel reference, yet they use the same shared
     * service as the static ones.
     */
    public Observable getMobileValidCode(Map<String, Object> params) {
        // This runs before the MainService call on every path in this class, so any effect it has
        // for "ztAppApi" comes before the request is built.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // The compose order matters. The exception transformer wraps the raw service Observable
        // first, and the schedulers transformer then wraps that result, so it sees the exception
        // transformer's output.
        return mMainService.getMobileValidCode(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The service method called here is getLogin, not one named after this method.
     */
    public Observable loginByPhoneAndCode(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getLogin(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * No arguments are sent from here, and the Observable comes straight from
     * MainService.getParamCheck.
     */
    public Observable getParamCheck() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getParamCheck().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * jobUrl is handed to MainService as a plain String, and no URL parsing or checking happens in
     * this class.
     */
    public Observable getXMJCJOB(String jobUrl) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getXMJCJOB(jobUrl).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getUpdateJobFunLabel(String type) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getUpdateJobFunLabel(type).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getLastPosList(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getLastPosList(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getHomeRecommend(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getHomeRecommend(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * getLastPosList and getHomeLastPos take the same kind of params map but go to separate
     * MainService methods.
     */
    public Observable getHomeLastPos(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getHomeLastPos(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getHomeNearByPos(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getHomeNearByPos(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getFamousCompany(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getFamousCompany(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getFamousCompanyNew(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getFamousCompanyNew(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * As with the other map-taking calls, a null or empty map is not rejected here and goes
     * straight to MainService.
     */
    public Observable getComDetail(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getComDetail(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getComVideoList(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getComVideoList(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getComLabelList(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getComLabelList(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }


    public Observable getPosDetailsInfo(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPosDetailsInfo(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }


    /**
     * Takes file parts that are already built, and adds only the file-type part and photoName.
     */
    public Observable getUploadPhoto(List<MultipartBody.Part> file, String photoName) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        // A new RequestBody holding the text "IMAGE" is created on each call, with its content
        // type from MediaType.parse("fileType").
        RequestBody fileType = RequestBody.create(MediaType.parse("fileType"), "IMAGE");
        // Arguments go in the order file parts, file-type body, photoName.
        return mMainService.getUploadPhoto(file, fileType, photoName).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getPosReport(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPosReport(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getGuWenInfo(String gwId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getGuWenInfo(gwId).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * This is the first static method. It can be called without a reference but still reads
     * mMainService, so a MainModel must have been constructed first.
     */
    public static Observable getRecruitingPos(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getRecruitingPos(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getBeforeCheck(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getBeforeCheck(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * getBeforeCheck and getPosSignUp are separate calls, and nothing here runs one before the
     * other, so any ordering between them is left to the caller.
     */
    public static Observable getPosSignUp(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPosSignUp(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * This is an instance method, while getPosApplyStatus, which takes the same posId argument, is
     * static.
     */
    public Observable getPosCollect(String posId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPosCollect(posId).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getPosApplyStatus(String posId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPosApplyStatus(posId).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Takes the same posId as getPosCollect but calls MainService.getPosDelCollect instead.
     */
    public Observable getPosDelCollect(String posId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPosDelCollect(posId).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The version string goes to the service unchanged, and this class does no version comparison.
     */
    public Observable getCheckUpdate(String version) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getCheckUpdate(version).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable getSysPrivacyAuth() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getSysPrivacyAuth().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getSysSaveAuthByPer(String newPer) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getSysSaveAuthByPer(newPer).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getAppBanner() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getAppBanner().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The params map goes to getSendPoints unchanged, and this class adds no keys.
     */
    public static Observable getSendPoints(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getSendPoints(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getNearbyPosRecommend(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getNearbyPosRecommend(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * posIds arrives as one String rather than a list, and this method passes it on without
     * splitting or joining it.
     */
    public static Observable getBatchSignUp(String posIds) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getBatchSignUp(posIds).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getAdvertList() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getAdvertList().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getCheckSign() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getCheckSign().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Both strings are forwarded in the order given, sign before signId. Since both are String,
     * swapped arguments at a call site would not be caught here.
     */
    public static Observable getSign(String sign, String signId) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getSign(sign,signId).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getInterestedAreaDic() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getInterestedAreaDic().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * id is forwarded as a String without validation, so an empty or null id reaches MainService
     * as it is.
     */
    public static Observable getCityChildAreaDic(String id) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getCityChildAreaDic(id).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getSpAd() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getSpAd().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * orgCode is forwarded to getListByTypeAd with no check for null or empty.
     */
    public static Observable getListByTypeAd(String orgCode) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getListByTypeAd(orgCode).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getUploadActiveData() {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getUploadActiveData().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public static Observable getPhoneReportSave(Map<String, Object> params) {
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getPhoneReportSave(params).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * @Description: 首页引导更新 学历后台
     */
    public static Observable getUpdateEducation(String edLabel) {
        // edLabel goes to MainService unchanged, after the same onApiAop step as every other
        // method.
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getUpdateEducation(edLabel).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Unlike getParamCheck, this method is static, so it can be called without a MainModel
     * reference.
     */
    public static Observable getIndexParamCheck() {// 获取首页引导
        ApiManager.getIntanse().onApiAop("ztAppApi");
        return mMainService.getIndexParamCheck().compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
}
