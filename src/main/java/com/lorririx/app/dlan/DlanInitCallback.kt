/*
 * Logs the DLNASender init outcome at error level, including the failure code and message.
 */
package com.lorririx.app.dlan

import com.pelnemex.dlnasender.api.listener.WxDlnaSenderInitCallback
import com.blankj.utilcode.util.LogUtils
class DlanInitCallback : WxDlnaSenderInitCallback {
    override fun onFail(i: Int, s: String) {
        LogUtils.e("网讯投屏初始化失败 i = $i;s = $s")
    }

    override fun onSuccess() {
        LogUtils.e("网讯投屏初始化成功================ ")
    }
}
