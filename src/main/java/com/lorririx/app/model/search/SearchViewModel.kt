/*
 * Backs a search screen, driven by the layout's bound commands. On each resume it copies the
 * current user info from the repository. While statu is 0 it also loads search history and hot
 * keywords into two observable tag lists. Tapping a tag or pressing search puts a query into
 * searchMsg, emits it through showSearch and sets statu to 1, which stops later resumes from
 * refetching the lists. onDestory sets statu back to 0.
 */
package com.lorririx.app.model.search

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.gson.Gson
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.TagBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil

class SearchViewModel : ToolbarViewModel() {
    var info: ObservableField<UserInfo> = ObservableField()
    var historyTags: ObservableField<ArrayList<TagBean>> = ObservableField(ArrayList())
    var recommeTags: ObservableField<ArrayList<TagBean>> = ObservableField(ArrayList())
    var searHint: ObservableString = ObservableString("熊熊欢乐颂")
    /**
     * 0 means the tag lists are showing and get refreshed on resume; 1 means a search has been
     * issued.
     */
    var statu: ObservableInt = ObservableInt(0)
    var page: ObservableInt = ObservableInt(0)
    /**
     * Emits the query text each time a search starts, for the screen to observe.
     */
    var showSearch: SingleLiveData<String> = SingleLiveData()
    var searchMsg: ObservableString = ObservableString()
    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // The cast to Repository here and in getHistory throws if the repository is of another
        // type.
        info.set((repository as Repository).curInfo)
        // Once a search has set statu to 1, resumes stop refetching history and hot keywords.
        if (statu.get() == 0) {
            getHistory()
        }
    }

    override fun onDestory() {
        super.onDestory()
        statu.set(0)
    }

    //标签点击
    var tagClick: BindingCommand<TagBean> = BindingCommand(object : BindingConsumer<TagBean> {
        override fun call(bean: TagBean) {
            searchMsg.set(bean.tag)
            showSearch.value = bean.tag
            // A tag tap searches at once but leaves page unchanged, unlike searchClick.
            statu.set(1)
        }
    })
    var finishClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()

        }
    })
    var clearClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            // Empties the local list only; the repository is not called.
            historyTags.set(ArrayList())
        }
    })
    var searchClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            // A blank box searches the hint instead, so an empty field yields searchMsg equal to
            // searHint.
            if (TextUtils.isEmpty(searchMsg.get())) {
                searchMsg.set(searHint.get())
            }
            AppUtil.closeKeyboard(
                ActivityStack.getInstance().currentActivity
            )
            // Sets page to 1, marks statu as 1 and emits the query.
            showPage(1)
        }
    })
    var txtChange: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String?) {
        }

    })
    var delClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            searchMsg.set("")
        }
    })


    fun showPage(index: Int) {
        page.set(index)
        statu.set(1)
        showSearch.value = searchMsg.get()
        if (statu.get() == 0) {
            getHistory()
        }
    }

    fun getHistory() {
        // The two requests are handled separately, so a failure toasts its message and leaves the
        // other list to update.
        request {
            val response: Responese<List<String>> = (repository as Repository).searchHistory()
            if (response.isSuccess) {
                val tmp = ArrayList<TagBean>()
                // Each returned string becomes an unselected TagBean, in server order.
                for (s in response.result) {
                    tmp.add(TagBean(s, false))
                }
                historyTags.set(tmp)
            } else {
                toast(response.message)
            }
            LogUtil.error("SearchViewModel", "getHistory 114\t: " + Gson().toJson(response))

        }
        request {
            // Hot keywords fill recommeTags the same way history fills historyTags.
            val response: Responese<List<String>> = (repository as Repository).hotKeyword()
            if (response.isSuccess) {
                val tmp = ArrayList<TagBean>()
                for (s in response.result) {
                    tmp.add(TagBean(s, false))
                }
                recommeTags.set(tmp)
            } else {
                toast(response.message)
            }
            LogUtil.error("SearchViewModel", "getHistory 120\t: " + Gson().toJson(response))

        }
    }
}
