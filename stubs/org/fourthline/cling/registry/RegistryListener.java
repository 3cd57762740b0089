/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

public interface RegistryListener {
    void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device);

    void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex);

    void remoteDeviceAdded(Registry registry, RemoteDevice device);

    void remoteDeviceUpdated(Registry registry, RemoteDevice device);

    void remoteDeviceRemoved(Registry registry, RemoteDevice device);

    /** Nothing here announces a local device, so listeners need not handle it. */
    default void localDeviceAdded(Registry registry, LocalDevice device) {
    }

    void localDeviceRemoved(Registry registry, LocalDevice device);

    void beforeShutdown(Registry registry);

    void afterShutdown();
}
