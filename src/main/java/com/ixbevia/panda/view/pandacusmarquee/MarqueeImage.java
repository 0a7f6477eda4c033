package com.ixbevia.panda.view.pandacusmarquee;

/**
 * One image (a drawable or mipmap resource) of the home page marquee.
 */
public class MarqueeImage {

    private final int imageRes;

    public MarqueeImage(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
