/*
 * Shows a centered call prompt built from a three-part number and places the call when confirmed.
 * initView renders parts 0 and 1 joined by a dash, then 转 and part 2 in blue through
 * Html.fromHtml, while confirm dials only parts 0 and 1. On Android 6.0 and later, callPhone first
 * requests CALL_PHONE through RxPermissions, which needs the context to be an AppCompatActivity,
 * and opens GotoSetTripDialog on denial. The optional listener learns whether the call was
 * started.
 */
package com.ixbevia.panda.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixbevia.panda.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.basemodule.dialog.GotoSetTripDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 拨打电话弹窗
 */
public class PhoneDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvPhone;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Needs at least three elements; for example {"010","1234","56"} shows 010-1234转56 and dials
     * tel:010-1234.
     */
    private String[] mIphone;
    private onCallConfirmListener onCallConfirmListener;

    public PhoneDialog(@NonNull Context context, String[] iPhone) {
        super(context);
        this.mIphone = iPhone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_phone;
    }

    private void initView() {
        tvPhone = findViewById(R.id.tv_phone);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        String s = mIphone[0] + "-" + mIphone[1] + "转<font color='#006EFF'>" + mIphone[2] + "</font>";

        tvPhone.setText(Html.fromHtml(s));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                // Only cancel dismisses; confirm leaves the popup showing while the permission
                // prompt or call runs.
                dialog.dismiss();
                break;

            case R.id.tv_confirm:
                callPhone(mIphone[0] + "-" + mIphone[1]);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * A single-permission group, so the combined Boolean from RxPermissions reflects CALL_PHONE
     * alone.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CALL_PHONE
    };

    private void callPhone(String ownerPhone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 要求android 6.0 以上的手机
            // 先发起权限申请
            RxPermissions mPermission = new RxPermissions((AppCompatActivity) getContext());

            mPermission.request(permissionsGroup).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Boolean b) {
                    // 申请权限返回的结果，b = true 代表允许了此次申请的所有权限
                    if (b) {
                        Uri uri = Uri.parse("tel:" + ownerPhone);
                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                        getContext().startActivity(intent);
                        if (onCallConfirmListener != null)
                            onCallConfirmListener.onCallConfirm(true);
                    } else {
                        showSetDialog();
                        if (onCallConfirmListener != null)
                            onCallConfirmListener.onCallConfirm(false);
                    }
                }

                // Errors are ignored, so on failure neither the call nor the listener fires.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Below Android 6.0 permissions are granted at install time, so the call starts
            // directly and the listener is told true.
            Uri uri = Uri.parse("tel:" + ownerPhone);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            getContext().startActivity(intent);
            if (onCallConfirmListener != null)
                onCallConfirmListener.onCallConfirm(true);
        }
    }

    public interface onCallConfirmListener {
        void onCallConfirm(boolean isCall);
    }

    public void setOnCallConfirmListener(PhoneDialog.onCallConfirmListener onCallConfirmListener) {
        this.onCallConfirmListener = onCallConfirmListener;
    }


    /**
     * Opens GotoSetTripDialog as a separate XPopup on the same context; this dialog is not
     * dismissed.
     */
    public void showSetDialog() {
        GotoSetTripDialog dialog = new GotoSetTripDialog(getContext());
        new XPopup.Builder(getContext())
                .asCustom(dialog)
                .show();
    }

}
