/*
 * Holds the play time limit for the settings screen, fills it from cached user info in initData
 * and submits it through nextClick.
 */
package com.lorririx.app.mvvm.mine

import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class TimeSettingViewModel : ToolbarViewModel() {
    val playTimeLimit: ObservableInt = ObservableInt()
    val nextClick: Command<Void> = Command {
        KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)
        // The keyboard is hidden before the throttle check, so even a rejected tap closes it.
        if (!ClickTimer.isClickAfter500()) {
            return@Command
        }
        showProgress()
        launch {
            val response = baseModel.getVerifyStatus(playTimeLimit.get().toString(), "")
            dismissProgress()
            // The server's message is shown whatever the outcome, but the page closes only on
            // success.
            showToast(response.message)
            if (response.isSuccess) {
                finishPage()
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle("时长设置")
        // With no cached user, the limit stays at ObservableInt's default of 0.
        baseModel.getUserInfo()?.let {
            playTimeLimit.set(it.member.playTimeLimit)
        }
    }
}
