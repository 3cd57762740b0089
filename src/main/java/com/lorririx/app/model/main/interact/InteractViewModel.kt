/*
 * Backs the interact screen. initData builds a single title header, and each onResume fetches
 * activityHome again and rebuilds both row lists. Lately records go into mDatas with isOver false,
 * and past records go into mDatas2 with isOver true. Each row holds this view model for toasts and
 * navigation. Each fetch replaces the lists instead of appending, so repeated resumes do not
 * duplicate rows. An unsuccessful response leaves the previous lists in place.
 */
package com.lorririx.app.model.main.interact

import android.os.Bundle

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.search.SearchActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class InteractViewModel : BaseViewModel<Repository>() {

    var titles: ObservableField<ArrayList<TitleBean>> = ObservableField<ArrayList<TitleBean>>()
    /**
     * Row layout resources: layoutId is main_item_interact_lately and layoutId2 is
     * main_item_interact_past.
     */
    var layoutId = R.layout.main_item_interact_lately
    var layoutId2 = R.layout.main_item_interact_past
    var mDatas: ObservableField<ArrayList<InteractItemViewModel>> =
        ObservableField<ArrayList<InteractItemViewModel>>(ArrayList())
    var mDatas2: ObservableField<ArrayList<InteractItemViewModel>> =
        ObservableField<ArrayList<InteractItemViewModel>>(ArrayList())
    val banner = R.mipmap.banner13

    override fun initData() {
        super.initData()
        val items: ArrayList<TitleBean> = ArrayList()
        // more(0) is passed as the header's command, and then the apply block overwrites the
        // header's more field after construction.
        items.add(TitleBean(R.mipmap.line, "往期活动", R.color.musicColor1, more(0)).apply {
            `more` = ""
        })
        titles.set(items)
    }

    override fun onResume() {
        super.onResume()
        request {
            val responese = repository.activityHome()
            if (responese.isSuccess) {
                val items: ArrayList<InteractItemViewModel> = ArrayList()
                // result is forced non-null with !!, so a successful response with no result
                // throws inside the request block before either list is set.
                for (index in responese.result!!.lately) {
                    items.add(InteractItemViewModel(this@InteractViewModel, index, false))
                }
                // Calling set with a new list is what makes the ObservableField notify bound
                // views.
                mDatas.set(items)
                val items2: ArrayList<InteractItemViewModel> = ArrayList()
                for (index in responese.result!!.past) {
                    items2.add(InteractItemViewModel(this@InteractViewModel, index, true))
                }
                mDatas2.set(items2)
            }
        }
    }

    /**
     * Builds a command that opens SearchActivity with SEARCH_FROM set to 3 and SEARCH_INDEX set to
     * the given index; the header passes 0.
     */
    private fun more(index: Int): BindingCommand<Void> {
        return BindingCommand(object : BindingAction {
            override fun call() {
                val bundle = Bundle()
                bundle.putInt("SEARCH_FROM", 3)
                bundle.putInt("SEARCH_INDEX", index)
                startActivity(SearchActivity::class.java, bundle)
            }
        })
    }
}
