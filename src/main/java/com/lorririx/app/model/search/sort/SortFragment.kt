/*
 * Hosts a search list whose key, type, collect mode and label visibility live in the fragment
 * arguments. initData resets the view model's page to 1 and runs the search. search does the same
 * for a new key once the view model exists, and before that it only stores the key for initData to
 * pick up.
 */
package com.lorririx.app.model.search.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentSortBinding

class SortFragment() : BaseFragment<SearchFragmentSortBinding, SortViewModel>() {
    // The values ride in the arguments, so a fragment the system recreates keeps them.
    constructor(key: String, type: String?, isCollect: Int = 0, visible: Boolean = true) : this() {
        arguments = Bundle().apply { putString("key", key); putString("type", type); putInt("isCollect", isCollect); putBoolean("visible", visible) }
    }

    /**
     * Falls back to an empty string without arguments, while setting it needs arguments because
     * requireArguments throws otherwise.
     */
    var key: String
        get() = arguments?.getString("key") ?: ""
        set(value) { requireArguments().putString("key", value) }
    val type: String? get() = arguments?.getString("type")
    /**
     * Without arguments isCollect is 0 and visible is true.
     */
    val isCollect: Int get() = arguments?.getInt("isCollect") ?: 0
    val visible: Boolean get() = arguments?.getBoolean("visible", true) ?: true

    override fun initViewModel(): SortViewModel = SortViewModel()

    override fun initData() {
        super.initData()
        viewModel!!.page = 1
        viewModel!!.search(key, type, isCollect)
        binding!!.tv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun initVariableId(): Int = 12

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.search_fragment_sort

    fun search(key: String) {
        this.key = key
        if (viewModel != null) {
            viewModel!!.page = 1
            viewModel!!.search(key, type, isCollect)
        }
    }

}
