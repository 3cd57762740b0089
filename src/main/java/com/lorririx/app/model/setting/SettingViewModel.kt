/*
 * Backs the settings screen: it holds the signed-in user and the cache size as observable fields,
 * reloaded on each onResume, and exposes the click commands the layout binds to. Actions that need
 * a user check for one first and otherwise open LoginAuthActivity. Logout and the support email go
 * out as SingleLiveData events so the activity can show a dialog, and a confirmed logout comes
 * back through loginOut(). The message switch is sent to the server and copied into the cached
 * user only on success.
 */
package com.lorririx.app.model.setting

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.model.about.AboutActivity
import com.lorririx.app.model.account_save.AccountSaveActivity
import com.lorririx.app.model.address.AddressActivity
import com.lorririx.app.model.feedback.FeedbackActivity
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.utils.CacheUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer

class SettingViewModel : ToolbarViewModel() {
    /**
     * Null means no user is signed in; saveClick and addressClick test this.
     */
    var info : ObservableField<UserInfo?> = ObservableField()
    var loginOut = SingleLiveData<Void?>()
    var cache = ObservableString()
    var showEmail = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.app_name))
    }

    /**
     * If repository.logout() throws, nothing after it in the block runs, so the local session is
     * cleared only once the call returns.
     */
    fun loginOut() {
        request({
            val responese = repository.logout()
            toast(responese.message)
            // Drop the local session and go back to login
            repository.curInfo=null; repository.token=""; repository.exit(); startActivity(
            LoginAuthActivity::class.java)
        })
    }

    /**
     * Reloading here picks up login or cache changes made while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
        cache.set(CacheUtils.getCacheSize(getApplication()))
    }

    var loginOutClick: BindingCommand<Void> = BindingCommand(BindingAction { loginOut.call() })

    var saveClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            if (info.get() == null) {
                toast("未登录，请先登录~")
                startActivity(LoginAuthActivity::class.java)
                return@BindingAction
            }
            startActivity(AccountSaveActivity::class.java)
        }
    )
    var cleanCacheClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            CacheUtils.clearCache(getApplication())
            // The size is read again after clearing so the shown value is what remains.
            cache.set(CacheUtils.getCacheSize(getApplication()))
        }
    )
    var facebackClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            // This tests repository.curInfo rather than info, and it shows no toast before opening
            // login.
            if (repository.curInfo == null) {
                startActivity(LoginAuthActivity::class.java)
                return@BindingAction
            }
            startActivity(FeedbackActivity::class.java)
        }
    )

    var addressClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            if (info.get() == null) {
                toast("未登录，请先登录~")
                startActivity(LoginAuthActivity::class.java)
                return@BindingAction
            }
            startActivity(AddressActivity::class.java)
        }
    )
    var emailClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            showEmail.call()
        }
    )
    var aboutClick: BindingCommand<Void> = BindingCommand(
        BindingAction {
            startActivity(AboutActivity::class.java)
        }
    )

    /**
     * it is the switch's new value. It is written to info's member.receive only if the server
     * reports success and a user is loaded.
     */
    var messageCLick: BindingCommand<Boolean> =
        BindingCommand(BindingConsumer<Boolean> {
            request({
                val responese = repository.message(it)
                if (responese.isSuccess) {
                    if (info.get() != null)
                        info.get()!!.member.receive = it
                }
            })
        })


}
