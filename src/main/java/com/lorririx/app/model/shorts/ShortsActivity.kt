/*
 * Hosts a search fragment and pauses the app's player service when data is set up; each refresh
 * event from the view model re-runs the fragment's search with the current search text.
 */
package com.lorririx.app.model.shorts

import androidx.lifecycle.Observer
import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ShortsActivityBinding
import com.lorririx.app.model.search.sort.SortFragment

class ShortsActivity : BaseActivity<ShortsActivityBinding, ShortsViewModel>() {
    lateinit var sortFragment: SortFragment
    override fun initLyaoutId(): Int {
        viewModel = ShortsViewModel()
        return R.layout.shorts_activity
    }

    override fun initData() {
        super.initData()
        MyApp.getInstance().mPlayerService.pausePlay(application)
        sortFragment = SortFragment("", "0", 0, false)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, sortFragment)
            .commit()
        viewModel.refresh.observe(this, Observer {
            // The !! throws if the search text holds no value when refresh fires.
            sortFragment.search(viewModel.searchMsg.get()!!)
        })
    }
}
