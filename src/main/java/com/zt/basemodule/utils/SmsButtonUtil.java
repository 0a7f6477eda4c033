package com.zt.basemodule.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Countdown on a TextView, e.g. the "get code" button: while it runs the view shows the remaining
 * seconds through the countdown text and cannot be clicked; at the end its text comes back, it can
 * be clicked again and the listener is told.
 */
public class SmsButtonUtil {

    private static final int DEFAULT_SECONDS = 60;

    private final TextView mTextView;

    private final int mSeconds;

    private final SMSListener mListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String mCountDownText = "%d";

    private CharSequence mOriginalText;

    private int mLeft;

    private boolean mCounting;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft--;
            if (mLeft > 0) {
                showLeft();
                mHandler.postDelayed(this, 1000);
            } else {
                reset();
                if (mListener != null) {
                    mListener.change(true);
                }
            }
        }
    };

    public SmsButtonUtil(TextView textView, SMSListener listener) {
        this(textView, DEFAULT_SECONDS, listener);
    }

    public SmsButtonUtil(TextView textView, int seconds, SMSListener listener) {
        mTextView = textView;
        mSeconds = seconds;
        mListener = listener;
    }

    /**
     * Format of the text shown while counting, with %d for the seconds left, e.g. "%ds".
     */
    public void setCountDownText(String countDownText) {
        mCountDownText = countDownText;
    }

    public void startCountDown() {
        mHandler.removeCallbacks(mTick);
        if (!mCounting) {
            mOriginalText = mTextView.getText();
        }
        mCounting = true;
        mLeft = mSeconds;
        mTextView.setEnabled(false);
        showLeft();
        if (mListener != null) {
            mListener.change(false);
        }
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Stops the countdown and gives the view its text back, without telling the listener.
     */
    public void cancelCountDown() {
        mHandler.removeCallbacks(mTick);
        if (mCounting) {
            reset();
        }
    }

    /**
     * Only stops the ticking; the view keeps what it shows.
     */
    public void cancelHandler() {
        mHandler.removeCallbacks(mTick);
    }

    private void showLeft() {
        mTextView.setText(String.format(mCountDownText, mLeft));
    }

    private void reset() {
        mCounting = false;
        mTextView.setText(mOriginalText);
        mTextView.setEnabled(true);
    }

    public interface SMSListener {
        /**
         * @param canClick false when the countdown starts, true when it has run out
         */
        void change(boolean canClick);
    }
}
