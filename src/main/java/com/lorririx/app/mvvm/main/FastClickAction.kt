/*
 * Sends the pending reply through the comment fragment, if present, then clears the input box and
 * reply state.
 */
package com.lorririx.app.mvvm.main

internal class FastClickAction(
    private val activity: VideoPlayListActivity
) : () -> Unit {
    override fun invoke(    ) {
        activity.commentFragment?.replyToComment(activity.replyBean)
        activity.binding.inputEdit.setText("")
        activity.replyBean = null
        activity.nameTag = ""
    }
}
