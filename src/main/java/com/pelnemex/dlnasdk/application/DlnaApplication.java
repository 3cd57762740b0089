/*
 * Holds the local host's name, address and InetAddress in one lazily created process-wide instance
 * reached through getInstance. initMainInfo logs the name and address, then overwrites all three
 * fields, which stay null until it runs.
 */
package com.pelnemex.dlnasdk.application;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.net.InetAddress;

public class DlnaApplication {
    public final String tag = "DLNAApplication";
    public String hostName;
    public String hostAddress;
    public InetAddress inetAddress;
    /**
     * Starts true, and nothing shown changes it.
     */
    public boolean ready = true;

    public static class SingletonHolder {
        public static final DlnaApplication INSTANCE = new DlnaApplication();
    }

    public static DlnaApplication getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initMainInfo(String hostAddress, String hostName, InetAddress address) {
        WXCastLog.d(tag, "initMainInfo hostName:" + hostName + " hostAddress:" + hostAddress);
        this.hostAddress = hostAddress;
        this.hostName = hostName;
        this.inetAddress = address;
    }
}
