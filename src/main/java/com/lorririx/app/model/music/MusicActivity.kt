/*
 * Hosts the music home screen by binding its layout to a MusicViewModel.
 */
package com.lorririx.app.model.music

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.MusicActivityBinding

class MusicActivity : BaseActivity<MusicActivityBinding, MusicViewModel>() {
    override fun initLyaoutId(): Int = R.layout.music_activity

}
