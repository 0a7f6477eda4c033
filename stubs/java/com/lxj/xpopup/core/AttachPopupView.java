// Stand-in for XPopup's AttachPopupView (not served): content placed below the builder's atView (above it when
// there is no room below, or for PopupPosition.Top), aligned to its nearer edge or centred, moved by offsetX/Y.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams popupBoxParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        int atLeft = at[0] - self[0];
        int atTop = at[1] - self[1];
        int w = popupBox.getMeasuredWidth();
        int h = popupBox.getMeasuredHeight();
        int x;
        if (popupInfo.isCenterHorizontal) {
            x = atLeft + (atView.getWidth() - w) / 2 + popupInfo.offsetX;
        } else if (atLeft + atView.getWidth() / 2 < getWidth() / 2) {
            x = atLeft + popupInfo.offsetX;
        } else {
            x = atLeft + atView.getWidth() - w - popupInfo.offsetX;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        int below = atTop + atView.getHeight() + popupInfo.offsetY;
        int above = atTop - h - popupInfo.offsetY;
        boolean up = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && below + h > getHeight() && above >= 0);
        int y = up ? above : below;
        popupBox.layout(x, y, x + w, y + h);
    }
}
