/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** The UPnP stack of the app: its registry of devices and its control point. */
public class AndroidUpnpService {
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint(registry);

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.shutdown();
    }
}
