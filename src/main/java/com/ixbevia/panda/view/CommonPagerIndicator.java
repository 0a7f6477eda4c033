/*
 * The navigator hands over title bounds through onPositionDataProvide and pager movement through
 * onPageScrolled and onPageSelected. onPageScrolled blends mLeft and mRight between the current
 * and next title's edges, and onDraw stretches the drawable over that span at the bottom of the
 * view. setMode and the size setters do not redraw, so they take effect at the next scroll event
 * or position data.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Draws a drawable under the selected title of a CommonNavigator and slides it to the next title
 * while the pager scrolls. MODE_EXACTLY draws it drawableWidth wide, centred on the title;
 * MODE_MATCH_EDGE stretches it over the whole title.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    /**
     * Only MODE_EXACTLY is tested for, so any other value behaves like MODE_MATCH_EDGE.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Drawable mIndicatorDrawable;
    private float mDrawableHeight;
    private float mDrawableWidth;
    private List<PositionData> mPositionDataList;

    /**
     * This is read only to place the indicator when new position data arrives.
     */
    private int mSelectedPosition;
    private float mLeft;
    private float mRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Indexes are clamped, so on the last page next equals current and the offset moves
        // nothing.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
        float fromLeft = leftOf(current);
        float fromRight = rightOf(current);
        // Example: current title 0..100, next 100..260, offset 0.5 gives left 50 and right 180.
        mLeft = fromLeft + (leftOf(next) - fromLeft) * positionOffset;
        mRight = fromRight + (rightOf(next) - fromRight) * positionOffset;
        invalidate();
    }

    private float leftOf(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            // Example: a title at 100..260 with a drawable width of 40 has its centre at 180 and
            // gives 160..200.
            return (data.mLeft + data.mRight) / 2f - mDrawableWidth / 2f;
        }
        return data.mLeft;
    }

    private float rightOf(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            return (data.mLeft + data.mRight) / 2f + mDrawableWidth / 2f;
        }
        return data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        if (dataList != null && !dataList.isEmpty()) {
            onPageScrolled(mSelectedPosition, 0, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without a drawable or when the span is empty, such as before any data
        // arrives or in MODE_EXACTLY with a width of 0.
        if (mIndicatorDrawable == null || mRight <= mLeft) {
            return;
        }
        int bottom = getHeight();
        // A drawable height of 0 or less uses the full view height.
        int top = (int) (bottom - (mDrawableHeight > 0 ? mDrawableHeight : bottom));
        mIndicatorDrawable.setBounds((int) mLeft, top, (int) mRight, bottom);
        mIndicatorDrawable.draw(canvas);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicatorDrawable = drawable;
        invalidate();
    }

    public void setDrawableHeight(float drawableHeight) {
        mDrawableHeight = drawableHeight;
    }

    public void setDrawableWidth(float drawableWidth) {
        mDrawableWidth = drawableWidth;
    }
}
