/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.StandInRenderer;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

/**
 * Searches the network and sends actions. The network here is this process: a search finds the stand-in renderer
 * while it runs, and an action is answered by it before execute returns.
 */
public class ControlPoint {
    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    /** Finds the stand-in renderer while it runs; once it is off, the search no longer hears it and drops it. */
    public void search() {
        StandInRenderer renderer = StandInRenderer.get();
        if (renderer.isRunning()) {
            registry.addDevice(renderer.getDevice());
        } else {
            registry.removeDevice(renderer.getDevice());
        }
    }

    public void execute(ActionCallback callback) {
        ActionInvocation invocation = callback.getActionInvocation();
        Device device = invocation.getAction().getService().getDevice();
        StandInRenderer renderer = StandInRenderer.get();
        if (device != renderer.getDevice() || !renderer.isRunning()) {
            callback.failure(invocation, null, "Connection error: no answer from " + device.getDisplayString());
            return;
        }
        renderer.invoke(invocation);
        if (invocation.getFailure() != null) {
            callback.failure(invocation, new UpnpResponse(500, "Internal Server Error"),
                    "Error: " + invocation.getFailure().getMessage() + " (" + invocation.getFailure().getErrorCode() + ")");
        } else {
            callback.success(invocation);
        }
    }
}
