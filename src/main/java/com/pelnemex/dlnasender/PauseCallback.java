/*
 * Sends the AVTransport Stop action for a controller. On success it tells the callback, then
 * records state 3 on the controller and, if present, its device info, while failures go through
 * DlnaController.handleFailure.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

public final class PauseCallback extends Stop {
    public final DlnaController controller;
    public final DLNAControlCallback callback;

    public PauseCallback(DlnaController controller, Service service, DLNAControlCallback callback) {
        super(service);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        DlnaController.handleFailure(controller, invocation, operation, defaultMsg, callback);
    }

    @Override
    public final void success(ActionInvocation invocation) {
        super.success(invocation);

        // The callback must not be null, since it is called without a check, and it runs before
        // deviceInfo changes, so a listener reading deviceInfo in onSuccess still sees the
        // previous state.
        controller.currentState = 3;
        callback.onSuccess(invocation);

        if (controller.deviceInfo != null) {
            controller.deviceInfo.setState(3);
        }
    }
}
