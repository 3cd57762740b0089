/*
 * Handles each position poll from the renderer. It stores the returned Cling PositionInfo on the
 * shared CastController, reports a copied PositionInfo under "UpdatePosition", and decides when
 * playback has ended. On the first poll with a known duration it seeks past the head segment given
 * by mediaUrl, while the tail segment shortens the end check. When the end is reached it sets
 * Complete, reports it as "GetState", and then plays the next queued item or stops casting. A
 * track change detected by CastController.isTrackChanged marks the cast as inactive instead.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.PositionInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.ModelUtil;

public final class UpdatePositionCallback implements DLNAControlCallback {
    public final CastController controller;

    public UpdatePositionCallback(CastController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(ActionInvocation action) {

    }

    @Override
    public final void onReceived(ActionInvocation action, Object... extra) {
        try {
            // The relTime of the previous poll is captured before positionInfo is replaced; the
            // end check below uses this value, so currentTime lags one poll behind the position
            // just received.
            String tempRelTime = "";
            if (controller.positionInfo != null) {
                tempRelTime = controller.positionInfo.getRelTime();
            }

            // A poll with no position returns early and leaves every controller field untouched.
            if (extra == null || extra[0] == null) {
                WXCastLog.e("q", "extra is null");
                return;
            }
            // 判断是否是新的投屏进来,并中断当前播放
            if (controller.positionInfo != null && CastController.isTrackChanged(controller, (org.fourthline.cling.support.model.PositionInfo) extra[0])) {
                WXCastLog.d("q", "receiverOccupy");
                // Casting is marked inactive and Complete is reported at most once; positionInfo
                // is not replaced, so later polls compare against the same stored value.
                controller.isCasting = false;
                if (controller.transportState != Constant.State.Complete) {
                    controller.transportState = Constant.State.Complete;
                    controller.notifySuccess("GetState", controller.transportState);
                }
                return;
            }
            controller.positionInfo = (org.fourthline.cling.support.model.PositionInfo) extra[0];
            controller.mediaPositionInfo = new PositionInfo(controller.positionInfo);

            // fromTimeString turns the HH:MM:SS duration into whole seconds; a duration of
            // 00:00:00 leaves totalTime at 0.
            controller.totalTime = ModelUtil.fromTimeString(controller.positionInfo.getTrackDuration());
            controller.tailDuration = 0;//跳过结尾广告的时间
            long headDuration = 0;
            // Without a mediaUrl both the head and tail segments stay 0, so no seek happens and
            // the end check keeps only its slack of 1.
            if (controller.mediaUrl != null) {
                headDuration = controller.mediaUrl.getHeadDuration();
                controller.tailDuration = controller.mediaUrl.getTailDuration();
            } else {
                WXCastLog.e("q", "mMediaUrl is null !!!");
            }
            // pendingPlay is set before the length test, so the head seek is tried at most once
            // while the flag stays true, even when headDuration proves too long and is only
            // logged.
            if (controller.totalTime > 0 && headDuration > 0 && !controller.pendingPlay) {
                //seek 头部广告
                controller.pendingPlay = true;
                // The seek applies only when the head segment is shorter than totalTime;
                // otherwise playback continues where it is.
                if (headDuration < controller.totalTime) {
                    //设置头部广告的时间
                    WXCastLog.d("q", "skip headDuration:" + headDuration);
                    controller.seekTo(headDuration);
                    // After a seek, the reported position is the pre-seek one from this poll, and
                    // the end check is skipped until the next poll.
                    PositionInfo mediaPositionInfo = new PositionInfo(controller.positionInfo);
                    controller.notifySuccess("UpdatePosition", mediaPositionInfo);
                    return;
                } else {
                    WXCastLog.e("q", "headDuration is invalid:" + headDuration + ", total:" + controller.totalTime);
                }
            }
            // Polls whose duration is still unknown are not reported to listeners.
            if (controller.totalTime > 0) {
                controller.notifySuccess("UpdatePosition", controller.mediaPositionInfo);
            }


            controller.totalTime = ModelUtil.fromTimeString(controller.positionInfo.getTrackDuration());
            if (controller.totalTime != 0) {
                // 视频刚开始播放时totalTime为0，不做播放结束判断
                controller.currentTime = ModelUtil.fromTimeString(tempRelTime);
                // The end check uses tailDuration plus 1 of slack. Example: totalTime 600,
                // currentTime 590, tail 10 gives 10 <= 11, so playback is Complete.
                if ((controller.totalTime - controller.currentTime) <= controller.tailDuration + 1) {
                    if (controller.transportState != Constant.State.Complete) {
                        controller.totalTime = 0;
                        controller.currentTime = 0;
                        controller.tailDuration = 0;
                        controller.transportState = Constant.State.Complete;
                        WXCastLog.d("q", "get position play end callback Complete");
                        controller.notifySuccess("GetState", controller.transportState);
                        WXCastLog.d("q", "skip tailDuration " + controller.tailDuration + " mPeriod:" + controller.mediaDuration + " time:" + (System.currentTimeMillis() - controller.startTime) / 1000);
                        // Stops when the queue is empty, when the wall time since startTime
                        // reaches mediaDuration (-1 disables this limit), or when playNext fails.
                        // playNext runs only if the first two tests pass.
                        if (controller.mediaInfoList.size() <= 0
                                || (controller.mediaDuration != -1 && (System.currentTimeMillis() - controller.startTime) / 1000 >= controller.mediaDuration)
                                || !controller.playNext()) {
                            controller.stopDlna();
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Errors such as a failed time parse or a wrong extra type are printed and logged;
            // controller fields already assigned above keep their new values.
            e.printStackTrace();
            WXCastLog.e("q", "UpdatePosition " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(ActionInvocation action, int errorCode, String errorMsg) {
        WXCastLog.e("q", "UpdatePosition position: " + controller.positionInfo);
        if (controller.transportState != Constant.State.Complete) {
            // Only error codes 3108 and 3109 reach listeners as an UpdatePosition failure, and
            // only while the state is not Complete; every other failure is just logged.
            if (errorCode == 3108 || errorCode == 3109) {
                controller.notifyFailure("UpdatePosition", errorCode, errorMsg);
            }

            WXCastLog.e("q", "UpdatePosition errorCode:" + errorCode + ", errorMsg:" + errorMsg);

        }
    }

}
