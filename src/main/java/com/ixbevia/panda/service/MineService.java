/*
 * Declares the HTTP endpoints for the user's own account area as a Retrofit interface: saved
 * positions, sign-ups, interview invitations, profile and résumé edits, avatar and photo uploads,
 * SMS code sending and checking, phone-number rebinding, authorization withdrawal, account
 * cancellation, agreement texts, update checks and dictionary lookups. Retrofit builds the
 * implementation at runtime from the annotations on each method. Every method returns an RxJava
 * Observable of a ResultDTO wrapping the typed payload, so callers subscribe to get the response
 * and handle errors in the stream.
 */
package com.ixbevia.panda.service;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.bean.AddWeChatBean;
import com.ixbevia.panda.bean.AgreementBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.IndexParamCheckBean;
import com.ixbevia.panda.bean.InviteDetailsBean;
import com.ixbevia.panda.bean.InviteStatusBean;
import com.ixbevia.panda.bean.JobLabelBean;
import com.ixbevia.panda.bean.MineCollectJabelBean;
import com.ixbevia.panda.bean.MineInfoBean;
import com.ixbevia.panda.bean.MineInterVivewBean;
import com.ixbevia.panda.bean.MineSignUpBean;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;
import com.ixbevia.panda.bean.ResumeInfoBean;
import com.ixbevia.panda.bean.UpdateBean;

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

public interface MineService {
    /**
     * 我的标签
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("pos/collectList")
    Observable<ResultDTO<MineCollectJabelBean>> getCollectList(@QueryMap Map<String, Object> map);

    /**
     * 取消收藏
     * @param posId
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("pos/delCollectPos")
    Observable<ResultDTO<String>> getDelCollectPos(@Query("posId")String posId);

    /**
     * 我的报名
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/signUpList")
    Observable<ResultDTO<MineSignUpBean>> getSignUpList(@QueryMap Map<String, Object> map);

    /**
     * 邀请面试
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/interviewList")
    Observable<ResultDTO<MineInterVivewBean>> getInterviewList(@QueryMap Map<String, Object> map);

    /**
     * 修改找工作状态 1公开中，2没找工作，3正在忙碌
     * @param jobStatus
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/modifyJobStatus")
    Observable<ResultDTO<CodeBean>> getModifyJobStatus(@Query("jobStatus")String jobStatus);

    /**
     * 一键修改简历状态
     * @param resumeStatus
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/modifyResumeStatus")
    Observable<ResultDTO<CodeBean>> getModifyResumeStatus(@Query("resumeStatus")String resumeStatus);

    /**
     * 上传头像
     * @param filee
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @Multipart
    @POST("per/uploadPerAvatar")
    Observable<ResultDTO<CodeBean>> getUploadPerAvatar(@Part MultipartBody.Part filee,@Part("fileType") RequestBody type);

    /**
     * 新版上传头像
     * @param defaultAvatar
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/uploadPerAvatar")
    Observable<ResultDTO<CodeBean>> getUploadPerAvatar(@Query("defaultAvatar") String defaultAvatar);

    /**
     * 个人信息
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/info")
    Observable<ResultDTO<MineInfoBean>> getPerInfo();

    /**
     * 邀请详情
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/interviewInfo")
    Observable<ResultDTO<InviteDetailsBean>> getInterviewInfo(@QueryMap Map<String, Object> map);

    /**
     * 简历完整度查询接口
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("resume/info")
    Observable<ResultDTO<ResumeInfoBean>> getResumeInfo();

    /**
     *  简历信息修改接口
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("resume/update")
    Observable<ResultDTO<CodeBean>> getResumeUpdate(@QueryMap Map<String, Object> map);


    /**
     * 视频招聘——视频列表
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("video/collectList")
    Observable<ResultDTO<FactoryVideoBean>> getVideoList(@QueryMap Map<String, Object> map);

    /**
     * 检查更新
     * @param version
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("update/checkUpdate")
    Observable<ResultDTO<UpdateBean>> getCheckUpdate(@Query("appVersion") String version);

    /**
     * 批量上传图片
     * @param files
     * @param type
     * @param appId
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @Multipart
    @POST("file/uploadPhoto")
    Observable<ResultDTO<List<String>>> getUploadPhoto(@Part List<MultipartBody.Part> files, @Part("fileType") RequestBody type,@Query("type") String appId);


    /**
     * 接口对应简历信息的优势勾选功能
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @GET("resume/getAdvantageList")
    Observable<ResultDTO<List<String>>> getAdvantageList();

    /**
     * 更新简历优势
     * @param updateAdvantage
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("resume/updateAdvantage")
    Observable<ResultDTO<String>> getUpdateAdvantage(@Query("advantage")String updateAdvantage);

    /**
     * 工作信息勾选
     * @param workInfo
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("resume/updateWorkInfo")
    Observable<ResultDTO<String>> getUpdateWorkInfo(@Query("workInfo")String workInfo);

    /**
     * 求职意向勾选接口
     * @param intentInfo
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("resume/updateIntentInfo")
    Observable<ResultDTO<String>> getUpdateIntentInfo(@Query("intentInfo")String intentInfo);

    /**
     * 接口输入反馈
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/feedback")
    Observable<ResultDTO<String>> getFeedBack(@QueryMap Map<String, Object> map);

    /**
     * 短信验证码检验
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("verify/check")
    Observable<ResultDTO<CodeBean>> geteVrifyCheck(@QueryMap Map<String, Object> map);

    /**
     * 修改绑定手机号
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/updateMobile")
    Observable<ResultDTO<CodeBean>> getUpdateMobile(@QueryMap Map<String, Object> map);

    /**
     *  发送短信验证码
     * @param map
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("verify/sendMobileValidCode")
    Observable<ResultDTO<CodeBean>> getMobileValidCode(@QueryMap Map<String, Object> map);

    /**
     *  切换注销账号解绑微信开
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("sys/withdrawAuthorization")
    Observable<ResultDTO<String>> getWithdrawAuthorization();

    /**
     * app信息获取
     * type=1:用户服务协议
     * type=2:隐私政策信息提示
     * type=3:隐私政策第一次请求信息提示
     * @param type
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("sys/getPrivacy")
    Observable<ResultDTO<AgreementBean>> getSysPrivacy(@Query("type") String type);

    /**
     * 处罚统计(聘大蟒类型选择,1:职位违规,2:求职者违规)
     * @param type
     * @return
     */
    @GET("sys/violationReportOrPerClaims")
    @Headers("Domain-Name: ztAppApi")
    Observable<ResultDTO<QiYeWeiGuiBean>> getQiYeGongShi(@Query("type")String type);

    /**
     * 接口获取企业微信
     * @return
     */
    @GET("per/recruitWxCodeUrl")
    @Headers("Domain-Name: ztAppApi")
    Observable<ResultDTO<AddWeChatBean>> getRecruitWxCodeUrl();

    /**
     *  修改推送开关
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/updateRecommend")
    Observable<ResultDTO<String>> getUpdateRecommend();
    /**
     *  简历被邀请提醒状态查询
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("com/invite/inviteStatus")
    Observable<ResultDTO<InviteStatusBean>> getInviteStatus(@Query("inviteId")String id);
    /**
     * 更新已通知小程序状态,仅处理已看状态
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/modifyInterviewStatus")
    Observable<ResultDTO<String>> getModifyInterviewStatus(@QueryMap Map<String, Object> map);
    /**
     * 登录注册参数校验
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("index/paramCheck")
    Observable<ResultDTO<IndexParamCheckBean>> getIndexParamCheck();
    /**
     * 注销账号
     * @return
     */
    @Headers("Domain-Name: ztAppApi")
    @POST("per/cancelAccount")
    Observable<ResultDTO<String>> getCancelAccount(@Query("reason")String id);
    /**
     * 仅限渠道为xmjc的企业职位-随机获取的职位标签名称。
     * @return
     */
    @GET("dictionary/XMJCJOB")
    @Headers("Domain-Name: ztAppApi")
    Observable<ResultDTO<JobLabelBean>> getXMJCJOB(@Query("version") String version);

}
