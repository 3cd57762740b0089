/*
 * Thread-safe map from instance id to DmrRenderer, filled at construction with one renderer for
 * each id from 0 to size-1. onPlaying and onStopping only log at FINE level, and subclasses may
 * override them.
 */
package com.pelnemex.dlnasdk.dmr;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.lastchange.LastChange;

public class PlayerRegistry extends ConcurrentHashMap<UnsignedIntegerFourBytes, DmrRenderer> {
    static private final Logger LOGGER = Logger.getLogger(PlayerRegistry.class.getName());

    private Context context;
    public LastChange avTransportLastChange;
    public LastChange renderingControlLastChange;

    public PlayerRegistry(int size, Context context, LastChange avTransportlastChange, LastChange renderingControlLastChange) {
        // size also serves as the map's initial capacity hint.
        super(size);
        this.context = context;
        for (int i = 0; i < size; ++i) {
            // Each renderer is an anonymous subclass with an empty body, keyed by its own id. For
            // example, size 2 yields keys 0 and 1, and size 0 leaves the map empty.
            DmrRenderer player = new DmrRenderer(new UnsignedIntegerFourBytes(i), this.context, avTransportlastChange, renderingControlLastChange) {
            };
            put(player.getInstanceId(), player);
        }
    }

    public void onPlaying(DmrRenderer avt) {
        LOGGER.fine("Player is playing: " + avt.getInstanceId());
    }

    public void onStopping(DmrRenderer avt) {
        LOGGER.fine("Player is stopping: " + avt.getInstanceId());
    }
}
