/*
 * Row model for one audio item on the detail list. Each click compares this item's id with the
 * service's current track to decide whether to pause, start, or switch playback. The title click
 * also opens the player screen.
 */
package com.lorririx.app.model.voice_detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.model.voice_play.VoicePlayActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class VoiceDetailItemViewModel(
    bvm: VoiceDetailViewModel?,
    var detailBean: DetailBean,
    var index: Int,
    val audio: ObservableField<DetailBean>,
    val playStatu: ObservableInt

) : BaseItemViewModel<VoiceDetailViewModel>(bvm) {
    // Pauses the item if it is the one playing, otherwise plays it
    var playClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            var vm = viewModel as VoiceDetailViewModel
            // A null info means nothing has been loaded, so any click starts this item.
            val has = vm.service.info != null
            if (has && vm.service.info!!.id.equals(detailBean.id)) {
                val isPlaying = vm.service.isPlaying();
                if (isPlaying) {
                    vm.pause();
                    return
                }
            }
            // Reached for a different track, an idle one, or this item while paused.
            vm.play(detailBean)
        }
    })

    // Switches playback to this item if needed, then opens the player screen
    var titleClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            var vm = viewModel as VoiceDetailViewModel
            val has = vm.service.info != null
            if (has) {
                // Playback restarts only when another track is loaded, so tapping the current one
                // keeps its position.
                if (!vm.service.info!!.id.equals(detailBean.id)) {
                    vm.service.pausePlay(vm.application);
                    vm.play(detailBean)
                }

            } else {
                vm.service.pausePlay(vm.application);
                vm.play(detailBean)
            }

            // The 200 ms delay lets play start before the player screen opens.
            vm.delay({ vm.startActivity(VoicePlayActivity::class.java) }, 200)
        }
    })
}
