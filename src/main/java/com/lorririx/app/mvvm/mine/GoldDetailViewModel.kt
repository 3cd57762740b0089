/*
 * Holds toolbar state and member info for the gold detail screen, plus a sign-in command bound
 * from the layout.
 */
package com.lorririx.app.mvvm.mine

import android.app.Activity
import androidx.databinding.ObservableField
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.main.SignInActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityStack

class GoldDetailViewModel : ToolbarViewModel() {

    val memberInfo = ObservableField<UserInfo.MemberBean>()

    val signInCommand = BindingCommand<Void> {
        // The login check runs against whichever activity is on top of the stack.
        val activity: Activity = ActivityStack.getInstance().currentActivity
        // Only open sign-in once the user is logged in
        if (LoginActivity.checkLogin(activity)) {
            startActivity(SignInActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        setTitle("好奇豆明细")
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so member info reflects changes made elsewhere; a null user
        // info sets null.
        val userInfo = baseModel.getUserInfo()
        memberInfo.set(userInfo?.member)
    }
}
