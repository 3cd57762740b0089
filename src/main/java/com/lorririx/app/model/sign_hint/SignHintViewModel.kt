/*
 * Holds the state of a daily-task screen. Each task slot is refilled from dailyTasks on every
 * resume, and the click commands read those slots to choose between claiming a reward and opening
 * the task's screen. Every task click first checks for a logged-in user (curInfo non-null) and
 * opens the login screen if there is none. A claim calls finishTask, flashes a full-screen overlay
 * for 1400 ms on success, and then reloads the tasks so the slot's isReceive flag is updated.
 */
package com.lorririx.app.model.sign_hint

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.TaskBean
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.main.CartoonActivity
import com.lorririx.app.mvvm.main.draw.DrawingActivity
import com.lorririx.app.mvvm.main.GameActivity
import com.lorririx.app.mvvm.LoginActivity as LoginAuthActivity
import com.lorririx.app.mvvm.main.VoiceActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingCommand

class SignHintViewModel : ToolbarViewModel() {
    var video: ObservableField<TaskBean> = ObservableField()
    var book: ObservableField<TaskBean> = ObservableField()
    var audio: ObservableField<TaskBean> = ObservableField()
    var share: ObservableField<TaskBean> = ObservableField()
    var game: ObservableField<TaskBean> = ObservableField()
    var overImg: ObservableInt = ObservableInt(R.drawable.ic_sign)
    /**
     * Visibility of the overlay shown after a successful claim; it starts hidden, and disClick can
     * hide it early.
     */
    val fullVisible = ObservableInt(View.GONE)
    var disClick = BindingCommand<Void> {
        fullVisible.set(View.GONE)
    }
    var finishClick = BindingCommand<Void> {
        finish()
    }
    /**
     * A null slot (tasks not loaded yet) and an already-received task both open CartoonActivity;
     * only a loaded, unclaimed VIDEO task is claimed. The other task clicks follow the same
     * pattern.
     */
    var videoClick = BindingCommand<Void> {
        if ((repository as Repository).curInfo == null) {
            startActivity(LoginAuthActivity::class.java)
            return@BindingCommand
        }
        if (video.get() != null && !video.get()!!.isReceive) {
            getIntegral("VIDEO")
        } else {
            startActivity(CartoonActivity::class.java)
        }
    }
    var bookClick = BindingCommand<Void> {
        if ((repository as Repository).curInfo == null) {
            startActivity(LoginAuthActivity::class.java)
            return@BindingCommand
        }
        if (book.get() != null && !book.get()!!.isReceive) {
            getIntegral("BOOK")
        } else {
            startActivity(DrawingActivity::class.java)
        }
    }
    var audioClick = BindingCommand<Void> {
        if ((repository as Repository).curInfo == null) {
            startActivity(LoginAuthActivity::class.java)
            return@BindingCommand
        }
        if (audio.get() != null && !audio.get()!!.isReceive) {
            getIntegral("AUDIO")
        } else {
            startActivity(VoiceActivity::class.java)
        }
    }
    var gameClick = BindingCommand<Void> {
        if ((repository as Repository).curInfo == null) {
            startActivity(LoginAuthActivity::class.java)
            return@BindingCommand
        }
        if (game.get() != null && !game.get()!!.isReceive) {
            getIntegral("GAME")
        } else {
            startActivity(GameActivity::class.java)
        }
    }

    /**
     * Reloading on every resume refreshes the slots after the user returns from a task screen.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * type is compared with the taskType strings from dailyTasks, for example "VIDEO", so the
     * refreshed item lands back in the same slot.
     */
    fun getIntegral(type: String) {
        request {
            val responese = (repository as Repository).finishTask(type, "INTEGRAL")
            if (responese.isSuccess) {
                // No toast when the reward was already claimed
                if (!responese.message.contains("重复")) {
                    toast(responese.message)
                }
                fullVisible.set(View.VISIBLE)
                // Hides the overlay again after 1400 ms unless disClick has already hidden it.
                delay({
                    fullVisible.set(View.GONE)
                }, 1400)
            }
            // Runs whether or not the claim succeeded, so the slots follow the server's current
            // state.
            getData()
        }
    }

    fun getData() {
        request {
            val responese = (repository as Repository).dailyTasks()
            if (responese.isSuccess) {
                for (item in responese.result) {
                    // Items with a null or unknown taskType are skipped, and a later item with the
                    // same type overwrites an earlier one.
                    item.taskType?.let {
                        when (it) {
                            "BOOK" -> {
                                book.set(item)
                            }
                            "GAME" -> {
                                game.set(item)
                            }
                            "AUDIO" -> {
                                audio.set(item)
                            }
                            "SHARE" -> {
                                share.set(item)
                            }
                            "VIDEO" -> {
                                video.set(item)
                            }
                        }
                    }
                }
            }
        }
    }
}
