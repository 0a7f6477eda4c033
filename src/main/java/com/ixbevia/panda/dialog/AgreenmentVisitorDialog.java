/*
 * Shows a centred dialog explaining that refusing the privacy policy and user agreement limits the
 * app to browsing and searching jobs. Each bracketed title in the text is a link that opens
 * XieYiWebViewActivity and sends a tracking point. The two buttons forward the choice to an
 * optional OnButtonClickListener. Confirm dismisses the dialog itself, while cancel leaves closing
 * to the listener.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.NoLineClickSpan;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AgreenmentVisitorDialog extends CenterPopupView implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    /**
     * Optional. When it is null, confirm only dismisses the dialog and cancel does nothing
     * visible.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public AgreenmentVisitorDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreenment_visitor;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        CommonUtils.setTextViewBold(tvTitle);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // Begins with six spaces as an indent. Those spaces count toward the span offsets below,
        // so removing them shifts both links.
        ss.append("      如果你不同意《隐私政策》和《用户协议》,将只能使用职位浏览、搜索的基本功能模式,会错过其他求职招聘的优质服务哦。继续使用浏览模式同意协议");

        // The six spaces plus the six characters before 《 make 12, so 12 to 18 covers the first
        // bracketed title, with the end exclusive. It opens the type 2 page and sends tracking
        // point 14.
        ss.setSpan(new NoLineClickSpan(ss.toString(), () -> {
            Intent intent=new Intent(getContext(), XieYiWebViewActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("xieyiUrl","https://m.agreement-site.example/pages/login/userAgreement?type=1");
            getContext().startActivity(intent);
            SendPointUtils.sendPoint(14,"点击隐私协议/用户协议","","","","");

        }),12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#006EFF")), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 》 of the first title is at 17 and the joining character at 18, so the second title spans
        // 19 to 25. It opens the type 1 page and sends the same tracking point.
        ss.setSpan(new NoLineClickSpan(ss.toString(), () -> {
            Intent intent=new Intent(getContext(), XieYiWebViewActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("xieyiUrl","https://m.agreement-site.example/pages/login/userAgreement?type=0");
            getContext().startActivity(intent);
            SendPointUtils.sendPoint(14,"点击隐私协议/用户协议","","","","");

        }), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#006EFF")), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the default tint that LinkMovementMethod draws behind a
        // pressed link.
        tvContent.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        tvContent.setText(ss);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dialog.dismiss();
                if (null != mOnButtonClickListener) {
                    mOnButtonClickListener.onAgreeClick();
                }
                break;

            case R.id.tv_cancel:
                // Cancel does not dismiss, so the listener decides whether the dialog closes.
                if (null != mOnButtonClickListener) {
                    mOnButtonClickListener.onRefuseClick();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Should be set before the dialog is shown and tapped. Otherwise the button clicks find it
     * null.
     */
    public void setmOnButtonClickListener(OnButtonClickListener mOnButtonClickListener) {
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    public interface OnButtonClickListener {

        void onRefuseClick();

        void onAgreeClick();
    }
}
