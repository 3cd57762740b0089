package com.lorririx.app.sdk.shortvideo.core;

import android.content.Context;
import android.os.Bundle;

import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One short-video player: ShortVideoManager keeps one per listed video, prepared ahead, and the
 * item view (TXVideoBaseView2) attaches its surface and receives the player's progress events.
 */
public class TXVodPlayerWrapper implements ITXVodPlayListener {

    /** Events of the player, handed on to the item view. */
    public interface PlayerEventListener {
        void onPlayEvent(Bundle bundle);
    }

    private final TXVodPlayer vodPlayer;
    private PlayerEventListener eventListener;
    private String url;

    public TXVodPlayerWrapper(Context context) {
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setVodListener(this);
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public String getUrl() {
        return url;
    }

    public void setVideoData(ShortVideoBean data) {
        if (data != null) url = data.videoURL;
    }

    /** Takes the video's address, so that a later startPlay() starts it. */
    public void preparePlayer(ShortVideoBean data) {
        setVideoData(data);
    }

    public void setPlayerView(TXCloudVideoView view) {
        vodPlayer.setPlayerView(view);
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        eventListener = listener;
    }

    public void startPlay() {
        startPlay(url);
    }

    public void startPlay(String playUrl) {
        url = playUrl;
        if (url != null && !url.isEmpty()) vodPlayer.startPlay(url);
    }

    public void pausePlay() {
        vodPlayer.pause();
    }

    public void stopForPlaying() {
        vodPlayer.stopPlay(false);
    }

    public void stopPlay() {
        vodPlayer.stopPlay(true);
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    public void seekTo(int seconds) {
        vodPlayer.seek(seconds);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (eventListener != null) eventListener.onPlayEvent(param);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
