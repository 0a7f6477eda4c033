/*
 * Shows a vertical video feed built from a list that VideoStorge holds under mVideoKey, with this
 * class acting as the adapter's selection listener. When the adapter reports the last item of a
 * long enough list, mType picks the source for the next page. Type 1 uses FactoryModel, optionally
 * filtered by comId, and type 3 uses MineModel; other types never load more. Fetched rows are
 * appended through insertList, and mPage counts the pages requested so far.
 */
package com.ixbevia.panda.douyin;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.factoryview.FactoryModel;
import com.ixbevia.panda.mineview.MineModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上下滑动列表视频播放列表
 */
public class VideoScrollViewHolder extends AbsViewHolder implements VideoScrollAdapter.ActionListener {

    private RecyclerView mRecyclerView;
    private int mPosition;
    private VideoScrollAdapter mVideoScrollAdapter;
    private String mVideoKey;
    private int mPage;
    private int mType;
    private String comId;

    public VideoScrollViewHolder(Context context, ViewGroup parentView, int position, String key, int page,int type,String comId) {
        super(context, parentView, position, key, page,type,comId);
    }

    @Override
    protected void processArguments(Object... args) {
        // The argument order mirrors the constructor after context and parent: position, key,
        // page, type, comId; other types here fail the casts.
        mPosition = (int) args[0];
        mVideoKey = (String) args[1];
        mPage = (int) args[2];
        mType=(int)args[3];
        comId=(String) args[4];
    }

    @Override
    public void init() {
        // The stored list is passed to the adapter as the same object, so rows the adapter appends
        // or replaces also change the list held in VideoStorge. With no list or an empty one, no
        // adapter is created.
        List<FactoryVideoBean.RowsDTO> videoList = VideoStorge.getInstance().get(mVideoKey);
        if (videoList != null && videoList.size()!=0 ) {
            mRecyclerView = (RecyclerView) findViewById(R.id.vrv_recyclerView);
            mRecyclerView.setHasFixedSize(true);
            // The layout manager is set before the adapter because the adapter's attach step casts
            // it to LinearLayoutManager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mVideoScrollAdapter = new VideoScrollAdapter(mContext, videoList, mPosition,mType);
            mVideoScrollAdapter.setActionListener(this);
            mRecyclerView.setAdapter(mVideoScrollAdapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_scroll;
    }

    @Override
    public void onPageSelected(VideoPlayWrapViewHolder playWrapViewHolder,boolean lastPage) {
        // Loading happens only when the adapter flags the selected page as the last of a list of
        // at least its COUNT rows.
        if(playWrapViewHolder==null||!lastPage){
            return;
        }
        switch (mType){
            case 1:
                onLoadMoreFac();
                break;
            case 3:
                onLoadMoreLike();
                break;
            default:
                break;
        }
    }

    private void onLoadMoreFac() {
        // The page counter advances before the request; it is restored on an error or a failed
        // code.
        mPage++;
        // Requests 20 rows per page; with mPage at 1 this asks for page 2, and a failure brings it
        // back to 1.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mPage);
        map.put("pageSize", 20);
        if(!TextUtils.isEmpty(comId)){
            map.put("comId",comId);
        }
        FactoryModel.getVideoList(map).subscribe(new Observer<ResultDTO<FactoryVideoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<FactoryVideoBean> bean) {

                if (NetWorkState.SUCCESS == bean.code) {
                    // Rows go to the end of the feed; insertList ignores a null or empty row list.
                    mVideoScrollAdapter.insertList(bean.data.getRows());
                } else {
                    mPage--;
                }

            }

            @Override
            public void onError(Throwable e) {
                mPage--;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void onLoadMoreLike() {
        // Same paging as the factory source, but without a comId filter.
        mPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mPage);
        map.put("pageSize", 20);
        MineModel.getVideoList(map).subscribe(new Observer<ResultDTO<FactoryVideoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<FactoryVideoBean> bean) {
                if (NetWorkState.SUCCESS == bean.code) {
                    mVideoScrollAdapter.insertList(bean.data.getRows());
                } else {
                    mPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                mPage--;
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
