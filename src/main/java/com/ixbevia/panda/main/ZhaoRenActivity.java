/*
 * Shows a landing page with a full-width banner image, a copy button, a sign-up image and a phone
 * button. initData sizes the banner and requests the service hotline into phoneNumber for the
 * phone tap. The sign-up image tap opens ZhaoRenTripDialog. The name and company form is
 * showZhaoRenDialog, whose confirm listener checks both fields before getSingUp sends them, stores
 * the returned CodeBean, shows the reminder dialog and refreshes the sign-up image through
 * getCheckSingUp. When opened with type 1, the right title, the left button and the back key all
 * start MainActivity with type 1 instead of only closing.
 */
package com.ixbevia.panda.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.IndexParamCheckBean;
import com.ixbevia.panda.databinding.ActivityZhaoRenBinding;
import com.ixbevia.panda.dialog.AddWeChatDialog;
import com.ixbevia.panda.dialog.ZhaoRenDialog;
import com.ixbevia.panda.dialog.ZhaoRenRemindDialog;
import com.ixbevia.panda.dialog.ZhaoRenTripDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

public class ZhaoRenActivity extends BaseMvvmActivity<ActivityZhaoRenBinding, MainViewModel> {

    /**
     * Set by showZhaoRenDialog; getSingUp dismisses it on success, so that dialog must have been
     * shown before a sign-up is sent.
     */
    private ZhaoRenDialog mZhaoRenDialog;

    /**
     * Launch mode from the Intent extra type, 0 when absent; 1 sends navigation to MainActivity.
     */
    private int type;

    /**
     * Result of the last successful sign-up; while it is null, both contact dialogs get an empty
     * string.
     */
    private CodeBean mCodeBean;

    /**
     * Service hotline filled by getPhoneNumber; it stays null until that request succeeds, and
     * after a failure.
     */
    private String phoneNumber;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_zhao_ren;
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
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onRightClick(View v) {
        // Opens MainActivity with type 1 without finishing this screen; the right title is only
        // made visible when type is 1.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public void onLeftClick(View v) {
        // Same rule as the back key in onKeyDown: with type 1 the left button opens MainActivity
        // instead of closing.
        if (type == 1){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }else {
            finish();
        }
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        CommonUtils.setTextViewBold(mBinding.tvTirp);
        CommonUtils.setTextViewBold(mBinding.tvComTrip);

        type = getIntent().getIntExtra("type",0);
        if (type == 1){
            mBinding.titleBar.setRightTitle("我要求职");
            mBinding.titleBar.getRightView().setTextColor(ColorUtils.getColor(R.color.colorAccent));
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
        }else {
            mBinding.titleBar.getRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

        mBinding.ivLink.setImageResource(R.mipmap.icon_zhaoren_bg);
        // scale the image to screen width, keeping its aspect ratio
        int width = ScreenUtils.getScreenWidth();
        // measure(0,0) measures with UNSPECIFIED on both axes, so the measured size is the image's
        // own size. With a 1080 px screen and a 750 x 1200 image, height is 1080 * 1200 / 750 =
        // 1728; multiplying before dividing keeps the integer result exact.
        mBinding.ivLink.measure(0,0);
        int height = width * mBinding.ivLink.getMeasuredHeight() / mBinding.ivLink.getMeasuredWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,height);
        mBinding.ivLink.setLayoutParams(params);

        // Requested here so the hotline is usually ready before the phone button is tapped.
        getPhoneNumber();
    }

    @Override
    public void initListener() {

        mBinding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies a fixed site address, not anything loaded from the view model.
            ClipData clipData = ClipData.newPlainText("Simple text", "www.jobsite.example");
            clipboardManager.setPrimaryClip(clipData);
            CustomToaseUtils.getInstance().show("已复制");

        });

        mBinding.ivSingUp.setOnClickListener(v -> {
            showTripDialog();
        });

        mBinding.ivPhone.setOnClickListener(v -> {
            // Passes whatever phoneNumber holds at tap time, null before the hotline request
            // returns.
            callPhone(phoneNumber);
        });
    }

    @Override
    public void initViewObservable() {

    }

    private void getCheckSingUp() {
        // A failure is ignored and leaves the sign-up image as it was.
        mViewModel.getCheckSign(new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                initBottomSingUp(bean);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    private void initBottomSingUp(CodeBean codeBean) {
        // isSign 1 shows the finished image and turns taps off; any other value restores the
        // active image and taps.
        if (codeBean.getIsSign() == 1) {
            mBinding.ivSingUp.setImageResource(R.mipmap.icon_zhaoren_bottom_trip_3);
            mBinding.ivSingUp.setEnabled(false);
            mBinding.ivSingUp.setClickable(false);
        } else {
            mBinding.ivSingUp.setImageResource(R.mipmap.icon_zhaoren_bottom_trip);
            mBinding.ivSingUp.setEnabled(true);
            mBinding.ivSingUp.setClickable(true);
        }
    }

    private void getPhoneNumber() {
        mViewModel.getIndexParamCheck(new Callback<IndexParamCheckBean>() {
            @Override
            public void onSuccess(IndexParamCheckBean bean) {
                phoneNumber = bean.getServiceHotline();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }


    private void showZhaoRenDialog() {
        mZhaoRenDialog = new ZhaoRenDialog(this);
        new XPopup.Builder(this).asCustom(mZhaoRenDialog).show();

        mZhaoRenDialog.setmOnConfirmListener((contactPerson, companyName) -> {
            // TextUtils.isEmpty treats null and "" alike; an empty field only shows a toast and no
            // request is sent.
            if (TextUtils.isEmpty(contactPerson)) {
                CustomToaseUtils.getInstance().show("请输入联系人姓名");
                return;
            }

            if (TextUtils.isEmpty(companyName)) {
                CustomToaseUtils.getInstance().show("请输入公司名称");
                return;
            }

            getSingUp(contactPerson, companyName);
        });
    }

    private void showTripDialog() {
        ZhaoRenTripDialog dialog = new ZhaoRenTripDialog(this);
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    private void getSingUp(String name, String companyName) {
        showLoading();
        // The raw Callback delivers data as Object, so it is cast to CodeBean below.
        mViewModel.getSign(name, companyName, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // The sign-up answers with the contact the reminder dialog shows.
                mCodeBean = (CodeBean) data;
                // Order matters: mCodeBean is set before showZhaoRenRemindDialog reads it, and
                // getCheckSingUp then asks for the sign state again to update the sign-up image.
                mZhaoRenDialog.dismiss();
                showZhaoRenRemindDialog();
                getCheckSingUp();
                SendPointUtils.sendPoint(139,"点击我的页面-我要招人-我要招人落地页","","","","");
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure only the loading view closes; the form dialog stays open and
                // mCodeBean keeps its old value.
                dismissLoading();
            }
        });
    }

    private void showZhaoRenRemindDialog() {
        // Without a sign-up result the reminder dialog gets an empty contact.
        if (mCodeBean == null){
            ZhaoRenRemindDialog dialog = new ZhaoRenRemindDialog(this,"");
            new XPopup.Builder(this).asCustom(dialog).show();
        }else {
            ZhaoRenRemindDialog dialog = new ZhaoRenRemindDialog(this,mCodeBean.getWecom());
            new XPopup.Builder(this).asCustom(dialog).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back handling, so the back key
        // opens MainActivity and does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && type == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showWeChatDialog() {
        // Same fallback as the reminder dialog: an empty contact when no sign-up result exists.
        if (mCodeBean == null){
            AddWeChatDialog dialog = new AddWeChatDialog(this,"");
            new XPopup.Builder(this).asCustom(dialog).show();
        }else {
            AddWeChatDialog dialog = new AddWeChatDialog(this,mCodeBean.getWecom());
            new XPopup.Builder(this).asCustom(dialog).show();
        }

    }
}
