package com.zt.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Loads a url, resource id, drawable or file.
     */
    public void loadImg(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * Loads a url, showing placeholderRes while it loads and when it fails.
     */
    public void loadImg(Context context, Object model, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /**
     * Loads a head portrait, cropped to a circle.
     */
    public void loadImgHead(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Loads an animated GIF (url or file:///android_asset/ path). Glide decodes a GIF source as an
     * animated drawable; a still image is shown as it is.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
