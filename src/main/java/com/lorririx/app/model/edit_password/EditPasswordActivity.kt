/*
 * Runs the change-password screen, supplying its layout id to the base activity, which pairs it
 * with EditPasswordViewModel.
 */
package com.lorririx.app.model.edit_password

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.EditPasswordActivityBinding

class EditPasswordActivity : BaseActivity<EditPasswordActivityBinding,EditPasswordViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.edit_password_activity
    }
}
