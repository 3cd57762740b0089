/*
 * Shows a launch screen that closes itself when Android brings an existing task forward, and
 * otherwise waits for the view model's showAD event. When that event fires, the logo is shown or
 * hidden by screen aspect ratio and a skip countdown starts, which hands control to startFirst.
 */
package com.lorririx.app.model.launch

import android.content.Intent
import android.view.View
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.LaunchActivityBinding
import com.lorririx.app.view.CountdownView
import com.lorririx.module_base.utils.AppUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : BaseActivity<LaunchActivityBinding, LaunchViewModel>() {

    override fun initLyaoutId() = R.layout.launch_activity

    override fun initParam() {
        super.initParam()
        val intent=getIntent()
        // A non-zero mask result means the system brought a running task forward, so this copy
        // closes instead of stacking another launch screen.
        if (!intent.flags.and(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).equals(0)) {
            finish()//防止重复启动
        }
    }

    override fun initData() {
        super.initData()
        viewModel!!.showAD.observe(this) {
            // Multiplying by 1.0 keeps the division fractional: 2340/1080 is about 2.17, so the
            // logo appears after 200 ms, while 1920/1080 is about 1.78 and hides it.
            if (AppUtil.getScreenHeight(this)*1.0/AppUtil.getScreenWidth(this)>1.8){
               //适配全面屏
                GlobalScope.launch {
                    delay(200)
                    viewModel!!.logoVisible.set(View.VISIBLE)
                }
            }else{
                viewModel!!.logoVisible.set(View.GONE)
            }

            runOnUiThread {
                binding!!.tvSkip.visibility=View.VISIBLE
                binding!!.tvSkip.setOnClickListener {
                    viewModel!!.startFirst()
                }
                // Tapping skip calls startFirst. When the 3 s countdown runs out, startFirst is
                // called as well.
                binding!!.tvSkip.setMaxTime(3)
                    .setConcatStr("s")
                    .setBgStyle(CountdownView.BgStyle.FILL).setBgColor(getColor(R.color.windowBg))
                    .setBgCorner(20)
                    .setEndListener {
                        viewModel!!.startFirst()
                    }
                    .timeStart()
            }


        }

    }


    fun showPrivateDialog(){
    }


}
