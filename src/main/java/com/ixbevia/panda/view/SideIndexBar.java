/*
 * Draws the 26 letters A to Z in equal vertical slots and turns touches on them into a selected
 * slot. A touch down or move maps the y position to a slot, and only when the slot changes does it
 * update the overlay text, call the listener and redraw. Up or cancel clears the selection to -1
 * and hides the overlay. mCurrentIndex is the state that touch handling and drawing share, since
 * onDraw reads it to color the selected letter; both setters return the bar so calls can be
 * chained.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index. Touching or sliding over a letter reports it (and its index) to the
 * listener and shows it in the overlay TextView until the finger lifts.
 */
public class SideIndexBar extends View {

    /**
     * The slot height in itemHeight and the clamp in onTouchEvent both come from this array's
     * length, so adding letters changes the slot size and the valid index range.
     */
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = Color.parseColor("#666666");
    private final int mTextTouchedColor = Color.parseColor("#2F7BFF");
    /**
     * -1 means no letter is touched; it never matches a loop index in onDraw, so every letter is
     * drawn in mTextColor.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is 12sp in pixels, so it follows the user's font scale; onMeasure measures
        // with this paint, so it must be set before the first measure.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
        return this;
    }

    /**
     * Height of one slot is the inner height, without padding, split into 26: a height of 540 with
     * 10 px padding top and bottom gives 520 / 26 = 20 px per letter. It is zero or negative
     * before layout.
     */
    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the widest letter "W" plus 12dp of spacing plus horizontal padding;
        // resolveSize lets an exact or at-most parent spec override it, while the height takes
        // what the parent gives.
        int width = (int) (mPaint.measureText("W") + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics())) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // Each letter is centered in its slot: subtracting half of (descent + ascent), which
            // is negative, moves the baseline down so the middle of the glyph lands on centerY.
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            mPaint.setColor(i == mCurrentIndex ? mTextTouchedColor : mTextColor);
            canvas.drawText(INDEX_ITEMS[i], x, centerY - (fm.descent + fm.ascent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // Before layout the slot height is 0, and dividing by it would give no usable
                // index, so the touch is consumed without selecting anything.
                if (itemHeight <= 0) {
                    return true;
                }
                // Y is taken from below the top padding and truncated to a slot: with 20 px slots
                // and 10 px top padding, y = 75 gives 65 / 20 = 3, the letter D. A drag past
                // either end is clamped to A or Z on the next line.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // The overlay and the listener fire only when the slot changes, so sliding within
                // one letter does not repeat the callback.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps this view receiving the moves and the up
                // of the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Going back to -1 also means the next touch on the same letter counts as a change
                // and calls the listener again.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
