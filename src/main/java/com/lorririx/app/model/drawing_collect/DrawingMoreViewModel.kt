/*
 * Shows a paged list of DetailBean records, fetched either as search results or as collected items
 * depending on isCollect, and laid out as rows of three. search() asks the repository for the
 * current page, refills or extends allList, and notifyDatas() regroups the list into
 * DrawingMoreItemViewModel rows. Every entry point sets page to 1 before searching so that the
 * list restarts, while scrolling to the end loads the next page. In manage mode (statu 1) the rows
 * show a copy of the list in curList; picked items move to delList and are sent for removal
 * together.
 */
package com.lorririx.app.model.drawing_collect

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.LogUtil

class DrawingMoreViewModel():ToolbarViewModel(){

    var layoutId = R.layout.drawing_more_item
    var mDatas=ObservableField<ArrayList<DrawingMoreItemViewModel>>(ArrayList())
    val banner: Int =  R.mipmap.banner6

    /**
     * Next page to request; search() advances it after each request.
     */
    var page =1
    /**
     * Number of searches whose request block has not yet finished; it rises before request is
     * called and falls in the finally block, so listScrolled starts no second load while one is
     * pending.
     */
    private var loadingCount = 0
    var keyword = ""
    /**
     * 0 shows allList normally; 1 is manage mode over curList. Each row receives this same
     * observable.
     */
    var statu = ObservableInt(0)
    var managerImg = ObservableInt(R.mipmap.ic_book_btn_manage)
    var allList = ArrayList<DetailBean>()
    var curList = ArrayList<DetailBean>()
    var delList = ArrayList<DetailBean>()
    var isCollect = ObservableBoolean(true)
    var isSearch = ObservableBoolean()

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        search()
    }

    fun search(){
        loadingCount++
        request {
            try {
                // read before page is advanced, so another search cannot change it
                val firstPage = page == 1
                // page++ sends the current value and then advances it, so page 1 requests "1" and
                // leaves page at 2.
                var res = if (!isCollect.get()) {
                    repository.bookSearch(keyword,page++.toString())
                }else{
                    repository.bookCollect(keyword,page++.toString())
                }
                // A first page replaces the earlier results; later pages are appended to them.
                if (firstPage){
                    allList.clear()
                }
                if (res.result!=null){
                    if ((res.result as SearchBean).records != null){
                        allList.addAll((res.result as SearchBean).records)
                    }
                }
                notifyDatas()
            } finally {
                loadingCount--
            }
        }
    }

    fun notifyDatas(){
        var list= if (statu.get()==0) allList else curList
        var datas = ArrayList<DrawingMoreItemViewModel>()
        // Seven records give i = 0, 3, 6 and so rows of 3, 3 and 1 items; the bounds checks below
        // keep the last row short.
        for (i in 0 until list.size step 3){
            var info = ArrayList<DetailBean>()
            if (i< list.size) info.add(list[i])
            if (i+1< list.size) info.add(list[i+1])
            if (i+2< list.size) info.add(list[i+2])
            datas.add(DrawingMoreItemViewModel(this,info,statu))
        }
        mDatas.set(datas)
        mDatas.notifyChange()
    }

    fun listScrolled(
        visibleItemCount: Int,
        lastVisibleItemPosition: Int,
        totalItemCount: Int
    ){
        LogUtil.error("ListViewModel", "listScrolled 41\t: "+
                " visibleItemCount "+visibleItemCount+
                " lastVisibleItemPosition "+lastVisibleItemPosition
                +" totalItemCount "+totalItemCount
        )
        // Loads more only when the last position is visible and no search is pending.
        if (lastVisibleItemPosition == totalItemCount - 1 && loadingCount == 0) {
            LogUtil.error("ListViewModel", "listScrolled 34\t: ")
            search()
        }
    }

    /**
     * 销毁页面时调用
     */
    override fun onDestory() {
        super.onDestory()
        page=1
        mDatas.set(ArrayList())
    }

    //搜索
    var txtClick = BindingCommand<String>(
        object :  BindingConsumer<String>{
            override fun call(t: String) {
                keyword = t
                page = 1
                search()
            }
        }
    )


    //收藏
    var collect = BindingCommand<Void>(
        object :  BindingAction{
            override fun call() {
                page = 1
                search()
            }
        }
    )

    //清空搜索
    var delClick = BindingCommand<Void>(
        object :  BindingAction{
            override fun call() {
                keyword = ""
                page = 1
                search()
            }
        }
    )

    //返回
    var finishClick = BindingCommand<Void>(
        object :  BindingAction{
            override fun call() {
                finish()
            }
        }
    )

    var delBooksClick = BindingCommand<Void>(
        object :  BindingAction{
            override fun call() {
                request {
                    // Ids are joined with a trailing comma, e.g. "12,15,".
                    var ids = StringBuffer()
                    delList.forEach {
                        ids.append("${it.id},")
                    }
                    // If nothing was picked, this only reloads from page 1 and leaves manage mode.
                    if (TextUtils.isEmpty(ids.toString())){
                        page=1
                        search()
                        statu.set(0)
                        managerImg.set(R.mipmap.ic_book_btn_manage)
                    }else{
                        // The ids go to listCollect; on success the list is reloaded from page 1,
                        // otherwise the message is shown. Manage mode ends in both cases.
                        var responese = repository.listCollect("4", ids.toString())
                        if (responese.isSuccess){
                            page = 1
                            search()
                        }else{
                            toast(responese.message)
                        }
                        statu.set(0)
                        managerImg.set(R.mipmap.ic_book_btn_manage)
                    }
                }
            }
        }
    )

    /**
     * Moves one record from the visible copy to the pending removals and redraws. The record is
     * matched by equality.
     */
    fun delBook(detailBean:DetailBean){
        curList.remove(detailBean)
        delList.add(detailBean)
        notifyDatas()
    }

    var managerClick = BindingCommand<Void>(
        object :  BindingAction{
            override fun call() {
                if (statu.get()==0) {
                    statu.set(1)
                    managerImg.set(R.mipmap.ic_book_btn_cancel)
                    // The shallow copy lets delBook remove items without touching allList, and
                    // delList is emptied for the new selection.
                    curList = allList.clone() as ArrayList<DetailBean>
                    delList.clear()
                }
                else {
                    // Leaving manage mode redraws from allList, which drops any removals that were
                    // picked but not sent.
                    statu.set(0)
                    managerImg.set(R.mipmap.ic_book_btn_manage)
                    notifyDatas()
                }
            }
        }
    )

    /**
     * Chooses between collected items and search results, sets isSearch from whether key is empty,
     * and restarts from page 1.
     */
    fun setType(
        bool:Boolean,
        key:String=""
    ){
        isCollect.set(bool)
        isSearch.set(TextUtils.isEmpty(key))
        keyword = key
        page = 1
        search()
    }
}
