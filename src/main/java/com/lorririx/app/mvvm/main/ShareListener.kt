/*
 * Receives the callbacks of a QQ share (completion, cancel, error, warning) and only writes each
 * one to the error log, passing nothing back to any caller.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.LogUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

internal class ShareListener : IUiListener {
    override fun onCancel() {
        LogUtils.e("onCancel")
    }

    override fun onComplete(response: Any?) {
        LogUtils.e("onComplete response = $response");
    }

    override fun onError(error: UiError?) {
        LogUtils.e("onComplete error= $error")
    }

    override fun onWarning(code: Int) {
        LogUtils.e("onWarning code = $code")
    }
}
