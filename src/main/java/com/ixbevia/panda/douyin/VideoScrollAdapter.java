/*
 * Backs a vertical, page-snapping video feed in which each row wraps a VideoPlayWrapViewHolder
 * that binding records in mMap by position. After attaching, every scroll event looks up the first
 * fully visible item. When that item differs from mCurPosition, its recorded wrapper and the
 * listener are told it was selected, along with a load-more flag for the last item of a list of at
 * least COUNT rows. The starting page is reported from the first bind instead. setList replaces
 * the rows and returns to the top, while insertList appends rows.
 */
package com.ixbevia.panda.douyin;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.bean.FactoryVideoBean;

import java.util.List;

public class VideoScrollAdapter extends RecyclerView.Adapter<VideoScrollAdapter.Vh> {

    /**
     * The list object passed to the constructor, edited in place by setList and insertList rather
     * than replaced.
     */
    private List<FactoryVideoBean.RowsDTO> mList;
    private Context mContext;
    /**
     * Maps an adapter position to the wrapper last bound there; entries are replaced on rebind and
     * cleared only when the list is replaced.
     */
    private SparseArray<VideoPlayWrapViewHolder> mMap;
    private boolean mFirstLoad;//首次加载
    /**
     * Position last reported as selected; it starts at the constructor's value, which sets both
     * the first scroll target and the first selection.
     */
    private int mCurPosition;
    private int mType;
    /**
     * Minimum list size for which reaching the last item sets the load-more flag.
     */
    private static final int COUNT=10;

    public VideoScrollAdapter(Context context, List<FactoryVideoBean.RowsDTO> list, int curPosition,int type) {
        mContext = context;
        mList = list;
        mCurPosition = curPosition;
        mMap = new SparseArray<>();
        mFirstLoad = true;
        mType=type;
    }

    class Vh extends RecyclerView.ViewHolder {
        VideoPlayWrapViewHolder mVideoPlayWrapViewHolder;

        public Vh(VideoPlayWrapViewHolder v) {
            super(v.getContentView());
            mVideoPlayWrapViewHolder = v;
        }

        /**
         * Records the wrapper under its position before binding, so scroll tracking can find the
         * wrapper for a newly visible page.
         */
        void setData(FactoryVideoBean.RowsDTO data, int position) {
            if (mVideoPlayWrapViewHolder != null) {
                mMap.put(position, mVideoPlayWrapViewHolder);
                mVideoPlayWrapViewHolder.setData(data, position);
            }
        }
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoPlayWrapViewHolder holder = new VideoPlayWrapViewHolder(mContext,mType,parent);
        return new Vh(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(mList.get(position), position);
        // The starting page's selection is sent from the first bind. The flag is cleared even when
        // that page's wrapper is not recorded yet, and then nothing is sent here. Example:
        // starting at 9 in a 10-row list sends loadMore true.
        if (mFirstLoad) {
            mFirstLoad = false;
            VideoPlayWrapViewHolder playWrapViewHolder = mMap.get(mCurPosition);
            if (playWrapViewHolder != null&&mActionListener!=null) {
                playWrapViewHolder.onPageSelected();
                mActionListener.onPageSelected(playWrapViewHolder,mList.size()>=COUNT&&mCurPosition==mList.size()-1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 刷新视频数据
     *
     * @param videoId
     */
    public void onVideoBeanChanged(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Only the first row whose id matches is notified, with the "PAYLOAD" payload; an empty or
        // null id changes nothing.
        for (int i = 0, count = mList.size(); i < count; i++) {
            FactoryVideoBean.RowsDTO bean = mList.get(i);
            if (bean != null && videoId.equals(bean.getVideoId())) {
                notifyItemChanged(i, "PAYLOAD");
                return;
            }
        }
    }

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The cast requires a LinearLayoutManager to be set on the RecyclerView before this
        // adapter is attached.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mLayoutManager.setInitialPrefetchItemCount(4);
        // Starts at the given position, and the snap helper makes each swipe settle on a single
        // page.
        recyclerView.scrollToPosition(mCurPosition);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                findCurVideo();
            }
        });
    }

    private void findCurVideo() {
        // Negative when no item is fully visible, as during a swipe between pages; the current
        // position is then kept.
        int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position < 0) {
            return;
        }
        if (mCurPosition != position) {

            VideoPlayWrapViewHolder playWrapViewHolder = mMap.get(position);
            if (playWrapViewHolder != null&&mActionListener!=null) {
                playWrapViewHolder.onPageSelected();
                boolean last=position==mList.size()-1&&mList.size()>=COUNT;
                mActionListener.onPageSelected(playWrapViewHolder,last);
            }
            // Updated even when no wrapper is recorded or no listener is set, so the same page is
            // not reported again on later scroll events.
            mCurPosition = position;
        }
    }

    public void setList(List<FactoryVideoBean.RowsDTO> list){
        if(list==null||list.size()<=0){
            return;
        }
        // Does nothing before the adapter is attached. Resetting mFirstLoad and mCurPosition to 0
        // makes the next bind report the top page as selected.
        if(mList!=null&&mRecyclerView!=null){
            mList.clear();
            mList.addAll(list);
            mMap.clear();
            mFirstLoad=true;
            mCurPosition=0;
            notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
        }

    }

    public void insertList(List<FactoryVideoBean.RowsDTO> list){
        if(list==null||list.size()<=0){
            return;
        }
        if(mList!=null&&mRecyclerView!=null){
            // New rows follow the old ones, so the notified range starts at the old size; 10 rows
            // plus 20 notifies positions 10 to 29.
            int count=mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(count,list.size());
        }
    }


    private ActionListener mActionListener;
    public interface ActionListener {
        void onPageSelected(VideoPlayWrapViewHolder playWrapViewHolder,boolean loadMore);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }
}
