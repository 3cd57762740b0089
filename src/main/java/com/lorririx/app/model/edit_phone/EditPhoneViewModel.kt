/*
 * Holds the form state for changing the phone number: a phone string and a code string. An image
 * resource shows the confirm button grey until both strings are non-empty. Confirm checks both
 * fields, submits them through the repository and toasts the server message. On success it writes
 * the new number into the cached user info, notifies observers and closes the screen. onCreate
 * clears the form, and each resume reloads the user info from the repository.
 */
package com.lorririx.app.model.edit_phone

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil

class EditPhoneViewModel : ToolbarViewModel() {

    // Holds the current user info (null when signed out)
    var info: ObservableField<UserInfo> = ObservableField<UserInfo>().apply { set(repository.curInfo) }
    var phone: String = ""
    var code: String = ""
    var isLogin: ObservableInt = ObservableInt(R.mipmap.login_btn_grey)

    override fun initData() {
        super.initData()
        setTitleText("修改手机号码")
    }

    override fun onCreate() {
        super.onCreate()
        phone = ""
        code = ""
        isLogin.set(R.mipmap.login_btn_grey)
    }

    var txtChangeCommand: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(str: String) {
            // Ignores str and reads the phone and code fields instead. For example, a phone with
            // an empty code keeps the grey image.
            isLogin.set(if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) R.mipmap.login_btn_grey else R.mipmap.login_btn)
        }
    })

    var confirmClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            AppUtil.closeKeyboard(ActivityStack.getInstance().currentActivity)

            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码")
                return
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码")
                return
            }

            request {
                val responese = repository.mobile(phone, code)
                toast(responese.message)
                if (responese.isSuccess) {
                    // The non-null assertion throws if info holds null, such as when curInfo was
                    // null at the last resume.
                    info.get()!!.member.mobile = phone
                    info.get()!!.notifyChange()
                    finish()
                }
            }
        }
    })

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
    }
}
