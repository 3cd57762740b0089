/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.model.meta;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

public abstract class Device<DI, D extends Device, S extends Service> {
    private final DI identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final List<S> services = new ArrayList<>();

    protected Device(DI identity, DeviceType type, DeviceDetails details) {
        this.identity = identity;
        this.type = type;
        this.details = details;
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public void addService(S service) {
        services.add(service);
    }

    public S findService(ServiceType serviceType) {
        for (S service : services) {
            if (service.getServiceType().equals(serviceType)) return service;
        }
        return null;
    }

    /** This device when it is of the type (there are no embedded devices here), else an empty array. */
    public Device[] findDevices(DeviceType deviceType) {
        return type.equals(deviceType) ? new Device[]{this} : new Device[0];
    }

    public String getDisplayString() {
        return details.getFriendlyName() != null ? details.getFriendlyName() : type.getType();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + getDisplayString() + " " + identity;
    }
}
