/*
 * Bottom sheet for a possible phone number in a chat, offering to call it, copy it or cancel. The
 * number passed to the constructor appears in the title and feeds both actions. Call and copy each
 * send their own analytics point and leave the sheet open. From Android 6.0 on, calling first
 * requests CALL_PHONE through RxPermissions and dials only when it is granted; older versions dial
 * at once.
 */
package com.ixbevia.panda.dialog;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能：聊天
 */
public class ChatPhoneDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * The single runtime permission requested before an ACTION_CALL intent.
     */
    private static final String[] permissionsGroup = new String[]{Manifest.permission.CALL_PHONE};
    private TextView mTvTitle;
    private TextView mTvCall;
    private TextView mTvCopy;
    private TextView mTvCancel;
    private String mPhone;


    public ChatPhoneDialog(Context context, String phone) {
        super(context);

        mPhone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_phone;
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvCall = findViewById(R.id.tv_call);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvCancel = findViewById(R.id.tv_cancel);

        // The number is shown as given, in front of the fixed prompt text.
        mTvTitle.setText(mPhone + "可能是一个电话号码，你可以");


        mTvCancel.setOnClickListener(this);
        mTvCall.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_call) {
            // Neither the call nor the copy branch dismisses the sheet.
            callPhone(mPhone);

            SendPointUtils.sendPoint(97, "点击首页消息页面的消息按钮-进入具体的聊天页面-点击手机号-呼叫", "", "", "", "");
        } else if (i == R.id.tv_cancel) {
            dialog.dismiss();

        } else if (i == R.id.tv_copy) {

            ClipboardManager myClipboard;
            // The number replaces whatever the primary clip held; "Simple text" is only the clip
            // label.
            myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Simple text", mPhone);
            myClipboard.setPrimaryClip(myClip);
            CustomToaseUtils.getInstance().show("已复制");
            SendPointUtils.sendPoint(96, "点击首页消息页面的消息按钮-进入具体的聊天页面-点击手机号-复制号码", "", "", "", "");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 呼起电话
     */
    private void callPhone(String ownerPhone) {
        // Runtime permissions exist from API 23 (M); below that, CALL_PHONE is granted at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Precondition: the popup's context must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            RxPermissions permissions = new RxPermissions((AppCompatActivity) getContext());

            permissions.request(permissionsGroup).subscribe(new Observer<Boolean>() {

                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Boolean aBoolean) {
                    // RxPermissions emits a single combined result, true only when every requested
                    // permission is granted.
                    if (aBoolean) {
                        Uri uri = Uri.parse("tel:" + ownerPhone);
                        // ACTION_CALL places the call directly rather than opening the dialer,
                        // which is why CALL_PHONE is needed.
                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                        getContext().startActivity(intent);
                    } else {
                        //拨打电话权限被拒绝
                        CustomToaseUtils.getInstance().show("拨打电话权限被拒绝,无法拨打");
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            Uri uri = Uri.parse("tel:" + ownerPhone);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            getContext().startActivity(intent);
        }
    }

}
