/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

/** The devices known so far; each listener hears of every device added or removed. */
public class Registry {
    private final Set<RegistryListener> listeners = new LinkedHashSet<>();
    private final Set<Device> devices = new LinkedHashSet<>();

    public synchronized void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public synchronized Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(RemoteDevice device) {
        for (RegistryListener listener : update(device, true)) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public boolean removeDevice(RemoteDevice device) {
        List<RegistryListener> toTell = update(device, false);
        for (RegistryListener listener : toTell) {
            listener.remoteDeviceRemoved(this, device);
        }
        return !toTell.isEmpty();
    }

    public boolean removeDevice(LocalDevice device) {
        List<RegistryListener> toTell = update(device, false);
        for (RegistryListener listener : toTell) {
            listener.localDeviceRemoved(this, device);
        }
        return !toTell.isEmpty();
    }

    public void shutdown() {
        List<RegistryListener> toTell;
        synchronized (this) {
            toTell = new ArrayList<>(listeners);
        }
        for (RegistryListener listener : toTell) {
            listener.beforeShutdown(this);
        }
        synchronized (this) {
            devices.clear();
        }
        for (RegistryListener listener : toTell) {
            listener.afterShutdown();
        }
    }

    /** Adds or removes the device; gives the listeners to tell (none when nothing changed), told outside the lock. */
    private synchronized List<RegistryListener> update(Device device, boolean add) {
        boolean changed = add ? devices.add(device) : devices.remove(device);
        return changed ? new ArrayList<>(listeners) : new ArrayList<>();
    }
}
