// Stand-in for EaseIMKit's EaseEmojiconMenu (served kit needs the native IM SDK): a small grid of
// Unicode emoticons plus a delete key, built by init(); taps go to the EaseEmojiconMenuListener.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;

public class EaseEmojiconMenu extends LinearLayout {
    private static final int COLUMNS = 7;
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F609, 0x1F60A, 0x1F60D,
            0x1F60E, 0x1F618, 0x1F61C, 0x1F622, 0x1F62D, 0x1F631, 0x1F620,
            0x1F914, 0x1F44D, 0x1F44F, 0x1F64F, 0x1F339, 0x1F389};

    private EaseEmojiconMenuListener listener;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void init() {
        removeAllViews();
        LinearLayout row = null;
        // The set is fixed in this stub: twenty Unicode emoticons plus the delete key, so the loop
        // runs one past the array and fills three rows of seven. EaseIMKit's menu instead shows
        // its emoji groups on pages, and this init() takes no group data.
        for (int i = 0; i <= CODE_POINTS.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            cell.setPadding(0, padding, 0, padding);
            if (i < CODE_POINTS.length) {
                String text = new String(Character.toChars(CODE_POINTS[i]));
                EaseEmojicon emojicon = new EaseEmojicon(text, text, EaseEmojicon.Type.NORMAL, null);
                cell.setText(text);
                cell.setContentDescription(text);
                cell.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onExpressionClicked(emojicon);
                    }
                });
            } else {
                cell.setText("\u232B");
                cell.setContentDescription("delete");
                cell.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDeleteImageClicked();
                    }
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }
}
