package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.p
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

internal class ShareListener : IUiListener {
    override fun onCancel() {
        p.k("onCancel")
    }

    override fun onComplete(p0: Any?) {
        p.k("onComplete uiError = $p0");
    }

    override fun onError(p0: UiError?) {
        p.k("onComplete p0= $p0")
    }

    override fun onWarning(p0: Int) {
        p.k("onWarning p0 = $p0")
    }
}
