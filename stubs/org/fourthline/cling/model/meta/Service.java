/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.model.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.types.ServiceType;

public class Service<D extends Device, S extends Service> {
    private final ServiceType serviceType;
    private final Map<String, Action<S>> actions = new LinkedHashMap<>();
    private D device;

    /** The service of the device with the named actions; it adds itself to the device. */
    @SuppressWarnings("unchecked")
    public Service(D device, ServiceType serviceType, String... actionNames) {
        this.serviceType = serviceType;
        this.device = device;
        for (String name : actionNames) actions.put(name, new Action<>(name, (S) this));
        device.addService(this);
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public D getDevice() {
        return device;
    }

    public Action<S> getAction(String name) {
        return actions.get(name);
    }
}
