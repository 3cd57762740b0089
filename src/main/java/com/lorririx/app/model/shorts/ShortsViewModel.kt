/*
 * Holds the search screen's state: the search text, its hint and the hot-keyword tags, plus the
 * commands the layout binds to. Tag clicks, text changes and the search action all set or keep the
 * search text and then fire refresh, which the hosting activity turns into a new search. On init
 * it loads hot keywords from the repository into the tag list, or shows the failure message as a
 * toast.
 */
package com.lorririx.app.model.shorts

import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.TagBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil

class ShortsViewModel : ToolbarViewModel() {
    val detail = ObservableField<DetailBean>()
    val name = ObservableString()

    //刷新
    val refresh = SingleLiveData<Void>()

    //搜索提示
    var searHint = ObservableString("点击搜索更多内容")

    //搜索框的值
    var searchMsg = ObservableString()

    //历史搜索标签
    var historyTags = ObservableField<ArrayList<TagBean>>(ArrayList())

    //刷新
    var refreshClick = BindingCommand<Void>(BindingAction { refresh.call() })

    //关闭
    var finishClick = BindingCommand<Void>(BindingAction { finish() })

    //点击标签
    var tagClick = BindingCommand<TagBean>(BindingConsumer { bean ->
        searchMsg.set(bean.tag)
        // The text is set before refresh fires, so the observer searches with the tapped tag.
        refresh.call()
    })

    //清除按钮，暂无操作
    var clearClick = BindingCommand<Void>(BindingAction {
    })

    //搜索事件监听
    var searchClick = BindingCommand<Void>(BindingAction {
        LogUtil.error("SearchViewModel", " 55\t: ")
        val instance = ActivityStack.getInstance()
        // The keyboard is closed on whichever activity is on top of the stack at click time.
        AppUtil.closeKeyboard(instance.currentActivity)
        refresh.call()
    })

    //删除
    var delClick = BindingCommand<Void>(BindingAction {
        // Clearing the text fires no refresh, so the shown results stay until the next search.
        searchMsg.set("")
    })

    var txtChange = BindingCommand<String>(BindingConsumer {
        LogUtil.error("SearchViewModel", " 58\t: ")
        searchMsg.set(it)
        // Every text change starts a search, not only the search action.
        refresh.call()
    })

    override fun initData() {
        super.initData()
        setTitleText("短知识")
        request {
            val responese = repository.hotKeyword()
            if (responese.isSuccess) {
                // Each keyword becomes an unselected TagBean in response order, and the whole list
                // replaces the old one in a single set.
                val arrayList: ArrayList<TagBean> = ArrayList()
                for (s: String in responese!!.result) {
                    arrayList.add(TagBean(s, false))
                }
                historyTags.set(arrayList)
            } else toast(responese!!.message)
            LogUtil.error("SearchViewModel", "getHistory 114\t: ${Gson().toJson(responese)}")
        }
    }
}
