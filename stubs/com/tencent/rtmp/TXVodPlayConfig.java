/* Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, native, not served by Maven Central): player options. */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setEnableAccurateSeek(boolean enable) { }

    public void setMaxCacheItems(int count) { }

    public void setProgressInterval(int intervalMs) { }

    public void setMaxBufferSize(float sizeMb) { }
}
