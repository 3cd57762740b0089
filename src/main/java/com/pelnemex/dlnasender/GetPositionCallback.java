/*
 * Turns a position query result into controller notifications tagged "GetPosition". onReceived
 * wraps the Cling PositionInfo in the SDK's own PositionInfo, logs its relative time and reports
 * it. A null extra or a failure goes to notifyFailure.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.bean.PositionInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * description 获取播放位置
 */
public final class GetPositionCallback implements DLNAControlCallback {

    public final CastController controller;

    @Override
    public final void onSuccess(ActionInvocation action) {
    }

    public GetPositionCallback(CastController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
        // A null extra is reported as error code 3103 instead of being thrown.
        if (extra == null) {
            this.controller.notifyFailure("GetPosition", 3103, "obj is null!!!");
            return;
        }
        // extra[0] must be a Cling PositionInfo, or the cast throws ClassCastException.
        PositionInfo positionInfo = new PositionInfo((org.fourthline.cling.support.model.PositionInfo) extra[0]);
        // The log comes before the notification, so the relative time is logged even if the
        // listener throws.
        WXCastLog.d("q", MessageBuilder.create("getPositionInfo onReceived:").append(positionInfo.getRelTime()).toString());
        this.controller.notifySuccess("GetPosition", positionInfo);
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        this.controller.notifyFailure("GetPosition", errorCode, errorMsg);
    }
}
