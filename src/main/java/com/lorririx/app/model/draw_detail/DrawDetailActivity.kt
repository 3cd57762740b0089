/*
 * Binds the draw detail layout to a DrawDetailViewModel, which it creates inside the layout-id
 * callback before returning that layout's id.
 */
package com.lorririx.app.model.draw_detail

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.DrawDetailActivityBinding

class DrawDetailActivity : BaseActivity<DrawDetailActivityBinding,DrawDetailViewModel>(){
    override fun initLyaoutId(): Int {
        viewModel = DrawDetailViewModel()
        return R.layout.draw_detail_activity
    }

    override fun initData() {
        super.initData()
    }
}
