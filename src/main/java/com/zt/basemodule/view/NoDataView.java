/*
 * Builds an empty-state column in code: an image slot above a grey "暂无数据" line, centred inside
 * 40dp padding. Both children are public fields, so callers change the text, or set a picture and
 * make the image visible, themselves.
 */
package com.zt.basemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-list view: an image (hidden until the caller gives it one) above a line of text.
 */
public class NoDataView extends LinearLayout {

    public ImageView emptyImg;

    public TextView tvEmpty;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(40);
        setPadding(padding, padding, padding, padding);

        emptyImg = new ImageView(context);
        // GONE rather than INVISIBLE, so the image takes no room and the text sits centred alone
        // until a caller shows it.
        emptyImg.setVisibility(GONE);
        addView(emptyImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvEmpty = new TextView(context);
        tvEmpty.setText("暂无数据");
        tvEmpty.setTextColor(0xFF999999);
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvEmpty.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        addView(tvEmpty, textParams);
    }

    /**
     * Converts dp to pixels with the current density and truncates, e.g. 12dp at density 2.75
     * gives 33 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
