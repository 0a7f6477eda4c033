// Stand-in for XPopup's PartShadowPopupView (not served): full-width content under the builder's atView, the
// shade covering only the part of the screen below it (the part above stays usable).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams popupBoxParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams popupRootParams(ViewGroup content) {
        FrameLayout.LayoutParams params = super.popupRootParams(content);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] parent = new int[2];
            atView.getLocationInWindow(at);
            content.getLocationInWindow(parent);
            params.topMargin = Math.max(0, at[1] - parent[1] + atView.getHeight());
        }
        return params;
    }
}
