/*
 * Sets the renderer's AVTransport URI together with its DIDL metadata and, once that succeeds,
 * starts playback through controller.play with the same callback. The callback therefore hears
 * onSuccess only after Play succeeds, and a failure of either step reaches it through
 * handleFailure.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public final class SetUriCallback extends SetAVTransportURI {
    public final DlnaController controller;
    public final DLNAControlCallback callback;

    public SetUriCallback(DlnaController controller, Service service, String uri, String metadata, DLNAControlCallback callback) {
        super(service, uri, metadata);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        DlnaController.handleFailure(controller, invocation, operation, defaultMsg, callback);
    }

    @Override
    public final void success(ActionInvocation invocation) {
        WXCastLog.i("h", "start success");
        super.success(invocation);
        // play repeats the device and state checks. A failing state check reports 3105 or 3106
        // even though the URI was already accepted, and a null device ends the chain with no
        // callback at all.
        controller.play(callback);
    }
}
