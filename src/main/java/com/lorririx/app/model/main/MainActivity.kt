/*
 * Hosts four tab fragments in a ViewPager whose swiping is turned off, so the bottom tab view and
 * the pager drive each other. A tab click moves the pager without animation, and a page change
 * updates the tab highlight. The view model's showSubject event moves both to index 2, the third
 * fragment in the list. The back key must be pressed twice before the repository is asked to exit.
 */
package com.lorririx.app.model.main

import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.MainActivityBinding
import com.lorririx.app.model.main.home.HomeFragment
import com.lorririx.app.model.main.interact.InteractFragment
import com.lorririx.app.model.main.mine.MineFragment
import com.lorririx.app.model.main.special.SpecialFragment
import com.lorririx.app.view.MainTabView
import com.lorririx.module_base.adapter.FragmentAdapter
import com.lorririx.module_base.utils.LogUtil
import androidx.fragment.app.Fragment

class MainActivity :
    BaseActivity<MainActivityBinding, MainViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.main_activity
    }

    /**
     * The order of this list fixes the pager indices: 0 home, 1 interact, 2 special, 3 mine.
     */
    private val mList: MutableList<Fragment> = ArrayList()
    override fun initData() {
        super.initData()
        // This has to run before the adapter is built below, because FragmentAdapter is handed
        // this same list.
        initFragments()
        binding!!.bottom.setLisntener(object : MainTabView.clickLisntener {
            override fun click(index: Int): Boolean {
                binding!!.viewpager.setCurrentItem(index, false)
                return true
            }
        })
        // With four pages and a limit of 4, every fragment stays attached once it has been
        // created.
        binding!!.viewpager.offscreenPageLimit = 4
        binding!!.viewpager.isScrollable = false
        binding!!.viewpager.adapter = FragmentAdapter(supportFragmentManager, this, mList)
        binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // This keeps the tab highlight matched to the pager, including page changes made
                // in code.
                binding!!.bottom.setSelectIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        viewModel!!.showSubject.observe(this, Observer{
            // Index 2 is SpecialFragment, from the order in initFragments.
            binding!!.bottom.setSelectIndex(2)
            binding!!.viewpager.setCurrentItem(2, false)
        })
    }

    private fun initFragments() {
        mList.add(HomeFragment())
        mList.add(InteractFragment())
        mList.add(SpecialFragment())
        mList.add(MineFragment())
    }

    override fun onResume() {
        super.onResume()
        LogUtil.error("MainActivity", "onResume 76\t: ${mMusicDialog.ivFlat.width}")
        LogUtil.error("MainActivity", "onResume 76\t: ${mMusicDialog.ivFlat.width}")
    }

    /**
     * Holds the time of the last back press. Because it starts at 0, the first press always shows
     * the toast.
     */
    private var mkeyTime = 0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Exit only when back is pressed twice within 2 seconds
        if(keyCode== KeyEvent.KEYCODE_BACK){
            // For example, a press at t+1500 after one at t gives 1500, which is not over 2000, so
            // the app exits. A press at t+2500 shows the toast again and resets the time.
            if ((System.currentTimeMillis() - mkeyTime) > 2000) {
                mkeyTime = System.currentTimeMillis();
                toast("再次点击返回键退出")
            } else {
                viewModel!!.repository.exit()
            }
            // Returning true consumes the back key, so the activity's default back handling never
            // runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
