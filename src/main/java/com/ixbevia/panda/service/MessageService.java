package com.ixbevia.panda.service;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.bean.ChatCreateBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.ConversationBean;
import com.ixbevia.panda.bean.HaveLookBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelDetailsBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 消息接口
 */
public interface MessageService {

    /**
     * 附近推荐岗位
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
     * 根据type查询广告图
     *
     * @return
     */
    @GET("advert/listByType")
    @Headers({"Domain-Name: ztAppApi"})
    Observable<ResultDTO<HomeBannerBean>> getListByTypeAd(@Query("type") String type);



    /**
     * 聊天-获取会话列表
     *
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("chat/conversation")
    Observable<ResultDTO<ConversationBean>> getChatConversationList(@QueryMap Map<String, Object> params);

    /**
     * 聊天-删除会话
     *
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("chat/delete")
    Observable<ResultDTO<String>> getChatDelete(@Query("conversationId") String conversationId);

    /**
     * 聊天-保存聊天消息
     *
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("chat/addMessage")
    Observable<ResultDTO<String>> getChatAddMessage(@QueryMap Map<String, Object> params);
    /**
     * 获取岗位简洁信息
     *
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/simpleDetail")
    Observable<ResultDTO<LabelDetailsBean>> getPosSimpleDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取浏览记录列表
     *
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/viewedList")
    Observable<ResultDTO<HaveLookBean>> getPerViewdList(@QueryMap Map<String, Object> params);



    /**
     * 聊天-创建聊天会话
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("chat/create")
    Observable<ResultDTO<ChatCreateBean>> getChatCreate(@Query("chatPosId") String chatPosId);

    /**
     * 岗位报名
     *
     * @param posId
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/signUp")
    Observable<ResultDTO<CodeBean>> getPosSignUp(@Query("posId") String posId);


    /**
     * 获取未读简历数量
     *
     *
     * @return
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/unreadResumeCnt")
    Observable<ResultDTO<Integer>> getUnreadResumeCnt();

    /**
     * 手机举报接口
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("per/phone/report/save")
    Observable<ResultDTO<String>> getPhoneReportSave(@QueryMap Map<String, Object> params);
}
