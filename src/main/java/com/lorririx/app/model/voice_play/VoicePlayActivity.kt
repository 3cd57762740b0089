/*
 * Runs the voice player screen, a two-page ViewPager with a song page and a lyrics page, both
 * bound to one VoicePlayViewModel. initData connects LiveData observers. menuCall opens or closes
 * a MenuDialog. anim starts or clears an endless spin of the song page's ivFlat image. pageShow
 * moves the pager. A swipe writes its position back into pageShow and page, so swipes and
 * view-model requests pass through the same pageShow observer.
 */
package com.lorririx.app.model.voice_play

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.VoicePlayActivityBinding
import com.lorririx.app.databinding.VoicePlayItemLyricsBinding
import com.lorririx.app.databinding.VoicePlayItemSongBinding
import com.lorririx.module_base.adapter.ViewListPagerAdapter
import com.lorririx.module_base.utils.LogUtil

class VoicePlayActivity : BaseActivity<VoicePlayActivityBinding, VoicePlayViewModel>() {
    var menuDialog: MenuDialog? = null

    override fun initLyaoutId(): Int {
        // The view model is created here, so the viewModel!! calls in initData depend on this
        // method running before initData.
        viewModel = VoicePlayViewModel()
        return R.layout.voice_play_activity
    }

    override fun initData() {
        super.initData()
        val viewItem: VoicePlayItemSongBinding = DataBindingUtil.inflate(layoutInflater, R.layout.voice_play_item_song, null, false)
        val viewLyrics: VoicePlayItemLyricsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.voice_play_item_lyrics, null, false)
        val views = ArrayList<View>()
        views.add(viewItem.root)
        views.add(viewLyrics.root)

        viewItem.viewModel = viewModel
        viewLyrics.viewModel = viewModel

        viewModel!!.menuCall.observe(this) {
            if (it) {
                // A new dialog is built on every true value, so the item list reflects the queue
                // at that moment. The previous reference is simply replaced.
                menuDialog = MenuDialog(this, viewModel!!)
                menuDialog!!.show()
            } else {
                // A false value that arrives before any dialog was opened does nothing.
                if (menuDialog != null)
                    menuDialog!!.dismiss()
            }
        }
        viewModel!!.anim.observe(this) {
            if (it) {
                // Half the layout width is used as both pivot coordinates. For a width of 300 the
                // pivot is (150, 150), the centre of a square image.
                val width = viewItem.ivFlat.layoutParams.width / 2f
                val rotateAnimation = RotateAnimation(0f, 360f, width, width)
                // One full turn every 10 seconds at constant speed, repeating forever until
                // clearAnimation runs.
                rotateAnimation.duration = 10000
                rotateAnimation.fillAfter = true
                rotateAnimation.repeatMode = Animation.RESTART
                rotateAnimation.interpolator = LinearInterpolator()
                rotateAnimation.repeatCount = Animation.INFINITE
                viewItem.ivFlat.animation = rotateAnimation
                viewItem.ivFlat.startAnimation(rotateAnimation)
            } else {
                viewItem.ivFlat.clearAnimation()
                dismissMusic()
            }
        }
        viewLyrics.tvLyrics.movementMethod = ScrollingMovementMethod.getInstance()
        // Keeps both pages alive, so neither page is rebuilt when the user swipes between them.
        binding!!.viewpager.offscreenPageLimit = 2
        binding!!.viewpager.adapter = ViewListPagerAdapter(views)
        binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Setting pageShow re-enters its observer below. That observer calls
                // setCurrentItem on the page that is already selected.
                viewModel!!.pageShow.value = position
                viewModel!!.page.set(position)
                LogUtil.error("VoicePlayActivity", "onPageSelected 97\t: $position")
            }

        })
        viewModel!!.pageShow.observe(this, {
            if (it == 1) {
                LogUtil.error("VoicePlayActivity","initData 112\t: " + viewModel!!.audio.get()!!.lyrics)
                // Before the lyrics page is shown, empty lyrics are replaced in place with
                // placeholder text. A null audio value throws here.
                if (TextUtils.isEmpty(viewModel!!.audio.get()!!.lyrics)) viewModel!!.audio.get()!!.lyrics = "暂无歌词"
            }
            binding!!.viewpager.setCurrentItem(it, true)
        })
    }

    override fun onResume() {
        super.onResume()
        dismissMusic()
    }

}
