/*
 * OkHttp interceptor that adds auth and device headers to every request, then inspects the
 * response to drive UI reactions on the current activity. For HTTP 200 responses that are not
 * media, it reads a clone of the buffered JSON body. Body status 404 prompts an update through the
 * market, code 101 or 1001 sends the user to login, and code 998 or 999 opens an update dialog,
 * with only the flag passed differing between them. Other HTTP codes show a toast or a confirm
 * dialog, and every return hands back the response from chain.proceed.
 */
package com.lorririx.app.http;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.VersionBean;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.sdk.jiguang.JPushHelper;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.app.utils.DialogHelper;
import com.lorririx.app.utils.ForeverCache;
import com.lorririx.app.utils.UpdateDialogHelper;
import com.lorririx.module_base.base.OnViewClickListener;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.module_base.utils.ToastUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class AuthInterceptor implements Interceptor {

    /**
     * Filled from AppUtils.getMacAddress on the first request and reused afterward; if the result
     * is empty, it is fetched again on the next request.
     */
    public String signatureMd5 = "";

    @Override
    @NonNull
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // The stored token goes on every request, whatever the URL.
        requestBuilder.addHeader("X-Access-Token", AppPrefs.getInstance().getToken());
        boolean isTablet = AppContext.isTablet(AppContext.getApplication());
        // AppContext.isTablet chooses between the androidPad and android platform values.
        requestBuilder.addHeader(("platform"), isTablet ? "androidPad" : "android");// 平台指定为android
        requestBuilder.addHeader(("version"), com.blankj.utilcode.util.AppUtils.getAppVersionName());// android应用版本
        requestBuilder.addHeader(("model"), com.blankj.utilcode.util.DeviceUtils.getManufacturer() + "-" + com.blankj.utilcode.util.DeviceUtils.getModel());// 设备型号
        requestBuilder.addHeader(("uuid"), ForeverCache.getInstance().getAndroidId());
        if (TextUtils.isEmpty(signatureMd5)) {
            signatureMd5 = AppUtils.getMacAddress();
        }
        requestBuilder.addHeader(("androidSignaturesMD5"), signatureMd5);

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);
        try {
            int code = response.code();
            // Only HTTP 200 gets body inspection; every other code goes to the toast branch below.
            if (code == 200) {
                String contentType = response.header("Content-Type", "");
                String url = request.url().url().toString();
                // 只解析非媒体类型的响应体
                if (contentType != null && (!contentType.contains("image") && !contentType.contains("video") && !contentType.contains("audio"))) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        BufferedSource source = responseBody.source();
                        // Loads the whole body into the source buffer; reading from a clone below
                        // leaves those bytes in place for whoever consumes the response next.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.getBuffer();
                        MediaType mediaType = responseBody.contentType();

                        if (mediaType != null) {
                            // Uses the charset declared in the content type and falls back to
                            // UTF-8 when none is named; a body with no media type is skipped
                            // entirely.
                            Charset utf8 = mediaType.charset(StandardCharsets.UTF_8);
                            if (utf8 != null) {
                                String bodyString = buffer.clone().readString(utf8);
                                // The contains test is a cheap filter before parsing; a body that
                                // is not a JSON object throws, which the catch below absorbs.
                                if (!TextUtils.isEmpty(bodyString) && bodyString.contains("status")) {
                                    JSONObject json = new JSONObject(bodyString);
                                    int status = json.optInt("status");
                                    if (status == 404) {
                                        Activity activity = ActivityStack.getInstance().getCurrentActivity();

                                        if (activity != null) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DialogHelper.getInstance().showConfirm(activity, "",
                                                            "哎呀，请求找不到了\uD83D\uDE22 \n请更新应用", "确认", new OnViewClickListener<Object>() {
                                                                @Override
                                                                public void onClickView(View view, Object data) {
                                                                    AppUtils.openMarket(activity);
                                                                }
                                                            });
                                                }
                                            });
                                            // Returns early so the code checks below are skipped;
                                            // with no current activity, execution falls through to
                                            // those checks instead.
                                            return response;
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(bodyString) && bodyString.contains("code")) {
                                    JSONObject json = new JSONObject(bodyString);
                                    int status = json.optInt("code");
                                    // optInt yields 0 when code is absent or not numeric, so such
                                    // bodies match none of these branches.
                                    if (status == 101 || status == 1001) {
                                        Activity activity = ActivityStack.getInstance().getCurrentActivity();

                                        if (activity != null) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // These three endpoints are exempt; for any other
                                                    // URL, the push alias and the cached user are
                                                    // cleared and the login screen opens.
                                                    if (!(url.contains("api/home/info/data") || url.contains("api/home/popup/list") || url.contains("api/app/account/logout"))) {
                                                        JPushHelper.deleteDefaultAlias(activity);
                                                        ((Repository) AppContext.getAppDelegate()).setUserInfo(null);
                                                        LoginActivity.startLoginActivity(activity);
                                                    }
                                                }
                                            });
                                        }
                                    } else if (status == 998) {
                                        // The activity is not null-checked here, so with no
                                        // current activity the call below throws, the catch prints
                                        // it, and no dialog appears.
                                        Activity activity = ActivityStack.getInstance().getCurrentActivity();

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                VersionBean bean = new VersionBean();
                                                // message becomes the dialog text and result becomes
                                                // the bean URL; optString yields an empty string for
                                                // a missing key.
                                                bean.setDescribe(json.optString("message"));
                                                bean.setUrl(json.optString("result"));
                                                // This branch passes false, and the 999 branch
                                                // passes true; that flag is the only difference
                                                // between them.
                                                UpdateDialogHelper.getInstance().showUpdateDialog(activity, bean,
                                                        false, null);
                                            }
                                        });
                                    } else if (status == 999) {
                                        Activity activity = ActivityStack.getInstance().getCurrentActivity();
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                VersionBean bean = new VersionBean();
                                                bean.setDescribe(json.optString("message"));
                                                bean.setUrl(json.optString("result"));
                                                UpdateDialogHelper.getInstance().showUpdateDialog(activity, bean,
                                                        true, null);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Non-200 responses only notify the user, and nothing is shown when no activity is
                // current.
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                if (activity == null) {
                    return response;
                }
                response.header("Content-Type", "");
                String url = request.url().url().toString();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This default text is kept for any code not listed, for example 503.
                        String message = "服务器繁忙，请稍后再试~";
                        switch (code) {
                            case 400:
                                message = "哎呀，请求错误了请重试\uD83D\uDE22";
                                break;
                            case 403:
                                message = "哎呀，该请求被禁止访问\uD83D\uDE22";
                                break;
                            case 401:
                                message = "哎呀，服务器拒绝了请求\uD83D\uDE22";
                                break;
                            case 404:
                                // A 404 from the storage base URL stays silent; any other 404
                                // shows the update prompt and returns before the toast.
                                if (!TextUtils.isEmpty(url) && url.contains(AppConfig.storageBaseUrl)) {
                                    return;
                                } else {
                                    DialogHelper.getInstance().showConfirm(activity, "",
                                            "哎呀，请求找不到了\uD83D\uDE22 \n请更新应用", "确认", new OnViewClickListener<Object>() {
                                                @Override
                                                public void onClickView(View view, Object data) {
                                                    AppUtils.openMarket(activity);
                                                }
                                            });
                                    return;
                                }
                            case 500:
                                message = "服务器出故障了，生气\uD83D\uDE21";
                                break;
                            case 502:
                                message = "服务器是不是掉线了\uD83D\uDE20";
                                break;
                        }
                        ToastUtils.getInstance().showShortText(message);
                    }
                });
            }
        } catch (Exception e) {
            // A failure in parsing or in scheduling UI work is only printed, and the response is
            // still returned.
            e.printStackTrace();
        }
        return response;
    }
}
