/*
 * Handles the position reply needed for a seek. On receiving a Cling PositionInfo, it hands the
 * stored relative flag and position to the controller's seekRelative. Null replies and failures
 * are reported under "SeekTo", and onSuccess does nothing.
 */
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
    public final void onSuccess(ActionInvocation action) {
    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
        if (extra == null) {
            this.controller.notifyFailure("SeekTo", 3103, "obj is null!!!");
            return;
        }
        // The reply must be a Cling PositionInfo in extra[0]; anything else fails the cast before
        // seekRelative runs.
        this.controller.seekRelative(this.relative, this.position, (org.fourthline.cling.support.model.PositionInfo) extra[0]);
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        this.controller.notifyFailure("SeekTo", errorCode, errorMsg);
    }

    public SeekToCallback(CastController controller, boolean relative, int position) {
        this.controller = controller;
        this.relative = relative;
        this.position = position;
    }
}
