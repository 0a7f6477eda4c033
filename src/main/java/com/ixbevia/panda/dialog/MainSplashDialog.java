/*
 * Centered popup showing a splash ad described by a HomeBannerBean.RowsDTO. initView loads the
 * row's path into ivLink as a GIF and wires the close and image clicks. Tapping the image runs
 * initClick, which acts only on rows of type 1: it opens XieYiWebViewActivity with the row's link
 * and mark, dismisses, and sends an analytics point. Every dismissal ends in onDismiss, which
 * posts an EventBus event carrying ivLink.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 开屏广告
 */
public class MainSplashDialog extends CenterPopupView implements View.OnClickListener {

    private ImageView ivCancel,ivLink;

    private HomeBannerBean.RowsDTO mRowsDTO;

    public MainSplashDialog(Context context,HomeBannerBean.RowsDTO mRowsDTO) {
        super(context);
        // The row must be non-null, because initView and initClick dereference it without checks.
        this.mRowsDTO = mRowsDTO;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onDismiss(){
        super.onDismiss();
        // Posted on every dismissal, so subscribers are told whether the user closed the ad or
        // followed its link.
        EventBus.getDefault().post(new EventBusBean(1028,ivLink));
    }

    private void initView() {

        ivCancel = findViewById(R.id.iv_cancel);
        ivLink = findViewById(R.id.iv_link);

        ivCancel.setOnClickListener(this);
        ivLink.setOnClickListener(this);
        GlideUtils.getInstance().loadAsGifImage(getContext(),mRowsDTO.getPath(),ivLink);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cancel:
                dismiss();
                break;

            case R.id.iv_link:
                initClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initClick() {
        // Rows of any type other than 1 fall through, so tapping the image does nothing and the
        // popup stays open.
        switch (mRowsDTO.getType()){
            case 1:
                Intent intent = new Intent(getContext(), XieYiWebViewActivity.class);
                intent.putExtra("type",4);
                intent.putExtra("xieyiUrl",mRowsDTO.getLink());
                intent.putExtra("title",mRowsDTO.getMark());
                getContext().startActivity(intent);
                dismiss();
                SendPointUtils.sendPoint(141,"点击开屏广告","","","","");
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_main_splash;
    }
}
