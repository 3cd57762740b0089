/*
 * Plays a list of cartoon episodes in a Jzvd video player, driven by events that the activity
 * observes on CartoonPlayViewModel. When playPath fires, the player is loaded from the view
 * model's data source, started, and its texture view gets rounded corners. When nextCall fires
 * after playback has completed or failed, the current episode is found by name in mDatas and the
 * following one is played. The lifecycle callbacks pause, resume and release the shared Jzvd
 * player, and AutoSize scales the layout to a height of 334dp.
 */
package com.lorririx.app.model.cartoon_play

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CartoonPlayActivityBinding
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.StatusBarUtil
import me.jessyan.autosize.internal.CustomAdapt

class CartoonPlayActivity : BaseActivity<CartoonPlayActivityBinding, CartoonPlayViewModel>(),
    CustomAdapt {

    var isFullScreen = false

    override fun initLyaoutId(): Int {
        viewModel = CartoonPlayViewModel()
        return R.layout.cartoon_play_activity
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.fullScreen(this, true)
        viewModel.playPath.observe(this) {
            binding.jzVideo.setUp(
                viewModel.jzDataSource.get(), 0
            )
            // Clicking the start button starts playback at once instead of waiting for the user to
            // tap it.
            binding.jzVideo.startButton.performClick()
            // If the shared texture view is not available yet, the exception is only printed and
            // the video plays without rounded corners.
            try {
                // 设置圆角列表
                JZMediaManager.textureView
                    .setOutlineProvider(TextureVideoViewOutlineProvider(30F))
                //默认是关闭无法使用
                JZMediaManager.textureView.setClipToOutline(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Keeps the view model's playIndex in step with the URL index the player is actually on.
        viewModel.notifyItem.observe(this){
            viewModel.playIndex.set(binding.jzVideo.jzDataSource.currentUrlIndex)
        }
        viewModel.nextCall.observe(this){
            LogUtil.error(
                CartoonPlayActivity::class.java.simpleName,
                "initData 59\t: " + binding.jzVideo.currentState
            )
            // 6 = auto complete, 7 = error: move on to the next item
            if (binding.jzVideo.currentState == 6 || binding.jzVideo.currentState == 7){
                // With no episode list there is nothing to advance to, so the event is ignored.
                if (viewModel.mDatas.get() ==null)return@observe
                // Linear search by name. With 3 items and the current name at index 1, playIndex
                // becomes 2 and item 2 plays. At index 2, the last item, the loop ends and nothing
                // plays.
                for (i in 0 until viewModel.mDatas.get()!!.size){
                    if (viewModel.mDatas.get()!![i].detail.name == viewModel.name.get()){
                        if (i < viewModel.mDatas.get()!!.size-1){
                            viewModel.playIndex.set(i + 1)
                            // The repository detail is updated before play, so both hold the same
                            // episode.
                            viewModel.repository.setDetail(viewModel.mDatas.get()!![i+1].detail)
                            viewModel.play(viewModel.mDatas.get()!![i + 1].detail)
                            return@observe
                        }
                    }
                }
            }
        }
        // The cast throws if the recycler is not using a LinearLayoutManager.
        binding.recycler.layoutManager.run {
            (this as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
        }
    }

     /**
      * Clips the view to a rounded rectangle whose corner radius, mRadius, is in pixels.
      */
     class TextureVideoViewOutlineProvider(private val mRadius: Float) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // 创建矩形
            val rect = Rect()
            rect.set(0, 0, view.width, view.height)
            // The view's own size, at the origin: a 1080x608 view gives a 1080x608 outline, partly
            // scrolled off or not.
            val selfRect = Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0)
            // 设置Outline
            outline.setRoundRect(selfRect, mRadius)
        }

    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player itself handled the back press, for example
        // to leave full screen.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any exception from pausing is ignored.
            JZMediaManager.pause() // 应用退到后台,暂停播放
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the playback that onPause paused.
        JzvdStd.goOnPlayOnResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so none keeps playing after the screen is gone.
        Jzvd.releaseAllVideos()
    }

    /**
     * The AutoSize design size. Because isBaseOnWidth returns false, it is measured against the
     * screen height.
     */
    override fun getSizeInDp(): Float {
        return 334f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


}
