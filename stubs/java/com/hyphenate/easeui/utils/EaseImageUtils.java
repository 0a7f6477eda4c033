// Stand-in for EaseIMKit's EaseImageUtils (served kit needs the native IM SDK): shows an image message
// with Glide, from its local file when it is still there, else from its remote URL.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

public class EaseImageUtils {
    public static void showImage(Context context, ImageView imageView, EMMessage message) {
        if (imageView == null || !(message.getBody() instanceof EMImageMessageBody)) {
            return;
        }
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        String local = body.getLocalUrl();
        if (!TextUtils.isEmpty(local) && new File(local).exists()) {
            Glide.with(context).load(new File(local)).into(imageView);
        } else {
            Glide.with(context).load(body.getRemoteUrl()).into(imageView);
        }
    }
}
