/*
 * Per-instance renderer state. Each object carries its instance id and Android context, plus fresh
 * Cling TransportInfo, PositionInfo and MediaInfo objects built in the constructor. PlayerRegistry
 * creates one renderer per id.
 */
package com.pelnemex.dlnasdk.dmr;

import android.content.Context;

import com.pelnemex.dlnasdk.inter.PlayerListener;

import java.util.logging.Logger;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;

public class DmrRenderer {

    final public static Logger LOGGER = Logger.getLogger(DmrRenderer.class.getName());
    public static final String TAG = DmrRenderer.class.getSimpleName();
    public final UnsignedIntegerFourBytes instanceId;

    public Context context;
    /**
     * Volatile, so a replaced reference written on one thread is seen by readers on other threads
     * without locking; the TransportInfo's own contents get no such guarantee.
     */
    public volatile TransportInfo deviceState;

    public PositionInfo positionState;
    /**
     * Despite its name, it holds a MediaInfo.
     */
    public MediaInfo transportState;

    public RendererListener listener;

    /**
     * Non-static, so each listener keeps a reference to the DmrRenderer that created it.
     */
    public class RendererListener implements PlayerListener{
    }

    /**
     * Default state objects are built before the id and context are stored.
     */
    public DmrRenderer(UnsignedIntegerFourBytes instanceId, Context context, LastChange avTransportlastChange, LastChange renderingControlLastChange) {
        this.deviceState = new TransportInfo();
        this.positionState = new PositionInfo();
        this.transportState = new MediaInfo();
        this.listener = new RendererListener();
        this.instanceId = instanceId;
        this.context = context;
    }

    public UnsignedIntegerFourBytes getInstanceId() {
        return instanceId;
    }
}
