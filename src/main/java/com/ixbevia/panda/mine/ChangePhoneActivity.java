/*
 * Changes the account's phone number using an SMS code. The current number arrives as the "phone"
 * intent extra. Tapping the code button requests a code for the typed new number through
 * getMobileValidCode and starts the SmsButtonUtil countdown. Confirm sends the old number, the new
 * number and the code through getUpdateMobile. A successful change calls
 * LoginSuccessOrQuit.nextStep(null), starts LoginActivity and then calls ActivityManager's
 * finishAllActivity.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.databinding.ActivityChangePhoneBinding;
import com.ixbevia.panda.login.LoginActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.SmsButtonUtil;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseMvvmActivity<ActivityChangePhoneBinding, MineViewModel> {

    private SmsButtonUtil smsButtonUtil;
    /**
     * The current number, sent as "mobile" alongside "newMobile"; it is null if the intent has no
     * "phone" extra.
     */
    private String phone;

    @Override
    public int onBindLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        phone = getIntent().getStringExtra("phone");

        // The callback's boolean switches the code button's text color between colorAccent (true)
        // and color_0_73 (false).
        smsButtonUtil = new SmsButtonUtil(mBinding.tvCode, aBoolean -> {
            if (aBoolean) {
                mBinding.tvCode.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            } else {
                mBinding.tvCode.setTextColor(ColorUtils.getColor(R.color.color_0_73));
            }
        });
        // %d is the format placeholder for the countdown value, followed by a literal s.
        smsButtonUtil.setCountDownText("%ds");
    }

    @Override
    public void initViewObservable() {
        
    }

    @Override
    public void initData() {
        CommonUtils.setTextViewBold(mBinding.tvTirp);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
    }

    @Override
    public void initListener() {
        mBinding.tvCode.setOnClickListener(v -> {
            // Only emptiness is checked before requesting a code; no format check on the number
            // happens here.
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入新手机号");
                return;
            }

            getCode();

        });


        mBinding.tvConfirm.setOnClickListener(v -> {

            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入新手机号");
                return;
            }

            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())){
                CustomToaseUtils.getInstance().show("请输入验证码");
                return;
            }
            postChangPhone();

        });
    }


    private void getCode(){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mBinding.etPhone.getText().toString());
        map.put("type", 1);
        mViewModel.getMobileValidCode(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean obj) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("短信发送成功");
                // The code returned in the response is written straight into the code field, and
                // the countdown starts only after a successful request.
                mBinding.etCode.setText(obj.getSmsCode());
                smsButtonUtil.startCountDown();
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed request only hides the loading state. No message is shown and the
                // countdown does not start, so the button can be tapped again.
                dismissLoading();

            }
        });
    }

    /**
     * The confirm handler has already checked that both fields are non-empty before this runs.
     */
    private void postChangPhone() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("newMobile", mBinding.etPhone.getText().toString());
        map.put("validCode", mBinding.etCode.getText().toString());

        mViewModel.getUpdateMobile(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean obj) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("换绑成功");
                LoginSuccessOrQuit.nextStep(null);
                startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
                ActivityManager.create().finishAllActivity();
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed change leaves the screen open with no message.
                dismissLoading();
            }
        });
    }
}
