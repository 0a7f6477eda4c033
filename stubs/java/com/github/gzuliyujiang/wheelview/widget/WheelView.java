// Stand-in for AndroidPicker's WheelView (not served): a column that lists its items around the
// selected one under a highlighted "curtain". setData/setDefault* only change what is shown; a user
// pick (a tap on a row or a drag, or smoothScrollTo) selects and tells the OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    public static final int CURTAIN_CORNER_NONE = 0;
    public static final int CURTAIN_CORNER_ALL = 1;
    public static final int CURTAIN_CORNER_TOP = 2;
    public static final int CURTAIN_CORNER_BOTTOM = 3;
    public static final int CURTAIN_CORNER_LEFT = 4;
    public static final int CURTAIN_CORNER_RIGHT = 5;

    /**
     * Fixed at five rows here. The library's WheelView lets the row count be set with
     * setVisibleItemCount.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private List<?> data = Collections.emptyList();
    private int currentPosition;
    private int curtainCorner = CURTAIN_CORNER_NONE;
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float cornerRadius;
    private final int touchSlop;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        curtainPaint.setColor(Color.rgb(0xF5, 0xF6, 0xF9));
        itemHeight = 40 * density;
        cornerRadius = 8 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : new ArrayList<>(data);
        currentPosition = clamp(0);
        requestLayout();
        invalidate();
    }

    public void setDefaultPosition(int position) {
        currentPosition = clamp(position);
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int position = findPosition(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public int findPosition(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item == null ? value == null : item.equals(value) || formatItem(item).equals(String.valueOf(value))) {
                return i;
            }
        }
        return -1;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public int getItemCount() {
        return data.size();
    }

    public String formatItem(Object item) {
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return String.valueOf(item);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    /**
     * Picks the row at position as the user would by scrolling to it, and reports the pick.
     */
    public void smoothScrollTo(int position) {
        // Here the pick takes effect and is reported at once, with no animation. The library's
        // WheelView scrolls to the row first and reports the pick when the scroll ends.
        if (data.isEmpty()) {
            return;
        }
        currentPosition = clamp(position);
        invalidate();
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, currentPosition);
        }
    }

    private int clamp(int position) {
        return data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(formatItem(item)));
        }
        int width = resolveSize((int) Math.ceil(textWidth + itemHeight) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEM_COUNT) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        RectF curtain = new RectF(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2);
        Path path = new Path();
        path.addRoundRect(curtain, cornerRadii(), Path.Direction.CW);
        canvas.drawPath(path, curtainPaint);

        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        int half = VISIBLE_ITEM_COUNT / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = currentPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            textPaint.setColor(offset == 0 ? Color.rgb(0x16, 0x1D, 0x35) : Color.argb(0x73, 0x16, 0x1D, 0x35));
            textPaint.setFakeBoldText(offset == 0);
            canvas.drawText(formatItem(data.get(position)), centerX, centerY + offset * itemHeight + baseline, textPaint);
        }
    }

    private float[] cornerRadii() {
        float r = cornerRadius;
        switch (curtainCorner) {
            case CURTAIN_CORNER_ALL:
                return new float[]{r, r, r, r, r, r, r, r};
            case CURTAIN_CORNER_TOP:
                return new float[]{r, r, r, r, 0, 0, 0, 0};
            case CURTAIN_CORNER_BOTTOM:
                return new float[]{0, 0, 0, 0, r, r, r, r};
            case CURTAIN_CORNER_LEFT:
                return new float[]{r, r, 0, 0, 0, 0, r, r};
            case CURTAIN_CORNER_RIGHT:
                return new float[]{0, 0, r, r, r, r, 0, 0};
            default:
                return new float[8];
        }
    }

    /**
     * Rows do not follow the finger and there is no fling. The selection changes only when the
     * finger lifts: by the drag distance in whole rows, or to the tapped row for a tap. The
     * library's WheelView scrolls during the drag and flings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (Math.abs(dy) < touchSlop) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    smoothScrollTo(currentPosition + Math.round((event.getY() - centerY) / itemHeight));
                    performClick();
                } else {
                    smoothScrollTo(currentPosition - Math.round(dy / itemHeight));
                }
                return true;
            default:
                return true;
        }
    }
}
