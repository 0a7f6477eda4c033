/*
 * Draws section headers over a list whose rows line up, by layout position, with entries of a
 * CitySelectBean list. getItemOffsets reserves a header band above each row whose entry has a
 * non-null title. onDraw paints the title into that band, and onDrawOver paints the first visible
 * row's title again at the top edge. The list is shared state that setData replaces, so it has to
 * stay in the adapter's order.
 */
package com.ixbevia.panda.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.bean.CitySelectBean;

import java.util.List;

/**
 * Draws each section's title above its row and keeps the title of the top section pinned to the
 * top of the list; the next title pushes it up as it arrives.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by layout position. If it is null, no row gets a header.
     */
    private List<CitySelectBean> mData;
    private final Paint mBgPaint;
    private final Paint mTextPaint;
    private final Rect mBounds = new Rect();
    /**
     * Height of the header band: 36dp, converted to pixels once in the constructor. The same value
     * sizes the offsets, the drawn bands and the pinned header.
     */
    private final int mSectionHeight;
    private final int mTextOffsetX;

    public SectionItemDecoration(Context context, List<CitySelectBean> data) {
        mData = data;
        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#F5F6FA"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                context.getResources().getDisplayMetrics());
        mTextOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    public void setData(List<CitySelectBean> data) {
        mData = data;
    }

    /**
     * Returns null for a null list or an out-of-range position, so callers can look up position +
     * 1 past the end without checking bounds first.
     */
    private String titleAt(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position).getTitle();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the layout position so that it matches the position onDraw and onDrawOver use for
        // the same row.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (titleAt(position) != null) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            String title = titleAt(params.getViewLayoutPosition());
            if (title == null) {
                continue;
            }
            // The band ends just above the child's top margin, inside the space that
            // getItemOffsets reserved.
            int bottom = child.getTop() - params.topMargin;
            drawSection(c, left, bottom - mSectionHeight, right, bottom, title);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        String title = titleAt(position);
        if (title == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // When the first row is about to leave, its pinned title is pushed up by the next one.
        if (titleAt(position + 1) != null && first.getBottom() < top + mSectionHeight) {
            // Example with 36px bands and no top padding: if the first child's bottom is at 20,
            // top becomes -16. The pinned band's lower edge then meets the next row's band, which
            // pushes it up.
            top = first.getBottom() - mSectionHeight;
        }
        drawSection(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + mSectionHeight, title);
    }

    private void drawSection(Canvas c, int left, int top, int right, int bottom, String title) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        mTextPaint.getTextBounds(title, 0, title.length(), mBounds);
        // Centres the text by its bounds: with a 36px band and text bounds 14px tall, the baseline
        // lands at top + 25.
        c.drawText(title, left + mTextOffsetX, top + (mSectionHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
