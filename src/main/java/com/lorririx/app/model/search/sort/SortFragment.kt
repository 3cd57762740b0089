package com.lorririx.app.model.search.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentSortBinding

/**
 * isCollect is passed as the status to search and picks which repository list is queried.
 */
class SortFragment(
    var key: String,
    var type: String?,
    val isCollect: Int = 0,
    val visible: Boolean = true
) : BaseFragment<SearchFragmentSortBinding, SortViewModel>() {

    override fun initViewModel(): SortViewModel = SortViewModel()

    override fun initData() {
        super.initData()
        // The page is reset before every search so results start from the first page.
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
        // Before initData runs there is no viewModel. The stored key is then used when initData
        // searches.
        if (viewModel != null) {
            viewModel!!.page = 1
            viewModel!!.search(key, type, isCollect)
        }
    }

}
