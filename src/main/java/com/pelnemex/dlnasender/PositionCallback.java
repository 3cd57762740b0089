/*
 * Queries the renderer's AVTransport transport info and forwards the result to the callback's
 * onReceived. Failures take the shared handleFailure path, which sets state 5 on the controller.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportInfo;

public final class PositionCallback extends org.fourthline.cling.support.avtransport.callback.GetTransportInfo {
    public final DlnaController controller;
    public final DLNAControlCallback callback;

    public PositionCallback(DlnaController controller, Service service, DLNAControlCallback callback) {
        super(service);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        DlnaController.handleFailure(controller, invocation, operation, defaultMsg, callback);
    }

    /**
     * success keeps Cling's own behaviour, so the callback learns of the result only through
     * onReceived, and it must not be null.
     */
    @Override
    public final void received(ActionInvocation invocation, TransportInfo positionInfo) {
        // Reports the invocation held by the action callback itself
        callback.onReceived(actionInvocation, positionInfo);
    }
}
