/*
 * Calls the activity's onPlayCompleted while its endHandled flag is false, then sets the flag so
 * later calls do nothing.
 */
package com.lorririx.app.mvvm.main

/**
 * 仅在首次触发时处理，之后不再重复
 */
internal class SeekToAction(
    private val activity: VideoPlayListActivity
) : () -> Unit {
    override fun invoke(    ) {
        if (!activity.endHandled) {
            activity.onPlayCompleted()
            activity.endHandled = true
        }
    }
}
