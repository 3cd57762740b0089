/*
 * Supplies the special screen's layout and a fixed binding variable id to BaseFragment, whose
 * binding and view model are typed as MainFragmentSpecialBinding and SpecialViewModel.
 */
package com.lorririx.app.model.main.special

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.MainFragmentSpecialBinding

class SpecialFragment : BaseFragment<MainFragmentSpecialBinding, SpecialViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_special
    }

    override fun initVariableId(): Int {
        return 12
    }
}
