/*
 * Loads search results page by page through Repository and holds them as item view models for the
 * list binding. search picks one of four repository calls from statu and type, hands the response
 * to notifyDatas, which replaces the list on the first page and appends afterwards, then calls
 * itself until the list reaches the reported total. A counter marks the latest search so responses
 * of older ones are dropped.
 */
package com.lorririx.app.model.search.video

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.bean.ObservableString

class VideoViewModel : BaseViewModel<Repository>() {
    var layoutId = R.layout.search_item_video
    var mDatas: ObservableField<ArrayList<VideoItemViewModel>> = ObservableField(ArrayList())
    var info = ObservableField<UserInfo>()
    var page = 1
    /**
     * Raised on every search call, including each follow-up page; a response is applied only while
     * its number is still the latest.
     */
    private var searchId = 0
    var type = ObservableString("视频")
    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
    }

    fun search(keyword: String, type: String?,statu: Int) {
        val id = ++searchId
        request {
            val responese = when {
                statu==1 -> {
                    // page++ sends the current page and then advances it, so the first request
                    // asks for "1" and leaves page at 2; statu 1 and 2 need a non-null type.
                    repository.collectList(keyword,type!!, (page++).toString())
                }
                statu==2 -> {
                    repository.visitList(keyword,type!!, (page++).toString())
                }
                TextUtils.isEmpty(type) -> {
                    repository.search(keyword, "1", (page++).toString())
                }
                else -> {
                    repository.videoSearch(keyword,type!!, (page++).toString())
                }
            }
            if (id == searchId) notifyDatas(responese)
            // keep loading the next page until every record is fetched, unless a newer search started
            if(id == searchId && !responese.result?.records.isNullOrEmpty() && mDatas.get()!!.size < responese.result!!.total){
                search(keyword,type,statu)
            }
        }
    }

    fun notifyDatas(responese: Responese<SearchBean<DetailBean>>){
        val list = ArrayList<VideoItemViewModel>()
        responese.result?.records?.apply {
            forEach {
                list.add(VideoItemViewModel(this@VideoViewModel,it))
            }
            // page is 2 only after the first request, so that batch replaces the list and later
            // batches are appended to it.
            if(page==2){
                mDatas.set(list)
            }else{
                mDatas.get()!!.addAll(list)
            }
            mDatas.notifyChange()
        }?:kotlin.run {
            toast("没有更多了")
        }
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        mDatas.set(ArrayList())
    }
}
