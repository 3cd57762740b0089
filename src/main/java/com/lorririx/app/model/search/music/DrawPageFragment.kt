/*
 * Shows one BookDetail. The fragment is built with the book and creates its own DrawPageViewModel.
 * In initData it pushes the book into that model's observable field so the bound layout can
 * display it.
 */
package com.lorririx.app.model.search.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.BookDetail
import com.lorririx.app.databinding.SearchFragmentMusicBinding

class DrawPageFragment(var book: BookDetail) :
    BaseFragment<SearchFragmentMusicBinding, DrawPageViewModel>() {
    override fun initViewModel(): DrawPageViewModel {
        return DrawPageViewModel()
    }

    override fun initData() {
        super.initData()
        // This runs once the model exists. The !! throws if viewModel is still null at this point.
        viewModel!!.book.set(book)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.draw_read_fragment;
    }

    override fun initVariableId(): Int {
        return 12
    }

}
