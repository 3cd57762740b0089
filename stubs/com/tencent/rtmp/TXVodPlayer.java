/*
 * Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, native, not served by Maven Central): the native decoder is not available, so
 * startPlay reports PLAY_ERR_NET_DISCONNECT (-2301), the event the app treats as "playback failed".
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private ITXVodPlayListener listener;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) { }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) { }

    public void setRenderMode(int mode) { }

    public void setRenderRotation(int rotation) { }

    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    public void setStartTime(float seconds) { }

    public int startPlay(String url) {
        playing = false;
        ITXVodPlayListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", "player unavailable");
                target.onPlayEvent(this, PLAY_ERR_NET_DISCONNECT, param);
            });
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() { }

    public void seek(int seconds) { }

    public void seek(float seconds) { }

    /**
     * Nothing here ever sets playing to true, so this always returns false; the real player
     * returns true while a video is playing.
     */
    public boolean isPlaying() {
        return playing;
    }
}
