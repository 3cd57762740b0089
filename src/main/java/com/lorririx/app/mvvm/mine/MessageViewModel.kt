/*
 * Loads pages of system messages into items; search restarts at page 1, and showResult either
 * replaces or extends the list.
 */
package com.lorririx.app.mvvm.mine

import androidx.databinding.ObservableField
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R

class MessageViewModel : ToolbarViewModel() {
    var itemLayoutId = R.layout.message_item
    val items = ObservableField<ArrayList<MessageItemViewModel>>(ArrayList())
    var page = 1

    override fun initData() {
        super.initData()
        setTitle("系统消息")
        search()
    }

    fun search() {
        page = 1
        launch {
            // After this call page is 2, which is how showResult recognizes the first page.
            val res = apiService.getMessages((page++).toString())
            showResult(res)
        }
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        items.set(ArrayList())
    }

    fun showResult(search: BasicBean<List<MessageBean>>) {
        val list = ArrayList<MessageItemViewModel>()
        val result = search.result
        // A null or empty result shows a prompt and leaves items unchanged.
        if (result == null || result.isEmpty()) {
            req("没有更多了")
        } else {
            search.result.forEach {
                list.add(MessageItemViewModel(this@MessageViewModel, it))
            }

            // The first page replaces the list, later pages are appended
            if (page == 2) {
                items.set(list)
            } else {
                items.get()!!.addAll(list)
            }

            // addAll changes the existing list in place, which ObservableField does not observe,
            // so the change is announced explicitly.
            items.notifyChange()
        }
    }
}
