/*
 * Runs a keyword search screen whose content depends on the subjectType passed by start.
 * onViewReady reads that type, sets the input hint and places a single results fragment in
 * frame_search: a VideoFragment with a category for types 1 to 4, or a VoiceListFragment for types
 * 6 to 9. Pressing Enter calls search, which hides the keyboard and forwards the text to the
 * fragment held for the current type. For any other type, no fragment is placed and search does
 * nothing.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.SubjectSearchBinding
import com.lorririx.inquistive.R

class SubjectSearchActivity : BaseActivity<SubjectSearchBinding, SubjectSearchViewModel>() ,
    View.OnKeyListener{

    /**
     * This value chooses both which fragment is created in onViewReady and which one search
     * forwards to, so the two when blocks must list the same types.
     */
    private var searchType = 0

    /**
     * Only the field that matches searchType is ever assigned, and the others stay null, which is
     * why search calls them with ?.
     */
    private var subjectFragment1: VideoFragment? = null
    private var subjectFragment2: VideoFragment? = null
    private var subjectFragment3: VideoFragment? = null
    private var subjectFragment4: VideoFragment? = null

    private var songFragment1: VoiceListFragment? = null
    private var songFragment2: VoiceListFragment? = null
    private var songFragment3: VoiceListFragment? = null
    private var songFragment4: VoiceListFragment? = null

    override fun onViewReady() {
        super.onViewReady()
        // The extras must be present, and start always supplies them. A missing key falls back to
        // 0, which matches no branch.
        searchType = intent.extras!!.getInt("subjectType", 0)
        applyViewState(binding.resultContainer)
        val resId: Int
        binding.searchInput.setOnKeyListener(this)
        when(searchType){
            1 ->{
                binding.searchInput.hint = "找找你喜欢的动画吧"
                subjectFragment1 = VideoFragment.newInstance("", "", "ANIMATION", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, subjectFragment1!!).commit()
            }
            2 ->{
                binding.searchInput.hint = "找找你喜欢的动画吧"
                subjectFragment2 = VideoFragment.newInstance("", "", "INIT", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, subjectFragment2!!).commit()
            }
            3 ->{
                binding.searchInput.hint = "找找你喜欢的动画吧"
                subjectFragment3 = VideoFragment.newInstance("", "", "MOVIE", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, subjectFragment3!!).commit()
            }
            4 ->{
                binding.searchInput.hint = "找找你喜欢的动画吧"
                subjectFragment4 = VideoFragment.newInstance("", "", "ENGLISH", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, subjectFragment4!!).commit()
            }

            6 ->{
                binding.searchInput.hint = "找找你喜欢的儿歌吧"
                songFragment1 = VoiceListFragment.newInstance("", "", "SONG", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, songFragment1!!).commit()
            }
            7 ->{
                binding.searchInput.hint = "找找你喜欢的儿歌吧"
                songFragment2 = VoiceListFragment.newInstance("", "", "STORY", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, songFragment2!!).commit()
            }
            8 ->{
                binding.searchInput.hint = "找找你喜欢的儿歌吧"
                songFragment3 = VoiceListFragment.newInstance("", "", "ENGLISH", "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, songFragment3!!).commit()
            }
            9 ->{
                binding.searchInput.hint = "找找你喜欢的儿歌吧"
                songFragment4 = VoiceListFragment.newInstance("", "", "INIT",
                    "4")
                resId = R.id.frame_search
                supportFragmentManager.beginTransaction().replace(resId, songFragment4!!).commit()
            }
        }
    }

    override fun getLayoutId(): Int {
        viewModel = SubjectSearchViewModel()
        return R.layout.activity_subject_search
    }

    /**
     * Video fragments receive the keyword through updateKeyword, and voice list fragments through
     * search.
     */
    private fun search(keyword: String) {
        KeyboardUtils.hideSoftInput(this)
        when(searchType) {
            1 ->subjectFragment1?.updateKeyword(keyword)
            2 ->subjectFragment2?.updateKeyword(keyword)
            3 ->subjectFragment3?.updateKeyword(keyword)
            4 ->subjectFragment4?.updateKeyword(keyword)
            6 ->songFragment1?.search(keyword)
            7 ->songFragment2?.search(keyword)
            8 ->songFragment3?.search(keyword)
            9 ->songFragment4?.search(keyword)
        }
    }

    companion object {
        /**
         * Stores the type under the same key that onViewReady reads back.
         */
        fun start(activity: Activity, subjectType: Int) {
            activity.startActivity(Intent(activity, SubjectSearchActivity::class.java).apply {
                putExtras(bundleOf("subjectType" to subjectType))
            })
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Reacts only to the first key-down of Enter, so a key-up or an auto-repeat does not run
        // the same search again.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
            search(binding.searchInput.text.toString())
            return true // This means the event is consumed and not propagated further
        }
        return false // This means the event is not consumed and will be propagated further
    }
}
