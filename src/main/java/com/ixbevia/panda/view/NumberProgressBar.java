/*
 * onMeasure takes the width from the parent's spec and sets the height to the taller of the bar
 * and one line of text. onDraw works from left to right: the reached bar, then the percentage
 * text, then the unreached bar up to the right edge. The reached bar's length is proportional to
 * progress across the width left over after room for the text and its two gaps.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal bar showing progress 0-100: the reached part, then the percentage text, then the
 * unreached part.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = dp(2);
        mTextOffset = dp(3);
        mReachedPaint.setColor(Color.parseColor("#2F7BFF"));
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(Color.parseColor("#2F7BFF"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The bar is 2dp thick, so the text's line height usually decides the height.
        int height = (int) Math.ceil(Math.max(mBarHeight, fm.descent - fm.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Example: width 300, no padding, text 30 and offset 6 leave 258. At 50 the reached bar
        // ends at 129, the text spans 135..165 and the unreached bar runs from 171 to 300.
        float usable = right - left - textWidth - mTextOffset * 2;
        float centerY = getHeight() / 2f;
        // max(0) stops the bar from running backwards when the view is narrower than the text and
        // its gaps.
        float reachedEnd = left + Math.max(0, usable) * mProgress / MAX;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        // At 0 no reached bar is drawn, and the text starts at the left padding with no gap.
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        // Subtracting the average of descent and ascent centres the glyphs vertically on the bar.
        float textY = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textY, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100 the unreached start reaches right, in the example 264 + 30 + 6 = 300, so no grey
        // part is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
