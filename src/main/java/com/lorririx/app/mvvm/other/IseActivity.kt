/*
 * Runs a speech recognizer screen from the iFlytek SDK once recording and storage permissions are
 * granted. initView asks for them; a true result, or EasyPermissions reporting the full permission
 * set as granted, calls initRecognizer, which creates the recognizer and only then wires the start
 * and stop buttons. Starting configures the recognizer through SpeechHelper and listens with a
 * shared IseListener that only logs callbacks. onDestroy stops listening and releases the
 * recognizer.
 */
package com.lorririx.app.mvvm.other

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ActivityIseBinding
import com.lorririx.app.sdk.kdxf.SpeechHelper
import com.lorririx.inquistive.R
import com.vmadalin.easypermissions.EasyPermissions

class IseActivity : BaseActivity<ActivityIseBinding, IseViewModel>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * One listener instance is reused for every startListening call.
     */
    private val listener =
        IseListener()
    private var recognizer: SpeechRecognizer? = null
    override fun initView() {
        super.initView()
        com.lorririx.app.permission.PermissionUtils.requestPermissionsDefault(
            this,
            { result -> onRecordPermissionResult(result) },
            com.lorririx.app.permission.PermissionUtils.RECORD_STORAGE_PERMISSIONS
        )
    }

    private fun onRecordPermissionResult(result: Boolean) {
        if (result) {
            initRecognizer()
        }
    }

    /**
     * Creates and assigns a new IseViewModel as a side effect before handing back the layout.
     */
    override fun getLayoutId(): Int {
        viewModel = IseViewModel()
        return R.layout.activity_ise
    }

    override fun onDestroy() {
        super.onDestroy()
        stopListening()
        SpeechHelper.release(this, recognizer, false)
    }

    /**
     * Logs each recognizer callback and keeps no state, so recognition results are not passed on
     * to the screen.
     */
    private class IseListener : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            LogUtils.e("onVolumeChanged volume = $volume")
        }

        override fun onBeginOfSpeech() {
            LogUtils.e("onBeginOfSpeech")
        }

        override fun onEndOfSpeech() {
            LogUtils.e("onEndOfSpeech")
        }

        override fun onResult(result: RecognizerResult?, isLast: Boolean) {
            LogUtils.e("onResult：result = ${result?.resultString} ; isLast = $isLast")
        }

        override fun onError(error: SpeechError?) {
            LogUtils.e("onEvent：error = $error")
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            LogUtils.e("onEvent：eventType = $eventType；arg1 = $arg1 ; arg2 = $arg2 ; obj = $obj")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("同意的权限 list = $perms")
        if (com.lorririx.app.permission.PermissionUtils.matchesPermissionCount(perms, com.lorririx.app.permission.PermissionUtils.RECORD_STORAGE_PERMISSIONS)) {
            initRecognizer()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("拒绝的权限 list = $perms")
        com.lorririx.app.permission.PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    /**
     * Forwarding to EasyPermissions is what routes the system result to onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Each call creates a new recognizer and replaces the stored reference; init success or
     * failure is only logged through logInitResult.
     */
    fun initRecognizer() {
        recognizer =
            SpeechRecognizer.createRecognizer(this) { code: Int -> logInitResult(code) }
        binding.btnStart.setOnClickListener { onStartClick(it) }
        binding.btnStop.setOnClickListener { onStopClick(it) }
    }

    private fun logInitResult(code: Int) {
        LogUtils.e("onInit : code = $code")
    }

    private fun onStartClick(v: View?) {
        startListening()
    }

    /**
     * Stops only when the recognizer exists and reports it is listening; otherwise the click does
     * nothing.
     */
    private fun onStopClick(v: View?) {
        if (recognizer?.isListening == true) {
            stopListening()
        }
    }

    /**
     * Returns early while permissions are missing, since recognizer stays null until
     * initRecognizer runs; settings are reapplied through SpeechHelper on every start.
     */
    fun startListening() {
        val ise = recognizer
        if (ise == null) {
            LogUtils.e("mIse == null")
            return
        }
        SpeechHelper.configureRecognizer(
            this,
            ise,
            false
        )
        ise.startListening(listener)
    }

    fun stopListening() {
        val ise = recognizer
        if (ise == null) {
            LogUtils.e("mIse == null")
            return
        }
        ise.stopListening()
    }
}
