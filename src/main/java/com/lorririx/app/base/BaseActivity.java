/*
 * Base for the app's screens that adds a floating music overlay, three tick timers and a back path
 * to the main screen. The lifecycle drives it: onResume restarts any stopped timers and calls
 * changeMusicPlayStatus, which checks login state and MusicService's play status to show or hide
 * the lazily inflated overlay. onPause stops the timers and stores the play position, and
 * onDestroy cancels the timers, dismisses shared dialogs and cancels pending requests. Timer ticks
 * reach the subclass hooks only while the shared resumed flag is true, and startPlayback must set
 * savedId for onPause to persist progress.
 */
package com.lorririx.app.base;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.BarUtils;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.http.Repository;
import com.lorririx.app.music.MusicService;
import com.lorririx.app.music.PlayQueue;
import com.lorririx.app.mvvm.LaunchAdActivity;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.VoicePlayActivity;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.timer.TimerListener;
import com.lorririx.app.timer.timerhelper.TimerController;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.utils.DialogHelper;
import com.lorririx.app.utils.UpdateDialogHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseViewModel;
import com.lorririx.module_base.base.SuperBaseActivity;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.AppContext;

/**
 * Generic over the screen's data binding and view model, both passed on to SuperBaseActivity;
 * subclasses turn features on or off by overriding the small boolean methods and empty callbacks
 * below rather than the lifecycle methods.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends SuperBaseActivity<V, VM> {

    /**
     * 播放定时器
     */
    public TimerController playTimer;
    /**
     * 锁定时间定时器
     */
    public TimerController lockTimeTimer;
    /**
     * 睡眠定时器
     */
    public TimerController sleepTimer;
    /**
     * sleep定时器保存剩余
     */
    public long remainingTime;

    /**
     * Overlay root, inflated on the first showMusicUI call and then kept; it is null until then,
     * so every method that uses it checks for null first.
     */
    public View musicUiView = null;
    /**
     * 当前information所在的时间点
     */
    public int savedPosition;
    /**
     * 当前information的id
     */
    public String savedId;
    /**
     * True between onResume and onPause; every timer listener checks it, so ticks delivered while
     * paused change no state and call no hook.
     */
    public boolean resumed = false;

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Screens that show the overlay get a transparent status bar with dark icons, set before
        // the init hooks run.
        if (shouldShowMusicUi()) {
            BarUtils.transparentStatusBar(this);
            BarUtils.setStatusBarLightMode(this, true);
        }
        initParam();
        initView();
        initData();
    }

    /**
     * Screen hooks, run in this order once the binding and the view model are set.
     */
    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Screens give their layout either here or by overriding getLayoutId.
     */
    @Override
    public int getLayoutId() {
        return initLyaoutId();
    }

    public int initLyaoutId() {
        return 0;
    }

    /**
     * The other version's screens (package com.lorririx.app.model) bind their view model under its id 12, as its fragments do.
     */
    @Override
    public int getVariableId() {
        // Classes whose fully qualified name starts with the model package prefix get variable id
        // 12, e.g. com.lorririx.app.model.X gives 12; all other classes keep the superclass's id.
        return getClass().getName().startsWith("com.lorririx.app.model.") ? 12 : super.getVariableId();
    }

    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isBusRegister() {
        // Returns true, so the @BusUtils.Bus methods at the end of this class can receive posts
        // sent with their tags.
        return true;
    }

    /**
     * Sets overlay visibility from login state, shouldHideMusicUi and MusicService.getPlayStatus;
     * it runs on every resume, so the overlay is re-checked each time the screen returns.
     */
    public void changeMusicPlayStatus() {
        int current_status = MusicService.getPlayStatus();
        boolean hideMusicActivity = shouldHideMusicUi();
        LogUtils.e("onResume()/接收到消息 current_status = " + current_status + "；hideMusicActivity = " + hideMusicActivity);
        Repository repository = (Repository) AppContext.getAppDelegate();
        // A null repository is handled the same way as a logged-in user.
        if (repository == null || repository.isLoggedIn()) {
            //已登录
            if (hideMusicActivity) {
                hideMusicUI();
            } else {
                // Only status 0 shows the overlay with the cover spinning; status 1 and every
                // other value hide it.
                switch (current_status) {
                    case 0:
                        showMusicUI(true);
                        break;
                    case 1:
                        hideMusicUI();
                        break;
                    default:
                        hideMusicUI();
                        break;
                }
            }
        } else {
            //未登录状态
            if (current_status != 2) {
                MusicService.pauseMusic(this, true);
            }
            if (isMusicUiVisible() || hideMusicActivity) {
                hideMusicUI();
            }
        }
    }

    public boolean shouldShowMusicUi() {
        return true;
    }

    /**
     * Counts as visible only when the overlay is inflated and VISIBLE; GONE, INVISIBLE or null
     * count as hidden.
     */
    public final boolean isMusicUiVisible() {
        return musicUiView != null && musicUiView.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing when the overlay or its icon is absent; called on hide, on stop, and when
     * showMusicUI is asked not to animate.
     */
    public void clearMusicUIAnim() {
        if (musicUiView != null) {
            ImageView ivMusicIcon = musicUiView.findViewById(R.id.ivMusicIcon);
            if (ivMusicIcon != null) {
                ivMusicIcon.clearAnimation();
            }
        }
    }

    public void hideMusicUI() {
        clearMusicUIAnim();
        if (musicUiView != null) {
            musicUiView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("InflateParams")
    public void showMusicUI(boolean startAnimation) {
        // The overlay is inflated and added to the window only once. Later calls reuse it and only
        // refresh the cover, animation and visibility.
        if (musicUiView == null) {
            // Inflated with a null parent and then added at full size through
            // window.addContentView, so it lies over the screen's own layout instead of replacing
            // it.
            musicUiView = LayoutInflater.from(this).inflate(R.layout.layout_music_ui, null);
            Window window = getWindow();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addContentView(musicUiView, params);
            ImageView ivMusicIcon = musicUiView.findViewById(R.id.ivMusicIcon);
            //播放＋播放列表
            ivMusicIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the cover opens VoicePlayActivity at the service's current index,
                    // with the album id taken from the repository's audio list, or an empty id
                    // when no list is loaded.
                    Repository repository = Repository.getInstance();
                    int id = MusicService.getCurrentIndex();
                    String albumId = "";
                    if (TextUtils.isEmpty(albumId) && repository != null) {
                        AudioListBean audioList = repository.getAudioList();
                        if (audioList != null) {
                            albumId = audioList.getId();
                        }
                    }
                    VoicePlayActivity.startVoicePlayActivity(getCurrentActivity(), albumId, id);
                }
            });
        }
        ImageView ivMusicIcon = musicUiView.findViewById(R.id.ivMusicIcon);
        // Uses the current queue item's cover; when that is empty it falls back to the audio
        // list's category cover, and the result is appended to AppConfig.storageBaseUrl. If
        // getItem returns null, the image is left as it was.
        DetailBean detailBean = PlayQueue.getItem(MusicService.getCurrentIndex());
        if (detailBean != null) {
            String coverImg = detailBean.getCover();
            if (TextUtils.isEmpty(coverImg)) {
                Repository repository = Repository.getInstance();
                if (repository != null) {
                    AudioListBean audioList = repository.getAudioList();
                    if (audioList != null) {
                        coverImg = audioList.getCoverCate();
                    }
                }
            }
            GlideUtils.loadImage(this, ivMusicIcon, AppConfig.storageBaseUrl + coverImg);
        }
        if(startAnimation) {
            // The pivot is (w/2, w/2), taken from the icon's layout width, e.g. a width of 120 px
            // rotates about (60, 60), the centre of a square icon.
            float pivotValue = ivMusicIcon.getLayoutParams().width / 2.0f;
            Animation rotateAnimation = new RotateAnimation(0, 360, pivotValue, pivotValue);
            // One full turn every 5 s at constant speed. An infinite repeat count means it
            // repeats without end until cleared.
            rotateAnimation.setDuration(5000);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            LinearInterpolator interpolator = new LinearInterpolator();
            rotateAnimation.setInterpolator(interpolator);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            ivMusicIcon.setAnimation(rotateAnimation);
            ivMusicIcon.startAnimation(rotateAnimation);
        }else {
            clearMusicUIAnim();
        }
        // Visibility is set last, so a call on a GONE overlay both refreshes it and reveals it.
        musicUiView.setVisibility(View.VISIBLE);
    }

    public boolean shouldHideMusicUi() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Screens that return true from shouldJumpToMain close through exitToMain instead of the
        // default back handling.
        if (shouldJumpToMain()) {
            exitToMain();
        } else {
            super.onBackPressed();
        }
    }

    public boolean shouldJumpToMain() {
        return false;
    }

    public void exitToMain() {
        // innerJump defaults to true when the extra is absent, so MainActivity is started here
        // only when a caller passes false explicitly; with no extras at all this check is skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean innerJump = bundle.getBoolean("innerJump", true);
            LogUtils.e("innerJump = " + innerJump);
            if (!innerJump) {
                MainActivity.startMainActivity(this, "home");
            }
        }
        // Skipped while LaunchAdActivity is on the stack. Otherwise MainActivity is started when
        // this is the only activity or no MainActivity is present, e.g. size 1 with MainActivity
        // present still starts it, while size 3 with MainActivity present does not.
        if (!ActivityStack.getInstance().hasActivity(LaunchAdActivity.class)) {
            int size = ActivityStack.getInstance().getActivities().size();
            boolean hasActivity = ActivityStack.getInstance().hasActivity(MainActivity.class);
            LogUtils.e("size = " + size + ";hasActivity = " + hasActivity);
            if (size == 1 || !hasActivity) {
                MainActivity.startMainActivity(this, "home");
            }
        }
        // The screen finishes on every path, after any start of MainActivity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers are stopped and nulled, and dialogs from the shared helpers and pending API
        // requests are dropped as well.
        cancelLockTimeTimer();
        cancelPlayTimer();
        cancelSleepTimer();
        UpdateDialogHelper.getInstance().dismissDialog();
        DialogHelper.getInstance().dismiss();
        ApiRequests.cancelPendingRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before the timers are stopped, so a tick arriving during the rest of the pause
        // is ignored.
        resumed = false;
        // Timers are only stopped here, not nulled, so onResume can restart the same instances.
        if (lockTimeTimer != null) {
            lockTimeTimer.stopTimer();
        }
        if (playTimer != null) {
            playTimer.stopTimer();
        }
        // The position is persisted only when it is nonzero and startPlayback set an id with
        // savePosition.
        if (savedPosition != 0 && !TextUtils.isEmpty(savedId)) {
            AppPrefs.getInstance().addTotalTime(savedId, savedPosition);
        }
        if (sleepTimer != null) {
            sleepTimer.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the timers restart, so their first ticks are processed.
        resumed = true;
        if (lockTimeTimer != null) {
            lockTimeTimer.restart();
        }
        if (playTimer != null) {
            playTimer.restart();
        }
        if (sleepTimer != null) {
            sleepTimer.restart();
        }
        changeMusicPlayStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the spin once the screen is no longer visible; onResume starts it again through
        // showMusicUI(true) when the status is 0.
        clearMusicUIAnim();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Forces fontScale to 1 so the system font size setting does not scale this screen's text;
        // the configuration is updated only when the scale differs.
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration c = res.getConfiguration();
            c.fontScale = 1;
            res.updateConfiguration(c, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Replaces any running sleep timer; the new one starts from remainingTime rather than from
     * zero.
     */
    public void startSleepTimer() {
        cancelSleepTimer();
        sleepTimer = new TimerController(this);
        sleepTimer.addElapsed(remainingTime);
        sleepTimer.setListener(new TimerListener() {
            @Override
            public void onTick(long elapsed) {
                if (resumed) {
                    remainingTime = elapsed;
                    onSleepTick(elapsed);
                }
            }
        });
        sleepTimer.startTimer();
    }

    /**
     * With savePosition, the new timer starts from the total that AppPrefs stores for id, and each
     * resumed tick copies elapsed into savedPosition (narrowed to int) for onPause to save;
     * without it, the timer starts from zero and only onPlayTick is called.
     */
    public void startPlayTimer(final String id, final boolean savePosition) {
        cancelPlayTimer();
        playTimer = new TimerController(this);
        if (savePosition) {
            long totalVideoTime = AppPrefs.getInstance().getTotalTime(id);
            playTimer.addElapsed(totalVideoTime);
        }
        playTimer.setListener(new TimerListener() {
            @Override
            public void onTick(long elapsed) {
                if (resumed) {
                    if (savePosition) {
                        savedPosition = (int) elapsed;
                    }
                    onPlayTick(elapsed);
                }
            }
        });
        playTimer.startTimer();
    }

    /**
     * Unlike the other two timers, it is never seeded with elapsed time, so each start counts from
     * zero.
     */
    public void startLockTimeTimer() {
        cancelLockTimeTimer();
        lockTimeTimer = new TimerController(this);
        lockTimeTimer.setListener(new TimerListener() {

            @Override
            public void onTick(long milliseconds) {
                if (resumed) {
                    onLockTimeTick(milliseconds);
                }
            }
        });
        lockTimeTimer.startTimer();
    }

    /**
     * savedId is set before the play timer starts; with showLockTime false, any existing lock
     * timer is left running.
     */
    public void startPlayback(String id, boolean showLockTime, boolean savePosition) {
        if (savePosition) {
            savedId = id;
        }
        if (showLockTime) {
            startLockTimeTimer();
        }
        startPlayTimer(id, savePosition);
    }

    /**
     * Stopping and nulling lets the null checks in onPause and onResume skip this timer.
     */
    public void cancelSleepTimer() {
        if (sleepTimer != null) {
            sleepTimer.stopTimer();
            sleepTimer = null;
        }
    }

    public void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.stopTimer();
            playTimer = null;
        }
    }

    public void cancelLockTimeTimer() {
        if (lockTimeTimer != null) {
            lockTimeTimer.stopTimer();
            lockTimeTimer = null;
        }
    }

    /**
     * Subclass hooks, each called on every tick of the matching timer but only while resumed; the
     * argument is that timer's elapsed value.
     */
    public void onSleepTick(long milliseconds) {

    }

    public void onPlayTick(long milliseconds) {

    }

    public void onLockTimeTick(long milliseconds) {

    }

    /**
     * Delegates to AppUtils: this one sets the top margin and applyViewState sets the top padding
     * of the given view.
     */
    public void resetViewState(View view) {
        AppUtils.setTopMarginForViews(view);
    }

    public void applyViewState(View view) {
        AppUtils.setTopPadding(view);
    }

    /**
     * Bus receivers run on the main thread for the two lock time dialog tags and only forward to
     * the empty hooks below, which subclasses override.
     */
    @BusUtils.Bus(tag = "NOTIFY_LOCK_TIME_DIALOG_AFTER", threadMode = BusUtils.ThreadMode.MAIN)
    public void notifyLockTimeDialogAfter() {
        onLockTimeDialogAfter();
    }

    @BusUtils.Bus(tag = "NOTIFY_LOCK_TIME_DIALOG_BEFORE", threadMode = BusUtils.ThreadMode.MAIN)
    public void notifyLockTimeDialogBefore() {
        onLockTimeDialogBefore();
    }

    public void onLockTimeDialogAfter() {

    }

    public void onLockTimeDialogBefore() {

    }
}
