/*
 * Screen that only supplies its layout to BaseActivity and is paired with AudioViewModel.
 */
package com.lorririx.app.model.audio

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AudioActivityBinding

class AudioActivity:BaseActivity<AudioActivityBinding, AudioViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.audio_activity
    }

}
