/*
 * Backs a video playback screen. Each request method runs a repository call inside launchRequest,
 * shows the server message on failure, and hands results back through a ResultCallback. The video
 * detail, payable amount and danmu responses are cached in fields so later calls can reuse them.
 * requestDanmuSend reads the cached videoDetail for the video id and vipColor for the barrage
 * color, so requestVideoDetail should succeed before sending. The vip flag is seeded from the
 * repository in initData and refreshed from member info on every onResume.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.CheckJoinBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PayableAmountBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.bean.VideoBarrageBean
import com.lorririx.app.bean.VideoDanmuBean
import com.lorririx.app.bean.VideoDetail
import com.lorririx.app.dialog.SensitiveWordsDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.utils.ActivityStack

class VideoPlayListViewModel2 : BaseViewModel<Repository>() {

    /**
     * Only feeds vipColor. It is written by initData, then by updateVip after each member-info
     * fetch.
     */
    var vip: Boolean = false
    var purchased: Boolean = false
    var videoDetail: VideoDetail? = null
    var payableAmount: PayableAmountBean? = null
    var videoDanmu: VideoDanmuBean? = null
    /**
     * Color string sent with each barrage: "#FFD300" when vip is true, "#FFFFFF" otherwise. It is
     * computed on every read, so it follows the latest vip value.
     */
    val vipColor: String
        get() {
            val color = if (vip) {
                "#FFD300"
            } else {
                "#FFFFFF"
            }
            return color

        }

    private fun updateVip(userInfo: UserInfo?) {
        // A null user, null member or null isVip all count as not VIP.
        vip = userInfo?.member?.isVip == true
    }

    /**
     * Returns one list with trailers first and features after, where only the head entry is left
     * selected. Access flags come from the passed videoDetail, not from the cached field.
     */
    fun requestVideoPlayList(
        contentId: String,
        videoDetail: VideoDetail,
        onResultListener: ResultCallback<List<DetailBean>?>
    ) {
        launchRequest {
            val res = baseModel.getVideoList(contentId)
            if (res.isSuccess) {

                val trailerList = res.result.trailerList
                val featureList = res.result.featureList
                val list = mutableListOf<DetailBean>()
                trailerList?.let {
                    if (trailerList.isNotEmpty()) {
                        // Every trailer is flagged as a trailer, and only the first is selected.
                        trailerList.forEachIndexed { index, detailBean ->
                            detailBean.apply {
                                isSelect = index == 0
                                isTrailer = true
                            }
                            list.add(detailBean)
                        }
                    }
                }
                var trailerSize = list.size
                featureList?.let {
                    if (featureList.isNotEmpty()) {

                        featureList.forEachIndexed { index, detailBean ->
                            detailBean.apply {
                                if (index == 0) {
                                    // The first feature is selected only when no trailers precede
                                    // it. Example: trailers [a,b] and features [c,d] give
                                    // [a,b,c,d] with only a selected; no trailers with features
                                    // [c,d] give only c selected.
                                    isSelect = trailerSize == 0
                                } else {
                                    isSelect = false
                                }
                                // Access flags are copied onto features only, so trailers keep
                                // whatever the response set.
                                isVip = videoDetail.isVip
                                isPurchased = videoDetail.isPurchased
                            }
                        }
                    }
                }
                // Trailers are inserted at the front of the feature list itself. The response's
                // own list is modified and returned.
                featureList.addAll(0, list)
                if (featureList.isNotEmpty()){
                    // Re-marks the head entry as selected, which matches the flags set above in
                    // both cases. An empty result skips this and returns an empty list.
                    featureList[0].isSelect = true
                }

                onResultListener.onResult(featureList)
            } else {
                showToast(res.message)
            }
        }
    }


    fun requestVideoDetail(contentId: String, onResultListener: ResultCallback<VideoDetail?>?) {
        launchRequest {
            val res = baseModel.getVideoDetail(contentId)
            if (res.isSuccess) {
                // A successful response with a null result changes nothing and invokes no
                // callback.
                if (res.result != null) {
                    videoDetail = res.result
                    onResultListener?.onResult(res.result)
                }
            } else {
                showToast(res.message)
            }
        }
    }

    fun requestCheckJoin(
        contentId: String,
        id: String,
        onResultListener: ResultCallback<CheckJoinBean>?
    ) {
        launchRequest {
            val res = baseModel.checkJoin(contentId, id)
            if (res.isSuccess) {
                onResultListener?.onResult(res.result)
            } else {
                showToast(res.message)
            }
        }
    }

    fun requestDanmuData(
        albumVideoItemId: String,
        videoPlayTime: Int,
        onResultListener: ResultCallback<MutableList<VideoBarrageBean>?>
    ) {
        launchRequest {
            val res = baseModel.getVideoDanmu(albumVideoItemId, videoPlayTime)
            // Failures are silent here: no toast and no callback.
            if (res.isSuccess) {
                videoDanmu = res.result
                onResultListener.onResult(res.result.videoBarrageList)
            }
        }
    }

    fun requestDanmuSend(
        albumVideoItemId: String?,
        content: String?,
        videoPlayTime: Int,
        onResultListener: ResultCallback<Boolean>
    ) {
        launchRequest {
            // Nullable arguments are converted with toString before sending, and the video id
            // comes from the cached detail.
            val res = baseModel.postVideoDanmu(
                videoDetail?.id.toString(),
                albumVideoItemId.toString(),
                content.toString(),
                vipColor,
                videoPlayTime
            )
            if (res.isSuccess) {
                onResultListener.onResult(true)
            } else {
                showToast(res.message)
            }
        }
    }

    /**
     * Marks the cached detail and every item of the list as purchased in place, without any
     * request. It returns the same list, or null when given null.
     */
    fun markPurchased(list: MutableList<DetailBean>?): MutableList<DetailBean>? {
        videoDetail?.apply {
            isPurchased = true
        }
        list?.let {
            if (list.isNotEmpty()) {
                list.forEach {
                    it.isPurchased = true
                }
            }
        }
        return list
    }

    fun addComment(
        contentId: String,
        toCommentId: String,
        content: String,
        onResultListener: ResultCallback<Boolean>?
    ) {
        // Progress is dismissed on the normal path and also in the lambda passed as the first
        // argument to launchRequest.
        showProgress()
        launchRequest({ dismissProgress() }) {
            val res = baseModel.postComment(contentId, 1, toCommentId, content)
            dismissProgress()
            // Code 110: the comment contains sensitive words
            if (res.code == 110) {
                // With an empty or null message, no dialog is shown and the callback is not
                // invoked.
                if (!res.message.isNullOrEmpty()) {
                    SensitiveWordsDialog(
                        ActivityStack.getInstance().currentActivity,
                        res.message
                    ).show()
                }
            } else if (res.isSuccess) {
                // The callback fires before the two rule-completion requests are started.
                onResultListener?.onResult(true)
                ApiRequests.completeNewbieRuleAt(0L, 12)
                ApiRequests.completeDailyRuleAt(0L, 8)
            } else {
                onResultListener?.onResult(false)
                showToast(res.message)
            }
        }
    }


    fun requestPayableAmount(contentId: String, onResultListener: ResultCallback<PayableAmountBean>?) {
        launchRequest {
            val res = baseModel.getPayableAmount(contentId, 1)
            if (res.isSuccess) {
                payableAmount = res.result
                onResultListener?.onResult(res.result)
            } else {
                showToast(res.message)
            }
        }
    }


    fun requestBuyVideo(
        contentId: String,
        onResultListener: ResultCallback<Boolean>
    ) {
        launchRequest {
            val res = baseModel.payByWechat("APP", "", contentId, "ALBUM_VIDEO", 1)
            // Success is reported only when the response succeeds and is marked free. Any other
            // response shows its message, including a successful one that is not free.
            if (res.isSuccess && res.result.isFree) {
                onResultListener.onResult(true)
            } else {
                showToast(res.message)
            }
        }
    }


    fun requestInviteNum(id: String, onResultListener: ResultCallback<Int>?) {
        launchRequest {
            val res = baseModel.getUnreadCount(id)
            if (res.isSuccess) {
                onResultListener?.onResult(res.result)
            } else {
                showToast(res.message)
            }
        }
    }


    override fun initData() {
        super.initData()
        // Seeds vip from the repository's stored state until the first member-info fetch returns.
        vip = baseModel.isVip()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change in membership updates vip and therefore the color of
        // later barrages.
        ApiRequests.fetchMemberInfo(object : ResultCallback<UserInfo?> {
            override fun onResult(userInfo: UserInfo?) {
                updateVip(userInfo)
            }
        })
    }
}
