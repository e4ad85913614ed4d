/*
 * Shares the app's fixed link to WeChat as a webpage message, either to a chat or to Moments, with
 * an optional thumbnail, and also copies the same link through MyUtils. shareWechat checks that
 * the client is installed, builds the message and hands it to the shared API object. toThumbData
 * shrinks the bitmap to 150x150 JPEG bytes.
 */
package com.syrivel.longmendao.util;

import android.graphics.Bitmap;

import com.syrivel.longmendao.base.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * 分享：微信好友/朋友圈网页分享，复制分享链接
 */
public class ShareUtils {

    /**
     * 分享出去的链接（应用的主页）
     */
    public static final String SHARE_URL = "http://app-host.example/";

    /**
     * 以网页形式分享到微信
     *
     * @param isFriend true 分享给好友，false 分享到朋友圈
     */
    public static void shareWechat(String title, String description, Bitmap bitmap, boolean isFriend) {
        if (!MyApplication.mWXapi.isWXAppInstalled()) {
            ToastUtil.showShort(MyApplication.getContext(), "您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = SHARE_URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Without a bitmap the message goes out with no thumbnail.
        if (bitmap != null) {
            msg.thumbData = toThumbData(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag ties the later response to this request; the timestamp keeps tags
        // apart for calls made in different milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // true picks the chat scene, false the Moments timeline.
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.mWXapi.sendReq(req);
    }

    /**
     * 复制分享链接到剪贴板
     */
    public static void copyLink() {
        MyUtils.copyText(SHARE_URL);
    }

    /**
     * 缩略图：缩到 150x150 的 JPEG（微信限制缩略图不超过32KB）
     */
    private static byte[] toThumbData(Bitmap bitmap) {
        // Scaling ignores the aspect ratio, so a non-square image is stretched to 150x150.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // createScaledBitmap can return the input itself when no scaling is needed, so only a new
        // bitmap is recycled, after compress has written its bytes, and the caller's bitmap stays
        // usable.
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
