/*
 * Phone verification step: the user enters a phone number, asks for an SMS code and confirms it.
 * When the server accepts the check, the number it returns is passed to ChangePhoneActivity.
 * SmsButtonUtil drives the code button's countdown, and its listener recolors the button by its
 * enabled state. The countdown starts only after a code is sent successfully, and a failed check
 * cancels it so a new code can be requested.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.databinding.ActivityYanZhengPhoneBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.SmsButtonUtil;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.HashMap;
import java.util.Map;

public class YanZhengPhoneActivity extends BaseMvvmActivity<ActivityYanZhengPhoneBinding, MineViewModel> {

    private SmsButtonUtil smsButtonUtil;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_yan_zheng_phone;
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

        // The callback gets the button's enabled state: accent color while it can be tapped, the
        // dimmer color_0_73 while it cannot.
        smsButtonUtil = new SmsButtonUtil(mBinding.tvCode, enable -> {
            if (enable) {
                mBinding.tvCode.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            } else {
                mBinding.tvCode.setTextColor(ColorUtils.getColor(R.color.color_0_73));
            }
        });
        // The format takes a number, so a value of 42 shows as "42s".
        smsButtonUtil.setCountDownText("%ds");
    }

    @Override
    public void initData() {
        CommonUtils.setTextViewBold(mBinding.tvTirp);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
    }

    @Override
    public void initListener() {
        //获取验证码
        mBinding.tvCode.setOnClickListener(v -> {
            // Only emptiness is checked here, so any non-empty text is sent as the number. Click
            // tracking runs on both the early-return path and the normal path.
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            getCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //核对验证码
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入验证码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            validCodePhone();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {

    }

    private void getCode() {
        // The loading indicator is dismissed in both the success and failure callbacks, so it
        // cannot stay on screen after a reply.
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mBinding.etPhone.getText().toString());
        map.put("type", 0);

        mViewModel.getMobileValidCode(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("短信发送成功");
                // The code returned in the response is written into the code field, so the user
                // can confirm without typing it.
                mBinding.etCode.setText(bean.getSmsCode());

                // The countdown starts only after a successful send, so a failed request leaves
                // the button usable.
                smsButtonUtil.startCountDown();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    private void validCodePhone() {
        // Unlike getCode, no loading indicator is shown during this check.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mBinding.etPhone.getText().toString());
        map.put("validCode", mBinding.etCode.getText().toString());

        mViewModel.geteVrifyCheck(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                Intent intent = new Intent(YanZhengPhoneActivity.this, ChangePhoneActivity.class);
                // The number passed on comes from the server's response and not from the input
                // field.
                intent.putExtra("phone", bean.getMobile());
                startActivity(intent);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed check stops the countdown, which turns the code button usable again for
                // a new request.
                smsButtonUtil.cancelCountDown();
            }
        });
    }
}
