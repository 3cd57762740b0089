/*
 * Enforces a per-member play time limit in minutes by polling with message code 100 on the shared
 * MessageHandler. startTimer stores a start timestamp in AppPrefs and sends the first check. The
 * timeout listener compares the elapsed time with the limit and reposts itself every 30 seconds.
 * Once the limit is exceeded on an ordinary page, it stops polling and shows a lock dialog on the
 * current activity. Clicking the dialog resumes polling, and dismissing it clears the dialog
 * reference. hasPlayTimeLimit both reports whether a limit applies and cancels pending checks when
 * none does.
 */
package com.lorririx.app.function;

import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.LogUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.dialog.LandscapeVerifyDialog;
import com.lorririx.app.dialog.LockTimeVerifyDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.main.GameWebActivity;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.module_base.base.BaseCenterDialog;
import com.lorririx.module_base.base.OnViewClickListener;
import com.lorririx.module_base.utils.ActivityStack;

/**
 * @描述:用于全局控制计时消息的发送、弹窗的显示与隐藏
 */
public class PlayTimeLimitController {

    private PlayTimeLimitController() {
    }

    public static PlayTimeLimitController getInstance() {
        return PlayTimeLimitController.InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        private static final PlayTimeLimitController sINSTANCE = new PlayTimeLimitController();

        private static PlayTimeLimitController getInstance() {
            return PlayTimeLimitController.InstanceHolder.sINSTANCE;
        }
    }

    /**
     * Holds the lock dialog currently in use; the dismiss listener sets it back to null so a later
     * check can build a new one.
     */
    private BaseCenterDialog dialog;
    /**
     * Runs on the handler's thread for each delivered message and ignores codes other than 100.
     */
    private final MessageHandler.HandleMsgListener timeoutListener = msg -> {
        if (msg.what == 100) {
            //未登录不校验
            if (!hasPlayTimeLimit())
                return;
            int playTimeLimit = 0;
            Repository repository = Repository.getInstance();
            if (repository != null) {
                UserInfo userInfo = repository.getUserInfo();
                if (userInfo != null) {
                    // getMember is not null-checked here because hasPlayTimeLimit above returned
                    // true only when the member is non-null.
                    playTimeLimit = userInfo.getMember().getPlayTimeLimit();
                }
            }
            // 限制播出时长，单位分钟
            long lastTime = AppPrefs.getInstance().getPlayTimeLimit();
            // Example: a limit of 30 minutes gives 30 × 60 × 1000 = 1,800,000 ms, so a start time
            // 31 minutes ago triggers the check. The 60L keeps the product in long arithmetic.
            if (playTimeLimit != 0 && lastTime != 0 && System.currentTimeMillis() - lastTime > playTimeLimit * 60L * 1000) {
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                if (activity instanceof GameWebActivity) {
                    //当前为游戏页不校验，更新开始时间
                    AppPrefs.getInstance().savePlayTimeLimit(System.currentTimeMillis());
                    // Because the start time is reset to now, a full limit period must pass again
                    // after leaving the game page before the dialog can appear.
                    MessageHandler.getInstance().sendDelayed(100, 30 * 1000, this.timeoutListener);
                } else if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    // 当前无可用页面，继续监听
                    MessageHandler.getInstance().sendDelayed(100, 30 * 1000, this.timeoutListener);
                } else {
                    // There is no repost on this path, so polling stays stopped until the dialog
                    // is clicked.
                    showDialog(activity);
                }
            } else {
                // 继续监听，30秒发送一次计时消息
                MessageHandler.getInstance().sendDelayed(100, 30 * 1000, this.timeoutListener);
            }
        }
    };

    public void startTimer() {
        // When this is false, hasPlayTimeLimit has already cancelled any pending checks.
        boolean sendMessage = hasPlayTimeLimit();
        LogUtils.e("发送一个计时消息sendMessage = " + sendMessage);
        if (sendMessage) {
            long lastTime = AppPrefs.getInstance().getPlayTimeLimit();
            // An existing start time is kept unless it is zero or not from today.
            if (lastTime == 0 || !TimeUtils.isToday(lastTime)) {
                // 设置一个开始时间
                AppPrefs.getInstance().savePlayTimeLimit(System.currentTimeMillis());
            }
            // Sends the first check immediately; from then on, the listener schedules each next
            // one 30 seconds later.
            MessageHandler.getInstance().sendEmpty(100, timeoutListener);
        }
    }

    private boolean hasPlayTimeLimit() {
        //未登录不校验
        Repository repository = Repository.getInstance();
        // Each link in the chain is null-checked before the limit is read, and a limit of zero
        // counts as no limit.
        if (repository != null && repository.getUserInfo() != null && repository.getUserInfo().getMember() != null && repository.getUserInfo().getMember().getPlayTimeLimit() != 0) {
            return true;
        }
        //移除监听
        MessageHandler.getInstance().cancel(100);
        return false;
    }

    private void showDialog(Activity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // If a dialog is already on screen, only the pending checks are removed, so a second
            // dialog never stacks on the first.
            if (dialog != null && dialog.isShowing()) {
                MessageHandler.getInstance().cancel(100);
                return;
            }
            //暂停消息发送
            MessageHandler.getInstance().cancel(100);
            // BusUtils subscribers receive the BEFORE tag here and the AFTER tag when the dialog
            // is clicked.
            BusUtils.post("NOTIFY_LOCK_TIME_DIALOG_BEFORE");
            // Any orientation other than portrait, including undefined, gets the landscape dialog.
            boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (portrait) {
                //竖版dialog
                dialog = new LockTimeVerifyDialog(activity, false);
            } else {
                dialog = new LandscapeVerifyDialog(activity);
            }
            dialog.setListener(new OnViewClickListener() {
                @Override
                public void onClickView(View view, Object message) {
                    BusUtils.post("NOTIFY_LOCK_TIME_DIALOG_AFTER");
                    // 继续监听，30秒发送一次计时消息
                    MessageHandler.getInstance().sendDelayed(100, 30 * 1000, timeoutListener);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only the controller's reference is cleared, which lets the next limit breach
                    // create a fresh dialog.
                    if (PlayTimeLimitController.this.dialog != null) {
                        PlayTimeLimitController.this.dialog = null;
                    }
                }
            });
            dialog.show();
        }
    }
}
