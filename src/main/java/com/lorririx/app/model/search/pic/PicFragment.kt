/*
 * Hosts a picture search. The keyword, an optional type and an isCollect flag are kept in the
 * fragment arguments and passed to PicViewModel on every search. initData runs the first search
 * and search(key) reruns it for a new keyword, each time resetting the model to page 1.
 */
package com.lorririx.app.model.search.pic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentPicBinding

class PicFragment() : BaseFragment<SearchFragmentPicBinding, PicViewModel>() {
    // The values ride in the arguments, so a fragment the system recreates keeps them.
    constructor(key: String, type: String?, isCollect: Int = 0) : this() { arguments = Bundle().apply { putString("key", key); putString("type", type); putInt("isCollect", isCollect) } }

    /**
     * A missing key reads as an empty string. Setting it needs arguments to be present, since
     * requireArguments throws otherwise.
     */
    var key: String
        get() = arguments?.getString("key") ?: ""
        set(value) { requireArguments().putString("key", value) }
    val type: String? get() = arguments?.getString("type")
    /**
     * Bundle.getInt returns 0 for an absent key, which matches the constructor default.
     */
    val isCollect: Int get() = arguments?.getInt("isCollect") ?: 0

    override fun initViewModel(): PicViewModel {
        return PicViewModel()
    }

    override fun initData() {
        super.initData()
        viewModel!!.page = 1
        viewModel!!.search(key, type, isCollect)
    }

    fun search(key: String) {
        this.key = key
        // If the model does not exist yet, only the key is saved, and initData uses it later.
        if (viewModel != null) {
            viewModel!!.page = 1
            viewModel!!.search(key, type, isCollect)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.search_fragment_pic
    }

    override fun initVariableId(): Int {
        return 12
    }

}
