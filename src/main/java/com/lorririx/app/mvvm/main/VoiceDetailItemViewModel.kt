/*
 * Backs one row of an audio list, deciding on a tap whether the row may play and then pausing or
 * starting playback through the parent VoiceDetailViewModel. Both commands apply the same gate on
 * the parent's audioListBean. In pay mode a charged list needs isBuy, and outside pay mode a list
 * flagged isVip is blocked; a blocked tap calls showPayDialog instead. playDetail and showPlayPage
 * check the app's player service and pause when this row's audio is already playing, and
 * showPlayPage then opens VoicePlayActivity.
 */
package com.lorririx.app.mvvm.main

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.app.MyApp
import com.lorririx.app.bean.DetailBean
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingCommand

class VoiceDetailItemViewModel(model: VoiceDetailViewModel?, detailBean: DetailBean, position: Int, audio: ObservableField<DetailBean>, playStatu: ObservableInt) : BaseItemViewModel<VoiceDetailViewModel>(model) {
    var detail: DetailBean
        private set
    val audio: ObservableField<DetailBean>
    val playStatus: ObservableInt
    var position: Int
        private set
    var playCommand: BindingCommand<Void> = BindingCommand<Void> {
        if (viewModel!!.audioListBean == null) return@BindingCommand
        // A null payMode value counts as not pay mode. With payMode true, isCharge true and isBuy
        // false, the tap shows the pay dialog.
        if (viewModel.payMode.value == true) {
            if (viewModel.audioListBean!!.isCharge) {
                if (viewModel.audioListBean!!.isBuy) {
                    playDetail()
                } else {
                    viewModel.showPayDialog.call()
                }
            } else {
                playDetail()
            }
        } else {
            if (viewModel.audioListBean!!.isVip) {
                viewModel.showPayDialog.call()
            } else {
                playDetail()
            }
        }
    }
        private set
    var showPlayCommand: BindingCommand<Void> = BindingCommand<Void> {
        if (viewModel!!.audioListBean == null) return@BindingCommand
        if (viewModel.payMode.value == true) {
            if (viewModel.audioListBean!!.isCharge) {
                if (viewModel.audioListBean!!.isBuy) {
                    showPlayPage()
                } else {
                    viewModel.showPayDialog.call()
                }
            } else {
                showPlayPage()
            }
        } else {
            if (viewModel.audioListBean!!.isVip) {
                viewModel.showPayDialog.call()
            } else {
                showPlayPage()
            }
        }
    }
        private set

    init {
        detail = detailBean
        this.audio = audio
        this.playStatus = playStatu
        this.position = position
    }

    fun playDetail() {
        // Without a player service nothing happens, and showPlayPage likewise skips opening the
        // play page.
        if (MyApp.getInstance().mPlayerService == null) return
        // Rows are matched by id, so tapping the row that is playing pauses it; in every other
        // case this row's detail is played.
        if (MyApp.getInstance().mPlayerService.getCurrentAudio() != null && MyApp.getInstance().mPlayerService.getCurrentAudio()!!.id == detail.id) {
            if (MyApp.getInstance().mPlayerService.isPlaying()) {
                viewModel!!.pauseAudio()
                return
            }
        }
        viewModel!!.playAudio(detail)
    }

    fun showPlayPage() {
        if (MyApp.getInstance().mPlayerService == null) return
        if (MyApp.getInstance().mPlayerService.getCurrentAudio() != null && MyApp.getInstance().mPlayerService.getCurrentAudio()!!.id == detail.id) {
            if (MyApp.getInstance().mPlayerService.isPlaying()) {
                viewModel!!.pauseAudio()
            } else {
                viewModel!!.playAudio(detail)
            }
        } else {
            viewModel!!.playAudio(detail)
        }
        // Opens the play page 200 ms later, whether the row was paused or started.
        viewModel.postDelayed({ viewModel.startActivity(VoicePlayActivity::class.java) }, 200L)
    }
}
