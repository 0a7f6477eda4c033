/*
 * Shares web pages and images to WeChat through its open SDK. Each method creates and registers an
 * IWXAPI with the same app id on the calling thread. It then builds the message on a new
 * background thread, where bitmap loading, scaling to a 96x96 thumbnail and sendReq take place.
 */
package com.ixbevia.panda.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.config.API;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXShareUtils {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Shares a page link without a thumbnail. url is appended straight after API.BASE_URL with no
     * separator added, so it must be a path that fits the base as written.
     */
    public static void shareWxDetailsText(Context context, String title, String content, String url, int popWindowId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        new Thread(() -> {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = API.BASE_URL + url;
            WXMediaMessage wxmediaMessage = new WXMediaMessage(webPage);
            wxmediaMessage.title = title;
            wxmediaMessage.description = content;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is a time-based tag in milliseconds, while the image methods reuse
            // the fixed tag img.
            req.transaction = String
                    .valueOf(System.currentTimeMillis());
            req.message = wxmediaMessage;
            // popWindowId 1 sends to a chat session; any other value, such as 0 or 2, posts to the
            // timeline.
            req.scene = popWindowId == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }).start();
    }

    /**
     * Unlike shareWxDetailsText, link is used as the full page URL and a thumbnail is attached.
     * The thumbnail is the default company logo resource when imageUrl is empty, and otherwise the
     * bitmap BitmapUtil loads from imageUrl.
     */
    public static void shareWxDetailsLink(Context context, String title, String chartData, String imageUrl, String link, int
            popWindowId) {
        /**
         * 分享到微信分享到会话分享到朋友圈
         */
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        new Thread(() -> {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = link;
            WXMediaMessage wxmediaMessage = new WXMediaMessage(webPage);
            wxmediaMessage.title = title;
            wxmediaMessage.description = chartData;
            Bitmap bitmap1;
            if (TextUtils.isEmpty(imageUrl)) {
                bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_company_default_logo);
            } else {
                bitmap1 = BitmapUtil.getLocalOrNetBitmap(imageUrl);
            }
            // The source is scaled to 96x96 for thumbData and then recycled, so it must not be
            // used after this point.
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmap1, 96, 96, true);
            bitmap1.recycle();
            wxmediaMessage.thumbData = BitmapUtil.bmpToByteArray(bitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String
                    .valueOf(System.currentTimeMillis());
            req.message = wxmediaMessage;
            req.scene = popWindowId == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }).start();
    }

    /**
     * Sends an image, not a link: the full-size bitmap becomes the WXImageObject and a 96x96 copy
     * becomes the thumbnail. A default resource image is used when imgUrl is empty.
     */
    public static void shareWxQrCode(Context context, String imgUrl, int
            popWindowId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        new Thread(() -> {
            Bitmap bitmap1;
            if (TextUtils.isEmpty(imgUrl)) {
                bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_mine_add_wechat_defuat);
            } else {
                bitmap1 = BitmapUtil.getLocalOrNetBitmap(imgUrl);
            }
            // The image object is built before bitmap1 is recycled below, so this order must be
            // kept.
            WXImageObject imageObject = new WXImageObject(bitmap1);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmap1, 96, 96, true);
            bitmap1.recycle();
            msg.thumbData = BitmapUtil.bmpToByteArray(bitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            req.scene = popWindowId == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }).start();
    }

    public static void shareImgLocal(Context context, int resId, int
            popWindowId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        new Thread(() -> {

            Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), resId);
            WXImageObject imageObject = new WXImageObject(bitmap1);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmap1, 96, 96, true);
            bitmap1.recycle();
            msg.thumbData = BitmapUtil.bmpToByteArray(bitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            // Here popWindowId is passed straight through as the SDK scene value, instead of the
            // 1-means-session mapping the other methods use, so callers must pass a
            // SendMessageToWX.Req scene constant.
            req.scene = popWindowId;
            api.sendReq(req);
        }).start();
    }


}
