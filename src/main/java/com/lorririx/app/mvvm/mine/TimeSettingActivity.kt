/*
 * Shows the play time limit screen. Tapping anywhere on the root layout opens TimeSettingDialog,
 * seeded with the view model's current limit. A value passed back through onClickView is written
 * into playTimeLimit.
 */
package com.lorririx.app.mvvm.mine

import android.view.View
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.TimeSettingBinding
import com.lorririx.app.dialog.TimeSettingDialog
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class TimeSettingActivity : BaseActivity<TimeSettingBinding, TimeSettingViewModel>(),
    OnViewClickListener<Int?> {
    override fun onViewReady() {
        super.onViewReady()
        binding.rootLayout.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {
                val timeSettingDialogFragment: TimeSettingDialog =
                    TimeSettingDialog.newInstance(viewModel.playTimeLimit.get())
                timeSettingDialogFragment
                    .show(supportFragmentManager.beginTransaction(), TimeSettingDialog.TAG)
            }
        })
    }

    override fun getLayoutId(): Int {
        viewModel = TimeSettingViewModel()
        return R.layout.time_setting_activity
    }

    /**
     * A null value is ignored, so the limit keeps whatever it held before.
     */
    override fun onClickView(v: View, data: Int?) {
        if (data != null) {
            viewModel.playTimeLimit.set(data)
        }
    }
}
