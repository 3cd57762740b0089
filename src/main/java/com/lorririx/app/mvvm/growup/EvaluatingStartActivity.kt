/*
 * Runs the welcome screen shown before an evaluation. It initializes speech and reads whether it
 * was opened from the main screen. It sizes the content and start button differently for tablets
 * and phones and places the back icon below the status bar. The start button opens
 * EvaluatingAnswerActivity carrying the same flag, and back either just finishes or first opens
 * the main screen on its home tab.
 */
package com.lorririx.app.mvvm.growup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.EvaluatingStartBinding
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.sdk.kdxf.SpeechHelper
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class EvaluatingStartActivity : BaseActivity<EvaluatingStartBinding, EvaluatingStartModel>() {
    private var fromMainActivity: Boolean = false
    companion object {
        fun start(activity: Activity, isMainActivity: Boolean) {
            val intent = Intent(activity, EvaluatingStartActivity::class.java)
            intent.putExtras(bundleOf("isMainActivity" to isMainActivity))
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        viewModel = EvaluatingStartModel()
        return R.layout.activity_evaluating_start
    }

    override fun onViewReady() {
        super.onViewReady()
        SpeechHelper.init(application)
        // The explicit false default plus the comparison makes a missing extra read as false.
        fromMainActivity = intent.extras?.getBoolean("isMainActivity", false) == true

        // 平板 适配
        if (AppContext.isTablet(this)) {
            var mLayoutParams = binding.llContent.layoutParams
            // Width is 67% of ScreenUtils.getScreenWidth() plus SizeUtils.dp2px(120F); for ScreenUtils.getScreenWidth() = 1000 that is 670 + SizeUtils.dp2px(120F).
            mLayoutParams.width = (ScreenUtils.getScreenWidth() * 0.67).toInt() +
                    SizeUtils.dp2px(120F)
            mLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.llContent.layoutParams = mLayoutParams

            mLayoutParams = binding.llStart.layoutParams
            (mLayoutParams as LinearLayout.LayoutParams).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                // Tablet sizing is 72dp tall with a 129dp top gap and 19dp top padding, against
                // 56dp height and 12dp padding on phones.
                height = SizeUtils.dp2px(72F)
                topMargin = SizeUtils.dp2px(129F)
                binding.llStart.setPadding(0, SizeUtils.dp2px(19F), 0, 0)
            }
            binding.llStart.layoutParams = mLayoutParams

        } else {
            var mLayoutParams = binding.llStart.layoutParams
            mLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            mLayoutParams.height = SizeUtils.dp2px(56F)
            binding.llStart.setPadding(0, SizeUtils.dp2px(12F), 0, 0)
            binding.llStart.layoutParams = mLayoutParams
        }

        binding.llStart.setOnClickListener {
            handleAnswerClick(it)
        }
        // 返回按钮
        binding.ivBack.setOnClickListener {
            handleBackClick(it)
        }

        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        // The top margin adds 13dp to the status bar height; with a 60px status bar and 39px for
        // 13dp, the icon sits 99px down.
        var mLayoutParams = binding.ivBack.layoutParams
        (mLayoutParams as RelativeLayout.LayoutParams).setMargins(
            0, statusBarHeight + SizeUtils.dp2px(13F), 0, 0
        )
        binding.ivBack.layoutParams = mLayoutParams
    }

    private fun handleBackClick(v: View) {
        // From the main screen, finishing alone returns to whatever is beneath; otherwise
        // MainActivity is started on the home tab first.
        if (fromMainActivity) { // 从首页进入，直接返回首页
            finish()
        } else {
            MainActivity.startWithTab(this, "home")
            finish()
        }
    }

    private fun handleAnswerClick(v: View) {
        EvaluatingAnswerActivity.startEvaluatingAnswerActivity(this, fromMainActivity)
    }
}
