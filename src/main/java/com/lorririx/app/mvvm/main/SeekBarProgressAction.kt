/*
 * Reads barrage data by casting the activity's view model to VideoPlayListViewModel2. When that
 * data or its list is null, or no entry reaches the time, nothing is scheduled.
 */
package com.lorririx.app.mvvm.main

/**
 * 拖动进度后，筛选该时间点及之后的弹幕交给页面处理
 */
internal class SeekBarProgressAction(
    private val activity: VideoPlayListActivity,
    private val time: Int
) : () -> Unit {
    override fun invoke() {
        val barrages = (activity.viewModel as VideoPlayListViewModel2).videoDanmu
        val list = barrages?.videoBarrageList

        val filtered = if (barrages != null && list != null) {
            list.filter { it.time.toInt() >= time }
        } else {
            null
        }

        if (!filtered.isNullOrEmpty()) {
            activity.scheduleBarrages(time,filtered)
        }
    }
}
