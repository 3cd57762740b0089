package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.LogUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

internal class ShareListener : IUiListener {
    override fun onCancel() {
        LogUtils.e("onCancel")
    }

    override fun onComplete(p0: Any?) {
        LogUtils.e("onComplete uiError = $p0");
    }

    override fun onError(p0: UiError?) {
        LogUtils.e("onComplete p0= $p0")
    }

    override fun onWarning(p0: Int) {
        LogUtils.e("onWarning p0 = $p0")
    }
}
