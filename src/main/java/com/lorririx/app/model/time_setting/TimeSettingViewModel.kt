/*
 * Holds the play-time limit screen state: the current user info, the chosen limit in minutes and a
 * password. MenuDialog writes playTimeLimit and fires dismissDialog, while nextClick sends the
 * limit and password to the repository and closes the screen when the reply succeeds.
 */
package com.lorririx.app.model.time_setting

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil

class TimeSettingViewModel:ToolbarViewModel() {

    var info : ObservableField<UserInfo> = ObservableField<UserInfo>().apply { set(repository.curInfo) }
    var time = ObservableString()
    var password : String = ""
    var dismissDialog = SingleLiveData<Void?>()
    var isLogin = ObservableInt(R.mipmap.login_btn)
    /**
     * The typed text argument is not read; the button image depends only on whether password is
     * empty.
     */
    var txtChangeCommand: BindingCommand<String> = BindingCommand(object : BindingConsumer<String?> {
        override fun call(t: String?) {
            isLogin.set(if (!TextUtils.isEmpty(password)) R.mipmap.login_btn else R.mipmap.login_btn_grey)
        }
    })
    /**
     * Seeded from the stored member limit, so repository.curInfo must be non-null when the model
     * is built or the !! throws.
     */
    var playTimeLimit : ObservableInt = ObservableInt(repository.curInfo!!.member.playTimeLimit)
    var isShowEdit = ObservableInt(View.GONE)

    var nextClick: BindingCommand<Void?> = BindingCommand(BindingAction {
        AppUtil.closeKeyboard(ActivityStack.getInstance().currentActivity)
        request {
            // The limit is sent as its decimal string, so 30 becomes "30". The reply message is
            // toasted whether or not the call succeeds.
            val responese = repository.playTime(playTimeLimit.get().toString(),password)
            toast(responese.message)
            if (responese.isSuccess){
                finish()
            }
        }
    })

    override fun initData() {
        super.initData()
        setTitleText("时长设置")
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume, so info reflects any change to repository.curInfo made while
        // the screen was hidden.
        info.set(repository.curInfo)
    }

    override fun onDestory() {
        super.onDestory()
        password = ""
    }
}
