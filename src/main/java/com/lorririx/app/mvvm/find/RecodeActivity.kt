/*
 * Records a video with CameraX and returns its file path to the caller. Once the camera, record
 * and storage permissions are granted, the camera is bound with a preview and a VideoCapture use
 * case. The start button begins a MediaStore recording and a TimerController that reports elapsed
 * seconds; the stop button, a camera switch or the 120-second limit end the take. A saved
 * front-camera clip is mirrored by EpEditor into a new file through EditCallback, which writes
 * videoPath and isProcessing directly on the activity. Confirm hands videoPath back as the "path"
 * extra with RESULT_OK, and delete removes the file and, when that works, rebinds the camera and
 * resets the buttons.
 */
package com.lorririx.app.mvvm.find

import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.RecordVideoBindingBase
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.app.utils.TimeUtils
import com.lorririx.inquistive.R
import com.vmadalin.easypermissions.EasyPermissions
import com.yalantis.ucrop.util.FileUtils as UriFileUtils
import java.io.File

/**
 * desc   : 录制视频
 */
class RecodeActivity : BaseActivity<RecordVideoBindingBase, RecodeViewModel>(),
    EasyPermissions.PermissionCallbacks {

    //输出结果
    private var videoCapture: VideoCapture? = null

    //相机
    private var cameraProvider: ProcessCameraProvider? = null
    //预览镜头

    private var preview: Preview? = null

    /**
     * 是否是前置摄像头  false:后置摄像头
     */
    private var isFrontCamera = false

    /**
     * Replaced by startTimer and set to null by stopTimer, so at most one timer is held at a time.
     */
    private var timer: TimerController? = null
    /**
     * Last elapsed second reported by the timer; the stop and switch buttons ignore taps while it
     * is below 1.
     */
    private var recordTime = 0L
    private var isProcessing = false
    /**
     * Starts empty. It is set to the saved recording for the back camera, or by EditCallback for
     * the front camera, and it is read by delete and confirm.
     */
    private var videoPath = ""

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Ends the current take the same way the stop button does, then flips the lens 500 ms later in
     * resetUi.
     */
    private fun onSwitchCameraClick(view: View) {
        LogUtils.e("切换摄像头，录制时长recordTime = $recordTime")
        // Switch is ignored until the timer has reported at least one second; recordTime is set
        // in onTimerTick and reset when a recording starts.
        if (recordTime < 1L) return
        stopRecording()
        stopTimer()
        showRecordingViews()
        binding.btnSwitchCamera.postDelayed(
            {
                resetUi()
            }, 500
        )
    }

    /**
     * Flips isFrontCamera and rebinds, which creates a new VideoCapture for the other lens, then
     * shows only the start button.
     */
    private fun resetUi() {
        isFrontCamera = !isFrontCamera
        bindCamera(cameraProvider, if (isFrontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
        binding.tvRecordTime.text = "00''00"
        binding.btnStartRecord.visibility = View.VISIBLE
        binding.btnStopRecord.visibility = View.GONE
        binding.btnDelete.visibility = View.GONE
        binding.btnConfirm.visibility = View.GONE
    }

    private fun onStartRecordClick(view: View) {
        // Zeroed before the timer starts, so the one-second gate applies to the new take and not
        // to the previous one.
        recordTime = 0L
        startRecording()
        startTimer()
        resetViews()
    }

    private fun onStopRecordClick(view: View) {
        LogUtils.e("录制时长recordTime = $recordTime")
        // Returning early leaves the recording and the timer running, so the take continues.
        if (recordTime < 1L) {
            return
        }
        stopRecording()
        stopTimer()
        showRecordingViews()
    }

    private fun onDeleteClick(view: View) {
        // The UI is reset only if the file was removed; the camera is then rebound with the front
        // lens, whatever lens was used before.
        if (FileUtils.delete(videoPath)) {
            toast("删除成功")
            isFrontCamera = true
            bindCamera(cameraProvider, if (isFrontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
            binding.tvRecordTime.text = "00''00"
            binding.btnStartRecord.visibility = View.VISIBLE
            binding.btnStopRecord.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
        }
    }

    private fun onConfirmClick(view: View) {
        // isProcessing is set when a recording starts and cleared once its file, mirrored for the
        // front camera, is ready.
        if (isProcessing) {
            toast("正在处理视频...")
            return
        }
        val intent = Intent()
        // The caller reads the result from the "path" extra.
        intent.putExtra("path", videoPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        // Besides returning the layout, this assigns viewModel, which startRecording and
        // EditCallback use for the progress dialog.
        viewModel = RecodeViewModel()
        return R.layout.activity_recode2
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnSwitchCamera.setOnClickListener { onSwitchCameraClick(it) }
        binding.btnStartRecord.setOnClickListener { onStartRecordClick(it) }
        binding.btnStopRecord.setOnClickListener { onStopRecordClick(it) }
        binding.btnDelete.setOnClickListener { onDeleteClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        // The camera is bound only when the callback reports true; otherwise nothing is bound.
        PermissionUtils.requestPermissionsDefault(this, {
            onCameraPermission(it)
        }, PermissionUtils.CAMERA_RECORD_STORAGE_PERMISSIONS)
    }

    private fun onCameraPermission(it: Boolean) {
        if (it) {
            initCamera()
        }
    }

    /**
     * Stores the provider so that later rebinds from resetUi and onDeleteClick can reuse it. The
     * preview targets the app's screen size, for example 1080 x 2340, at rotation 0. unbindAll
     * runs first so the previous lens's use cases are released before the new selector is bound,
     * and the surface provider is attached after binding. Any exception is logged and reported
     * with a toast instead of propagating.
     */
    @SuppressLint("RestrictedApi")
    private fun bindCamera(cameraProvider: ProcessCameraProvider?, cameraFacing: Int) {
        try {
            this.cameraProvider = cameraProvider
            val width = ScreenUtils.getAppScreenWidth()
            val height = ScreenUtils.getAppScreenHeight()
            val size = Size(width, height)
            preview = Preview.Builder()
                .setTargetResolution(size)
                .setTargetRotation(Surface.ROTATION_0)
                .build()
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(cameraFacing)
                .build()
            videoCapture = VideoCapture.Builder().build()

            cameraProvider?.unbindAll()
            cameraProvider?.bindToLifecycle(this, cameraSelector, videoCapture, preview)

            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("相机启动失败")
        }
    }

    private fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the future completes, so get() returns without
        // blocking.
        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture.get(), if (isFrontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startTimer() {
        // Stopping first keeps a second TimerController from ticking alongside the new one.
        stopTimer()
        timer = TimerController(this)
        timer?.setListener { elapsedSeconds -> onTimerTick(elapsedSeconds) }
        timer?.startTimer()
    }

    private fun onTimerTick(seconds: Long) {
        // Ticks that arrive while the activity finishes are dropped, so the views are not touched.
        if (isFinishing) {
            return
        }
        recordTime = seconds
        // A tick reporting more than RECORD_DURATION_MAX, for example 121, ends the take; any
        // smaller value, such as 120, only updates the label with the formatted time.
        if (seconds > RECORD_DURATION_MAX) {
            stopTimer()
            stopRecording()
            showRecordingViews()
        } else {
            binding.tvRecordTime.text = TimeUtils.formatMinuteSecond(seconds.toInt())
        }
    }

    private fun stopTimer() {
        timer?.stopTimer()
        timer = null
    }

    private fun showRecordingViews() {
        binding.btnStartRecord.visibility = View.GONE
        binding.btnStopRecord.visibility = View.VISIBLE
        binding.btnDelete.visibility = View.VISIBLE
        binding.btnConfirm.visibility = View.VISIBLE
    }

    /**
     * While recording, the stop button is the only one of the four controls that is visible.
     */
    @SuppressLint("SetTextI18n")
    private fun resetViews() {
        binding.tvRecordTime.text = "00''00"
        binding.btnStartRecord.visibility = View.GONE
        binding.btnStopRecord.visibility = View.VISIBLE
        binding.btnDelete.visibility = View.GONE
        binding.btnConfirm.visibility = View.GONE
    }

    @SuppressLint("RestrictedApi", "MissingPermission")
    private fun startRecording() {
        val contentValues = ContentValues()
        // The MediaStore entry is named with the current time in milliseconds.
        contentValues.put(
            MediaStore.Video.Media.DISPLAY_NAME, System.currentTimeMillis()
        )
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        val outputFileOptions = VideoCapture
            .OutputFileOptions
            .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            .setMetadata(VideoCapture.Metadata())
            .build()
        // The lens is captured now because a camera switch flips isFrontCamera about 500 ms after
        // stopping, and that may happen before onVideoSaved runs; the mirror decision has to
        // follow the lens the clip was shot with.
        val recordFront = isFrontCamera
        // isProcessing is raised only when there is a capture to start, and onError lowers it
        // again.
        if (videoCapture != null) isProcessing = true
        videoCapture?.startRecording(outputFileOptions, ContextCompat.getMainExecutor(this),
            object : VideoCapture.OnVideoSavedCallback {
                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    cause?.printStackTrace()
                    LogUtils.e("视频保存失败:$message")
                    isProcessing = false
                }

                override fun onVideoSaved(
                    outputFileResults: VideoCapture.OutputFileResults
                ) {
                    // The saved content URI is turned into a file path, which EpVideo and
                    // FileUtils.delete both take.
                    val recordPath = UriFileUtils.getPath(
                        this@RecodeActivity, outputFileResults.savedUri)
                    LogUtils.e("视频保存成功:savedUri = ${outputFileResults.savedUri}; recordPath = $recordPath ; videoPath = $videoPath ; isSelectFront = $isFrontCamera")
                    // Front-camera output is mirrored horizontally into a new file, and videoPath
                    // is set to it when that edit succeeds, else to the recording. Back-camera
                    // output is used as saved.
                    if (recordFront) {
                        viewModel.showProgress("正在处理视频...")
                        // The target file is a millisecond-named .mp4 in the external movies
                        // directory. The argument of the next log line calls createOrExistsFile,
                        // so that log line is where the file gets created.
                        val path = PathUtils.getExternalMoviesPath() + File.separator + System.currentTimeMillis() + ".mp4"
                        LogUtils.e("需要镜像的路径path = $path ")
                        LogUtils.e("需要镜像的路径createOrExistsFile= ${FileUtils.createOrExistsFile(path)} ")
                        val input = VideoHandle.EpVideo(recordPath)
                        input.rotation(0,true) //视频水平镜像
                        // EditCallback receives the original recording, which it deletes on
                        // success or falls back to on failure, and the mirrored output path.
                        EpEditor.exec(input, EpEditor.OutputOption(path), EditCallback(recordPath, this@RecodeActivity, path))
                    } else {
                        videoPath = recordPath
                        isProcessing = false
                    }
                }
            })
    }

    @SuppressLint("RestrictedApi")
    private fun stopRecording() {
        videoCapture?.stopRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here ends ticks for a destroyed activity.
        stopTimer()
    }

    //==============权限请求回调===================

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("拒绝的权限 list = $perms")
        //拒绝权限弹出提示框
        PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("同意的权限 list = $perms")
        // The camera is initialised only when PermissionUtils.matchesPermissionCount accepts the
        // granted list against the camera, record and storage set.
        if (PermissionUtils.matchesPermissionCount(perms,
                PermissionUtils.CAMERA_RECORD_STORAGE_PERMISSIONS)) {
            initCamera()
        }
    }

    /**
     * Holds the activity and writes its videoPath and isProcessing fields directly.
     */
    class EditCallback(private val sourcePath: String,
        private val activity: RecodeActivity,
        private val outputPath: String) : OnEditorListener {

        override fun onSuccess() {
            LogUtils.e("EpEditor onSuccess")
            // The unmirrored recording is deleted, videoPath moves to the mirrored file, and that
            // file is handed to the media scanner, whose completion is only logged.
            FileUtils.delete(sourcePath)
            activity.videoPath = outputPath
            MediaScannerConnection.scanFile(activity, arrayOf(activity.videoPath), null
            ) { path: String?, uri: Uri? -> onScanCompleted(path, uri) }
            activity.viewModel.dismissProgress()
            // isProcessing is cleared on both success and failure. It is set back to true when a
            // recording starts or by later progress callbacks.
            activity.isProcessing = false
        }

        // 编辑失败
        override fun onFailure() {
            LogUtils.e("EpEditor onFailure")
            activity.viewModel.dismissProgress()
            // On failure videoPath falls back to the unmirrored recording.
            activity.videoPath = sourcePath
            activity.isProcessing = false
        }

        // 编辑进度
        override fun onProgress(progress: Float) {
            LogUtils.e("EpEditor onProgress $progress")
            activity.isProcessing = true
        }

        private fun onScanCompleted(path: String?, uri: Uri?) {
            LogUtils.e("扫描完成 path = $path ; uri = $uri")
        }

    }

    companion object {
        private const val RECORD_DURATION_MAX = 120L  //录制时长最长值，单位：秒
    }
}
