/*
 * Turns the renderer's transport state into the controller's Constant.State and reports changes
 * through controller.notifySuccess under "GetState". The state arrives as a TransportInfo in the
 * first extra argument of onReceived. It reads and writes shared fields on the CastController
 * passed in: transportState, the timing counters and the media queue. Each branch notifies only
 * when the state actually changes, so repeated polls of the same state stay silent. A STOPPED
 * report near the end of the track marks Complete and then either plays the next queued item or
 * stops casting.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.support.model.TransportInfo;

public final class GetStateCallback implements DLNAControlCallback {
    public final CastController controller;

    public GetStateCallback(CastController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(ActionInvocation action) {

    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
        try {
            // Any exception here, such as a missing extra or an extra of another type, falls to
            // the catch below and is only logged.
            TransportInfo transportInfo = (TransportInfo) extra[0];
            String state = transportInfo.getCurrentTransportState().getValue();
            switch (state) {
                case "PLAYING":
                    // A null transportState blocks this branch, so PLAYING is never reported
                    // before some other state has been set.
                    if (controller.transportState != null && controller.transportState != Constant.State.Play) {
                        // PLAYING is also held back while the track duration is still 0 or the elapsed
                        // percent is 100.
                        if (controller.positionInfo.getElapsedPercent() != 100 && ModelUtil.fromTimeString(controller.positionInfo.getTrackDuration()) != 0) {
                            controller.transportState = Constant.State.Play;
                            controller.notifySuccess("GetState", controller.transportState);
                        }
                    }
                    break;
                case "PAUSED_PLAYBACK":
                    if (controller.transportState != Constant.State.Pause) {
                        controller.transportState = Constant.State.Pause;
                        WXCastLog.d("q", "currentState:" + controller.transportState);
                        controller.notifySuccess("GetState", controller.transportState);
                    }
                    break;
                case "STOPPED":
                    // While needPauseRequest is true, a STOPPED report is ignored and only logged.
                    if (!controller.needPauseRequest) {
                        WXCastLog.d("q", "totalTime:" + controller.totalTime + " currentTime:" + controller.currentTime + " tailDuration:" + controller.tailDuration);
                        // End check with 3 seconds of slack beyond the tail segment: totalTime
                        // 600, currentTime 588 and tailDuration 10 give 12 <= 13, so the track
                        // counts as finished; at currentTime 580 it gives 20 and nothing happens.
                        if ((controller.totalTime - controller.currentTime) <= controller.tailDuration + 3) {
                            if (controller.transportState != Constant.State.Complete) {
                                // The counters are cleared before any listener hears Complete and
                                // before playNext runs, so a following item's end check starts
                                // from zero.
                                controller.totalTime = 0;
                                controller.currentTime = 0;
                                controller.tailDuration = 0;
                                controller.transportState = Constant.State.Complete;
                                WXCastLog.d("q", "receive STOPPED play end callback Complete");
                                controller.notifySuccess("GetState", controller.transportState);
                                WXCastLog.d("q", "skip tailDuration " + controller.tailDuration + " mPeriod:" + controller.mediaDuration + " time:" + (System.currentTimeMillis() - controller.startTime) / 1000);
                                // Falls back to stopDlna when the queue is empty, when the
                                // wall-clock seconds since startTime reach mediaDuration, or when
                                // playNext returns false; short-circuiting means playNext is tried
                                // only after the first two tests fail.
                                if (controller.mediaInfoList.size() <= 0
                                        || (controller.mediaDuration != -1 && (System.currentTimeMillis() - controller.startTime) / 1000 >= controller.mediaDuration)
                                        || !controller.playNext()) {
                                    controller.stopDlna();
                                }
                            }

                        }
                    } else {
                        WXCastLog.e("q", "needPauseRequest is true");
                    }
                    break;
                default:
                    // Any other state string, for example a transitional one, is logged without
                    // changing transportState.
                    WXCastLog.e("q", "other info:" + transportInfo);
                    break;
            }
        } catch (Exception e) {
            WXCastLog.e("q", "GetState " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        // Failures are only logged; listeners receive no GetState failure.
        WXCastLog.e("q", "GetState errorCode:" + errorCode + ", errorMsg:" + errorMsg);
    }
}
