/*
 * Builds a full-screen error page in code: a white vertical column that centres a bold-sized title
 * line and a smaller grey hint below it. No layout file is involved, and the screen that shows it
 * attaches its own click listener to retry.
 */
package com.zt.basemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Network error page: covers the content and asks for a tap to retry (the click listener is set
 * by the screen).
 */
public class NetErrorView extends LinearLayout {

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Opaque white, so the page fully hides whatever content lies beneath it.
        setBackgroundColor(0xFFFFFFFF);
        // Clickable, so taps land on this view and its listener instead of passing through to the
        // content underneath.
        setClickable(true);

        TextView title = new TextView(context);
        title.setText("网络不给力哦!");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView hint = new TextView(context);
        hint.setText("点击屏幕重新加载");
        hint.setTextColor(0xFF999999);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 8dp gap is converted to whole pixels with the current display metrics, e.g. 24 px at
        // density 3.
        hintParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        addView(hint, hintParams);
    }
}
