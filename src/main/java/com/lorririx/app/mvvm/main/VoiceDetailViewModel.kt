/*
 * Loads an audio item and tracks whether the user has collected it. isCollect is shared state:
 * requestIsCollect fills it from the server, requestCollect flips it on each successful toggle,
 * and requestMusicDetail fetches the item's audio list.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel

class VoiceDetailViewModel : ToolbarViewModel() {
    /**
     * Starts false, so a toggle made before requestIsCollect succeeds flips from false rather than
     * from the server's state.
     */
    var isCollect=false
    fun requestIsCollect(
        contentId: String,
        onResultListener: ResultCallback<Boolean>
    ) {
        request {
            var replyBean = baseModel.postReply("3", contentId)
            if (replyBean.isSuccess) {
                // Any message other than "YES" counts as not collected; a failed reply leaves
                // isCollect unchanged and calls no callback.
                isCollect = replyBean.message == "YES"
                onResultListener.onResult(isCollect)
            }
        }
    }

    fun requestCollect(
        contentId: String,
        onResultListener: ResultCallback<Boolean>
    ) {
        showProgress()
        request {
            var recordBean = baseModel.getRecord("3", contentId)
            dismissProgress()
            if (recordBean.isSuccess) {
                // Flipped locally rather than read back from the server, so it stays correct only
                // if it matched the server before the toggle.
                isCollect = !isCollect
               BusUtils.post("TAG_VOICE_COLLECT_MAIN_SEARCH")
                onResultListener.onResult(
                    isCollect
                )
                ApiRequests.completeNewbieRuleAt(0,14)
                ApiRequests.completeDailyRuleAt(0,10)
            } else {
                showToast(recordBean.message)
            }
        }
    }



    fun requestMusicDetail(
        contentId: String,
        onResultListener: ResultCallback<AudioListBean>
    ) {
        request {
            var getAudioBean = baseModel.getAudioListById(contentId)
            if (getAudioBean.isSuccess) {
                onResultListener.onResult(getAudioBean.result)
            } else {
                showToast(getAudioBean.message)
            }
        }
    }


}
