/*
 * Backs the account and security screen. It sets the title and exposes commands that open the
 * edit-phone, modify-password and account-cancellation screens. On every resume, phone is set to
 * baseModel.maskedMobile, but only when the user info, its member and a non-empty mobile all
 * exist. Otherwise the previous value stays.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.Command

class AccountSaveViewModel : ToolbarViewModel() {

    val editPhoneCommand: Command<Void?> = Command { openEditPhone() }

    val modifyPasswordCommand = Command<Void?> { openModifyPassword() }

    val cancelAccountCommand: Command<Void?> = Command { openCancelAccount() }

    val phone: ObservableString = ObservableString()

    override fun initData() {
        super.initData()
        setTitle("账户与安全")
    }

    override fun onResume() {
        super.onResume()
        val userInfo = baseModel.userInfo
        if (userInfo != null) {
            if (userInfo.member != null) {
                if (!userInfo.member.mobile.isNullOrEmpty()) {
                    phone.set(baseModel.maskedMobile)
                }
            }
        }
    }

    fun openModifyPassword() {
        startActivity(ModifyPasswordActivity::class.java)
    }

    fun openCancelAccount() {
        startActivity(CancellationAccountActivity::class.java)
    }

    fun openEditPhone() {
        startActivity(EditPhoneActivity::class.java)
    }
}
