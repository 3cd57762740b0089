/*
 * Builds the picture book home screen: a local one-image banner sized to the screen, a "换一换"
 * toolbar title, and three lists that each follow one LiveData from DrawingViewModel. audioBooks
 * fills the bottom list, selectionBooks the top list and smartBooks the middle list. Each list has
 * its own DrawingPictureBookAdapter, and all share one item width. Pull-to-refresh calls
 * viewModel.requestData, and the spinner is stopped either by that call's callback or by
 * progressLiveData.
 */
package com.lorririx.app.mvvm.main.draw

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.DrawingPictureBookBean
import com.lorririx.app.databinding.DrawingBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class DrawingActivity : BaseActivity<DrawingBinding, DrawingViewModel>() {

    private  var recommendAdapter: DrawingPictureBookAdapter? = null
    private  var hotAdapter: DrawingPictureBookAdapter? = null
    private  var newAdapter: DrawingPictureBookAdapter? = null

    override fun shouldJumpToMain(): Boolean {
        return true
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        // 30dp is taken off the screen width, and the banner height below is derived from this
        // reduced width.
        val bannerWidth: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f))
        val small = AppContext.isTablet(this)
        // A tablet banner is 0.335 of bannerWidth, otherwise 0.46. For bannerWidth = 1000 that is 335 or 460 tall.
        if (small) {
            AppUtils.setHeight(binding.bannerView, (bannerWidth * 0.67 * 0.5).toInt())
        } else {
            AppUtils.setHeight(binding.bannerView, (bannerWidth * 0.46).toInt())
        }

        // The banner shows only this local image; the view model supplies no banner data here.
        val list = ArrayList<BannerBean>()
        val bean = BannerBean()
        bean.resImage = R.mipmap.banner6
        list.add(bean)
        binding.bannerView
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerImageAdapter(0))
            .create(list)
        binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_change, null), null, null, null)
        binding.toolbar.titleText.setText("换一换")

        //下拉刷新事件，停止刷新
        viewModel.progressLiveData.observe(this) { v: Void? -> onRefreshDone(v) }

        //推荐绘本
        val width: Int = if (small) {
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 4
        } else {
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 3
        }
        binding.recyclerBottom.layoutManager = LinearLayoutManager(this)
        recommendAdapter = DrawingPictureBookAdapter(small, width, false)
        binding.recyclerBottom.adapter = recommendAdapter
        viewModel.audioBooks.observe(this) { books -> updateRecommendList(books) }
        //热门绘本
        binding.recyclerTop.layoutManager = LinearLayoutManager(this)
        hotAdapter = DrawingPictureBookAdapter(small, width, false)
        binding.recyclerTop.adapter = hotAdapter
        viewModel.selectionBooks.observe(this) { books -> updateHotList(books) }
        //最新绘本
        binding.recyclerMiddle.layoutManager = LinearLayoutManager(this)
        // Only the middle list passes the two extra true flags, the same ones DrawDetailActivity
        // uses for its page rows.
        newAdapter = DrawingPictureBookAdapter(small, width, true, true)
        binding.recyclerMiddle.adapter = newAdapter
        viewModel.smartBooks.observe(this) { books -> updateNewList(books) }
    }

    private fun onRefresh() {
        // The Boolean passed to the callback is ignored, so the refresh stops whatever result it
        // reports.
        viewModel.requestData {
            onRefreshFinished(it)
        }
    }

    // 刷新结束
    private fun onRefreshFinished(it: Boolean?) {
        binding.refreshLayout.isRefreshing = false
    }

    // 当下拉刷新完成
    private fun onRefreshDone(v: Void?) {
        binding.refreshLayout.isRefreshing = false
    }

    // 更新推荐绘本
    private fun updateRecommendList(list: List<DrawingPictureBookBean>?) {
        // Each update skips null or empty lists, so a refresh that returns nothing keeps the
        // previous items on screen.
        if (!list.isNullOrEmpty()) {
            recommendAdapter?.setNewInstance(list.toMutableList())
        }
    }

    // 更新热门绘本
    private fun updateHotList(list: List<DrawingPictureBookBean>?) {
        if (!list.isNullOrEmpty()) {
            hotAdapter?.setNewInstance(list.toMutableList())
        }
    }

    // 更新最新绘本
    private fun updateNewList(list: List<DrawingPictureBookBean>?) {
        if (!list.isNullOrEmpty()) {
            newAdapter?.setNewInstance(list.toMutableList())
        }
    }

    override fun getLayoutId(): Int {
        // As in DrawDetailActivity, the view model is created here, once per call.
        viewModel = DrawingViewModel()
        return R.layout.drawing_activity
    }
}
