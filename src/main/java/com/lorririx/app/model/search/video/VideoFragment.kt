/*
 * Shows video search results: the query, category and list mode live in the fragment arguments,
 * and initData maps the category to a label on VideoViewModel, resets its paging to 1 and starts
 * the search. Calling search later replaces the stored query and restarts paging the same way.
 */
package com.lorririx.app.model.search.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentVideoBinding

class VideoFragment() :
    BaseFragment<SearchFragmentVideoBinding, VideoViewModel>() {
    // The values ride in the arguments, so a fragment the system recreates keeps them.
    constructor(key: String, type: String?, statu: Int = 0) : this() { arguments = Bundle().apply { putString("key", key); putString("type", type); putInt("statu", statu) } }

    /**
     * Setting the query needs the arguments to exist, as the secondary constructor creates them;
     * reading falls back to an empty string.
     */
    var key: String
        get() = arguments?.getString("key") ?: ""
        set(value) { requireArguments().putString("key", value) }
    val type: String? get() = arguments?.getString("type")
    /**
     * Passed through to VideoViewModel.search, where 1 loads the collect list, 2 the visit list
     * and any other value a search.
     */
    val statu: Int get() = arguments?.getInt("statu") ?: 0

    override fun initViewModel(): VideoViewModel {
        return VideoViewModel()
    }

    override fun initData() {
        super.initData()

        // Only the shown label changes here; the raw type value is still what the search request
        // gets.
        when (type) {
            "MOVIE" -> {
                (viewModel as VideoViewModel).type.set("电影")
            }
            "INIT" -> {
                (viewModel as VideoViewModel).type.set("启蒙")
            }
            "ENGLISH" -> {
                (viewModel as VideoViewModel).type.set("英语")
            }
            "ANIMATION" -> {
                (viewModel as VideoViewModel).type.set("动画")
            }
            else -> {
                (viewModel as VideoViewModel).type.set("视频")
            }
        }
        (viewModel as VideoViewModel).page = 1
        (viewModel as VideoViewModel).search(key, type,statu)
    }

    fun search(key: String) {
        this.key = key
        // Without a view model only the stored query is updated.
        if (viewModel != null) {
            with(viewModel as VideoViewModel){
                page = 1
                search(key, this@VideoFragment.type,statu)
            }

        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.search_fragment_video
    }

    override fun initVariableId(): Int {
        return 12
    }

}
