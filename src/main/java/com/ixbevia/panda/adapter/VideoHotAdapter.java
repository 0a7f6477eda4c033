/*
 * Inflates one item_video_hot row per string; convert sets nothing, so each row shows the layout
 * as inflated.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

public class VideoHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VideoHotAdapter(List<String> list) {
        super(R.layout.item_video_hot, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
