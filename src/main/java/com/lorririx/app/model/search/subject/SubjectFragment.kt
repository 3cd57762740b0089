/*
 * Fragment that shows subject search results. It keeps the keyword, type and status flag in its
 * arguments, creates a SubjectViewModel and starts a search with them when its data is
 * initialized. search(key) lets a host swap in a new keyword and run the search again once the
 * view model exists.
 */
package com.lorririx.app.model.search.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentSubjectBinding

class SubjectFragment(): BaseFragment<SearchFragmentSubjectBinding, SubjectViewModel>() {
    // The values ride in the arguments, so a fragment the system recreates keeps them.
    constructor(key: String, type: String?, isCollect: Int = 0) : this() { arguments = Bundle().apply { putString("key", key); putString("type", type); putInt("isCollect", isCollect) } }

    /**
     * The getter falls back to "" when no key is stored. The setter writes into the arguments
     * bundle, so requireArguments throws if the fragment has no arguments.
     */
    var key: String
        get() = arguments?.getString("key") ?: ""
        set(value) { requireArguments().putString("key", value) }
    val type: String? get() = arguments?.getString("type")
    /**
     * Defaults to 0, which the view model treats as a plain search because it is neither 1 nor 2.
     */
    val isCollect: Int get() = arguments?.getInt("isCollect") ?: 0

    override fun initViewModel(): SubjectViewModel {
        return SubjectViewModel()
    }

    override fun initData() {
        super.initData()
        viewModel!!.search(key,type,isCollect)
    }


    fun search(key: String){
        this.key = key
        // Before the view model exists, the new key is still stored in the arguments, where
        // initData reads it.
        if (viewModel!=null){
            viewModel!!.search(key,type,isCollect)
        }
    }
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): Int {
      return R.layout.search_fragment_subject
    }

    override fun initVariableId(): Int {
        return 12
    }
}
