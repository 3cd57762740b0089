/* Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, native, not served by Maven Central): cache settings. */
package com.tencent.rtmp;

public final class TXPlayerGlobalSetting {
    private TXPlayerGlobalSetting() {
    }

    public static void setCacheFolderPath(String path) { }

    public static void setMaxCacheSize(int sizeMb) { }
}
