/*
 * Backs the shop screen. initData loads the category list, adds an extra "all" entry at the front,
 * and then asks for banners, posting each result to its live data. The search and cart commands
 * open their screens only after LoginActivity.checkLogin passes for the current activity.
 */
package com.lorririx.app.mvvm.mine.shop

import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class ShopViewModel : BaseViewModel<Repository>() {

    val cateList = SingleEventLiveData<List<CateClassBean>>()

    val bannerList = SingleEventLiveData<List<BannerBean>>()

    /**
     * This command only calls finishPage; it reloads no data.
     */
    val refreshCommand = Command<Void> {
        refresh(this)
    }

    private fun refresh(viewModel: ShopViewModel) {
        viewModel.finishPage()
    }

    val openSearchCommand = Command<Void> {
        openSearch(this)
    }

    val openCartCommand = Command<Void> {
        openCart(this)
    }

    private fun openCart(viewModel: ShopViewModel) {
        // Stops without navigating when checkLogin returns false for the current activity from
        // ActivityStack.
        if (!LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
            return
        }
        viewModel.startActivity(ShopCartActivity::class.java)
    }

    private fun openSearch(viewModel: ShopViewModel) {
        if (!LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
            return
        }
        viewModel.startActivity(GoodsSearchActivity::class.java)
    }

    fun requestBanner() {
        launchRequest {
            model.getBannersByType("3", "").run {
                if (isSuccess) {
                    bannerList.value = result
                }
            }
        }
    }

    fun requestCartNum(onResultListener: ResultCallback<Int>) {
        launchRequest {
            model.getMessageCount().run {
                if (isSuccess) {
                    // Only a successful response reaches the callback; on failure a toast is shown
                    // and the callback is never called.
                    onResultListener.onResult(result)
                } else {
                    showToast(message)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        launchRequest {
            model.getCateClasses().run {
                if (isSuccess) {
                    // prepend an "all" entry with id "0"
                    val cates = result.toMutableList()
                    val all = CateClassBean()
                    // Id "0" matches the check in ShopFragmentViewModel, which turns it into an
                    // empty category for the search.
                    all.id = "0"
                    all.name = getStringById(R.string.all)
                    cates.add(0, all)
                    cateList.value = cates
                } else {
                    showToast(message)
                }
            }
        }
        // Called outside the launchRequest block, so the banner request does not depend on whether
        // the category request succeeded.
        requestBanner()
    }

}
