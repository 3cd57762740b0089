/*
 * Relays Cling registry events to the DeviceRegistry's listeners on the thread behind its handler.
 * Each callback posts a Runnable, and that Runnable loops over service.listeners while holding the
 * DeviceRegistry class lock. Events therefore reach listeners in posting order, and each loop is
 * serialised with any other code locking that class. The listeners collection is read when the
 * Runnable runs, not when the event arrives.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * description 设备列表变化回调
 */
public final class ServiceRegistryListener implements RegistryListener {

    public final DeviceRegistry service;

    @Override
    public final void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice remoteDevice) {
        // The log is written on the calling Cling thread before the post, so it can appear well
        // before listeners are told.
        WXCastLog.i("e", MessageBuilder.create("remoteDeviceDiscoveryStarted:").append(remoteDevice.getDetails().getFriendlyName()).toString());
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                // The lock is on the class, not the instance, and listeners run inside it. A
                // listener that waits for another thread needing the same lock would block the
                // handler thread.
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.remoteDeviceDiscoveryStarted(registry, remoteDevice);
                    }
                }
            }
        });
    }

    @Override
    public final void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice remoteDevice, Exception exc) {
        // Logged at error level. The exception itself goes to listeners but is not logged.
        WXCastLog.e("e", MessageBuilder.create("remoteDeviceDiscoveryFailed:").append(remoteDevice.getDetails().getFriendlyName()).toString());
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.remoteDeviceDiscoveryFailed(registry, remoteDevice, exc);
                    }
                }
            }
        });
    }

    @Override
    public final void remoteDeviceAdded(Registry registry, RemoteDevice remoteDevice) {
        WXCastLog.d("e", MessageBuilder.create("remoteDeviceAdded:").append(remoteDevice.getDetails().getFriendlyName()).toString());
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.remoteDeviceAdded(registry, remoteDevice);
                    }
                }
            }
        });
    }

    @Override
    public final void remoteDeviceUpdated(Registry registry, RemoteDevice remoteDevice) {
        // Unlike the other device events, this one is not logged, so frequent updates add no log
        // lines.
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.remoteDeviceUpdated(registry, remoteDevice);
                    }
                }
            }
        });
    }

    @Override
    public final void remoteDeviceRemoved(Registry registry, RemoteDevice remoteDevice) {
        WXCastLog.d("e", MessageBuilder.create("remoteDeviceRemoved:").append(remoteDevice.getDetails().getFriendlyName()).toString());
        ServiceRegistryListener registryListener = this;
        // Same effect as the inline Runnables, routed through notifyRemoteDeviceRemoved, which
        // takes the class lock itself.
        this.service.handler.post(() -> registryListener.notifyRemoteDeviceRemoved(registry, remoteDevice));
    }

    @Override
    public final void localDeviceRemoved(Registry registry, LocalDevice localDevice) {
        WXCastLog.d("e", MessageBuilder.create("localDeviceRemoved:").append(localDevice.getDetails().getFriendlyName()).toString());
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.localDeviceRemoved(registry, localDevice);
                    }
                }
            }
        });
    }

    @Override
    public final void beforeShutdown(Registry registry) {
        // Listeners get this only when the handler runs the post, so they may see it after
        // shutdown has already proceeded.
        WXCastLog.d("e", "beforeShutdown");
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.beforeShutdown(registry);
                    }
                }
            }
        });
    }

    @Override
    public final void afterShutdown() {
        WXCastLog.d("e", "afterShutdown");
        this.service.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (DeviceRegistry.class) {
                    for (DLNARegistryListener regisListner : service.listeners) {
                        regisListner.afterShutdown();
                    }
                }
            }
        });
    }

    /**
     * Inside this constructor, the parameter name shadows the DeviceRegistry class.
     */
    public ServiceRegistryListener(DeviceRegistry DeviceRegistry) {
        this.service = DeviceRegistry;
    }

    /**
     * Runs on the handler thread, with the same lock and loop as the inline Runnables.
     */
    private void notifyRemoteDeviceRemoved(Registry registry, RemoteDevice remoteDevice) {
        synchronized (DeviceRegistry.class) {
            for (DLNARegistryListener regisListner : this.service.listeners) {
                regisListner.remoteDeviceRemoved(registry, remoteDevice);
            }
        }
    }
}
