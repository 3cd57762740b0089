/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.model.types;

/** A service type of the UPnP Device Architecture namespace, such as AVTransport. */
public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) {
        super("schemas-upnp-org", type, 1);
    }
}
