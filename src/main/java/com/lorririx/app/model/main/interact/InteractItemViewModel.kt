/*
 * Wraps one activity record for a list row. When the row is clicked, it picks what to do from the
 * record's actType: a toast when actType is null or empty, LotteryActivity for "LOTTERY", and
 * ActActivity for any other value.
 */
package com.lorririx.app.model.main.interact

import android.os.Bundle
import android.text.TextUtils

import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.model.act.ActActivity
import com.lorririx.app.model.lottery.LotteryActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class InteractItemViewModel(bvm: InteractViewModel, val detail: ActivityItemBean, val isOver: Boolean) :
    BaseItemViewModel<InteractViewModel>(bvm) {
    /**
     * Both screens get the record under "bean" and the isOver flag. The parent passes false for
     * the lately list and true for the past list.
     */
    var actClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            if (TextUtils.isEmpty(detail.actType)) {
                viewModel!!.toast("活动尚未开始,请敬请期待")
            } else if (detail.actType.equals("LOTTERY")) {
                val bundle = Bundle()
                bundle.putSerializable("bean", detail)
                bundle.putBoolean("isOver", isOver)
                viewModel!!.startActivity(LotteryActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("bean", detail)
                bundle.putBoolean("isOver", isOver)
                viewModel!!.startActivity(ActActivity::class.java, bundle)
            }
        }
    })
}
