/*
 * Shows the success page after an order is placed or paid. It reads isPayOrder and productId from
 * the extras, reports completeDailyRuleAt(0, 12), and wires three buttons. It then asks the view
 * model for a luck draw, and tvTitle is shown only when one arrives. Each button closes earlier
 * shop or payment screens found in ActivityStack, choosing which ones by isPayOrder, and some
 * paths then open OrderActivity.
 */
package com.lorririx.app.mvvm.mine.shop

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.GoodsBuySuccessBinding
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.mvvm.mine.payorder.OrderMoneyActivity
import com.lorririx.app.mvvm.mine.shoporder.OrderActivity
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.ActivityStack

/**
 * 商城支付成功
 */
class GoodsBuySuccessActivity : BaseActivity<GoodsBuySuccessBinding, GoodsBuySuccessViewModel>() {
    /**
     * Defaults to false when the extra is missing. ConfigOrderViewModel.placeOrder passes false.
     */
    private var isPayOrder = false
    private var productId = ""

    override fun getLayoutId(): Int {
        // The view model is created here, before the layout is inflated.
        viewModel = GoodsBuySuccessViewModel()
        return R.layout.shop_over_activity
    }

    override fun onViewReady() {
        super.onViewReady()
        intent.extras?.also {
            isPayOrder = it.getBoolean("isPayOrder", false)
            productId = it.getString("productId", "")
        }
        LogUtils.e("productId = $productId")
        ApiRequests.completeDailyRuleAt(0, 12)

        binding.tvTitle.setOnClickListener(::openLuckDrawUrl)
        binding.tvPrice.setOnClickListener(::onOrderButtonClick)
        binding.tvTip.setOnClickListener(::onShopButtonClick)

        // The callback only fires with true after a successful request. Otherwise tvTitle keeps
        // its layout visibility.
        viewModel.requestLuckDraw(productId) {
            setLuckDrawVisible(it)
        }
    }

    /** 打开抽奖 */
    private fun openLuckDrawUrl(view: View) {
        // luckDraw is null until the delayed request succeeds, so an early tap passes a null url.
        JumpRouter.openInnerWebPage(this, viewModel.luckDraw?.url, "")
    }

    /** 订单 */
    private fun onOrderButtonClick(view: View) {
        // For a paid order this closes only PayGoodsActivity instances and this page. Otherwise it
        // also closes ConfigOrderActivity and then opens OrderActivity.
        val activities = ActivityStack.getInstance().activities
        if (isPayOrder) {
            for (activity in activities) {
                if (activity is PayGoodsActivity) {
                    activity.finish()
                }
            }
            finish()
        } else {
            for (activity in activities) {
                if (activity is ConfigOrderActivity) {
                    activity.finish()
                } else if (activity is PayGoodsActivity) {
                    activity.finish()
                }
            }
            startActivity(OrderActivity::class.java)
            finish()
        }
    }

    /**
     * For a paid order this closes the pay and OrderMoneyActivity screens and opens OrderActivity.
     * Otherwise it closes the detail, cart, confirm and pay screens, leaving whatever lies below
     * them.
     */
    private fun onShopButtonClick(view: View) {
        val activities = ActivityStack.getInstance().activities
        if (isPayOrder) {
            for (activity in activities) {
                if (activity is PayGoodsActivity) {
                    activity.finish()
                } else if (activity is OrderMoneyActivity) {
                    activity.finish()
                }
            }
            startActivity(OrderActivity::class.java)
            finish()
        } else {
            for (activity in activities) {
                if (activity is ShopDetailActivity) {
                    activity.finish()
                } else if (activity is ShopCartActivity) {
                    activity.finish()
                } else if (activity is ConfigOrderActivity) {
                    activity.finish()
                } else if (activity is PayGoodsActivity) {
                    activity.finish()
                }
            }
            finish()
        }
    }

    /**
     * Both null and false hide the view.
     */
    private fun setLuckDrawVisible(visible: Boolean?) {
        if (visible == true) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }
}
