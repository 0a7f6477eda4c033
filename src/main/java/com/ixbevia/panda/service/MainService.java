package com.ixbevia.panda.service;

import com.ixbevia.panda.api.dto.ResultDTO;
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
import com.ixbevia.panda.bean.PosApplayStatusBean;
import com.ixbevia.panda.bean.UpdateBean;
import com.ixbevia.panda.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 主要接口
 */
public interface MainService {

    /**
     * 用户登录
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("user/login")
    Observable<ResultDTO<UserBean>> getLogin(@QueryMap Map<String, Object> bodyParams);

    /**
     * 首页LastPos
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/lastPos")
    Observable<ResultDTO<HomePageBean>> getHomeLastPos(@QueryMap Map<String, Object> bodyParams);

    /**
     * LastPos列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/lastPos")
    Observable<ResultDTO<HomePageBean>> getLastPosList(@QueryMap Map<String, Object> params);

    /**
     * 首页NearByPos
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/nearByPos")
    Observable<ResultDTO<HomePageBean>> getHomeNearByPos(@QueryMap Map<String, Object> bodyParams);

    /**
     * 首页Recommend
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/recommend")
    Observable<ResultDTO<HomePageBean>> getHomeRecommend(@QueryMap Map<String, Object> bodyParams);

    /**
     * 首页知名企业推荐
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/famousCompany")
    Observable<ResultDTO<FamousCompanyBean>> getFamousCompany(@QueryMap Map<String, Object> params);

    /**
     * 首页知名企业推荐（新）
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/famousCompany/new")
    Observable<ResultDTO<FamousCompanyBean2>> getFamousCompanyNew(@QueryMap Map<String, Object> params);

    /**
     * 首页报名
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/signUp")
    Observable<ResultDTO<CodeBean>> getPosSignUp(@QueryMap Map<String, Object> bodyParams);

    /**
     * 报名前检查
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/signUp/beforeCheck")
    Observable<ResultDTO<CodeBean>> getBeforeCheck(@QueryMap Map<String, Object> params);

    /**
     * 获取手机验证码
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("verify/sendMobileValidCode")
    Observable<ResultDTO<CodeBean>> getMobileValidCode(@QueryMap Map<String, Object> bodyParams);

    /**
     * 首页附近推荐岗位
     *
     * @param bodyParams
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/nearbyPosRecommend")
    Observable<ResultDTO<HomePageBean>> getNearbyPosRecommend(@QueryMap Map<String, Object> bodyParams);

    /**
     * 批量报名
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/batchSignUp")
    Observable<ResultDTO<String>> getBatchSignUp(@Query("posIds") String posIds);

    /**
     * 上传文件Photo
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @Multipart
    @POST("file/uploadPhoto")
    Observable<ResultDTO<List<String>>> getUploadPhoto(@Part List<MultipartBody.Part> file, @Part("fileType") RequestBody fileType, @Query("type") String type);

    /**
     * 检测更新
     *
     * @param appVersion
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("update/checkUpdate")
    Observable<ResultDTO<UpdateBean>> getCheckUpdate(@Query("appVersion") String appVersion);

    /**
     * 查询感兴趣区域字典
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("new/dictionary/getInterestedAreaDic")
    Observable<ResultDTO<InteresteAreaBean>> getInterestedAreaDic();

    /**
     * 首页AppBanner
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/appBanner")
    Observable<ResultDTO<HomeBannerBean>> getAppBanner();

    /**
     * 保存用户授权
     *
     * @param authType
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("sys/saveAuthByPer")
    Observable<ResultDTO<String>> getSysSaveAuthByPer(@Query("authType") String authType);

    /**
     * 上传激活数据
     *
     * @return
     */
    @GET("oppo/uploadActiveData")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<String>> getUploadActiveData();

    /**
     * 获取公司视频列表
     *
     * @param params
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("com/videoList")
    Observable<ResultDTO<FactoryVideoBean>> getComVideoList(@QueryMap Map<String, Object> params);

    /**
     * 获取招聘岗位列表
     *
     * @param params
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("com/recruitingPos")
    Observable<ResultDTO<HomePageBean>> getComLabelList(@QueryMap Map<String, Object> params);

    /**
     * 获取公司详情
     *
     * @param params
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("com/detail")
    Observable<ResultDTO<CompanyDetailsBean>> getComDetail(@QueryMap Map<String, Object> params);

    /**
     * 上传用户学历
     *
     * @param education
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/updateEducation")
    Observable<ResultDTO<String>> getUpdateEducation(@Query("education") String education);

    /**
     * 查询学历、查询行业、查询期望工作地、查询期望职位，全部数据
     */
    @GET("dictionary/XMJCJOB")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<JobLabelBean>> getXMJCJOB(@Query("version") String version);


    /**
     * 查询岗位详细信息
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/detail")
    Observable<ResultDTO<LabelDetailsBean>> getPosDetailsInfo(@QueryMap Map<String, Object> params);


    /**
     * 更新职能标签
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/updateJobFunLabel")
    Observable<ResultDTO<String>> getUpdateJobFunLabel(@Query("jobFunIds") String jobFunIds);

    /**
     * 岗位举报
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/report")
    Observable<ResultDTO<String>> getPosReport(@QueryMap Map<String, Object> params);


    /**
     * 岗位收藏
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/collect")
    Observable<ResultDTO<String>> getPosCollect(@Query("posId") String posId);

    /**
     * 岗位删除收藏
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/delCollectPos")
    Observable<ResultDTO<String>> getPosDelCollect(@Query("posId") String posId);


    /**
     * 查询是否报名信息
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/apply/applyStatus")
    Observable<ResultDTO<PosApplayStatusBean>> getPosApplyStatus(@Query("posId") String posId);

    /**
     * 查询签约状态
     *
     * @return
     */
    @GET("com/checkSign")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<CodeBean>> getCheckSign();

    /**
     * 查询spAd广告
     *
     * @return
     */
    @GET("index/spAd")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<HomeBannerBean>> getSpAd();

    /**
     * 查询广告
     *
     * @return
     */
    @GET("advert/list")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<HomeBannerBean>> getAdvertList();

    /**
     * 根据type查询广告图
     *
     * @return
     */
    @GET("advert/listByType")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<HomeBannerBean>> getListByTypeAd(@Query("type") String type);


    /**
     * 上传埋点
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("buried/sendPoints")
    Observable<ResultDTO<String>> getSendPoints(@QueryMap Map<String, Object> params);

    /**
     * 查询参数
     */
    @GET("index/paramCheck")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<ParamCheckBean>> getParamCheck();

    /**
     * 首页查询参数
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/paramCheck")
    Observable<ResultDTO<IndexParamCheckBean>> getIndexParamCheck();

    /**
     * 请求顾问签约
     */
    @GET("com/sign")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<CodeBean>> getSign(@Query("comUserName") String comUserName, @Query("comName") String comName);

    /**
     * 获取顾问信息
     */
    @POST("consultant/info")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<GuWenDetailsBean>> getGuWenInfo(@Query("comUserId") String comUserId);

    /**
     * 获取顾问招聘岗位
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("consultant/recruitingPos")
    Observable<ResultDTO<GuWenRecruitinPosBean>> getRecruitingPos(@QueryMap Map<String, Object> params);



    /**
     * 查询期望工作地列表数据
     */
    @GET("new/dictionary/getCityChildAreaDic")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<CitySelsectAdBean>> getCityChildAreaDic(@Query("cityName") String cityName);

    /**
     * 查询协议
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("sys/privacyAuth")
    Observable<ResultDTO<CheckXieYiBean>> getSysPrivacyAuth();

    /**
     * 手机举报接口
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/phone/report/save")
    Observable<ResultDTO<String>> getPhoneReportSave(@QueryMap Map<String, Object> params);

}
