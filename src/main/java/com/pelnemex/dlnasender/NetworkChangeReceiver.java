/*
 * Releases or restarts the DeviceRegistry's local service on connectivity broadcasts. With no
 * active network and a running UPnP service it releases. On Wi-Fi it releases, sets the
 * initializing flag and restarts the service on a background executor. On any other network it
 * releases. The initializing flag makes a second Wi-Fi broadcast return early while a restart is
 * pending.
 */
package com.pelnemex.dlnasender;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.pelnemex.dlnasender.manager.ThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * description 网络监听变化广播·
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {

    public final DeviceRegistry service;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null ConnectivityManager is treated as no active network.
                NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
                // With no network and upnpService already null, neither this nor the Wi-Fi test
                // matches, so control falls to the final else: it logs "network not wifi" and
                // releases.
                if (activeNetworkInfo == null && this.service.upnpService != null) {
                    DeviceRegistry.releaseService(this.service);
                } else if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (this.service.initializing) {
                        return;
                    }
                    WXCastLog.d("e", "start initLocalService");
                    DeviceRegistry.releaseService(this.service);
                    // The flag is set on the broadcast thread before the task is queued, so a
                    // broadcast that arrives before the task runs still returns at the check
                    // above.
                    DeviceRegistry.setInitializing(this.service, true);
                    NetworkChangeReceiver receiver = this;
                    ThreadManager.getExecutor("initLocalService").execute(() -> receiver.initLocalService());
                } else {
                    WXCastLog.e("e", "network not wifi");
                    DeviceRegistry.releaseService(this.service);
                }
            }
        }
    }

    /**
     * Runs on the executor thread. The flag is cleared only after startService returns, so
     * broadcasts during the start keep returning early.
     */
    private void initLocalService() {
        DeviceRegistry.setInitializing(this.service, true);
        this.service.startService();
        DeviceRegistry.setInitializing(this.service, false);
        WXCastLog.d("e", "start initLocalService end");
    }

    public NetworkChangeReceiver(DeviceRegistry service) {
        super();
        this.service = service;
    }
}
