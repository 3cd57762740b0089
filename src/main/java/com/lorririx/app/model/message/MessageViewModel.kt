/*
 * Loads the system message list. initData sets the title and calls search, which resets page to 1
 * and fetches that page inside request. notifyDatas then turns the response into row view models
 * and either replaces or extends mDatas, depending on page having already been advanced.
 */
package com.lorririx.app.model.message

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.view.ToolbarViewModel

class MessageViewModel : ToolbarViewModel() {
    @JvmField
    var layoutId = R.layout.message_item
    @JvmField
    var mDatas = ObservableField<ArrayList<MessageItemViewModel>>(ArrayList())
    var page = 1

    override fun initData() {
        super.initData()
        setTitleText("系统消息")
        search()
    }

    fun search() {
        page = 1
        request {
            // The post-increment sends page "1" and leaves page at 2 before notifyDatas runs.
            val repositeRequest = repository.messageList((page++).toString())
            notifyDatas(repositeRequest)
        }
    }

    fun notifyDatas(search: Responese<List<MessageBean>>) {
        val models = ArrayList<MessageItemViewModel>()
        if (search.result != null && search.result.size != 0) {
            for (record in search.result) {
                models.add(MessageItemViewModel(this, record))
            }
            // A page value of 2 means the first page was just fetched, so the list is replaced;
            // any higher value appends instead.
            if (page == 2) {
                mDatas.set(models)
            } else {
                mDatas.get()!!.addAll(models)
            }
            // This is needed after addAll, because changing the held list does not itself notify
            // observers.
            mDatas.notifyChange()
        } else {
            toast("没有更多了")
        }
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        mDatas.set(ArrayList())
    }
}
