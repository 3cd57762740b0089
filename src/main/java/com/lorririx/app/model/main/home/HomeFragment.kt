/*
 * Binds the home layout to a HomeViewModel that it creates itself. Whenever the view model's
 * ageShow emits, it builds a bottom-style SDialog with a title, three age-range items and a cancel
 * button. The item listener takes no action.
 */
package com.lorririx.app.model.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.MainFragmentHomeBinding
import com.lorririx.module_base.view.SDialog

class HomeFragment : BaseFragment<MainFragmentHomeBinding, HomeViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_home
    }

    override fun initData() {
        super.initData()
        viewModel!!.ageShow.observe(this, Observer {
            SDialog.Builder(context).setStyle(SDialog.DialogStyle.bottom)
                .setTitle("请选择年龄")
                .addItem("0~3岁")
                .addItem("3~10岁")
                .addItem("11岁以上")
                .setItemListener { _, _ -> }
                .setCancel("取消").create()
        })
    }

    override fun initVariableId(): Int {
        return 12
    }

    override fun initViewModel(): HomeViewModel {
        return HomeViewModel()
    }
}
