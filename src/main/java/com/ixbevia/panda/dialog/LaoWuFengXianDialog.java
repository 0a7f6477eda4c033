/*
 * Bottom sheet warning that jobs tagged as agency-recruited come through a labour company.
 * onCreate binds the views via initView, bolds the title and confirm text and sets the HTML
 * warning. Both the close icon and the confirm button dismiss the sheet, but only confirm writes
 * an acknowledgement flag to SharedPreferences.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 劳务风险
 */

public class LaoWuFengXianDialog extends BottomPopupView implements View.OnClickListener {

    private TextView tvTitleTrip,tvContent,tvConfirm;
    private ImageView ivCancel;

    public LaoWuFengXianDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitleTrip = findViewById(R.id.tv_title_trip);
        ivCancel = findViewById(R.id.iv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvContent = findViewById(R.id.tv_content);
        //替换字体加粗
        CommonUtils.setTextViewBold(tvTitleTrip);
        CommonUtils.setTextViewBold(tvConfirm);
        // Html.fromHtml renders the bold, coloured span, so the wage-mismatch warning stands out
        // from the surrounding plain text.
        tvContent.setText(Html.fromHtml("含代招标签的岗位为劳务公司代招，请您在应聘过程中注意企业的操作合规性，如有出现" +
                "<b><font color='#161D35'>“发布工资、面试工资、入职工资”不一致问题，</font></b> 请您第一时间向我们熊猫在线客服反馈，我们将第一时间跟" +
                "进处理。"));

        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Stores false under is_first_daizhan; closing with the icon leaves the stored
                // flag unchanged.
                SPUtils.getInstance().put("is_first_daizhan",false);
                dismiss();
                break;
        }
        // Runs after the switch, so every click, including ids not matched above, is reported to
        // analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lao_wu_fengxian;
    }
}
