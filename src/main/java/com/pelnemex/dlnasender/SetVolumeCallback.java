/*
 * Adapts Cling's SetVolume action to a DLNAControlCallback. CastController.setVolume uses it to
 * send the level, which it widens to long. Failures go through DlnaController.handleFailure, and
 * success is passed to the listener.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

public final class SetVolumeCallback extends SetVolume
{
    public final DlnaController controller;
    public final DLNAControlCallback callback;
    
    /**
     * newVolume goes to the SetVolume action; the controller is kept only for failure handling.
     */
    public SetVolumeCallback(final DlnaController controller, final Service service, final long newVolume, final DLNAControlCallback callback) {
        super(service, newVolume);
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
