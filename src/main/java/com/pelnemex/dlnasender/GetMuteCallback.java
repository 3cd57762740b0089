package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * description 获取静音
 */
public final class GetMuteCallback implements DLNAControlCallback {

    public final CastController controller;

    /**
     * The mute state arrives through onReceived, so success alone reports nothing.
     */
    @Override
    public final void onSuccess(ActionInvocation aVar) {
    }

    @Override
    public final void onReceived(ActionInvocation aVar, Object... objArr) {
        // Defaults to false when objArr is null. Otherwise objArr[0] must be a non-null Boolean.
        Object result = Boolean.FALSE;
        if (objArr != null) {
            result = objArr[0];
        }
        boolean z = (Boolean) result;
        this.controller.notifySuccess("GetMute", z);
    }

    @Override
    public final void onFailure(ActionInvocation aVar, int i, String str) {
        this.controller.notifyFailure("GetMute", i, str);
    }

    public GetMuteCallback(CastController controller) {
        this.controller = controller;
    }
}
