package com.pelnemex.dlnasender;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.android.AndroidUpnpService;

/**
 * Runs the UPnP service that finds renderers, and hands its device events to the registered
 * listeners on the main thread (through ServiceRegistryListener).
 */
public final class DeviceRegistry {
    public AndroidUpnpService upnpService;
    public final ServiceRegistryListener registryListener = new ServiceRegistryListener(this);
    public final List<DLNARegistryListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean initializing;
    public boolean released;

    public static class Holder {
        public static final DeviceRegistry INSTANCE = new DeviceRegistry();
    }

    public static DeviceRegistry getInstance() {
        return Holder.INSTANCE;
    }

    public AndroidUpnpService getUpnpService() {
        return upnpService;
    }

    public boolean isServiceUnavailable() {
        return upnpService == null;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Starts a new UPnP service and searches the network for renderers.
     */
    public void startService() {
        WXCastLog.i("e", "startService");
        AndroidUpnpService service = new AndroidUpnpService();
        service.getRegistry().addListener(registryListener);
        upnpService = service;
        released = false;
        service.getControlPoint().search();
    }

    public static void setInitializing(DeviceRegistry registry, boolean initializing) {
        registry.initializing = initializing;
    }

    public static void releaseService(DeviceRegistry registry) {
        WXCastLog.i("e", "releaseService");
        if (registry.upnpService != null) {
            registry.upnpService.shutdown();
            registry.upnpService = null;
        }
        registry.released = true;
    }

    /**
     * The address a renderer fetches: a network URL stays as it is, a file path of this phone
     * becomes a file URI.
     */
    public static String toLocalUri(Context context, String uri) {
        if (uri == null || uri.contains("://")) {
            return uri;
        }
        return Uri.fromFile(new File(uri)).toString();
    }
}
