package com.pelnemex.dlnasender.api;

public final class Constant {
    /**
     * Playback state on the renderer, as reported under "GetState".
     */
    public enum State {
        Loading, Play, Pause, Stop, Complete
    }

    public enum MediaType {
        UNKNOWN, VIDEO, AUDIO, PIC
    }

    public enum ListLoopMode {
        NO_LOOP, LIST_LOOP
    }

    public enum Resolution {
        STD
    }
}
