/*
 * Loads hot words from the repository once in initData and publishes them as unselected TagBeans
 * through tags, which ShortsActivity observes to fill its tag view.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.TagBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command

class ShortsViewModel : BaseViewModel<Repository>() {

    /**
     * Set only when the server returns a non-empty list. A null or empty result leaves it unset.
     */
    val tags = SingleEventLiveData<List<TagBean>>()

    val refreshCommand = Command<Void> {
        finishPage()
    }
    override fun initData() {
        super.initData()
        launch {
            val response = model.getHotWords()
            if (response.isSuccess()) {
                response.result?.let {
                    if (it.isNotEmpty()) {
                        val list = ArrayList<TagBean>()
                        for (s in it) {
                            list.add(TagBean(s, false))
                        }
                        tags.value = list
                    }
                }
            } else {
                showToast(response.message)
            }
        }
    }
}
