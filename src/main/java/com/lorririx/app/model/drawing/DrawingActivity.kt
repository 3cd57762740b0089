/*
 * Recommendation screen that creates DrawingViewModel when its layout id is requested, then
 * relabels the recommend section's "more" text with a change icon and "换一换".
 */
package com.lorririx.app.model.drawing

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.DrawingActivityBinding

class DrawingActivity : BaseActivity<DrawingActivityBinding, DrawingViewModel>() {

    override fun initLyaoutId(): Int {
        viewModel = DrawingViewModel()
        return R.layout.drawing_activity
    }

    override fun initData() {
        super.initData()
        binding.recommend.tvMore.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_change, null), null, null, null)
        binding.recommend.tvMore.text = "换一换"
    }
}
