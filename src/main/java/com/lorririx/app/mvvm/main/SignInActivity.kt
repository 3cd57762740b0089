/*
 * Runs the daily sign-in screen: a grid of sign rules with the days already signed marked, the
 * member's points, a banner that asks the view model to sign in, and two task fragments switched
 * by tabs. onViewReady wires the refresh gesture, tab navigator and grid, then observes the view
 * model's memberInfo, signData and rewardData streams, which drive showIntegral, showSignData and
 * showReward. Signing in goes from the banner click to requestAddSign, and a successful reward
 * marks the banner and opens a dialog. The fragment fields and currentFragment are shared by
 * showDailyTask, onTabSelected, switchFragment and onAttachFragment, and switchFragment needs
 * currentFragment to be set first.
 */
package com.lorririx.app.mvvm.main

import android.view.View
import androidx.fragment.app.Fragment
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.DailySignBean
import com.lorririx.app.bean.RewardBean
import com.lorririx.app.bean.SignBean2
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.SignInBinding
import com.lorririx.app.dialog.DailySignDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.NoScrollGridLayoutManager
import com.lorririx.app.view.maintab.SignInTabAdapter
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SignInActivity : BaseActivity<SignInBinding, SignInViewModel>() {

    /**
     * Each fragment field is filled either when it is created here or when the fragment manager
     * attaches an instance in onAttachFragment. currentFragment is the fragment now shown and is
     * the one that switchFragment hides.
     */
    private var calendarFragment: NewbieTaskFragment? = null
    private var dailyTaskFragment: DailyTaskFragment? = null
    private var currentFragment: Fragment? = null

    private var signAdapter: DailySignAdapter? = null

    override fun onViewReady() {
        super.onViewReady()
        applyViewState(binding.llRoot)
        AppUtils.setHeightByRatio(binding.ivBack, 0.36f)
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        // A pull reloads member info and sign data, and the spinner is stopped only in
        // showSignData, so it stays up until sign data arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }

        val tabs = resources.getStringArray(R.array.arrays_tab_sign_in)
        val names: MutableList<String> = mutableListOf()

        val fmList = mutableListOf<Fragment>()
        names.addAll(tabs.toList())
        fmList.add(DailyTaskFragment.newInstance())
        fmList.add(NewbieTaskFragment.FACTORY.newInstance())
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        // The tab adapter reports each click with the tab index, and onTabSelected maps that index
        // to a fragment.
        val adapter = SignInTabAdapter(names).apply {
            setOnClickListener { view, integer -> onTabSelected(view, integer) }
        }
        commonNavigator.adapter = adapter
        binding.magicIndicator.navigator = commonNavigator

        // Showing the daily fragment here sets currentFragment before any tab click can reach
        // switchFragment, which dereferences it with !!.
        showDailyTask()

        viewModel.memberInfo.observe(this, ::showIntegral)
        binding.ivBanner.setOnClickListener(::onSignClicked)
        binding.recycler.layoutManager =
            NoScrollGridLayoutManager(this@SignInActivity, 7).setScrollEnabled(false)
        // signAdapter must be assigned before signData is observed, because showSignData uses it
        // with !!.
        val dailySignAdapter = DailySignAdapter()
        signAdapter = dailySignAdapter
        binding.recycler.adapter = dailySignAdapter
        viewModel.signData.observe(this, ::showSignData)
        viewModel.rewardData.observe(this, ::showReward)
    }

    /**
     * Creates the view model as well as returning the layout, and onViewReady depends on viewModel
     * already being set when it observes its streams.
     */
    override fun getLayoutId(): Int {
        viewModel = SignInViewModel()
        return R.layout.activity_sign_in
    }

    /**
     * Keeps only the first attached instance of each fragment type, so fragments the manager
     * restores are reused instead of duplicated. Whichever fragment attaches last becomes
     * currentFragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (dailyTaskFragment == null && fragment is DailyTaskFragment) {
            dailyTaskFragment = fragment
            currentFragment = fragment
        }
        if (calendarFragment == null && fragment is NewbieTaskFragment) {
            calendarFragment = fragment
            currentFragment = fragment
        }
    }

    private fun refreshData() {
        viewModel.fetchUserInfo()
        viewModel.requestSign()
    }

    /**
     * Index 0 selects the daily fragment and 1 the newbie fragment, each created on first use. A
     * null index skips the indicator update, and any other index changes nothing.
     */
    private fun onTabSelected(view: View?, integer: Int?) {
        integer?.apply {
            binding.magicIndicator.onPageSelected(this)
        }
        when {
            integer == 0 -> {
                if (dailyTaskFragment == null) dailyTaskFragment = DailyTaskFragment.newInstance()
                switchFragment(dailyTaskFragment!!)
            }
            integer == 1 -> {
                if (calendarFragment == null) calendarFragment = NewbieTaskFragment.FACTORY.newInstance()
                switchFragment(calendarFragment!!)
            }
        }
    }

    /**
     * A null bean or integral shows the text "null", because toString on a null receiver returns
     * that.
     */
    private fun showIntegral(bean: UserInfo.MemberBean?) {
        binding.tvSubtitle.text = bean?.integral.toString()
    }

    /**
     * The banner's selected state means today is already signed. It is set from isTodaySigned or
     * after a reward arrives, so a repeat click only shows a toast.
     */
    private fun onSignClicked(view: View) {
        if (!ClickTimer.isClickAfter850()) return
        if (binding.ivBanner.isSelected) {
            toast(R.string.signed_in)
            return
        }
        viewModel.requestAddSign()
    }

    private fun showSignData(bean: DailySignBean) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.tvTitle.text = String.format(getString(R.string.continuous_check_in), bean.seriesTimes, bean.totalTimes)
        // A null or empty rule list leaves the grid's current contents unchanged.
        bean.taskSignRule?.takeIf { it.isNotEmpty() }?.let {
            var index = 0
            val arrayList = ArrayList<SignBean2>()
            it.forEach { task ->
                val signBean = SignBean2()
                signBean.isSelect
                // Only rules whose index is below seriesTimes are marked. For example, seriesTimes
                // 3 with seven rules marks indices 0 to 2 and leaves 3 to 6 unmarked, while
                // seriesTimes 0 marks none.
                if (index <= bean.seriesTimes - 1) {
                    signBean.isSelect = true
                }
                signBean.taskSignRule = task
                index ++
                arrayList.add(signBean)
            }
            signAdapter!!.setNewInstance(arrayList)
        }
        binding.ivBanner.isSelected = bean.isTodaySigned
    }

    /**
     * The banner is marked and the dialog shown only when sign data has already been loaded. Any
     * exception is printed and does not propagate.
     */
    private fun showReward(bean: RewardBean) {
        try {
            viewModel.signData.value?.apply {
                binding.ivBanner.isSelected = true
                val dialog = DailySignDialog(this@SignInActivity, bean.rewardBean)
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDailyTask() {
        if (dailyTaskFragment == null) dailyTaskFragment = DailyTaskFragment.newInstance()
        // The fragment is added only if it is not already added, for example after being restored
        // and picked up in onAttachFragment.
        if (!dailyTaskFragment!!.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.frame_sign, dailyTaskFragment!!).commitAllowingStateLoss()
        }
        currentFragment = dailyTaskFragment
    }

    /**
     * Does nothing when the target is already shown. Otherwise it hides the current fragment, then
     * adds the target on first use or shows it again, so each fragment's view is kept rather than
     * replaced.
     */
    private fun switchFragment(t: Fragment) {
        if (currentFragment == t) return
        val transaction = supportFragmentManager.beginTransaction()
        if (!t.isAdded) {
            transaction.hide(currentFragment!!).add(R.id.frame_sign, t)
        } else {
            transaction.hide(currentFragment!!).show(t)
        }
        transaction.commitAllowingStateLoss()
        currentFragment = t
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }
}
