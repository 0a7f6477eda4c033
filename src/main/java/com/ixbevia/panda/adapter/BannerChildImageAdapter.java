/*
 * Binds company rows to one list cell each, for use inside a horizontal strip. The constructor
 * fixes the cell layout and the backing list. The base adapter then calls convert for each visible
 * position, which loads the row's logo URL into the image view and writes the company name.
 */
package com.ixbevia.panda.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FamousCompanyBean2;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class BannerChildImageAdapter extends BaseQuickAdapter<FamousCompanyBean2.RowsDTO, BaseViewHolder> {


    public BannerChildImageAdapter(List<FamousCompanyBean2.RowsDTO> data) {
        super(R.layout.item_banner_child, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamousCompanyBean2.RowsDTO item) {
        GlideUtils.getInstance().loadImg(mContext, item.getLogoPath(), (ImageView) holder.getView(R.id.iv_head), R.mipmap.icon_img_empty);
        holder.setText(R.id.tv_name, item.getComName());

    }

}
