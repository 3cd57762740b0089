/*
 * Adapts Cling's GetVolume action to a DLNAControlCallback. Failures go through
 * DlnaController.handleFailure, and the reported volume is forwarded as the single extra value of
 * onReceived.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;

public final class GetVolumeCallback extends GetVolume
{
    public final DlnaController controller;
    public final DLNAControlCallback callback;
    
    public GetVolumeCallback(final DlnaController controller, final Service service, final DLNAControlCallback callback) {
        super(service);
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public final void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
        DlnaController.handleFailure(this.controller, invocation, operation, defaultMsg, this.callback);
    }
    
    @Override
    public final void success(final ActionInvocation invocation) {
        super.success(actionInvocation);
    }
    
    @Override
    public final void received(final ActionInvocation invocation, final int currentVolume) {
        this.callback.onReceived(invocation, currentVolume);
    }
}
