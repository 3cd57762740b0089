/*
 * Static helpers used across the app. They resolve image paths for preview, read and check the app
 * signature digest, choose an APK URL by CPU ABI and parse query parameters. Others open WeChat
 * customer service or mini programs through the WeChat open SDK, or open store and web links. The
 * rest filter text input, size and pad views, and highlight text. The methods share no state, and
 * several of them catch and print their own exceptions instead of throwing.
 */
package com.lorririx.app.utils;

import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.DeviceUtils;

import com.blankj.utilcode.util.BarUtils;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.app.AppConfig;
import com.lorririx.app.pics.watcher.PictureViewerLauncher;
import com.lorririx.app.sdk.share.ShareAppChecker;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    public static void previewImages(Activity activity, int position, List<String> inImageUrls) {
        // A null or empty list opens nothing.
        if (inImageUrls == null || inImageUrls.isEmpty()) {
            return;
        }
        ArrayList<String> imageUrls = new ArrayList<>();
        for (String s : inImageUrls) {
            // Local /storage paths and anything containing http: or https: pass through. Every
            // other entry is treated as relative to AppConfig.storageBaseUrl, so img/a.jpg becomes
            // storageBaseUrl plus img/a.jpg. Entries must be non-null.
            if (s.startsWith("/storage")) {
                imageUrls.add(s);
            } else {
                if (!s.contains("http:") && !s.contains("https:")) {
                    imageUrls.add(AppConfig.storageBaseUrl + s);
                } else {
                    imageUrls.add(s);
                }
            }
        }
        // position indexes the rewritten list, which keeps the input's order and size.
        PictureViewerLauncher.startPictureViewer(activity, position, imageUrls);
    }

    public static void previewImage(Activity activity, String inImageUrls) {
        if(TextUtils.isEmpty(inImageUrls)){
            return;
        }
        String imageUrl = inImageUrls;
        // Applies the same path rule as previewImages, to a single path.
        if (!imageUrl.startsWith("/storage") && !inImageUrls.contains("http:") && !inImageUrls.contains("https:")) {
            imageUrl = AppConfig.storageBaseUrl + inImageUrls;
        }
        PictureViewerLauncher.startSinglePictureViewer(activity, imageUrl);
    }

    public static void clearImageResource(ImageView imageView){
        if(imageView != null){
            // Resource id 0 removes the current drawable.
            imageView.setImageResource(0);
        }
        // This only requests a collection, and it runs even when the view is null.
        System.gc();
    }

    public static void clearBackgroundResource(View dynamicView){
        if(dynamicView != null){
            dynamicView.setBackgroundResource(0);
        }
        System.gc();
    }

    public static String getMacAddress(){
        StringBuilder sb=new StringBuilder();
        // Joins the MD5 fingerprints of all the app's signing certificates, then strips the colons
        // and lowercases the result, so AB:CD becomes abcd. Several signers are joined with no
        // separator.
        for (String string : com.blankj.utilcode.util.AppUtils.getAppSignaturesMD5()){
            sb.append(string);
        }
        //去除英文冒号
        String md5 =sb.toString().replace(":", "");
        //统一小写
        md5 = md5.toLowerCase();
        LogUtils.e("md5 = "+md5);
        return md5;
    }

    public static String adjustApkUrl(String apkUrl){
        if(TextUtils.isEmpty(apkUrl)){
            return "";
        }
        String downloadApkUrl = apkUrl;
        String[] abis = DeviceUtils.getABIs();
        if(abis != null){
            String allABIs = Arrays.toString(abis);
            LogUtils.e("abIs = "+Arrays.toString(abis));
            // Devices without arm64-v8a get the 32-bit build: the last four characters are
            // replaced, so a URL ending in app.apk becomes app-32.apk. This expects the URL to end
            // with .apk. A null ABI array leaves the URL unchanged.
            if(!allABIs.contains("arm64-v8a") && downloadApkUrl.contains("apk")){
                downloadApkUrl = downloadApkUrl.substring(0,downloadApkUrl.length() - 4)+"-32.apk";
            }
        }
        LogUtils.e("downloadApkUrl = "+downloadApkUrl);
        return downloadApkUrl;
    }

    public static int measureHeight(View child) {
        // UNSPECIFIED lets the child report its natural height whatever its layout params say; the
        // measured size is stored on the view itself.
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(unspecifiedSpec, unspecifiedSpec);
        return child.getMeasuredHeight();
    }

    public static String getUrlParam(String url, String paramName) {
        // Matches ?name= or &name=, with an optional # after the separator, followed by an
        // alphanumeric value and a closing &. Appending & lets the last parameter match: a?id=42
        // with id gives ?id=42&, then 42. Values with any other characters do not match and return
        // an empty string.
        Pattern p = Pattern.compile("(\\?|&)#?" + Pattern.quote(paramName) + "=[a-zA-Z0-9]*(&)");
        Matcher matcher = p.matcher(url + "&");
        if (matcher.find()) {
            String match = matcher.group(0);
            if (match == null || match.length() == 0) {
                return "";
            }
            return match.split("=")[1].replace("&", "");
        }
        return "";
    }

    public static void openWeChatCustomerService(Context context) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
            if (ShareAppChecker.isWeChatInstalled(context, api)) {
                int wxSupportApi = api.getWXAppSupportAPI();
                // Below this support level nothing is sent and nothing is shown.
                if (wxSupportApi >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "WECHAT_CORP_ID";//主体的ID
                    req.url = "https://work.weixin.qq.com/kfid/KF_ID";//客服URL
                    api.sendReq(req);
                }
            } else {
                // Without WeChat, a confirm dialog tells the user the client is not installed.
                DialogHelper.getInstance().showConfirm(context, "", "您的手机未安装微信客户端！", "确认", null);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void launchWeChatMiniProgram(Context context, String path, String originalId) {
        LogUtils.e("path = "+path+";originalId = "+originalId);
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
            if (ShareAppChecker.isWeChatInstalled(context, api)) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // product stays true for the default mini program, or when originalId names that
                // same program; only then can the preview build be chosen.
                boolean product = true;
                if(TextUtils.isEmpty(originalId)){
                    req.userName = "MINI_PROGRAM_ID";//拉起的小程序的username
                }else{
                    product = originalId.equals("MINI_PROGRAM_ID");
                    req.userName = originalId;
                }
                req.path = path;//拉起小程序页面的可带参路径
                if(product){
                    // The preview build is chosen only when the base URL contains uat; any other
                    // mini program always opens the release build.
                    if (AppConfig.apiBaseUrl.contains("uat")) {
                        req.miniprogramType = 2;//预览版
                    } else {
                        req.miniprogramType = 0;//正式版
                    }
                }else{
                    req.miniprogramType = 0;//正式版
                }
                api.sendReq(req);
            } else {
                DialogHelper.getInstance().showConfirm(context, "", "您的手机未安装微信客户端！", "确认", null);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static boolean containsChinese(String txt){
        if(TextUtils.isEmpty(txt)){
            return false;
        }
        // Matches any character in the CJK Unified Ideographs range U+4E00 to U+9FA5. A single
        // such character is enough for true.
        String reg ="[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(txt);
        return m.find();
    }

    public static boolean isSignatureValid(){
        // Compares the digest from getMacAddress with a fixed hex string; any other signing key,
        // or more than one signer, gives false.
        return "d2be34c52488fdc35517e2cac7a22309".equals(getMacAddress());
    }

    public static void openMarket(Activity activity) {
        String packageName = activity.getPackageName();
        openMarketForPackage(activity,packageName);
    }

    public static void openMarketForPackage(Activity activity, String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id="+packageName));
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void openUrl(Activity activity, String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Started from the activity itself, so no NEW_TASK flag is added; a missing handler is
            // only printed.
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void filterSpecialChars(EditText editText) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                //要过滤的正则（特殊字符）
                String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

                Pattern pattern = Pattern.compile(regEx);
                // The filter sees each inserted chunk. If the chunk contains any listed character
                // it is dropped whole, so pasting ab!c inserts nothing; returning null keeps the
                // input as typed.
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find())
                {
                    return "";//匹配到，这该特殊字符替换为空
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    public static void setHeightByRatio(View dynamicView, float ratio) {

        int px = dynamicView.getPaddingLeft() + dynamicView.getPaddingRight();
        int fullWidth = ScreenUtils.getScreenWidth() - px;
        int width = -1;
        // Width becomes MATCH_PARENT. Height is the screen width minus horizontal padding, times
        // ratio, truncated: a 1080 px screen with 20+20 padding and ratio 0.5 gives 520.
        int height = (int)((float)fullWidth * ratio);
        LogUtils.e("height = "+height);
        ViewGroup.LayoutParams layoutParams = dynamicView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }

        dynamicView.setLayoutParams(layoutParams);
    }

    public static void setTopMarginForViews(View... views) {
        try {
            // Status bar height plus 6 px. The margin is set, not added, so repeated calls do not
            // stack.
            int topMargin = BarUtils.getStatusBarHeight() + 6;
            if (views == null || views.length == 0) {
                return;
            }
            for (View view : views) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Only RelativeLayout and LinearLayout params get the margin; any other params are
                // set back unchanged.
                if (params instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) params;
                    relativeLayoutParams.setMargins(relativeLayoutParams.leftMargin, topMargin, relativeLayoutParams.rightMargin, relativeLayoutParams.bottomMargin);
                } else if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) params;
                    linearLayoutParams.setMargins(linearLayoutParams.leftMargin, topMargin, linearLayoutParams.rightMargin, linearLayoutParams.bottomMargin);
                }
                view.setLayoutParams(params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void setTopPadding(View rootLayout) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top padding is replaced rather than added to, and the other three sides keep their
        // padding.
        rootLayout.setPadding(rootLayout.getPaddingLeft(), statusBarHeight + 6, rootLayout.getPaddingRight(), rootLayout.getPaddingBottom());
    }

    public static void setRefreshColors(SwipeRefreshLayout refreshLayout) {
        int swipeColor = ContextCompat.getColor(refreshLayout.getContext(), R.color.yellowff);
        int swipeColor2 = ContextCompat.getColor(refreshLayout.getContext(), R.color.yellowf7);
        // Each color is listed twice, so the progress spinner shows each one for two steps of its
        // cycle.
        refreshLayout.setColorSchemeColors(swipeColor, swipeColor, swipeColor2, swipeColor2);
    }

    public static void setHeight(View dynamicView, int height) {
        ViewGroup.LayoutParams layoutParams = dynamicView.getLayoutParams();
        LogUtils.e("height = "+height);
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            // Any earlier width is replaced by MATCH_PARENT.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
        }

        dynamicView.setLayoutParams(layoutParams);
    }

    public static void setWidthAndHeightByRatio(View dynamicView, int width, float ratio) {
        ViewGroup.LayoutParams layoutParams = dynamicView.getLayoutParams();
        // Width 300 with ratio 0.75 gives height 225; any fraction is dropped.
        int height = (int)((float)width * ratio);
        LogUtils.e("height = "+height);
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }

        dynamicView.setLayoutParams(layoutParams);
    }
    public static void showCustomerServiceDialog(Context context) {
        DialogHelper.getInstance().showConfirm(context, context.getString(R.string.contact_customer_service),
                context.getString(R.string.jump_wechat_customer_service), context.getString(R.string.config), new OnViewClickListener<Object>() {
                    @Override
                    public void onClickView(View view, Object bean) {
                        // The shared dialog is closed before control passes to WeChat.
                        DialogHelper.getInstance().dismiss();
                        openWeChatCustomerService(context);
                    }
                });
    }
    public static void highlightText(TextView textView, String highLight, String wholeText) {
        // Blank highlight text does nothing; wholeText must be non-null.
        if (highLight == null || highLight.trim().length() == 0) {
            return;
        }
        if (!wholeText.contains(highLight)) {
            return;
        }
        // Only the first occurrence is colored: ab in xxabyy spans 2 to 4. EXCLUSIVE_EXCLUSIVE
        // leaves text inserted at either edge uncolored.
        int start = wholeText.indexOf(highLight);
        int end = start + highLight.length();
        if (end == 0 || start == -1) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(wholeText);
        //设置指定位置文字的颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.order_ship));
        style.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }
}
