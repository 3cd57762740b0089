/*
 * Starts the cast, one-tap login, push, ad, analytics and crash-report SDKs in a fixed order from
 * one static call. It then schedules a push alias query 30 seconds later and sets sdkInitialized.
 */
package com.lorririx.app.sdk;

import android.app.Application;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.dlan.DlanManager;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.app.sdk.jiguang.JPushHelper;

/**
 * 第三方 SDK 初始化汇总，在 Application 中调用
 */
public class SdkInitializer {

    /**
     * Becomes true as soon as initSdk has made all the calls, before the delayed alias query runs.
     */
    public static boolean sdkInitialized = false;

    public static void initSdk(Application application) {
        // DLAN 投屏 SDK
        DlanManager.shared().init(application);
        // 一键登录
        OneKeyLoginHelper.initLinkAccount(application);
        // 极光推送
        JPushHelper.initJPush(application);
        // 腾讯优量汇
        GdtSdk.initGdtSdk(application);
        // 友盟统计
        AnalyticsHelper.initUmeng(application);
        // 崩溃上报
        CrashReportInit.init(application);
        // new Handler() binds to the calling thread's looper, so initSdk must run on a looper
        // thread; the query fires 30000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("初始化极光sdk30s后获取一次别名");
                JPushInterface.getAlias(application, 2);
            }
        }, 30000);

        sdkInitialized = true;
    }
}
