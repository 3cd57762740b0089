/*
 * Full-screen reading screen. The view model is created when the layout id is supplied. initData
 * hides the system bars, pads the root layout, and subscribes callbacks to the view model's
 * observables. It then asks the view model for data and waits for pageShow before attaching a
 * touch handler to the flip view. Touching the book hides the progress indicator, and the back key
 * pauses playback before normal back handling runs.
 */
package com.lorririx.app.model.draw_read

import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.DrawReadActivityBinding
import com.lorririx.app.view.flipbook2.page.PageView
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.StatusBarUtil
import me.jessyan.autosize.internal.CustomAdapt

class DrawReadActivity: BaseActivity<DrawReadActivityBinding, DrawReadViewModel>(), CustomAdapt {

    val callback2: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        }
    }
    val callback3: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        }
    }

    override fun initLyaoutId(): Int {
        // The view model is assigned here as a side effect of supplying the layout id.
        viewModel = DrawReadViewModel()
        return R.layout.draw_read_activity
    }

    override fun initData() {
        super.initData()
        LogUtil.error(TAG, "initData 52\t: ${AppUtil.getScreenWidth(this)}\t${AppUtil.getScreenHeight(this)}")
        StatusBarUtil.fullScreen(this, true)
        hideBottomUIMenu()
        val navigationBarHeight = AppUtil.getNavigationBarHeight(this)
        LogUtil.error(TAG, "initData 62\t: $navigationBarHeight")
        LogUtil.error(TAG, "initData 62\t: ${AppUtil.getStatusBarHeight(this)}")
        // Only the right edge is padded, by the navigation bar's height, so the content clears a
        // bar that sits to the right.
        binding.lay.setPadding(0, 0, navigationBarHeight, 0)
        viewModel?.current?.addOnPropertyChangedCallback(callback2)
        viewModel?.progressVisble?.addOnPropertyChangedCallback(callback3)
        viewModel?.requestData()
        // This runs on every pageShow emission and sets the flip view's touch listener again each
        // time.
        viewModel?.pageShow?.observe(this, Observer {
            binding.flip.setTouchListener(object: PageView.TouchListener{
                override fun center() {

                }

                override fun prePage() {
                }

                override fun nextPage() {
                }

                override fun cancel() {
                }

                // Any touch on the book hides the progress view and cancels the view model's
                // pending delay, and the touch is reported as consumed.
                override fun onTouch(): Boolean {
                    viewModel?.progressVisble?.set(View.GONE)
                    viewModel?.cancelDelay()
                    return true
                }
            })

        })
    }

    override fun onResume() {
        super.onResume()
        hideMusicUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching callback2 keeps the current observable from holding this activity after it is
        // destroyed.
        viewModel?.current?.removeOnPropertyChangedCallback(callback2)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Playback is paused first, but the event still goes to the default handling, so back
            // still behaves as usual.
            MyApp.getInstance().mPlayerService.pausePlay(this)
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val TAG = "DrawReadActivity"
    }

    protected fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            val v: View = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            val _window: Window = window
            val attributes: WindowManager.LayoutParams = _window.attributes
            // On API 19 and later, HIDE_NAVIGATION combined with IMMERSIVE keeps the navigation
            // bar hidden until the user swipes it back in.
            attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
            _window.attributes = attributes
        }
    }

    /**
     * AutoSize reads this together with isBaseOnWidth returning false, so the screen height is
     * scaled to 375 dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

}
