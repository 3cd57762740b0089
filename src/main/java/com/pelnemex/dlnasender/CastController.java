/*
 * Drives a DLNA renderer: it starts media with DIDL metadata, pauses, plays, seeks, sets volume
 * and stops, and reports each outcome by method name to the registered WXDLNAMethodCallback
 * listeners. A successful startMedia commits the media and calls beginCast, which sets isCasting
 * and queues runPositionThread on the DLNA_positionInfo thread. That loop polls position and
 * transport state until stopCast clears isCasting or the network drops. The fields here are
 * written by action callbacks, the polling thread and callers; only the listener list is guarded,
 * by callbackLock. refreshDevices is a separate blocking rescan loop driven by refreshRunning.
 */
package com.pelnemex.dlnasender;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.bean.PositionInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;
import com.pelnemex.dlnasender.manager.ThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.ArrayList;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.AudioItem;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.VideoItem;
import org.seamless.util.MimeType;

public final class CastController extends DlnaController
{
    /**
     * Last known transport state. null means unknown: beginCast and stopCast restore null, and the
     * next polling pass then publishes Loading instead of polling.
     */
    public Constant.State transportState;
    /**
     * Last stored position reply. isTrackChanged compares track URIs against it, seekRelative
     * prefers its duration, and the state poll waits until its track duration is above zero.
     */
    public org.fourthline.cling.support.model.PositionInfo positionInfo;
    /**
     * Set true when startMedia begins. It is cleared by resetPauseRunnable 5 s later, 2 s after a
     * successful start, or at once on failure.
     */
    public boolean needPauseRequest;
    public PositionInfo mediaPositionInfo;
    public int maxVolume;
    public int currentVolume;
    /**
     * True between a successful start and stopCast. The polling loop runs only while it holds, and
     * stopDlna skips the renderer call when it is false.
     */
    public boolean isCasting;
    /**
     * When false, beginCast marks casting without queuing the polling task.
     */
    public boolean needPositionCallback;
    /**
     * Pause between polling passes, in seconds. It is multiplied by 1000 for Thread.sleep, so the
     * default 1 gives one pass per second.
     */
    public int positionIntervalSeconds;
    public boolean pendingPlay;
    /**
     * Registered WXDLNAMethodCallback listeners. notifySuccess and notifyFailure walk it under
     * callbackLock and skip null entries.
     */
    public ArrayList callbacks;
    /**
     * True while refreshDevices is inside its loop, and reset when the loop ends.
     */
    public boolean refreshing;
    /**
     * Only LIST_LOOP makes playNext wrap from the last item back to the first.
     */
    public Constant.ListLoopMode loopMode;
    /**
     * Bound to the main looper, so the pause-reset runnable posted by startMedia runs on the main
     * thread.
     */
    public final Handler handler;
    public Runnable refreshRunnable;
    /**
     * Loop condition for refreshDevices: rescans repeat every 10 s until this becomes false.
     */
    public boolean refreshRunning;
    public final Object callbackLock;
    public final Runnable resetPauseRunnable;
    public long totalTime;
    public long currentTime;
    public long tailDuration;
    /**
     * True from the start of startMedia until its request succeeds or fails. isTrackChanged
     * reports no change while it is set.
     */
    public boolean startPending;
    
    private void resetPauseRequest() {
        this.needPauseRequest = false;
        WXCastLog.d("q", "needPauseRequest : false");
    }
    
    /**
     * Cancels whatever the DLNA_positionInfo thread holds before queuing runPositionThread, so a
     * restart does not stack a second task behind the first.
     */
    public final void startPositionPolling() {
        ThreadManager.get("DLNA_positionInfo").cancel();
        ThreadManager.get("DLNA_positionInfo").execute(this::runPositionThread);
    }
    
    /**
     * Returns true when the new reply has no track URI while the stored one had one. Otherwise it
     * reads the id attribute of the first <item> in the track metadata. It returns true only if
     * that id is non-empty, not NOT_IMPLEMENTED and different from the current media ID. A pending
     * start, empty metadata or a missing <item> gives false.
     */
    public static boolean isTrackChanged(final CastController castController, final org.fourthline.cling.support.model.PositionInfo positionInfo) {
        final String trackUri = positionInfo.getTrackURI();
        final boolean changed = false;
        final org.fourthline.cling.support.model.PositionInfo current;
        if (trackUri != null || (current = castController.positionInfo) == null || current.getTrackURI() == null) {
            if (castController.startPending) {
                return changed;
            }
            final String metaData = positionInfo.getTrackMetaData();
            if (TextUtils.isEmpty(metaData)) {
                return changed;
            }
            String trackId = "";
            int index = metaData.indexOf("<item ");
            if (index <= -1) {
                return changed;
            }
            // Read the id attribute of the <item> element in the track metadata
            final int end = metaData.substring(index).indexOf(">") + index;
            // Skips past the six characters of "<item " so the split starts at the first
            // attribute.
            index += 6;
            if (index < end) {
                for (final String attribute : metaData.substring(index, end).split(" ")) {
                    if (attribute.startsWith("id=")) {
                        // Drops the four-character id=" prefix and the closing quote, so id="42"
                        // becomes 42.
                        trackId = attribute.substring(4, attribute.length() - 1);
                    }
                }
            }
            // A new id counts as a change only if it is a real value and differs from the media
            // this controller started.
            if (TextUtils.isEmpty(trackId) || trackId.equals("NOT_IMPLEMENTED") || castController.mediaUrl.getMediaID().equals(trackId)) {
                return changed;
            }
            WXCastLog.d("q", "trackId change");
        }
        return true;
    }
    
    /**
     * Clears the previous track's position and state so polling starts fresh. The polling task is
     * queued only on the first call after a stop, because later calls find isCasting already true.
     */
    public static void beginCast(final CastController castController) {
        castController.positionInfo = null;
        castController.transportState = null;
        castController.pendingPlay = false;
        if (!castController.isCasting) {
            castController.isCasting = true;
            WXCastLog.d("q", "startCast needPositionCallback:" + castController.needPositionCallback);
            if (castController.needPositionCallback) {
                castController.startPositionPolling();
            }
        }
    }
    
    /**
     * Resets all playback bookkeeping, publishes Stop as the GetState result and cancels polling.
     * Clearing isCasting also ends a running loop at its next check, and mediaDuration -1 turns
     * off playNext's elapsed-time check.
     */
    public final void stopCast() {
        WXCastLog.i("q", "stopCast");
        this.isCasting = false;
        this.positionInfo = null;
        this.transportState = null;
        this.startTime = 0L;
        this.mediaDuration = -1L;
        this.mediaInfoList.clear();
        this.mediaInfo = null;
        this.mediaUrl = null;
        this.pendingPlay = false;
        this.notifySuccess("GetState", Constant.State.Stop);
        ThreadManager.get("DLNA_positionInfo").cancel();
        WXCastLog.i("q", "stopCast end");
    }
    
    /**
     * Blocks the caller. While refreshRunning stays true, each pass starts a search through
     * DeviceRegistry, drops devices without the AVTransport service, probes the rest with
     * GetCurrentTransportActions and removes any device whose probe fails, then sleeps 10 s. If
     * upnpService is null on entry, it returns at once.
     */
    public final void refreshDevices() {
        WXCastLog.i("q", "refreshDevice");
        if (this.upnpService != null) {
            this.refreshing = true;
            while (this.refreshRunning) {
                final DeviceRegistry registry = DeviceRegistry.Holder.INSTANCE;
                WXCastLog.i("e", "startBrowser");
                // The search starts only when the registry's service is available; the pruning
                // below runs either way.
                if (!registry.isServiceUnavailable()) {
                    registry.upnpService.getRegistry().addListener(registry.registryListener);
                    registry.upnpService.getControlPoint().search();
                }
                // Devices are removed after the scan, not inside it, so the collection from getDevices() is
                // not changed while it is being iterated.
                final ArrayList list = new ArrayList();
                // upnpService can become null between passes; the loop then returns early with
                // refreshing reset.
                if (this.upnpService == null) {
                    this.refreshing = false;
                    WXCastLog.i("q", "refreshDevice end, mUpnpService is null");
                    return;
                }
                WXCastLog.d("q", "refreshDevice:" + this.upnpService.getRegistry().getDevices().size());
                for (final Device dev : this.upnpService.getRegistry().getDevices()) {
                    final Service service = dev.findService(this.avTransportType);
                    if (service == null) {
                        list.add(dev);
                    }
                    else {
                        // The probe is asynchronous, so a failing device is removed later, from
                        // the failure callback, not during this scan.
                        this.execute(new ActionCallback(new ActionInvocation<>(service.getAction("GetCurrentTransportActions"))) {
                            @Override
                            public final void failure(final ActionInvocation invocation, final UpnpResponse operation, final String defaultMsg) {
                                WXCastLog.e("q", "failure device:" + dev.getDetails().getFriendlyName() + ", " + operation + ", " + defaultMsg);
                                if (dev instanceof RemoteDevice) {
                                    CastController.this.upnpService.getRegistry().removeDevice((RemoteDevice)dev);
                                }
                                if (dev instanceof LocalDevice) {
                                    CastController.this.upnpService.getRegistry().removeDevice((LocalDevice)dev);
                                }
                            }
                            
                            @Override
                            public final void success(final ActionInvocation invocation) {
                                WXCastLog.d("q", "success device:" + dev.getDetails().getFriendlyName());
                            }
                        }, null);
                    }
                }
                for (final Device dev2 : (ArrayList<Device>) list) {
                    WXCastLog.d("q", "remove device:" + dev2);
                    if (dev2 instanceof RemoteDevice) {
                        this.upnpService.getRegistry().removeDevice((RemoteDevice)dev2);
                    }
                    if (dev2 instanceof LocalDevice) {
                        this.upnpService.getRegistry().removeDevice((LocalDevice)dev2);
                    }
                }
                try {
                    // An interrupt is only printed and the loop goes on, so it ends only through
                    // refreshRunning or a null upnpService.
                    Thread.sleep(10000L);
                }
                catch (InterruptedException ex2) {
                    ex2.printStackTrace();
                }
            }
            this.refreshing = false;
        }
        WXCastLog.i("q", "refreshDevice end");
    }
    
    /**
     * Sends the media URI with DIDL metadata to the renderer's AVTransport service. Media info and
     * URL are committed, and casting begins, only in onSuccess. Every local error goes through the
     * same onFailure, so startPending and needPauseRequest are reset and Start is reported as
     * failed.
     */
    public final void startMedia(final MediaInfo.MediaUrl mediaUrl) {
        WXCastLog.i("q", "start");
        this.startPending = true;
        this.needPauseRequest = true;
        WXCastLog.d("q", "needPauseRequest : true");
        // Restarts the 5 s timer so that an older post from an earlier start cannot clear the flag
        // early.
        this.handler.removeCallbacks(this.resetPauseRunnable);
        this.handler.postDelayed(this.resetPauseRunnable, 5000L);
        final DLNAControlCallback dlnaControlCallback = new DLNAControlCallback() {
            @Override
            public final void onSuccess(final ActionInvocation invocation) {
                WXCastLog.d("q", "startPlay success");
                try {
                    // The new media becomes current only after the renderer accepts the URI; a
                    // failed start leaves the previous track recorded.
                    CastController.this.mediaInfo = CastController.this.findMediaInfoByUrl(mediaUrl);
                    CastController.this.mediaUrl = mediaUrl;
                    beginCast(CastController.this);
                }
                catch (Exception ex) {
                    WXCastLog.e(ex, "q start onSuccess something wrong ");
                }
                finally {
                    WXCastLog.d("q", "start finally");
                    CastController.this.startPending = false;
                    // A second reset post; needPauseRequest is cleared by whichever of this and
                    // the earlier 5 s post runs first.
                    CastController.this.handler.postDelayed(CastController.this.resetPauseRunnable, 2000L);
                    CastController.this.notifySuccess("Start", CastController.this.mediaInfo);
                }
            }
            
            @Override
            public final void onFailure(final ActionInvocation invocation, final int errorCode, final String errorMsg) {
                CastController.this.startPending = false;
                CastController.this.needPauseRequest = false;
                WXCastLog.e("q", "needPauseRequest : false");
                CastController.this.notifyFailure("Start", errorCode, errorMsg);
            }
            
            @Override
            public final void onReceived(final ActionInvocation invocation, final Object... extra) {
            }
        };
        WXCastLog.d("h", "start");
        // With no device, startPending is reset and the method returns without calling the local
        // callback.
        if (this.isDeviceNull()) {
            this.startPending = false;
            return;
        }
        WXCastLog.d("h", "pushMediaToRender");
        // Stays empty when mediaUrl is null, so that case passes the type check and ends as error
        // 3002, not 3003.
        String didlMetadata = "";
        if (mediaUrl != null) {
            // A single resource with wildcard MIME type and size 0 that points at the media URI.
            final Res res = new Res(new MimeType("*", "*"), 0L, mediaUrl.getUri());
            String mediaName;
            final MediaInfo mediaInfo = this.findMediaInfoByUrl(mediaUrl);
            if (mediaInfo != null) {
                mediaName = mediaInfo.getMediaName();
            }
            else {
                WXCastLog.e("h", "mediaInfo == null");
                mediaName = "";
            }
            // Each media type maps to its DIDL item class with parent id "0"; only video carries
            // the decryption values and headers. An unknown type sets null, which becomes error
            // 3003.
            switch (mediaUrl.getMediaType()) {
                case AUDIO: {
                    didlMetadata = this.createObjectDidlContent(new AudioItem(mediaUrl.getMediaID(), "0", mediaName, "unknow", res));
                    break;
                }
                case PIC: {
                    didlMetadata = this.createObjectDidlContent(new ImageItem(mediaUrl.getMediaID(), "0", mediaName, "unknow", res));
                    break;
                }
                case VIDEO: {
                    final VideoItem videoItem = new VideoItem(mediaUrl.getMediaID(), "0", mediaName, "unknow", res);
                    videoItem.setDecryptIV(mediaUrl.getDecryptIV());
                    videoItem.setDecryptKey(mediaUrl.getDecryptKey());
                    videoItem.setHeaders(mediaUrl.getHeaders());
                    didlMetadata = this.createObjectDidlContent(videoItem);
                    break;
                }
                default: {
                    WXCastLog.e("h", "getMediaType == unknown");
                    didlMetadata = null;
                    break;
                }
            }
        }
        else {
            WXCastLog.e("h", "currentMediaUrl == null");
        }
        int errorCode;
        String errorMsg;
        // Errors are checked in this order: invalid type 3003, missing AVTransport service 3001,
        // null URL 3002.
        if (didlMetadata == null) {
            errorCode = 3003;
            errorMsg = "invalid media type";
        }
        else {
            final Service service = this.device.findService(this.avTransportType);
            if (service == null) {
                errorCode = 3001;
                errorMsg = "avtService is null";
            }
            else {
                if (mediaUrl != null) {
                    // Only this path reaches the renderer; its reply continues in onSuccess or
                    // onFailure above.
                    this.execute(new SetUriCallback(this, service, mediaUrl.getUri(), didlMetadata, dlnaControlCallback), dlnaControlCallback);
                    return;
                }
                errorCode = 3002;
                errorMsg = "url is null";
            }
        }
        dlnaControlCallback.onFailure(null, errorCode, errorMsg);
    }
    
    /**
     * Body of the polling task. It reports 3107 for each unsupported action and exits if neither
     * action exists. Otherwise it waits 1 s, then loops: check the network, fetch position, fetch
     * transport state once a duration is known, sleep. It ends when isCasting turns false or the
     * network check fails.
     */
    public final void runPositionThread() {
        WXCastLog.d("q", "runPositionThread");
        final boolean canGetPosition = this.hasAction("GetPositionInfo");
        if (!canGetPosition) {
            this.notifyFailure("UpdatePosition", 3107, "receiver dont support this action !");
        }
        final boolean canGetState = this.hasAction("GetTransportInfo");
        if (!canGetState) {
            this.notifyFailure("GetState", 3107, "receiver dont support this action !");
        }
        if (!canGetPosition && !canGetState) {
            WXCastLog.e("q", "not support getPosition and getState !!!");
            return;
        }
        try {
            Thread.sleep(1000L);
        }
        catch (InterruptedException ex) {
            WXCastLog.e(ex, "runPositionThread error");
            ex.printStackTrace();
        }
        while (this.isCasting) {
            final SenderContext senderContext = SenderContext.Holder.INSTANCE;
            // With neither hotspot nor Wi-Fi on, casting is stopped and 3101 is reported as
            // UpdatePosition.
            if (!NetWorkUtil.isApOn(senderContext.getContext()) && !NetWorkUtil.isWifiConnect(senderContext.getContext())) {
                this.notifyFailure("UpdatePosition", 3101, "network error");
                this.stopCast();
                WXCastLog.e("q", "network error");
                ThreadManager.get("DLNA_positionInfo").cancel();
                return;
            }
            // The first pass only publishes Loading and loops again at once without sleeping; real
            // polling starts on the second pass.
            if (this.transportState == null) {
                this.transportState = Constant.State.Loading;
                this.notifySuccess("GetState", this.transportState);
            }
            else {
                if (canGetPosition) {
                    this.fetchMediaInfo(new UpdatePositionCallback(this));
                }
                statePoll: {
                    if (canGetState) {
                        // Without GetPositionInfo support the duration gate is skipped, and the
                        // state is polled on every pass.
                        if (canGetPosition) {
                            final org.fourthline.cling.support.model.PositionInfo positionInfo = this.positionInfo;
                            // Transport state is only polled once a track duration is known
                            if (positionInfo == null || ModelUtil.fromTimeString(positionInfo.getTrackDuration()) <= 0L) {
                                break statePoll;
                            }
                        }
                        final GetStateCallback dlnaControlCallback = new GetStateCallback(this);
                        if (!this.isDeviceNull()) {
                            final Service service = this.device.findService(this.avTransportType);
                            // The state request is executed only when checkServiceReady returns
                            // false.
                            if (!this.checkServiceReady(service, dlnaControlCallback)) {
                                this.execute(new PositionCallback(this, service, dlnaControlCallback), dlnaControlCallback);
                            }
                        }
                    }
                }
                try {
                    // The loop continues after an interrupt, which is only logged.
                    Thread.sleep(this.positionIntervalSeconds * 1000L);
                }
                catch (InterruptedException ex2) {
                    WXCastLog.e(ex2, "runPositionThread error");
                    ex2.printStackTrace();
                }
            }
        }
        WXCastLog.e("q", "runPositionThread end");
    }
    
    /**
     * startTime is a millisecond timestamp. If it is 90 000 ms in the past, 90
     * s have passed, and playNext is refused when mediaDuration is 60. A value of -1 skips the
     * check. The list needs at least two items. LIST_LOOP wraps to the first item, other modes
     * stop at the end. The current resolution is kept, or STD if there is no URL.
     */
    public final boolean playNext() {
        final StringBuilder sb = new StringBuilder("playNext error mPeriod is over time:");
        WXCastLog.i("q", "playNext");
        // Integer division: 60 999 ms counts as 60 s, which still passes with mediaDuration 60; 61
        // s is refused.
        final long elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000L;
        if (elapsedSeconds > this.mediaDuration && this.mediaDuration != -1L) {
            sb.append(this.mediaDuration);
            WXCastLog.e("q", sb.toString());
            return false;
        }
        if (this.mediaInfoList.size() <= 1) {
            WXCastLog.e("q", "playNext error mediaInfoList.size() == " + this.mediaInfoList.size());
            return false;
        }
        // indexOf matches by equals, so a null or unlisted mediaInfo gives -1 and there is no next
        // item.
        final int index = this.mediaInfoList.indexOf(this.mediaInfo);
        if (this.loopMode != Constant.ListLoopMode.LIST_LOOP) {
            if (index == -1 || index + 1 >= this.mediaInfoList.size()) {
                WXCastLog.e("q", "playNext error mMediaInfo index ：" + index + ", list size:" + this.mediaInfoList.size());
                return false;
            }
            // Returns true as soon as startMedia is called; whether playback started arrives later
            // through the Start callbacks.
            this.startMedia(this.getMediaUrlByResolution((MediaInfo) this.mediaInfoList.get(index + 1), (this.mediaUrl == null) ? Constant.Resolution.STD : this.mediaUrl.getResolution()));
            return true;
        }
        else {
            if (index == -1) {
                WXCastLog.e("q", "playNext error mMediaInfo index == -1");
                return false;
            }
            // With three items and the current index 2, this wraps to item 0.
            this.startMedia(this.getMediaUrlByResolution((MediaInfo) ((index + 1 < this.mediaInfoList.size()) ? this.mediaInfoList.get(index + 1) : this.mediaInfoList.get(0)), (this.mediaUrl == null) ? Constant.Resolution.STD : this.mediaUrl.getResolution()));
            return true;
        }
    }
    
    /**
     * Logs the failure, then delivers it to each non-null listener in registration order. Listener
     * code runs on the caller's thread while callbackLock is held.
     */
    public final void notifyFailure(final String method, final int errorCode, final String errorMsg) {
        WXCastLog.e("q", method + ", " + errorCode + ", " + errorMsg);
        if (this.callbacks != null) {
            synchronized (this.callbackLock) {
                for (int j = 0; j < this.callbacks.size(); ++j) {
                    if (this.callbacks.get(j) != null) {
                        ((WXDLNAMethodCallback)this.callbacks.get(j)).onFailure(method, errorCode, errorMsg);
                    }
                }
            }
        }
    }
    
    /**
     * Delivers the result to each non-null listener in registration order, on the caller's thread,
     * while callbackLock is held.
     */
    public final void notifySuccess(final String method, final Object obj) {
        // UpdatePosition and GetState can arrive on every polling pass, so they are kept out of
        // the debug log.
        if (!method.equals("UpdatePosition") && !method.equals("GetState")) {
            WXCastLog.d("q", "callbackSuc:" + method);
        }
        if (this.callbacks != null) {
            synchronized (this.callbackLock) {
                for (int i = 0; i < this.callbacks.size(); ++i) {
                    if (this.callbacks.get(i) != null) {
                        ((WXDLNAMethodCallback)this.callbacks.get(i)).onSuccess(method, obj);
                    }
                }
            }
        }
    }
    
    /**
     * When not casting, it resets local state and reports Stop without contacting the renderer.
     * Otherwise Stop is reported only after the renderer replies: success resets local state, and
     * failure leaves it unchanged. An exception while building or sending the request becomes
     * error 3104.
     */
    public final void stopDlna() {
        WXCastLog.i("q", new StringBuilder("stopDLNA isCasting:").append(this.isCasting).toString());
        if (!this.isCasting) {
            this.stopCast();
            this.notifySuccess("Stop", null);
            return;
        }
        try {
            final DLNAControlCallback dlnaControlCallback = new DLNAControlCallback() {
                @Override
                public final void onSuccess(final ActionInvocation invocation) {
                    CastController.this.stopCast();
                    CastController.this.notifySuccess("Stop", null);
                }
                
                @Override
                public final void onFailure(final ActionInvocation invocation, final int errorCode, final String errorMsg) {
                    CastController.this.notifyFailure("Stop", errorCode, errorMsg);
                }
                
                @Override
                public final void onReceived(final ActionInvocation invocation, final Object... extra) {
                }
            };
            if (!this.isDeviceNull()) {
                final Service service = this.device.findService(this.avTransportType);
                // The request is skipped when checkState(3, ...) returns true.
                if (!this.checkState(3, service, dlnaControlCallback)) {
                    this.execute(new PauseCallback(this, service, dlnaControlCallback), dlnaControlCallback);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.notifyFailure("Stop", 3104, "error:" + ex.getMessage());
        }
    }
    
    /**
     * Sends the level through the RenderingControl service. currentVolume changes only when the
     * renderer confirms, and that value is the result reported for SetVolume.
     */
    public final void setVolume(final int currentVolume) {
        WXCastLog.i("q", "setCurrentVolume :" + currentVolume);
        // Widened to long for the SetVolumeCallback constructor.
        final long newVolume = currentVolume;
        final DLNAControlCallback dlnaControlCallback = new DLNAControlCallback() {
            @Override
            public final void onFailure(final ActionInvocation invocation, final int errorCode, final String errorMsg) {
                CastController.this.notifyFailure("SetVolume", errorCode, errorMsg);
            }
            
            @Override
            public final void onSuccess(final ActionInvocation invocation) {
                CastController.this.notifySuccess("SetVolume", CastController.this.currentVolume = currentVolume);
            }
            
            @Override
            public final void onReceived(final ActionInvocation invocation, final Object... extra) {
            }
        };
        if (!this.isDeviceNull()) {
            final Service service = this.device.findService(this.renderingControlType);
            if (!this.checkServiceReady(service, dlnaControlCallback)) {
                this.execute(new SetVolumeCallback(this, service, newVolume, dlnaControlCallback), dlnaControlCallback);
            }
        }
    }
    
    /**
     * forward chooses forward or back by seconds from the position in currentPosition. For
     * example, at 00:01:30 (90 s) a forward step of 15 seeks to 105. A backward step of 100 gives
     * -10 and is rejected with 3104. The forward limit is checked against this.positionInfo, or
     * against currentPosition when none is stored yet.
     */
    public final void seekRelative(final boolean forward, final int seconds, final org.fourthline.cling.support.model.PositionInfo currentPosition) {
        String errorMsg;
        if (currentPosition != null) {
            final long relTime = ModelUtil.fromTimeString(currentPosition.getRelTime());
            WXCastLog.d("q", "getPositionInfo onReceived:" + relTime);
            long toTime;
            if (forward) {
                toTime = relTime + seconds;
                // Seeking exactly to the duration is allowed. At 110 s with duration 120, +10
                // seeks to 120 and +15 fails.
                if ((this.positionInfo != null ? this.positionInfo : currentPosition).getTrackDurationSeconds() >= toTime) {
                    this.seekTo(toTime);
                    return;
                }
                WXCastLog.e("q", "toTime > DurationSeconds ");
                errorMsg = "toTime > DurationSeconds";
            }
            else {
                toTime = relTime - seconds;
                if (toTime >= 0L) {
                    this.seekTo(toTime);
                    return;
                }
                WXCastLog.e("q", "toTime < 0 ");
                errorMsg = "toTime < 0 ";
            }
        }
        else {
            errorMsg = "positionInfo is null";
        }
        // All three rejections share code 3104 under the method name SeekTo.
        this.notifyFailure("SeekTo", 3104, errorMsg);
    }
    
    /**
     * A true flag delegates to play(). A false flag executes a PlayCallback on AVTransport, but
     * only when checkState(2, ...) returns false.
     */
    public final void pauseOrPlay(final boolean play) {
        WXCastLog.i("q", "pauseOrPlay:" + play);
        final DLNAControlCallback dlnaControlCallback = new DLNAControlCallback() {
            @Override
            public final void onSuccess(final ActionInvocation invocation) {
                // Success and failure are reported as "Play" or "Pause", following play.
                CastController.this.notifySuccess(play ? "Play" : "Pause", null);
            }
            
            @Override
            public final void onFailure(final ActionInvocation invocation, final int errorCode, final String errorMsg) {
                CastController.this.notifyFailure(play ? "Play" : "Pause", errorCode, errorMsg);
            }
            
            @Override
            public final void onReceived(final ActionInvocation invocation, final Object... extra) {
            }
        };
        if (play) {
            this.play(dlnaControlCallback);
            return;
        }
        if (!this.isDeviceNull()) {
            final Service service = this.device.findService(this.avTransportType);
            if (!this.checkState(2, service, dlnaControlCallback)) {
                this.execute(new PlayCallback(this, service, dlnaControlCallback), dlnaControlCallback);
            }
        }
    }
    
    /**
     * Converts seconds to the time string the Seek action takes. On success it reports the
     * requested seconds, not a position read back from the renderer.
     */
    public final void seekTo(final long seconds) {
        WXCastLog.i("q", "seekTo:" + seconds);
        final String timeString = ModelUtil.toTimeString(seconds);
        final DLNAControlCallback dlnaControlCallback = new DLNAControlCallback() {
            @Override
            public final void onSuccess(final ActionInvocation invocation) {
                CastController.this.notifySuccess("SeekTo", seconds);
            }
            
            @Override
            public final void onFailure(final ActionInvocation invocation, final int errorCode, final String errorMsg) {
                CastController.this.notifyFailure("SeekTo", errorCode, errorMsg);
            }
            
            @Override
            public final void onReceived(final ActionInvocation invocation, final Object... extra) {
            }
        };
        if (!this.isDeviceNull()) {
            final Service service = this.device.findService(this.avTransportType);
            if (!this.checkServiceReady(service, dlnaControlCallback)) {
                this.execute(new SeekCallback(this, service, timeString, dlnaControlCallback), dlnaControlCallback);
            }
        }
    }
    
    /**
     * Adds the listener to DeviceRegistry and at once gives it the current device set. A released
     * or unavailable registry, or a null listener, is ignored without any callback.
     */
    public final void registerDeviceListener(final DLNARegistryListener dlnaRegistryListener) {
        WXCastLog.i("q", "registerDeviceListener");
        final DeviceRegistry registry = DeviceRegistry.Holder.INSTANCE;
        if (!registry.isReleased() && !registry.isServiceUnavailable() && dlnaRegistryListener != null) {
            registry.listeners.add(dlnaRegistryListener);
            dlnaRegistryListener.onDeviceChanged(registry.upnpService.getRegistry().getDevices());
        }
    }
    
    /**
     * Defaults are volume 30 of 100, position polling on at a 1 s interval, and no list loop. The
     * runnables capture this instance and are posted through the main-looper handler.
     */
    public CastController(final Context context) {
        super(context);
        this.maxVolume = 100;
        this.currentVolume = 30;
        this.callbackLock = new Object();
        this.callbacks = new ArrayList();
        this.isCasting = false;
        this.needPositionCallback = true;
        this.positionIntervalSeconds = 1;
        this.refreshing = false;
        this.loopMode = Constant.ListLoopMode.NO_LOOP;
        this.refreshRunning = false;
        this.startPending = false;
        this.needPauseRequest = false;
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshRunnable = (() -> this.refreshDevices());
        this.resetPauseRunnable = (() -> this.resetPauseRequest());
        // Reads the local device's music stream level, not the renderer's.
        final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // The default of 30 stays only when no AudioManager is available.
            this.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }
}
