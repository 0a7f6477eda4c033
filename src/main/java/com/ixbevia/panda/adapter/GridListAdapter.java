/*
 * Lays out province child entries as a grid of fixed-width name cells and passes a tapped entry to
 * the listener registered through setmOnItemClickListner. Cell width is worked out from the screen
 * width on every bind, and the rows come from the list given to the constructor.
 */
package com.ixbevia.panda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ProvincesBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {
    private List<ProvincesBean.ChildDTO> mData;
    private Context mContext;
    /**
     * Column count that divides the free width in onBindViewHolder.
     */
    public static final int SPAN_COUNT = 3;

    public GridListAdapter(Context context, List<ProvincesBean.ChildDTO> data){
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_grid_item_layout,parent,false);
        GridViewHolder gridViewHolder = new GridViewHolder(view);
        return gridViewHolder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // The entry is looked up by the holder's adapter position instead of the position
        // argument.
        int sel = holder.getAdapterPosition();

        ProvincesBean.ChildDTO itemBean = mData.get(sel);
        // A null entry returns early and leaves the reused cell as it was.
        if (itemBean == null){
            return;
        }
        int itemMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip16);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // width = (screen − 3×dip16 − dip36) / 3. If dip16 resolves to 48 px and dip36 to 108 px
        // on a 1080 px screen, that is (1080 − 144 − 108) / 3 = 276 px. Integer division drops any
        // remainder.
        int width = (screenWidth - itemMargin - 2 * itemMargin - mContext.getResources().getDimensionPixelSize(R.dimen.dip36))/SPAN_COUNT;
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        layoutParams.width = width;
        // Only the width is fixed; the height follows the content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.container.setLayoutParams(layoutParams);

        holder.name.setText(itemBean.getName());

        // The listener field is read when the cell is tapped, so a listener set after binding
        // still receives clicks. With none set, the tap is only tracked.
        holder.container.setOnClickListener(v -> {
            if(mOnItemClickListner != null){
                mOnItemClickListner.onItemClick(itemBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
        return mData==null?0:mData.size();
    }

    /**
     * Caches the cell container, whose width is replaced on each bind, and the name text view.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder{
        FrameLayout container;
        TextView name;

        public GridViewHolder(View itemView){
            super(itemView);
            container = itemView.findViewById(R.id.cp_grid_item_layout);
            name = itemView.findViewById(R.id.cp_gird_item_name);
        }
    }

    public interface OnItemClickListner{
        void onItemClick(ProvincesBean.ChildDTO dto);
    }

    private OnItemClickListner mOnItemClickListner;

    /**
     * The listener can be replaced at any time; each tap uses whichever listener is set at that
     * moment.
     */
    public void setmOnItemClickListner(OnItemClickListner listner){
        this.mOnItemClickListner = listner;
    }
}
