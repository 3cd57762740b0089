/*
 * Drives the voice playback screen by mirroring the shared MusicPlayerService into observable
 * fields that the layout binds to. Bound commands pass play, pause, skip, seek and share actions
 * to the service or to navigation. notifyMedia re-reads the service's status, position and length
 * on a repeating delay. init seeds the fields from the repository and the service. onStart
 * registers for notifications, sets the album label and reads the collected state, while onStop
 * cancels pending delays and unregisters; call then reacts to notification 4 by finding the
 * service's current track in the album list.
 */
package com.lorririx.app.model.voice_play

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.share.ShareActivity
import com.lorririx.app.service.MusicPlayerService
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.LogUtil

class VoicePlayViewModel : BaseViewModel<Repository>() {
    /**
     * Set once from repository.voiceBean, and its id keys every collect request. audio instead
     * follows the track now playing, so the two can differ after a skip.
     */
    val detail = ObservableField<DetailBean>()
    lateinit var collectClick: BindingCommand<Void>
    var isUserClick = false
    /**
     * Read from the application at construction and read again in init and in call. onDestory sets
     * it to null, after which notifyMedia takes its null branch.
     */
    var service: MusicPlayerService? = MyApp.getInstance()!!.mPlayerService
    val audios = ObservableField<AudioListBean?>()
    val audio = ObservableField<DetailBean?>()
    val progress = ObservableInt()
    val total = ObservableInt()
    val cover = ObservableString()
    val progressStr = ObservableString("0")
    val totalStr = ObservableString("0")
    /**
     * 2 is set after playback starts and 1 after pausing. onStart chooses the animation state from
     * this value.
     */
    val playStatu = ObservableInt()
    val anim = SingleLiveData<Boolean?>()
    val pageShow = SingleLiveData<Int>()
    val page = ObservableInt(0)
    val label = ObservableString("")
    /**
     * Holds a drawable id rather than a flag, and shows the inactive icon until isCollect answers.
     */
    val collectStatu = ObservableInt(R.mipmap.book_icon_like_inactive)
    val menuCall = SingleLiveData<Boolean?>()
    var lyricsClick = BindingCommand<Void>(BindingAction {
        pageShow.value = 1
    })
    var songClick = BindingCommand<Void>(BindingAction {
        pageShow.value = 0
    })
    var finishClick = BindingCommand<Void>(BindingAction {
        finish()
    })
    /**
     * Uses playNew when the service has no current info and startPlay otherwise. Status and
     * animation are set after a short delay rather than read back from the service.
     */
    var playClick = BindingCommand<Void>(BindingAction {
        if (!service!!.isPlaying) {
            if (service!!.info == null) {
                service!!.playNew()
            } else {
                service!!.startPlay(application)
            }
            delay({
                anim.value = true
                playStatu.set(2)
            }, 2)
            notifyMedia()
        } else {
            cancelDelay()
            service!!.pausePlay(application)
            delay({
                anim.value = false
                playStatu.set(1)
            }, 2)
        }
    })
    var shareClick = BindingCommand<Void>(BindingAction {
        startActivity(ShareActivity::class.java)
    })
    /**
     * Clears pending delays and zeroes progress before the service switches track; nextClick does
     * the same.
     */
    var lastClick = BindingCommand<Void>(BindingAction {
        cancelDelay()
        progress.set(0)
        isUserClick = true
        service!!.playLast(application)
    })
    var nextClick = BindingCommand<Void>(BindingAction {
        cancelDelay()
        progress.set(0)
        isUserClick = true
        service!!.playNext(application)
    })
    var menuClick = BindingCommand<Void>(BindingAction {
        menuCall.value = true
    })
    /**
     * Does nothing until isResume turns true, 500 after onStart. A value equal to the current
     * progress is not sent, so only a differing position reaches setSeekTo.
     */
    var seekClick: BindingCommand<Int?> =
        BindingCommand(BindingConsumer { integer: Int? ->
            if (isResume) {
                val get = progress.get()
                if (integer == null || get != integer) {
                    service!!.setSeekTo(integer!!)
                }
            }
        })
    var isResume = false

    init {
        audio.set(repository.voiceBean)
        detail.set(repository.voiceBean)
        audios.set(repository.audios)
        val audioBean = audio.get()!!
        cover.set(audioBean?.cover)
        //获取服务
        service = MyApp.getInstance()!!.mPlayerService
        val currentPlayPosition = service!!.currentPlayPosition
        LogUtil.error("VoicePlayViewModel", "notifyMedia 99\t: $currentPlayPosition")
        progress.set(currentPlayPosition)
        total.set(service!!.playTotal)
        progressStr.set(getHour(progress.get()))
        totalStr.set(getHour(total.get()))
        notifyMedia()
        // After a successful collect, the state is read back with isCollected, and the icon and
        // toast follow that answer instead of flipping locally. A failed collect returns before
        // anything changes.
        collectClick = BindingCommand<Void>(BindingAction {
            request {
                val collectResponse = repository.collect("3", detail.get()!!.id)
                if (!collectResponse.isSuccess) {
                    return@request
                }
                //刷新是否收藏
                val collectedResponse = repository.isCollected("3", detail.get()!!.id)
                if (collectedResponse.isSuccess) {
                    //收藏状态 NO：未收藏
                    if (collectedResponse.message == "NO") {
                        collectStatu.set(R.mipmap.book_icon_like_inactive)
                        toast("已取消")
                    } else {
                        collectStatu.set(R.mipmap.book_icon_like_active)
                        toast("已收藏")
                    }
                }
            }
        })
    }

    /**
     * Turns seconds into mm:ss, dropping hours and clamping negatives to 0. For example, 3725
     * gives second 5 and minute 62 % 60 = 2, so the result is "02:05".
     */
    fun getHour(time: Int): String {
        var time = time
        if (time < 0) {
            time = 0
        }
        val second = time % 60
        val minute = time / 60 % 60
        var minStr: String
        var secondStr: String
        if (minute < 10) {
            minStr = "0$minute"
        } else {
            minStr = minute.toString()
        }
        if (second < 10) {
            secondStr = "0$second"
        } else {
            secondStr = second.toString()
        }
        return "$minStr:$secondStr"
    }

    override fun initData() {
        super.initData()
    }

    // Polls the player every 100 ms to refresh status and progress
    fun notifyMedia() {
        if (service != null) {
            playStatu.set(service!!.status)
            val currentPlayPosition = service!!.currentPlayPosition
            // While the position is still 0, only the status is refreshed, and the method retries
            // without overwriting progress and total, which keep their earlier values.
            if (service!!.currentPlayPosition == 0) {
                delay({
                    notifyMedia()
                }, 100)
                return
            }
            progress.set(currentPlayPosition)
            total.set(service!!.playTotal)
            progressStr.set(getHour(progress.get()))
            totalStr.set(getHour(total.get()))
        } else {
            playStatu.set(2)
        }
        // Each path that reaches here schedules another call, so the refresh keeps repeating;
        // onStop calls cancelDelay.
        delay({
            notifyMedia()
        }, 100)
    }

    public override fun onResume() {
        super.onResume()
        notifyMedia()
    }

    public override fun onStart() {
        super.onStart()
        registerNotify()
        // isResume gates seekClick, so seeks only go through once the screen has settled after
        // starting.
        delay({
            isResume = true
        }, 500)

        if (playStatu.get() == 2) {
            delay({ anim.value = true }, 2)
        } else {
            delay({ anim.value = false }, 2)
        }
        audio.set(service!!.info)
        // Album types not listed here give an empty label.
        label.set(
            when (audios.get()!!.albumType) {
                "SONG" -> "儿歌"
                "STORY" -> "故事"
                "ENGLISH" -> "英语"
                "INIT" -> "启蒙"
                else -> ""
            }
        )
        notifyMedia()
        isCollect()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Only notification 4 is handled. After 200, the service is fetched again, and the album
        // entry whose id matches service.info replaces audio, taking over the current audio's
        // tagsVOList. Any exception in this lookup is printed and swallowed.
        if (notifyId == 4) {
            delay({
                try {
                    service = MyApp.getInstance()!!.mPlayerService
                    val info = service!!.info
                    for (bean in audios.get()!!.audioItemVOList) {
                        if (info!!.id == bean.id) {
                            bean.tagsVOList = audio.get()!!.tagsVOList
                            audio.set(bean)
                            LogUtil.error("VoicePlayViewModel", "call 220\t: ")
                            delay({ anim.value = true }, 2)
                            notifyMedia()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }, 200)
        }
    }

    /**
     * Clears pending delays and zeroes progress before handing the chosen bean to the service, and
     * sets menuCall to false.
     */
    fun play(detailBean: DetailBean) {
        menuCall.value = false
        cancelDelay()
        progress.set(0)
        service!!.player(detailBean)
    }

    /**
     * Cancels pending delays and stops notifications, so polling and animation do not continue
     * while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        cancelDelay()
        unRegisterNotify()
        anim.value = false
    }

    override fun onDestory() {
        super.onDestory()
        service = null
    }

    /**
     * 是否收藏过
     */
    fun isCollect() {
        // Unlike collectClick, this only reads the state, sets the icon and shows no toast.
        request {
            val id = detail.get()!!.id
            val response = repository.isCollected("3", id)
            if (response.isSuccess) {
                //收藏状态 NO：未收藏
                if (response.message == "NO") {
                    collectStatu.set(R.mipmap.book_icon_like_inactive)
                } else {
                    collectStatu.set(R.mipmap.book_icon_like_active)
                }
            }
        }
    }
}
