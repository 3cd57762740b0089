/*
 * Fetches one page of subjects for a keyword from a repository list chosen by a status code, wraps
 * each in a SubjectItemViewModel and publishes them through an observable list bound to the item
 * layout. search resets page before each request, and notifyDatas reads the advanced page to
 * decide whether to replace or append. info mirrors the repository's current user and is refreshed
 * on every resume.
 */
package com.lorririx.app.model.search.subject

import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SubjectBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class SubjectViewModel  : BaseViewModel<Repository>() {
    var layoutId: Int =
        R.layout.search_item_subject
    var mDatas: ObservableField<ArrayList<SubjectItemViewModel>> = ObservableField(ArrayList())
    var info: ObservableField<UserInfo> =
        ObservableField<UserInfo>().apply { set(repository.curInfo) }
    var page = 1

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
    }

    fun search(keyword:String,type:String?, statu: Int){
        // The reset makes every call fetch page 1. After the post-increment below, page is 2,
        // which notifyDatas reads as "replace the list".
        page = 1
        request(execute = {
            val value: Responese<SearchBean<SubjectBean>>
            when(statu){
                1->value =  repository.collectSujectList( keyword!!,type!!,"${page++}")
                2->value =  repository.visitSujectList(keyword!!,type!!,"${page++}")
                else->{
                    // A null or empty type falls back to "7" for the plain search, while the
                    // collect and visit lists (statu 1 and 2) use type as given.
                    value = if (type.isNullOrEmpty()) {
                        repository.searchSubject( keyword!!, "7", "${page++}")
                    }else{
                        repository.searchSubject( keyword!!, type, "${page++}")
                    }

                }
            }
            notifyDatas(value)
        })
    }
    /**
     * 刷新数据
     */
    fun notifyDatas(responese: Responese<SearchBean<SubjectBean>>){
        val list  = ArrayList<SubjectItemViewModel>()
        // A null result or null records shows a toast and keeps the existing list.
        if (responese.result == null||responese.result.records==null){
            toast("没有更多了")
            return
        }
        responese.result.records.forEach {
            list.add(SubjectItemViewModel(this,it))
        }
        // Because search always resets page, this is 2 after every search and the list is
        // replaced. The append branch runs only when page holds another value.
        if (page == 2){
            mDatas.set(list)
        }else{
            mDatas.get()!!.addAll(list)
        }
        mDatas.notifyChange()
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        mDatas.set(ArrayList())
    }

}
