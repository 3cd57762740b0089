/*
 * Supplies the screen's title, its category entries and its one video request. initData hides the
 * back control, sets the title, builds five TitleBean entries and then starts the first load.
 * requestData fetches ListVideoBean, signals progressLiveData whatever the outcome, and posts the
 * result or shows the message as a toast.
 */
package com.lorririx.app.mvvm.main

import android.view.View
import androidx.databinding.ObservableField
import com.lorririx.app.bean.ListVideoBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.music.MusicService
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class CartoonViewModel : ToolbarViewModel() {

    /**
     * The entries reuse the activity's search codes 1 to 4, and the fourth entry opens
     * ShortsActivity instead.
     */
    val titleList = ObservableField<ArrayList<TitleBean>>()

    val videoListLiveData = SingleEventLiveData<ListVideoBean>()


    fun requestData() {
        request {
            val basicBean = getBaseModel().getListVideo()
            // Called before the success check, so the activity stops its refresh spinner on
            // failure too.
            progressLiveData.call()
            if (basicBean.isSuccess) {
                videoListLiveData.value = basicBean.result
            } else {
                showToast(basicBean.message)
            }
        }
    }

    override fun initData() {
        super.initData()
        backVisibility.set(View.GONE)
        setTitle("动画启蒙")
        val list: ArrayList<TitleBean> = ArrayList()
        list.add(TitleBean(R.mipmap.animation_icon_bear, "动画", R.color.cartoonColor1, Command({
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity, 1)
        })))
        list.add(TitleBean(R.mipmap.animation_icon_bear, "启蒙", R.color.cartoonColor1, Command({
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity, 2)
        })))
        list.add(TitleBean(R.mipmap.animation_icon_bear, "电影", R.color.cartoonColor1, Command({
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity, 3)
        })))
        list.add(TitleBean(R.mipmap.animation_icon_bear, "短知识", R.color.cartoonColor1, Command({
            // Music is paused before ShortsActivity starts, unlike the other entries.
            MusicService.pauseMusic(ActivityStack.getInstance().currentActivity, false)
            startActivity(ShortsActivity::class.java)
        })))
        list.add(TitleBean(R.mipmap.animation_icon_bear, "英语", R.color.cartoonColor1, Command({
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity, 4)
        })))
        titleList.set(list)
        // Loads the data once at startup, so the lists fill without a pull-to-refresh.
        requestData()
    }
}
