/*
 * Places every item in wrapped rows in a first pass, then attaches them shifted by the current
 * scroll offset in a second pass. mTotalHeight, the content height including padding, and
 * mVerticalOffset, how far the content is scrolled, are shared by layout, canScrollVertically and
 * scrollVerticallyBy. Every item is bound and attached on each layout, not only the visible ones,
 * so scrolling just moves the children already attached.
 */
package com.ixbevia.panda.view.layoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out left to right and starts a new row when the next item does not fit. With
 * wrap_content height the list is as tall as its rows; when it is shorter it scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mVerticalOffset;
    private int mTotalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mVerticalOffset = 0;
            mTotalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        // A width of 0 (unspecified) means there is no right edge to wrap at.
        int right = getWidth() > 0 ? getWidth() - getPaddingRight() : Integer.MAX_VALUE;
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        List<View> views = new ArrayList<>();
        List<Rect> frames = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // An item wraps only when it overflows the right edge and is not already first in its
            // row, so an item wider than the row gets a row to itself. With right 300, x 250 and w
            // 80, 330 > 300, so it starts the next row at left, and y moves down by the tallest
            // item of the row just finished.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            views.add(view);
            frames.add(new Rect(x, y, x + w, y + h));
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mTotalHeight = y + lineHeight + getPaddingBottom();
        // A kept offset is clamped into 0 to content height minus view height, so a relayout after
        // items shrink leaves no blank space: total 500, height 400 and an old offset of 150 give
        // 100.
        mVerticalOffset = Math.max(0, Math.min(mVerticalOffset, mTotalHeight - getHeight()));
        for (int i = 0; i < views.size(); i++) {
            Rect r = frames.get(i);
            // Frames are in content coordinates; subtracting the offset turns them into view
            // coordinates.
            layoutDecoratedWithMargins(views.get(i), r.left, r.top - mVerticalOffset, r.right, r.bottom - mVerticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return mTotalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mTotalHeight - getHeight());
        // At either end the clamp makes consumed smaller than dy, and returning it tells
        // RecyclerView how much was used: offset 90, max 100 and dy 30 give consumed 10.
        int target = Math.max(0, Math.min(mVerticalOffset + dy, max));
        int consumed = target - mVerticalOffset;
        mVerticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
