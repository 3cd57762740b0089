/*
 * Pages through the music product list. Each resume requests the next page from the repository,
 * wraps each record as a row view model, and either replaces or extends the observable row list.
 * The page counter advances when the request is made, so notifyDatas reads it one ahead.
 * Destroying resets the page and rows, so a later resume starts from page 1 again.
 */
package com.lorririx.app.model.musci_list

import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.MusicBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel

class MusciListViewModel : ToolbarViewModel() {


    var layoutId = R.layout.musci_list_item

    var mDatas = ObservableField<ArrayList<MusciListItemViewModel>>(arrayListOf())
    /**
     * Number of the next page to request, starting at 1.
     */
    var page = 1

    override fun onResume() {
        super.onResume()
        search()
    }

    override fun initData() {
        super.initData()
        setTitleText("产品列表")
    }

    override fun onDestory() {
        super.onDestory()
        page = 1
        mDatas.set(ArrayList())
    }

    fun search() {
        // page++ sends the current value and then advances it: the first call requests "1" and
        // leaves page at 2.
        request(execute = {

            var response = (repository as Repository).musicList((page++).toString())
            notifyDatas(response)
        })
    }

    fun notifyDatas(search: Responese<SearchBean<MusicBean>>) {
        var list = arrayListOf<MusciListItemViewModel>()
        // A null result or null records list shows a toast and leaves the rows as they are.
        if (search.result != null && search.result!!.records != null) {
            for (i in search.result!!.records!!) {

                // Each record is asserted non-null.
                list.add(MusciListItemViewModel(this, i!!))

            }

            // page is already advanced, so 2 means the first page was loaded
            if (page == 2) {
                mDatas.set(list)
            } else {
                mDatas.get()!!.addAll(list)
            }
            // addAll changes the list in place without setting the field, so the change is
            // signalled explicitly.
            mDatas.notifyChange()
        } else {
            toast("没有更多了")
        }
    }

}
