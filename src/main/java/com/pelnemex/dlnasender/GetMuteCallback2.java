/*
 * Adapts Cling's GetMute action to a DLNAControlCallback. A failure goes through
 * DlnaController.handleFailure with the owning controller, and a reply is passed on as success
 * followed by the mute flag.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetMute;

public final class GetMuteCallback2 extends GetMute
{
    /**
     * Passed to handleFailure so failures are handled in the context of this controller.
     */
    public final DlnaController controller;
    public final DLNAControlCallback callback;
    
    public GetMuteCallback2(final DlnaController controller, final Service service, final DLNAControlCallback callback) {
        super(service);
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public final void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
        DlnaController.handleFailure(this.controller, invocation, operation, defaultMsg, this.callback);
    }
    
    @Override
    public final void received(final ActionInvocation invocation, final boolean currentMute) {
        this.callback.onSuccess(invocation);
        this.callback.onReceived(invocation, currentMute);
    }
}
