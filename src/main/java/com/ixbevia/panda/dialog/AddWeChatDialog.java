/*
 * Center popup that shows a QR image loaded from the link given at construction, with a close
 * button. The base popup inflates the layout from getImplLayoutId before onCreate runs initView,
 * so the views exist only from creation on. The image is loaded once, at creation.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;

/**
 * Center popup showing the recruiting advisor's WeCom QR code loaded from weChatLink; an empty
 * link shows the bundled default code.
 */
public class AddWeChatDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvTitle, tvConfirm;
    private ImageView ivWechatQr;
    /**
     * Held from the constructor until onCreate, because the image view does not exist before the
     * layout is inflated.
     */
    private String weChatLink;

    public AddWeChatDialog(Context context, String weChatLink) {
        super(context);
        this.weChatLink = weChatLink;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivWechatQr = findViewById(R.id.iv_wechat_qr);

        CommonUtils.setTextViewBold(tvTitle);
        tvConfirm.setOnClickListener(this);

        // The mipmap goes to GlideUtils as its fallback image, beside the link itself.
        GlideUtils.getInstance().loadImg(getContext(), weChatLink, ivWechatQr, R.mipmap.icon_wechat_defaul);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_wechat;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
        // Every click is passed to tracking after the dismiss request, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
