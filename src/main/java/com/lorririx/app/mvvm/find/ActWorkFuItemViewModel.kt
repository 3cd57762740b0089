/*
 * Item model for one comment in a work's comment list, holding its CommentBean and the parent
 * ActWorkViewModel. Nested replies become CommentItemViewModel entries in replies. Replying is
 * handed to the parent's replyToComment, and liking runs in the parent's launch and updates the
 * bean's like count.
 */
package com.lorririx.app.mvvm.find

import androidx.databinding.ObservableField
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.ReplyAction

class ActWorkFuItemViewModel(
    bvm: ActWorkViewModel,
    val bean: CommentBean
) : BaseItemViewModel<ActWorkViewModel>(bvm) {
    var avatarRes: Int = R.mipmap.login_avatar
    var layoutRes: Int = R.layout.act_work_zi_item
    var replies: ObservableField<ArrayList<CommentItemViewModel>> = ObservableField(java.util.ArrayList<CommentItemViewModel>())
    var content = ObservableField<String>()

    var likeCommand: BindingCommand<Void> = BindingCommand<Void>(ReplyAction { onLikeClick() })

    var replyCommand: BindingCommand<Void> = BindingCommand<Void>(ReplyAction { viewModel.replyToComment(bean) })

    init {
        // If commentList or its records is null, replies keeps the empty list it started with.
        if (bean.commentList != null && bean.commentList.records != null) {
            val comments: ArrayList<CommentItemViewModel> = ArrayList<CommentItemViewModel>()
            for (comment in bean.commentList.records) {
                comments.add(CommentItemViewModel(viewModel as ActWorkViewModel, comment))
            }
            replies.set(comments)
        }
    }

    /**
     * 点赞评论
     */
    private fun onLikeClick() {
        // Both branches call likeComment with the same id. On success isIsLike flips and likeNum
        // moves by one (3 liked becomes 2 not liked), then both rule-completion requests run. On
        // failure the server message is shown and the bean is unchanged.
        viewModel.launch(block = {
            var id = bean.id
            if (bean.isIsLike) {
                val work = viewModel.apiService.likeComment(id)
                if (work.isSuccess) {
                    bean.likeNum = bean.likeNum - 1
                    bean.isIsLike = false
                    ApiRequests.completeNewbieRuleAt(0L, 10)
                    ApiRequests.completeDailyRuleAt(0L, 9)
                } else {
                    viewModel.showMessage(work.message)
                }
            } else {
                val work = viewModel.apiService.likeComment(id)
                if (work.isSuccess) {
                    bean.likeNum = bean.likeNum + 1
                    bean.isIsLike = true
                    ApiRequests.completeNewbieRuleAt(0L, 10)
                    ApiRequests.completeDailyRuleAt(0L, 9)
                } else {
                    viewModel.showMessage(work.message)
                }
            }
        })
    }
}
