/*
 * A login screen with two paths to the same sign-in call. initView sets up the SMS countdown
 * button and at once opens a one-key auth page from an SDK, whose UI is built in initCmccConfig.
 * The SMS form sends type 0 with mobile and validCode, and the auth page's token is sent as type 1
 * with clToken, both through mViewModel.loginByPhoneAndCode. On success each path starts the
 * chat-client login, picks the next screen from the launch extra stored in type, and finishes this
 * activity. mSmsButtonUtil and type are the state the listeners share.
 */
package com.ixbevia.panda.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.config.API;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivityLoginBinding;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.ZhaoRenActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.XMJCUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.SmsButtonUtil;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * mBinding, mViewModel, showLoading and dismissLoading are inherited from BaseMvvmActivity, which
 * this class parameterises with the layout binding and MainViewModel.
 */
public class LoginActivity extends BaseMvvmActivity<ActivityLoginBinding, MainViewModel> {
    /**
     * Created in initView. It is started after a code is sent and cancelled when an SMS login
     * fails.
     */
    private SmsButtonUtil mSmsButtonUtil;
    /**
     * Launch extra "type", defaulting to 0. A value of 2 sends a successful login to
     * ZhaoRenActivity, and any other value sends it to MainActivity.
     */
    private int type;
    @Override
    public int onBindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory takes the Application, so the view model is not tied to this activity's
        // Context.
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite();
        // An intent without the extra yields 0, which takes the MainActivity route after login.
        type = getIntent().getIntExtra("type",0);
        // The listener recolours tvCode: accent while it can be clicked, color_0_73 while it
        // cannot.
        mSmsButtonUtil = new SmsButtonUtil(mBinding.tvCode, new SmsButtonUtil.SMSListener() {
            @Override
            public void change(boolean mCanClick) {
                if (mCanClick)mBinding.tvCode.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                else mBinding.tvCode.setTextColor(ColorUtils.getColor(R.color.color_0_73));
            }
        });
        // Countdown label format, so a remaining count of 12 is shown as "12s".
        mSmsButtonUtil.setCountDownText("%ds");
        CommonUtils.setTextViewBold(mBinding.tvTitle);
        CommonUtils.setTextViewBold(mBinding.tvLogin);
        // The auth page opens straight away. The SMS form in this layout is the fallback, and
        // tvPhoneLogin reopens the page.
        loginCmccMethod();
    }

    @Override
    public void initData() {
        // The environment switch is hidden, but the radio state below is still restored from the
        // saved value.
        mBinding.llHuanjing.setVisibility(View.GONE);
        // Written by the three radio listeners. An empty or unknown value leaves every radio
        // button unchecked.
        String appDomain = SPUtils.getInstance().getString("app_domain");
        if (!TextUtils.isEmpty(appDomain)){
            switch (appDomain){
                case "app_dev":
                    mBinding.rbBendi.setChecked(true);
                    break;
                case "app_test":
                    mBinding.rbCeshi.setChecked(true);
                    break;
                case "app_release":
                    mBinding.rbZhengshi.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public TitleBar titleView() {
        // Null means no title bar for this screen.
        return null;
    }

    @Override
    public void initListener() {
        // Only emptiness of the mobile field is checked here. Each early return still records the
        // click with the tracking helper before leaving.
        mBinding.tvCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etMobile.getText().toString())){
                CustomToaseUtils.getInstance().show("请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SendPointUtils.sendPoint(15,"点击获取短信验证码","","","","");
            getCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checks run in order: mobile, then code, then the agreement checkbox. The first one that
        // fails shows its toast and stops before login().
        mBinding.tvLogin.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etMobile.getText().toString())){
                CustomToaseUtils.getInstance().show("请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())){
                CustomToaseUtils.getInstance().show("请输入验证码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!mBinding.cbSelect.isChecked()){
                CustomToaseUtils.getInstance().show("请认真阅读用户协议与隐私政策");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            login();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Each environment radio acts only when it becomes checked, so the button being unchecked
        // in the same switch writes nothing. API.initDomain() runs after the put so the saved
        // value is applied at once.
        mBinding.rbBendi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.getInstance().put("app_domain","app_dev");
                API.initDomain();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mBinding.rbCeshi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.getInstance().put("app_domain","app_test");
                API.initDomain();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mBinding.rbZhengshi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.getInstance().put("app_domain","app_release");
                API.initDomain();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Opens the agreement page with type 1 and the user-agreement URL. The policy link below
        // differs only in type 2 and the URL's type parameter.
        mBinding.tvProtocol.setOnClickListener(v -> {
            Intent intent=new Intent(LoginActivity.this,XieYiWebViewActivity.class);
            intent.putExtra("type",1); // 1 用户协议
            intent.putExtra("xieyiUrl","https://m.jobs.example/pages/login/userAgreement?type=0");
            startActivity(intent);
            SendPointUtils.sendPoint(14,"点击隐私协议/用户协议","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvPolicy.setOnClickListener(v -> {
            Intent intent=new Intent(LoginActivity.this,XieYiWebViewActivity.class);
            intent.putExtra("type",2); // 2 隐私政策
            intent.putExtra("xieyiUrl","https://m.jobs.example/pages/login/userAgreement?type=1");
            startActivity(intent);
            SendPointUtils.sendPoint(14,"点击隐私协议/用户协议","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping anywhere in the row flips the checkbox that login() requires to be checked.
        mBinding.llCheck.setOnClickListener(v -> {
            if (mBinding.cbSelect.isChecked()){
                mBinding.cbSelect.setChecked(false);
            }else {
                mBinding.cbSelect.setChecked(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sets the auth-page config again and reopens the page after it has been dismissed.
        mBinding.tvPhoneLogin.setOnClickListener(v -> {
            loginCmccMethod();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Requests an SMS code for the typed mobile with type 0. The countdown starts only in
     * onSuccess, so the button stays usable until the server accepts the request.
     */
    private void getCode(){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mBinding.etMobile.getText().toString());
        map.put("type",0);
        mViewModel.getMobileValidCode(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                CustomToaseUtils.getInstance().show("短信发送成功");
                mSmsButtonUtil.startCountDown();
                mBinding.etCode.setText(bean.getSmsCode());
            }

            @Override
            public void onFailed(int type, String msg) {
            }
        });
    }

    /**
     * The loading dialog is shown first and dismissed in both callbacks. loginCMCC uses the same
     * view-model call with a different map.
     */
    private void login(){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mBinding.etMobile.getText().toString());
        map.put("validCode",mBinding.etCode.getText().toString());
        map.put("type",0);
        mViewModel.loginByPhoneAndCode(map, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("登录成功");
                // The chat login runs asynchronously, and navigation below does not wait for its
                // result.
                loginHX(bean);
                if (type == 2){
                    Intent intent=new Intent(LoginActivity.this,ZhaoRenActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(LoginActivity.this,MainActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                // OPPO 新用户上报激活数据
                if (android.os.Build.BRAND.equals("OPPO")){
                    if (bean.getIsNewUser() == 1){
                        getOPPOAD();
                    }
                }
                // Finishing here keeps back navigation from the next screen from returning to
                // login.
                finish();
            }

            @Override
            public void onFailed(int type, String msg) {
                dismissLoading();
                // Cancelling the countdown lets the user ask for a new code straight away after a
                // failed attempt.
                mSmsButtonUtil.cancelCountDown();
            }
        });
    }

    private void loginHX(UserBean userBean){
        // The account name is lowercased before use. On success all conversations are loaded into
        // the chat client, and failures are only logged, so the app login is not undone.
        EMClient.getInstance().login(userBean.getEasemobName().toLowerCase(), userBean.getEasemobWord(), new EMCallBack() {
            @Override
            public void onSuccess() {
                //登录成功
                LogUtils.e("TAG","登录成功");
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.e("TAG","登录失败--"+s+"code=="+i);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // When XMJCUtils.checkHistory() returns false, the toast is shown and false is
            // returned. Otherwise every activity tracked by ActivityManager is finished and the
            // event is consumed.
            if (!XMJCUtils.checkHistory()){
                CustomToaseUtils.getInstance().show("再按一次退出应用");
                return false;
            }else {
                ActivityManager.create().finishAllActivity();
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    // 一键登录授权页配置
    private void loginCmccMethod () {
        // The theme config must be set before openLoginAuth, so these two calls keep this order.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(initCmccConfig(), null);
        openLoginActivity();
    }

    private ShanYanUIConfig initCmccConfig() {
        final Drawable logBtnDrawable = getResources().getDrawable(R.drawable.login_cmcc_auth_bt);
        // Inflated without a parent, so its layout params are set by hand: centred horizontally,
        // 74dp from the top.
        View customLandView = LayoutInflater.from(this).inflate(R.layout.view_cmcc_title,null);
        RelativeLayout.LayoutParams params1 =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, SizeUtils.dp2px(74), 0, 0);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customLandView.setLayoutParams(params1);

        TextView otherLoginTv = new TextView(this);
        otherLoginTv.setText("其他方式登录");
        // Alpha 0x73 (115 of 255) gives black at about 45% opacity for the "other login" text.
        otherLoginTv.setTextColor(Color.parseColor("#73000000"));
        otherLoginTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed 350dp from the top, centred horizontally, as the second custom view on the auth
        // page.
        params.setMargins(0, SizeUtils.dp2px(350), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginTv.setLayoutParams(params);

        // The back button, logo and slogan are hidden. The number sits at offset 240 and the
        // 42-high login button at 290. The privacy line joins the two app links with the given
        // connector strings, with the operator's own agreement not placed last.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setNavText("")
                .setNavReturnImgHidden(true)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .addCustomView(customLandView, false, false,null)
                .setLogoHidden(true)
                .setNumFieldOffsetY(240)
                .setNumberBold(false)
                .setNumberSize(25)
                .setSloganHidden(true)
                .setSloganTextSize(13)
                .setLogBtnOffsetY(290)
                .setLogBtnHeight(42)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextBold(false)
                .setLogBtnTextSize(16)
                .setLogBtnImgPath(logBtnDrawable)
                .addCustomView(otherLoginTv,true, false,null)
                .setPrivacyState(false)
                .setCheckedImgPath(getDrawable(R.mipmap.icon_reason_select))
                .setUncheckedImgPath(getDrawable(R.mipmap.icon_reason_unselect))
                .setCheckBoxWH(14,14)
                .setPrivacyOffsetX(12)
                .setcheckBoxOffsetXY(0,8)
                .setPrivacyOffsetBottomY(20)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(false)
                .setPrivacySmhHidden(false)
                .setAppPrivacyColor(Color.parseColor("#a6000000"),Color.parseColor("#006EFF"))
                .setAppPrivacyOne("用户协议","https://m.jobs.example/pages/login/userAgreement?type=0")
                .setAppPrivacyTwo("隐私政策","https://m.jobs.example/pages/login/userAgreement?type=1")
                .setPrivacyText("同意","、","和",
                        "","，并使用本机号码登录")
                .build();
        return uiConfig;
    }


    /**
     * 开启授权页面
     */
    public void openLoginActivity() {
        // The first callback ignores the open result. Login outcomes arrive in
        // getOneKeyLoginStatus.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (openCode, openResult) -> {
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {

                try {
                    if(code==1000){//code为1000取得token，code为1011时不提示，其余提示失败原因
                        // optString returns an empty string rather than throwing when "token" is
                        // absent, and that value is still passed to loginCMCC.
                        JSONObject jsonObject=new JSONObject(result);
                        String token=jsonObject.optString("token");
                        //拿到token请送到服务器判断绑定关系或登录
                        loginCMCC(token);
                        // Recorded once the login request has been started, before its result is
                        // known.
                        SendPointUtils.sendPoint(5,"点击一键登录按钮（来源：启动页）","","","","");
                    }else if(code!=1011){
                        // The SDK's loading indicator is hidden first, so the error toast is not
                        // covered by it.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        JSONObject jsonObject=new JSONObject(result);
                        String desc = jsonObject.optString("innerDesc");
                        CustomToaseUtils.getInstance().show(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }
    /**
     * Sends the auth-page token as type 1. On success it also closes the SDK's auth activity
     * before finishing this one. On failure only the loading dialog is dismissed, so the auth page
     * stays open for another try.
     */
    private void loginCMCC(String token){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("clToken",token);
        mViewModel.loginByPhoneAndCode(map, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("登录成功");
                loginHX(bean);
                if (type == 2){
                    Intent intent=new Intent(LoginActivity.this,ZhaoRenActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(LoginActivity.this,MainActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                if (android.os.Build.BRAND.equals("OPPO")){
                    if (bean.getIsNewUser() == 1){
                        getOPPOAD();
                    }
                }
                // The auth page is a separate activity, so finishing this activity alone would
                // leave it on screen.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                finish();
            }

            @Override
            public void onFailed(int type, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Called only from the two login success paths, for new users on the matching device brand.
     */
    public void getOPPOAD(){
        mViewModel.getUploadActiveData(new Callback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailed(int type, String msg) {

            }
        });
    }
}
