/*
 * Hosts the time-setting screen. Each tap on tv opens a fresh MenuDialog bound to this screen's
 * view model, and the model's dismissDialog event closes whichever dialog was opened last.
 */
package com.lorririx.app.model.time_setting

import androidx.lifecycle.Observer

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.TimeSettingActivityBinding

class TimeSettingActivity:BaseActivity<TimeSettingActivityBinding,TimeSettingViewModel>() {
    var menuDialog : MenuDialog ?= null

    override fun initLyaoutId(): Int {
        viewModel = TimeSettingViewModel()
        return R.layout.time_setting_activity
    }

    override fun initData() {
        super.initData()
        binding.tv.setOnClickListener{
            menuDialog = MenuDialog(this,viewModel!!)
            menuDialog!!.show()
        }
        // menuDialog stays null until the first tap, so this check avoids a crash if the event
        // fires before any dialog exists.
        viewModel.dismissDialog.observe(this, Observer<Void?> { v: Void? ->
            if (menuDialog!= null)
                menuDialog!!.dismiss()
        })

    }
}
