/*
 * Shows the about screen by binding about_activity to an AboutViewModel through BaseActivity;
 * initData only defers to the base implementation.
 */
package com.lorririx.app.model.about

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AboutActivityBinding

class AboutActivity :BaseActivity<AboutActivityBinding, AboutViewModel>(){
    override fun initData() {
        super.initData()
    }

    override fun initLyaoutId(): Int {
        return R.layout.about_activity
    }
}
