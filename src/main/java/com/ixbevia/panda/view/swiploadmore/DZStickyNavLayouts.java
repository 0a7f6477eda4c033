/*
 * Acts as the nested scrolling parent of its list and uses its own horizontal scrollX as the shown
 * width of a footer strip. onNestedPreScroll grows scrollX while the list cannot scroll further
 * right and shrinks it on a drag back, capped at the strip width. onStopNestedScroll calls the
 * listener when at least half is out and animates scrollX back to 0. The strip is created in
 * onFinishInflate, so it exists only when the layout is inflated, and updateFooter switches its
 * text at the halfway mark.
 */
package com.ixbevia.panda.view.swiploadmore;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Wraps a horizontal list (its one child). Dragging on past the list's right end pulls out a
 * "more" strip on the right; letting go with the strip at least half out calls the
 * OnStartActivity listener. The strip then slides back.
 */
public class DZStickyNavLayouts extends FrameLayout implements NestedScrollingParent2 {

    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    /**
     * Strip width, 48dp in pixels; it is also the most scrollX can reach and, halved, the
     * threshold for calling the listener.
     */
    private final int mFooterWidth;
    private TextView mFooter;
    private OnStartActivityListener mOnStartActivity;
    /**
     * Kept so that a new finger drag can cancel a slide-back that is still running.
     */
    private ValueAnimator mBackAnimator;

    public DZStickyNavLayouts(Context context) {
        this(context, null);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooterWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
    }

    public void setOnStartActivity(OnStartActivityListener listener) {
        mOnStartActivity = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFooter = new TextView(getContext());
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextColor(Color.parseColor("#999999"));
        mFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mFooter.setText(footerText(false));
        // Added after the inflated list, so it is drawn on top; onLayout then moves it past the
        // right edge, overriding where FrameLayout put it.
        addView(mFooter, new LayoutParams(mFooterWidth, LayoutParams.MATCH_PARENT));
    }

    private static String footerText(boolean release) {
        return release ? "释\n放\n查\n看" : "查\n看\n更\n多";
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The strip sits just past the right edge and comes into view as the layout scrolls.
        if (mFooter != null) {
            mFooter.layout(getWidth(), 0, getWidth() + mFooterWidth, getHeight());
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only horizontal scrolls are accepted, so a vertical-only scroll never reaches the
        // pre-scroll handling here.
        return (axes & ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
        // Only a finger drag stops the slide-back; a fling-type nested scroll leaves it running.
        if (type == ViewCompat.TYPE_TOUCH && mBackAnimator != null) {
            mBackAnimator.cancel();
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int shown = getScrollX();
        if (dx < 0 && shown > 0) {
            // Dragging back: hide the strip before the list scrolls.
            int delta = Math.max(dx, -shown);
            scrollBy(delta, 0);
            consumed[0] = delta;
        } else if (dx > 0 && type == ViewCompat.TYPE_TOUCH && !target.canScrollHorizontally(1)) {
            // At the list's end: pull the strip out, at half the finger's speed.
            int delta = Math.min(Math.max(1, dx / 2), mFooterWidth - shown);
            if (delta > 0) {
                scrollBy(delta, 0);
            }
            consumed[0] = dx;
        }
        // Runs on every pre-scroll, so the text follows the strip while dragging either way.
        updateFooter();
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // While the strip is out, a fling must not move the list.
        return getScrollX() > 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target, type);
        if (type != ViewCompat.TYPE_TOUCH || getScrollX() == 0) {
            return;
        }
        // The listener runs before the slide-back starts; with a 96 px strip, a release at 48 px
        // or more calls it.
        if (getScrollX() >= mFooterWidth / 2 && mOnStartActivity != null) {
            mOnStartActivity.onStart();
        }
        // A new animator is made on each release; it moves scrollX from where the finger left it
        // to 0 over 200 ms and refreshes the text on every frame.
        mBackAnimator = ValueAnimator.ofInt(getScrollX(), 0);
        mBackAnimator.setDuration(200);
        mBackAnimator.addUpdateListener(animation -> {
            scrollTo((int) animation.getAnimatedValue(), 0);
            updateFooter();
        });
        mBackAnimator.start();
    }

    @Override
    public int getNestedScrollAxes() {
        // Taken from the helper so it reports the axes recorded in onNestedScrollAccepted.
        return mParentHelper.getNestedScrollAxes();
    }

    private void updateFooter() {
        if (mFooter != null) {
            mFooter.setText(footerText(getScrollX() >= mFooterWidth / 2));
        }
    }

    public interface OnStartActivityListener {
        void onStart();
    }
}
