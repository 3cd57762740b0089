/*
 * Wraps one activity bean as a list row that, when tapped, opens a detail screen and passes the
 * bean in a Bundle under the "bean" key.
 */
package com.lorririx.app.model.act_my

import android.os.Bundle
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.model.act.ActActivity
import com.lorririx.app.model.lottery.LotteryActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import java.io.Serializable

/**
 * isOVer is true for rows that ActMyViewModel builds from the past list, and false for rows from
 * the current list.
 */
class ActMyItemViewModel(bvm:ActMyViewModel?,val bean:ActivityItemBean,val isOVer:Boolean):BaseItemViewModel<ActMyViewModel>(bvm) {
    // Lottery activities open the lottery screen, all others the activity detail screen
    var actClick=BindingCommand<Void>(BindingAction {
        if (bean.actType=="LOTTERY"){
            var bundle=Bundle()
            // The cast throws ClassCastException if the bean's class does not implement
            // Serializable.
            bundle.putSerializable("bean",bean as Serializable)
            // viewModel!! throws if the row was created with a null parent view model.
            viewModel!!.startActivity(LotteryActivity::class.java,bundle)
        }else{
            var bundle=Bundle()
            bundle.putSerializable("bean",bean as Serializable)
            viewModel!!.startActivity(ActActivity::class.java,bundle)
        }
    })

}
