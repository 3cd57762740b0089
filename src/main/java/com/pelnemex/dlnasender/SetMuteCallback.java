/*
 * Reports a set-mute outcome under "SetMute". onSuccess echoes the mute value given at
 * construction, onFailure forwards the error, and onReceived ignores its arguments.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * description 设置静音
 */
public final class SetMuteCallback implements DLNAControlCallback {

    public final boolean mute;
    public final CastController controller;

    @Override
    public final void onSuccess(ActionInvocation action) {
        // Reports the requested value, not one read back from the renderer; a callback built with
        // true reports true on success.
        this.controller.notifySuccess("SetMute", this.mute);
    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        this.controller.notifyFailure("SetMute", errorCode, errorMsg);
    }

    public SetMuteCallback(CastController controller, boolean mute) {
        this.controller = controller;
        this.mute = mute;
    }
}
