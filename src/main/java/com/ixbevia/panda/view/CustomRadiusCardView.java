/*
 * Reads the radii once in the constructor into the eight-value array that Path.addRoundRect
 * expects and rebuilds the path whenever the size changes. draw() clips the canvas to it before
 * anything is painted, so the background, the children and the foreground are all cut to the
 * shape.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.ixbevia.panda.R;

/**
 * FrameLayout whose background and children are clipped to a rounded rectangle with its own
 * radius per corner (attrs rcv_topLeftRadius, rcv_topRightRadius, rcv_bottomLeftRadius,
 * rcv_bottomRightRadius; rcv_radius sets all four, 8dp by default).
 */
public class CustomRadiusCardView extends FrameLayout {

    /**
     * x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public CustomRadiusCardView(Context context) {
        this(context, null);
    }

    public CustomRadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadiusCardView);
        // Each corner falls back to rcv_radius, which falls back to 8dp; rcv_radius 12dp with
        // rcv_topLeftRadius 0 gives one square corner and three 12dp corners.
        float all = a.getDimension(R.styleable.CustomRadiusCardView_rcv_radius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        float topLeft = a.getDimension(R.styleable.CustomRadiusCardView_rcv_topLeftRadius, all);
        float topRight = a.getDimension(R.styleable.CustomRadiusCardView_rcv_topRightRadius, all);
        float bottomRight = a.getDimension(R.styleable.CustomRadiusCardView_rcv_bottomRightRadius, all);
        float bottomLeft = a.getDimension(R.styleable.CustomRadiusCardView_rcv_bottomLeftRadius, all);
        a.recycle();
        mRadii[0] = mRadii[1] = topLeft;
        mRadii[2] = mRadii[3] = topRight;
        mRadii[4] = mRadii[5] = bottomRight;
        mRadii[6] = mRadii[7] = bottomLeft;
        // Without this, a ViewGroup with no background can skip draw() and go straight to its
        // children, which would bypass the clip.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // restoreToCount removes the clip again, so it does not affect what the parent draws
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
