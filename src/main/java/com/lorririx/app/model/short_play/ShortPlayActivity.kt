/*
 * Hosts the full-screen short-video list. It creates its view model, turns off light status-bar
 * mode, and stops all players whenever a row holding a video view leaves the window or the screen
 * pauses. Index jumps posted by the view model through nextCall scroll the list, and back is
 * offered to the player first.
 */
package com.lorririx.app.model.short_play

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ShortPlayActivityBinding
import com.blankj.utilcode.util.BarUtils

class ShortPlayActivity : BaseActivity<ShortPlayActivityBinding, ShortPlayViewModel>() {
    override fun initLyaoutId(): Int {
        viewModel = ShortPlayViewModel()
        return R.layout.short_play_activity
    }

    override fun initData() {
        super.initData()
        //状态栏不使用亮色模式
        BarUtils.setStatusBarLightMode(this, false)

        binding.recycler.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Rows without a video view leave playback untouched.
                val jzVideo = view.findViewById<Jzvd>(R.id.jz_video)
                if (jzVideo != null) {
                    Jzvd.releaseAllVideos()
                }

            }
        })
        // The index comes from the view model's end-row redirect and is applied with
        // scrollToPosition, which jumps without animation.
        viewModel.nextCall.observe(this,
            { integer -> binding.recycler.scrollToPosition(integer) })
    }

    override fun onBackPressed() {
        // When the player consumes the back press, the screen stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
