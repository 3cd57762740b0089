/*
 * Hosts the password login screen and, on tablets, rebuilds its layout around a background image
 * scaled to the screen width. onViewReady reads the restart flag from the launching intent and
 * copies it into the view model, which uses it to decide where a successful login goes. The
 * companion starters pause music and, when restarting, clear the task before opening this screen.
 * When that flag is set, a back press opens the main screen instead of returning to the previous
 * one.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.PasswordLoginBinding
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class PasswordLoginActivity : BaseActivity<PasswordLoginBinding, PasswordLoginViewModel>() {
    /**
     * True only when the launcher passed isReStartMainActivity; the task was then cleared, so
     * onBackPressed has to open MainActivity itself.
     */
    var restartMainActivity = false
    var itemPosition = 0
    val serverUrls = arrayOf<String?>(
        "https://prod-api.example/",
        "http://203.0.113.10:7089/",
        "http://10.99.29.213/",
        "https://test-api.example/uat/",
        "https://test-api.example/sit/",
        "http://10.99.29.203:7089/",
        "https://temp-api.example/"
    )

    override fun onViewReady() {
        super.onViewReady()
        val extras = intent.extras
        if (extras != null) {
            restartMainActivity = extras.getBoolean("isReStartMainActivity", false)
            viewModel.restartMain = restartMainActivity
        }
        if (AppContext.isTablet(this)) {
            val bitmap: Bitmap = ImageUtils.getBitmap(R.mipmap.login_bg)
            val width = bitmap.width
            val height = bitmap.height
            val screenWidth: Int = ScreenUtils.getScreenWidth()
            // Keeps the image's aspect ratio at full screen width; e.g. a 750x500 image on a
            // 1500-pixel screen gives 1500 * 500 / 750 = 1000, with integer division truncating
            // any remainder.
            val newHeight = screenWidth * height / width
            LogUtils.e("width=" + width + "; height=" + height + "; screenWidth=" + screenWidth + "; newHeight=" + newHeight)
            val ivBg = binding!!.ivBg;
            var viewParams = ivBg.layoutParams
            viewParams.width = screenWidth
            viewParams.height = newHeight
            ivBg.layoutParams = viewParams
            // Both axes use the same factor, so the resized bitmap matches viewParams. For example,
            // 1500 / 750 = 2.0 gives 1500x1000.
            val scaleWidth = screenWidth.toFloat() / width
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleWidth)
            val resizeBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            ivBg.setImageBitmap(resizeBitmap)
            // The login panel takes 67% of the screen width, e.g. (1500 * 0.67).toInt() = 1005 px,
            // and wraps its content height.
            val loginPanelWidth = (ScreenUtils.getScreenWidth() * 0.67).toInt()
            viewParams = binding!!.contentLayout.layoutParams as RelativeLayout.LayoutParams
            viewParams.width = loginPanelWidth
            viewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding!!.contentLayout.layoutParams = viewParams
            var params = binding!!.loginBgLayout.layoutParams as RelativeLayout.LayoutParams
            // The login background starts exactly where the scaled image ends, newHeight pixels
            // from the top.
            params.setMargins(0, newHeight, 0, 0)
            binding!!.loginBgLayout.layoutParams = params

            params = binding!!.ivUserImg.layoutParams as RelativeLayout.LayoutParams
            // The user image sits SizeUtils.dp2px(40f) above the image's bottom edge, so the two overlap.
            params.setMargins(0, newHeight - SizeUtils.dp2px(40f), 0, 0)
            binding!!.ivUserImg.layoutParams = params

            params = binding!!.firstTextView.layoutParams as RelativeLayout.LayoutParams
            // Places the text view dp2px(210f) minus dp2px(30f) below the image's bottom edge.
            params.setMargins(0, newHeight + SizeUtils.dp2px(210f) - SizeUtils.dp2px(30f), 0, 0)
            binding!!.firstTextView.layoutParams = params
        }
        binding!!.ivUserImg.setOnClickListener { onViewClicked(it) }
    }

    override fun getLayoutId(): Int {
        // Assigns viewModel as a side effect of supplying the layout id; onViewReady later writes
        // restartMain into this same instance.
        viewModel = PasswordLoginViewModel()
        return R.layout.activity_password_login
    }

    private fun onViewClicked(v: View?) {
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, isReStartMainActivity: Boolean) = startLoginPasswordActivity(activity, isReStartMainActivity)

        @JvmStatic
        fun startLoginPasswordActivity(activity: Activity, isReStartMainActivity: Boolean) {
            // Music is paused before the login screen opens, on both branches below.
            MusicService.pauseMusic(activity, true)
            val intent = Intent(activity, PasswordLoginActivity::class.java)
            if (isReStartMainActivity) {
                // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so this
                // screen becomes the only one, and the extra tells it to rebuild MainActivity on
                // back or after login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val bundle = Bundle()
                bundle.putBoolean("isReStartMainActivity", isReStartMainActivity)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // Passing 0, 0 turns off the transition animation for the restart.
                activity.overridePendingTransition(0, 0)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Returning true asks the base activity to hide its music UI on this screen.
     */
    override fun shouldHideMusicUi(): Boolean {
        return true
    }


    override fun onBackPressed() {
        if (restartMainActivity) {
            // With the task cleared there is nothing to go back to, so MainActivity is started
            // with "home" and this screen finishes.
            MainActivity.start(this, "home")
            finish()
        } else {
            super.onBackPressed()
        }
    }





}
