/*
 * Runs a detail page for an audio collection. initData takes the selected detail from the
 * repository, loads its audio list into numbered VoiceDetailItemViewModel rows and reads the
 * collect state. The page mirrors the shared player service into observable fields (audio,
 * playStatu, anim, playIcon). play() hands the whole list to the service before it starts the
 * chosen item. notifyMedia re-schedules itself through delay, and cancelDelay is called from
 * pause, onStop, onDestory and onResume. detail must be set before isCollect, getInfo or
 * collectClick run, because they dereference it with !!.
 */
package com.lorririx.app.model.voice_detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.model.share.ShareActivity
import com.lorririx.app.model.voice_play.VoicePlayActivity
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

import kotlin.concurrent.thread

class VoiceDetailViewModel : ToolbarViewModel() {
    var layoutId = R.layout.voice_detail_item
    var mDatas = ObservableField<ArrayList<VoiceDetailItemViewModel>>(arrayListOf())
    val detail = ObservableField<DetailBean>()
    var isFinish = false
    private var taskStarted = false
    val audios = ObservableField<AudioListBean>()
    val audio = ObservableField<DetailBean>()
    /**
     * Read at construction and read again in initData.
     */
    var service = MyApp.getInstance().mPlayerService
    /**
     * Mirrors service.status: pause sets 1, and onResume treats 2 as the state that restarts the
     * animation and the status polling.
     */
    val playStatu = ObservableInt()
    val anim = SingleLiveData<Boolean>()
    val collectStatu = ObservableInt(R.mipmap.book_icon_like_inactive)
    val playIcon = ObservableInt(R.drawable.play_all)
    override fun onResume() {
        super.onResume()

        playStatu.set(service.status)
        if (playStatu.get() == 2) {
            anim.value = true
            // cancelDelay runs before notifyMedia, which then schedules its own next call.
            cancelDelay()
            notifyMedia()
        }
        // The service's current item is taken first; notifyItem then swaps it for the matching
        // row's own bean.
        audio.set(service.info)
        notifyItem()
        isCollect()
        getInfo()
    }

    /**
     * Points audio at the list's DetailBean with the same id, so rows compare against the same
     * object. Example: if service.info has id 7 and the third row's bean has id 7, audio becomes
     * that row's bean. With no match, or a null audio, audio is left unchanged.
     */
    fun notifyItem() {
        if (audio.get() == null) return
        for (i in mDatas.get()!!.indices) {
            if (audio.get()!!.id == mDatas.get()!![i].detailBean.id) {
                audio.set(mDatas.get()!![i].detailBean)
                break
            }
        }
    }


    /**
     * A message of "NO" means not collected, and any other successful message means collected.
     */
    fun isCollect() {
        request {
            var response = repository.isCollected("3", detail.get()!!.id)
            if (response.isSuccess) {
                if (response.message == "NO") {
                    collectStatu.set(R.mipmap.book_icon_like_inactive)
                    audios.notifyChange()
                } else {
                    collectStatu.set(R.mipmap.book_icon_like_active)
                    if (audios.get() != null)
                        audios.notifyChange()
                }
            }

        }
    }

    /**
     * Numbers the rows from 1, so three audio items get 1, 2 and 3. It copies coverCate onto every
     * item and onto detail, and stores the list in the repository. It then rebinds audio to the
     * new rows. finishTask is called whether the request succeeded or not.
     */
    fun getInfo() {
        request {
            var response = repository.audio(detail.get()!!.id)
            if (response.isSuccess) {
                repository.setAudios(response.result as AudioListBean)
                val tmpList = arrayListOf<VoiceDetailItemViewModel>()
                var count = 1

                for (data in (response.result as AudioListBean).audioItemVOList) {
                    data.cover = (response.result as AudioListBean).coverCate
                    tmpList.add(
                        VoiceDetailItemViewModel(
                            this@VoiceDetailViewModel,
                            data,
                            count,
                            audio,
                            playStatu
                        )
                    )
                    count++
                }
                audios.set(response.result as AudioListBean)
                detail.get()!!.cover = audios.get()!!.coverCate
                mDatas.set(tmpList)
                notifyItem()
            } else {
                toast(response.message)
            }
            finishTask()
        }
    }

    // Reports the listening task after three minutes unless the page has been closed
    fun finishTask() {
        // getInfo runs from initData and from every onResume, and this flag lets only the first
        // call start the timer.
        if (taskStarted) return
        taskStarted = true
        // The background thread sleeps 180000 ms (three minutes). If onDestory has set isFinish by
        // then, the report is skipped.
        thread(block = {
            Thread.sleep(180000)
            if (!isFinish) {
                request {
                    repository.finishTask("AUDIO", "TASK").isSuccess
                    Unit
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        service = MyApp.getInstance().mPlayerService
        detail.set(repository.detail)
        getInfo()
        // Uses the same "NO" mapping as isCollect. visitAdd is called whether or not the status
        // check succeeded.
        request {
            var response = repository.isCollected("3", detail.get()!!.id)
            if (response.isSuccess) {
                collectStatu.set(if (response.message == "NO") R.mipmap.book_icon_like_inactive else R.mipmap.book_icon_like_active)

            }
            repository.visitAdd(detail.get()!!.id, 3.toString())
        }
    }

    var finishClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var shareClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            startActivity(ShareActivity::class.java)
        }
    })


    var detailClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            startActivity(VoicePlayActivity::class.java)
        }
    })

    var collectClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // With no current user info, the page opens the login page instead of collecting.
            if (repository.curInfo == null) {
                startActivity(LoginAuthActivity::class.java)
                return
            }
            request {
                val response = repository.collect("3", detail.get()!!.id)
                if (!response.isSuccess){
                    toast(response.message)
                }else{
                    // After collect succeeds, the state is read back. collectNum moves by one to
                    // match it, down for "NO" and up otherwise.
                    var response = repository.isCollected("3", detail.get()!!.id)
                    if (response.isSuccess) {
                        if (response.message == "NO") {
                            collectStatu.set(R.mipmap.book_icon_like_inactive)
                            audios.get()!!.collectNum--
                            audios.notifyChange()
                            toast( "已取消")
                        } else {
                            collectStatu.set(R.mipmap.book_icon_like_active)
                            audios.get()!!.collectNum++
                            audios.notifyChange()
                            toast( "已收藏" )
                        }
                    }
                }

            }

        }
    })

    /**
     * Marks the page as paused locally with playStatu 1 and stops the scheduled polling.
     */
    fun pause() {
        service.pausePlay(application)
        anim.value = false
        playIcon.set(R.drawable.icon_pause)
        playStatu.set(1)
        cancelDelay()
    }

    //全部播放
    var playClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // If the service is playing, this pauses. Otherwise it resumes the saved audio when
            // that audio is in this list, or else starts the first row. An empty list does
            // nothing.
            if (service.isPlaying) pause()
            else {
                if (mDatas.get()!!.size != 0) {
                    if (audio.get() == null) {
                        play(mDatas.get()!![0].detailBean)
                    } else {
                        var isFlag = false
                        for (item in mDatas.get()!!) {
                            if (audio.get()!!.id == item.detailBean.id) {
                                isFlag = true
                                break
                            }
                        }
                        if (isFlag)
                            play(audio.get()!!)
                        else
                            play(mDatas.get()!![0].detailBean)
                    }
                    service.mode = 0
                }
            }
        }
    })

    fun play(detailBean: DetailBean) {
        // Records this collection as voiceBean and, when rows exist, replaces the service's queue
        // with this list.
        repository.voiceBean = detail.get()
        audio.set(detailBean)
        playIcon.set(R.drawable.play_all)
        if (mDatas.get()!!.size != 0) {
            service.mode = 0
            service.infos = audios.get()!!.audioItemVOList
        }
        // The same id as the service's current item resumes playback instead of restarting it.
        if (service.info != null && service.info!!.id == detailBean.id) {
            service.startPlay(application)
            anim.value = true
            notifyMedia()
            return
        } else {
            service.info = detailBean
        }
        // The matching index is passed to startNewPlay. If no id matches, nothing new starts, but
        // anim is still set to true.
        for (i in service.infos!!.indices) {
            if (detailBean.id == service.infos!![i].id)
                service.startNewPlay(i, application)
        }
        anim.value = true
        notifyMedia()
    }


    override fun onStop() {
        super.onStop()
        anim.value = false
        cancelDelay()
    }

    override fun onDestory() {
        super.onDestory()
        cancelDelay()
        // Set so that a pending finishTask timer skips its report.
        isFinish = true
    }

    /**
     * Polls service.status into playStatu every 100 ms by scheduling itself again.
     */
    fun notifyMedia() {
        if (service != null) {
            playStatu.set(service.status)
        }
        delay({
            notifyMedia()
        }, 100)
    }
}
