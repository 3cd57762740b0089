/*
 * Hosts the message list screen, inflating message_activity and pairing it with MessageViewModel
 * through BaseActivity's type arguments.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ActivityMessageBinding
import com.lorririx.inquistive.R

class MessageActivity : BaseActivity<ActivityMessageBinding, MessageViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.message_activity
    }
}
