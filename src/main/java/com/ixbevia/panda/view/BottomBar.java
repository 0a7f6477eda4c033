/*
 * Keeps the tabs in the order they were added and routes both taps and setCurrentItem into select.
 * select updates mCurrentPosition, rewrites every tab's selected state, then tells the listener,
 * calling onTabSelected before onTabUnselected.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of BottomBarTabs of equal width. A tap or setCurrentItem selects a tab and tells the
 * listener which tab was selected, unselected or selected again.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * -1 means nothing chosen yet, so the first select of any position, including 0, counts as a
     * new selection rather than a reselect.
     */
    private int mCurrentPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is read before the add, so tabs get 0, 1, 2 in order, and the click lambda
        // keeps that fixed value.
        final int position = mTabs.size();
        tab.setOnClickListener(v -> select(position));
        // Zero width with weight 1 splits the bar's width equally among the tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        mTabs.add(tab);
        // Until something is selected the first tab looks selected, without telling the listener.
        if (position == 0 && mCurrentPosition < 0) {
            tab.setSelected(true);
        }
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // An out-of-range position is ignored and no callback fires.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        select(position);
    }

    public BottomBarTab getItem(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return null;
        }
        return mTabs.get(index);
    }

    private void select(int position) {
        // Tapping the current tab leaves every tab's state as it is and only reports the reselect.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int previous = mCurrentPosition;
        mCurrentPosition = position;
        // Every tab is rewritten, which also clears the first tab that addItem marked as selected.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == position);
        }
        if (mListener != null) {
            mListener.onTabSelected(position, previous);
            // On the first selection previous is -1, so no tab is reported as unselected.
            if (previous >= 0) {
                mListener.onTabUnselected(previous);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
