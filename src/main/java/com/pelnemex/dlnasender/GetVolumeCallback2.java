/*
 * Stores the volume a renderer reports and relays it to the controller's listeners as "GetVolume",
 * or passes a failure code and message on unchanged.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;

public final class GetVolumeCallback2 implements DLNAControlCallback {
    public final CastController controller;

    public GetVolumeCallback2(CastController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(ActionInvocation action) {

    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
        if (extra != null) {
            // extra[0] must be an Integer; a null extra array reports null and leaves
            // currentVolume as it was.
            controller.currentVolume = (Integer) extra[0];
            controller.notifySuccess("GetVolume", extra[0]);
        } else {
            controller.notifySuccess("GetVolume", null);
        }
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        controller.notifyFailure("GetVolume", errorCode, errorMsg);
    }

}
