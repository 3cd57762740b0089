/*
 * Handles notification broadcasts with action "ACTION_NOTIFICATION" and an int "command" extra.
 * Command 100 brings the playback screen forward, 101 closes the app through MusicService, and any
 * other value is passed on to MusicService.sendCommand. Any exception is caught and printed, so a
 * failing command does nothing further.
 */
package com.lorririx.app.music;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.main.VoiceActivity;
import com.lorririx.app.mvvm.main.VoicePlayActivity;
import com.lorririx.module_base.utils.ActivityStack;

public class MungNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("ACTION_NOTIFICATION")) {
                    int command = intent.getIntExtra("command", -1);
                    LogUtils.e("通知接收到的command = " + command);
                    // A missing extra falls back to -1 and ends handling.
                    if (command == -1) {
                        return;
                    }
                    // 100: 打开播放页面
                    if (command == 100) {
                        // An empty PlayQueue.listName leads to a full app relaunch instead of
                        // opening a screen.
                        if (TextUtils.isEmpty(PlayQueue.listName)) {
                            com.blankj.utilcode.util.AppUtils.relaunchApp(true);
                        } else {
                            Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                            if (currentActivity != null) {
                                Class<?> cls = currentActivity.getClass();
                                // Nothing to do when the play screen is already on top.
                                if (cls == VoicePlayActivity.class) {
                                    return;
                                }
                            }
                            // The current track index is handed to the opened screen as
                            // "playPosition".
                            int playPosition = MusicService.getCurrentIndex();
                            String contentId = "";
                            // contentId is taken from the repository's audio list when one is
                            // present.
                            if (TextUtils.isEmpty(contentId)) {
                                Repository repository = Repository.getInstance();
                                if (repository != null) {
                                    AudioListBean audioListBean = repository.getAudioList();
                                    if (audioListBean != null)
                                        contentId = audioListBean.getId();
                                }
                            }
                            Intent keepIntent = null;
                            // Without a content id the list screen VoiceActivity is opened, unless
                            // it is already on top.
                            if (TextUtils.isEmpty(contentId)) {
                                if (currentActivity != null) {
                                    Class<?> cls = currentActivity.getClass();
                                    if (cls == VoiceActivity.class) {
                                        return;
                                    }
                                }
                                keepIntent = new Intent(context, VoiceActivity.class);
                            } else {
                                keepIntent = new Intent(context, VoicePlayActivity.class);
                                keepIntent.putExtra("contentId", contentId);
                            }
                            keepIntent.putExtra("playPosition", playPosition);
                            // NEW_TASK lets a receiver context start an activity; REORDER_TO_FRONT
                            // brings an existing instance forward instead of stacking a new one.
                            keepIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            if (currentActivity != null) {
                                currentActivity.startActivity(keepIntent);
                                // When started from the top activity, the switch runs with no
                                // transition animation.
                                currentActivity.overridePendingTransition(0, 0);
                            } else {
                                context.startActivity(keepIntent);
                            }
                        }
                    } else if (command == 101) {
                        MusicService.closeApp(context, true);
                    } else {
                        MusicService.sendCommand(context, command, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
