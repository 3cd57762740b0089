/*
 * Shows one short-video player inside a RelativeLayout, with a seek bar, a play/pause button and
 * an elapsed/total time label. setTXVodPlayer attaches a TXVodPlayerWrapper: it binds the
 * wrapper's output to the inflated video surface and registers this view for play events. Until a
 * player is attached, every playback method does nothing. Play events flow from onPlayEvent into
 * updateProgress, which sizes the seek bar in milliseconds and writes the label in seconds. While
 * the user drags the bar, the seeking flag holds off those updates; releasing the bar seeks the
 * player and resumes playback.
 */
package com.lorririx.app.sdk.shortvideo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;
import com.lorririx.app.sdk.shortvideo.core.TXVodPlayerWrapper;
import com.lorririx.inquistive.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVideoBaseView2 extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, TXVodPlayerWrapper.PlayerEventListener {

    /**
     * Max and progress are in milliseconds, copied from the player's millisecond values.
     */
    public SeekBar seekBar;
    /**
     * The selected state means playing; every play, pause and stop path below sets it to match.
     */
    public ImageView pauseButton;
    public TXCloudVideoView videoView;
    public TextView timeText;
    public TXVodPlayerWrapper player;

    /**
     * True from the first touch on the bar until release; while set, updateProgress ignores player
     * events, so the thumb is not moved under the finger.
     */
    public boolean seeking = false;
    /**
     * Time of the last accepted progress update or of the last seek release; updateProgress drops
     * events that arrive within 500 ms of it.
     */
    public long lastUpdateMillis = 0;

    public TXVideoBaseView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TXVideoBaseView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the item layout, adds it as a child and keeps references to the seek bar, pause
     * button, video surface and time label. This view listens to both the bar and the button.
     */
    public final void initView(Context context) {
        View videoView = LayoutInflater.from(context).inflate(R.layout.player_item_base_view2, null);
        addView(videoView);
        seekBar = (SeekBar) videoView.findViewById(R.id.seekbar_short_video);
        seekBar.setOnSeekBarChangeListener(this);

        ImageView coverImageView = (ImageView) videoView.findViewById(R.id.iv_cover);
        pauseButton = (ImageView) videoView.findViewById(R.id.iv_pause);
        pauseButton.setOnClickListener(this);

        this.videoView = (TXCloudVideoView) videoView.findViewById(R.id.tcv_video_view);
        timeText = (TextView) videoView.findViewById(R.id.tv_progress_total_time);

    }

    /**
     * Pauses playback and clears the button's selected state.
     */
    public void pausePlayback() {
        if (player != null) {
            player.pausePlay();
            pauseButton.setSelected(false);
        }
    }

    /**
     * Resumes whatever source the player already holds.
     */
    public void startPlayback() {
        if (player != null) {
            pauseButton.setSelected(true);
            player.startPlay();
            new StringBuilder().append("[startPlay] mTXVodPlayerWrapper.url ").append(player.getUrl());
        }
    }

    /**
     * Unlike startPlayback, this loads mData into the player before starting it.
     */
    public void startVideo(ShortVideoBean mData) {
        if (player != null) {
            pauseButton.setSelected(true);
            player.setVideoData(mData);
            player.startPlay();
            new StringBuilder().append("[startPlay] mTXVodPlayerWrapper.url ").append(player.getUrl());
        }
    }


    /**
     * Both stop variants clear the selected state; they differ only in which wrapper method they
     * call.
     */
    public void stopForPlaying() {
        if (player != null) {
            player.stopForPlaying();
            new StringBuilder().append("[stopForPlaying] mTXVodPlayerWrapper.url ").append(player.getUrl());
            pauseButton.setSelected(false);
        }
    }

    public void stopPlayer() {
        if (player != null) {
            player.stopPlay();
            new StringBuilder().append("[stopPlayer] mTXVodPlayerWrapper.url ").append(player.getUrl());
            pauseButton.setSelected(false);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pause) {
            try {
                LogUtils.e("22当前状态选中 = " + pauseButton.isSelected());
                LogUtils.e("22当前状态播放状态 status = " + (player != null && player.isPlaying()));
                // The selection is flipped before the null check, so the button still toggles when
                // no player is attached. With a player, the branches below then set the state
                // explicitly to match.
                pauseButton.setSelected(!pauseButton.isSelected());
                if(player == null){
                    return;
                }
                if (player.isPlaying()) {
                    pausePlayback();
                } else {
                    player.startPlay();
                    pauseButton.setSelected(true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //当进度改变的时候，修改显示文本的内容
        if (timeText != null) {
            // The bar holds milliseconds, so both values are first cut to whole seconds. For
            // example, progress 3725000 gives 3725 s and shows 01:02:05. This also runs when
            // updateProgress sets the bar from code.
            timeText.setText(formatDuration(progress / 1000) + "/" + formatDuration(seekBar.getMax() / 1000));
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        //当手指点击SeekBar时，通知父布局不要拦截改事件
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (player != null) {
            new StringBuilder().append("[onStopTrackingTouch] seekBar.getProgress() ").append(seekBar.getProgress());
            // seekTo receives whole seconds, so the millisecond part is dropped: progress 65432
            // seeks to 65.
            player.seekTo(seekBar.getProgress() / 1000);
            startPlayback();
        }
        // Stamping the release time makes updateProgress skip events for the next 500 ms, which
        // gives the seek time to take effect before the bar is redrawn from the player.
        lastUpdateMillis = System.currentTimeMillis();
        seeking = false;
    }

    @Override
    public void onPlayEvent(Bundle bundle) {
        updateProgress(bundle);
    }

    public void setTXVodPlayer(TXVodPlayerWrapper txVodPlayer) {
        // txVodPlayer must be non-null. Registering as listener routes the wrapper's events to
        // onPlayEvent and so on to updateProgress.
        player = txVodPlayer;
        txVodPlayer.setPlayerView(videoView);
        player.setPlayerEventListener(this);
        new StringBuilder().append("[setTXVodPlayer] , PLAY_EVT_PLAY_PROGRESS，").append(player.getVodPlayer().hashCode())
                .append(" url ").append(txVodPlayer.getUrl());
    }

    /***
     * 时间格式化
     *
     * @param duration 秒
     * @return * 00:00
     */
    public String formatDuration(long duration) {
        // Hours appear only when non-zero: 3725 gives 01:02:05, while 65 gives 01:05. Minutes come
        // from the remainder after whole hours, so they stay below 60.
        long m = duration % 3600 / 60;
        long s = duration % 60;
        long h = duration / 3600;
        return (h != 0 ? padTwoDigits(h) + ":" : "") + padTwoDigits(m) + ":" + padTwoDigits(s);
    }

    // 两位补零
    public static String padTwoDigits(long number) {
        // Adds a leading zero below 10, so 5 gives 05 and 12 stays 12; values of 100 or more keep
        // all their digits.
        return (number < 10 ? "0" : "") + number;
    }

    /**
     * 更新进度
     *
     * @param bundle 播放事件参数
     */
    @SuppressLint("SetTextI18n")
    public final void updateProgress(Bundle bundle) {
        // Player events are ignored for as long as the user is dragging.
        if (seeking) return;

        // A missing key reads as 0. The second values feed the label; the millisecond values feed
        // the seek bar.
        int progress = bundle.getInt("EVT_PLAY_PROGRESS"); // 秒
        int duration = bundle.getInt("EVT_PLAY_DURATION"); // 秒
        int progressMs = bundle.getInt("EVT_PLAY_PROGRESS_MS");
        int durationMs = bundle.getInt("EVT_PLAY_DURATION_MS");
        long cur = System.currentTimeMillis();
        // abs lets updates continue if the clock moves backwards. Events closer than 500 ms to the
        // last accepted one are dropped, so events at 0, 300 and 600 ms update only at 0 and 600.
        long interval = Math.abs(cur  - lastUpdateMillis);
        if(interval < 500) {
            return;
        }
        lastUpdateMillis = cur;

        if (seekBar != null) {
            // Max is set before progress so that the new progress is not clamped against the
            // previous, possibly smaller, max.
            seekBar.setMax(durationMs);
            seekBar.setProgress(progressMs);
        }

        //当进度改变的时候，修改显示文本的内容
        if (timeText != null) {
            timeText.setText(formatDuration(progress) + "/" + formatDuration(duration));
        }

    }
}
