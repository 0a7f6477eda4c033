/*
 * Rebuilds the flipper's children from a list of image resources, one ImageView each, and sets
 * bottom-to-top slide animations, after which ViewFlipper advances on its own. startWithList can
 * be called again with a new list, since it stops flipping and removes the old views first.
 */
package com.ixbevia.panda.view.pandacusmarquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows the images one at a time and slides the next one up from the bottom every few seconds.
 * A single image stays still.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds each image stays before the next slide; the slide itself takes
     * MarqueeAnimations.DURATION.
     */
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<MarqueeImage> images) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        if (images == null || images.isEmpty()) {
            return;
        }
        for (MarqueeImage image : images) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_START);
            view.setAdjustViewBounds(true);
            view.setImageResource(image.getImageRes());
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setInAnimation(MarqueeAnimations.in(0));
        setOutAnimation(MarqueeAnimations.out(0));
        // With one image there is nothing to flip to, so it stays shown without animating.
        if (images.size() > 1) {
            startFlipping();
        }
    }
}
