/*
 * Bottom sheet that shares a book, an audio list, a goods item or a prepared DetailBean to WeChat
 * chat, WeChat favourites or QQ. Each constructor fills the detail field, and the last one also
 * sets url. initView starts an optional async cover download into coverBitmap and wires the three
 * buttons. shareContent then picks the link, title, description and thumbnail and hands them to
 * WeChatShareHelper or QqShareHelper. Every share made through shareContent reports newbie task 13
 * and closes the sheet after 100 ms.
 */
package com.lorririx.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.BookBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.GoodsDetailBean;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.mvvm.other.MineMenus;
import com.lorririx.app.sdk.share.QqShareHelper;
import com.lorririx.app.sdk.share.ShareAppChecker;
import com.lorririx.app.sdk.share.WeChatShareHelper;
import com.lorririx.app.utils.BitmapUtils;
import com.lorririx.app.utils.DialogHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BottomDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareDialog extends BottomDialog {
    /**
     * The share payload; its type chooses the link format, the description and the thumbnail icon
     * in shareContent.
     */
    public final DetailBean detail;
    /**
     * Filled asynchronously from the cover path and null until that load completes; shareContent
     * uses the launcher icon wherever it would use this and finds it null.
     */
    public Bitmap coverBitmap;
    /**
     * When non-empty, shareContent shares this link instead of building one from detail.
     */
    public String url;
    /**
     * Handed to every QQ share; each callback only logs.
     */
    public final IUiListener shareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            com.blankj.utilcode.util.LogUtils.e("onComplete uiError = " + response.toString());
        }

        @Override
        public void onError(UiError uiError) {
            com.blankj.utilcode.util.LogUtils.e("onError uiError = " + uiError.toString());
        }

        @Override
        public void onCancel() {
            com.blankj.utilcode.util.LogUtils.e("onCancel");
        }

        @Override
        public void onWarning(int code) {
            com.blankj.utilcode.util.LogUtils.e("onWarning i = " + code);
        }
    };

    /**
     * Book shares use detail type 4 and set no cover, so initView starts no cover download.
     */
    public ShareDialog(@NonNull Context context, BookBean bookBean) {
        super(context);
        detail = new DetailBean();
        detail.setType(4);
        detail.setName(bookBean.getName());
        detail.setDescription(bookBean.getDescription());
        detail.setId(bookBean.getId());
    }

    /**
     * Audio list shares use detail type 3 and likewise set no cover.
     */
    public ShareDialog(@NonNull Context context, AudioListBean bookBean) {
        super(context);
        detail = new DetailBean();
        detail.setType(3);
        detail.setName(bookBean.getName());
        detail.setDescription(bookBean.getDescription());
        detail.setId(bookBean.getId());
    }

    public ShareDialog(@NonNull Context context, GoodsDetailBean goodsDetailBean,
                       String cover) {
        super(context);
        detail = new DetailBean();
        // 商品的分享链接类型为 12
        detail.setType(12);
        detail.setName(goodsDetailBean.getName());
        detail.setDescription(goodsDetailBean.getDescription());
        detail.setCover(cover);
        detail.setId(goodsDetailBean.getId());
    }

    /**
     * Takes detail and url as given and forwards isShareOnly to BottomDialog.
     */
    public ShareDialog(@NonNull Context context, DetailBean detail, String url,
                       boolean isShareOnly) {
        super(context, isShareOnly);
        this.detail = detail;
        this.url = url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    private void setCoverBitmap(Bitmap bitmap) {
        this.coverBitmap = bitmap;
    }

    @Override
    public void initView() {
        if (detail != null && !TextUtils.isEmpty(detail.getCover())) {
            // load cover
            String source = AppConfig.storageBaseUrl + detail.getCover();
            // Loading is asynchronous, so a tap made before it completes shares the fallback icon
            // instead of the cover.
            ApiRequests.loadBitmapAsync(context, source, this::setCoverBitmap);
        }

        // Both SDK helpers are set up here, before any click handler can reach shareContent.
        QqShareHelper.init(context);
        WeChatShareHelper.createWxApi(context);

        LinearLayout llWechat = findViewById(R.id.ll_wechat);
        LinearLayout llWechatFav = findViewById(R.id.ll_wechat_fav);
        LinearLayout llQq = findViewById(R.id.ll_qq);

        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button first checks that the target app is installed; if not, it shows a
                // notice and returns before either the listener or the share runs.
                if (!ShareAppChecker.isWeChatInstalled(context)) {
                    DialogHelper.getInstance().showConfirm(context, "",
                            "您的手机未安装微信客户端！", "确认", null);
                    return;
                }
                if (listener != null) {
                    listener.onClickView(llWechat, "");
                }
                // For types 7, 1, 12 and 2 this button does not call shareContent: it only
                // notifies the listener, records task 13 and closes. Other types share to the
                // WeChat chat scene (first argument 0).
                if (detail != null && (detail.getType() == 7 || detail.getType() == 1 ||
                        detail.getType() == 12 || detail.getType() == 2)) {
                    ApiRequests.refreshNewbieTasks(13);
                    dismissLater();
                } else {
                    shareContent(0, 0);
                }
            }
        });

        llWechatFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ShareAppChecker.isWeChatInstalled(context)) {
                    DialogHelper.getInstance().showConfirm(context, "",
                            "您的手机未安装微信客户端！", "确认", null);
                    return;
                }
                if (listener != null) {
                    listener.onClickView(llWechatFav, "");
                }
                // First argument 1 targets WeChat favourites; second argument 0 selects the WeChat
                // path in shareContent.
                shareContent(1, 0);
            }
        });

        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ShareAppChecker.isQqInstalled(context)) {
                    DialogHelper.getInstance().showConfirm(context, "",
                            "您的手机未安装QQ客户端！", "确认", null);
                    return;
                }
                if (listener != null) {
                    listener.onClickView(llQq, "");
                }
                // qq
                shareContent(-1, 1);
            }
        });
    }

    /// 延迟dismiss
    public final void dismissLater() {
        // Dismissal is posted 100 ms later instead of done inline. new Handler() binds to the
        // calling thread's looper, which is the main thread when called from these click handlers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100);
    }

    /// 分享的内容
    public final void shareContent(int type, int shareType) {
        // type is the WeChat scene (0 chat, 1 favourites) and is not used on the QQ path.
        // shareType 0 sends to WeChat, and any other value sends to QQ.
        com.blankj.utilcode.util.LogUtils.e("分享的数据 : url = " + url + "; data =" + com.blankj.utilcode.util.GsonUtils.toJson(detail));
        String d_url;
        String d_title;
        String d_description;
        Bitmap thumb_bmp;

        // Three cases. With a url, type 9 gets the app-store page and its own image resource,
        // while other types get the url with generic app texts. With no url and no detail, generic
        // texts are used. With no url and a detail, the link is built from the detail.
        if (!TextUtils.isEmpty(url)) {
            if (detail != null && detail.getType() == 9) {
                d_url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.lorririx.inquistive";
                d_title = detail.getName();
                d_description = detail.getDescription();
                // detail.getImage() is used as a drawable resource id; if it does not decode to a
                // bitmap, the launcher icon is used.
                thumb_bmp = BitmapFactory.decodeResource(context.getResources(), detail.getImage());
                if (thumb_bmp == null) {
                    thumb_bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.hqsj_app_launcher);
                }
            } else {
                d_url = url;
                d_title = context.getString(R.string.hqsj_app);
                d_description = context.getString(R.string.share_type_7);
                thumb_bmp = coverBitmap;
                if (thumb_bmp == null) {
                    thumb_bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.hqsj_app_launcher);
                }
            }
        } else {
            // Starts as the app-store link. Every type except 7 replaces it with the download page
            // carrying type and id; for example, type 3 with id 42 puts type=3&id=42 into that
            // link.
            StringBuilder urlBuilder = new StringBuilder("https://a.app.qq" + ".com/o/simple.jsp?pkgname=com.lorririx.inquistive");
            String title;

            if (detail == null) {
                title = context.getString(R.string.hqsj_app);
                d_description = context.getString(R.string.share_type_7);
                d_url = url;
                thumb_bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.hqsj_app_launcher);
            } else {
                if (TextUtils.isEmpty(detail.getName())) {
                    title = context.getString(com.lorririx.inquistive.R.string.app_name);
                } else {
                    title = detail.getName();
                }

                // Type 7 keeps its own description and the store link. Other types prefer the
                // share-type name from MineMenus and fall back to the detail description when that
                // name is empty.
                if (detail.getType() == 7) {
                    d_description = detail.getDescription();
                } else {
                    String shareTypeName = MineMenus.getShareTypeName(context,
                                    detail.getType());
                    if (TextUtils.isEmpty(shareTypeName)) {
                        d_description = detail.getDescription();
                    } else {
                        d_description = shareTypeName;
                    }
                    String
                            detailHref = String.format("https://wap.example" +
                                            "/app/index.html#/app_download?type=%s&id=%s",
                                    detail.getType(),
                                    detail.getId());
                    urlBuilder.delete(0, urlBuilder.length());
                    urlBuilder.append(detailHref);
                }

                com.blankj.utilcode.util.LogUtils.e("获取匹配的图标type = " + detail.getType());
                // 匹配图标
                if ((detail.getType() >= AppConfig.shareLogoIds.length)) {
                    thumb_bmp = coverBitmap;
                    if (thumb_bmp == null) {
                        thumb_bmp = BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.hqsj_app_launcher);
                    }
                } else {
                    try {
                        thumb_bmp = BitmapFactory.decodeResource(context.getResources(),
                                AppConfig.shareLogoIds[detail.getType()]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 失败兜底
                        thumb_bmp = BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.hqsj_app_launcher);
                    }
                }
                d_url = urlBuilder.toString();
            }
            d_title = title;
        }

        if (shareType == 0) {
            // 微信
            WeChatShareHelper.shareWebpage(type, d_url, d_title, d_description, thumb_bmp);
        } else {
            // qq 需要先把缩略图保存本地
            String type_str = detail != null ? "_" + detail.getType() : "_";
            // The cache file name is the MD5 of a type tag plus url, title and description, so an
            // identical share reuses the saved JPEG. Type 3 gives the tag "_3", and a null detail
            // gives just "_".
            String name = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(type_str + d_url + d_title + d_description);
            String cachePath = BitmapUtils.getCachePath(context, name, "jpg");
            com.blankj.utilcode.util.LogUtils.e("name = " + name + ";filePath = " + cachePath);
            // The thumbnail is written only when the file is missing, and the path returned by the
            // save is what QQ receives.
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(cachePath)) {
                cachePath = BitmapUtils.saveBitmapToCache(name, thumb_bmp, context);
            }
            // The cast requires the sheet's context to be an Activity.
            QqShareHelper.shareWebpage((Activity) context, d_url, d_title, d_description,
                    cachePath, shareListener);
        }

        // Runs for both targets straight after the share call returns, whether or not the user
        // goes on to complete the share.
        ApiRequests.refreshNewbieTasks(13);
        dismissLater();
    }
}
