/*
 * JPush message receiver that keeps the default handling when the user opens a notification. It
 * also logs the whole notification message, serialized to JSON by Gson, at error level through
 * LogUtil.
 */
package com.lorririx.app.receiver;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.lorririx.module_base.utils.LogUtil;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtil.error("JPushReceiver.java","onNotifyMessageOpened 20\t: "+new Gson().toJson(message));
    }
}
