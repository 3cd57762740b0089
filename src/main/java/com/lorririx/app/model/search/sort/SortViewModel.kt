/*
 * Loads search results for a keyword and type from one of three repository lists chosen by a
 * status code, wraps each record in a SortItemViewModel and publishes them through an observable
 * list. search sends a request, hands the response to notifyDatas, then calls itself for the next
 * page, so pages load one after another. An id counter lets only the latest search write to the
 * list or keep paging. The shared page counter decides whether notifyDatas replaces or appends,
 * and onDestory resets it and clears the list.
 */
package com.lorririx.app.model.search.sort

import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class SortViewModel : BaseViewModel<Repository>() {
    var layoutId: Int = R.layout.search_item_sort
    var mDatas: ObservableField<ArrayList<SortItemViewModel>> = ObservableField(ArrayList())
    var info: ObservableField<UserInfo> = ObservableField()
    var page = 1
    /**
     * Each search call increments this; a response whose captured id no longer matches belongs to
     * an older search and is dropped.
     */
    private var searchId = 0

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
    }

    fun search(
        keyword: String,
        type: String?,
        statu: Int
    ) {
        // Captured before the request so the async block can compare it once the response returns.
        val id = ++searchId
        request {
            val value: Responese<SearchBean<DetailBean>>
            when (statu) {
                // statu 1 selects the collect list, 2 the visit list and anything else
                // repository.short. The page is sent and then incremented, so the first call sends
                // "1" and leaves page at 2.
                1 -> value = repository.collectList(keyword, type!!, "${page++}")
                2 -> value = repository.visitList(keyword, type!!, "${page++}")
                else -> {
                    value = repository.short(keyword, type!!, "${page++}")
                }
            }
            if (id == searchId) notifyDatas(value)
            // keep loading pages until every record is shown or a page comes back empty, unless a
            // newer search started
            val result = value.result
            if (id == searchId && result != null && result.records?.isNotEmpty() == true &&
                mDatas.get()!!.size < result.total
            ) {
                search(keyword, type, statu)
            }
        }
    }

    /**
     * 刷新数据
     */
    fun notifyDatas(responese: Responese<SearchBean<DetailBean>>) {
        val list = ArrayList<SortItemViewModel>()
        // A null result or null records shows a toast and leaves the current list as it is.
        if (responese.result == null || responese.result.records == null) {
            toast("没有更多了")
            return
        }
        responese.result.records.forEach {
            list.add(SortItemViewModel(this, it, responese.result.records))
        }
        // page has already been advanced when this runs. After the first fetch it is 2, so the
        // list is replaced; later pages (page 3, 4, ...) are appended.
        if (page == 2) {
            mDatas.set(list)
        } else {
            mDatas.get()!!.addAll(list)
        }
        // This is needed for the append branch, because addAll changes the held list without going
        // through set.
        mDatas.notifyChange()
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        mDatas.set(ArrayList())
    }
}
