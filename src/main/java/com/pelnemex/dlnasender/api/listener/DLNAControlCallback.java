package com.pelnemex.dlnasender.api.listener;

import org.fourthline.cling.model.action.c;

/**
 * Result hooks for one control action. onReceived carries the action's result values in extra.
 */
public interface DLNAControlCallback {
    void onSuccess(c action);

    void onReceived(c action, Object... extra);

    /**
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onFailure(c action, int errorCode, String errorMsg);
}
