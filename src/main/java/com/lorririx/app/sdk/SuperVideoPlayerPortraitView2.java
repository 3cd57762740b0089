/*
 * Shows a portrait on-demand video player: a view inflated from a layout holds the video surface,
 * title bar, control bar, thin bottom progress bar, replay label and loading spinner, and a
 * TXVodPlayer renders into that surface. The constructors call init, which builds the views first
 * and then the player, because the player needs the video surface. Player events drive the
 * widgets: the spinner hides at start, progress events fill the time labels and both bars, and the
 * end event shows the replay label and tells the callback. Touches toggle the bars, and a delayed
 * handler message hides them again five seconds after the last touch or seek.
 */
package com.lorririx.app.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.impl.ClickTimer;
import com.lorririx.inquistive.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/*
 * 竖屏点播播放器视图
 * */
public class SuperVideoPlayerPortraitView2 extends RelativeLayout {
    /**
     * Lets the host react to a tap on the title bar and to the end of playback; the view only
     * calls it when one has been set.
     */
    public interface PlayerViewCallback {
        void onBack();

        void onPlayEnd();
    }

    public Context                 context;
    public TXCloudVideoView        videoView;
    public PlayerViewCallback      callback;
    public SuperPlayerModel        playerModel;
    /**
     * Both hold whole seconds: the progress handler divides the millisecond values by 1000,
     * dropping the remainder.
     */
    public long                    duration, progress;
    public SeekBar                 seekBar;
    public LinearLayout            progressLayout;
    public ImageView               startButton;
    public RelativeLayout          titleLayout;
    public TextView                titleText;
    public TextView                currentTimeText;
    public TextView                totalTimeText;
    public ProgressBar             bottomProgress;
    public TextView                replayText;
    public ProgressBar             loadingProgress;

    /**
     * Stays null only until init finishes; pausePlay, resumePlay, setSeek and releasePlayer still
     * check for null, but play does not.
     */
    public TXVodPlayer             vodPlayer;

    /**
     * Both constructors build the whole view at once, so every field is set by the time the
     * constructor returns.
     */
    public SuperVideoPlayerPortraitView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperVideoPlayerPortraitView2(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public long getDuration() {
        return duration;
    }
    public long getProgress() {
        return progress;
    }

    /**
     * Creates the player, sets its rendering and decoding options, wires its events to the
     * widgets, and binds it to videoView, which initView must already have assigned.
     */
    public final void initPlayer() {

        // 创建player对象
        vodPlayer = new TXVodPlayer(context);
        // 渲染模式
        vodPlayer.setRenderMode(1);
        //竖屏播放
        vodPlayer.setRenderRotation(0);
        //开启硬件加速
        vodPlayer.enableHardwareDecode(true);

        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @SuppressLint("SetTextI18n") @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
                // The start branch hides the spinner and replay label, sets the pause icon and
                // starts the five-second hide timer, so the bars fade once playback is under way.
                if (event == 2004) {
                    //1 开始播放
                    loadingProgress.setVisibility(INVISIBLE);
                    replayText.setVisibility(INVISIBLE);
                    startButton.setImageResource(R.drawable.jz_pause_normal);
                    scheduleHide();
                } else if (event == 2005) {
                    //2 更新进度
                    int progressMs = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    // Integer division truncates, so 2999 ms becomes 2 seconds.
                    progress = progressMs / 1000;
                    duration = bundle.getInt("EVT_PLAY_DURATION_MS") / 1000;
                    currentTimeText.setText(SuperVideoPlayerLandscapeView2.formatTime(progress));
                    totalTimeText.setText(SuperVideoPlayerLandscapeView2.formatTime(duration));
                    // Worked example: progress 30 and duration 120 give 0.25, and with the bar's
                    // maximum of 100 both bars move to 25. With duration 0, a non-zero progress
                    // counts as full, while a progress of 0 leaves the bars empty.
                    float pro = duration > 0 ? (float) progress / duration : 1;
                    if (progress == 0) {
                        pro = 0;
                    }
                    // Skips the update when progress has run past duration, since that ratio would
                    // exceed 1.
                    if (pro >= 0 && pro <= 1) {
                        int pp = Math.round(pro * seekBar.getMax());
                        seekBar.setProgress(pp);
                        bottomProgress.setProgress(pp);
                    }
                } else if (event == 2006) {
                    //3 播放完成
                    startButton.setVisibility(GONE);
                    replayText.setVisibility(VISIBLE);

                    if (callback != null) {
                        callback.onPlayEnd();
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        vodPlayer.setPlayerView(videoView);
    }

    public void setPlayerViewCallback(PlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes milliseconds and passes whole seconds to the player, so 4500 becomes 4.
     */
    public void setSeek(int msec) {
        if (vodPlayer == null) {
            return;
        }
        //直接设置当前得位置
        vodPlayer.seek(msec / 1000);
    }
    //region 按钮UI显示逻辑
    @SuppressLint("HandlerLeak")
    public final Handler           hideHandler = new Handler() {

        @SuppressLint("HandlerLeak") @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Acts only on message 102, the code that scheduleHide posts.
            switch (msg.what) {
                case 102:
                    // 隐藏title和底部控制栏
                    int visibility = progressLayout.getVisibility();
                    // Hides the bars only if they are shown, so a late message cannot undo a
                    // toggle the user made by hand.
                    if (visibility == VISIBLE) {
                        titleLayout.setVisibility(INVISIBLE);
                        progressLayout.setVisibility(INVISIBLE);
                        startButton.setVisibility(INVISIBLE);
                        bottomProgress.setVisibility(VISIBLE);
                    }

                    break;

                default:
                    break;
            }
        }
    };

    //region 创建播放View
    @SuppressLint({ "InflateParams", "ClickableViewAccessibility" })
    public final void initView() {
        // Looks up every widget from the inflated layout and stores it in its field before the
        // listeners below use them. The layout is then added as this view's only child.
        View view =
            LayoutInflater.from(context).inflate(R.layout.superplayer_vod_por_view, null);
        RelativeLayout rlContent = view.findViewById(R.id.rl_content);
        videoView = view.findViewById(R.id.superplayer_cloud_video_view);
        titleLayout = view.findViewById(R.id.rl_title);
        titleText = view.findViewById(R.id.tv_title);
        progressLayout = view.findViewById(R.id.ll_play_progress);
        currentTimeText = view.findViewById(R.id.tv_current);
        totalTimeText = view.findViewById(R.id.tv_total);
        seekBar = view.findViewById(R.id.bottom_seek_progress);
        bottomProgress = view.findViewById(R.id.bottom_progress);
        startButton = view.findViewById(R.id.iv_start);
        replayText = view.findViewById(R.id.tv_replay);
        loadingProgress = view.findViewById(R.id.pb_loading);
        addView(view);
        // 播放器点击事件
        replayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayText.setVisibility(INVISIBLE);
                // Replays the model from the last play call, so play must have run at least once
                // before the label is shown.
                play(playerModel);
            }
        });
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBack();
                }
            }
        });
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Cancels any pending hide on each touch-down, so the bars cannot vanish while
                    // a finger is on the screen.
                    hideHandler.removeMessages(102);
                    //快速点击
                    if (!ClickTimer.isClickAfter500()) {
                        return true;
                    }
                    // 显示、或隐藏title和底部控制栏
                    if (progressLayout.getVisibility() == INVISIBLE) {
                        titleLayout.setVisibility(VISIBLE);
                        progressLayout.setVisibility(VISIBLE);
                        if (replayText.getVisibility() == INVISIBLE) {
                            startButton.setVisibility(VISIBLE);
                        }
                        bottomProgress.setVisibility(INVISIBLE);
                    } else {
                        titleLayout.setVisibility(INVISIBLE);
                        progressLayout.setVisibility(INVISIBLE);
                        startButton.setVisibility(INVISIBLE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    //触摸屏幕抬起后，5秒内如果不进行操作，则隐藏上下两边栏
                    scheduleHide();
                }
                // Returning true keeps the gesture here, so this view still receives the ACTION_UP
                // that restarts the hide timer.
                return true;
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected button means paused. Each tap flips the state and then pauses or
                // resumes to match.
                startButton.setSelected(!startButton.isSelected());
                if (startButton.isSelected()) {
                    //暂停
                    pausePlay();
                } else {
                    //继续
                    resumePlay();
                }
            }
        });
        seekBar.setProgress(0);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
                LogUtils.e("222\u6ed1\u52a8\u4f4d\u7f6eprogress = " + progress + ";fromUser = " + fromUser);

                // While the thumb is dragged, only the time label follows it, for example 40 of
                // 100 over 150 seconds shows the time for 60 s; the player does not move until the
                // touch ends.
                if (fromUser) {
                    float pro = (float) progress / seekBar.getMax();
                    long duration2 = (long) (pro * duration);
                    String durationStr = SuperVideoPlayerLandscapeView2.formatTime(duration2);
                    currentTimeText.setText(durationStr);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing also clears every pending hide message, so the bars stay up during the
                // drag.
                pausePlay();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (vodPlayer != null) {
                    // Turns the bar position into seconds, as 40 of 100 over 150 seconds gives 60.
                    // It seeks there, clears the paused state, resumes and restarts the hide
                    // timer.
                    float pro = (float) seekBar.getProgress() / seekBar.getMax();
                    long seekTo = (long) (pro * duration);
                    String durationStr = SuperVideoPlayerLandscapeView2.formatTime(seekTo);
                    currentTimeText.setText(durationStr);
                    vodPlayer.seek((int) seekTo);
                    startButton.setSelected(false);
                    resumePlay();
                    scheduleHide();
                }
            }
        });
    }

    // 5秒后隐藏控制栏
    public final void scheduleHide() {
        // Each call adds another delayed message without cancelling earlier ones. The touch
        // handler and pausePlay clear them first.
        Message message = hideHandler.obtainMessage();
        message.what = 102;
        hideHandler.sendMessageDelayed(message, 5000);
    }
    //endregion
    //endregion

    //region init+setView
    public final void init(Context context) {
        // initView must run before initPlayer, because the player is bound to the videoView that
        // initView looks up.
        this.context = context;
        initView();
        initPlayer();
    }

    public void pausePlay() {
        if (vodPlayer == null) {
            return;
        }

        // Clears every queued message, so the bars are not hidden while playback is paused.
        hideHandler.removeCallbacksAndMessages(null);

        startButton.setImageResource(R.drawable.jz_play_normal);
        vodPlayer.pause();
    }

    public void resumePlay() {
        if (vodPlayer == null) {
            return;
        }

        startButton.setImageResource(R.drawable.jz_pause_normal);
        vodPlayer.resume();
    }
    //endregion

    public void play(SuperPlayerModel superPlayerModel) {
        loadingProgress.setVisibility(VISIBLE);
        playerModel = superPlayerModel;
        // Starts loading the stream; the spinner shown above stays visible until the player's
        // start event hides it.
        vodPlayer.startPlay(superPlayerModel.url);
        titleText.setText(superPlayerModel.title);
    }

    public void releasePlayer() {
        if (vodPlayer == null) {
            return;
        }
        // Stops playback and then tears down the video surface; vodPlayer is not cleared, so the
        // null check does not stop a second call.
        vodPlayer.stopPlay(true);
        videoView.onDestroy();
    }
}
