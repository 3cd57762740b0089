/*
 * Opens the lottery screen: it installs a fresh LotteryViewModel while giving its layout, then
 * copies the "isOver" flag from the launching extras and asks the view model to load the passed
 * activity.
 */
package com.lorririx.app.model.lottery

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.databinding.LotteryActivityBinding

class LotteryActivity : BaseActivity<LotteryActivityBinding, LotteryViewModel>() {
    var isNotify = false
    override fun initLyaoutId(): Int {
        viewModel = LotteryViewModel()
        return R.layout.lottery_activity
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (bundle != null) {
            // Without a "bean" extra nothing is loaded and isOver stays false.
            if (bundle.containsKey("bean")) {
                viewModel.isOver.set(bundle.getBoolean("isOver", false))
                viewModel.getData((bundle.getSerializable("bean") as ActivityItemBean))
            }
        }

    }
}
