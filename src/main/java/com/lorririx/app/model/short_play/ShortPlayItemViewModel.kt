/*
 * Backs one item of a short-video player screen with observable fields that bindings read: play
 * URL, title, description, praise and share counts, favourite icon and mute flag. play() fills
 * these through three separate requests on the parent ShortPlayViewModel's repository. The click
 * commands close the screen, open sharing, switch the music stream between silent and audible, and
 * call collect before reloading the favourite state and counts. The favourite icon follows the
 * server's answer and the mute flag follows the AudioManager volume, so neither is flipped
 * locally.
 */
package com.lorririx.app.model.short_play

import android.content.Context.AUDIO_SERVICE
import android.media.AudioManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.bean.SortBean
import com.lorririx.app.model.share.ShareActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

/**
 * Each item keeps the DetailBean it was built with, and every request it makes uses detail.type,
 * detail.videoId or detail.id.
 */
class ShortPlayItemViewModel(bvm: ShortPlayViewModel, var detail: DetailBean) : BaseItemViewModel<ShortPlayViewModel>(bvm) {

    /**
     * Stays empty until play() resolves an address, so a player bound to it has nothing to load
     * before then.
     */
    val playPath = ObservableString()

    val name = ObservableString()
    val description = ObservableString()
    /**
     * Praise and share start at "0" and only change when shortPlay succeeds.
     */
    val praise = ObservableString("0")
    val share = ObservableString("0")

    //收藏状态
    val collectStatu = ObservableInt(R.mipmap.nimation_icon_love_gray)

    //音量
    val volumn = ObservableBoolean()
    /**
     * Uses the application's AudioManager, so mute changes affect the device's music stream, not
     * just this item.
     */
    private val mAudioManager = viewModel.application.getSystemService(AUDIO_SERVICE) as AudioManager

    init {
        // The flag is true when the music volume is non-zero. For example, a volume of 0 gives
        // false and a volume of 5 gives true.
        volumn.set(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)!= 0)
    }

    /**
     * Calling this again sends all three requests again, and each one overwrites only the fields
     * it sets.
     */
    fun play() {

        viewModel.request {
            var response = viewModel.repository.getMediaUrl(
                    detail.type.toString(),  detail.videoId
            )
            // The name is set before the URL outcome is checked, so it shows even when the media
            // request fails.
            name.set(detail.name)
            if (response.isSuccess) {
                // The address is chosen in this order: standardDefinition, then highDefinition,
                // then originalAddress, then the top-level url. The url is also used when
                // playAddress itself is null.
                if ((response.result as PlayAddress).playAddress != null) {
                    if ((response.result as PlayAddress).playAddress.standardDefinition != null) {
                        // playPath is set inside viewModel.delay instead of straight away.
                        viewModel.delay(delayTime =  1) {
                            playPath.set((response.result as PlayAddress).playAddress.standardDefinition)
                        }

                    } else if ((response.result as PlayAddress).playAddress.highDefinition != null) {
                        viewModel.delay(delayTime =  1) {
                            playPath.set((response.result as PlayAddress).playAddress.highDefinition)
                        }
                    } else if ((response.result as PlayAddress).playAddress.originalAddress != null) {
                        viewModel.delay(delayTime =  1) {
                            playPath.set((response.result as PlayAddress).playAddress.originalAddress)
                        }
                    } else {
                        viewModel.delay(delayTime =  1) {
                            playPath.set((response.result as PlayAddress).url)
                        }
                    }
                } else {
                    viewModel.delay(delayTime =  1) {
                        playPath.set((response.result as PlayAddress).url)
                    }
                }
            } else{
                viewModel.toast(response.message)
            }

            // The visit is recorded whether or not the URL lookup succeeded, because this call
            // comes after both branches.
            viewModel.repository.visitAdd(detail.id, "2")

        }

        // On success this fills description and counts from a SortBean, and on failure it shows a
        // toast.
        viewModel.request {
            var response = viewModel.repository.shortPlay(detail.id)
            if (response.isSuccess) {
                description.set((response.result as SortBean).description)
                praise.set((response.result as SortBean).praiseNum.toString())
                share.set((response.result as SortBean).shareNum.toString())
            }else{
                viewModel.toast(response.message)
            }
        }
        viewModel.request {
            var response = viewModel.repository.isCollected(
                    detail.type.toString(),
                    detail.id
            )
            // If the check fails, the icon keeps its current value, which starts as the gray one.
            if (response.isSuccess) {
                // Only the exact message "NO" gives the gray icon, and any other success message
                // gives the red one.
                if (response.message == "NO") {
                    collectStatu.set(R.mipmap.nimation_icon_love_gray)
                } else {
                    collectStatu.set(R.mipmap.nimation_icon_love_red)
                }
            }
        }
    }

    /**
     * 关闭播放
     */
    var finishClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            viewModel.finish()
        }
    })

    //分享
    var shareClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            viewModel.startActivity(ShareActivity::class.java)
        }
    })

    //静音
    var volumnClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // When sound is on, the volume goes to 0. When it is muted, the volume goes to a fixed
            // level of 3, not the level it had before.
            if(volumn.get()){
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,AudioManager.FLAG_SHOW_UI);
            }else{
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3,AudioManager.FLAG_SHOW_UI);
            }
            // The flag is read back from AudioManager rather than inverted, so it shows the volume
            // the system actually applied.
            volumn.set(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)!= 0)
        }
    })

    //收藏
    var collectClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            viewModel.request {
                var collectResponse = viewModel.repository.collect(
                        detail.type.toString(),
                        detail.id
                )
                // If collect fails, nothing is shown and the icon and counts stay as they were.
                if (collectResponse.isSuccess) {
                    //刷新收藏状态
                    var response = viewModel.repository.isCollected(
                            detail.type.toString(),
                            detail.id
                    )
                    if (response.isSuccess) {
                        if (response.message == "NO") {
                            collectStatu.set(R.mipmap.nimation_icon_love_gray)
                        } else {
                            collectStatu.set(R.mipmap.nimation_icon_love_red)
                        }
                    }

                    // The detail is loaded again after collecting, so the praise and share counts
                    // follow the server.
                    var responseDetail = viewModel.repository.shortPlay(detail.id)
                    if (responseDetail.isSuccess) {
                        description.set((responseDetail.result as SortBean).description)
                        praise.set((responseDetail.result as SortBean).praiseNum.toString())
                        share.set((responseDetail.result as SortBean).shareNum.toString())
                    }else{
                        viewModel.toast(responseDetail.message)
                    }
                }
            }
        }
    })
}
