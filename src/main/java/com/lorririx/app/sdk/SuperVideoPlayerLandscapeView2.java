/*
 * Landscape video player view: it inflates a layout of overlay controls over a TXCloudVideoView,
 * builds a TXVodPlayer bound to that view, and routes touches and clicks to playback and
 * visibility changes. Construction runs initViews and then initPlayer, so the widgets exist before
 * the player and its listener use them. Player progress events update the shared progress and
 * duration fields (whole seconds), the seek bar and the time label; the seek bar, the quality
 * switch and the touch handler then read those fields. A Handler message with what 101 hides the
 * overlay five seconds after scheduleHide, and touches and pauses cancel it. An optional
 * PlayerViewCallback is told of clicks, progress, play end, control visibility and play-state
 * changes.
 */
package com.lorririx.app.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.lorririx.app.impl.ClickTimer;
import com.lorririx.inquistive.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

@SuppressLint("InflateParams")
public class SuperVideoPlayerLandscapeView2 extends RelativeLayout {
    public Context context;
    /**
     * Only checked for null before a quality switch in this view.
     */
    public SuperPlayerModel superPlayerModel;

    /**
     * Render target found in initViews and bound to the player in initPlayer.
     */
    public TXCloudVideoView cloudVideoView;

    /**
     * 标题的layout
     */
    public RelativeLayout titleLayout;
    /**
     * 返回按钮
     */
    public ImageView backButton;
    /**
     * 返回按钮旁边的标题
     */
    public TextView titleText;
    /**
     * 全屏按钮
     */
    public ImageView fullscreenButton;
    /**
     * 投屏按钮
     */
    public ImageView dlanButton;
    /**
     * 播放进度相关的layout
     */
    public LinearLayout playProgressLayout;
    /**
     * 播放相关的按钮
     */
    public ImageView playButtonCenter;
    /**
     * 拖动的进度条
     */
    public SeekBar seekBar;
    /**
     * 播放的当前进度
     */
    public TextView currentTimeText;
    /**
     * 显示的清晰度
     */
    public TextView clarityText;
    /**
     * 显示的清晰度列表
     */
    public SuperVideoQualityView qualityView;
    /**
     * 静音的按钮
     */
    public ImageView soundButton;
    /**
     * 退出全屏的按钮
     */
    public ImageView smallScreenButton;
    /**
     * 播放的按钮，有暂停和播放两种状态
     */
    public ImageView startButton;
    /**
     * 加载视频资源时的显示的loading
     */
    public ProgressBar loadingBar;

    /**
     * True when the last press on the content area came while progress was under five seconds; it
     * can also be set from outside.
     */
    public boolean clickFiveSecond;

    /**
     * Last reported play position in whole seconds; a quality switch also restarts from this
     * value.
     */
    public long progress;

    /**
     * Clip length in whole seconds from the last progress event; it is 0 until then, which makes
     * every seek-bar position 0.
     */
    public long duration;

    /**
     * Built in initPlayer during construction.
     */
    public TXVodPlayer vodPlayer;

    public boolean jumpedFullscreen;

    /**
     * Optional listener; every call site checks it for null.
     */
    public PlayerViewCallback playerViewCallback;

    /**
     * Both constructors build the widgets and the player immediately through init.
     */
    public SuperVideoPlayerLandscapeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperVideoPlayerLandscapeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 显示控制界面
     */
    public void showControls() {
        // Drops any pending hide message before rescheduling at the end, so after this call one
        // five-second countdown is pending.
        handler.removeMessages(101);

        backButton.setVisibility(VISIBLE);
        titleText.setVisibility(VISIBLE);

        // Shows the expanded set (back, title, cast, clarity and the exit button) and hides the
        // fullscreen and sound buttons; the back, title, cast and small-screen handlers apply the
        // exact inverse.
        fullscreenButton.setVisibility(GONE);
        dlanButton.setVisibility(VISIBLE);


        clarityText.setVisibility(VISIBLE);

        soundButton.setVisibility(GONE);
        smallScreenButton.setVisibility(VISIBLE);

        if (playerViewCallback != null) {
            playerViewCallback.onControlsShown();
        }

        scheduleHide();
    }

    public final void initPlayer() {
        // getExternalFilesDir returns null when shared storage is unavailable; the global cache
        // folder and size are then left unset, but the player is still created.
        File sdcardDir = context.getExternalFilesDir(null);
        if (sdcardDir != null) {
            String sdcardPath = sdcardDir.getPath();
            TXPlayerGlobalSetting.setCacheFolderPath(sdcardPath + "/hqsjcache");
            // 设置最大缓存大小
            TXPlayerGlobalSetting.setMaxCacheSize(200);
        }
        vodPlayer = new TXVodPlayer(context);
        // 渲染模式
        vodPlayer.setRenderMode(1);
        // 画面不旋转
        vodPlayer.setRenderRotation(0);
        // 开启硬件解码
        vodPlayer.enableHardwareDecode(true);

        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        playConfig.setEnableAccurateSeek(true);
        // 资源缓存个数
        playConfig.setMaxCacheItems(5);
        // 控制播放事件通知的频率
        playConfig.setProgressInterval(200);
        // 最大缓存，MB
        playConfig.setMaxBufferSize(50);
        vodPlayer.setConfig(playConfig);

        // The listener receives every player event; only three codes are handled and all others
        // are ignored.
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // 2013：点播准备完成，2005：播放进度，2006：播放结束
                if (event == 2013) {
                    // When preparation is done, hides the loading bar, switches both play buttons
                    // to their pause icons and starts the auto-hide countdown.
                    loadingBar.setVisibility(GONE);
                    playButtonCenter.setImageResource(R.mipmap.animation_icon_pause);
                    startButton.setImageResource(R.drawable.jz_pause_normal);
                    scheduleHide();
                } else if (event == 2005) {
                    // Millisecond values are divided with integer division, so 90999 ms becomes 90
                    // s. The seconds go into the shared fields read by seeks, the quality switch
                    // and the touch handler.
                    progress = param.getInt("EVT_PLAY_PROGRESS_MS") / 1000;
                    duration = param.getInt("EVT_PLAY_DURATION_MS") / 1000;
                    currentTimeText.setText(formatTime(progress) + "/" + formatTime(duration));
                    // Fraction for the seek bar: 90 of 180 s gives 0.5, which sets progress 50 at
                    // max 100. With no duration the fraction is 1.0 unless progress is also 0,
                    // which forces 0. A fraction outside 0..1, as when progress is past duration,
                    // leaves the bar untouched.
                    float value = duration > 0 ? (float) progress / duration : 1.0f;

                    if (progress == 0) {
                        value = 0;
                    }
                    if (value >= 0.0f && value <= 1.0f) {
                        int varPro = Math.round(value * seekBar.getMax());
                        seekBar.setProgress(varPro);
                    }
                    if (playerViewCallback != null) {
                        playerViewCallback.onProgressUpdate(progress, duration);
                    }
                } else if (event == 2006) {
                    if (playerViewCallback != null) {
                        playerViewCallback.onPlayEnd();
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
        // Binds video output to the view found in initViews, which must run first or
        // cloudVideoView would be null.
        vodPlayer.setPlayerView(cloudVideoView);
    }

    /**
     * Formats whole seconds. 125 gives minute 2 and second 5, so "02:05". 3725 gives hour 1,
     * minute 2 and second 5, so "01:02:05". Hours appear only when at least one full hour is
     * present.
     */
    public static String formatTime(long time) {
        long hour = time / 3600;
        long minite = (time % 3600) / 60;
        long second = time % 60;
        if (hour == 0) {
            return padTwoDigits(minite) + ":" + padTwoDigits(second);
        } else {
            return padTwoDigits(hour) + ":" + padTwoDigits(minite) + ":" + padTwoDigits(second);
        }
    }

    /**
     * Prefixes a zero only below 10, so 7 becomes "07" while 12 and 123 are returned as they are.
     */
    public static String padTwoDigits(long num) {
        return (num < 10 ? "0" : "") + String.valueOf(num);
    }

    /**
     * 初始化所有的控件
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {

        // Inflated with no parent, so layout parameters on the XML root are not applied; the
        // content is added to this layout later with addView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.superplayer_vod_lan_view, null);
        RelativeLayout contentLayout = contentView.findViewById(R.id.rl_content);
        cloudVideoView = contentView.findViewById(R.id.superplayer_cloud_video_view);
        titleLayout = contentView.findViewById(R.id.rl_title);
        backButton = contentView.findViewById(R.id.iv_back);
        titleText = contentView.findViewById(R.id.tv_title);
        fullscreenButton = contentView.findViewById(R.id.fullscreen);
        dlanButton = contentView.findViewById(R.id.iv_dlan_video);
        playProgressLayout = contentView.findViewById(R.id.ll_play_progress);
        playButtonCenter = contentView.findViewById(R.id.iv_start2);
        seekBar = contentView.findViewById(R.id.bottom_seek_progress);
        currentTimeText = contentView.findViewById(R.id.tv_current);
        clarityText = contentView.findViewById(R.id.tv_clarity);
        qualityView = contentView.findViewById(R.id.superplayer_vod_quality);
        soundButton = contentView.findViewById(R.id.iv_sound);
        smallScreenButton = contentView.findViewById(R.id.iv_small_screen);
        startButton = contentView.findViewById(R.id.iv_start);
        loadingBar = contentView.findViewById(R.id.pb_loading);

        ViewGroup.LayoutParams params = qualityView.getLayoutParams();
        if (params == null) {
            // Width is a third of ScreenUtils.getScreenWidth() and height fills the parent, whether or not the layout had
            // params.
            params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 3, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ScreenUtils.getScreenWidth() / 3;
        }
        qualityView.setLayoutParams(params);

        // Switching quality restarts playback from the chosen entry's URL at the last reported
        // second: stopPlay, then setStartTime(progress), then startPlay. While superPlayerModel is
        // null nothing happens and the list stays open.
        qualityView.setCallback(new SuperVideoQualityView.Callback() {
            @Override
            public void onQualitySelect(VideoQuality quality) {
                if (superPlayerModel != null) {
                    vodPlayer.stopPlay(false);
                    vodPlayer.setStartTime(progress);
                    vodPlayer.startPlay(quality.url);
                    clarityText.setText(quality.title);
                    qualityView.setVisibility(GONE);
                }
            }
        });

        addView(contentView);

        // Back, title, cast and small-screen clicks collapse the controls; the centre and bottom
        // play buttons share the same toggle logic.
        backButton.setOnClickListener(this::onBackClick);
        titleText.setOnClickListener(this::onTitleClick);
        fullscreenButton.setOnClickListener(this::onFullscreenClick);
        dlanButton.setOnClickListener(this::onDlanClick);
        clarityText.setOnClickListener(this::onClarityClick);
        smallScreenButton.setOnClickListener(this::onSmallScreenClick);
        // The content area's touch listener consumes every event. It toggles the overlay on press
        // and restarts the hide countdown on release.
        contentLayout.setOnTouchListener(this::onLayoutTouch);
        playButtonCenter.setOnClickListener(this::onStartClick);
        startButton.setOnClickListener(this::onStartClick2);
        soundButton.setOnClickListener(v -> onSoundClick(contentLayout, v));

        // The seek bar works in hundredths of the duration, and a position in seconds is progress
        // / max * duration.
        seekBar.setProgress(0);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label, so the player's own setProgress calls do not
                // format it again here. For example, dragging to 30 with a 200 s duration shows
                // 01:00.
                if (fromUser) {
                    float position = (float) progress / seekBar.getMax() * duration;
                    currentTimeText.setText(formatTime((long) position) + "/" + formatTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag closes the quality list and pauses playback. Pausing also
                // cancels the hide countdown, so the overlay stays up during the drag.
                if (SuperVideoPlayerLandscapeView2.this.qualityView.getVisibility() == View.VISIBLE) {
                    SuperVideoPlayerLandscapeView2.this.qualityView.setVisibility(GONE);
                }
                if (playerViewCallback != null) {
                    playerViewCallback.onViewClicked(SuperVideoPlayerLandscapeView2.this.seekBar);
                }
                pausePlay();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the icons return to pause and the toggle is cleared, so the next
                // play-button tap pauses again. The seek target is in seconds: 30 of 100 on a 200
                // s clip seeks to 60.
                if (vodPlayer != null) {
                    playButtonCenter.setImageResource(R.mipmap.animation_icon_pause);
                    startButton.setImageResource(R.drawable.jz_pause_normal);
                    startButton.setSelected(false);
                    float position = (float) seekBar.getProgress() / seekBar.getMax() * duration;
                    LogUtils.e("跳转到position = " + position);
                    vodPlayer.seek((int) position);

                    // Resume is posted 100 ms later on the label's message queue, so it runs after
                    // the seek call has been issued; the null check covers the field being cleared
                    // in the meantime.
                    currentTimeText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (vodPlayer != null) {
                                vodPlayer.resume();
                            }
                        }
                    }, 100);

                    currentTimeText.setText(formatTime((long) position) + "/" + formatTime(duration));
                    scheduleHide();
                }
            }
        });
    }

    /**
     * The order matters: initViews creates cloudVideoView and the widgets that initPlayer binds
     * and its listener updates. The handler field is already set here, because instance
     * initializers run right after super and before the rest of the constructor body.
     */
    public final void init(Context context) {
        this.context = context;
        initViews();
        initPlayer();
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Does nothing before a player exists. Otherwise it cancels the pending hide so the
        // controls stay visible while paused, then shows the play icons.
        if (vodPlayer == null) {
            return;
        }

        handler.removeMessages(101);

        playButtonCenter.setImageResource(R.mipmap.animation_icon_play);
        startButton.setImageResource(R.drawable.jz_play_normal);
        vodPlayer.pause();
    }

    /**
     * 继续播放
     */
    public void resumePlay() {
        // Restores the pause icons and resumes. Unlike the release of a seek drag, it schedules no
        // hide, so the overlay stays until the next touch release or scheduleHide call.
        if (vodPlayer == null) {
            return;
        }

        playButtonCenter.setImageResource(R.mipmap.animation_icon_pause);
        startButton.setImageResource(R.drawable.jz_pause_normal);
        vodPlayer.resume();
    }

    /**
     * 控制界面5秒自动消失
     */
    public final void scheduleHide() {
        // Each call queues one more message 101 without removing earlier ones; callers that want a
        // single countdown remove pending ones first, as showControls does.
        Message msg = handler.obtainMessage();
        msg.what = 101;
        handler.sendMessageDelayed(msg, 5000);
    }

    /**
     * With the quality list open, the first tap only closes it. Otherwise the callback hears of
     * the click, then the controls switch to their collapsed set, the inverse of showControls.
     */
    private void onBackClick(View v) {
        if (qualityView.getVisibility() == View.VISIBLE) {
            qualityView.setVisibility(GONE);
            return;
        }
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(backButton);
        }
        backButton.setVisibility(GONE);

        titleText.setVisibility(GONE);

        fullscreenButton.setVisibility(VISIBLE);
        dlanButton.setVisibility(GONE);

        clarityText.setVisibility(GONE);

        soundButton.setVisibility(VISIBLE);

        smallScreenButton.setVisibility(GONE);

        if (playerViewCallback != null) {
            playerViewCallback.onControlsHidden();
        }
    }

    /**
     * Same collapse as onBackClick, reporting titleText as the clicked view.
     */
    private void onTitleClick(View v) {
        if (qualityView.getVisibility() == View.VISIBLE) {
            qualityView.setVisibility(GONE);
            return;
        }
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(titleText);
        }
        backButton.setVisibility(GONE);

        titleText.setVisibility(GONE);

        fullscreenButton.setVisibility(VISIBLE);
        dlanButton.setVisibility(GONE);

        clarityText.setVisibility(GONE);

        soundButton.setVisibility(VISIBLE);

        smallScreenButton.setVisibility(GONE);

        if (playerViewCallback != null) {
            playerViewCallback.onControlsHidden();
        }
    }

    /**
     * Ignored until a progress event has reported at least one whole second, because progress
     * stays 0 before that.
     */
    private void onFullscreenClick(View v) {
        if (progress == 0) {
            return;
        }
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(fullscreenButton);
        }
        setJumpedFullscreen(true);
        showControls();
    }

    /**
     * While the quality list is open the tap is ignored and the list stays open, unlike back and
     * title. Otherwise it collapses the controls, then reports onControlsHidden followed by
     * onDlanSelected.
     */
    private void onDlanClick(View v) {
        if (qualityView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(dlanButton);
        }
        backButton.setVisibility(GONE);

        titleText.setVisibility(GONE);

        fullscreenButton.setVisibility(VISIBLE);
        dlanButton.setVisibility(GONE);

        clarityText.setVisibility(GONE);

        soundButton.setVisibility(VISIBLE);

        smallScreenButton.setVisibility(GONE);

        if (playerViewCallback != null) {
            playerViewCallback.onControlsHidden();
        }

        if (playerViewCallback != null) {
            playerViewCallback.onDlanSelected();
        }
    }

    /**
     * Opens the quality list. Tapping the content area, back, title or a play button closes it,
     * and so does the hide timer.
     */
    private void onClarityClick(View v) {
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(clarityText);
        }
        qualityView.setVisibility(VISIBLE);
    }

    /**
     * Like onDlanClick, ignored while the quality list is open; otherwise the same collapse as
     * back.
     */
    private void onSmallScreenClick(View v) {
        if (qualityView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(smallScreenButton);
        }
        backButton.setVisibility(GONE);

        titleText.setVisibility(GONE);

        fullscreenButton.setVisibility(VISIBLE);
        dlanButton.setVisibility(GONE);

        clarityText.setVisibility(GONE);

        soundButton.setVisibility(VISIBLE);

        smallScreenButton.setVisibility(GONE);

        if (playerViewCallback != null) {
            playerViewCallback.onControlsHidden();
        }

    }

    /**
     * On press it records whether playback is under five seconds, cancels the hide timer, and
     * drops the press when ClickTimer.isClickAfter500() is false. An open quality list is closed
     * instead of toggling. Otherwise the title, progress row and start button flip together
     * between visible and invisible, following the progress row's state. Release restarts the
     * countdown. Returning true makes the rest of the gesture come here.
     */
    private boolean onLayoutTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (progress < 5) {
                clickFiveSecond = true;
            } else {
                clickFiveSecond = false;
            }
            handler.removeMessages(101);
            if (!ClickTimer.isClickAfter500())
                return true;
            if (qualityView.getVisibility() == VISIBLE) {
                qualityView.setVisibility(GONE);
                return true;
            }
            if (playProgressLayout.getVisibility() == View.INVISIBLE) {
                titleLayout.setVisibility(VISIBLE);
                playProgressLayout.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
            } else {
                titleLayout.setVisibility(View.INVISIBLE);
                playProgressLayout.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            scheduleHide();
        }
        return true;
    }

    /**
     * Selected means paused: a tap on a playing video selects and pauses, and the next tap clears
     * and resumes. The callback receives the selected state, which is true when now paused.
     */
    private void onStartClick(View v) {
        if (qualityView.getVisibility() == View.VISIBLE) {
            qualityView.setVisibility(GONE);
            return;
        }
        startButton.setSelected(!startButton.isSelected());
        if (startButton.isSelected()) {
            pausePlay();
        } else {
            resumePlay();
        }
        if (playerViewCallback != null) {
            playerViewCallback.onPlayStateChanged(startButton.isSelected());
        }
    }

    /**
     * Same toggle as onStartClick for the bottom button. Both use startButton's selected state, so
     * either button can undo the other.
     */
    private void onStartClick2(View v) {
        if (qualityView.getVisibility() == View.VISIBLE) {
            qualityView.setVisibility(GONE);
            return;
        }
        startButton.setSelected(!startButton.isSelected());
        if (startButton.isSelected()) {
            pausePlay();
        } else {
            resumePlay();
        }
        if (playerViewCallback != null) {
            playerViewCallback.onPlayStateChanged(startButton.isSelected());
        }
    }

    /**
     * Reports the content layout, not the button, as the clicked view. ADJUST_SAME with
     * FLAG_SHOW_UI brings up the system volume panel for the music stream without changing the
     * level; any failure is printed and ignored.
     */
    private void onSoundClick(RelativeLayout contentLayout, View v) {
        if (playerViewCallback != null) {
            playerViewCallback.onViewClicked(contentLayout);
        }
        try {
            AudioManager audioMgr = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 控制界面消失处理
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        // Runs on the looper of the thread that created this view, since the handler was built
        // with no explicit looper. Only message 101 acts: it hides the title row, progress row and
        // start button and closes the quality list, and the buttons inside the title row keep
        // their last visibility.
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                titleLayout.setVisibility(View.INVISIBLE);
                playProgressLayout.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                qualityView.setVisibility(View.GONE);

            }
        }
    };

    public SuperPlayerModel getCurrentSuperPlayerModel() {
        return superPlayerModel;
    }

    /**
     * Duration and progress are whole seconds from the last progress event; both are 0 before one
     * arrives.
     */
    public long getDuration() {
        return duration;
    }

    public PlayerViewCallback getPlayerViewCallback() {
        return playerViewCallback;
    }

    public long getProgress() {
        return progress;
    }

    public void setClickFiveSecond(boolean clickFiveSecond) {
        this.clickFiveSecond = clickFiveSecond;
    }

    /**
     * True shows the fullscreen button and hides cast; false does the reverse. All other controls
     * are left alone.
     */
    public void setDLANVideoGone(boolean variable) {
        if (variable) {
            fullscreenButton.setVisibility(View.VISIBLE);
            dlanButton.setVisibility(View.GONE);
        } else {
            fullscreenButton.setVisibility(View.GONE);
            dlanButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fullscreen click sets this to true; nothing in this view clears it.
     */
    public void setJumpedFullscreen(boolean jumpedFullscreen) {
        this.jumpedFullscreen = jumpedFullscreen;
    }

    public void setPlayerViewCallback(PlayerViewCallback playerViewCallback) {
        this.playerViewCallback = playerViewCallback;
    }

    /**
     * Passes the position straight to the player with no conversion; the seek-bar path passes
     * seconds. Ignored when the player field is null.
     */
    public void setSeek(int position) {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.seek(position);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Every call site checks the callback for null, so none is required. onViewClicked receives
     * the content layout for the sound button and the seek bar when a drag begins.
     */
    public interface PlayerViewCallback {

        /**
         * 视图被点击事件
         *
         * @param v 被点击的view
         */
        void onViewClicked(View v);

        /**
         * 进度更新回调
         */
        void onProgressUpdate(long progress, long duration);

        /**
         * 播放结束事件
         */
        void onPlayEnd();


        /**
         * 控制层被显示了
         */
        void onControlsShown();

        /**
         * 控制层被隐藏了
         */
        void onControlsHidden();

        /**
         * 投屏功能被点击了
         */
        void onDlanSelected();

        /**
         * 播放状态改变
         *
         * @param isPlaying true暂停状态 false 播放状态
         */
        void onPlayStateChanged(boolean isPlaying);

    }
}
