/*
 * Loads search results as rows of three picture items for data binding, fetching page after page
 * until the server's total is shown. search resets the page and starts searchPage, which picks the
 * repository list by statu and hands each response to notifyDatas while it is still the latest
 * search. notifyDatas replaces the list for the first page, appends for later ones and keeps count
 * as the number of records shown.
 */
package com.lorririx.app.model.search.pic

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class PicViewModel : BaseViewModel<Repository>() {
    var layoutId = R.layout.search_item_pic
    var mDatas: ObservableField<ArrayList<PicItemViewModel>> = ObservableField(arrayListOf())
    var info: ObservableField<UserInfo> = ObservableField<UserInfo>().apply { set(repository.curInfo) }
    var page: Int = 1
    private var searchId = 0
    var count = ObservableInt()
    override fun initData() {
        super.initData()

    }

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
    }

    fun search(keyword: String, type: String?, statu: Int) {
        page = 1
        searchPage(keyword, type, statu)
    }

    private fun searchPage(keyword: String, type: String?, statu: Int) {
        // Each call takes a new id, and a response whose id is no longer the latest belongs to a
        // superseded search, so it is neither shown nor followed by more pages.
        val id = ++searchId
        request {
            val responese = when (statu) {
                // page is read and then incremented, so page 1 is requested and page becomes 2;
                // statu 1 and 2 need a non-null type.
                1 -> repository.collectList(keyword, type!!, "${page++}")
                2 -> repository.visitList(keyword, type!!, "${page++}")
                else -> if (type.isNullOrEmpty()) repository.bookSearch(keyword, "${page++}")
                else repository.bookSearch(keyword, "${page++}")
            }
            if (id == searchId) notifyDatas(responese)
            var sum = count.get()
            // Keeps fetching while the last page had records and fewer than total are shown; e.g.
            // total 45 at 20 records a page stops after the third page, when count reaches 45.
            if (id == searchId && !responese.result?.records.isNullOrEmpty() && sum < responese.result.total) {
                searchPage(keyword, type, statu)
            }
        }
    }

    fun notifyDatas(search: Responese<SearchBean<DetailBean>>) {
        val temp = arrayListOf<PicItemViewModel>()
        if (search.result != null && search.result.records != null) {
            var list = search.result.records
            list.forEach { it.tagsVOList = arrayListOf() }
            var len = list.size
            // Group the records into rows of three
            for (j in 0 until len step 3) {
                val tempList = arrayListOf<DetailBean>()
                // The bound checks leave the last row short, e.g. 7 records give rows [0,1,2],
                // [3,4,5] and [6].
                if (j < list.size) tempList.add(list[j])
                if (j + 1 < list.size) tempList.add(list[j + 1])
                if (j + 2 < list.size) tempList.add(list[j + 2])
                temp.add(PicItemViewModel(this, tempList))
            }
            // page was already advanced by the request, so 2 means these are the first page's
            // records: they replace the list and reset count.
            if (page == 2) {
                count.set(len)
                mDatas.set(temp)
            } else {
                count.set(count.get() + len)
                mDatas.get()!!.addAll(temp)
            }
            mDatas.notifyChange()
        } else toast("没有更多了");
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        mDatas.set(arrayListOf())
    }
}
