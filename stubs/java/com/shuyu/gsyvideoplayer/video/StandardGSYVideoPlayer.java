// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a GSYVideoView with a cover view
// (thumb) that is shown over the player until playback starts, and again when it stops. It has no
// layout of its own; subclasses give one through getLayoutId().
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class StandardGSYVideoPlayer extends GSYVideoView {
    protected View mThumbImageView;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageView != null) {
            removeView(mThumbImageView);
        }
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateThumb();
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        updateThumb();
    }

    private void updateThumb() {
        if (mThumbImageView != null) {
            boolean started = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
            mThumbImageView.setVisibility(started ? View.GONE : View.VISIBLE);
        }
    }
}
