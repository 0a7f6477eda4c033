/*
 * Binds each LocationCityBean to an item_location_left row, writing its name into tv_name and
 * making that text bold through CommonUtils.setTextViewBold. BaseQuickAdapter calls convert once
 * for each row it binds.
 */
package com.ixbevia.panda.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LocationCityBean;
import com.ixbevia.panda.utils.CommonUtils;

import java.util.List;

public class LocationLeftAdapter extends BaseQuickAdapter<LocationCityBean, BaseViewHolder> {

    public LocationLeftAdapter(List<LocationCityBean> list) {
        super(R.layout.item_location_left, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationCityBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        CommonUtils.setTextViewBold(tv_name);
    }
}
