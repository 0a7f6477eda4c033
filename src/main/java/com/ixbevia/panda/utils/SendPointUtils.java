/*
 * Builds event-tracking parameter maps and hands each one to MainModel.getSendPoints, subscribing
 * with an observer whose callbacks are all empty, so callers get no result or error back. Every
 * method first adds its own keys (scene, action and whichever optional ids are non-empty), then
 * the same shared keys: the logged-in user's perId, the fixed appType, the current time, the push
 * client id and a carrier label. The four methods differ in their optional keys, and
 * sendPointVideo also logs the finished map. No state is kept between calls; each call builds a
 * fresh map and a fresh MainModel.
 */
package com.ixbevia.panda.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.igexin.sdk.PushManager;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.mainview.MainModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SendPointUtils {
    /**
     * Records an event tied to a position id. areaCode, posId, comId and jsonInfo are each put
     * only when non-empty, so null or "" leaves the key out instead of sending an empty value. For
     * example, posId "" with comId "7" yields a comId key but no posId key.
     */
    public static void sendPoint(int scene, String action, String areaCode, String posId, String comId,String jsonInfo) {
        Map<String, Object> params = new HashMap<>();
        // scene and action are added unconditionally; a null action is stored as a null value,
        // since HashMap accepts nulls.
        params.put("scene", scene);
        params.put("action", action);
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(posId)) {
            params.put("posId", posId);
        }
        if (!TextUtils.isEmpty(comId)) {
            params.put("comId", comId);
        }
        if (!TextUtils.isEmpty(jsonInfo)) {
            // The map key is spelled jsoninfo in lower case, unlike the parameter, and
            // sendPointVideo and sendPointGuWen use the same spelling.
            params.put("jsoninfo", jsonInfo);
        }
        // When getUser() returns null the key is still sent with an empty string rather than
        // omitted, so perUserId is present in every map.
        params.put("perUserId", LoginDTO.getLoginDTO().getUser() == null ? "" : LoginDTO.getLoginDTO()
                .getUser().getPerId());
        params.put("appType", "Android");
        // accessTime is the device clock in epoch milliseconds at the moment the map is built, not
        // when the request completes.
        params.put("accessTime", System.currentTimeMillis());
        // deviceUUId is the push SDK's client id, looked up with the application context rather
        // than any caller-supplied context.
        params.put("deviceUUId", PushManager.getInstance().getClientid(MineApplication.getInstance().getApplicationContext()));
        // The one-key-login SDK reports the carrier as a code string. Each of the four recognised
        // codes maps to a Chinese carrier label under clientLocation, and any other code falls to
        // default and leaves clientLocation out of the map.
        String operatorType = OneKeyLoginManager.getInstance().getOperatorType(MineApplication.getInstance().getApplicationContext());
        switch (operatorType) {
            case "CMCC":
                params.put("clientLocation", "移动");
                break;
            case "CUCC":
                params.put("clientLocation", "联通");
                break;
            case "CTCC":
                params.put("clientLocation", "电信");
                break;
            case "UNKNOWN_OPERATOR":
                params.put("clientLocation", "未知");
                break;
            // Unrecognised codes add nothing, so clientLocation is the only shared key that can be
            // missing from the map.
            default:
                break;
        }
        // A new MainModel is built on every call from the application instance, so nothing is
        // cached between events.
        MainModel model = new MainModel(MineApplication.getInstance());
        // No Disposable is kept from onSubscribe, so a pending send cannot be cancelled from here.
        model.getSendPoints(params)
                .subscribe(new Observer<ResultDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<String> dto) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same as the six-argument sendPoint, but with videoId in place of posId. For example, videoId
     * "v1" with an empty areaCode gives a map with a videoId key and no areaCode key.
     */
    public static void sendPointVideo(int scene, String action, String areaCode, String videoId, String comId,String  jsonInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        params.put("action", action);
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(videoId)) {
            params.put("videoId", videoId);
        }
        if (!TextUtils.isEmpty(comId)) {
            params.put("comId", comId);
        }
        if (!TextUtils.isEmpty(jsonInfo)) {
            params.put("jsoninfo", jsonInfo);
        }
        params.put("perUserId", LoginDTO.getLoginDTO().getUser() == null ? "" : LoginDTO.getLoginDTO()
                .getUser().getPerId());
        params.put("appType", "Android");
        params.put("accessTime", System.currentTimeMillis());
        params.put("deviceUUId", PushManager.getInstance().getClientid(MineApplication.getInstance().getApplicationContext()));
        String operatorType = OneKeyLoginManager.getInstance().getOperatorType(MineApplication.getInstance().getApplicationContext());
        switch (operatorType) {
            case "CMCC":
                params.put("clientLocation", "移动");
                break;
            case "CUCC":
                params.put("clientLocation", "联通");
                break;
            case "CTCC":
                params.put("clientLocation", "电信");
                break;
            case "UNKNOWN_OPERATOR":
                params.put("clientLocation", "未知");
                break;
            default:
                break;
        }
        // Only this method logs the finished map before sending it, serialised to JSON at error
        // level under the tag TAG===. The log includes perUserId and deviceUUId.
        LogUtils.e("TAG===", GsonUtils.toJson(params) + "");
        MainModel model = new MainModel(MineApplication.getInstance());
        model.getSendPoints(params)
                .subscribe(new Observer<ResultDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<String> dto) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Variant whose optional id is comUserId instead of posId or videoId; the other optional keys
     * and the shared keys follow the same empty checks.
     */
    public static void sendPointGuWen(int scene, String action, String areaCode, String comUserId, String comId, String jsonInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        params.put("action", action);
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(comUserId)) {
            params.put("comUserId", comUserId);
        }
        if (!TextUtils.isEmpty(comId)) {
            params.put("comId", comId);
        }
        if (!TextUtils.isEmpty(jsonInfo)) {
            params.put("jsoninfo", jsonInfo);
        }
        params.put("perUserId", LoginDTO.getLoginDTO().getUser() == null ? "" : LoginDTO.getLoginDTO()
                .getUser().getPerId());
        params.put("appType", "Android");
        params.put("accessTime", System.currentTimeMillis());
        params.put("deviceUUId", PushManager.getInstance().getClientid(MineApplication.getInstance().getApplicationContext()));
        String operatorType = OneKeyLoginManager.getInstance().getOperatorType(MineApplication.getInstance().getApplicationContext());
        switch (operatorType) {
            case "CMCC":
                params.put("clientLocation", "移动");
                break;
            case "CUCC":
                params.put("clientLocation", "联通");
                break;
            case "CTCC":
                params.put("clientLocation", "电信");
                break;
            case "UNKNOWN_OPERATOR":
                params.put("clientLocation", "未知");
                break;
            default:
                break;
        }
        MainModel model = new MainModel(MineApplication.getInstance());
        model.getSendPoints(params)
                .subscribe(new Observer<ResultDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<String> dto) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shortest overload: besides scene and action it adds only category, and only when category is
     * non-empty. It sends no areaCode, comId or jsoninfo keys, then adds the same shared keys as
     * the other methods.
     */
    public static void sendPoint(int scene, String action, String category) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        params.put("action", action);
        if (!TextUtils.isEmpty(category)) {
            /**
             * 分类编码
             */
            params.put("category", category);
        }
        params.put("perUserId", LoginDTO.getLoginDTO().getUser() == null ? "" : LoginDTO.getLoginDTO()
                .getUser().getPerId());
        params.put("appType", "Android");
        params.put("accessTime", System.currentTimeMillis());
        params.put("deviceUUId", PushManager.getInstance().getClientid(MineApplication.getInstance().getApplicationContext()));
        String operatorType = OneKeyLoginManager.getInstance().getOperatorType(MineApplication.getInstance().getApplicationContext());
        // Same carrier-code mapping as the other methods. The switch compares the code strings
        // exactly, so a code in different case falls to default.
        switch (operatorType) {
            case "CMCC":
                params.put("clientLocation", "移动");
                break;
            case "CUCC":
                params.put("clientLocation", "联通");
                break;
            case "CTCC":
                params.put("clientLocation", "电信");
                break;
            case "UNKNOWN_OPERATOR":
                params.put("clientLocation", "未知");
                break;
            default:
                break;
        }
        MainModel model = new MainModel(MineApplication.getInstance());
        model.getSendPoints(params)
                .subscribe(new Observer<ResultDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<String> dto) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
