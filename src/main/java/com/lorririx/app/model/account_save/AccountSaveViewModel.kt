/*
 * Backs the account and security screen by reading the current user from the repository and
 * showing a masked phone number. Bound click commands start EditPhoneActivity,
 * EditPasswordActivity or CallPasswordActivity. Because info is read again on every resume, edits
 * made on those screens show up when the user comes back.
 */
package com.lorririx.app.model.account_save

import androidx.databinding.ObservableField
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.model.call_password.CallPasswordActivity
import com.lorririx.app.model.edit_password.EditPasswordActivity
import com.lorririx.app.model.edit_phone.EditPhoneActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class AccountSaveViewModel : ToolbarViewModel() {

    // Holds the current user info; onResume sets it again
    var info: ObservableField<UserInfo> =
        ObservableField<UserInfo>().apply { set((repository as Repository).curInfo) }
    /**
     * Masked phone text, set only in onResume.
     */
    var mobile = ObservableString()

    override fun initData() {
        super.initData()
        setTitleText("账户与安全")
    }


    /**
     * Expects member.mobile to hold at least 11 characters and keeps characters 0-2 and 7-10, so
     * 12345678901 becomes 123****8901.
     */
    override fun onResume() {
        super.onResume()
        info.set((repository as Repository).curInfo)
        // Mask the middle digits of the phone number
        mobile.set(
            info.get()!!.member.mobile.substring(0, 3) + "****" + info.get()!!.member.mobile.substring(
                7,
                11
            )
        )
    }

    var phoneClick = BindingCommand<Void>(BindingAction {
        startActivity(EditPhoneActivity::class.java)
    })

    var passwordClick = BindingCommand<Void>(BindingAction {
        startActivity(EditPasswordActivity::class.java)
    })

    var callClick = BindingCommand<Void>(BindingAction {
        startActivity(CallPasswordActivity::class.java)
    })

}
