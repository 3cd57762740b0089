/*
 * Runs the change-password form. The layout writes the three password fields, and txtChangeCommand
 * swaps the button image between grey and active as they fill. confirmClick checks the fields in
 * order before it sends the change through the repository, and a successful response closes the
 * screen. onDestory clears the form, and onResume reloads the current user into info.
 */
package com.lorririx.app.model.edit_password

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil

class EditPasswordViewModel : ToolbarViewModel() {

    // field holding the current user info
    var info: ObservableField<UserInfo> = ObservableField<UserInfo>().apply { set((repository as Repository).curInfo) }

    var oldPassword = ""
    var newPassword = ""
    var confirmPassword = ""
    /**
     * Holds a drawable resource id, not a flag: it stays grey until all three fields are
     * non-empty.
     */
    var isLogin = ObservableInt(R.mipmap.login_btn_grey)

    /**
     * Ignores the emitted text s and checks the three stored fields instead.
     */
    var txtChangeCommand: BindingCommand<String> = BindingCommand<String>(
        BindingConsumer { s ->
            isLogin.set(
                if (!oldPassword.isEmpty() && !newPassword.isEmpty() && !confirmPassword.isEmpty()) R.mipmap.login_btn else R.mipmap.login_btn_grey
            )
        })

    var confirmClick = BindingCommand<Void?>(
        BindingAction {
            AppUtil.closeKeyboard(ActivityStack.getInstance().currentActivity)
            if (oldPassword.isEmpty()) {
                toast("请输入旧密码")
                return@BindingAction
            }
            if (newPassword.isEmpty()) {
                toast("请输入新密码")
                return@BindingAction
            }
            if (confirmPassword.isEmpty()) {
                toast("请再次输入新密码")
                return@BindingAction
            }
            // Only equality is checked: for example, new "abc" with confirm "abd" stops here with
            // a toast.
            if (confirmPassword != newPassword) {
                toast("新密码不一致,请确认")
                return@BindingAction
            }
            request {
                val responese: Responese<String> = (repository as Repository).password(oldPassword, newPassword,"0")
                // The server's message is shown whether or not the change succeeded.
                toast(responese.message)
                if (responese.isSuccess){
                    finish()
                }
            }
        })

    override fun initData() {
        super.initData()
        setTitleText("修改密码")
    }

    override fun onDestory() {
        // Resets the form and button image so that stale input is not kept.
        super.onDestory()
        oldPassword = ""
        newPassword = ""
        confirmPassword = ""
        isLogin.set(R.mipmap.login_btn_grey)
    }

    override fun onResume() {
        super.onResume()
        info.set((repository as Repository).curInfo)
    }

}
