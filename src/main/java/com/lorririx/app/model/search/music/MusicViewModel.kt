/*
 * Runs a paged music search and keeps the results as a list of item models for the bound layout.
 * search fetches one page, hands it to notifyDatas, and calls itself again until the list reaches
 * the reported total or a page comes back empty. A counter makes any search that a newer one has
 * replaced drop its results and stop chaining.
 */
package com.lorririx.app.model.search.music

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class MusicViewModel : BaseViewModel<Repository>() {
    var layoutId = R.layout.search_item_music
    var mDatas = ObservableField<ArrayList<MusicItemViewModel>>()
    var info: ObservableField<UserInfo> =
        ObservableField<UserInfo>().apply { set(repository.getCurInfo()) }
    var page = 1
    private var searchId = 0
    override fun initData() {
        super.initData()

    }

    override fun onResume() {
        super.onResume()
        info.set(repository.getCurInfo())
    }

    fun search(keyword: String, cate: String,cateSub: String) {
        // Each call takes a fresh id, and a chained call bumps it too, so only the newest call
        // stays current.
        val id = ++searchId
        request {
            // page is sent and then incremented, so after the first request page is 2, which
            // notifyDatas reads as the first page.
            var res = repository.musicSearch(keyword, cate, cateSub,page++.toString())
            if (id == searchId) notifyDatas(res)
            // keep loading pages until every record has been fetched or a page comes back empty,
            // unless a newer search started
            val records = res.result?.records
            // Example: total 25 with 10 records per page gives sizes 10, 20 and 25; after the
            // third page the chain stops, since 25 is not below 25.
            if (id == searchId && !records.isNullOrEmpty() && mDatas.get()!!.size < res.result.total) {
                search(keyword, cate,cateSub)
            }
        }
    }

    fun notifyDatas(search: Responese<SearchBean<DetailBean>>) {
        var tmp = ArrayList<MusicItemViewModel>()
        if (search.result!=null&&search.result.records!=null) {
            for (book in search.result.records) {
                tmp.add(MusicItemViewModel(this, book))
            }
            // A page value of 2 means the first page of a new search, so the list is replaced;
            // later pages append to it.
            if (page == 2) {
                mDatas.set(tmp)
            } else {
                mDatas.get()!!.addAll(tmp)
            }
            mDatas.notifyChange()
        }else{
            toast("没有更多了")
        }
    }

    /**
     * Resets paging and empties the list, so a later search starts fresh.
     */
    override fun onDestory() {
        super.onDestory()
        page = 1

        mDatas.set(ArrayList())
    }
}
