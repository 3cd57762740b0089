/*
 * Hosts the screen that lists the user's activities, pairing the act_my_activity layout with
 * ActMyViewModel.
 */
package com.lorririx.app.model.act_my

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ActMyActivityBinding

class ActMyActivity: BaseActivity<ActMyActivityBinding,ActMyViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.act_my_activity
    }

    override fun initData() {
        super.initData()
    }
}
