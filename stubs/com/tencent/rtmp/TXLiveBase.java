/* Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, native, not served by Maven Central): SDK log settings. */
package com.tencent.rtmp;

public final class TXLiveBase {
    private TXLiveBase() {
    }

    public static void setLogLevel(int level) { }

    public static void setConsoleEnabled(boolean enabled) { }
}
