/*
 * Supplies the about screen with its logo resource, the app version and the title. It also holds
 * two click commands, each of which opens WebActivity with a display name and a page URL passed as
 * Bundle extras.
 */
package com.lorririx.app.model.about

import android.content.Intent
import android.os.Bundle

import com.lorririx.app.R
import com.lorririx.app.model.web.WebActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.AppUtil

class AboutViewModel : ToolbarViewModel() {
    val img = R.mipmap.ic_about_logo
    /**
     * Read once, when the view model is constructed, from the application context.
     */
    val version = AppUtil.getVersion(getApplication())

    override fun initData() {
        super.initData()

        setTitleText("关于我们")
    }

    /**
     * 用户协议
     */
    var userAgreementClick = BindingCommand(object : BindingAction {
        override fun call() {
            // The extras use the keys "name" and "url", and WebActivity has to read these same
            // keys for the page to load.
            val bundle = Bundle();
            bundle.putString("name", "用户服务使用协议");
            bundle.putString("url", "https://www.sample-host.example/wap/agreement.html")
            val intent = Intent(getApplication(), WebActivity::class.java)
            intent.putExtras(bundle);
            startActivity(intent)
        }
    })

    /**
     * 隐私协议
     */
    var privateClick = BindingCommand(object : BindingAction {
        override fun call() {
            // Built the same way as userAgreementClick, with only the name and URL values changed.
            val bundle = Bundle();
            bundle.putString("name", "用户隐私协议");
            bundle.putString("url", "https://www.sample-host.example/wap/privacy.html")
            val intent = Intent(getApplication(), WebActivity::class.java)
            intent.putExtras(bundle);
            startActivity(intent)
        }
    })
}
