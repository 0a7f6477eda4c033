/*
 * Binds each AppBean to an item_app row, showing its icon and function name, and turns a tap on
 * the row into an EventChagnBean posted on the default EventBus. Subscribers can then react
 * without holding a reference to this adapter. The posted state is chosen only by comparing the
 * displayed name with two fixed labels.
 */
package com.ixbevia.panda.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.message.holder.AppBean;
import com.ixbevia.panda.message.holder.EventChagnBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppsAdapter extends BaseQuickAdapter<AppBean, BaseViewHolder> {

    public AppsAdapter(List<AppBean> data) {
        super(R.layout.item_app, data);



    }


    @Override
    protected void convert(BaseViewHolder helper, AppBean app) {

        helper.setImageResource(R.id.iv_icon, app.getIcon());

        helper.setText(R.id.tv_name, app.getFuncName());

        helper.getView(R.id.ll_item).setOnClickListener(v -> {

            // The name must be non-null. A name matching neither label posts nothing, but the tap
            // is still reported to the tracker.
            if (app.getFuncName().equals("照片")) {

                EventBus.getDefault().post(new EventChagnBean(1));


            }else if(app.getFuncName().equals("拍照")){

                EventBus.getDefault().post(new EventChagnBean(2));

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
