/*
 * Binds a grid of picked images plus one trailing add tile, which stays while fewer than selectMax
 * images are held. getItemCount and getItemViewType together decide whether the extra slot exists,
 * and it is always the position just past the data. convert wires that slot to the OnAddItemClick
 * callbacks and gives every picture tile a delete button that calls delete. delete updates the
 * list, notifies the view and then reports through onDeletePic. The host supplies the listener and
 * may change the limit with setSelectMax.
 */
package com.ixbevia.panda.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.image.RoundImageView;

import java.util.List;

public class ImgPickAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    /**
     * View types returned by getItemViewType: TYPE_CAMERA for the add slot at index
     * getData().size(), TYPE_PICTURE for every image.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * 最大图片选择数量
     */
    private int selectMax = 6;

    public ImgPickAdapter(List<LocalMedia> data) {
        super(R.layout.item_img_pick, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        RoundImageView iv = holder.getView(R.id.rv_img);
        ImageView delete = holder.getView(R.id.iv_delete);
        // The type is looked up from the holder's current position rather than from the item,
        // since the add slot has no entry of its own in the data.
        if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_CAMERA) {
            iv.setOnClickListener(v1 -> {
                if (onAddItemClick != null) {
                    onAddItemClick.onAddImage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
            iv.setOnLongClickListener(v1 -> {
                if (onAddItemClick != null) {
                    onAddItemClick.onDragView(holder, holder.getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed after the drag callback has
                // run.
                return false;
            });
            delete.setVisibility(View.INVISIBLE);
        } else {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v1 -> {
                // The position is read at click time, not captured at bind time, so a tile that
                // shifted after an earlier delete still removes the right entry.
                delete(holder.getAbsoluteAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });

            String path = "";
            if (item.isCut() && !item.isCompressed()) {
                // 裁剪过
                path = item.getCutPath();
            } else if (!item.isCut() && !item.isCompressed()) {
                // 原图
                path = item.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = item.getCompressPath();
            }
            Glide.with(mContext).load(path).centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }

    @Override
    public int getItemCount() {
        // 如果图片数量小于最大值数量则显示添加按钮，否则不显示添加按钮
        if (getData().size() < selectMax) {
            // Example with selectMax 6: four images give a count of 5, with the add tile at
            // position 4; six images give 6 and no add tile.
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isShowAddItem(int position) {
        int size = getData().size();
        return position == size;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    private OnAddItemClick onAddItemClick;

    public void setOnAddItemClick(OnAddItemClick onAddItemClick) {
        this.onAddItemClick = onAddItemClick;
    }

    public interface OnAddItemClick {
        void onAddImage();

        void onDeletePic();

        void onDragView(RecyclerView.ViewHolder holder, int position);
    }

    public void delete(int position) {
        try {
            // Guards against NO_POSITION from a holder that is being removed and against an index
            // past the end, so a stale tap does nothing.
            if (position != RecyclerView.NO_POSITION && getData().size() > position) {
                getData().remove(position);
                notifyItemRemoved(position);
                // Rebinds from the removed index onward so that later tiles' delete handlers and
                // view types match their new positions.
                notifyItemRangeChanged(position, getData().size());
                if (onAddItemClick != null)
                    onAddItemClick.onDeletePic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
