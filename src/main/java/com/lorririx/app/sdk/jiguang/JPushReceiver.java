/*
 * Handles push SDK callbacks. Tag, tag-check, alias and mobile-number results are forwarded to
 * JPushOperatorDispatcher before the superclass runs. Alias results are then split by sequence to
 * keep the alias tied to the registration ID stored in AppPrefs: the alias is set again when it is
 * missing, and deleted then set again when the stored and current IDs differ. Tapping a
 * notification opens JGPushReceiveActivity with the raw extras.
 */
package com.lorririx.app.sdk.jiguang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.mvvm.JGPushReceiveActivity;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.module_base.utils.ActivityStack;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    /**
     * Re-runs JPushHelper.setUserAlias on the UI thread of the activity on top of ActivityStack;
     * with no current activity the retry is dropped, and the captured context is used when the
     * Runnable runs.
     */
    private void reSetAlias(Context context){
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if(activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("设置一次别名==================");
                    JPushHelper.setUserAlias(context);
                }
            });
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher receives every alias result, whatever its sequence, before the superclass
        // and the branches below.
        JPushOperatorDispatcher.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
        // Sequences match JPushHelper: 0 is set alias, 1 the default delete, 3 the mismatch
        // delete; 2 is treated as the result of an alias query.
        int sequence = jPushMessage.getSequence();
        LogUtils.e("极光onAliasOperatorResult sequence = " + sequence);
        //设置别名的结果
        if (sequence == 0) {
            int errorCode = jPushMessage.getErrorCode();
            // Success stores the current registration ID, which the sequence 2 branch later
            // compares against.
            if (errorCode == 0) {
                //保存id
                String registrationID = JPushInterface.getRegistrationID(context.getApplicationContext());
                LogUtils.e("别名设置成功获取id registrationID = " + registrationID);
                AppPrefs.getInstance().saveJpushAliasRegistrationId(registrationID);
            } else if (errorCode == 6002) {
                // For error 6002 the alias is simply set again through reSetAlias.
                reSetAlias(context);
            }else if(jPushMessage.getErrorCode() == 6027){
                ApiRequests.verifyPhone(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean verify) {
                        AppPrefs.getInstance().saveJpushAliasRegistrationId("");
                        reSetAlias(context);
                    }
                });
            }
        } else if(sequence == 1){
            // Result of deleteDefaultAlias; nothing is done beyond logging.
            LogUtils.e("删除别名成功=============");
        }else if(sequence == 2){
            String alias = jPushMessage.getAlias();
            LogUtils.e("获取别名alias = " + alias);
            // An empty queried alias leads straight to setting it again.
            if(TextUtils.isEmpty(alias)){
                reSetAlias(context);
            }else{
                //如果两次取到的id不一样，删除别名
                String registrationID = JPushInterface.getRegistrationID(context.getApplicationContext());
                //本地保存的id
                String jpushAliasRegistrationID = AppPrefs.getInstance().getJpushAliasRegistrationId();
                // With no stored ID the current one is saved; if the two differ, the stored ID is
                // cleared and the alias deleted with sequence 3. Trace: stored A, current B gives
                // delete(3), then the sequence 3 branch calls reSetAlias, setAlias with sequence 0
                // succeeds, and B is stored.
                LogUtils.e("获取id registrationID = " + registrationID + ";本地保存jpushAliasRegistrationID = " + jpushAliasRegistrationID);
                //本地没有保存过id，则保存id
                if (TextUtils.isEmpty(jpushAliasRegistrationID)) {
                    AppPrefs.getInstance().saveJpushAliasRegistrationId(registrationID);
                } else {
                    //保存过id，则验证id
                    if(!registrationID.equals(jpushAliasRegistrationID)){
                        //删除本地id
                        AppPrefs.getInstance().saveJpushAliasRegistrationId("");
                        //删除极光别名
                        JPushHelper.deleteAlias(context.getApplicationContext(),3);
                    }
                }
            }
        }else if(sequence == 3){
            // Follows the mismatch delete issued with sequence 3 and closes that loop by setting
            // the alias again.
            LogUtils.e("删除别名===========");
            //设置别名
            reSetAlias(context);
        }
    }

    @Override // 接收到自定义消息后的回调
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        new StringBuilder().append("[onMessage] ").append(customMessage);
    }

    @Override // 点击通知后的回调
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        new StringBuilder().append("[onNotifyMessageOpened] ").append(notificationMessage);
        try{
            // The raw notificationExtras are passed under the key "jg_push_extra"; failures to
            // start the activity are caught and printed.
            Intent intent = new Intent(context, JGPushReceiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jg_push_extra", notificationMessage.notificationExtras);
            intent.putExtras(bundle);
            // NEW_TASK is required to start an activity from a non-activity context such as a
            // receiver's; CLEAR_TOP closes activities above an existing instance in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override // 通知到达的回调
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        new StringBuilder().append("[onNotifyMessageArrived] ").append(notificationMessage);
    }

    @Override // 通知被删除时的回调
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        new StringBuilder().append("[onNotifyMessageDismiss] ").append(notificationMessage);
    }

    @Override // 用户注册
    public void onRegister(Context context, String registrationId) {
        new StringBuilder().append("[onRegister] ").append(registrationId);
    }

    @Override // 连接状态的回调
    public void onConnected(Context context, boolean isConnected) {
        new StringBuilder().append("[onConnected] ").append(isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        new StringBuilder().append("[onCommandResult]").append(cmdMessage);

        // Only command 10000 with a non-null extra bundle is read, yielding a vendor token and a
        // platform number.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            Bundle bundle = cmdMessage.extra;
            if (bundle != null) {
                String platformToken = bundle.getString("token");
                int platform = bundle.getInt("platform");
                String platformName;
                // Platform numbers map to vendor names, for example 4 to OPPO and 8 to FCM; any
                // other value, such as 7, gives "unkown".
                switch (platform) {
                    case 1:
                        platformName = "小米";
                        break;
                    case 2:
                        platformName = "华为";
                        break;
                    case 3:
                        platformName = "魅族";
                        break;
                    case 8:
                        platformName = "FCM";
                        break;
                    case 4:
                        platformName = "OPPO";
                        break;
                    case 5:
                        platformName = "VIVO";
                        break;
                    case 6:
                        platformName = "ASUS";
                        break;
                    default:
                        platformName = "unkown";
                        break;
                }
                new StringBuilder().append("获取到").append(platformName).append("的 token:").append(platformToken);
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        String  nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        new StringBuilder().append("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null  ; nActionExtra = ")
                .append(nActionExtra);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, tag-check and mobile-number results reach the dispatcher before super, in the same
        // order as alias results.
        JPushOperatorDispatcher.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorDispatcher.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorDispatcher.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        new StringBuilder().append("[onNotificationSettingsCheck] isOn:").append(isOn).append(",source:").append(source);
    }
}
