/*
 * Holds the phone-change form and binds the new number. phoneChangeCommand switches the button
 * image between grey and active depending on whether both phone and verifyCode are filled.
 * confirmClick checks the inputs, calls bindPhone, and on success moves the push alias to the new
 * number, updates both the displayed and the stored user info, and closes the page. onCreate
 * resets the form, and onResume reloads userInfo, which confirmClick later dereferences.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class EditPhoneViewModel : ToolbarViewModel() {

    var userInfo = ObservableField<UserInfo>()

    /**
     * 手机号码
     */
    var phone = ""

    /**
     * 验证码
     */
    var verifyCode = ""

    /**
     * 按钮图片
     */
    var btnImageRes = ObservableInt(R.mipmap.login_btn_grey)


    /**
     * The passed string is ignored. The command reads the phone and verifyCode fields, so the
     * image reflects whatever those fields hold at call time.
     */
    val phoneChangeCommand = Command<String> {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
            btnImageRes.set(R.mipmap.login_btn_grey)
        } else btnImageRes.set(R.mipmap.login_btn)
    }

    val confirmClick = Command<Void> {
        KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)
        // The keyboard is hidden before the click-throttle check, so even a dropped click closes
        // it.
        if (!ClickTimer.isClickAfter500()) return@Command
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return@Command
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showToast("手机号码输入不正确")
            return@Command
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码")
            return@Command
        }

        showProgress()
        request {
            val result = baseModel.bindPhone(phone, verifyCode)
            dismissProgress()
            showToast(result.message)
            if (result.isSuccess) {
                JPushHelper.deleteDefaultAlias(getApplication())
                // The new alias is set 10 ms later, after the deletion of the default alias has
                // been issued.
                postDelayed({
                    JPushHelper.setPhoneAlias(getApplication(), phone)
                },10)
                // userInfo is filled in onResume, and the !! expects it to hold a value by the
                // time of a successful bind.
                userInfo.get()!!.member.setMobile(phone)
                baseModel.getUserInfo()?.apply {
                    member.setMobile(phone)
                    baseModel.saveUserInfo(this)
                }

                // setMobile mutates a nested object, which ObservableField does not notice on its
                // own, so observers are notified here explicitly.
                userInfo.get()!!.notifyChange()

                // Closes the page at 20 ms, after the 10 ms alias update has been scheduled.
                postDelayed({
                    finishPage()
                }, 20)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle("修改手机号码")
    }

    override fun onCreate() {
        super.onCreate()
        phone = ""
        verifyCode = ""
        btnImageRes.set(R.mipmap.login_btn_grey)
    }

    override fun onResume() {
        super.onResume()
        userInfo.set(baseModel.getUserInfo())
    }

}
