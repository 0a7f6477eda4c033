package com.ixbevia.panda.service;

import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.IndustryBean;
import com.ixbevia.panda.bean.SearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 *  企业、搜索、视频相关接口
 */
public interface FactoryService {

    /**
     * 岗位报名
     *
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/signUp")
    Observable<ResultDTO<CodeBean>> getPosSignUp(@QueryMap Map<String, Object> params);

    /**
     * 模糊搜索
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("search/fuzzyMatching")
    Observable<ResultDTO<List<String>>> getFuzzyMatching(@Query("searchKey") String info);

    /**
     * 热搜数据
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("search/hotKey")
    Observable<ResultDTO<List<String>>> getSearchHotKey();

    /**
     * 查询行业列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("dictionary/industry")
    Observable<ResultDTO<List<IndustryBean>>> getIndustryList();

    /**
     * 搜索查询
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("search/searchByType")
    Observable<ResultDTO<SearchBean>> getSearchByType(@QueryMap Map<String, Object> params);

    /**
     * 附近职位推荐列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/nearbyPosRecommend")
    Observable<ResultDTO<HomePageBean>> getNearbyPosRecommend(@QueryMap Map<String, Object> params);

    /**
     * 列表批量报名
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("pos/batchSignUp")
    Observable<ResultDTO<String>> getBatchSignUp(@Query("posIds") String posIds);

    /**
     * 知名企业推荐（置顶）
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/famousCompany/top")
    Observable<ResultDTO<FamousCompanyBean>> getFamousCompany2(@QueryMap Map<String, Object> params);

    /**
     * 首页知名企业推荐
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("index/famousCompany")
    Observable<ResultDTO<FamousCompanyBean>> getFamousCompany(@QueryMap Map<String, Object> params);



    /**
     * 视频列表
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("video/list")
    Observable<ResultDTO<FactoryVideoBean>> getVideoList(@QueryMap Map<String, Object> params);

    /**
     * 视频点赞
     */
    @Headers({"Domain-Name: ztAppApi"})
    @POST("video/collect")
    Observable<ResultDTO<String>> getVideoLike(@QueryMap Map<String, Object> params);
}
