/*
 * Shows the sign_hint_dialog layout with SignHintViewModel as its view model, both chosen through
 * BaseActivity's type parameters.
 */
package com.lorririx.app.model.sign_hint

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.SignHintDialogBinding

class SignHintActivity : BaseActivity<SignHintDialogBinding, SignHintViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.sign_hint_dialog
    }

    override fun initData() {
        super.initData()
    }
}
