/*
 * Hosts a music search list. The keyword and two category strings live in the fragment arguments.
 * initData starts the first search, and search(key) restarts it for a new keyword. Each start
 * resets the model's page to 1, so the first page returned replaces the list instead of adding to
 * it. MusicViewModel then keeps fetching later pages on its own.
 */
package com.lorririx.app.model.search.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentMusicBinding
import com.lorririx.module_base.utils.LogUtil

/**
 * Music
 */
class MusicFragment() :
    BaseFragment<SearchFragmentMusicBinding, MusicViewModel>() {
    // The values ride in the arguments, so a fragment the system recreates keeps them.
    constructor(key: String, cate: String, cateSub: String) : this() { arguments = Bundle().apply { putString("key", key); putString("cate", cate); putString("cateSub", cateSub) } }

    /**
     * Missing values read as empty strings. Setting the key needs arguments to exist, because
     * requireArguments throws when no Bundle was ever given.
     */
    var key: String
        get() = arguments?.getString("key") ?: ""
        set(value) { requireArguments().putString("key", value) }
    val cate: String get() = arguments?.getString("cate") ?: ""
    val cateSub: String get() = arguments?.getString("cateSub") ?: ""

    override fun initViewModel(): MusicViewModel {
        return MusicViewModel()
    }
    override fun initData() {
        super.initData()
        viewModel!!.page = 1
        viewModel!!.search(key,cate,cateSub)
        LogUtil.error("MusicFragment","initData 26\t: $key  $cate")

    }

    fun search(key:String){
        this.key =key
        // Before the model exists, only the key is stored; initData later reads it and runs the
        // search.
        if (viewModel!=null){
            viewModel!!.page = 1
            viewModel!!.search(key,cate,cateSub)
            LogUtil.error("MusicFragment","search 33\t: $key ")
        }
    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.search_fragment_music;
    }

    override fun initVariableId(): Int {
        return 12
    }

}
