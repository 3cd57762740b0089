package com.pelnemex.dlnasender;

import java.util.Arrays;
import java.util.List;

/**
 * The UPnP action names of each renderer service, so hasAction can tell which service an action
 * belongs to.
 */
public final class ActionNames {
    public static final List<String> avTransportActions = Arrays.asList("SetAVTransportURI",
            "SetNextAVTransportURI", "GetMediaInfo", "GetTransportInfo", "GetPositionInfo",
            "GetDeviceCapabilities", "GetTransportSettings", "Stop", "Play", "Pause", "Seek", "Next",
            "Previous", "SetPlayMode", "GetCurrentTransportActions");
    public static final List<String> renderingControlActions = Arrays.asList("GetMute", "SetMute",
            "GetVolume", "SetVolume");
    public static final List<String> connectionManagerActions = Arrays.asList("GetProtocolInfo",
            "GetCurrentConnectionIDs", "GetCurrentConnectionInfo");
}
