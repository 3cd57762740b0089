/*
 * Shows a discovery screen: a banner carousel above a list of activities, with pull-to-refresh.
 * onViewReady wires the views, observes viewModel.banners and viewModel.activityList, and then
 * asks the view model to load activities; each LiveData update goes into the banner pager or the
 * list adapter. Pull-to-refresh repeats the same request, and both the first load and a refresh
 * end by stopping the refresh indicator. Opening the more screen or an activity item first has to
 * pass LoginActivity.checkLogin, and items with an empty actType only show a toast.
 */
package com.lorririx.app.mvvm.find

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.FindBinding
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

/**
 * desc   : 发现
 */
class FindFragment : BaseFragment<FindBinding, FindViewModel>() {

    /**
     * Built in onViewReady; every later use dereferences it with !!, so those uses must run after
     * that.
     */
    private var adapter: FindActiveAdapter? = null

    companion object {
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }

    override fun createViewModel(): FindViewModel {
        return FindViewModel()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding!!.swipeRefreshLayout.setViewGroup(binding!!.nestedScrollView)
        binding!!.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        AppUtils.setRefreshColors(binding!!.swipeRefreshLayout)

        AppUtils.setHeightByRatio(binding!!.bannerViewPager, 0.7f)
        binding!!.bannerViewPager
            .setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { view, position -> onBannerClick(view, position) }
            .setAdapter(BannerImageAdapter(0))
            .create()
        viewModel!!.banners.observe(this) { onBannersChanged(it) }
        binding!!.textView.setOnClickListener { onMoreClick(it) }

        // Tablets get a two-column grid and phones a single column. The number passed to
        // FindActiveAdapter is 0.41 of the usable width, per column on tablets: with a 1080 px
        // screen and 16 px padding on each side the usable width is 1048, so a phone gets (1048 *
        // 0.41).toInt() = 429 and a tablet gets (1048 / 2.0 * 0.41).toInt() = 214.
        val tablet = AppContext.isTablet(requireContext())
        if (tablet) {
            binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            val widthPixels =
                ScreenUtils.getScreenWidth() - (binding!!.recyclerView.paddingLeft + binding!!.recyclerView.paddingRight)
            adapter = FindActiveAdapter(tablet, (widthPixels / 2.0 * 0.41).toInt())
        } else {
            binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val widthPixels =
                ScreenUtils.getScreenWidth() - (binding!!.recyclerView.paddingLeft + binding!!.recyclerView.paddingRight)
            adapter = FindActiveAdapter(tablet, (widthPixels * 0.41).toInt())
        }
        // The lambda's adapter parameter shadows the field, and onItemClick reads the item from
        // the field instead.
        adapter!!.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        binding!!.recyclerView.adapter = adapter
        viewModel!!.activityList.observe(this) { onSearchResult(it) }

        // Initial load; whatever the outcome, onLoadFinished stops the refresh indicator.
        viewModel!!.requestActive { onLoadFinished(it) }
    }

    private fun onRefresh() {
        viewModel!!.requestActive { onRefreshFinished(it) }
    }

    private fun onRefreshFinished(success: Boolean) {
        binding?.swipeRefreshLayout?.let { it.isRefreshing = false }
    }

    private fun onBannerClick(view: View, position: Int) {
        // Each element of the pager's data list is cast to BannerBean, so that list must hold only
        // banners, as onBannersChanged supplies.
        val bannerBean = binding!!.bannerViewPager.data[position] as BannerBean
        JumpRouter.jumpFromBanner(requireActivity(), bannerBean)
    }

    private fun onBannersChanged(it: List<BannerBean>) {
        binding!!.bannerViewPager.refreshData(it)
    }

    private fun onMoreClick(it: View) {
        if (LoginActivity.checkLogin(requireActivity())) {
            navigateTo(ActMoreActivity::class.java)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!LoginActivity.checkLogin(requireActivity())) {
            return
        }
        val item: ActivityItemBean = this.adapter!!.getItem(position) as ActivityItemBean
        if (TextUtils.isEmpty(item.actType)) {
            showToastRes(R.string.active_not_start)
            return
        }
        ActiveDetailActivity.startActiveDetailActivity(requireActivity(), item.id, false)
    }

    /**
     * Page 1 replaces the list and installs the empty view when it has no records; later pages are
     * appended and the load-more state is marked complete.
     */
    private fun onSearchResult(it: SearchBean<ActivityItemBean>) {
        if (viewModel!!.page == 1) {
            adapter!!.setNewInstance(it.records)
            if (it.records.isNullOrEmpty()) {
                adapter!!.setEmptyView(createEmptyView())
            }
        } else {
            adapter!!.addData(it.records)
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // Loading ends when a page brings no records or page has reached pages, and the argument
        // is true only on page 1. Example: pages = 3 and page = 3 gives loadMoreEnd(false), while
        // an empty first page gives loadMoreEnd(true).
        if (it.records.isNullOrEmpty() || viewModel!!.page >= it.pages) {
            adapter!!.loadMoreModule.loadMoreEnd(viewModel!!.page == 1)
        }
    }

    private fun onLoadFinished(success: Boolean) {
        binding?.swipeRefreshLayout?.let { it.isRefreshing = false }
    }

    /**
     * Inflated without a parent, hence the InflateParams suppression; the adapter receives it as
     * its empty view.
     */
    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null)
        val ivEmpty: ImageView = view.findViewById(R.id.iv_empty)
        val tvEmpty: TextView = view.findViewById(R.id.tv_empty)
        ivEmpty.setImageResource(R.mipmap.ic_no_act)
        tvEmpty.setText(R.string.no_act)
        return view
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_find
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
