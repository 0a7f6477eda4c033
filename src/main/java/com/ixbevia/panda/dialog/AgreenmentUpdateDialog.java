/*
 * Shows a centred consent dialog whose text names the user agreement, the privacy policy or both,
 * chosen by the type passed to the constructor. onCreate binds the views and builds the text with
 * tappable links that open XieYiWebViewActivity for the chosen document. Confirm dismisses the
 * dialog and reports acceptance through MainModel. Cancel dismisses it and finishes all
 * activities, which is what the text warns will happen on refusal.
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

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.mainview.MainModel;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.view.NoLineClickSpan;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AgreenmentUpdateDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    /**
     * Chooses the dialog text: 1 links the user agreement, 2 the privacy policy, 3 both. It is a
     * boxed Integer, so a null value throws when the switch in initViewData unboxes it.
     */
    private Integer mType;
    public AgreenmentUpdateDialog(Context context, Integer type) {
        super(context);
        mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreenment_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Runs from onCreate, after the layout is inflated, because findViewById returns the views
     * only once it exists.
     */
    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        initViewData();
    }

    @Override
    public void onClick(View view) {
        // Both branches dismiss first. The click is then reported to Sensors autotrack for either
        // button.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dialog.dismiss();
                //同意协议

                updateXieYiState();



                break;

            case R.id.tv_cancel:
                dialog.dismiss();
                // Refusal ends the app session, as the dialog text states.
                ActivityManager.create().finishAllActivity();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * The link spans use fixed character offsets into the literal text, so any change to the
     * wording needs the offsets recounted. A type other than 1, 2 or 3 leaves tvContent with
     * whatever the layout sets.
     */
    private void initViewData() {
        switch (mType) {
            case 1:
                SpannableStringBuilder ss = new SpannableStringBuilder();
                ss.append("尊敬的用户，感谢您信任并使用熊猫进厂！为更好地保障您的个人权益，请认真阅读《用户协议》的全部内容、同意并接受全部条款后开始使用我们的产品和服务。\n" +
                        "\n" +
                        "若选择不同意，将无法使用我们的产品和服务，并退出应用。");

                // Offsets 37 to 43: the text before the opening bracket is 37 characters long, so
                // 37 is 《 and 42 is 》. The end is exclusive, so the span covers the bracketed
                // title and nothing more.
                ss.setSpan(new NoLineClickSpan(ss.toString(), () -> {
                    Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("xieyiUrl", "https://m.agreement-site.example/pages/login/userAgreement?type=0");
                    getContext().startActivity(intent);
                }), 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                // Colours exactly the same range as the click span, so the tappable part is also
                // the coloured part.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Without LinkMovementMethod the TextView would not pass taps on to the link
                // spans.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(ss);
                break;
            case 2:
                SpannableStringBuilder xieyiss = new SpannableStringBuilder();
                xieyiss.append("尊敬的用户，感谢您信任并使用熊猫进厂！为更好地保障您的个人权益，请认真阅读《隐私政策》的全部内容、同意并接受全部条款后开始使用我们的产品和服务。\n" +
                        "\n" +
                        "若选择不同意，将无法使用我们的产品和服务，并退出应用。");

                // The prefix before 《 has the same length as in case 1, so 37 to 43 again covers
                // the bracketed title. The link opens the page with extra type 2.
                xieyiss.setSpan(new NoLineClickSpan(xieyiss.toString(), () -> {
                    Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("xieyiUrl", "https://m.agreement-site.example/pages/login/userAgreement?type=1");
                    getContext().startActivity(intent);
                }), 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                xieyiss.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(xieyiss);
                break;
            case 3:
                // Two titles joined by one character, so the links sit side by side.
                SpannableStringBuilder ssall = new SpannableStringBuilder();
                ssall.append("尊敬的用户，感谢您信任并使用熊猫进厂！为更好地保障您的个人权益，请认真阅读《用户协议》和《隐私政策》的全部内容、同意并接受全部条款后开始使用我们的产品和服务。\n" +
                        "\n" +
                        "若选择不同意，将无法使用我们的产品和服务，并退出应用。");

                // The first title is at 37 to 43, as in case 1, and opens the type 1 page.
                ssall.setSpan(new NoLineClickSpan(ssall.toString(), () -> {
                    Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("xieyiUrl", "https://m.agreement-site.example/pages/login/userAgreement?type=0");
                    getContext().startActivity(intent);
                }), 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                ssall.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // 》 of the first title is at 42 and the joining character at 43, so the second
                // title runs from 44 to 50 and opens the type 2 page.
                ssall.setSpan(new NoLineClickSpan(ssall.toString(), () -> {
                    Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("xieyiUrl", "https://m.agreement-site.example/pages/login/userAgreement?type=1");
                    getContext().startActivity(intent);
                }), 44, 50, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                ssall.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 44, 50, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(ssall);
                break;

        }
    }

    /**
     * Sends the acceptance call with the code "3" and subscribes so that the request actually
     * runs.
     */
    private void updateXieYiState() {
        MainModel.getSysSaveAuthByPer("3").subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> dto) {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
