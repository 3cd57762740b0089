/*
 * Drives the special list. initData publishes a single fixed title and loads the data, and click
 * switches the selected tab and then reloads. Each load maps select to type and status filters and
 * calls repository.subjectHome inside request. On success it replaces mDatas with one
 * SpecialItemViewModel per returned record; on failure it toasts the result message.
 */
package com.lorririx.app.model.main.special

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class SpecialViewModel : BaseViewModel<Repository>() {
    var titles = ObservableField<ArrayList<TitleBean>>()
    var layoutId = R.layout.main_item_special
    var mDatas = ObservableField<ArrayList<SpecialItemViewModel>>(ArrayList())
    /**
     * Selected tab index. It starts at 0, which sends empty type and status.
     */
    var select = ObservableInt(0)


    override fun initData() {
        super.initData()
        val list: ArrayList<TitleBean> = ArrayList()
        val bean = TitleBean(R.mipmap.ine_yellow, "抢先推荐", R.color.txtSelect)
        bean.more = ""
        list.add(bean)
        titles.set(list)
        notifyData()
    }

    fun notifyData() {
        request {
            var type: String? = ""
            var status: String? = ""
            // Any value other than 1 or 2 leaves both filters empty. For example, select 1 sends
            // type "0" with status "3", and select 2 sends type "3" with status "".
            when (select.get()) {
                1 -> {
                    status = "3"
                    type = "0"
                }
                2 -> {
                    type = "3"
                }
            }

            val result = repository.subjectHome(type!!, status!!)
            if (result.isSuccess) {
                val list: ArrayList<SpecialItemViewModel> = ArrayList()
                val search = result.result
                for (record in search.records) {
                    list.add(SpecialItemViewModel(this@SpecialViewModel, record))
                }
                mDatas.set(list)
            } else {
                toast(result.message)
            }
        }
    }

    fun click(i: Int) {
        select.set(i)
        notifyData()
    }

}
