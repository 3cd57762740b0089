/*
 * Adapts Cling's SetMute action with the requested mute flag to a DLNAControlCallback. Failures go
 * through DlnaController.handleFailure, and success is passed to the listener.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;

public final class SetMuteCallback2 extends SetMute
{
    public final DlnaController controller;
    public final DLNAControlCallback callback;
    
    public SetMuteCallback2(final DlnaController controller, final Service service, final boolean desiredMute, final DLNAControlCallback callback) {
        super(service, desiredMute);
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public final void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
        DlnaController.handleFailure(this.controller, invocation, operation, defaultMsg, this.callback);
    }
    
    @Override
    public final void success(final ActionInvocation invocation) {
        super.success(invocation);
        this.callback.onSuccess(invocation);
    }
}
