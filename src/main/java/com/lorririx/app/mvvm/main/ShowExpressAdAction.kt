/*
 * A callable that forwards to the activity's showBannerAdIfNeeded method.
 */
package com.lorririx.app.mvvm.main

internal class ShowExpressAdAction(
    private val activity: VideoPlayListActivity
) : () -> Unit {
    override fun invoke(    ) {
         activity.showBannerAdIfNeeded()
    }
}
