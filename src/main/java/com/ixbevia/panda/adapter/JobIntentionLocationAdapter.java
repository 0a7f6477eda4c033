/*
 * Lists the child cities of a location, using the plain label layout or the highlighted selection
 * layout according to each item's type.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LocationCityBean;

import java.util.List;

public class JobIntentionLocationAdapter extends BaseMultiItemQuickAdapter<LocationCityBean.ChildDTO, BaseViewHolder> {


    public JobIntentionLocationAdapter(List<LocationCityBean.ChildDTO> data) {
        super(data);
        addItemType(0, R.layout.item_label_normal);
        addItemType(1, R.layout.item_home_xuan_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocationCityBean.ChildDTO locationCityBeanChildDTO) {
        // tv_content receives the name for type 0 and tv_title for type 1; unknown types are left
        // blank.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                baseViewHolder.setText(R.id.tv_content, locationCityBeanChildDTO.getName());
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_title, locationCityBeanChildDTO.getName());
                break;
        }
    }
}
