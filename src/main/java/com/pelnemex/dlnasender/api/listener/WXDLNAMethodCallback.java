package com.pelnemex.dlnasender.api.listener;

/**
 * Results of the sender's methods, by method name ("Start", "Stop", "Play", "Pause", "SeekTo",
 * "SetVolume", "GetVolume", "SetMute", "GetState", "UpdatePosition", ...).
 */
public interface WXDLNAMethodCallback {
    void onSuccess(String method, Object obj);

    void onFailure(String method, int errorCode, String errorMsg);
}
