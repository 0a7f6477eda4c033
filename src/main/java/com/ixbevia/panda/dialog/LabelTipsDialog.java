/*
 * Shows a centered popup with a fixed list of tips about job labels, which the close icon or the
 * confirm button dismisses.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbevia.panda.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 求职标签说明窗口
 */
public class LabelTipsDialog extends CenterPopupView implements View.OnClickListener {
    private ImageView ivCancel;
    private TextView tvConfirm;
    private TextView tvContent;

    public LabelTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Html.fromHtml turns each <br> into a line break, so the paired breaks leave a blank line
        // between numbered items, and the font tag colors the number 7.
        tvContent.setText(Html.fromHtml(
                "1）添加求职标签有助于为你推荐更精准的职位；<br>" +
                        "<br>" +
                        "2）求职标签最多可添加<font color='#006EFF'>7</font>个，点击“X”可删除不需要的标签；<br>" +
                        "<br>" +
                        "3）求职标签修改后，简历中的期望职位会同步更新；<br>" +
                        "<br>" +
                        "4）修改简历的期望职位后，职位偏好也会同步更新。"
                 ));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same dismiss; the click is recorded with the Sensors
            // Data helper afterward for every view.
            case R.id.iv_close:
            case R.id.tv_confirm:
                dialog.dismiss();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_label_tips;
    }
}
