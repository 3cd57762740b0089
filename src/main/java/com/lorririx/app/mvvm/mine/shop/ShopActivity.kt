/*
 * Builds the shop home screen from ShopViewModel data: a banner carousel sized from the screen
 * width, one ShopFragment tab per category linked to a MagicIndicator, and a cart badge on the
 * top-right icon. The badge count comes first from requestCartNum and later from the bus event
 * handled by changeCartNum, and both go through updateCartBadge. The screen also starts playback
 * tracking and reports newbie rule 9 and daily rule 11 through ApiRequests.
 */
package com.lorririx.app.mvvm.mine.shop

import com.blankj.utilcode.util.BusUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.databinding.ShopBinding
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.RoundCornerOutlineProvider
import com.lorririx.app.view.maintab.ShopTabAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * 商城界面
 */
class ShopActivity : BaseActivity<ShopBinding, ShopViewModel>() {
    override fun getLayoutId(): Int {
            // The view model is assigned here as a side effect of returning the layout id.
            // onViewReady reads viewModel, so this must have run before it.
            viewModel = ShopViewModel()
            return R.layout.activity_shop
        }

    override fun onViewReady() {
        super.onViewReady()
        applyViewState(binding.llTab)
        RoundCornerOutlineProvider.apply(binding.bannerViewPager, 4)
        // Worked example: on a 1080 px wide screen at density 3, the width is 1080 - 90 = 990. A
        // phone banner is then 990 * 0.355 = 351 px tall, and a tablet banner is 990 * 0.67 * 0.46
        // = 305 px tall.
        val margin = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        if (AppContext.isTablet(this)) {
            AppUtils.setHeight(binding.bannerViewPager, (margin * 0.67 * 0.46).toInt())
            binding.bannerViewPager.setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(20f))
        } else {
            AppUtils.setHeight(binding.bannerViewPager, (margin * 0.355).toInt())
        }
        binding.bannerViewPager.registerLifecycleObserver(this.lifecycle)
            .setOnPageClickListener { view: View, position: Int -> this.onBannerClick(view, position) }
            .setAdapter(BannerImageAdapter(4))
            .create()
        viewModel.bannerList.observe(this) { this.setBannerData(it) }
        // Each emission rebuilds the pager adapter and the navigator. Tab i and fragment i always
        // name the same category because both lists are filled in one loop.
        viewModel.cateList.observe(this) {
            val tabList = ArrayList<String>()
            val fragmentList = ArrayList<Fragment>()
            for (item in it) {
                fragmentList.add(ShopFragment.newInstance(item.id))
                tabList.add(item.name)
            }
            binding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragmentList, tabList)
            val commonNavigator = CommonNavigator(this)
            commonNavigator.setAdapter(ShopTabAdapter(it).also { adapter ->
                adapter.setOnItemClickListener { position: Int ->
                    binding.viewPager.currentItem = position
                }
            })
            binding.magicIndicator.setNavigator(commonNavigator)
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        }

        //加载购物车信息
        viewModel.requestCartNum { it -> updateCartBadge(it) }

        // The second argument is true only while newbie rule 9 is incomplete. Rule 9 is then
        // reported at index 0 on every visit, whatever its state.
        startPlayback("", !viewModel.repository.isNewbieRuleComplete(9), true)
        ApiRequests.completeNewbieRuleAt(0, 9)
    }

    //监听购物车改变事件
    @BusUtils.Bus(tag = "TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeCartNum(busMessageBean: BusMessageBean?) {
        // A null message is ignored. The tag must be an integer string, because toInt throws
        // NumberFormatException otherwise.
        if (busMessageBean != null) {
            updateCartBadge(busMessageBean.getTag().toInt())
        }
    }

    /**
     * Created on the first non-zero count and kept afterwards. A zero count only hides it, and
     * later counts reuse the same view through setBadgeNumber.
     */
    var badgeView: Badge? = null
    private fun updateCartBadge(carNumber: Int) {
        LogUtils.e("购物车数量 number = $carNumber")
        if (carNumber == 0) {
            if (badgeView != null) badgeView!!.hide(false)
        } else {
            if (badgeView == null) {
                badgeView = QBadgeView(this)
                    .bindTarget(binding.ivTopRight)
                    .setBadgeNumber(carNumber)
                    .setBadgeTextSize(8f, true)
                    .setBadgePadding(2f, true)
                    .setShowShadow(false)
                    .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.redff))
            } else {
                badgeView!!.setBadgeNumber(carNumber)
            }
        }
    }

    private fun onBannerClick(view: View, position: Int) {
        val bannerBean = binding.bannerViewPager.getData()[position] as BannerBean
        JumpRouter.jumpFromBanner(this, bannerBean)
    }

    private fun setBannerData(listX: List<BannerBean>?) {
        // A null or empty list is replaced by one local placeholder banner, so refreshData always
        // gets at least one item from here.
        if (listX == null || listX.isEmpty()) {
            val list: MutableList<BannerBean> = ArrayList()
            val banner = BannerBean()
            banner.resImage = R.mipmap.icon_shopping_banner
            list.add(banner)
            binding.bannerViewPager.refreshData(list)
        } else {
            binding.bannerViewPager.refreshData(listX)
        }
    }

    override fun onPlayTick(playTime: Long) {
        super.onPlayTick(playTime)
        // A zero tick is not reported. Any other value submits daily rule 11 with the play time,
        // and the callback stops the play timer without using the returned task.
        if (playTime == 0L) return
        ApiRequests.completeDailyRule(playTime, 11) { taskBean -> cancelPlayTimer() }
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }
}
