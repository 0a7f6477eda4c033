/*
 * Shows each ChangBean's content in an item_chat_chang row. Tapping that text posts an
 * EventChagnBean with state 4 and the same text on the default EventBus, then reports the tap to
 * the analytics tracker.
 */
package com.ixbevia.panda.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.message.holder.ChangBean;
import com.ixbevia.panda.message.holder.EventChagnBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangAdapter extends BaseQuickAdapter<ChangBean, BaseViewHolder> {

    public ChangAdapter(List<ChangBean> data) {
        super(R.layout.item_chat_chang, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChangBean chang) {

        helper.setText(R.id.tv_content, chang.getContent());

        // Only the content view is clickable. Each bind replaces the listener, so a recycled row
        // posts the text of the bean it currently shows.
        helper.getView(R.id.tv_content).setOnClickListener(v -> {

            EventBus.getDefault().post(new EventChagnBean(4, chang.getContent()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
