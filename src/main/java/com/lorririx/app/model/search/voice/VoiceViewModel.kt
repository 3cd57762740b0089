/*
 * Loads paged search results into mDatas as item view models. search picks one of four repository
 * calls by statu and type, and each call post-increments page. notifyDatas replaces the list for
 * the first page and appends to it for later pages. search then calls itself for the next page,
 * and searchId lets a newer search stop an older chain. Callers set page to 1 before starting a
 * fresh search.
 */
package com.lorririx.app.model.search.voice

import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.bean.ObservableString

class VoiceViewModel : BaseViewModel<Repository>() {
    var layoutId = R.layout.search_item_voice
    var info = ObservableField<UserInfo?>()
    var mDatas = ObservableField<ArrayList<VoiceItemViewModel>?>()
    var type = ObservableString("音频")
    var page = 1
    /**
     * Each call to search takes the next id; a request whose id no longer matches discards its
     * results.
     */
    private var searchId = 0

    override fun initData() {
        super.initData()
        mDatas.set(ArrayList<VoiceItemViewModel>())

    }

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
    }

    fun search(keyword: String, type: String?, statu: Int) {
        val id = ++searchId
        request {
            // Statu 1 and 2 force-unwrap type, so a null type throws there.
            val search = when (statu) {
                1 -> repository.collectList(keyword, type!!, page++.toString())
                2 -> repository.visitList(keyword, type!!, page++.toString())
                else ->
                    if (type == null || type.isEmpty()) {
                        // With no type this falls back to the general search, passing "3" as its
                        // second argument.
                        repository.search(keyword, "3", page++.toString())
                    } else {
                        repository.audioSearch(keyword, type, page++.toString())
                    }
            }
            // page was already incremented by the request, so notifyDatas sees 2 after fetching
            // page 1.
            if (id == searchId) notifyDatas(search)
            // Keep loading the next page until every result has been fetched or a page comes back empty,
            // unless a newer search started
            if (id == searchId && !search.result?.records.isNullOrEmpty() && mDatas.get()!!.size < search.result!!.total)
                search(keyword, type, statu)
        }

    }

    fun notifyDatas(search: Responese<SearchBean<DetailBean>>) {
        val temp = ArrayList<VoiceItemViewModel>()
        // Null records toast and leave the list unchanged. An empty list still reaches the else
        // branch.
        if (search.result?.records == null) toast("没有更多了")
        else {
            for (item in search.result!!.records) {
                temp.add(VoiceItemViewModel(this, item))
            }
            // Example: page starts at 1, the first fetch makes it 2, so that page replaces the
            // list. Pages fetched when page is 3 or more are appended.
            if (page == 2) {
                mDatas.set(temp)
            } else {
                mDatas.get()!!.addAll(temp)
            }
            // addAll changes the same list without calling set, so observers are notified
            // explicitly.
            mDatas.notifyChange()
        }
    }

    override fun onDestory() {
        super.onDestory()
        // Resets state so a later search starts again from page 1 with an empty list.
        page = 1
        mDatas.set(ArrayList<VoiceItemViewModel>())
    }
}
