package com.lorririx.app.mvvm.find

import com.lorririx.app.bean.CommentBean
import com.lorririx.module_base.base.BaseItemViewModel

/**
 * One reply under a comment of a work, shown with act_work_zi_item.
 */
class CommentItemViewModel(bvm: ActWorkViewModel, val bean: CommentBean) : BaseItemViewModel<ActWorkViewModel>(bvm)
