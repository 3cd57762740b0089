/*
 * Stand-in for the TV that Cling (org.fourthline.cling, which no package registry serves) would find on the network:
 * one DLNA media renderer that the stand-in runs in this process, found by a search while it is powered on.
 * It records each command it is sent (commands()) and answers position, transport state, volume and mute from that
 * record. It decodes no media: it plays each URI as a track of cling.standin.trackSeconds seconds (default 600).
 * Its name is the setting cling.standin.name (default "Stand-in TV").
 */
package org.fourthline.cling;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ErrorCode;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.TransportState;

public final class StandInRenderer {
    private static final StandInRenderer INSTANCE = new StandInRenderer();

    private final RemoteDevice device;
    private final List<String> commands = new ArrayList<>();
    private boolean running = true;
    private String uri = "";
    private String metaData = "NOT_IMPLEMENTED";
    private TransportState state = TransportState.NO_MEDIA_PRESENT;
    private long positionMillis;
    private long playingSince;
    private int volume = 30;
    private boolean mute;

    private StandInRenderer() {
        device = new RemoteDevice("uuid:" + UUID.randomUUID(), new UDADeviceType("MediaRenderer"),
                new DeviceDetails(System.getProperty("cling.standin.name", "Stand-in TV")));
        new Service<>(device, new UDAServiceType("AVTransport"), "SetAVTransportURI", "Play", "Pause", "Stop", "Seek",
                "GetPositionInfo", "GetTransportInfo", "GetCurrentTransportActions");
        new Service<>(device, new UDAServiceType("RenderingControl"), "SetVolume", "GetVolume", "SetMute", "GetMute");
    }

    public static StandInRenderer get() {
        return INSTANCE;
    }

    public RemoteDevice getDevice() {
        return device;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Switches the TV on with nothing loaded and an empty record. */
    public synchronized void powerOn() {
        running = true;
        commands.clear();
        uri = "";
        metaData = "NOT_IMPLEMENTED";
        state = TransportState.NO_MEDIA_PRESENT;
        positionMillis = 0;
        volume = 30;
        mute = false;
    }

    /** Switches the TV off: a search no longer finds it and it answers nothing. */
    public synchronized void powerOff() {
        running = false;
    }

    /** Each command sent so far, in order, such as "Play" or "Seek 00:01:00". */
    public synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    /** Carries out the action: sets its outputs, or its failure. */
    public synchronized void invoke(ActionInvocation<?> invocation) {
        // The InstanceID input is never read, so every instance shares one transport and one
        // volume, whereas AVTransport and RenderingControl keep their state per instance.
        String name = invocation.getAction().getName();
        if (!name.startsWith("Get")) {
            commands.add(describe(name, invocation));
        }
        try {
            answer(name, invocation);
        } catch (ActionException e) {
            invocation.setFailure(e);
        }
    }

    private void answer(String name, ActionInvocation<?> invocation) throws ActionException {
        long trackMillis = Long.getLong("cling.standin.trackSeconds", 600) * 1000;
        long position = position(trackMillis);
        switch (name) {
            case "SetAVTransportURI":
                uri = (String) invocation.getInput("CurrentURI");
                metaData = (String) invocation.getInput("CurrentURIMetaData");
                state = TransportState.STOPPED;
                positionMillis = 0;
                break;
            case "Play":
                requireMedia();
                if (state != TransportState.PLAYING) {
                    positionMillis = position;
                    playingSince = System.nanoTime();
                    state = TransportState.PLAYING;
                }
                break;
            case "Pause":
                if (state != TransportState.PLAYING) {
                    throw new ActionException(701, "Transition not available");
                }
                positionMillis = position;
                state = TransportState.PAUSED_PLAYBACK;
                break;
            case "Stop":
                requireMedia();
                positionMillis = 0;
                state = TransportState.STOPPED;
                break;
            case "Seek":
                requireMedia();
                // The Unit input is ignored and every Target is read as a time, whereas an
                // AVTransport Seek can also name a track number or a counter through its Unit.
                long target = ModelUtil.fromTimeString((String) invocation.getInput("Target")) * 1000;
                if (target > trackMillis) {
                    throw new ActionException(711, "Illegal seek target");
                }
                positionMillis = target;
                playingSince = System.nanoTime();
                break;
            case "GetPositionInfo":
                invocation.setOutput("Track", uri.isEmpty() ? 0L : 1L);
                invocation.setOutput("TrackDuration", ModelUtil.toTimeString(uri.isEmpty() ? 0 : trackMillis / 1000));
                invocation.setOutput("TrackMetaData", metaData);
                invocation.setOutput("TrackURI", uri);
                invocation.setOutput("RelTime", ModelUtil.toTimeString(position / 1000));
                invocation.setOutput("AbsTime", ModelUtil.toTimeString(position / 1000));
                break;
            case "GetTransportInfo":
                invocation.setOutput("CurrentTransportState", state.getValue());
                break;
            case "GetCurrentTransportActions":
                invocation.setOutput("Actions", uri.isEmpty() ? "" : "Play,Pause,Stop,Seek");
                break;
            case "SetVolume":
                // The Channel input is ignored and one volume serves every channel, whereas
                // RenderingControl addresses volume by channel, such as Master.
                long desired = ((Number) invocation.getInput("DesiredVolume")).longValue();
                if (desired < 0 || desired > 100) {
                    throw new ActionException(ErrorCode.INVALID_ARGS.getCode(), "Volume out of range: " + desired);
                }
                volume = (int) desired;
                break;
            case "GetVolume":
                invocation.setOutput("CurrentVolume", volume);
                break;
            case "SetMute":
                mute = (Boolean) invocation.getInput("DesiredMute");
                break;
            case "GetMute":
                invocation.setOutput("CurrentMute", mute);
                break;
            default:
                throw new ActionException(ErrorCode.INVALID_ACTION.getCode(), "Invalid action " + name);
        }
    }

    /** The playing position; at the end of the track the TV stops there. */
    private long position(long trackMillis) {
        if (state != TransportState.PLAYING) {
            return positionMillis;
        }
        long position = positionMillis + (System.nanoTime() - playingSince) / 1_000_000;
        if (position >= trackMillis) {
            positionMillis = trackMillis;
            state = TransportState.STOPPED;
            return trackMillis;
        }
        return position;
    }

    private void requireMedia() throws ActionException {
        if (uri.isEmpty()) {
            throw new ActionException(701, "Transition not available: no media");
        }
    }

    private static String describe(String name, ActionInvocation<?> invocation) {
        switch (name) {
            case "SetAVTransportURI":
                return name + " " + invocation.getInput("CurrentURI");
            case "Seek":
                return name + " " + invocation.getInput("Target");
            case "SetVolume":
                return name + " " + invocation.getInput("DesiredVolume");
            case "SetMute":
                return name + " " + invocation.getInput("DesiredMute");
            default:
                return name;
        }
    }
}
