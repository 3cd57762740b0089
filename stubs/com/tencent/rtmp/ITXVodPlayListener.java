/* Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, native, not served by Maven Central): player events. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
