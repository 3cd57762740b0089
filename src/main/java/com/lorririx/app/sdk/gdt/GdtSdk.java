/*
 * Configures the ad SDK at application start: initGdtSdk isolates WebView data per process, turns
 * off reading of three device identifiers, initializes the SDK, then sets channel and mediation
 * options; isNetworkRequestAllowed is a separate gate callers can check before requesting.
 */
package com.lorririx.app.sdk.gdt;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.lorririx.app.app.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class GdtSdk {

    /**
     * From API 28, each process other than the main one (whose name equals the package name) uses
     * its process name as the WebView data directory suffix, because WebView cannot share one data
     * directory between processes.
     */
    public static void setWebViewDirectorySuffix(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!application.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static void initGdtSdk(Application application) {
        setWebViewDirectorySuffix(application);
        GlobalSetting.setEnableCollectAppInstallStatus(true);
        Map<String, Boolean> infoPermissionsMap = new HashMap<>();
        infoPermissionsMap.put("mac_address", false);
        infoPermissionsMap.put("android_id", false);
        infoPermissionsMap.put("device_id", false);
        GlobalSetting.setAgreeReadPrivacyInfo(infoPermissionsMap);
        GDTAdSdk.init(application, "YOUR_GDT_APP_ID");
        GlobalSetting.setChannel(1);
        GlobalSetting.setEnableMediationTool(true);
    }

    public static boolean isNetworkRequestAllowed() {
        // True only with a connection, an API base URL lacking one fixed host string, and a
        // non-emulator device, so an emulator with network still yields false.
        boolean isRequest = NetworkUtils.isConnected() && !AppConfig.apiBaseUrl.contains("10.99.29.213") && !DeviceUtils.isEmulator();
        LogUtils.e("是否可以请求网络 isRequest = " +  isRequest);
        return isRequest;
    }

}
