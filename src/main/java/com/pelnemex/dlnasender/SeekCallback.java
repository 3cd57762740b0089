/*
 * Sends the AVTransport Seek action to the given target and reports success to the callback. On
 * success it leaves currentState unchanged, while a failure still sets state 5 through
 * handleFailure.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public final class SeekCallback extends org.fourthline.cling.support.avtransport.callback.Seek {
    public final DlnaController controller;
    public final DLNAControlCallback callback;

    public SeekCallback(DlnaController controller, Service service, String target, DLNAControlCallback callback) {
        super(service, target);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        DlnaController.handleFailure(controller, invocation, operation, defaultMsg, callback);
    }

    @Override
    public final void success(ActionInvocation invocation) {
        // The callback is called without a null check, so a Seek sent through this class needs
        // one.
        super.success(invocation);
        callback.onSuccess(invocation);
    }
}
