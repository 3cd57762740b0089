/*
 * Shows the settings screen and turns the view model's one-shot events into dialogs. initData
 * subscribes to loginOut and showEmail, which the view model fires from its click commands. Only
 * the logout dialog's confirm button calls back into the view model, and its loginOut() does the
 * actual logout.
 */
package com.lorririx.app.model.setting

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.SettingActivityBinding
import com.lorririx.app.utils.DialogUtil
import com.lorririx.module_base.view.SDialog

class SettingActivity : BaseActivity<SettingActivityBinding, SettingViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.setting_activity
    }

    override fun initData() {
        super.initData()
        // This only asks for confirmation. viewModel.loginOut() runs from the confirm button's
        // listener, not from this event.
        viewModel.loginOut.observe(this, Observer { message: Void? ->
            DialogUtil.showSimple(
                this,
                "提示",
                "是否退出登录",
                "确认",
                "取消",
                View.OnClickListener { viewModel.loginOut() }).show()
        })
        // The address view is built anew on each event and inserted into an SDialog that has one
        // item and a cancel option.
        viewModel.showEmail.observe(this, Observer { message: Void? ->
            val textView = TextView(this)
            textView.setText("support@contact.example")
            textView.gravity = Gravity.CENTER
            // MATCH_PARENT and WRAP_CONTENT, so the address spans the dialog width
            // and can be centred.
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.setTextColor(resources.getColor(R.color.txtSelect))
            SDialog.Builder(this)
                .setTitle("客服邮箱")
                .setInsetContent(textView)
                .addItem("确定")
                .setItemListener(ItemDismissListener)
                .setCancel("取消")
                .create().show()
        })
    }

    /**
     * pos is ignored, so the single item just closes the dialog. As an object it holds no state
     * and is shared by every dialog that uses it.
     */
    private object ItemDismissListener : SDialog.OnItemClickListener {
        override fun itemClick(dialog: SDialog, pos: Int) {
            dialog.dismiss()
        }
    }
}
