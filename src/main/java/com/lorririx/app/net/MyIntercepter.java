/*
 * OkHttp interceptor that adds the saved access token to each request, then reads a copy of each
 * response's JSON body to react to server error codes. The response itself is always returned
 * unchanged, so Retrofit downstream still reads the full body. Code 1001 sends the user to the
 * login screen and finishes the other activities, and code 500 passes the server message to TUtil.
 * Any failure while reading the copy is logged and ignored.
 */
package com.lorririx.app.net;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorririx.app.bean.Responese;
import com.lorririx.app.model.login_auth.LoginAuthActivity;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.LogUtil;
import com.blankj.utilcode.util.SPUtils;
import com.lorririx.module_base.utils.TUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class MyIntercepter implements Interceptor {
    private final Charset UTF8 = Charset.forName("UTF-8");
    private Gson mGson = new Gson();
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token comes from the SPUtils key "Token"; with none saved, the header is still sent
        // with an empty value.
        Request newRequest = request.newBuilder().addHeader("X-Access-Token", SPUtils.getInstance().getString("Token","")).build();
        long startTime = System.nanoTime();
        Response response = chain.proceed(newRequest);
        try {
            long endTime = System.nanoTime();
            long duration = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);


            ResponseBody responseBody = response.body();
            String content = null;
            if (response.body() != null) {
                //occure IOException if "If the source has been closed" ,
                // so we should use OkhttpClient's source, rather than Retrofit's Responsebody
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer, and
                // reading a clone of that buffer leaves the original bytes in place for the real
                // consumer.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        // Uses the charset declared in Content-Type, or UTF-8 when none is
                        // declared; an unknown charset name keeps UTF-8.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                content = buffer.clone().readString(charset);
            }
            if (TextUtils.isEmpty(content))
                return response;
            Responese result = mGson.fromJson(content, new TypeToken<Responese>() {
            }.getType());
            if (!result.isSuccess()) {
                // Only unsuccessful results are checked, and codes other than 1001 and 500 pass
                // through with no action.
                switch (result.getCode()) {
                    case 1001:
                        startLogin();   //重新登录
                        break;
                    case 500:
                        if (!result.getMessage().contains("重复"))   //包含“重复”的消息不显示
                            TUtil.getInstance().l(result.getMessage());
                        break;
                }
            }
            return response;
        } catch (Exception e) {
            LogUtil.error("MyIntercepter.java","intercept 134\t: ");
            return response;
        }
    }

    /**
     * Starts the login screen from the current activity first, then finishes every tracked
     * activity that is not a LoginAuthActivity.
     */
    private void startLogin() {
        ActivityStack ma = ActivityStack.getInstance();
        Activity current = ma.getCurrentActivity();
        if (current!=null)
            current.startActivity(new Intent(current, LoginAuthActivity.class));

        for (Activity activity :ma.getActivities()){
            if (!(activity instanceof LoginAuthActivity))
                activity.finish();
        }
    }
}
