/*
 * Pager events set mCurrentIndex and mOffset, and onDraw derives each dot's radius and colour from
 * them. Measuring reserves every dot at full size plus spacing, so the row keeps one width as dots
 * grow and shrink, and circleX uses the same formula to centre the row in the width the view gets.
 * Touches are consumed only while a click listener is set, and a tap reports the dot whose centre
 * x is nearest.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots, one per page; the dot of the current page is larger and takes the selected
 * colour, and both size and colour follow the pager while it scrolls. Tapping a dot reports its
 * index to the click listener.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    /**
     * A dot's radius ranges from 3dp to 5dp.
     */
    private final int mMinRadius;
    private final int mMaxRadius;
    private final int mCircleSpacing;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private int mCircleCount;
    private int mCurrentIndex;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleClickListener mCircleClickListener;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public ScaleCircleNavigator(Context context) {
        super(context);
        mMinRadius = dp(3);
        mMaxRadius = dp(5);
        mCircleSpacing = dp(8);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 4 dots, a 10px maximum radius and 16px spacing give 4 * 20 + 3 * 16 = 128.
        int width = mCircleCount <= 0 ? 0
                : mCircleCount * mMaxRadius * 2 + (mCircleCount - 1) * mCircleSpacing;
        int height = mMaxRadius * 2;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Centre x of dot i; the row is centred in the view.
     */
    private float circleX(int i) {
        int rowWidth = mCircleCount * mMaxRadius * 2 + (mCircleCount - 1) * mCircleSpacing;
        // If the view is narrower than the row, start goes negative and the dots overflow equally
        // on both sides.
        float start = (getWidth() - rowWidth) / 2f;
        // Continuing the example in a 200px view: start 36, so dot 0 is at 46 and dot 1 at 82.
        return start + mMaxRadius + i * (mMaxRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            // 1 for the selected dot, 0 for the others, in between while scrolling.
            float fraction = 0;
            // Example: current 1, offset 0.25, radii 6 to 10px: dot 1 gets fraction 0.75 and
            // radius 9, dot 2 gets 0.25 and radius 7.
            if (i == mCurrentIndex) {
                fraction = 1 - mOffset;
            } else if (i == mCurrentIndex + 1) {
                // On the last page mCurrentIndex + 1 has no dot, so only the current dot changes.
                fraction = mOffset;
            }
            float radius = mMinRadius + (mMaxRadius - mMinRadius) * fraction;
            mPaint.setColor(blend(mNormalCircleColor, mSelectedCircleColor, fraction));
            canvas.drawCircle(circleX(i), cy, radius, mPaint);
        }
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel is blended in a straight line and truncated; halfway between LTGRAY and
        // GRAY gives 0xAA per colour channel.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, touches get the default View handling.
        if (mCircleClickListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true on DOWN is what makes the matching UP reach this view.
                return true;
            case MotionEvent.ACTION_UP:
                // Movement beyond the touch slop on either axis is treated as a drag and reports
                // no click.
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    int nearest = -1;
                    float best = Float.MAX_VALUE;
                    // Only the x distance counts, so a tap anywhere in the height picks by column,
                    // and a tap beyond either end of the row picks the end dot.
                    for (int i = 0; i < mCircleCount; i++) {
                        float d = Math.abs(circleX(i) - event.getX());
                        if (d < best) {
                            best = d;
                            nearest = i;
                        }
                    }
                    // nearest stays -1 only when there are no dots.
                    if (nearest >= 0) {
                        mCircleClickListener.onClick(nearest);
                    }
                }
                return true;
            default:
                // Moves and cancels are also consumed, so the parent does not get them during a
                // tap.
                return true;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the scroll and positionOffset runs from 0 to 1
        // toward the next page.
        mCurrentIndex = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // requestLayout is needed because the measured width depends on the dot count.
        requestLayout();
        invalidate();
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        notifyDataSetChanged();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
