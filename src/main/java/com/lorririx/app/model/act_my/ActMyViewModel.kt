/*
 * Loads the user's activities from the repository and exposes them as row view models for a
 * data-bound list of act_my_item rows. initData sets the title and then runs the request. On
 * success with a result, mDatas is replaced with current rows followed by past rows.
 */
package com.lorririx.app.model.act_my

import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel

class ActMyViewModel :ToolbarViewModel(){
    @JvmField
    var layoutId= R.layout.act_my_item
    @JvmField
    var mDatas= ObservableField<ArrayList<ActMyItemViewModel>>(arrayListOf())

    override fun initData() {
        super.initData()
        setTitleText("我的活动")

        request {
            val responese = (repository as Repository).myActivities()
            if (responese.isSuccess){
                var list= arrayListOf<ActMyItemViewModel>()
                // A failed response or a null result leaves mDatas unchanged, which starts as an
                // empty list.
                if (responese.result!=null){
                    // Current activities first, then finished ones
                    for (bean in responese.result.lately){
                        list.add(ActMyItemViewModel(this@ActMyViewModel,bean,false))
                    }
                    for (bean in responese.result.past){
                        list.add(ActMyItemViewModel(this@ActMyViewModel,bean,true))
                    }
                    // set swaps in a new list so observers of mDatas are notified; adding to the
                    // old list in place would not notify them.
                    mDatas.set(list)
                }
            }
        }
    }

}
