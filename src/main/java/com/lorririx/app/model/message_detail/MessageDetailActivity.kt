/*
 * Shows one system message: it reads the MessageBean passed under "message" in the launching
 * intent's extras and hands it to the view model, which loads the full detail.
 */
package com.lorririx.app.model.message_detail

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.databinding.MessageDetailActivityBinding

class MessageDetailActivity : BaseActivity<MessageDetailActivityBinding, MessageDetailViewModel>() {
    override fun initLyaoutId(): Int = R.layout.message_detail_activity

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // With no extras or no "message" entry there is nothing to load, so the screen closes
        // before the view model is called.
        if (bundle == null || !bundle.containsKey("message")) {
            finish()
            return
        }
        viewModel.getDetail(bundle.getSerializable("message") as MessageBean)
    }
}
