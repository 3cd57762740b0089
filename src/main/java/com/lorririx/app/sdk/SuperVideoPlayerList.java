package com.lorririx.app.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.VideoBarrageBean;
import com.lorririx.app.bean.VideoDetail;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.function.MessageHandler;
import com.lorririx.app.impl.ThrottledClickListener;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SuperVideoPlayerList extends RelativeLayout {
    /**
     * Context passed to the constructor. The click handlers, the fullscreen methods and the
     * keyboard listener cast it to Activity, so the view must be created with an Activity context
     * or those casts throw ClassCastException.
     */
    public Context mContext;
    /**
     * Layout inflated in initViews and added as a child at the video height.
     * adjustLayoutForOrientation switches it between that height and match-parent.
     */
    public View rootView;
    /**
     * Full-size tap target. A tap here first closes the keyboard or an open panel, and only when
     * nothing was closed does it toggle the title and progress rows.
     */
    public RelativeLayout rlRoot;
    /**
     * Holds the playing content. showPlayEndOrError and showVipCharge set it GONE, and the
     * prepared player event sets it VISIBLE again.
     */
    public RelativeLayout rlContent;
    /**
     * Surface bound to the player by setPlayerView at the end of initPlayer, and destroyed in
     * release.
     */
    public TXCloudVideoView txCloudVideoView;
    /**
     * Title bar. It is shown and hidden together with the progress row for the current
     * orientation, and MESSAGE_HIDE_CONTROL hides it.
     */
    public RelativeLayout rlTitle;
    public TextView tvTitle;
    /**
     * Cast button. Its tap leaves fullscreen first and then reports the current model through
     * onDlanClick.
     */
    public ImageView ivDlanVideo;

    /**
     * Announcement and buy row. Its visibility follows mIsShowAnnounce, and its start margin
     * changes between 15 dp and 50 dp with orientation.
     */
    public LinearLayout rlAnnounceBuyFilm;
    public LinearLayout llSmallPlayProgress;//小布局秒数
    public ImageView ivSmallStart;//小布局暂停和开始控制图片
    /**
     * Progress and max are in milliseconds, copied from the progress event. The drag handlers
     * divide by 1000 before seeking.
     */
    public SeekBar seekBarSmallPlayProgress;
    public TextView tvSmallPlayProgress;
    public TextView tvSmallPlayDuration;
    /**
     * Enters landscape fullscreen. Taps are throttled at 350 ms and ignored when the view is
     * already landscape.
     */
    public ImageView ivSmallGotoFull;

    public ProgressBar progressBarLoading;
    /**
     * Loading overlay. playModel makes it full-size with a black or empty background, buffering
     * shrinks it to wrap its spinner, and the end of buffering restores it to full size and black.
     */
    public RelativeLayout rlLoading;
    /**
     * setLoadingAnimationFor casts this view's background to AnimationDrawable, and that animation
     * is the spinner.
     */
    public ImageView ivLoading;

    public ProgressBar progressBarPlayProgress;
    /**
     * Landscape progress row. enterFullscreen shows it and hides the portrait row, and
     * exitFullscreen does the reverse.
     */
    public LinearLayout llBigPlayProgress;//全屏
    public TextView tvBigPlayProgress;
    /**
     * Uses the same millisecond scale as the portrait seek bar. The same progress event feeds both
     * bars.
     */
    public SeekBar seekBarBigPlayProgress;
    public TextView tvBigPlayDuration;
    public ImageView ivBigStart;
    /**
     * Opens the episode panel from the landscape row.
     */
    public TextView tvSelectNumber;
    /**
     * Shows the name of the chosen quality. playModel sets it from multiURLs, and
     * onQualitySelected sets it from the chosen entry.
     */
    public TextView tvBigClarity;
    public ImageView ivBigGotoSmall;


    /**
     * Its selected state is the danmaku on/off flag. It starts selected, and setDanmakuVisible
     * keeps it equal to the visibility passed in.
     */
    public ImageView ivDanmuClose;//弹幕
    /**
     * Prompt that opens the input row. When danmaku are off it becomes INVISIBLE rather than GONE,
     * so its space stays.
     */
    public TextView tvClickSendDanmu;
    /**
     * The send button reads this text. Only clearInput clears it, and exitFullscreen calls
     * clearInput.
     */
    public EditText etInputDanmu;
    public TextView tvDanmuSend;
    /**
     * release sets this to null. After that, setDanmakuVisible, addDanmaku, clearDanmakus,
     * pausePlay and resumePlay leave it alone.
     */
    public DanmuView mDanmuView;
    /**
     * Input row holding the text field and send button. The keyboard listener moves its bottom
     * margin in landscape, and most taps hide it first.
     */
    public LinearLayout llDanmuContainer;

    //画质选择
    public SuperVideoPlayListQualityView superplayer_vod_quality;
    //选集
    public VideoPlaySelectNumberView videoPlaySelectNumberView;

    //vip会员
    public RelativeLayout rlVIPChargeContent;
    /**
     * Shows the blurred cover in showVipCharge. Its height follows the video height in portrait
     * and fills the view in landscape.
     */
    public ImageView ivVIPChargeCover;
    /**
     * Shows the title on the VIP panel and also works as a back button: in landscape it leaves
     * fullscreen, in portrait it finishes the activity.
     */
    public TextView tvVIPChargeTitle;
    public TextView tvVIPCharge;
    /**
     * Buy button. Its text depends on whether the detail is charged or VIP-only, and its
     * background on the orientation at the moment showVipCharge runs.
     */
    public TextView tvGotoVIP;
    //播放结束和错误界面
    public RelativeLayout rlPlayEndAndError;
    /**
     * Background of the end and error panel, loaded blurred from the model's cover URL.
     */
    public ImageView ivPlayEndAndError;
    public TextView tvPlayEndAndError;
    /**
     * Replay button. It restarts mSuperPlayerModel through playModel with no loading background.
     */
    public TextView tvPlayEndRePlay;
    /**
     * Panel title. adjustLayoutForOrientation empties it in portrait and copies tvTitle into it in
     * landscape. It also works as a back button.
     */
    public TextView tvPlayEndTitle;

    /**
     * Only enterFullscreen and exitFullscreen change this. It decides which progress row a root
     * tap toggles and which sizes adjustLayoutForOrientation applies.
     */
    public boolean mIsPortrait = true;
    /**
     * While true, the progress event leaves the portrait label and bar alone, so the dragged
     * position is not overwritten.
     */
    public boolean mIsSmallSeekBarChanging = false;   // 手指是否正在调整播放进度（用于手势快进或后退）
    public boolean mIsBigSeekBarChanging = false;   // 手指是否正在调整播放进度（用于手势快进或后退）

    /**
     * Set by setOnVideoPlayCallBack. It receives the UI events, and initPlayer forwards every
     * player event to it.
     */
    public VideoPlayCallback mVideoPlayCallback;   //视频播放回调
    /**
     * Set through setIsShowingExpressAD. While true, most taps only call onAdStateChanged(false)
     * and stop there.
     */
    public boolean mIsShowingExpressAD = false;  //插屏广告是否在显示
    /**
     * Stored by setAnnounceVisible so enterFullscreen and exitFullscreen can show the row again
     * after the orientation changes.
     */
    public boolean mIsShowAnnounce;  //公告和购买布局是否显示

    /**
     * Created in initPlayer and set to null in release. pausePlay, resumePlay and the seek
     * handlers return early when it is null.
     */
    public TXVodPlayer mVodPlayer;
    /**
     * Set by playModel. The replay button, quality switching and the cover images in the end and
     * VIP panels read it.
     */
    public SuperPlayerModel mSuperPlayerModel;                 // 当前的model
    /**
     * Whole seconds from the latest progress event, truncated, so 65900 ms gives 65. Both stay 0
     * until the first progress event. currentSeconds becomes the start time when the quality
     * changes.
     */
    public int currentSeconds = 0, totalSeconds = 0;
    /**
     * playModel and resumePlay set it true, and pausePlay and the end event set it false. The play
     * buttons choose pause or resume from it.
     */
    public boolean mIsPlaying = false;   //视频是否正在播放
    /**
     * These are danmaku held back while paused. resumePlay replays them, and the handler removes
     * each one from the list once it has been shown.
     */
    public final List<VideoBarrageBean> mListDanmu = new ArrayList<>();

    /**
     * The three message codes share one handler, so cancelHideControls and release target them by
     * code.
     */
    private static final int MESSAGE_HIDE_CONTROL = 103;
    private static final int MESSAGE_SEND_DANMU = 105;
    private static final int MESSAGE_REMOVE_DANMU = 106;
    /**
     * Handles the three message codes this view posts through MessageHandler. The hide code hides
     * controls, the send code shows a queued danmaku and drops it from mListDanmu, and the remove
     * code takes a shown danmaku off the view.
     */
    public final MessageHandler.HandleMsgListener mHandleMsgListener = new MessageHandler.HandleMsgListener() {
        @Override
        public void onMessage(Message msg) {
            // Both rows are hidden without checking orientation, because hiding a row that is
            // already GONE changes nothing.
            if (msg.what == MESSAGE_HIDE_CONTROL) {
                rlTitle.setVisibility(GONE);
                llSmallPlayProgress.setVisibility(GONE);
                llBigPlayProgress.setVisibility(GONE);
            } else if (msg.what == MESSAGE_SEND_DANMU) {
                VideoBarrageBean barrageBean = (VideoBarrageBean) msg.obj;
                // isSelf is true, so each replayed entry also gets its own removal message ten
                // seconds later. The size string goes through NumberUtils.parseInt.
                addDanmaku(barrageBean.getContent(), barrageBean.getColor(), NumberUtils.parseInt(barrageBean.getSize()), true);
                // The entry just shown is removed from the queue so that the next resume does not
                // replay it.
                mListDanmu.remove(barrageBean);
            } else if (msg.what == MESSAGE_REMOVE_DANMU) {
                // obj is the item addDanmaku got back from mDanmuView, and a null item is skipped.
                BaseDanmaku danmu = (BaseDanmaku) msg.obj;
                if (danmu != null) {
                    mDanmuView.removeDanmaku(danmu);
                }
            }
        }
    };

    /**
     * 视频播放过程中一些状态的回调
     */
    public interface VideoPlayCallback extends ITXVodPlayListener {
        /**
         * 播放和暂停按钮点击的回调
         *
         * @param isPlay 当前播放状态
         */
        void onPlayToggled(boolean isPlay);

        /**
         * Receives the new selected state of ivDanmuClose after the toggle.
         */
        void onDanmuToggled(boolean isShow);

        /**
         * Receives the non-empty input text. The view neither draws it nor clears the field;
         * sendDanmaku and clearInput exist for that.
         */
        void onSendDanmaku(String danmu);

        /**
         * Position in whole seconds, reported after the player was asked to seek. Nothing is
         * reported when there is no player.
         */
        void onSeekTo(int position);

        /**
         * Receives the Integer from the episode panel. The view only hides the panel and does not
         * change playback itself.
         */
        void onEpisodeSelected(int position);

        /**
         * Receives mSuperPlayerModel, which is null until playModel has run. Fullscreen is left
         * before the call.
         */
        void onDlanClick(SuperPlayerModel model);//点击投屏的接口

        /**
         * Called with the new mIsPortrait after the orientation request and the render mode
         * change, and before the layout is resized.
         */
        void onOrientationChanged(boolean isPortrait);

        /**
         * Called only after the tap passes the dismissal checks.
         */
        void onShareClick();

        /**
         * Comes from the collect icon in the episode panel. The panel stays open, and its collect
         * state changes only through setSelectNumberCollectStatus.
         */
        void onCollectClick();

        /**
         * Called from the announcement row after the view has left fullscreen.
         */
        void onBuyFilmClick();

        // 点击VIP购买
        void onVipBuyClick();

        /**
         * Receives true when entering fullscreen. It receives false when leaving it and from any
         * tap that finds mIsShowingExpressAD set.
         */
        void onAdStateChanged(boolean isShow);//插屏广告显示隐藏

        /**
         * Called at the start of every root tap, even when the tap ends up only closing the
         * keyboard or a panel.
         */
        void onControlsShown();
    }

    /**
     * Both constructors run init, so the views and the player exist once construction returns.
     */
    public SuperVideoPlayerList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperVideoPlayerList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the view tree and wires its listeners. It must run before initPlayer, which binds the
     * player to txCloudVideoView and whose listener updates these views.
     */
    @SuppressLint("InflateParams")
    public final void initViews() {
        // Inflated without a parent, so the layout params are set by hand before the addView call
        // at the end.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_super_video_player_list, null);
        rlRoot = rootView.findViewById(R.id.rlRoot);
        rlContent = rootView.findViewById(R.id.rlContent);
        rlRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onControlsShown();
                }
                // Any root tap hides the input row before the other checks.
                if (llDanmuContainer.getVisibility() == VISIBLE) {
                    llDanmuContainer.setVisibility(GONE);
                }
                Activity activity = (Activity) mContext;
                // The checks below run in order and each one ends the tap: keyboard, ad, quality
                // panel, episode panel, then the VIP and end panels, which swallow the tap without
                // closing.
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }
                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                // These two overlays have their own buttons, so a tap on the background leaves the
                // controls hidden.
                if (rlVIPChargeContent.getVisibility() == VISIBLE) {
                    //如果vip付费内容显示
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    return;
                }

                // The pending auto-hide is cancelled first so an old timer cannot hide controls
                // that this tap just showed.
                cancelHideControls();
                // Portrait pairs the title with the small row and landscape with the big row.
                // Showing them starts a new five-second hide timer; hiding them does not.
                if (mIsPortrait) {
                    if (rlTitle.getVisibility() == GONE) {
                        rlTitle.setVisibility(VISIBLE);
                        llSmallPlayProgress.setVisibility(VISIBLE);
                        scheduleHideControls();
                    } else {
                        rlTitle.setVisibility(GONE);
                        llSmallPlayProgress.setVisibility(GONE);
                    }
                } else {
                    if (rlTitle.getVisibility() == GONE) {
                        rlTitle.setVisibility(VISIBLE);
                        llBigPlayProgress.setVisibility(VISIBLE);
                        scheduleHideControls();
                    } else {
                        rlTitle.setVisibility(GONE);
                        llBigPlayProgress.setVisibility(GONE);
                    }
                }
            }
        });
        txCloudVideoView = rootView.findViewById(R.id.tXCloudVideoView);

        //标题栏
        rlTitle = rootView.findViewById(R.id.rlTitle);//视频标题栏布局
        tvTitle = rootView.findViewById(R.id.tvTitle);//视频标题
        ivDlanVideo = rootView.findViewById(R.id.ivDlanVideo);//投屏图标
        ImageView ivShare = rootView.findViewById(R.id.ivShare);//分享
        // Works as a back button. Unlike the root tap it also closes the end or error panel. Once
        // nothing is left to close, it leaves fullscreen in landscape or finishes the activity in
        // portrait.
        tvTitle.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                //视频标题点击事件
                llDanmuContainer.setVisibility(GONE);
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                LogUtils.e("isShow = " + isShow);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                LogUtils.e("mIsShowingExpressAD = " + mIsShowingExpressAD);
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }
                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    LogUtils.e("superplayer_vod_quality.getVisibility() == View.VISIBLE");
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    LogUtils.e("videoPlaySelectNumberView.getVisibility() == View.VISIBLE");
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                LogUtils.e("mIsPortrait = " + mIsPortrait);
                if (!mIsPortrait) {
                    exitFullscreen();
                } else {
                    activity.finish();
                }
            }
        });
        // Runs the same dismissal chain, drops to portrait if in landscape, then reports the cast
        // tap with the current model.
        ivDlanVideo.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                //投屏点击事件
                llDanmuContainer.setVisibility(GONE);
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                LogUtils.e("键盘是否正在显示isShow = " + isShow);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                LogUtils.e("广告是否正在显示mIsShowingExpressAD = " + mIsShowingExpressAD);
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }

                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    LogUtils.e("清晰度正在显示==========");
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    LogUtils.e("选集正在显示==========");
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                LogUtils.e("是否横竖屏mIsPortrait=" + mIsPortrait);
                if (!isPortrait()) {
                    exitFullscreen();
                }
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onDlanClick(mSuperPlayerModel);
                }
            }
        });
        // Same dismissal chain. Share is reported without changing orientation.
        ivShare.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                llDanmuContainer.setVisibility(GONE);
                //分享点击事件
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }

                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }

                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onShareClick();
                }
            }
        });

        //公告和购买
        rlAnnounceBuyFilm = rootView.findViewById(R.id.llAnnounceBuyFilm);
        // Same dismissal chain. Fullscreen is left before onBuyFilmClick is called.
        rlAnnounceBuyFilm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llDanmuContainer.setVisibility(GONE);
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }

                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }

                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                if (!mIsPortrait) {
                    exitFullscreen();
                }
                //公告购买事件
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onBuyFilmClick();
                }
            }
        });

        //小屏幕底部布局和控制
        llSmallPlayProgress = rootView.findViewById(R.id.llSmallPlayProgress);//竖屏播放进度布局
        ivSmallStart = rootView.findViewById(R.id.ivSmallStart);//竖屏暂停和播放控制图标
        seekBarSmallPlayProgress = rootView.findViewById(R.id.seekBarSmallPlayProgress);//竖屏播放进度
        tvSmallPlayProgress = rootView.findViewById(R.id.tvSmallPlayProgress);//竖屏播放时间文本
        tvSmallPlayDuration = rootView.findViewById(R.id.tvSmallPlayDuration);//竖屏总时间文本
        ivSmallGotoFull = rootView.findViewById(R.id.ivSmallGotoFull);
        // Runs the dismissal chain without hiding the input row, then flips the play state and
        // passes the new value to the callback. With no player, pausePlay and resumePlay both
        // return early, so mIsPlaying and the reported value stay unchanged.
        ivSmallStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }

                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }
                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                //控制暂停和播放图标点击事件
                if (mIsPlaying) {
                    pausePlay();
                } else {
                    resumePlay();
                }

                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onPlayToggled(mIsPlaying);
                }
            }
        });

        /**
         * 小视频进度时间
         */
        seekBarSmallPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, the label shows the dragged time: 125000 ms gives 125 s and
                // "02:05".
                mIsSmallSeekBarChanging = fromUser;//是否正在进行手动拖动
                if (fromUser) {
                    //如果手动拖动
                    tvSmallPlayProgress.setText(formatTime(progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging cancels the hide timer so the row stays visible.
                cancelHideControls();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before the null check, so progress updates resume even
                // without a player.
                mIsSmallSeekBarChanging = false;
                if (mVodPlayer == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Seeks in whole seconds, so 125999 ms goes to 125 s. The hide timer restarts
                // afterwards.
                int seconds = progress / 1000;
                mVodPlayer.seek(seconds);
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onSeekTo(seconds);
                }
                scheduleHideControls();
            }
        });

        //竖屏转横屏（全屏）
        ivSmallGotoFull.setOnClickListener(new ThrottledClickListener(350L) {
            @Override
            public void onFastClick(View v) {
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                if (!mIsPortrait) {
                    return;
                }
                // enterFullscreen cancels and restarts the hide timer itself.
                enterFullscreen();
            }
        });

        //弹幕布局
        mDanmuView = rootView.findViewById(R.id.superplayerDanmukuView);//弹幕显示View
        ivDanmuClose = rootView.findViewById(R.id.ivDanmuClose);//弹幕显示关闭
        tvClickSendDanmu = rootView.findViewById(R.id.tvClickSendDanmu);//发送弹幕
        llDanmuContainer = rootView.findViewById(R.id.llDanmuContainer);//弹幕布局
        etInputDanmu = rootView.findViewById(R.id.etInputDanmu);//输入框
        tvDanmuSend = rootView.findViewById(R.id.tvDanmuSend);//发送

        progressBarLoading = rootView.findViewById(R.id.progressBarLoading);
        rlLoading = rootView.findViewById(R.id.rlLoading);
        ivLoading = rootView.findViewById(R.id.ivLoading);

        progressBarPlayProgress = rootView.findViewById(R.id.progressBarPlayProgress);
        superplayer_vod_quality = rootView.findViewById(R.id.superplayer_vod_quality);//这是清晰度选择布局(竖屏+横屏)
        videoPlaySelectNumberView = rootView.findViewById(R.id.videoPlaySelectNumberView);//选集View

        //====大屏幕底部播放进度布局和控制
        llBigPlayProgress = rootView.findViewById(R.id.llBigPlayProgress);//播放进度和控制布局
        tvBigPlayProgress = rootView.findViewById(R.id.tvBigPlayProgress);//播放时间
        seekBarBigPlayProgress = rootView.findViewById(R.id.seekBarBigPlayProgress);//播放进度
        tvBigPlayDuration = rootView.findViewById(R.id.tvBigPlayDuration);//视频总时间
        ivBigStart = rootView.findViewById(R.id.ivBigStart);//播放控制
        tvSelectNumber = rootView.findViewById(R.id.tvSelectNumber);//选集
        tvBigClarity = rootView.findViewById(R.id.tvBigClarity);//清晰度
        ivBigGotoSmall = rootView.findViewById(R.id.ivBigGotoSmall);//竖屏
        /**
         * 播放进度
         */
        seekBarBigPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors the portrait bar but keeps its own flag, so a drag on one bar does not
                // freeze updates to the other.
                mIsBigSeekBarChanging = fromUser;//是否正在进行手动拖动
                if (fromUser) {
                    //如果手动拖动
                    tvBigPlayProgress.setText(formatTime(progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                cancelHideControls();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same seek path as the portrait bar: whole seconds, onSeekTo, then a new hide
                // timer.
                mIsBigSeekBarChanging = false;
                if (mVodPlayer == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                int seconds = progress / 1000;
                mVodPlayer.seek(seconds);
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onSeekTo(seconds);
                }
                scheduleHideControls();
            }
        });
        /**
         * 横屏播放控制点击事件
         */
        ivBigStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dismissal chain and play toggle as the portrait play button.
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }
                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                //控制暂停和播放图标点击事件
                if (mIsPlaying) {
                    pausePlay();
                } else {
                    resumePlay();
                }
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onPlayToggled(mIsPlaying);
                }
            }
        });
        /**
         * 弹幕开关按钮
         */
        ivDanmuClose.setSelected(true);
        ivDanmuClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hide timer is stopped during the toggle and restarted after it.
                cancelHideControls();
                // When mDanmuView is null, setDanmakuVisible returns early. The selection then
                // stays as it was and the callback reports the unchanged state.
                setDanmakuVisible(!ivDanmuClose.isSelected());
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onDanmuToggled(ivDanmuClose.isSelected());
                }
                scheduleHideControls();
            }
        });
        /**
         * 发送弹幕
         */
        tvClickSendDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from the cast or the keyboard call is printed and ignored, and
                // this call then leaves the input row unchanged.
                try {
                    KeyboardUtils.showSoftInput((Activity) mContext);
                    setDanmakuInputVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvDanmuSend.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                String danmu = etInputDanmu.getText().toString();
                // Empty text ends the tap. The field is not cleared here.
                if (TextUtils.isEmpty(danmu)) return;
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onSendDanmaku(danmu);
                }
            }
        });

        //选集点击事件
        tvSelectNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否显示
                Activity activity = (Activity) mContext;
                // This chain skips the episode panel check, since this tap opens that panel. An
                // open quality panel is closed instead and the tap ends.
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);

                LogUtils.e("isShow = " + isShow);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }

                LogUtils.e("mIsShowingExpressAD = " + mIsShowingExpressAD);
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }

                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    LogUtils.e("1111111111111111");
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }

                //播放结束和错误显示
                if (rlPlayEndAndError.getVisibility() == View.VISIBLE) {
                    LogUtils.e("2222222222222222222222");
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }

                LogUtils.e("333333333333333333333");
                //打开选集
                setVisibilitySelectNumber(VISIBLE);
            }
        });

        // Mirror of the episode button: it skips the quality panel check because it opens that
        // panel, and closes an open episode panel instead.
        tvBigClarity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否显示
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }

                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }

                if (rlPlayEndAndError.getVisibility() == View.VISIBLE) {
                    //播放结束和错误显示
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                //打开清晰度
                setVisibilityVideoQuality(VISIBLE);
            }
        });

        // Same dismissal chain, then back to portrait.
        ivBigGotoSmall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否显示
                Activity activity = (Activity) mContext;
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    KeyboardUtils.hideSoftInput(activity);
                    return;
                }
                if (mIsShowingExpressAD) {
                    mVideoPlayCallback.onAdStateChanged(false);
                    return;
                }

                if (superplayer_vod_quality.getVisibility() == VISIBLE) {
                    //清晰度选择
                    setVisibilityVideoQuality(GONE);
                    return;
                }
                if (videoPlaySelectNumberView.getVisibility() == VISIBLE) {
                    //选集选择View
                    setVisibilitySelectNumber(GONE);
                    return;
                }
                if (rlPlayEndAndError.getVisibility() == VISIBLE) {
                    //播放完成和错误显示布局
                    rlPlayEndAndError.setVisibility(GONE);
                    return;
                }
                //返回竖屏
                exitFullscreen();
            }
        });

        //清晰度显示View
        int width = (int) (ScreenUtils.getScreenHeight() * 0.38);
        // Width is 38% of the screen height at init time, truncated, so a 1080 px height gives 410
        // px. The episode panel below reuses it.
        ViewGroup.LayoutParams layoutParams = superplayer_vod_quality.getLayoutParams();

        // A view without params gets new ones. Otherwise its existing params are changed in place.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = width;
        }
        superplayer_vod_quality.setLayoutParams(layoutParams);
        // The empty listener makes the panel clickable, so the panel consumes taps inside it and
        // they do not reach the views behind it.
        superplayer_vod_quality.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //清晰度选择坚听
        superplayer_vod_quality.setCallback(new SuperVideoPlayListQualityView.QualitySelectListener() {
            @Override
            public void onFullChanged(boolean isFull) {
                // 0 and 1 are the modes the comments call fill and ratio. enterFullscreen and
                // exitFullscreen pick them again from isFull.
                if (mVodPlayer == null) return;
                if (isFull) {
                    mVodPlayer.setRenderMode(0);//全屏填充
                } else {
                    mVodPlayer.setRenderMode(1);//比例
                }
            }

            @Override
            public void onClose() {
                setVisibilityVideoQuality(GONE);
            }

            @Override
            public void onQualitySelected(VideoQuality quality) {
                // Restarts at the last reported second, so at 73 s the new URL starts at 73 s.
                // Nothing happens before playModel has set a model.
                if (mSuperPlayerModel != null) {
                    mVodPlayer.stopPlay(false);
                    mVodPlayer.setStartTime(currentSeconds);
                    mVodPlayer.startPlay(quality.url);
                    tvBigClarity.setText(quality.title);
                    setVisibilityVideoQuality(GONE);
                }
            }
        });

        //设置选集显示View
        ViewGroup.LayoutParams layoutParams1 = videoPlaySelectNumberView.getLayoutParams();
        if (layoutParams1 == null) {
            layoutParams1 = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.width = width;
        }

        videoPlaySelectNumberView.setLayoutParams(layoutParams1);
        videoPlaySelectNumberView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The Integer is passed on as the episode. A tap on ivCollect reports collect and leaves
        // the panel open; a tap on any other view selects and closes it.
        videoPlaySelectNumberView.setOnClickDialogOrFragmentViewListener(new OnViewClickListener<Integer>() {
            @Override
            public void onClickView(View view, Integer bean) {
                if (view.getId() == R.id.ivCollect) {
                    //收藏
                    if (mVideoPlayCallback != null) {
                        mVideoPlayCallback.onCollectClick();
                    }
                } else {
                    if (mVideoPlayCallback != null) {
                        mVideoPlayCallback.onEpisodeSelected(bean);
                    }
                    //选集
                    setVisibilitySelectNumber(GONE);
                }
            }
        });


        //VIP购买布局
        rlVIPChargeContent = rootView.findViewById(R.id.rlVIPChargeContent);
        ivVIPChargeCover = rootView.findViewById(R.id.ivVIPChargeCover);
        tvVIPChargeTitle = rootView.findViewById(R.id.tvVIPChargeTitle);
        tvVIPCharge = rootView.findViewById(R.id.tvVIPCharge);
        tvGotoVIP = rootView.findViewById(R.id.tvGotoVIP);
        // Back button on the VIP panel. In landscape it hides the input row, leaves fullscreen and
        // reports onVipBuyClick; in portrait it finishes the activity.
        tvVIPChargeTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) mContext;
                if (!mIsPortrait) {//横屏进入竖屏模式
                    llDanmuContainer.setVisibility(GONE);
                    //VIP充值布局标题文本点击
                    exitFullscreen();
                    if (mVideoPlayCallback != null) {
                        mVideoPlayCallback.onVipBuyClick();
                    }
                } else {
                    activity.finish();
                }
            }
        });
        // Leaves fullscreen first, then reports the buy tap.
        tvGotoVIP.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (!mIsPortrait) {
                    exitFullscreen();
                }
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onVipBuyClick();
                }
            }
        });


        rlPlayEndAndError = rootView.findViewById(R.id.rlPlayEndAndError);
        ivPlayEndAndError = rootView.findViewById(R.id.ivPlayEndAndError);
        tvPlayEndAndError = rootView.findViewById(R.id.tvPlayEndAndError);
        tvPlayEndRePlay = rootView.findViewById(R.id.tvPlayEndRePlay);
        tvPlayEndTitle = rootView.findViewById(R.id.tvPlayEndTitle);
        // Replays the stored model with no background on the loading overlay. playModel returns at
        // once if no model is stored.
        tvPlayEndRePlay.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                rlPlayEndAndError.setVisibility(GONE);
                playModel(mSuperPlayerModel, false);
            }
        });
        // Back button on the end and error panel, the same as the VIP title.
        tvPlayEndTitle.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                llDanmuContainer.setVisibility(GONE);
                Activity activity = (Activity) mContext;
                if (!mIsPortrait) {//横屏进入竖屏模式
                    exitFullscreen();
                } else {
                    activity.finish();
                }
            }
        });

        // Portrait height from VideoPlayListActivity. adjustLayoutForOrientation reads the same
        // value.
        int videoHeight = VideoPlayListActivity.getVideoHeight();

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight));
        // RelativeLayout.addView converts these plain params into RelativeLayout params, which
        // adjustLayoutForOrientation later casts to.
        ViewGroup.LayoutParams mRootViewlayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
        rootView.setLayoutParams(mRootViewlayoutParams);
        addView(rootView, mRootViewlayoutParams);
        LogUtils.e("44444444444444444444444444444444");
        // In landscape the keyboard height becomes the input row's bottom margin, lifting the row
        // above the keyboard. A height of 0 on close drops it back. Portrait events are ignored.
        KeyboardUtils.registerSoftInputChangedListener((Activity) getContext(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LogUtils.e("1111 键盘监听height = " + height);
                if (!isPortrait()) {
                    setDanmuDanmuContainerLayoutParams(height);
                }
            }
        });
    }

    /**
     * Sets the global cache folder, creates and configures the player, installs the listener and
     * binds the surface. init calls it once, after initViews.
     */
    public final void initPlayer() {
        File cacheFile = mContext.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the player is
        // then created without a cache folder.
        if (cacheFile != null) {
            String cachePath = cacheFile.getPath() + "/hqsjcache";
            TXPlayerGlobalSetting.setCacheFolderPath(cachePath);
            TXPlayerGlobalSetting.setMaxCacheSize(200);
        }
        mVodPlayer = new TXVodPlayer(mContext);
        // Starts in mode 1, which the comments elsewhere call ratio. The quality panel's isFull
        // decides later.
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setRenderRotation(0);
        mVodPlayer.enableHardwareDecode(true);
        //点播配置
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        // Accurate seek and the cache, progress interval and buffer limits all go into one config
        // that is then set on the player.
        mPlayConfig.setEnableAccurateSeek(true);
        //视频缓存数目
        mPlayConfig.setMaxCacheItems(5);
        mPlayConfig.setProgressInterval(200);
        mPlayConfig.setMaxBufferSize(50);
        mVodPlayer.setConfig(mPlayConfig);
        // 设置播放监听
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Every event goes to the host first, including the ones this listener ignores.
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onPlayEvent(txVodPlayer, event, bundle);
                }
                // On the event the comment marks as a network failure, the spinner is hidden and
                // showPlayEndOrError(false, true) shows the error panel.
                if (event == -2301) {
                    //网络断开，视频播放失败
                    setLoadingAnimationFor(false);
                    rlLoading.setVisibility(View.GONE);
                    showPlayEndOrError(false, true);
                } else if (event == 2013) {
                    //视频准备完成
                    ivSmallStart.setImageResource(R.mipmap.subject_icon_suspend);
                    ivBigStart.setImageResource(R.mipmap.subject_icon_suspend);
                    LogUtils.e("111111111111111111111111111");
                    setLoadingAnimationFor(false);
                    rlLoading.setVisibility(View.GONE);
                    rlContent.setVisibility(VISIBLE);
                    scheduleHideControls();
                } else if (event == 2005) {
                    //获取当前进度
                    int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                    currentSeconds = progress / 1000;
                    totalSeconds = duration / 1000;
                    // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
                    if (!mIsSmallSeekBarChanging) {
                        tvSmallPlayProgress.setText(formatTime(currentSeconds));
                        tvSmallPlayDuration.setText(formatTime(totalSeconds));
                        seekBarSmallPlayProgress.setProgress(progress);
                        seekBarSmallPlayProgress.setMax(duration);
                    }

                    // Each row is skipped only while its own bar is being dragged.
                    if (!mIsBigSeekBarChanging) {
                        tvBigPlayProgress.setText(formatTime(currentSeconds));
                        tvBigPlayDuration.setText(formatTime(totalSeconds));
                        seekBarBigPlayProgress.setProgress(progress);
                        seekBarBigPlayProgress.setMax(duration);
                    }
                } else if (event == 2006) {
                    //播放结束
                    mIsPlaying = false;
                    ivSmallStart.setImageResource(R.mipmap.subject_icon_broadcast);
                    ivBigStart.setImageResource(R.mipmap.subject_icon_broadcast);
                } else if (event == 2007) {
                    //视频加载
                    LogUtils.e("22222222222222222222222222");
                    // While buffering, the overlay shrinks to wrap its spinner and loses its
                    // background, so the picture stays visible around it.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlLoading.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rlLoading.setLayoutParams(layoutParams);
                    rlLoading.setBackground(null);
                    setLoadingAnimationFor(true);
                    rlLoading.setVisibility(View.VISIBLE);
                } else if (event == 2014) {
                    LogUtils.e("33333333333333333333333333333");
                    //视频加载结束
                    rlLoading.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlLoading.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    rlLoading.setLayoutParams(layoutParams);
                    setLoadingAnimationFor(false);
                    rlLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                // Net status is only forwarded.
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onNetStatus(txVodPlayer, bundle);
                }
            }
        });
        //视频画面
        mVodPlayer.setPlayerView(txCloudVideoView);
    }

    /**
     * The left margin comes from BarUtils.getStatusBarHeight(), and the bottom margin is the height passed in. A
     * height of 0 puts the row back at the bottom edge.
     */
    public void setDanmuDanmuContainerLayoutParams(int height) {
        //横屏彈幕設置距離底部距離(處理輸入框被鍵盤覆蓋問題)
        RelativeLayout.LayoutParams danmuContainerLayoutParams = (RelativeLayout.LayoutParams) llDanmuContainer.getLayoutParams();
        // Example: a keyboard 800 px high gives a bottom margin of 800. The left margin matches
        // the one adjustLayoutForOrientation uses in landscape.
        danmuContainerLayoutParams.setMargins(BarUtils.getStatusBarHeight(), 0, 0, height);
        llDanmuContainer.setLayoutParams(danmuContainerLayoutParams);
    }

    /**
     * Treats ivLoading's background as an AnimationDrawable and skips a null background. With true
     * it starts the animation only when it is not running, so repeated calls do not restart it;
     * with false it always stops it.
     */
    public final void setLoadingAnimationFor(boolean isRotateAnimation) {
        // 旋转动画
        Drawable background = ivLoading.getBackground();
        AnimationDrawable animation = null;
        if (background != null) {
            animation = (AnimationDrawable) background;
        }
        if (animation != null) {
            if (isRotateAnimation && !animation.isRunning()) {
                // 如果开始缓冲转圈，并且转圈没有启动
                animation.start();
            } else if (!isRotateAnimation) {
                // 如果结束缓冲转圈
                animation.stop();
            }
        }
    }

    /**
     * mIsPortrait is set before any callback, so the host sees landscape. The steps run in this
     * order: hide timer, ad callback, orientation request, fullscreen flag and hidden status bar,
     * render mode, orientation callback, rows, announcement, resizing, then a new hide timer.
     */
    public void enterFullscreen() {
        cancelHideControls();
        mIsPortrait = false;
        if (mVideoPlayCallback != null) {
            mVideoPlayCallback.onAdStateChanged(true);
        }
        Activity activity = (Activity) mContext;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(activity, false);
        // The render mode is chosen again from the quality panel, so a fill or ratio choice holds
        // in both orientations.
        if (superplayer_vod_quality.isFull()) {
            mVodPlayer.setRenderMode(0);//全屏填充
        } else {
            mVodPlayer.setRenderMode(1);//比例
        }

        if (mVideoPlayCallback != null) {
            mVideoPlayCallback.onOrientationChanged(mIsPortrait);
        }
        llBigPlayProgress.setVisibility(VISIBLE);
        llSmallPlayProgress.setVisibility(GONE);

        // A false flag leaves the row's visibility as it is.
        if (mIsShowAnnounce) {
            rlAnnounceBuyFilm.setVisibility(VISIBLE);
        }
        // 画面重新适配
        adjustLayoutForOrientation();
        scheduleHideControls();
    }

    /**
     * Mirror of enterFullscreen for portrait. It clears the fullscreen flag, reports false to
     * onAdStateChanged, swaps the rows and resizes. It also clears and hides the danmaku input,
     * since portrait resets that row's margins.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void exitFullscreen() {
        cancelHideControls();
        mIsPortrait = true;
        if (mVideoPlayCallback != null) {
            mVideoPlayCallback.onAdStateChanged(false);
        }
        Activity activity = (Activity) mContext;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (superplayer_vod_quality.isFull()) {
            mVodPlayer.setRenderMode(0);//全屏填充
        } else {
            mVodPlayer.setRenderMode(1);//比例
        }
        if (mVideoPlayCallback != null) {
            mVideoPlayCallback.onOrientationChanged(mIsPortrait);
        }
        llBigPlayProgress.setVisibility(GONE);
        llSmallPlayProgress.setVisibility(VISIBLE);
        if (mIsShowAnnounce) {
            rlAnnounceBuyFilm.setVisibility(VISIBLE);
        }
        // 画面重新适配
        adjustLayoutForOrientation();
        scheduleHideControls();
        clearInput();
        setDanmakuInputVisible(false);
    }

    /**
     * Hides only the VIP panel. rlContent comes back with the next prepared event.
     */
    public void hideVipCharge() {
        rlVIPChargeContent.setVisibility(GONE);
    }

    public void setOnVideoPlayCallBack(VideoPlayCallback videoPlayCallback) {
        this.mVideoPlayCallback = videoPlayCallback;//设置回调
    }

    /**
     * The views must exist before the player, since initPlayer binds txCloudVideoView and its
     * listener updates views.
     */
    public final void init(Context context) {
        this.mContext = context;
        initViews();
        initPlayer();
    }

    public boolean isPortrait() {
        return this.mIsPortrait;
    }

    /**
     * True only when both overlays are GONE. INVISIBLE counts as shown.
     */
    public boolean isOverlayHidden() {
        return rlVIPChargeContent.getVisibility() == GONE && rlPlayEndAndError.getVisibility() == GONE;
    }

    /**
     * Stops the spinner, releases and drops the danmaku view, clears the hide and danmaku
     * messages, then stops the player and destroys the surface. A second call finds both null and
     * only repeats the message removals.
     */
    public void release() {
        setLoadingAnimationFor(false);

        if (mDanmuView != null) {
            mDanmuView.release();
            mDanmuView = null;
        }
        cancelHideControls();
        MessageHandler.getInstance().removeMessages(MESSAGE_SEND_DANMU);
        MessageHandler.getInstance().removeMessages(MESSAGE_REMOVE_DANMU);
        if (mVodPlayer == null) {
            return;
        }
        mVodPlayer.stopPlay(true);
        txCloudVideoView.onDestroy();
        mVodPlayer = null;
    }

    public void pausePlay() {
        if (mVodPlayer == null) return;
        mIsPlaying = false;
        ivSmallStart.setImageResource(R.mipmap.subject_icon_broadcast);
        ivBigStart.setImageResource(R.mipmap.subject_icon_broadcast);
        if (mDanmuView != null) {
            mDanmuView.pause();
        }
        // Pending replays of queued danmaku are removed so none appear while paused. mListDanmu
        // keeps them for resumePlay.
        MessageHandler.getInstance().removeMessages(MESSAGE_SEND_DANMU);
        mVodPlayer.pause();
    }

    /**
     * The danmaku view is resumed only when it is prepared and currently paused. Queued danmaku
     * are then posted one second apart, in place of any sends still pending. For example, three
     * entries are shown at 0, 1000 and 2000 ms. Each entry is removed from the list by the
     * message handler once shown, not here.
     */
    public void resumePlay() {
        if (mVodPlayer == null) return;
        mIsPlaying = true;
        // Cancelling and then scheduling again gives the controls a fresh five seconds.
        cancelHideControls();
        ivSmallStart.setImageResource(R.mipmap.subject_icon_suspend);
        ivBigStart.setImageResource(R.mipmap.subject_icon_suspend);
        LogUtils.e("888888888888888888888888");
        if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
            mDanmuView.resume();
        }
        scheduleHideControls();
        mVodPlayer.resume();
        if (!mListDanmu.isEmpty()) {
            LogUtils.e("弹幕未显示的个数size = " + mListDanmu.size());
            // Sends still pending are removed before reposting, so each entry is posted once.
            MessageHandler.getInstance().removeMessages(MESSAGE_SEND_DANMU);
            for (int i = 0; i < mListDanmu.size(); i++) {
                VideoBarrageBean barrageBean = mListDanmu.get(i);
                // The delay grows by 1000 ms per index, computed as a long.
                MessageHandler.getInstance().sendWithObjectDelayed(MESSAGE_SEND_DANMU, barrageBean, i * 1000L, mHandleMsgListener);
            }
        }
    }

    /**
     * Shows a full-size loading overlay, starts model.url and fills the quality panel from
     * multiURLs. With two or more URLs the second is preselected; with one, the first. For
     * example, SD, HD and FHD get indices 0 to 2 and the label reads HD. A null model is ignored.
     */
    public void playModel(SuperPlayerModel model, boolean isBackgroundBlack) {
        if (model == null) return;
        LogUtils.e("666666666666666666666666666");
        rlPlayEndAndError.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlLoading.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rlLoading.setLayoutParams(layoutParams);
        // The caller chooses the background; the replay button passes false.
        if (isBackgroundBlack) {
            rlLoading.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            rlLoading.setBackground(null);
        }
        rlLoading.setVisibility(View.VISIBLE);
        setLoadingAnimationFor(true);
        mSuperPlayerModel = model;
        LogUtils.e("播放地址url = " + model.url);
        // Playback starts from model.url. The quality list only changes what onQualitySelected
        // plays later.
        mVodPlayer.startPlay(model.url);
        List<SuperPlayerModel.SuperPlayerURL> multiURLs = model.multiURLs;
        if (multiURLs != null && !multiURLs.isEmpty()) {
            List<VideoQuality> videoQualities = new ArrayList<>();
            for (int i = 0; i < model.multiURLs.size(); i++) {
                SuperPlayerModel.SuperPlayerURL qualityV2 = model.multiURLs.get(i);
                // Each quality takes its list index as its first value.
                VideoQuality quality = new VideoQuality(i, qualityV2.qualityName, qualityV2.url);
                videoQualities.add(quality);
            }
            superplayer_vod_quality.setVideoQualityList(videoQualities);
            if (videoQualities.size() == 1) {
                superplayer_vod_quality.setDefaultSelectedQuality(0);
                tvBigClarity.setText(model.multiURLs.get(0).qualityName);
            } else {
                superplayer_vod_quality.setDefaultSelectedQuality(1);
                tvBigClarity.setText(model.multiURLs.get(1).qualityName);
            }
        }
        // Set right after startPlay, before the prepared event arrives.
        mIsPlaying = true;
    }

    public void clearDanmakus() {
        // Clears both the ordinary and the live danmaku from the view.
        if (mDanmuView != null) {
            mDanmuView.removeAllDanmakus(true);
            mDanmuView.removeAllLiveDanmakus();
        }
    }

    /**
     * 获取视频总时长
     */
    public int getDuration() {
        // Whole seconds from the last progress event, or 0 before the first one.
        return this.totalSeconds;
    }

    /**
     * 获取视频当前播放进度
     */
    public int getProgress() {
        return this.currentSeconds;
    }

    public void cancelHideControls() {
        // Cancels the pending hide message, if there is one.
        MessageHandler.getInstance().cancel(MESSAGE_HIDE_CONTROL);
    }

    /**
     * Portrait gives every layer the video height and full width; landscape makes every layer
     * match-parent both ways. It also swaps the title padding, the announcement margin, the VIP
     * and end title padding and the danmaku row margins. Each view's params are cast to the type
     * its parent uses, so the layout must keep those parents.
     */
    public void adjustLayoutForOrientation() {
        if (mIsPortrait) {
            int videoHeight = VideoPlayListActivity.getVideoHeight();
            //参数
            ViewGroup.LayoutParams myLayoutParams = getLayoutParams();
            myLayoutParams.height = videoHeight;
            myLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(myLayoutParams);

            //根布局
            RelativeLayout.LayoutParams rootViewLayoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            // The cast holds because addView in initViews converted rootView's params to
            // RelativeLayout params.
            rootViewLayoutParams.height = videoHeight;
            rootViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(rootViewLayoutParams);
            //控制层布局
            RelativeLayout.LayoutParams rlRootLayoutParams = (RelativeLayout.LayoutParams) rlRoot.getLayoutParams();
            rlRootLayoutParams.height = videoHeight;
            rlRootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlRoot.setLayoutParams(rlRootLayoutParams);
            //cloudPlayLayoutParams
            RelativeLayout.LayoutParams cloudPlayLayoutParams = (RelativeLayout.LayoutParams) txCloudVideoView.getLayoutParams();
            cloudPlayLayoutParams.height = videoHeight;
            cloudPlayLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            txCloudVideoView.setLayoutParams(cloudPlayLayoutParams);
            //内容布局
            ViewGroup.LayoutParams contentLayout = rlContent.getLayoutParams();
            contentLayout.height = videoHeight;
            contentLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlContent.setLayoutParams(contentLayout);
            //标题布局
            rlTitle.setPadding(0, 0, 0, 0);

            // dp values converted to px, so 15 dp at density 3 is 45 px.
            int padding15 = SizeUtils.dp2px(15.0F);
            int padding2 = SizeUtils.dp2px(2.0F);

            //公布和购买布局
            LinearLayout.LayoutParams rlAnnounceBuyFilmLayoutParams = (LinearLayout.LayoutParams) rlAnnounceBuyFilm.getLayoutParams();
            // The cast assumes the row sits inside a LinearLayout.
            rlAnnounceBuyFilmLayoutParams.setMarginStart(padding15);
            rlAnnounceBuyFilm.setLayoutParams(rlAnnounceBuyFilmLayoutParams);

            tvVIPChargeTitle.setPadding(padding15, padding2, padding15, 0);

            //VIP购买布局
            ViewGroup.LayoutParams rlVIPChargeContentLayoutParams = rlVIPChargeContent.getLayoutParams();
            rlVIPChargeContentLayoutParams.height = videoHeight;
            rlVIPChargeContentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlVIPChargeContent.setLayoutParams(rlVIPChargeContentLayoutParams);

            ViewGroup.LayoutParams ivVIPChargeCover = this.ivVIPChargeCover.getLayoutParams();
            ivVIPChargeCover.height = videoHeight;
            ivVIPChargeCover.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.ivVIPChargeCover.setLayoutParams(ivVIPChargeCover);

            //播放完成和播放错误布局
            ViewGroup.LayoutParams playEndLayoutLayoutParams = rlPlayEndAndError.getLayoutParams();
            playEndLayoutLayoutParams.height = videoHeight;
            playEndLayoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlPlayEndAndError.setLayoutParams(playEndLayoutLayoutParams);

            // In portrait the end panel title is empty; landscape fills it from tvTitle.
            tvPlayEndTitle.setText("");
            tvPlayEndTitle.setPadding(padding15, padding2, padding15, 0);

            //弹幕跟布局
            RelativeLayout.LayoutParams danmuLayoutParams = (RelativeLayout.LayoutParams) llDanmuContainer.getLayoutParams();
            // Portrait resets the bottom margin, which may have been set by the keyboard
            // listener, to 0.
            danmuLayoutParams.setMargins(0, 0, 0, 0);
            llDanmuContainer.setLayoutParams(danmuLayoutParams);
        } else {
            //参数
            ViewGroup.LayoutParams myLayoutParams = getLayoutParams();
            myLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            myLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(myLayoutParams);
            //根布局控制
            RelativeLayout.LayoutParams rootViewLayoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            rootViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rootViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(rootViewLayoutParams);
            //控制层布局
            RelativeLayout.LayoutParams rlRootLayoutParams = (RelativeLayout.LayoutParams) rlRoot.getLayoutParams();
            rlRootLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rlRootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlRoot.setLayoutParams(rlRootLayoutParams);
            //cloudPlayLayoutParams
            RelativeLayout.LayoutParams cloudPlayLayoutParams = (RelativeLayout.LayoutParams) txCloudVideoView.getLayoutParams();
            cloudPlayLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            cloudPlayLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            txCloudVideoView.setLayoutParams(cloudPlayLayoutParams);
            //内容布局
            ViewGroup.LayoutParams contentLayout = rlContent.getLayoutParams();
            contentLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlContent.setLayoutParams(contentLayout);
            //标题布局
            int padding50 = SizeUtils.dp2px(50.0F);
            int padding35 = SizeUtils.dp2px(35.0F);
            int padding12 = SizeUtils.dp2px(12.0F);

            // Landscape pads the title 35 dp on each side, and pads the VIP and end titles 50 dp
            // on each side and 12 dp on top.
            rlTitle.setPadding(padding35, 0, padding35, 0);

            //公布和购买布局
            LinearLayout.LayoutParams rlAnnounceBuyFilmLayoutParams = (LinearLayout.LayoutParams) rlAnnounceBuyFilm.getLayoutParams();
            rlAnnounceBuyFilmLayoutParams.setMarginStart(padding50);
            rlAnnounceBuyFilm.setLayoutParams(rlAnnounceBuyFilmLayoutParams);

            tvVIPChargeTitle.setPadding(padding50, padding12, padding50, 0);

            //VIP购买布局
            ViewGroup.LayoutParams rlVIPChargeContentLayoutParams = rlVIPChargeContent.getLayoutParams();
            rlVIPChargeContentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rlVIPChargeContentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlVIPChargeContent.setLayoutParams(rlVIPChargeContentLayoutParams);

            ViewGroup.LayoutParams ivVIPChargeCover = this.ivVIPChargeCover.getLayoutParams();
            ivVIPChargeCover.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivVIPChargeCover.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.ivVIPChargeCover.setLayoutParams(ivVIPChargeCover);

            //播放完成和播放错误布局
            ViewGroup.LayoutParams playEndLayoutLayoutParams = rlPlayEndAndError.getLayoutParams();
            playEndLayoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            playEndLayoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlPlayEndAndError.setLayoutParams(playEndLayoutLayoutParams);

            // Copies whatever text tvTitle holds at the moment of the switch.
            tvPlayEndTitle.setText(tvTitle.getText().toString());
            tvPlayEndTitle.setPadding(padding50, padding12, padding50, 0);
            //弹幕跟布局
            RelativeLayout.LayoutParams danmuLayoutParams = (RelativeLayout.LayoutParams) llDanmuContainer.getLayoutParams();
            // The left margin is the status bar height. The bottom margin stays 0 until the
            // keyboard listener raises it.
            danmuLayoutParams.setMargins(BarUtils.getStatusBarHeight(), 0, 0, 0);
            llDanmuContainer.setLayoutParams(danmuLayoutParams);
        }
    }

    public void scheduleHideControls() {
        // Each call posts a new hide message 5000 ms out. Most callers cancel the old one first.
        MessageHandler.getInstance().sendDelayed(MESSAGE_HIDE_CONTROL, 5000L, mHandleMsgListener);
    }

    public void setDetailData(List<DetailBean> isDetailIds, VideoDetail videoDetail) {
        // Passes the episode list and detail straight to the episode panel.
        videoPlaySelectNumberView.updateList(isDetailIds, videoDetail);
    }

    public void setAnnounceVisible(boolean isVisible) {
        // Does nothing before initViews has set the row. Otherwise it records the flag for
        // orientation changes and applies it at once.
        if (rlAnnounceBuyFilm == null) return;
        this.mIsShowAnnounce = isVisible;
        rlAnnounceBuyFilm.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Keeps ivDanmuClose selected exactly when danmaku are visible. The send prompt becomes
     * INVISIBLE rather than GONE, so the layout around it stays in place.
     */
    public void setDanmakuVisible(boolean isVisible) {
        if (mDanmuView == null) return;
        ivDanmuClose.setSelected(isVisible);
        if (isVisible) {
            tvClickSendDanmu.setVisibility(VISIBLE);
            mDanmuView.show();
        } else {
            tvClickSendDanmu.setVisibility(INVISIBLE);
            mDanmuView.hide();
        }
    }

    /**
     * Showing requests focus for the field and hiding clears it. The keyboard itself is left to
     * KeyboardUtils.
     */
    public void setDanmakuInputVisible(boolean isVisible) {
        if (isVisible) {
            llDanmuContainer.setVisibility(VISIBLE);
            etInputDanmu.requestFocus();
        } else {
            llDanmuContainer.setVisibility(GONE);
            etInputDanmu.clearFocus();
        }
    }

    /**
     * Sets the texts from isPlayEnd and loads the blurred cover if the URL is non-empty. It shows
     * the panel only when exactly one flag is true; (true, true) and (false, false) hide it. It
     * reads mSuperPlayerModel, so playModel must have run first.
     */
    public void showPlayEndOrError(boolean isPlayEnd, boolean isError) {
        if (isPlayEnd) {
            tvPlayEndAndError.setText("播放已结束");
            tvPlayEndRePlay.setText("重新播放");
        } else {
            tvPlayEndAndError.setText("视频加载错误");
            tvPlayEndRePlay.setText("重新加载");
        }

        String mImageUrl = mSuperPlayerModel.coverPictureUrl;
        LogUtils.e("imageUrl222 = " + mImageUrl);
        if (!TextUtils.isEmpty(mImageUrl)) {
            GlideUtils.loadBlurredImage(getContext(), ivPlayEndAndError, mImageUrl, 0);
        }
        //播放结束
        if (isPlayEnd && !isError) {
            // The hide timer stops and the content hides, so only the panel shows.
            cancelHideControls();
            rlContent.setVisibility(GONE);
            rlPlayEndAndError.setVisibility(VISIBLE);
        } else if (!isPlayEnd && isError) {
            //播放错误
            cancelHideControls();
            rlContent.setVisibility(GONE);
            rlPlayEndAndError.setVisibility(VISIBLE);
        } else {
            //都不是
            rlPlayEndAndError.setVisibility(GONE);
        }
    }

    /**
     * Reads mSuperPlayerModel, so playModel must have run first. Charged takes priority over VIP,
     * and if neither flag is set the texts keep their last values. The button background is picked
     * for the orientation at call time, then the content and spinner are hidden.
     */
    public void showVipCharge(DetailBean isDetailIds) {
        //播放VIP充值购买布局
        String mImageUrl = mSuperPlayerModel.coverPictureUrl;
        LogUtils.e("imageUrl111 = " + mImageUrl);
        if (!TextUtils.isEmpty(mImageUrl)) {
            GlideUtils.loadBlurredImage(getContext(), ivVIPChargeCover, mImageUrl, 0);
        }

        rlVIPChargeContent.setVisibility(VISIBLE);
        if (isDetailIds.isCharge()) {
            tvVIPCharge.setText("本片是付费内容请购买观看");
            tvGotoVIP.setText("请购买后观看");
        } else if (isDetailIds.isVip()) {
            tvVIPCharge.setText("本片是会员专属内容");
            tvGotoVIP.setText("成为会员免费观看");
        }

        if (mIsPortrait) {
            // Portrait
            tvGotoVIP.setBackgroundResource(R.drawable.shape_bg_video_play_vip_charge_por);
        } else {
            // Landscape
            tvGotoVIP.setBackgroundResource(R.drawable.shape_bg_video_play_vip_charge_lan);
        }

        rlContent.setVisibility(GONE);
        setLoadingAnimationFor(false);
        rlLoading.setVisibility(View.GONE);
    }

    public void setIsShowingExpressAD(boolean isShowingExpressAD) {
        // Taps check this flag before anything except the keyboard.
        this.mIsShowingExpressAD = isShowingExpressAD;
    }

    public void clearInput() {
        etInputDanmu.setText("");
    }

    public void sendDanmaku(String danmu, String danmuColor, int danmuSize, boolean isSelf) {
        // Public entry to addDanmaku. With isSelf true the item is removed ten seconds later.
        addDanmaku(danmu, danmuColor, danmuSize, isSelf);
    }

    public void setSelectNumberCollectStatus(boolean isSelected) {
        videoPlaySelectNumberView.setCollectStatus(isSelected);
    }

    /**
     * The color string goes through Color.parseColor, which throws IllegalArgumentException for
     * text it cannot parse, such as anything other than #RRGGBB, #AARRGGBB or a known color name.
     * The method does nothing when mDanmuView is null.
     */
    public final void addDanmaku(String danmuContent, String danmuColor, int danmuSize, boolean isSelf) {
        if (mDanmuView != null) {
            BaseDanmaku item = mDanmuView.addDanmaku(danmuContent, 0, danmuSize, Color.parseColor(danmuColor), false, 0);
            if (isSelf) {
                // 自己发送的弹幕10秒后移除
                MessageHandler.getInstance().sendWithObjectDelayed(MESSAGE_REMOVE_DANMU, item, 10000L, mHandleMsgListener);
            }
        }
    }

    public final String padTwoDigits(long value) {
        // 7 gives "07" and 12 gives "12". Values of 100 or more are not cut.
        return (value < 10 ? "0" : "") + String.valueOf(value);
    }

    /**
     * Example: 3725 s gives hour 1, minute 2, second 5, so "01:02:05". 125 s has hour 0 and gives
     * "02:05".
     */
    public final String formatTime(long time) {
        long hour = time / (60 * 60);
        long minute = time % (60 * 60) / 60;
        long second = time % 60;
        return hour == 0 ? (padTwoDigits(minute) + ":" + padTwoDigits(second))
                : (padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second));
    }

    public void setVideoDetail(VideoDetail detail) {
        // A null detail is ignored.
        if (detail == null) return;
        videoPlaySelectNumberView.setVideoDetail(detail);
    }

    /**
     * Writes the same title to three views. adjustLayoutForOrientation later clears or recopies
     * the end panel title.
     */
    public void setVideoTitle(String title) {
        tvTitle.setText(title);
        tvVIPChargeTitle.setText(title);
        tvPlayEndTitle.setText(title);
    }

    /**
     * Visibility is applied only when the animation ends, so during the slide the panel keeps its
     * old visibility and the tap handlers still see it. On show, a non-zero
     * AppConfig.lastClickTime within the last 300000 ms (5 minutes) hides the banner; otherwise
     * the banner ad loads. For example, a click four minutes ago hides it.
     */
    public void setVisibilitySelectNumber(final int visibility) {
        Animation animation;
        if (visibility == VISIBLE) {
            animation = AnimationUtils.loadAnimation(getContext(), com.lorririx.inquistive.R.anim.slide_right_in);
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                videoPlaySelectNumberView.setVisibility(visibility);
                if (visibility == VISIBLE) {
                    //显示
                    if (AppConfig.lastClickTime != 0 &&
                            System.currentTimeMillis() - AppConfig.lastClickTime <= 5 * 60 * 1000) {
                        videoPlaySelectNumberView.hideBanner();
                    } else {
                        videoPlaySelectNumberView.loadBannerAd();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        videoPlaySelectNumberView.startAnimation(animation);
    }

    /**
     * Same as setVisibilitySelectNumber but for the quality panel, which calls its own hideBanner
     * or loadBanner.
     */
    public void setVisibilityVideoQuality(final int visibility) {
        Animation animation;
        if (visibility == VISIBLE) {
            animation = AnimationUtils.loadAnimation(getContext(), com.lorririx.inquistive.R.anim.slide_right_in);
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                superplayer_vod_quality.setVisibility(visibility);
                if (visibility == VISIBLE) {
                    //显示
                    if (AppConfig.lastClickTime != 0 &&
                            System.currentTimeMillis() - AppConfig.lastClickTime <= 5 * 60 * 1000) {
                        superplayer_vod_quality.hideBanner();
                    } else {
                        superplayer_vod_quality.loadBanner();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        superplayer_vod_quality.startAnimation(animation);
    }

}
