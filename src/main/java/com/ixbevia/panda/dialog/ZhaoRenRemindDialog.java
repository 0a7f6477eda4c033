/*
 * Shows a centred popup with a QR image loaded from the given link, and lets the user save that
 * image, copy a fixed address, or close the popup. The link passed to the constructor has two
 * uses: initView loads it into the image, and the permission callback downloads it, or downloads
 * the bundled image when the link is empty. Every tap goes through onClick, which routes by view
 * id and then reports the click to the analytics helper.
 */
package com.ixbevia.panda.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.downloadpiclocation.DownloadPictureUtil;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

public class ZhaoRenRemindDialog extends CenterPopupView implements View.OnClickListener {
    private TextView tvTitle,tvConfirm,tvCancel;
    private ImageView ivWechatQr;
    /**
     * May be null or empty; the download path treats both as a request for the bundled default
     * image.
     */
    private String weChatLink;

    public ZhaoRenRemindDialog(Context context, String weChatLink) {
        super(context);
        this.weChatLink = weChatLink;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up only here, so they stay null until the popup is created; onClick
        // and the permission callback depend on this having run.
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        ivWechatQr = findViewById(R.id.iv_wechat_qr);

        CommonUtils.setTextViewBold(tvTitle);
        CommonUtils.setTextViewBold(tvConfirm);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivWechatQr.setOnClickListener(this);

        // The last argument is the same bundled resource that checkPermissions downloads when the
        // link is empty.
        GlideUtils.getInstance().loadImg(getContext(), weChatLink, ivWechatQr, R.mipmap.icon_wechat_defaul);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wechat_qr:
                // Saving the picture needs storage access, so the tap first asks for it and saves
                // only from the granted callback.
                checkPermissions();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Copies a fixed address, not weChatLink, then confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Simple text", "https://hr.jobsite.example/login");
                clipboard.setPrimaryClip(clip);
                CustomToaseUtils.getInstance().show("已复制");
                break;
        }
        // Runs after every branch, including taps on ids the switch does not list.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkPermissions() {
        XXPermissions.with(getContext())
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // TextUtils.isEmpty is true for both null and an empty string, and in
                        // either case the bundled image is saved by resource id instead of by URL.
                        if (TextUtils.isEmpty(weChatLink)) {
                            DownloadPictureUtil.downloadPicture(getContext(), R.mipmap.icon_wechat_defaul);
                        } else {
                            DownloadPictureUtil.downloadPicture(getContext(), weChatLink);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        // Every refusal ends here with a toast, and nothing is saved.
                        CustomToaseUtils.getInstance().show("权限被拒绝,无法保存,相关功能无法使用!");
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        // CenterPopupView inflates this layout into its centred container; it must contain the
        // four ids that initView looks up.
        return R.layout.dialog_zhao_ren_remind;
    }
}
