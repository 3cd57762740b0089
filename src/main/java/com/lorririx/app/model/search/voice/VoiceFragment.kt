/*
 * Shows search results for the keyword, type and collect flag passed in the fragment arguments.
 * initData maps the type to a label for the view model and starts a search from page 1.
 * search(key) stores a new keyword and reruns the search from page 1 once the view model exists.
 */
package com.lorririx.app.model.search.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentVoiceBinding

class VoiceFragment() : BaseFragment<SearchFragmentVoiceBinding, VoiceViewModel>() {
    // The values ride in the arguments, so a fragment the system recreates keeps them.
    constructor(key: String, type: String?, isCollect: Int = 0) : this() { arguments = Bundle().apply { putString("key", key); putString("type", type); putInt("isCollect", isCollect) } }

    /**
     * The getter falls back to an empty string, but the setter calls requireArguments, which
     * throws if the fragment was built with the no-argument constructor and given no arguments.
     */
    var key: String
        get() = arguments?.getString("key") ?: ""
        set(value) { requireArguments().putString("key", value) }
    val type: String? get() = arguments?.getString("type")
    /**
     * 0 means a plain search; the view model treats 1 and 2 as the collect list and the visit
     * list.
     */
    val isCollect: Int get() = arguments?.getInt("isCollect") ?: 0

    override fun initViewModel(): VoiceViewModel {
        return VoiceViewModel()
    }

    override fun initData() {
        super.initData()
        // Any other type, including null, gets the default label.
        when (type) {
            "INIT" -> {
                viewModel!!.type.set("启蒙")
            }
            "SONG" -> {
                viewModel!!.type.set(" 儿歌")
            }
            "STORY" -> {
                viewModel!!.type.set("故事")
            }
            "ENGLISH" -> {
                viewModel!!.type.set("英语")
            }
            else -> viewModel!!.type.set("音频")
        }
        // Resetting to 1 makes the first fetched page replace the list instead of appending to it.
        viewModel!!.page = 1
        viewModel!!.search(key, type, isCollect)
    }

    fun search(key: String) {
        this.key = key
        // Before the view model exists only the key is stored, and initData later searches with
        // it.
        if (viewModel != null) {
            viewModel!!.page = 1
            viewModel!!.search(key, type, isCollect)
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.search_fragment_voice
    }

    override fun initVariableId(): Int {
        return 12
    }
}
