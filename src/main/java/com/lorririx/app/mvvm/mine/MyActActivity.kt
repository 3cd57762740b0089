/*
 * Shows the user's activities as one scrolling list with pull-to-refresh: a two-column grid on
 * tablets and a single column on phones. Cover image heights are computed from the screen width
 * and passed to MyActiveAdapter. Tapping an item opens its detail page. requestData asks
 * MyActViewModel to fetch, and the LiveData observer hands each result to showActivities. That
 * method merges joined and finished activities through buildItems and shows an empty view when the
 * merged list has nothing.
 */
package com.lorririx.app.mvvm.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActivityBean
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.databinding.MyActBinding
import com.lorririx.app.mvvm.find.ActiveDetailActivity
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

/**
 * 我的活动界面
 */
class MyActActivity : BaseActivity<MyActBinding, MyActViewModel>() {

    /**
     * Created in onViewReady before the observer or the first request, which the non-null
     * assertions below rely on.
     */
    private var activeAdapter: MyActiveAdapter? = null

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        // Each pull repeats the same fetch; showActivities stops the spinner when the result
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { requestData() }
        val isTablet = AppContext.isTablet(this)
        binding.recyclerView.layoutManager = if (isTablet) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        // Example: a 1080 px screen with 20 px padding on each side gives 1040.0, so phones get
        // 1040 * 0.37 = 384 px and tablets, with two columns, get 1040 / 2 * 0.37 = 192 px.
        val contentWidth = (ScreenUtils.getScreenWidth() - (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)).toDouble()
        activeAdapter =
            MyActiveAdapter(isTablet, if (isTablet) (contentWidth / 2 * 0.37).toInt() else (contentWidth * 0.37).toInt())
        // The isOver flag written in buildItems tells the detail page which group the tapped item
        // came from.
        activeAdapter!!.setOnItemClickListener { _, _, position ->
            val item = activeAdapter!!.getItem(position)
            //去往活动详情页
            ActiveDetailActivity.startActiveDetailActivity(this, item.getId(), item.isOver())
        }
        binding.recyclerView.adapter = activeAdapter
        // Registered before requestData so that the first response is delivered here.
        viewModel.getActiveData().observe(this) {
            showActivities(it)//显示已参与活动和已结束活动
        }
        requestData()//请求数据
    }

    /**
     * 网络请求
     */
    private fun requestData() {
        viewModel.requestActive()
    }

    /**
     * 显示已参与活动和已结束活动, 并设置空布局(RecyclerView)
     */
    private fun showActivities(bean: ActivityBean?) {
        // Stops the spinner for both pull-to-refresh and the initial load.
        binding.swipeRefreshLayout.isRefreshing = false
        val list: MutableList<ActivityItemBean> = buildItems(bean)
        activeAdapter!!.setNewInstance(list)//活动数据
        // setNewInstance replaces any earlier items; the empty view is attached only when the
        // merged list has no entries, including when bean is null.
        if (list.isEmpty()) run { activeAdapter!!.setEmptyView(createEmptyView()) } //活动数据为空，显示空布局
    }

    /**
     * 数据重新组装
     *
     * @param bean 活动数据
     * @return 重新组装之后的活动数据
     */
    private fun buildItems(bean: ActivityBean?): MutableList<ActivityItemBean> {
        val list: MutableList<ActivityItemBean> = ArrayList()
        // A missing response yields an empty list, which leads to the empty view.
        if (bean == null) return list
        // Lately entries come first and are marked not over; past entries follow and are marked
        // over. The flag is set on the item objects themselves, which the adapter reads for its
        // label.
        if (bean.getLately() != null && bean.getLately().isNotEmpty()) run { //已参与
            for (activeBean in bean.getLately()) { //不是已经结束的，就是已参与
                activeBean.setOver(false)
                list.add(activeBean)
            }
        }
        if (bean.getPast() != null && bean.getPast().isNotEmpty()) run { //已结束
            for (activeBean in bean.getPast()) {
                activeBean.setOver(true)
                list.add(activeBean)
            }
        }
        return list
    }

    //活动为空，会显示空布局和一段文字信息
    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        // There is no parent here because the adapter, not this method, places the view.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null)
        val emptyIV = view.findViewById<ImageView>(R.id.iv_empty)
        val emptyTV = view.findViewById<TextView>(R.id.tv_empty)
        emptyIV.setImageResource(R.mipmap.ic_no_act)
        emptyTV.setText(R.string.not_join_act)
        return view
    }

    override fun getLayoutId(): Int {
            // viewModel is assigned here, so its use in onViewReady depends on this method running
            // first.
            viewModel = MyActViewModel()
            return R.layout.activity_my_act
        }

}
