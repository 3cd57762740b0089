package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.c;

/**
 * On success the controller and its device info move to state 2. onSuccess runs between the two
 * updates, so it sees the controller at 2 but the device info not yet.
 */
public final class PlayCallback extends c {
    public final DlnaController controller;
    public final DLNAControlCallback callback;

    public PlayCallback(DlnaController controller, Service service, DLNAControlCallback callback) {
        super(service);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void h(org.fourthline.cling.model.action.c invocation) {
        super.h(invocation);

        controller.currentState = 2;
        callback.onSuccess(invocation);

        if (controller.deviceInfo != null) {
            controller.deviceInfo.setState(2);
        }
    }

    @Override
    public final void d(org.fourthline.cling.model.action.c invocation, UpnpResponse operation, String defaultMsg) {
        DlnaController.handleFailure(controller, invocation, operation, defaultMsg, callback);
    }
}
