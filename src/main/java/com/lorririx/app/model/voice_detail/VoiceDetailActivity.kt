/*
 * Voice detail screen that shows or hides a music dialog as the view model's anim value changes.
 */
package com.lorririx.app.model.voice_detail

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.VoiceDetailActivityBinding
import com.lorririx.module_base.utils.LogUtil

class VoiceDetailActivity : BaseActivity<VoiceDetailActivityBinding, VoiceDetailViewModel>() {
    override fun initLyaoutId(): Int {
        // The view model is set here, so it exists before initData observes it.
        viewModel = VoiceDetailViewModel()
        return R.layout.voice_detail_activity
    }

    override fun initData() {
        super.initData()
        // True shows the music dialog and logs its disc width, while false clears the page disc's
        // animation and closes the dialog.
        viewModel!!.anim.observe(this, Observer {
            //播放动画
            if (it) {
                showMusic()
                val flat: ImageView = mMusicDialog.ivFlat
                LogUtil.error("VoiceDetailActivity", "onResume 76\t: ${flat.width}")
            } else {
                binding!!.ivFlat.clearAnimation();
                dismissMusic()
            }

        })
    }


}
