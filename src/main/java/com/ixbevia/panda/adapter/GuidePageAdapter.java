/*
 * Pages through guide images, inflating one adapter_guidepage view per image. Pages before the
 * last show a skip text, and the last page shows a start button instead. Either tap opens
 * MineZhaoRenActivity, sets the first-install and visitor flags in SPUtils to false, sends a
 * tracking point, finishes the host activity and reports the click.
 */
package com.ixbevia.panda.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.mine.MineZhaoRenActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    private List<Integer> imgList;
    private Activity mContext;

    public GuidePageAdapter(List<Integer> mList, Activity context) {
        this.imgList = mList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so a view matches only the
        // object identical to it.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added; pages are not cached and are inflated again
        // when revisited.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is inflated without a parent and then added to the container with MATCH_PARENT
        // in both directions.
        View inflate = View.inflate(mContext, R.layout.adapter_guidepage, null);
        ImageView guide_im = (ImageView) inflate.findViewById(R.id.guide_im);
        TextView next_tv = (TextView) inflate.findViewById(R.id.next_tv);
        TextView go_home_bt = (TextView) inflate.findViewById(R.id.go_home_bt);
        CommonUtils.setTextViewBold(go_home_bt);
        // In a 4-image list, index 3 is the last page and gets the start button, while pages 0 to
        // 2 get the skip text.
        if (position == imgList.size() - 1) {
            go_home_bt.setVisibility(View.VISIBLE);
            next_tv.setVisibility(View.GONE);
        } else {
            go_home_bt.setVisibility(View.GONE);
            next_tv.setVisibility(View.VISIBLE);
        }
        container.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each list entry is an Integer passed to GlideUtils as the image source.
        GlideUtils.getInstance().loadImg(mContext,imgList.get(position),guide_im);
        next_tv.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MineZhaoRenActivity.class));
            // Both handlers write the same two preferences. They differ only in the event code
            // sent (4 for skip, 3 for start) and its text.
            SPUtils.getInstance().put("is_first_install",false);
            SPUtils.getInstance().put("is_visitor_in",false);
            SendPointUtils.sendPoint(4,"点击APP引导页/启动页的右上角跳过按钮","","","","");
            // Finishing the host activity removes the guide from the back stack, so pressing back
            // on the opened screen does not return to it.
            mContext.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        go_home_bt.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MineZhaoRenActivity.class));
            SPUtils.getInstance().put("is_first_install",false);
            SPUtils.getInstance().put("is_visitor_in",false);
            SendPointUtils.sendPoint(3,"点击APP启动页立即体验","","","","");
            mContext.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return inflate;
    }
}
