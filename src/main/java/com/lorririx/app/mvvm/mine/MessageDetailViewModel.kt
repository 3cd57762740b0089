/*
 * Fetches full details for a message using the id of the passed MessageBean and exposes them in
 * detail for binding.
 */
package com.lorririx.app.mvvm.mine

import androidx.databinding.ObservableField
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.view.ToolbarViewModel

class MessageDetailViewModel : ToolbarViewModel() {
    val detail = ObservableField<MessageBean>()

    override fun initData() {
        super.initData()
        setTitle("系统消息")
    }

    fun loadDetail(bean: MessageBean) {
        launch {
            val res = apiService.getMessageDetail(bean.id)
            // On failure, detail keeps its previous value.
            if (res.isSuccess) {
                detail.set(res.result)
            }
        }
    }
}
