/*
 * Holds the About screen's state: the installed version name, the logo resource, the last
 * VersionBean fetched, and commands that open the user agreement and privacy policy in
 * WebActivity. checkVersion stores the result and notifies the listener only when the response
 * reports success. A failed response leaves versionBean unchanged and calls no listener, so the
 * activity's version tap does nothing.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.VersionBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.mvvm.main.WebActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class AboutViewModel : ToolbarViewModel() {
    var versionName = ""
    val iconRes = R.mipmap.ic_about_logo
    var versionBean: VersionBean? = null
    val agreementCommand: Command<Void?> = Command { openUserAgreement() }
    val privacyCommand: Command<Void?> = Command { openPrivacyPolicy() }

    override fun initData() {
        super.initData()
        setTitle("关于我们")
    }

    fun openPrivacyPolicy() {
        WebActivity.startWebActivity(
            ActivityStack.getInstance().currentActivity,
            "用户隐私协议",
            AppConfig.privacyPolicyUrl
        )
    }

    fun openUserAgreement() {
        WebActivity.startWebActivity(
            ActivityStack.getInstance().currentActivity,
            "用户服务使用协议",
            AppConfig.userAgreementUrl
        )
    }

    //检查是否升级
    fun checkVersion(onResultListener: ResultCallback<VersionBean>?) {
        request {
            val data = baseModel.getVersion()
            if (data.isSuccess) {
                versionBean = data.result
                onResultListener?.onResult(data.result)
            }
        }
    }
}
