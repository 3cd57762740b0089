/*
 * Plays one video in a portrait SuperPlayer view. start() packs a title and a relative path into
 * the intent. onViewReady reads them, prefixes the path with the storage base URL, and starts
 * playback with a fixed app id while keeping the screen on. Playback pauses and resumes with the
 * activity lifecycle and around the lock-time dialog. The player is released on destroy, and the
 * back callback finishes the activity.
 */
package com.lorririx.app.mvvm.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.VideoPorBinding
import com.lorririx.app.sdk.SuperVideoPlayerPortraitView2
import com.lorririx.inquistive.R
import com.tencent.liteav.demo.superplayer.SuperPlayerModel

/**
 * @desc 视频播放
 */

class VideoPorActivity : BaseActivity<VideoPorBinding, VideoPorViewModel>() {

    /**
     * Both fields are filled from the intent extras in onViewReady and stay null when there are no
     * extras.
     */
    var videoTitle: String? = null
    var playUrl: String? = null


    override fun onViewReady() {
        super.onViewReady()
        //设置亮屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val bundle = intent.extras
        if (bundle != null) {
            playUrl = bundle.getString("path", "")
            videoTitle = bundle.getString("title", "")
            // A missing path falls back to the empty default, so the URL becomes the bare storage
            // base URL.
            playUrl = AppConfig.storageBaseUrl + playUrl
        }

        var model = SuperPlayerModel()
        model.appId = 1500002462
        // A missing or empty title is replaced by the back string resource.
        if (videoTitle.isNullOrEmpty()) {
            model.title = getString(R.string.back)
        } else {
            model.title = videoTitle
        }

        model.url = playUrl
        binding.cloudVideoView.play(model)
        binding.cloudVideoView.setPlayerViewCallback(object :
            SuperVideoPlayerPortraitView2.PlayerViewCallback {

            override fun onPlayEnd() {

            }

            override fun onBack() {
                finish()
            }
        })
    }


    companion object {

        /**
         * 启动播放
         */
        fun start(
            context: Context,
            title: String,
            path: String
        ) {
            LogUtils.e("path = $path")
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("path", path)
            val intent = Intent(context, VideoPorActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }


    override fun getLayoutId(): Int {
        viewModel = VideoPorViewModel()
        return R.layout.activity_video_por
    }


    override fun onDestroy() {
        binding.cloudVideoView.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.cloudVideoView.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        binding.cloudVideoView.resumePlay()
    }

    override fun onLockTimeDialogAfter() {
        super.onLockTimeDialogAfter()
        binding.cloudVideoView.resumePlay()
    }

    override fun onLockTimeDialogBefore() {
        super.onLockTimeDialogBefore()
        binding.cloudVideoView.pausePlay()
    }
}
