package com.pelnemex.dlnasender.api.bean;

import org.fourthline.cling.model.meta.Device;

/**
 * A renderer as the app lists it: the Cling device, its display name and its last control state.
 */
public class DeviceInfo {
    private final Device<?, ?, ?> device;
    private final String name;
    private int state = -1;

    public DeviceInfo(Device<?, ?, ?> device, String name) {
        this.device = device;
        this.name = name;
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" + name + ", state=" + state + "}";
    }
}
