/*
 * A search screen that turns typed text, the field's hint or a tapped hot-word tag into a keyword
 * for the embedded ShortKnowledgeFragment, which does the loading. onViewReady wires the field's
 * key listener, the search button and the tag view, observes the ViewModel's tags, and adds the
 * fragment to frame_short.
 */
package com.lorririx.app.mvvm.main

import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.TagBean
import com.lorririx.app.databinding.ActivityShortsBinding
import com.lorririx.inquistive.R

class ShortsActivity : BaseActivity<ActivityShortsBinding, ShortsViewModel>(),
    View.OnKeyListener{
    /**
     * Null until onViewReady runs, so a search before that does nothing because of the safe call.
     */
    private var shortsFragment: ShortKnowledgeFragment? = null
    private fun search(keyword:String){
        KeyboardUtils.hideSoftInput(this)
        shortsFragment?.updateKeyword(keyword)
    }
    private fun onSearchClick(view: View?) {
        val content = binding.etSearch.text.toString()
        LogUtils.e("获取输入的内容 content = $content")
        // Empty input searches the hint text instead, so the button always sends a keyword.
        if (content.isEmpty()) {
            search(binding.etSearch.hint.toString())
        } else {
            search(content)
        }
    }
    private fun onTagSelected(it: TagBean) {
        // The tag text is written into the field with the cursor at its end, then searched the
        // same way as typed input.
        binding.etSearch.setText(it.tag)
        binding.etSearch.setSelection(it.tag.length)
        search(it.tag)
    }

    private fun onTagsChanged(tags: List<TagBean>) {
        binding.tagView.setTags(tags)
    }



    /**
     * 布局初始化完成。
     */
    override fun onViewReady() {
        super.onViewReady()
        applyViewState(binding.topBar)
        binding.etSearch.setOnKeyListener(this)
        binding.searchButton.setOnClickListener {
            onSearchClick(it)
        }
        binding.tagView.setListener {
            onTagSelected(it)
        }
        viewModel.tags.observe(this) {
            onTagsChanged(it)
        }
        // The fragment is created once. Later searches reach it through updateKeyword instead of a
        // new instance.
        shortsFragment = ShortKnowledgeFragment.newInstance("","","0","3")
        supportFragmentManager.beginTransaction().replace(R.id.frame_short,shortsFragment!!).commit()
    }

    /**
     * 实例化 [ShortsViewModel]。
     */
    override fun getLayoutId(): Int {
            viewModel = ShortsViewModel()
            return R.layout.shorts_activity
        }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Enter pressed once (no repeat), on key down
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
            // Unlike the button, Enter sends the field text as it is, even when empty, without
            // falling back to the hint.
            search(binding.etSearch.text.toString())
            // Returning true consumes this Enter press. Every other key returns false and gets
            // default handling.
            return true
        }
        return false
    }

}
