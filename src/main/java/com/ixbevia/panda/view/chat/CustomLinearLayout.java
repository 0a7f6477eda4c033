/*
 * Lets this LinearLayout react to system window insets only at its bottom edge. Both the older
 * fitSystemWindows path and the onApplyWindowInsets path set the left, top and right values to
 * zero before the default handling runs, so any padding taken from the insets comes from the
 * bottom value alone.
 */
package com.ixbevia.panda.view.chat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // 重置 insets 的值
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The Rect is changed in place, so the super call below sees these zeros, while bottom
            // stays as delivered.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 仅处理底部 insets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowInsets newInsets = insets.replaceSystemWindowInsets(
                    0, // left
                    0, // top
                    0, // right
                    insets.getSystemWindowInsetBottom()
            );
            return super.onApplyWindowInsets(newInsets);
        } else {
            // Below KITKAT the insets are returned as received, and the base class never handles
            // them.
            return insets;
        }
    }
}
