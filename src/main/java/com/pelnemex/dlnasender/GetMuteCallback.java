/*
 * Turns a mute query result into controller notifications tagged "GetMute". onReceived reports the
 * boolean, onFailure forwards the code and message, and onSuccess does nothing.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * description 获取静音
 */
public final class GetMuteCallback implements DLNAControlCallback {

    public final CastController controller;

    @Override
    public final void onSuccess(ActionInvocation action) {
    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
        // Defaults to false when extra is null. Otherwise extra[0] must be a non-null Boolean.
        Object result = Boolean.FALSE;
        // A non-null but empty extra array throws ArrayIndexOutOfBoundsException on the next line.
        if (extra != null) {
            result = extra[0];
        }
        // For example, extra holding Boolean.TRUE reports true.
        boolean mute = (Boolean) result;
        this.controller.notifySuccess("GetMute", mute);
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        this.controller.notifyFailure("GetMute", errorCode, errorMsg);
    }

    public GetMuteCallback(CastController controller) {
        this.controller = controller;
    }
}
