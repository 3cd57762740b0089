/*
 * Backs one option in the play-time dialog; a click writes its time into the parent's
 * playTimeLimit and sets whether the edit field shows.
 */
package com.lorririx.app.model.time_setting

import android.view.View
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class TimeSettinglItemViewModel(
    bvm: TimeSettingViewModel,
    val showTime: String,
    val time: Int,
    val position: Int
) : BaseItemViewModel<TimeSettingViewModel>(bvm) {
    // A time of -1 means a custom limit is entered by the user
    var playClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            if (time != -1) {
                viewModel.playTimeLimit.set(time)
                // The dialog closes only for a preset time, so a custom choice leaves it open for
                // editing.
                viewModel.dismissDialog.call()
            } else {
                viewModel.playTimeLimit.set(31)
            }
            // Multiples of ten hide the edit field, so 30 gives GONE while the custom default 31
            // gives VISIBLE.
            viewModel.isShowEdit.set(if (viewModel.playTimeLimit.get() % 10 == 0) View.GONE else View.VISIBLE)
        }
    })
}
