/*
 * Runs the edit-address screen: it supplies its layout and, each time the view model's delShow
 * event fires, shows a confirmation dialog whose confirm item dismisses the dialog and finishes
 * the activity.
 */
package com.lorririx.app.model.edit_address

import androidx.lifecycle.Observer

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.EditAddressActivityBinding
import com.lorririx.module_base.view.SDialog

class EditAddressActivity : BaseActivity<EditAddressActivityBinding, EditAddressViewModel>() {

    override fun initData() {
        super.initData()
        // Observing with this activity as owner ties the subscription to this screen's lifecycle.
        viewModel.delShow.observe(this,
            Observer<Void?> {
                SDialog.Builder(this)
                    .setTitle("是否确认删除该地址")
                    .setCancel("取消")
                    .addItem("确认")
                    .setItemListener { dialog, item ->
                        dialog.dismiss()
                        finish()
                    }.create().show()
            })
    }

    override fun initLyaoutId(): Int {
        return R.layout.edit_address_activity
    }
}
