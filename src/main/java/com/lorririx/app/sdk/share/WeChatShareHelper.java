/*
 * Sends login and share requests to WeChat through one static IWXAPI held in wxApi. createWxApi
 * builds and registers it. login creates it when it is missing, but the three share methods use
 * wxApi as it stands, so createWxApi or login must have run first. Each share builds a
 * WXMediaMessage from a media object and a thumbnail compressed by WxShareUtils.bitmapToBytes. It
 * wraps the message in a SendMessageToWX.Req tagged by buildTransaction and passes it to sendReq.
 * Every method prints and swallows its own exceptions. release unregisters the receiver when one
 * is set, then detaches and clears the API.
 */
package com.lorririx.app.sdk.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lorririx.app.app.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShareHelper {
    /**
     * Null until createWxApi runs and again after release.
     */
    public static IWXAPI wxApi;
    /**
     * Unregistered in release whenever it is not null.
     */
    public static BroadcastReceiver receiver;

    /**
     * Each call replaces any earlier instance in wxApi; the same app id is passed to the factory
     * and to registerApp.
     */
    public static IWXAPI createWxApi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        return wxApi;
    }


    /**
     * 微信登录
     *
     * @param context
     */
    public static void login(Context context) {
        // Sends an OAuth request: scope snsapi_userinfo asks for the user's profile, and WeChat
        // returns state with its response so the handler can match it to this request.
        try {
            if (wxApi == null) {
                createWxApi(context);
            }
            if (wxApi == null) return; // 微信api创建不成功
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_login_hqsj";
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered with
     * this context. The catch swallows it, and wxApi is then left attached for that call.
     */
    public static void release(Context baseActivity) {
        try {
            // 注销动态监听
            if (receiver != null) baseActivity.unregisterReceiver(receiver);
            if (wxApi != null) {
                wxApi.unregisterApp();
                wxApi.detach();
                wxApi = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param scene SendMessageToWX.Req.WXSceneTimeline:.WXSceneSession
     * @param image 分享的图片，缩略图压缩到32k以内
     */
    public static void shareImage(int scene, Bitmap image) {
        try {
            // 初始化一个 WXImageObject 对象，填写一个 bitmap 图片
            WXImageObject imageObject = new WXImageObject(image);
            // 用 WXImageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage();
            // The same bitmap is both the full image and, compressed to 32 KB, the thumbnail.
            msg.mediaObject = imageObject;
            // 设置缩略图，压缩到32k以内
            msg.thumbData = WxShareUtils.bitmapToBytes(image, 32);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // buildTransaction is given a type tag, here img, for the request's transaction id,
            // which WeChat sends back in its response.
            req.transaction = WxShareUtils.buildTransaction("img");
            req.message = msg;
            // The caller picks the scene, chat session or timeline, as the parameter doc lists.
            req.scene = scene;
            req.userOpenId = "YOUR_WECHAT_APP_ID";
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param userName    需要拉起的小程序的原始 ID
     * @param path        小程序路径
     * @param title       分享标题
     * @param description 分享描述
     * @param image       分享封面图片，压缩到128k以内
     */
    public static void shareMiniProgram(String userName, String path, String title,
                                        String description, Bitmap image) {
        try {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "https://app.example/app/index.html#/app_download?type=%s&id=%s";
            // The mini program type is chosen here. For example, an empty userName becomes
            // YOUR_MINI_PROGRAM_ID and is marked formal, so type 2 is used when
            // AppConfig.apiBaseUrl contains uat, else 0. Any other userName always gets type 0.
            boolean formal = false;
            // 未指定或指定为默认小程序时，按当前环境决定小程序版本
            if (TextUtils.isEmpty(userName)) {
                formal = true;
                userName = "YOUR_MINI_PROGRAM_ID";
            } else if (userName.equals("YOUR_MINI_PROGRAM_ID")) {
                formal = true;
            }
            miniProgramObj.userName = userName;  // 小程序原始ID

            miniProgramObj.path = path;            // 小程序路径
            if (formal) {
                if (AppConfig.apiBaseUrl.contains("uat")) {
                    miniProgramObj.miniprogramType = 2; // 体验版
                } else {
                    miniProgramObj.miniprogramType = 0; // 正式版
                }
            } else {
                miniProgramObj.miniprogramType = 0; // 正式版
            }

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = title;                    // 小程序消息title
            msg.description = description;               // 小程序消息desc
            // The cover allows 128 KB, larger than the 32 KB thumbnails of the other shares.
            msg.thumbData = WxShareUtils.bitmapToBytes(image, 128);                      // 小程序消息封面图片，小于128k

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WxShareUtils.buildTransaction("miniProgram");
            req.message = msg;
            // Mini program cards go only to a chat session; unlike the other shares, the caller
            // picks no scene.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param scene       SendMessageToWX.Req.WXSceneTimeline:.WXSceneSession
     * @param webpageUrl  分享网页链接
     * @param title       分享标题
     * @param description 分享描述
     * @param image       分享的图片，缩略图压缩到32k以内
     */
    public static void shareWebpage(int scene, String webpageUrl, String title,
                                    String description, Bitmap image) {
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            // The link opens when the card is tapped; title, description and the 32 KB thumbnail
            // make up the card.
            webpage.webpageUrl = webpageUrl;

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            msg.thumbData = WxShareUtils.bitmapToBytes(image, 32);  // 缩略图压缩到32k以内
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WxShareUtils.buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            req.userOpenId = "YOUR_WECHAT_APP_ID";
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
