/*
 * Supplies the search screen's tag lists. History is read synchronously from the repository, and
 * hot keywords come from a network request. Both are wrapped as unselected TagBean items and
 * published on SingleEventLiveData. saveKeyword stores each searched term, and reloadCommand
 * closes the page.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.TagBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command

class MainSearchViewModel : BaseViewModel<Repository>() {
    var historyTags = SingleEventLiveData<MutableList<TagBean>>()
    var hotKeywords = SingleEventLiveData<MutableList<TagBean>>()

    var reloadCommand = Command<Void> { reloadData() }

    override fun initData() {
        super.initData()
        // History is loaded before the hot-keyword request starts.
        loadHistoryTags()
        requestHotKeywords()
    }

    fun requestHotKeywords() {
        request {
            val keywordBean = baseModel.getSearchHotWords()
            if (keywordBean.isSuccess) {
                // A null or empty keyword list publishes nothing; a failed request shows its
                // message instead.
                if (keywordBean.result != null && !keywordBean.result!!.isEmpty()) {
                    val tags: MutableList<TagBean> = ArrayList()
                    for (kw in keywordBean.result!!) {
                        tags.add(TagBean(kw, false))
                    }
                    hotKeywords.setValue(tags)
                }
            } else {
                showToast(keywordBean.message)
            }
        }
    }

    fun loadHistoryTags() {
        val tags: MutableList<TagBean> = ArrayList()
        val history = baseModel.searchMainList
        if (!history.isEmpty()) {
            for (kw in history) {
                tags.add(TagBean(kw, false))
            }
        }
        // The list is published even when empty, so observers always get a value.
        historyTags.setValue(tags)
    }

    /**
     * The reload command does not refetch; it only finishes the page.
     */
    private fun reloadData() {
        finishPage()
    }

    fun saveKeyword(content: String) {
        baseModel.saveSearchHistory(content)
    }


}
