// Stand-in for Shanyan's OneKeyLoginManager (not served). One-key login needs the carrier's mobile
// data gateway, which is not reachable here, so this sign-in service reports through each listener
// (on the main looper, as the SDK calls back asynchronously) that it is unavailable, and the app
// falls back to SMS login. Results are JSON with "innerCode" and "innerDesc", as the app reads them.
// The carrier comes from the SIM operator the phone reports.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    public static final int CODE_INIT_FAILED = 1023;
    public static final int CODE_UNAVAILABLE = 1031;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.appId = appId;
        final String result = result(-1, "一键登录初始化失败：无法连接运营商认证网关");
        mainHandler.post(() -> listener.getInitStatus(CODE_INIT_FAILED, result));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        final String result = result(-2, unavailableText());
        mainHandler.post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, result));
    }

    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        final String result = result(-2, unavailableText());
        mainHandler.post(() -> {
            openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, result);
            loginListener.getOneKeyLoginStatus(CODE_UNAVAILABLE, result);
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    public void finishAuthActivity() {
        // openLoginAuth never opens an auth page here, so there is nothing to close.
    }

    /** The SIM's carrier (MCC+MNC of mainland China's three carriers), as the app switches on it. */
    public String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (tm == null ? "" : tm.getSimOperator()) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "UNKNOWN_OPERATOR";
        }
    }

    private static String unavailableText() {
        return "本机号码一键登录不可用，请使用验证码登录";
    }

    private static String result(int innerCode, String innerDesc) {
        try {
            return new JSONObject().put("innerCode", innerCode).put("innerDesc", innerDesc).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
