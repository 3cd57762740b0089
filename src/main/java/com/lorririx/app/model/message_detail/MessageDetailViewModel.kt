/*
 * Fetches a message's detail through the repository and publishes it in an observable field for
 * the layout to show, with the toolbar title set when data initialises.
 */
package com.lorririx.app.model.message_detail

import androidx.databinding.ObservableField
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.view.ToolbarViewModel

class MessageDetailViewModel : ToolbarViewModel() {
    var message:ObservableField<MessageBean> = ObservableField()

    override fun initData() {
        super.initData()
        setTitleText("系统消息")
    }

    fun getDetail(bean:MessageBean){
       request({
           // The bean's id is asserted non-null, and a failed response leaves message unchanged.
           var response = repository.messageDetail(bean.id!!)
           if(response.isSuccess){
               message.set(response.result)
           }
       })
    }
}
