package com.pelnemex.wxcastcommonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Whether the phone shares a local network with a TV: on Wi-Fi, or running a hotspot.
 */
public final class NetWorkUtil {
    public static boolean isWifiConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * WifiManager.isWifiApEnabled is hidden, so it is called by reflection; false when it can't be.
     */
    public static boolean isApOn(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return (Boolean) WifiManager.class.getMethod("isWifiApEnabled").invoke(manager);
        } catch (Exception e) {
            return false;
        }
    }
}
