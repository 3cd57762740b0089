/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

/** A device this process itself announces; its identity is its UDN. */
public class LocalDevice extends Device<String, LocalDevice, Service> {
    public LocalDevice(String udn, DeviceType type, DeviceDetails details) {
        super(udn, type, details);
    }
}
