/*
 * Shows the home screen: a login prompt, an age-group picker, the member avatar and a pager of
 * content tabs with a scrolling tab indicator. onViewReady registers the view-model observers.
 * Member info and the age dialog both set the age range and request tabs for it. The tab list then
 * builds one child fragment per tab and binds the indicator to the pager. selectedAge, minAge and
 * maxAge are shared by the dialog, the member handler and reloadTabsIfEmpty, so a reload always
 * reuses the last chosen range.
 */
package com.lorririx.app.mvvm.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.HomeTabBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.HomeFragmentBinding
import com.lorririx.app.dialog.AgeGroupDialog
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.ForeverCache
import com.lorririx.app.view.maintab.HomeTabAdapter
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.Locale

class HomeFragment : BaseFragment<HomeFragmentBinding, HomeViewModel2>() {

    /**
     * selectedAge is the group index shown as preselected in the dialog, and minAge/maxAge are the
     * string bounds sent to loadHomeTabs; the defaults match group 0.
     */
    private var selectedAge = 0
    private var minAge = "0"
    private var maxAge = "3"

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_home2
    override fun getVariableId(): Int = 5
    override fun createViewModel(): HomeViewModel2 = HomeViewModel2()

    override fun onViewReady() {
        super.onViewReady()
        applyViewState(binding.layoutSecond)

        binding.layoutFirst.setOnClickListener { v: View -> onLoginClick(v) }
        // The event's payload is ignored; each emission just opens the age dialog.
        viewModel.loginCheckEvent.observe(this) { p: Void -> showAgeDialog(p) }
        viewModel.memberInfo.observe(this) { m: UserInfo.MemberBean? -> onMemberLoaded(m) }
        viewModel.homeTabs.observe(this) { t: List<HomeTabBean> -> setupTabs(t) }

        // Runs after the observers are registered so the prompt reflects the current login state
        // on first display.
        updateLoginVisibility()
    }

    /**
     * Public so the host can refresh the prompt after a login change; the prompt is hidden when
     * logged in and shown otherwise.
     */
    fun updateLoginVisibility() {
        LogUtils.e("fragment  登录接收到通知 ======== ")
        if (viewModel != null) {
            binding.layoutFirst.setVisibility(if (viewModel.baseModel.isLoggedIn) View.GONE else View.VISIBLE)
        }
    }

    fun onLoginClick(view: View?) {
        LoginActivity.Companion.checkLogin(requireActivity())
    }

    private fun showAgeDialog(p: Void) {
        // The current selectedAge is passed in so the dialog opens on the group chosen last.
        val dialog = AgeGroupDialog(requireContext(), true, selectedAge)
        dialog.setResultListener { integer: Int -> onAgeSelected(integer) }
        dialog.show()
    }

    /**
     * Maps group to label and range: 1 gives "3" to "6", and 2 gives "6" to "99". Any other value
     * still updates selectedAge and reloads tabs, but keeps the previous label and range.
     */
    private fun onAgeSelected(group: Int) {
        selectedAge = group
        if (group == 0) {
            binding.textViewFirst.setText(R.string.years_old_0)
            minAge = "0"
            maxAge = "3"
        } else if (group == 1) {
            binding.textViewFirst.setText(R.string.years_old_3)
            minAge = "3"
            maxAge = "6"
        } else if (group == 2) {
            binding.textViewFirst.setText(R.string.years_old_6)
            minAge = "6"
            maxAge = "99"
        }
        viewModel.loadHomeTabs(minAge, maxAge)
    }

    private fun onMemberLoaded(member: UserInfo.MemberBean?) {
        GlideUtils.loadAvatar(requireContext(), binding.imageViewThird, AppConfig.storageBaseUrl + member?.avatar)

        // Restores the cached age group with the same mapping as onAgeSelected, then requests
        // tabs. A cached value outside 0..2 keeps the current fields.
        when (ForeverCache.getInstance().getSelectAge()) {
            0 -> {
                selectedAge = 0
                binding.textViewFirst.setText(R.string.years_old_0)
                minAge = "0"
                maxAge = "3"
            }
            1 -> {
                selectedAge = 1
                binding.textViewFirst.setText(R.string.years_old_3)
                minAge = "3"
                maxAge = "6"
            }
            2 -> {
                selectedAge = 2
                binding.textViewFirst.setText(R.string.years_old_6)
                minAge = "6"
                maxAge = "99"
            }
        }
        viewModel.loadHomeTabs(minAge, maxAge)
    }

    /**
     * Each tab becomes a RecommendFragment in one of three modes. The fixed label gets the level
     * range with the first flag true. A tab named "vip" (any case), or whose description contains
     * "vip", gets an empty range and the last flag true. Any other tab gets the level range with
     * both flags false. Example: a tab named "Songs" described as "VIP only" takes the empty-range
     * branch.
     */
    private fun setupTabs(tabs: List<HomeTabBean>) {
        // Uses the base model's level range, not minAge/maxAge; it needs at least two elements.
        val levelRange = viewModel.baseModel.levelRange
        val minValue = levelRange[0]
        val maxValue = levelRange[1]

        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        for (tab in tabs) {
            // Every title is added before branching, so titles and fragments keep the same indices
            // even for tabs with empty names.
            titles.add(tab.name)
            if (!TextUtils.isEmpty(tab.name)) {
                if (tab.name.trim().equals("推荐")) {
                    fragments.add(RecommendFragment.FACTORY.newInstance(tab.id, tab.name, minValue.toString(), maxValue.toString(), true, false))
                    continue
                }
            }
            // Tabs named or described as vip are opened without an age range
            if (TextUtils.isEmpty(tab.name) || !tab.name.equals("vip", ignoreCase = true)) {
                if (TextUtils.isEmpty(tab.description) || !tab.description.lowercase(Locale.getDefault()).contains("vip")) {
                    fragments.add(RecommendFragment.FACTORY.newInstance(tab.id, tab.name, minValue.toString(), maxValue.toString(), false, false))
                    continue
                }
            }
            fragments.add(RecommendFragment.FACTORY.newInstance(tab.id, tab.name, "", "", false, true))
        }

        val adapter = FragmentTabAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false

        val tabAdapter = HomeTabAdapter(tabs)
        // Tapping a title moves the pager; the bind call below keeps the indicator in step when
        // the user swipes.
        tabAdapter.setOnItemClickListener { i: Int -> this.onTabSelected(i) }
        commonNavigator.adapter = tabAdapter

        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun onTabSelected(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    fun loadAvatar() {
        // Reads user info straight from the base model; nothing happens while it is null.
        viewModel?.baseModel?.userInfo?.let {
            GlideUtils.loadAvatar(requireContext(), binding.imageViewThird, AppConfig.storageBaseUrl + it.member.avatar)
        }
    }

    fun reloadTabsIfEmpty() {
        if (viewModel != null) {
            val existing = viewModel.homeTabs.value
            // Requests tabs only when none are loaded yet, using the last chosen age range.
            if (existing == null || existing.isEmpty()) {
                viewModel.loadHomeTabs(minAge, maxAge)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class HomeFragmentFactory {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    companion object {
        val FACTORY: HomeFragmentFactory = HomeFragmentFactory()
    }
}
