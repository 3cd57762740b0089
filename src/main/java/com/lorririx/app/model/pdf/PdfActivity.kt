package com.lorririx.app.model.pdf

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.PdfActivityBinding

/** Shows the pages of the document its caller names under "pdf" (one the app ships), titled with its "title". */
class PdfActivity : BaseActivity<PdfActivityBinding, PdfViewModel>() {
    override fun initLyaoutId() = R.layout.pdf_activity

    override fun initData() {
        super.initData()
        viewModel.title.set(intent.getStringExtra("title"))
        viewModel.load(intent.getStringExtra("pdf") ?: return)
    }
}
