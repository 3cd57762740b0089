/*
 * Holds the state behind the audio home screen: a toolbar with its back button hidden, four title
 * entries whose commands open SubjectSearchActivity, and audioData, which carries the list payload
 * to the activity. initData builds the titles and fires the first load, and later loads come from
 * requestData calls made with a callback.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.lorririx.app.bean.ListAudioBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Action
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class VoiceActivityViewModel : ToolbarViewModel() {

    val titleList = ObservableField<ArrayList<TitleBean>>()

    val audioData = SingleEventLiveData<ListAudioBean>()

    /**
     * Each navigation helper starts from the activity on top of ActivityStack, using the same
     * numbers as the activity's tile handlers: 6, 7, 9 and 8 in this order.
     */
    private fun openHotSongs() {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 6)
    }

    private fun openStories() {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 7)
    }

    private fun openKnowledge() {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 9)
    }

    private fun openEnglish() {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 8)
    }

    /**
     * The listener only ever receives true, both from the first lambda given to request and right
     * after getListAudio returns. Callers can use it to end a loading state but not to detect
     * failure. The data is posted to audioData only when isSuccess holds; otherwise fc.message is
     * shown as a toast.
     */
    fun requestData(listener: ResultCallback<Boolean>? = null) {
        request({ listener?.onResult(true) }) {
            val fc = baseModel.getListAudio()
            listener?.onResult(true)
            if (fc.isSuccess) {
                audioData.setValue(fc.result)
            } else showToast(fc.message)
        }
    }

    override fun initData() {
        super.initData()
        backVisibility.set(View.GONE)
        setTitle("好奇FM")
        val list = ArrayList<TitleBean>()
        list.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "热门儿歌", R.color.txtSelect, Command(Action { this.openHotSongs() })))
        list.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "精选故事", R.color.txtSelect, Command(Action { this.openStories() })))
        list.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "知识启蒙", R.color.txtSelect, Command(Action { this.openKnowledge() })))
        list.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "英语启蒙", R.color.txtSelect, Command(Action { this.openEnglish() })))
        titleList.set(list)
        // The initial load passes no listener, so audioData alone reports its outcome.
        this.requestData()
    }
}
