/*
 * Screen fragment that pairs the main_fragment_interact layout with InteractViewModel through
 * BaseFragment's generic binding setup.
 */
package com.lorririx.app.model.main.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.MainFragmentInteractBinding

class InteractFragment : BaseFragment<MainFragmentInteractBinding, InteractViewModel>() {

    /**
     * Supplies a fixed binding variable id to BaseFragment; MineFragment returns the same value.
     */
    override fun initVariableId(): Int {
        return 12
    }

    /**
     * Only the layout resource id is returned; the inflater, container and saved state go unused.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_interact
    }

}
