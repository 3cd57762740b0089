/*
 * Holds one shared instance that turns each JPush operation result into an info log line. The line
 * names the operation (alias, tag, checkTag or mobileNumber) and the message's sequence number;
 * nothing else is read from the message and no state is kept between calls.
 */
package com.lorririx.app.sdk.jiguang;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.LogUtils;

/**
 * Receives the results of JPush alias, tag and mobile-number operations from JPushReceiver and logs them.
 */
public class JPushOperatorDispatcher {
    private static final JPushOperatorDispatcher INSTANCE = new JPushOperatorDispatcher();

    public static JPushOperatorDispatcher getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        log("alias", message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        log("tag", message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        log("checkTag", message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        log("mobileNumber", message);
    }

    private void log(String operation, JPushMessage message) {
        // The message must not be null, since getSequence is called on it directly.
        LogUtils.i("JPush " + operation + " sequence = " + message.getSequence());
    }
}
