/*
 * Hosts the activity detail screen, creating its own ActViewModel and feeding it the bean and
 * isOver flag from the launch intent.
 */
package com.lorririx.app.model.act

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.databinding.ActActivityBinding

class ActActivity : BaseActivity<ActActivityBinding, ActViewModel>() {

    var isNotify = false

    override fun initLyaoutId(): Int {
        viewModel = ActViewModel()
        return R.layout.act_activity
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        // Without a "bean" extra, neither isOver nor any data is set.
        if (extras != null && extras.containsKey("bean")) {
            viewModel.isOver.set(extras.getBoolean("isOver", false))
            viewModel.getData(extras.getSerializable("bean") as ActivityItemBean)
        }
    }

}
