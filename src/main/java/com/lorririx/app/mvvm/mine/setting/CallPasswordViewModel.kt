/*
 * Drives a two-step password change: step 0 checks the SMS code, step 1 submits a new password.
 * onResume loads the cached user and builds the masked-number hint, codeChangeCommand recolours
 * the button from the fields of the current step, and nextClick validates and calls the API for
 * that step. A successful verifyCode moves step to 1, and onDestory returns step and all inputs to
 * their start values.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityStack

/**
 * 修改密码
 */
class CallPasswordViewModel : ToolbarViewModel() {

    /**
     * 0 means code entry and 1 means new-password entry; only onDestory sets it back to 0.
     */
    val step = ObservableInt(0); //下一步
    var userInfo = ObservableField<UserInfo>();
    var hintText = ObservableString();//验证码提示
    var code = com.lorririx.module_base.bean.ObservableString()
    var newPassword = com.lorririx.module_base.bean.ObservableString()
    var confirmPassword = com.lorririx.module_base.bean.ObservableString()
    /**
     * Grey while the current step's required fields are empty, login_btn otherwise.
     */
    var buttonImage = ObservableInt(R.mipmap.login_btn_grey)

    var codeChangeCommand: BindingCommand<String?> = BindingCommand({ s ->
        if (step.get() == 0) {
            buttonImage.set(if (TextUtils.isEmpty(code.get())) R.mipmap.login_btn_grey else R.mipmap.login_btn);
        } else {
            buttonImage.set(
                if (TextUtils.isEmpty(newPassword.get()) || TextUtils.isEmpty(
                        confirmPassword.get()
                    )
                ) R.mipmap.login_btn_grey else R.mipmap.login_btn
            );
        }
    })


    var nextClick: BindingCommand<Void?> = BindingCommand({
        if (step.get() == 0) {    //第一步：验证输入验证码
            if (code.get().isNullOrEmpty()) {
                showMessage("请输入验证码");
                return@BindingCommand
            }

            //网络请求
            launch {
                // Uses the mobile of the user cached in onResume together with the typed code.
                apiService.verifyCode(userInfo?.get()?.member?.mobile!!, code.get()!!)
                    .also {
                        showMessage(it.message)
                    if (it.isSuccess) {
                        step.set(1)
                        // Grey again, since step 1 lights the button only once both password
                        // fields are filled.
                        buttonImage.set(R.mipmap.login_btn_grey)
                    }
                }
            }
        } else {  //第二步：提交新密码
            KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)

            if (newPassword.get().isNullOrEmpty()) {
                showMessage("请输入新密码");
                return@BindingCommand
            }
            // Length must be 6 to 20 inclusive: a 5-character password stops here, and a
            // 21-character one stops at the next check.
            if (newPassword.get()!!.length < 6) {
                showMessage("新密码不能少于6位");
                return@BindingCommand
            }

            if (newPassword.get()!!.length > 20) {
                showMessage("新密码不能大于20位");
                return@BindingCommand
            }
            if (confirmPassword.get().isNullOrEmpty()) {
                showMessage("请再次输入新密码");
                return@BindingCommand
            }

            if (confirmPassword.get() != newPassword.get()) {
                showMessage("新密码不一致,请确认");
                return@BindingCommand
            }

            //网络请求
            launch {
                // Only the encrypted new password is sent; on success the screen closes.
                apiService.resetPassword("", CryptoUtils.encryptAes(newPassword.get()), "1")
                    .also {
                    showMessage(it.message);
                    if (it.isSuccess)
                        finish();
                }
            }
        }
    })

    override fun onResume() {
        super.onResume()
        try {
            val userInfo = apiService.cachedUserInfo();
            this.userInfo.set(userInfo);
            // Masks the middle of the mobile: 12345678901 becomes 123****8901. A number shorter
            // than 11 characters throws in substring, the catch only prints the error, and the
            // hint stays unset even though userInfo was already stored.
            hintText.set("请输入 " + userInfo?.member?.mobile?.substring(0, 3) + "****" + userInfo?.member?.mobile?.substring(
                7,
                11
            ) + " 收到的短信验证码");
        } catch (e: Exception) {
            e.printStackTrace();
        }


    }

    override fun initToolbar() {
        super.initToolbar()
        //设置标题
        setTitle("修改密码");
    }

    override fun onDestory() {
        super.onDestory()
        // Resets step, inputs and button so the next use starts again from code entry.
        step.set(0);
        code.set("");
        newPassword.set("");
        confirmPassword.set("");
        buttonImage.set(R.mipmap.login_btn_grey);
    }
}
