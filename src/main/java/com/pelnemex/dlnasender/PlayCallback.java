/*
 * Sends the AVTransport Pause action. When it succeeds it notifies the callback, then sets state 2
 * on the controller and, if present, its device info, while failures are mapped by
 * DlnaController.handleFailure.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Pause;

public final class PlayCallback extends Pause {
    public final DlnaController controller;
    public final DLNAControlCallback callback;

    public PlayCallback(DlnaController controller, Service service, DLNAControlCallback callback) {
        super(service);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void success(ActionInvocation invocation) {
        super.success(invocation);

        // The callback is required here, because success calls it without a null check, and it
        // hears of the result before deviceInfo is updated.
        controller.currentState = 2;
        callback.onSuccess(invocation);

        if (controller.deviceInfo != null) {
            controller.deviceInfo.setState(2);
        }
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        DlnaController.handleFailure(controller, invocation, operation, defaultMsg, callback);
    }
}
