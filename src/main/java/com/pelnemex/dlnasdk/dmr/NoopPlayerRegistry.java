/*
 * PlayerRegistry variant whose onPlaying and onStopping do nothing, so no FINE log line is
 * written. It also keeps the DmrPlaceholder passed at construction.
 */
package com.pelnemex.dlnasdk.dmr;

import android.content.Context;

import org.fourthline.cling.support.lastchange.LastChange;

class NoopPlayerRegistry extends PlayerRegistry {
    public DmrPlaceholder placeholder;
    public NoopPlayerRegistry(DmrPlaceholder placeholder, int size, Context context, LastChange avTransport, LastChange renderingControl) {
        super(size, context, avTransport, renderingControl);
        this.placeholder = placeholder;
    }

    @Override
    public void onPlaying(DmrRenderer avt) {
    }

    @Override
    public void onStopping(DmrRenderer avt) {
    }
}
