/*
 * Backs a video detail screen by tracking whether the content is collected, toggling that state
 * through the repository, and fetching play addresses whose non-empty URL fields are AES-decrypted
 * before reaching the caller. Each request runs inside launch and reports through a
 * ResultCallback. The collected flag is shared: requestIsCollect sets it from the server, while
 * requestCollectVisit flips it locally, so toggling is only accurate after the state has been
 * loaded.
 */
package com.lorririx.app.mvvm.main.videoplay

import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.module_base.base.BaseViewModel

class VideoPlayDescViewModel : BaseViewModel<Repository>() {

    /**
     * Local mirror of the collect state; it stays false until requestIsCollect succeeds.
     */
    var collected = false

    fun requestCollectVisit(contentId: String, onResultListener: ResultCallback<Boolean>) {
        showProgress()
        launch {
            val bean: BasicBean<*> = baseModel.getRecord("1", contentId) as BasicBean<*>
            dismissProgress()
            if (bean.isSuccess) {
                // Flips the flag instead of reading server state, so a flag that was true before a
                // successful toggle now reports false.
                collected = !collected
                onResultListener.onResult(collected)
            } else {
                showToast(bean.message)
            }
        }
    }

    fun requestIsCollect(contentId: String, onResultListener: ResultCallback<Boolean>) {
        launch {
            val bean: BasicBean<*> = baseModel.postReply("1", contentId) as BasicBean<*>
            if (bean.isSuccess) {
                // Only an exact "YES" in the message counts as collected. On failure the callback
                // never fires and the flag is unchanged.
                collected = bean.message == "YES"
                onResultListener.onResult(collected)
            }
        }
    }

    fun requestVideoPlayUrl(videoId: String, onResultListener: ResultCallback<PlayAddress?>) {
        launch {
            val bean: BasicBean<*> = baseModel.getPlayAddress("1", videoId) as BasicBean<*>
            if (bean.isSuccess) {
                val result: PlayAddress? = bean.result as PlayAddress?
                result?.let {
                    it.url?.let {url ->
                        if (url.isNotEmpty()) {
                            // Empty strings are skipped, so decryptAes never receives them;
                            // decrypted values overwrite the fields of the returned object in
                            // place.
                            it.url = CryptoUtils.decryptAes(url)
                        }
                    }
                    it.playAddress?.let { playAddress ->
                        playAddress.originalAddress?.let {
                            if (it.isNotEmpty()) {
                                playAddress.originalAddress = CryptoUtils.decryptAes(it)
                            }
                        }
                        playAddress.highDefinition?.let {
                            if (it.isNotEmpty()) {
                                playAddress.highDefinition = CryptoUtils.decryptAes(it)
                            }
                        }
                        playAddress.standardDefinition?.let {
                            if (it.isNotEmpty()) {
                                playAddress.standardDefinition = CryptoUtils.decryptAes(it)
                            }
                        }
                    }
                }
                onResultListener.onResult(result)
            } else {
                showToast(bean.message)
                // A successful response with no result also delivers null, so null alone does not
                // mean the request failed.
                onResultListener.onResult(null)
            }
        }
    }
}
