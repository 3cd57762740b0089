/*
 * Backs the consent screen's buttons and header. Agreeing stores isFirst as true through SPUtils
 * and finishes the screen. Declining only shows a toast and leaves it open. It also exposes the
 * logo resource and app version and sets the toolbar title.
 */
package com.lorririx.app.model.first

import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.AppUtil
import com.blankj.utilcode.util.SPUtils

class FirstViewModel : ToolbarViewModel() {

    //Logo
    val img = R.mipmap.ic_about_logo
    //版本号
    val version = AppUtil.getVersion(application)
    //用户协议点击事件
    var userAgreementClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            SPUtils.getInstance().put("isFirst",true)
            finish()
        }
    })
    //不同意点击事件
    var disaggressClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            toast("您需要同意后才能使用好奇时间所提供的服务")
        }
    })


    override fun initData() {
        super.initData()
        //设置标题
        setTitleText("关于我们")
    }

}
