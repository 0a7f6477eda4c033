/*
 * Builds the consent message as one SpannableStringBuilder, then finds each bracketed document
 * name in it and makes that range blue and tappable. Each tap opens XieYiWebViewActivity with its
 * own type and page address and sends a tracking point. The confirm and cancel buttons close the
 * popup and pass the choice to an optional OnButtonClickListener. Views are looked up in initView,
 * which runs from onCreate after the base popup has inflated the layout.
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

/**
 * First-launch popup asking the user to agree to the user agreement and the privacy policy. Both
 * names open XieYiWebViewActivity; what agreeing or refusing leads to is left to the caller.
 */
public class AgreenmentDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Both markers are found by searching the built text, so each must appear there verbatim.
     * indexOf returns the first match, and a missing marker would give -1, which setSpan rejects.
     */
    private static final String USER_AGREEMENT = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    /**
     * Optional: while it is null, the buttons only close the dialog.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public AgreenmentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreenment;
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
        // The leading spaces indent the first line of each paragraph. The quotation marks around
        // the button name are written as unicode escapes.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append("      欢迎使用熊猫进厂！我们非常重视你的个人信息和隐私保护。在使用我们的服务前，请你务必仔细阅读并同意"
                + USER_AGREEMENT + "和" + PRIVACY_POLICY
                + "的全部条款。我们会按照上述协议收集、使用和保护你的个人信息，用于为你提供职位推荐、报名求职和消息沟通等服务。"
                + "\n      点击\u201c同意\u201d即表示你已阅读并同意上述协议。");

        // The user agreement opens type 1 and the privacy policy type 2, as in AgreenmentUpdateDialog.
        int userStart = ss.toString().indexOf(USER_AGREEMENT);
        // The end index is exclusive. Start plus the marker's 6 characters covers both brackets,
        // so the whole bracketed name is tappable.
        int userEnd = userStart + USER_AGREEMENT.length();
        // The span gets the full text and a click callback. The callback only runs because
        // tvContent gets LinkMovementMethod further down.
        ss.setSpan(new NoLineClickSpan(ss.toString(), () -> {
            Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("xieyiUrl", "https://m.agreement-site.example/pages/login/userAgreement?type=0");
            getContext().startActivity(intent);
            // Both links send the same event number and label, so the tracking point does not
            // record which document was opened.
            SendPointUtils.sendPoint(14, "点击隐私协议/用户协议", "", "", "", "");
        }), userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors exactly the range the click span covers.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#006EFF")), userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Adding spans does not change the characters, so searching the text again after the first
        // spans are set still gives correct indices.
        int privacyStart = ss.toString().indexOf(PRIVACY_POLICY);
        int privacyEnd = privacyStart + PRIVACY_POLICY.length();
        ss.setSpan(new NoLineClickSpan(ss.toString(), () -> {
            Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("xieyiUrl", "https://m.agreement-site.example/pages/login/userAgreement?type=1");
            getContext().startActivity(intent);
            SendPointUtils.sendPoint(14, "点击隐私协议/用户协议", "", "", "", "");
        }), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#006EFF")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps would not reach the click spans. The transparent
        // highlight stops the tapped range from showing a pressed background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        // The text is set last, when both spans and the movement method are already in place.
        tvContent.setText(ss);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons close this dialog before the listener is told; refusing leads the caller
            // to its visitor-mode dialog.
            case R.id.tv_confirm:
                dismiss();
                if (null != mOnButtonClickListener) {
                    mOnButtonClickListener.onAgreeClick();
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                if (null != mOnButtonClickListener) {
                    mOnButtonClickListener.onRefuseClick();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The field is read only when a button is tapped, so the listener can be set at any time
     * before the user taps.
     */
    public void setmOnButtonClickListener(OnButtonClickListener mOnButtonClickListener) {
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    /**
     * Both callbacks run after dismiss has been requested, never before.
     */
    public interface OnButtonClickListener {

        void onRefuseClick();

        void onAgreeClick();
    }
}
