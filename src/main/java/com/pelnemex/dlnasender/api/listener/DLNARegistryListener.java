/*
 * Base Cling RegistryListener that turns registry changes into a filtered list of media renderers.
 * Every local or remote add or remove rebuilds the list from all devices in the registry. Each
 * kept device is wrapped in a DeviceInfo with a display name, filtered to the MediaRenderer type,
 * and handed to onRenderDeviceChanged, which subclasses override. The onDeviceAdded and
 * onDeviceRemoved hooks run only after that list has been delivered. Updates, discovery start and
 * failure, and shutdown events are ignored.
 */
package com.pelnemex.dlnasender.api.listener;

import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public abstract class DLNARegistryListener implements RegistryListener {
    public static final DeviceType DMR_DEVICE_TYPE = new UDADeviceType("MediaRenderer");


    @Override
    public void afterShutdown() {

    }

    @Override
    public void beforeShutdown(Registry registry) {

    }

    @Override
    public void localDeviceAdded(Registry registry, LocalDevice device) {
        // The full list is rebuilt from the registry rather than patched with this one device.
        onDeviceChanged(build(registry.getDevices()));
        this.onDeviceAdded(registry, device);

    }

    @Override
    public void localDeviceRemoved(Registry registry, LocalDevice device) {
        onDeviceChanged(build(registry.getDevices()));
        this.onDeviceRemoved(registry, device);
    }

    public void onDeviceAdded(Registry registry, Device device) {
    }

    /**
     * Lets raw Cling devices pass through the same build step and type filter that registry events
     * use.
     */
    public void onDeviceChanged(Collection<Device> devices) {
        onDeviceChanged(build(devices));
    }

    public void onDeviceChanged(List<DeviceInfo> devices) {

        try {
            ArrayList<DeviceInfo> dmrs = new ArrayList<DeviceInfo>();

            // A null entry, a null device or a device without a type is logged and skipped; any
            // type other than MediaRenderer, compared case-insensitively, is logged and dropped.
            for (DeviceInfo deviceInfo : devices) {
                if (deviceInfo != null && deviceInfo.getDevice() != null && deviceInfo.getDevice().getType() != null) {
                    if ("MediaRenderer".equalsIgnoreCase(deviceInfo.getDevice().getType().getType())) {
                        dmrs.add(deviceInfo);
                    } else {
                        WXCastLog.e("device", "type:" + deviceInfo.getDevice().getType().getType());
                    }
                } else {
                    WXCastLog.e("device", "type is null !!! " + deviceInfo);
                }
            }
            // The try also covers this call, so an exception thrown by a subclass's
            // onRenderDeviceChanged is logged here rather than reaching the registry.
            onRenderDeviceChanged(dmrs);
        } catch (Exception e) {
            WXCastLog.e(e, "onDeviceChanged error");
        }
    }

    public void onRenderDeviceChanged(List<DeviceInfo> devices) {
        WXCastLog.d("device", "list:" + devices.size());
    }

    public void onDeviceRemoved(Registry registry, Device device) {
    }


    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        onDeviceChanged(build(registry.getDevices()));
        this.onDeviceAdded(registry, device);
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) {

    }

    @Override
    public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {

    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        onDeviceChanged(build(registry.getDevices()));
        this.onDeviceRemoved(registry, device);
    }

    @Override
    public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {

    }

    private List<DeviceInfo> build(Collection<Device> collection) {
        ArrayList<DeviceInfo> list = new ArrayList<DeviceInfo>();
        for (Device device : collection) {
            // Devices for which findDevices returns null are dropped before wrapping; the renderer
            // type check on the device itself comes later, in onDeviceChanged.
            Object target = device.findDevices(DMR_DEVICE_TYPE);//在这里手动剔除非投放类型设备
            if (null == target) {
                continue;
            }
            list.add(new DeviceInfo(device, getDeviceName(device)));
        }
        return list;
    }

    public static String getDeviceName(Device device) {
        // Prefers the friendly name from the device details and falls back to the display string
        // when the details or the name are missing.
        return (device.getDetails() != null && device.getDetails().getFriendlyName() != null)
                ? device.getDetails().getFriendlyName()
                : device.getDisplayString();
    }
}
