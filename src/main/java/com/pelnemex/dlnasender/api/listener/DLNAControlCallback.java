/*
 * Callback for one DLNA control action: success, success with results in extra, or failure with
 * code and message.
 */
package com.pelnemex.dlnasender.api.listener;

import org.fourthline.cling.model.action.ActionInvocation;

public interface DLNAControlCallback {
    void onSuccess(ActionInvocation action);

    void onReceived(ActionInvocation action, Object... extra);

    /**
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onFailure(ActionInvocation action, int errorCode, String errorMsg);
}
