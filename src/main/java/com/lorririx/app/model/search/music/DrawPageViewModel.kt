/*
 * Holds the book shown by DrawPageFragment in an ObservableField, so a bound layout updates when
 * the fragment sets it; it loads nothing itself.
 */
package com.lorririx.app.model.search.music

import androidx.databinding.ObservableField

import com.lorririx.app.bean.BookDetail
import com.lorririx.app.data.Repository
import com.lorririx.module_base.base.BaseViewModel

class DrawPageViewModel : BaseViewModel<Repository>() {

    var book = ObservableField<BookDetail>()

    override fun initData() {
        super.initData()

    }

    override fun onResume() {
        super.onResume()
    }
}
