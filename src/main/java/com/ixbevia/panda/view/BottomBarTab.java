/*
 * Builds the tab's views in code. A vertical, centred LinearLayout that fills the frame holds the
 * icon and the title, and the badge is added to the FrameLayout afterwards so it draws over them.
 * BottomBar drives the tab's look through setSelected; super.setSelected passes the state down to
 * the children, which is how the icon's drawable changes, and the override recolours the title.
 */
package com.ixbevia.panda.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbevia.panda.R;

/**
 * One tab of the BottomBar: an icon (a state-list drawable follows the selected state) over a
 * title, with a red unread badge at the icon's top right.
 */
public class BottomBarTab extends FrameLayout {

    private ImageView mIcon;
    private TextView mTvTitle;
    private TextView mTvUnreadCount;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        init(context, icon, title);
    }

    private void init(Context context, int icon, String title) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Filling the whole frame lets CENTER gravity centre the icon and title in the full tab
        // area.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        int size = dp(28);
        // The icon is a fixed 28dp square and the image resource is scaled into it.
        content.addView(mIcon, new LinearLayout.LayoutParams(size, size));

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.appviews_tab_normal));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        content.addView(mTvTitle, titleParams);

        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        mTvUnreadCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setMinWidth(dp(16));
        mTvUnreadCount.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(ContextCompat.getColor(context, R.color.appviews_badge));
        // A 16dp-high badge with an 8dp radius has fully rounded ends, and the 16dp minimum width
        // makes a single digit a circle.
        badge.setCornerRadius(dp(8));
        mTvUnreadCount.setBackground(badge);
        mTvUnreadCount.setVisibility(GONE);
        // CENTER_HORIZONTAL centres the badge, and leftMargin then shifts it 22dp right; the icon
        // reaches 14dp right of the centre, so the badge overlaps its right edge.
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = dp(22);
        badgeParams.topMargin = dp(2);
        addView(mTvUnreadCount, badgeParams);
    }

    /**
     * The int cast truncates the converted pixels toward zero.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The colour is re-resolved from resources on each call, so it follows the current theme's
        // values.
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.appviews_tab_selected : R.color.appviews_tab_normal));
    }

    public ImageView getmIcon() {
        return mIcon;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    /**
     * Shows the count on the badge ("99+" above 99); 0 or less hides it.
     */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            // The text is reset to "0" while hidden, so an old count is not left behind.
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(GONE);
        } else {
            // For example, 5 shows "5" and 150 shows "99+".
            mTvUnreadCount.setText(count > 99 ? "99+" : String.valueOf(count));
            mTvUnreadCount.setVisibility(VISIBLE);
        }
    }
}
