/*
 * onSizeChanged fits the ring into the largest square inside the padding and builds the sweep
 * gradient for it; setProgColor rebuilds the gradient when the colours change. onDraw paints the
 * full track first and then the progress arc over it, starting at -90 degrees.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Ring that fills clockwise from the top to progress percent (0-100), in a gradient of the
 * colours given with setProgColor, over a light track.
 */
public class CircleProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Two entries of one colour by default, since SweepGradient needs at least two colours.
     */
    private int[] mColors = {Color.parseColor("#2F7BFF"), Color.parseColor("#2F7BFF")};
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#EEF3FF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Colour resource ids, from the start of the arc to its end.
     */
    public void setProgColor(int[] colorResIds) {
        // A single id is repeated to make two colours, {a} becomes {a, a}, while longer arrays
        // keep their length.
        int[] colors = new int[Math.max(2, colorResIds.length)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[Math.min(i, colorResIds.length - 1)]);
        }
        mColors = colors;
        updateShader();
        invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = mTrackPaint.getStrokeWidth() / 2;
        // Example with w 200, h 120, no padding and a 16px stroke: size 120, left 40, top 0, oval
        // (48, 8, 152, 112), so the stroke stays inside the view.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        mOval.set(left + half, top + half, left + size - half, top + size - half);
        updateShader();
    }

    private void updateShader() {
        // Before the first layout the oval is empty; the colours are only stored then, and the
        // shader is built in onSizeChanged.
        if (mOval.isEmpty()) {
            return;
        }
        SweepGradient gradient = new SweepGradient(mOval.centerX(), mOval.centerY(), mColors, null);
        // The sweep starts at 3 o'clock; turn it so it starts where the arc does, at the top.
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, mOval.centerX(), mOval.centerY());
        gradient.setLocalMatrix(matrix);
        mProgressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        if (mProgress > 0) {
            // The sweep is proportional, so 25 gives 90 degrees; the round cap extends past each
            // end by half the stroke.
            canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mProgressPaint);
        }
    }
}
