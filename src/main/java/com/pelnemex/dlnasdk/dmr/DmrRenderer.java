package com.pelnemex.dlnasdk.dmr;

import android.content.Context;

import com.pelnemex.dlnasdk.inter.PlayerListener;

import java.util.logging.Logger;

import org.fourthline.cling.model.types.g;
import org.fourthline.cling.support.lastchange.i;
import org.fourthline.cling.support.model.c;
import org.fourthline.cling.support.model.f;

public class DmrRenderer {

    final public static Logger LOGGER = Logger.getLogger(DmrRenderer.class.getName());
    public static final String TAG = DmrRenderer.class.getSimpleName();
    public final g instanceId;

    public Context context;
    /**
     * Volatile, so a reassigned deviceState becomes visible to other threads without locking.
     */
    public volatile f deviceState;

    public c positionState;
    public org.fourthline.cling.support.model.b transportState;

    public RendererListener listener;

    /**
     * Non-static inner class, so each listener holds a reference to its own renderer.
     */
    public class RendererListener implements PlayerListener{
    }

    /**
     * Every renderer starts with fresh position, transport and device state objects plus its own
     * listener.
     */
    public DmrRenderer(g instanceId, Context context, i avTransportlastChange, i renderingControlLastChange) {
        this.deviceState = new f();
        this.positionState = new c();
        this.transportState = new org.fourthline.cling.support.model.b();
        this.listener = new RendererListener();
        this.instanceId = instanceId;
        this.context = context;
    }

    public g getInstanceId() {
        return instanceId;
    }
}
