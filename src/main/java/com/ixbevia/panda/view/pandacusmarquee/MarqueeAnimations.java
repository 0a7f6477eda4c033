package com.ixbevia.panda.view.pandacusmarquee;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * In/out slide animations of the marquee views, by direction: 0 bottom to top, 1 top to bottom,
 * 2 right to left, 3 left to right.
 */
final class MarqueeAnimations {

    static final int DURATION = 500;

    private MarqueeAnimations() {
    }

    static Animation in(int direction) {
        return slide(direction, true);
    }

    static Animation out(int direction) {
        return slide(direction, false);
    }

    private static Animation slide(int direction, boolean in) {
        float dx = 0;
        float dy = 0;
        switch (direction) {
            case 1:
                dy = -1;
                break;
            case 2:
                dx = 1;
                break;
            case 3:
                dx = -1;
                break;
            default:
                dy = 1;
                break;
        }
        // The incoming view comes from the (dx, dy) side; the outgoing one leaves on the other.
        float fromX = in ? dx : 0;
        float toX = in ? 0 : -dx;
        float fromY = in ? dy : 0;
        float toY = in ? 0 : -dy;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
