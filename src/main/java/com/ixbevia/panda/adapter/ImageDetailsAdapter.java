/*
 * Lists image sections, each with a title row and a nested two-column grid of that section's
 * CompanyImgBean items. The company id, name and logo given to the constructor are passed on to
 * each grid adapter for use when it starts the video player.
 */
package com.ixbevia.panda.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ImageDetailsBean;

import java.util.List;

public class ImageDetailsAdapter extends BaseQuickAdapter<ImageDetailsBean, BaseViewHolder> {

    private String comId;
    private String comName;
    private String comLogo;

    public ImageDetailsAdapter(List<ImageDetailsBean> data, String comId, String comName, String comLogo) {
        super(R.layout.item_image_details, data);
        this.comId = comId;
        this.comName = comName;
        this.comLogo = comLogo;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ImageDetailsBean item) {
        // Every "总览" in the title becomes "企业总览" and the item count is added, e.g. "总览" with 3
        // entries shows "企业总览(3)".
        holder.setText(R.id.tv_label_name, item.getTitleName().replace("总览", "企业总览") + "(" + item.getmList().size() + ")");
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        ImageDetailsItemAdapter tradeAdapter = new ImageDetailsItemAdapter(item.getmList());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(tradeAdapter);
        // Setting these after setAdapter is enough, because the grid reads them only when a video
        // tile is tapped.
        tradeAdapter.setComId(comId);
        tradeAdapter.setComName(comName);
        tradeAdapter.setComLogo(comLogo);
    }
}
