/*
 * Lays out a title bar as a FrameLayout holding three TextViews made by a LightBarStyle: the title
 * is centred on the whole bar, and the left and right views are pinned to the sides. The
 * constructor styles the children, reads the XML attributes, and then routes clicks on all three
 * through onClick to a single OnTitleBarListener. The static default style is read only while a
 * bar is constructed, so setDefaultStyle must run before bars are inflated. A side view with
 * neither text nor icon is made invisible.
 */
package com.zt.basemodule.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hysz.basemodule.R;
import com.zt.basemodule.view.titlebar.style.LightBarStyle;

/**
 * Title bar: a left view (back arrow by default), a centred title and a right view. Layout
 * attributes: title, leftTitle, rightTitle, leftIcon (@null for no back arrow), rightIcon. Views
 * come from the style set with setDefaultStyle.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Shared by every TitleBar in the process; null until setDefaultStyle is called.
     */
    private static LightBarStyle sDefaultStyle;

    private final TextView mLeftView;

    private final TextView mTitleView;

    private final TextView mRightView;

    private OnTitleBarListener mListener;

    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a default style, plain TextViews are used, and the colours and back icon still
        // come from LightBarStyle's defaults.
        LightBarStyle style = sDefaultStyle != null ? sDefaultStyle : new LightBarStyle() {
            @Override
            public TextView newTitleView(Context context) {
                return new TextView(context);
            }

            @Override
            public TextView newLeftView(Context context) {
                return new TextView(context);
            }

            @Override
            public TextView newRightView(Context context) {
                return new TextView(context);
            }
        };

        mLeftView = style.newLeftView(context);
        mTitleView = style.newTitleView(context);
        mRightView = style.newRightView(context);

        int padding = dp(12);
        setupChild(mLeftView, style.getChildColor(), 15, padding);
        setupChild(mTitleView, style.getTitleColor(), 17, padding);
        setupChild(mRightView, style.getChildColor(), 15, padding);
        // A single line with an end ellipsis keeps a long title in one row.
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mLeftView.setCompoundDrawablePadding(dp(4));
        mRightView.setCompoundDrawablePadding(dp(4));

        // The title is added first, so where a long title reaches the side views, they are drawn
        // over it, because FrameLayout draws later children on top.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // A background set in the layout XML wins; the style colour is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(style.getBackgroundColor());
        }
        setMinimumHeight(dp(44));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(array.getString(R.styleable.TitleBar_title));
        setLeftTitle(array.getString(R.styleable.TitleBar_leftTitle));
        setRightTitle(array.getString(R.styleable.TitleBar_rightTitle));
        // hasValueOrEmpty is also true for @null, so leftIcon="@null" yields a null drawable and
        // no arrow, while leaving the attribute out gives the style's back icon.
        Drawable leftIcon = array.hasValueOrEmpty(R.styleable.TitleBar_leftIcon)
                ? array.getDrawable(R.styleable.TitleBar_leftIcon) : style.getBackIcon(context);
        setLeftIcon(leftIcon);
        setRightIcon(array.getDrawable(R.styleable.TitleBar_rightIcon));
        // Recycle only after every attribute has been read, since the array cannot be used
        // afterwards.
        array.recycle();

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private void setupChild(TextView view, int color, float textSizeSp, int padding) {
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setPadding(padding, 0, padding, 0);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (mListener == null) {
            return;
        }
        // Compares by identity to tell which of the three children was tapped.
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    private void setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        updateVisibility(mLeftView);
    }

    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
        updateVisibility(mRightView);
    }

    private void setLeftIcon(Drawable icon) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        updateVisibility(mLeftView);
    }

    private void setRightIcon(Drawable icon) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
        updateVisibility(mRightView);
    }

    /**
     * A side view with neither text nor icon is hidden.
     */
    private void updateVisibility(TextView view) {
        boolean hasIcon = false;
        // A drawable in any of the four relative positions counts as an icon.
        for (Drawable d : view.getCompoundDrawablesRelative()) {
            if (d != null) {
                hasIcon = true;
            }
        }
        // INVISIBLE rather than GONE keeps the view in the frame; either way the title stays
        // centred on the whole bar. For example, with no rightTitle and no rightIcon, the right
        // view is hidden and cannot be clicked.
        view.setVisibility(hasIcon || !TextUtils.isEmpty(view.getText()) ? VISIBLE : INVISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
