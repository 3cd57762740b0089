/*
 * Screen for the voice home page, bound to VoiceViewModel through BaseActivity's generic types.
 */
package com.lorririx.app.model.voice

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.VoiceActivityBinding

class VoiceActivity : BaseActivity<VoiceActivityBinding, VoiceViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.voice_activity
    }

}
