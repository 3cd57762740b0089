package com.lorririx.app.mvvm.mine

import com.lorririx.app.bean.MessageBean
import com.lorririx.module_base.base.BaseItemViewModel

/**
 * A row of MessageViewModel's message list: the message it shows.
 */
class MessageItemViewModel(bvm: MessageViewModel, val record: MessageBean) : BaseItemViewModel<MessageViewModel>(bvm)
