/*
 * Wraps an optional no-argument callback and runs it when the span's text is clicked.
 */
package com.ixbevia.panda.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable text without the underline; the colour is left to the spans the caller adds.
 */
public class NoLineClickSpan extends ClickableSpan {

    private final String mText;
    private final OnClickListener mListener;

    public NoLineClickSpan(String text, OnClickListener listener) {
        mText = text;
        mListener = listener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Not calling super skips ClickableSpan's link colour as well as its underline.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With a null listener the click does nothing.
        if (mListener != null) {
            mListener.onClick();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
