/*
 * Singleton front over one CastController: init builds the controller from the application,
 * initService starts the shared UPnP service in DeviceRegistry (or searches again) and registers a
 * network receiver once, connectDevice picks the renderer, and the cast and control calls forward
 * to the controller. Calls that reach the network go through controller(), which first copies the
 * registry's current UPnP service into the controller; setters that only store a setting write the
 * controller's fields directly. init must run before any other call, since the controller is
 * created only there.
 */
package com.pelnemex.dlnasender.api;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pelnemex.dlnasender.CastController;
import com.pelnemex.dlnasender.DeviceRegistry;
import com.pelnemex.dlnasender.GetVolumeCallback;
import com.pelnemex.dlnasender.GetVolumeCallback2;
import com.pelnemex.dlnasender.NetworkChangeReceiver;
import com.pelnemex.dlnasender.SenderContext;
import com.pelnemex.dlnasender.SetMuteCallback;
import com.pelnemex.dlnasender.SetMuteCallback2;
import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener;
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;
import com.pelnemex.dlnasender.api.listener.WxDlnaSenderInitCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.model.TransportInfo;

/**
 * The casting SDK's entry point: finds renderers, connects one, casts media to it and controls
 * it, all through one CastController. Results reach the callbacks added with addCallback.
 */
public final class DLNASender {
    private static final DLNASender INSTANCE = new DLNASender();
    /**
     * Null until init; every later call reads and writes this one controller's fields.
     */
    private CastController controller;
    /**
     * Set on the first initService and checked there, so later calls don't register a second
     * receiver.
     */
    private NetworkChangeReceiver networkReceiver;

    public interface DLNAInitCallback {
        void onSuccess(int code);

        void onFailure(int errorCode, String errorMsg);
    }

    public static DLNASender getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appId, String appSecret, WxDlnaSenderInitCallback callback) {
        SenderContext.Holder.INSTANCE.context = application;
        // A second init replaces the controller, dropping the callbacks, device and settings the
        // old one held.
        INSTANCE.controller = new CastController(application);
        callback.onSuccess();
    }

    /**
     * The controller, on the UPnP service running now (the network receiver may have restarted
     * it).
     */
    private CastController controller() {
        // Without this, a controller built before the receiver restarted the service would still
        // hold the shut-down service, or null.
        controller.upnpService = DeviceRegistry.getInstance().getUpnpService();
        return controller;
    }

    /**
     * Starts the UPnP service, or searches again when it runs; it is restarted when Wi-Fi comes
     * back.
     */
    public void initService(DLNAInitCallback callback) {
        DeviceRegistry registry = DeviceRegistry.getInstance();
        // No service yet: start one, which also searches; a running one is reused and only
        // searches again.
        if (registry.isServiceUnavailable()) {
            registry.startService();
        } else {
            registry.upnpService.getControlPoint().search();
        }
        if (networkReceiver == null) {
            networkReceiver = new NetworkChangeReceiver(registry);
            // Registered on the application context that init stored in the controller.
            controller.context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Checked after the start, so 3101 reports a service that startService did not leave in
        // place; 0 means the service is running.
        if (registry.isServiceUnavailable()) {
            callback.onFailure(3101, "AndroidUPnpService is null !");
        } else {
            callback.onSuccess(0);
        }
    }

    public void registerDeviceListener(DLNARegistryListener listener) {
        controller().registerDeviceListener(listener);
    }

    public void unregisterListener(DLNARegistryListener listener) {
        DeviceRegistry.getInstance().listeners.remove(listener);
    }

    public void addCallback(WXDLNAMethodCallback callback) {
        synchronized (controller.callbackLock) {
            // The contains check keeps a callback from being notified twice; the list is guarded
            // by the controller's callbackLock.
            if (!controller.callbacks.contains(callback)) {
                controller.callbacks.add(callback);
            }
        }
    }

    /**
     * Makes the device the one to cast to once it answers for its transport state: 2000, or
     * 2001 when it is no renderer or doesn't answer.
     */
    public void connectDevice(DeviceInfo deviceInfo, DLNADeviceConnectListener listener) {
        CastController controller = controller();
        controller.deviceInfo = deviceInfo;
        controller.device = deviceInfo.getDevice();
        controller.connectListener = listener;
        // Stays -1 until the renderer answers the GetTransportInfo request below; set to 0 only on
        // an answer.
        controller.currentState = -1;
        Service service = controller.device.findService(controller.avTransportType);
        // No AVTransport service: 2001 is reported at once and no request is sent.
        if (service == null) {
            listener.onConnect(deviceInfo, 2001);
            return;
        }
        controller.execute(new GetTransportInfo(service) {
            @Override
            public void received(ActionInvocation invocation, TransportInfo transportInfo) {
                WXCastLog.i("q", "connected " + deviceInfo.getName() + ", " + transportInfo);
                controller.currentState = 0;
                deviceInfo.setState(0);
                listener.onConnect(deviceInfo, 2000);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                WXCastLog.e("q", "connect failed " + deviceInfo.getName() + ", " + defaultMsg);
                // A failed answer leaves currentState at -1, though the device and listener stay
                // stored on the controller.
                listener.onConnect(deviceInfo, 2001);
            }
        }, null);
    }

    public DLNASender setDataSource(MediaInfo mediaInfo, String mediaId) {
        controller().setDataSource(mediaInfo, mediaId);
        return this;
    }

    public void startDLNACast() {
        // Casts the URL that setDataSource stored; controller() runs before the field is read.
        controller().startMedia(controller.mediaUrl);
    }

    public DLNASender setNeedPositionCallback(boolean needPositionCallback) {
        // Pure settings: stored without refreshing the UPnP service, since nothing is sent.
        controller.needPositionCallback = needPositionCallback;
        return this;
    }

    public DLNASender setRequestInterval(int seconds) {
        controller.positionIntervalSeconds = seconds;
        return this;
    }

    public DLNASender setMaxVolume(int maxVolume) {
        controller.maxVolume = maxVolume;
        return this;
    }

    public void setCurrentVolume(int volume) {
        controller().setVolume(volume);
    }

    /**
     * Steps the renderer's volume from the last known one, within 0 and the maximum.
     */
    public void setVolume(boolean isUp, int step) {
        // Starts from the last known volume: 10 up by 5 with maximum 15 gives 20, clamped to 15; 3
        // down by 5 gives -2, clamped to 0.
        int volume = controller.currentVolume + (isUp ? step : -step);
        controller().setVolume(Math.max(0, Math.min(controller.maxVolume, volume)));
    }

    public void getVolume() {
        CastController controller = controller();
        // Without a connected device it returns with no callback fired.
        if (controller.isDeviceNull()) {
            return;
        }
        Service service = controller.device.findService(controller.renderingControlType);
        GetVolumeCallback2 callback = new GetVolumeCallback2(controller);
        // The GetVolume request is executed only when checkServiceReady returns false.
        if (!controller.checkServiceReady(service, callback)) {
            controller.execute(new GetVolumeCallback(controller, service, callback), callback);
        }
    }

    public void setMute(boolean mute) {
        CastController controller = controller();
        if (controller.isDeviceNull()) {
            return;
        }
        Service service = controller.device.findService(controller.renderingControlType);
        SetMuteCallback callback = new SetMuteCallback(controller, mute);
        // The SetMute request is executed only when checkServiceReady returns false.
        if (!controller.checkServiceReady(service, callback)) {
            controller.execute(new SetMuteCallback2(controller, service, mute, callback), callback);
        }
    }

    public void play() {
        // true plays and false pauses, through the same controller call.
        controller().pauseOrPlay(true);
    }

    public void pause() {
        controller().pauseOrPlay(false);
    }

    public void seekTo(long seconds) {
        controller().seekTo(seconds);
    }

    public void stopDLNA() {
        controller().stopDlna();
    }
}
