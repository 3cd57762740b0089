/*
 * Shows one system message: it assigns its own MessageDetailViewModel, then passes the MessageBean
 * from the "message" intent extra to loadDetail.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.databinding.ActivityMessageDetailBinding
import com.lorririx.inquistive.R

class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding, MessageDetailViewModel>() {
    override fun getLayoutId(): Int {
        viewModel = MessageDetailViewModel()
        return R.layout.message_detail_activity
    }

    override fun initData() {
        super.initData()
        // Without extras or a "message" entry, nothing is loaded.
        intent.extras?.let {
            it.getSerializable("message")?.let {
                viewModel.loadDetail(it as MessageBean)
            }
        }
    }
}
