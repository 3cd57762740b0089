/*
 * Mutable holder tying a cling Device to its DeviceInfo and a connected flag, which defaults to
 * false. The fields are public, so callers may bypass the accessors.
 */
package com.lorririx.app.dlan;

import com.pelnemex.dlnasender.api.bean.DeviceInfo;

import org.fourthline.cling.model.meta.Device;

public class DlnaDeviceHolder {

    /**
     * There is no setter for this field; callers must assign it directly.
     */
    public Device<?, ?, ?> device;
    public DeviceInfo deviceInfo;
    public boolean connected;

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public boolean getConnected() {
        return connected;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
