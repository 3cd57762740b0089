/*
 * Holds the state of a screen for posting an entry to an activity, with up to three images, one
 * audio recording, one video and text. A picked or recorded file goes through
 * uploadWithCompression, which compresses images via Tiny before handing them to uploadFile.
 * uploadFile stores the returned FileBean in the slot named by the current mode value, so mode
 * must be set before an upload starts. updateSubmitBackground and submitContent both count the
 * post as non-empty when the text or any slot's fkey is non-empty. submitContent joins the image
 * keys, posts everything with the recorded durations and closes the page on success.
 */
package com.lorririx.app.mvvm.find

import android.app.Application
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.dialog.SensitiveWordsDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.inquistive.R
import com.zxy.tiny.Tiny
import java.io.File
import java.io.IOException

class ActUp2ViewModel : ToolbarViewModel() {
    /**
     * Each slot starts as an empty FileBean, so the !! reads in updateSubmitBackground and
     * submitContent do not throw before any upload. An empty fkey marks a slot as unfilled.
     */
    val imageFile1 = ObservableField<FileBean>(FileBean())
    val imageFile2 = ObservableField<FileBean>(FileBean())
    val imageFile3 = ObservableField<FileBean>(FileBean())
    val voiceFile = ObservableField<FileBean>(FileBean())
    val videoFile = ObservableField<FileBean>(FileBean())
    /**
     * Whole seconds of the uploaded recording and video. uploadFile sets them and raises a 0
     * result to 1. submitContent sends them as strings.
     */
    var audioSeconds = 0
    var videoSeconds = 0

    val activityDetail = ObservableField<ActivitDetail>()
    val contentText = ObservableString()
    val uploading = ObservableBoolean()
    val headerIcon = ObservableInt(R.drawable.saying)
    /**
     * updateSubmitBackground switches this between the active and inactive drawables, depending on
     * whether anything is filled in.
     */
    val submitBackground = ObservableInt(R.drawable.shape_act2_unup)

    /**
     * All four sections start hidden, and applyDynamicMode shows only those the activity lists.
     */
    val textVisibility = ObservableInt(View.GONE)
    val imageVisibility = ObservableInt(View.GONE)
    val audioVisibility = ObservableInt(View.GONE)
    val videoVisibility = ObservableInt(View.GONE)

    // Upload slot: 0..2 images, 3 audio, 4 video
    val mode = SingleEventLiveData<Int>()

    /**
     * Non-null only between a successful start in startRecording and the next stopRecording.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Holds the temp file of the latest recording. It stays set after the recorder is released,
     * because uploadAudio reads it after stopping.
     */
    var recordFile: File? = null
        private set

    val uploadCommand = Command<String> {
        setContentPreview(it!!)
    }

    val contentPreview = ObservableField("")

    val noopCommand: Command<Void> = Command {
        noop()
    }
    val refreshCommand = Command<Void> { refresh() }

    private fun refresh() {
        finishPage()
    }

    private fun noop() {

    }

    private fun setContentPreview(content: String?) {
        // Keeps at most the first 500 characters. A 620-character text is cut to characters
        // 0..499, while a 499-character text is kept whole.
        contentPreview.set(if (content!!.length < 500) content else content.subSequence(0, 500).toString())
        updateSubmitBackground()
    }

    private fun onCompressed(src: String?, callback: ResultCallback<Boolean>?, isSuccess: Boolean, targetPath: String?, it: Throwable?) {
        // When compression fails, the original source path is uploaded instead, so a compression
        // error does not stop the upload.
        val outPath: String? = if (isSuccess) targetPath else src
        uploadFile(outPath, callback)
    }

    fun uploadAudio() {
        // Stopping first finalizes the output file before it is read. mode is still 3 from
        // startRecording, so the result lands in voiceFile.
        stopRecording()
        uploadWithCompression(recordFile?.absolutePath)
    }

    /**
     * Returns the length in milliseconds that MediaPlayer reports after a synchronous prepare. It
     * returns 0 for a null or empty path, or when setDataSource or prepare throws. uploadFile uses
     * it for both audio and video.
     */
    fun getAudioDuration(path: String?): Long {
        var duration = 0L
        if (!path.isNullOrEmpty()) {
            var mp: MediaPlayer? = null
            try {
                mp = MediaPlayer()
                mp.setDataSource(path)
                mp.prepare()
                duration = mp.duration.toLong()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            // stop throws if the player never reached a prepared state. It is guarded on its own
            // so the player is still reset and released afterwards.
            try {
                if (mp != null) mp.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            if (mp != null) mp.reset()
            if (mp != null) mp.release()
        }
        return duration
    }

    fun updateSubmitBackground() {
        val image1Key = imageFile1.get()!!.fkey
        val image2Key = imageFile2.get()!!.fkey
        val image3Key = imageFile3.get()!!.fkey
        val audioKey = voiceFile.get()!!.fkey
        val videoKey = videoFile.get()!!.fkey
        // This check uses the untrimmed preview, while submitContent trims it. Text made only of
        // spaces therefore activates the button, but on its own it is refused on submit.
        var isNotEmpty = !TextUtils.isEmpty(contentPreview.get())
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(image1Key)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(image2Key)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(image3Key)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(audioKey)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(videoKey)
        if (isNotEmpty) submitBackground.set(R.drawable.shape_act2_up) else submitBackground.set(R.drawable.shape_act2_unup)
    }

    fun startRecording() {
        // Any running recorder is released first, so at most one MediaRecorder exists at a time.
        stopRecording()
        try {
            // MediaRecorder needs source, then output format, then encoder, then output file, all
            // set before prepare and start. This order must be kept.
            recorder = MediaRecorder()
            // 设置声音来源
            recorder?.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            // 设置输出格式
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            // 设置音频编码
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // Recordings go into an Audio folder under the app's external files directory. If that
            // directory is unavailable, the !! throws and the catch below releases the recorder.
            val externalFilesDir = getApplication().getExternalFilesDir("")
            val path: String = externalFilesDir!!.absolutePath + File.separator + "Audio"
            var file = File(path)
            if (!file.exists()) {
                file.mkdir()
            }
            // The name is the current time in milliseconds plus the random suffix that
            // createTempFile adds.
            file = File.createTempFile(System.currentTimeMillis().toString(), ".mp3", file)
            recordFile = file
            recorder?.setOutputFile(recordFile?.absolutePath)
            // 声音录制准备
            recorder?.prepare()
            recorder?.start()
            // uploading and mode are set only after start succeeds. A failed start leaves the
            // previous slot selection unchanged.
            uploading.set(true)
            mode.value = 3
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
        }
    }

    fun stopRecording() {
        try {
            // stop throws when no valid audio was captured. The catch still releases and clears
            // the recorder, so a later startRecording can create a new one.
            if (null != recorder) {
                recorder?.stop()
                recorder?.reset()
                recorder?.release()
                recorder = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
        }
    }

    /**
     * The returned FileBean is routed by the value of mode when the response arrives, not when the
     * request was made. callback is called only from the two specific error branches, both times
     * with true.
     */
    fun uploadFile(path: String?, callback: ResultCallback<Boolean>? = null) {
        ApiRequests.uploadFile(path, object : SimpleObserver<BasicBean<FileBean>>() {
            public override fun onFinish() {
                super.onFinish()
                dismissProgress()
            }

            public override fun onNext(bean: BasicBean<FileBean>) {
                super.onNext(bean)
                if (bean.isSuccess) {
                    when (mode.value) {
                        0 -> {
                            imageFile1.set(bean.result)
                        }
                        1 -> {
                            imageFile2.set(bean.result)
                        }
                        2 -> {
                            imageFile3.set(bean.result)
                        }
                        3 -> {
                            voiceFile.set(bean.result)
                            // path is the local file, so the duration is read from the device
                            // copy.
                            val audioFileVoiceTime = getAudioDuration(path)
                            LogUtils.e("audioFileVoiceTime = $audioFileVoiceTime")
                            val len = StringBuffer()
                            // For 75,400 ms, second is 75 and minute is 1, so the text becomes
                            // 1’15’’. For 40,000 ms it becomes 40’’. Under one second it is only
                            // ’’, while audioSeconds is raised to 1.
                            val second = audioFileVoiceTime / 1000
                            val minute = second / 60
                            if (minute > 0) {
                                len.append(minute)
                                len.append("’")
                            }
                            if (second > 0) len.append(second % 60)
                            audioSeconds = second.toInt()
                            if (audioSeconds == 0) {
                                audioSeconds = 1
                            }
                            contentText.set(len.toString() + "’’")
                        }
                        4 -> {
                            videoFile.set(bean.result)
                            val durationMs = getAudioDuration(path)
                            videoSeconds = (durationMs / 1000).toInt()
                            if (videoSeconds == 0) videoSeconds = 1
                        }
                        else -> {}
                    }
                }
                // Also runs for unsuccessful responses, so uploading is cleared whatever the
                // result.
                updateSubmitBackground()
                uploading.set(false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                LogUtils.e("报错 = " + e.message)
                // The error message text picks the case. A message containing 413 or Connection
                // shows a specific upload-failure toast and reports true to the callback. Any
                // other message is shown as it is.
                if (e.message != null && e.message!!.contains("413")) {
                    callback?.onResult(true)
                    showToast("上传失败！文件限制50M")
                } else if (e.message != null && e.message!!.contains("Connection")) {
                    callback?.onResult(true)
                    showToast("上传失败！连接断开")
                } else {
                    showToast(e.message)
                }
                uploading.set(false)
            }
        })
    }

    fun applyDynamicMode(bean: ActivitDetail) {
        activityDetail.set(bean)
        // dynamicMode is a comma-separated list of tokens. Tokens with surrounding spaces or
        // unknown names match nothing, and a section already shown is never hidden again.
        val modeStr = bean.dynamicMode
        val modeArr = modeStr.split(",").toTypedArray()
        for (mode in modeArr) {
            when (mode) {
                "TEXT" -> textVisibility.set(View.VISIBLE)
                "AUDIO" -> audioVisibility.set(View.VISIBLE)
                "IMAGE" -> imageVisibility.set(View.VISIBLE)
                "VIDEO" -> videoVisibility.set(View.VISIBLE)
            }
        }
    }

    fun submitContent() {
        val image1Key = imageFile1.get()!!.fkey
        val image2Key = imageFile2.get()!!.fkey
        val image3Key = imageFile3.get()!!.fkey
        val audioKey = voiceFile.get()!!.fkey
        val videoKey = videoFile.get()!!.fkey
        val contentKey = contentPreview.get()?.trim()
        // Here the text is trimmed, so whitespace alone does not count as content.
        var isNotEmpty = !TextUtils.isEmpty(contentKey)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(image1Key)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(image2Key)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(image3Key)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(audioKey)
        isNotEmpty = isNotEmpty or !TextUtils.isEmpty(videoKey)

        if (!isNotEmpty) {
            showToast("内容不能为空")
            return
        }
        showProgress()
        request {
            // Joins the non-empty image keys in slot order and drops the trailing comma. Keys a,
            // empty, c give "a,c".
            val photoList = StringBuffer()
            val image1 = imageFile1.get()!!.fkey
            if (!TextUtils.isEmpty(image1)) {
                photoList.append(image1).append(",")
            }
            val image2 = imageFile2.get()!!.fkey
            if (!TextUtils.isEmpty(image2)) {
                photoList.append(image2).append(",")
            }
            val image3 = imageFile3.get()!!.fkey
            if (!TextUtils.isEmpty(image3)) {
                photoList.append(image3).append(",")
            }
            if (photoList.isNotEmpty()) {
                photoList.deleteCharAt(photoList.length - 1)
            }
            val videoCover = ""
            // activityDetail must already be set through applyDynamicMode, or this !! throws
            // inside the request.
            val activityId = activityDetail.get()!!.id
            val activityVideo = videoFile.get()!!.fkey
            val activitySound = voiceFile.get()!!.fkey
            val content = contentPreview.get()?.trim()
            val response = baseModel.postActivityContent(activityId, videoCover, content, activityVideo, activitySound, photoList.toString(), audioSeconds.toString(), videoSeconds.toString())
            dismissProgress()
            // Code 110 shows the server message in a dialog over the current activity and leaves
            // the page open. Nothing is posted to the bus in that case.
            if (response.code == 110) {
                val message = response.message
                if (!message.isNullOrEmpty()) {
                    SensitiveWordsDialog(ActivityStack.getInstance().currentActivity,response.message).show()
                }
                return@request
            }
            // On success, the bus tag is posted, three rule completions are reported, and the page
            // closes after 100 ms.
            if (response.isSuccess) {
                BusUtils.post("TAG_ACT_DYNAMIC")
                ApiRequests.completeNewbieRuleAt(0,8)
                ApiRequests.completeNewbieRuleAt(0,11)
                ApiRequests.completeDailyRuleAt(0,7)
                postDelayed({ finishPage() }, 100)
            } else {
                showToast(response.message)
            }
        }
    }

    /**
     * Does nothing when the path is null or empty, or when no mode is set. Types below 3 are
     * images, which are compressed by Tiny and continue in onCompressed. Audio and video are
     * uploaded uncompressed. The progress shown here is dismissed in uploadFile's onFinish.
     */
    fun uploadWithCompression(url: String?, callback: ResultCallback<Boolean>? = null) {
        try {
            if (!url.isNullOrEmpty() && mode.value != null) {
                val type = mode.value as Int
                showProgress("正在上传")
                if (type < 3) {
                    Tiny.getInstance().source(url).asFile()
                        .withOptions(Tiny.FileCompressOptions()).compress { isSuccess, outfile, t -> onCompressed(url, callback, isSuccess, outfile, t) }
                } else {
                    uploadFile(url, callback)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
