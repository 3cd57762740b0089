/*
 * Collect screen activity that inflates collect_activity and, in initData, calls initFragments to
 * fill mList with the screen's fragments.
 */
package com.lorririx.app.model.collect

import androidx.fragment.app.Fragment
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CollectActivityBinding

class CollectActivity : BaseActivity<CollectActivityBinding, CollectViewModel>() {
    private val mList: MutableList<Fragment> = ArrayList()
    override fun initData() {
        super.initData()
        initFragments()

    }

    private fun initFragments() {
    }

    override fun initLyaoutId(): Int  = R.layout.collect_activity


}
