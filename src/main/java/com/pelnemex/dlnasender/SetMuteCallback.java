package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * description 设置静音
 */
public final class SetMuteCallback implements DLNAControlCallback {

    public final boolean mute;
    public final CastController controller;

    /**
     * This action returns no value, so the mute state that was requested is reported instead.
     */
    @Override
    public final void onSuccess(ActionInvocation aVar) {
        this.controller.notifySuccess("SetMute", this.mute);
    }

    @Override
    public final void onReceived(ActionInvocation aVar, Object... objArr) {
    }

    @Override
    public final void onFailure(ActionInvocation aVar, int i, String str) {
        this.controller.notifyFailure("SetMute", i, str);
    }

    /**
     * z is the requested mute state.
     */
    public SetMuteCallback(CastController controller, boolean z) {
        this.controller = controller;
        this.mute = z;
    }
}
