/*
 * Drives a vertical short-video pager that wraps around. The list is built from the repository's
 * sorts, with two extra rows at the ends when there is more than one. Layout-manager callbacks
 * start the video matching the repository's current detail once laid out, and play the chosen row
 * on each page change, redirecting a landing on an end row to an inner index through nextCall. A
 * notification with id 5 advances to the next video after 500 ms. Notifications are registered in
 * onStart and removed, with the pager listener, in onDestory.
 */
package com.lorririx.app.model.short_play

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.OrientationHelper
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.data.Repository
import com.lorririx.app.view.layout_manager.OnViewPagerListener
import com.lorririx.app.view.layout_manager.ViewPagerLayoutManager
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.utils.LogUtil

class ShortPlayViewModel : BaseViewModel<Repository>() {


    /**
     * Index the activity should scroll the RecyclerView to after an end-row redirect.
     */
    val nextCall = SingleLiveData<Int>()
    //recyclerView的Layout
    var layoutId = R.layout.short_play_item

    //定义数据源
    var mDatas =
        ObservableField<ArrayList<ShortPlayItemViewModel>>(ArrayList())
    var layoutManager = ViewPagerLayoutManager(application, OrientationHelper.VERTICAL)

    //当前视频索引
    private var mCurrentPosition = -1
    private val sorts: List<DetailBean> = repository.sorts

    init {
        //把最后一条复制到开头，再在末尾追加当前第一条，用于循环滑动
        val list = ArrayList<ShortPlayItemViewModel>().apply {
            sorts.forEach {
                add(ShortPlayItemViewModel(this@ShortPlayViewModel, it))
            }
            // With a single item no extra rows are added.
            if (size > 1) {
                add(0, get(size - 1))
                add(get(0))
            }
        }
        mDatas.set(list)

        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {

            override fun onInitComplete() {
                //自动播放与当前详情对应的视频
                LogUtil.error("ShortPlayViewModel", "onInitComplete 31	: ")

                // The first row whose detail id matches wins, and the loop breaks there; if none
                // matches, nothing plays and the position stays -1.
                val detail = repository.detail
                for (i in 0 until mDatas.get()!!.size) {
                    if (detail.id == mDatas.get()!![i].detail.id) {
                        iniscrollPosition.set(i)
                        mCurrentPosition = i
                        autoPlayVideo(i)
                        break
                    }
                }
            }


            override fun onPageRelease(isNext: Boolean, position: Int) {}

            /**
             * 选中视频播放
             */
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                LogUtil.error(
                    "ShortPlayViewModel",
                    "onPageSelected 46	: $position"
                )
                // Re-selecting the page already playing does not call play() again.
                if (mCurrentPosition == position) return
                // With 5 items, landing on 4 jumps to 1 and landing on 0 jumps to 3.
                if (position == mDatas.get()!!.size - 1) {
                    //                到最后一条了  滑动到第二条
                    mCurrentPosition = 1
                    nextCall.setValue(mCurrentPosition)
                } else if (position == 0) {
                    //                      第一条
                    mCurrentPosition = mDatas.get()!!.size - 2
                    nextCall.setValue(mCurrentPosition)
                } else {
                    mCurrentPosition = position
                }
                autoPlayVideo(mCurrentPosition)

            }
        })
    }


    /**
     * Written in onInitComplete with the index playback starts on.
     */
    var iniscrollPosition: ObservableInt = ObservableInt()
    private fun autoPlayVideo(position: Int) {
        mDatas.get()!![position].play()
    }


    /**
     * Id 5 schedules the advance; every other id only reaches the base handling.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        //延时切换到下一条并播放
        if (notifyId == 5) {
            delay(
                {
                    mCurrentPosition++
                    if (mCurrentPosition < mDatas.get()!!.size - 1) {
                        // The repository's detail is updated to the row now playing before it
                        // starts.
                        repository.detail = mDatas.get()!![mCurrentPosition].detail
                        autoPlayVideo(mCurrentPosition)
                        layoutManager.scrollToPosition(mCurrentPosition)
                    } else {
                        // Index 1 is the first inner row when end rows exist; a one-row list falls
                        // back to 0.
                        mCurrentPosition = if (mDatas.get()!!.size > 1) 1 else 0
                        repository.detail = mDatas.get()!![mCurrentPosition].detail
                        autoPlayVideo(mCurrentPosition)
                        layoutManager.scrollToPosition(mCurrentPosition)
                    }
                }, 500
            )

        }
    }

    override fun onStart() {
        super.onStart()
        registerNotify()
    }

    /**
     * Clearing the listener stops the layout manager from calling back into this destroyed view
     * model.
     */
    override fun onDestory() {
        super.onDestory()
        unRegisterNotify()
        layoutManager.setOnViewPagerListener(null)
    }


}
