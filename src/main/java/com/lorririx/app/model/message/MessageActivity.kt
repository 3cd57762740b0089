/*
 * Message screen shell that only names its layout; the generics pair it with MessageViewModel.
 */
package com.lorririx.app.model.message

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.MessageActivityBinding

class MessageActivity : BaseActivity<MessageActivityBinding, MessageViewModel>() {

    override fun initLyaoutId(): Int {
        return R.layout.message_activity
    }
}
