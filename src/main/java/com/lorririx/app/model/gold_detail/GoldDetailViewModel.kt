/*
 * Drives the paged points history. Resuming or switching tabs restarts at page 1, and scrolling to
 * the end fetches the next page. When a request runs, notifyDatas reads the selected tab and the
 * page, then post-increments pageNo so the next request asks for the following page. pending
 * counts requests in flight, and scrolling starts no further load until it is back to zero.
 */
package com.lorririx.app.model.gold_detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.IntegralBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.utils.LogUtil

import java.util.ArrayList

class GoldDetailViewModel : ToolbarViewModel() {
    var layoutId = R.layout.gold_detail_item
    var mDatas: ObservableField<ArrayList<GoldDetailItemViewModel>> = ObservableField(ArrayList())
    /**
     * curInfo must be non-null when this view model is built, or the !! throws.
     */
    var info = ObservableField<UserInfo.MemberBean>(repository.curInfo!!.member)
    val select = ObservableInt()
    var pageNo = 0
    private var pending = 0
    override fun initData() {
        super.initData()
        setTitleText("积分明细")
        info.set(repository.curInfo!!.member)
    }


    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo!!.member)
        // Forces observers to refresh even when set received the same member object, which set
        // alone would not report.
        info.notifyChange()
        pageNo = 1
        notifyDatas()
    }
    fun selectIndex(i:Int) {
        select.set(i)
        pageNo=1
        notifyDatas()
    }

    fun notifyDatas() {
        pending++
        request {
            try {
                val tab = select.get()
                val page = pageNo++
                var response = repository.integral(tab, page.toString())
                // A response for a tab that is no longer selected is dropped, so a slow reply
                // cannot overwrite the new tab's list.
                if (response.isSuccess && tab == select.get()) {
                    var list = arrayListOf<GoldDetailItemViewModel>()
                    for (records in response.result.records) {
                        list.add(GoldDetailItemViewModel(this@GoldDetailViewModel, records as IntegralBean))
                    }
                    // Only the request sent with page 1 replaces the list of the tab still selected;
                    // every other page is appended.
                    if (page==1) mDatas.set(list)
                    else mDatas.get()!!.addAll(list)
                    mDatas.notifyChange()
                }
            } finally {
                // Decremented in finally so a failing request cannot leave pending above zero and
                // block further paging.
                pending--
            }
        }
    }

    //列表滚动监听
    fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int) {
        //这里对上拉加载更多做一个监听
        LogUtil.error(
            "ListViewModel", "listScrolled 41\t: " + " visibleItemCount "
                    + visibleItemCount + " lastVisibleItemPosition "
                    + lastVisibleItemPosition + " totalItemCount "
                    + totalItemCount
        )
        if (lastVisibleItemPosition == totalItemCount - 1 && pending == 0) {
            LogUtil.error("ListViewModel", "listScrolled 34\t: ")
            notifyDatas()
        }
    }

}
