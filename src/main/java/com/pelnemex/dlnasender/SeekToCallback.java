package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * description 播放跳转时间
 */
public final class SeekToCallback implements DLNAControlCallback {

    public final boolean relative;
    public final CastController controller;
    public final int position;

    @Override
    public final void onSuccess(ActionInvocation aVar) {
    }

    /**
     * Completing the seek needs the received position state, so a null payload fails with code
     * 3103.
     */
    @Override
    public final void onReceived(ActionInvocation aVar, Object... objArr) {
        if (objArr == null) {
            this.controller.notifyFailure("SeekTo", 3103, "obj is null!!!");
            return;
        }
        this.controller.seekRelative(this.relative, this.position, (org.fourthline.cling.support.model.PositionInfo) objArr[0]);
    }

    @Override
    public final void onFailure(ActionInvocation aVar, int i, String str) {
        this.controller.notifyFailure("SeekTo", i, str);
    }

    /**
     * z becomes relative and i becomes position.
     */
    public SeekToCallback(CastController controller, boolean z, int i) {
        this.controller = controller;
        this.relative = z;
        this.position = i;
    }
}
