/*
 * Shows the share dialog full screen and passes an optional "url" extra into a ShareViewModel. It
 * hides the music UI each time it resumes. It also sizes the layout with AutoSize. Screens
 * narrower than 1440 pixels adapt by width and wider ones by height, against a 334 dp design size.
 */
package com.lorririx.app.model.share

import android.os.Build
import android.view.View
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ShareDialogBinding
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.StatusBarUtil
import me.jessyan.autosize.internal.CustomAdapt

class ShareActivity : BaseActivity<ShareDialogBinding, ShareViewModel>(), CustomAdapt {
    override fun initLyaoutId(): Int {
        viewModel = ShareViewModel()
        return R.layout.share_dialog
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.fullScreen(this, true)
        val extras = intent.extras
        // When the extra is missing, url stays empty and ShareViewModel shares the repository's
        // current detail instead of a link.
        if (extras != null && extras.containsKey("url")) {
            viewModel.url = extras.getString("url", "")
        }
    }

    override fun onResume() {
        super.onResume()
        hideMusicUI()
    }

    override fun isBaseOnWidth(): Boolean {
        // Compares raw pixel width from AppUtil. For example, a 1080-pixel-wide screen returns
        // true and so adapts by width.
        return AppUtil.getScreenWidth(this) < 1440
    }

    override fun getSizeInDp(): Float {
        return 334f
    }

    protected fun hideBottomUIMenu() {
        // Two branches by API level: 12–18 writes to the decor view, while 19 and above set the
        // hide-navigation and immersive flags through the window attributes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val v = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            val _window = window
            val params = _window.attributes
            params.systemUiVisibility = uiOptions
            _window.attributes = params
        }
    }
}
