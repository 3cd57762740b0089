/*
 * Result of DLNASender.init, which calls onSuccess once the controller is built.
 */
package com.pelnemex.dlnasender.api.listener;

public interface WxDlnaSenderInitCallback {
    void onSuccess();

    void onFail(int errorCode, String errorMsg);
}
