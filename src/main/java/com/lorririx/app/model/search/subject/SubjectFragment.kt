package com.lorririx.app.model.search.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.SearchFragmentSubjectBinding

class SubjectFragment(var key: String,var type:String?,val isCollect:Int = 0): BaseFragment<SearchFragmentSubjectBinding, SubjectViewModel>() {

    override fun initViewModel(): SubjectViewModel {
        return SubjectViewModel()
    }

    override fun initData() {
        super.initData()
        // isCollect defaults to 0, which takes the viewModel's default searchSubject branch.
        viewModel!!.search(key,type,isCollect)
    }


    fun search(key: String){
        this.key = key
        // Before initData the viewModel may still be null; the new key is kept and initData
        // searches with it.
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
