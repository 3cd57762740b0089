/*
 * Wraps the analytics calls: initUmeng configures the analytics SDK with automatic page collection
 * and process events enabled, reportCrash sends a custom log under the type "AppException", and
 * reportDeviceInfo sends a "phone_model" event. That event's map holds the push registration ID,
 * the manufacturer and model, and the SDK level and name. The map is built on a pool thread, but
 * the tablet check runs first on the calling thread.
 */
package com.lorririx.app.sdk;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.lorririx.module_base.utils.AppContext;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计 SDK 封装
 */
public class AnalyticsHelper {

    /**
     * 初始化友盟
     */
    public static void initUmeng(Application application) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "android", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }

    /**
     * 上报崩溃日志到友盟
     */
    public static void reportCrash(String message) {
        UMCrash.generateCustomLog(message, "AppException");
    }

    /**
     * 上报设备信息
     */
    public static void reportDeviceInfo(final Context context) {
        // Read before the task is queued, so the worker only uses the captured boolean and never
        // touches the passed context.
        final boolean isTablet = AppContext.isTablet(context);
        ExecutorManager.getInstance().getFixedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                map.put("phone", JPushInterface.getRegistrationID(AppContext.getApplication()));
                String ext = isTablet ? ";可能是平板" : "";
                map.put("model", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel() + ext);
                // For example, level 33 with name "13" gives "API33Android13".
                map.put("SDKVersion", "API" + DeviceUtils.getSDKVersionCode() + "Android" + DeviceUtils.getSDKVersionName());
                MobclickAgent.onEventObject(AppContext.getApplication(), "phone_model", map);
            }
        });
    }
}
