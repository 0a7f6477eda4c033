package com.ixbevia.panda.view.pandacusmarquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.adapter.MarqueeAdapter;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;

import java.util.List;

/**
 * Shows the rows one group at a time, each group as a small list, and slides to the next group
 * every few seconds, in the given direction (0 bottom to top, 1 top to bottom, 2 right to left,
 * 3 left to right). A single group stays still.
 */
public class MarqueeViewRecyclerView extends ViewFlipper {

    private static final int INTERVAL = 3000;

    public MarqueeViewRecyclerView(Context context) {
        this(context, null);
    }

    public MarqueeViewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<List<QiYeWeiGuiBean.RowsDTO>> pages, int direction) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        if (pages == null || pages.isEmpty()) {
            return;
        }
        for (List<QiYeWeiGuiBean.RowsDTO> page : pages) {
            RecyclerView list = new RecyclerView(getContext());
            list.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            list.setOverScrollMode(OVER_SCROLL_NEVER);
            list.setAdapter(new MarqueeAdapter(page));
            addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setInAnimation(MarqueeAnimations.in(direction));
        setOutAnimation(MarqueeAnimations.out(direction));
        if (pages.size() > 1) {
            startFlipping();
        }
    }
}
