package com.lorririx.app.dlan

import com.pelnemex.dlnasender.api.listener.WxDlnaSenderInitCallback
import com.blankj.utilcode.util.p

/**
 * The init result is only logged; this callback changes no state.
 */
class DlanInitCallback : WxDlnaSenderInitCallback {
    override fun onFail(i: Int, s: String) {
        p.k("网讯投屏初始化失败 i = $i;s = $s")
    }

    override fun onSuccess() {
        p.k("网讯投屏初始化成功================ ")
    }
}
