/*
 * Opens PictureSelector for images from the album or the camera with compression on, and turns its
 * result into calls on OnCompleteImgSelectListener. Both init overloads build a
 * PictureSelectionModel, attach the shared GlideEngine for thumbnails and previews, and pass a
 * ResultListener that remembers whether the camera was used. ResultListener reports a null or
 * empty result as a cancel. The single instance keeps no per-call state, so calls can be repeated.
 */
package com.zt.basemodule.view.imgpick;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Picks images with PictureSelector (compressed; LocalMedia.getCompressPath holds the result).
 */
public class PickerImgUtils {

    /**
     * One image from the album.
     */
    public static final int TYPE_GALLERY = 1;

    /**
     * One photo taken with the camera.
     */
    public static final int TYPE_CAMERA = 2;

    private static final PickerImgUtils INSTANCE = new PickerImgUtils();

    /**
     * One stateless engine shared by every picker opened through this instance.
     */
    private final ImageEngine mImageEngine = new GlideEngine();

    private PickerImgUtils() {
    }

    public static PickerImgUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Picks a single image: type TYPE_GALLERY from the album, TYPE_CAMERA with the camera.
     */
    public void init(AppCompatActivity activity, int type, OnCompleteImgSelectListener listener) {
        // Any type other than TYPE_CAMERA, including unknown values, opens the album.
        boolean isCamera = type == TYPE_CAMERA;
        PictureSelector selector = PictureSelector.create(activity);
        PictureSelectionModel model;
        if (isCamera) {
            model = selector.openCamera(PictureMimeType.ofImage());
        } else {
            model = selector.openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true);
        }
        // Compression is requested for both sources, so callers read LocalMedia.getCompressPath
        // for the resulting file.
        model.imageEngine(mImageEngine)
                .isCompress(true)
                .forResult(new ResultListener(listener, isCamera));
    }

    /**
     * Picks up to maxSelectNum images. From the album (isCamera false) the ones in selectList
     * start selected and the result is the whole new selection; with the camera the result is only
     * the new photo.
     */
    public void init(AppCompatActivity activity, int maxSelectNum, boolean isCamera, List<LocalMedia> selectList,
                     OnCompleteImgSelectListener listener) {
        PictureSelector selector = PictureSelector.create(activity);
        PictureSelectionModel model;
        // The camera branch ignores maxSelectNum and selectList.
        if (isCamera) {
            model = selector.openCamera(PictureMimeType.ofImage());
        } else {
            // selectionData pre-selects the given items, so the returned list is the complete new
            // selection and replaces the caller's old list rather than adding to it.
            model = selector.openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(maxSelectNum)
                    .selectionData(selectList);
        }
        model.imageEngine(mImageEngine)
                .isCompress(true)
                .forResult(new ResultListener(listener, isCamera));
    }

    public interface OnCompleteImgSelectListener {

        /**
         * isCamera is passed back from the request, so one listener can tell the two sources
         * apart.
         */
        void onImageSelect(List<LocalMedia> images, boolean isCamera);

        void onImageCancel();
    }

    /**
     * A new instance per request ties each result to its own listener and source flag.
     */
    private static class ResultListener implements OnResultCallbackListener<LocalMedia> {

        private final OnCompleteImgSelectListener mListener;

        private final boolean mIsCamera;

        ResultListener(OnCompleteImgSelectListener listener, boolean isCamera) {
            mListener = listener;
            mIsCamera = isCamera;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // A null or empty result counts as a cancel, so onImageSelect always receives at least
            // one item.
            if (result == null || result.isEmpty()) {
                // The listener is called without a null check, so callers must pass a non-null
                // listener.
                mListener.onImageCancel();
            } else {
                mListener.onImageSelect(result, mIsCamera);
            }
        }

        @Override
        public void onCancel() {
            mListener.onImageCancel();
        }
    }

    /**
     * The picker's thumbnails and previews, loaded with Glide.
     */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The preview shows a long image in longImageView, which decodes it in tiles itself.
            if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                // Only when the preview has made longImageView visible does it get the url;
                // otherwise the plain ImageView is loaded through Glide.
                longImageView.setImage(ImageSource.uri(url));
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // asBitmap makes folder covers still images, so an animated GIF cover shows its first
            // frame.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the grid cell and cuts off the overflow.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
