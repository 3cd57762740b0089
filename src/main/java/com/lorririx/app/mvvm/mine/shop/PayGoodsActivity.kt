/*
 * Shows an order's items and total and pays for it through Alipay. start() passes orderId,
 * payOrderId and isPayOrder as extras, and onViewReady() reads them, asks the view model for the
 * order and observes three LiveData streams. orderData fills the list, payStatus sets the selected
 * state of three icons, and payResult carries the order string handed to the Alipay SDK. The SDK
 * result is turned into a code and handled by wxAliPayResult(), which also receives WX_PAY_RESULT
 * bus events, while payResultCode on the view model gates the pay button.
 */
package com.lorririx.app.mvvm.mine.shop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.databinding.PayGoodsBinding
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

/**
 * 商品购买---支付界面
 */
class PayGoodsActivity: BaseActivity<PayGoodsBinding, PayGoodsViewModel>() {
    companion object {
        /**
         * The extras keys must match the ones read in onViewReady, and an empty orderId or
         * payOrderId makes the screen close at once.
         */
        fun start(activity: Activity, orderId: String, payOrderId: String, isPayOrder: Boolean) {
            val intent = Intent(activity, PayGoodsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderId",orderId)
            bundle.putString("payOrderId", payOrderId)
            bundle.putBoolean("isPayOrder", isPayOrder)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Created in onViewReady and refilled by updateOrder each time orderData emits.
     */
    var adapter: PayGoodsAdapter? = null
    private var payOrderId:String? = null
    private var orderId:String? = null
    private var isPayOrder:Boolean = false

    /**
     * viewModel is assigned here as a side effect of returning the layout id.
     */
    override fun getLayoutId(): Int {
        viewModel = PayGoodsViewModel()
        return R.layout.activity_goods_pay
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        // Both ids fall back to an empty string, or to null when there are no extras, and either
        // case finishes the screen below, so the later !! uses cannot see null.
        payOrderId = intent.extras?.getString("payOrderId","")
        orderId = intent.extras?.getString("orderId","")
        isPayOrder = intent.extras?.getBoolean("isPayOrder",false) ?: false
        if (orderId.isNullOrEmpty() || payOrderId.isNullOrEmpty()) {
            finish()
            return
        }
        // The order is requested before the observer is attached, and LiveData still delivers its
        // latest value once observed.
        viewModel.requestData(orderId!!)// 订单查询
        viewModel.orderData.observe(this) {
            updateOrder(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PayGoodsAdapter()
        binding.recyclerView.adapter = adapter

        viewModel.payResult.observe(this) {
            startPay(it)
        }

        viewModel.payStatus.observe(this) {
            updatePayStatus(it)
        }

        // Pay button: a payResultCode of 4 ignores the tap, and a payment starts only when
        // updatePayStatus has selected ivMore (status 0) or ivBack (status 1), so status -1 leaves
        // the button inert.
        binding.ivShare.setOnClickListener(object : ThrottledClickListener(2000) {
            override fun onFastClick(v: View) {
                LogUtils.e("111 viewModel.payStatu.value = ${viewModel.payResultCode.value}")
                if (viewModel.payResultCode.value == 4) {
                    return
                }
                if (binding.ivMore.isSelected || binding.ivBack.isSelected) {
                    viewModel.startPay(payOrderId!!)
                }
            }
        })
    }

    /**
     * Shows actualPayment through NumberUtils. With two or more items the scroll container gets a
     * layout weight of 1, and the list is then replaced with a copy of orderItemList.
     */
    private fun updateOrder(bean: ShopOrderBean) {
        binding.tvTotal.text = NumberUtils.stripTrailingZeros(bean.actualPayment)
        if (bean.orderItemList.isNotEmpty() && bean.orderItemList.size >= 2) {
            val params = binding.scrollContainer.layoutParams as LinearLayout.LayoutParams
            params.weight = 1F
            binding.scrollContainer.layoutParams = params
        }
        adapter!!.setNewInstance(bean.orderItemList.toMutableList())
    }

    /**
     * 调起支付宝支付
     */
    private fun startPay(orderInfo: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs through runInBackground, and its
        // result map is handled back on the UI thread.
        viewModel?.runInBackground {
            val alipay = PayTask(this@PayGoodsActivity)
            // payV2 是支付宝 SDK 提供的一个方法，用于向支付宝发起支付请求。
            val map = alipay.payV2(orderInfo, true)
            LogUtils.e("支付宝支付结果map = $map")
            runOnUiThread {
                try {
                    // resultStatus "9000" becomes 0 (success), "6001" becomes -2 (cancel), and any
                    // other or missing value becomes -3 (failure). The code is posted as a string
                    // on ZFB_PAY_RESULT and also passed straight to wxAliPayResult.
                    val statusCode: String? = map["resultStatus"]
                    val messageBean = BusMessageBean(
                        (if (statusCode.equals("6001")) {
                            //支付取消
                            -2
                        } else {
                            if (statusCode.equals("9000")) {
                                //支付成功
                                0
                            } else {
                                //支付失败
                                -3
                            }
                        }).toString()
                    )
                    BusUtils.post("ZFB_PAY_RESULT", messageBean)
                    wxAliPayResult(messageBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 修改支付状态
     */
    private fun updatePayStatus(payStatus: Int?) {
        // 0 selects ivShare and ivMore, 1 selects ivShare and ivBack, and -1 clears all three. Any
        // other value, null included, only selects ivShare and leaves the other two as they were,
        // which decides whether a tap starts payment.
        when(payStatus) {
            0 -> {
                binding.ivShare.isSelected = true
                binding.ivMore.isSelected = true
                binding.ivBack.isSelected = false
            }
            1 -> {
                binding.ivShare.isSelected = true
                binding.ivMore.isSelected = false
                binding.ivBack.isSelected = true
            }
            -1 -> {
                binding.ivShare.isSelected = false
                binding.ivMore.isSelected = false
                binding.ivBack.isSelected = false
            }
            else -> {
                binding.ivShare.isSelected = payStatus != -1
            }
        }
    }

    /**
     * 微信支付宝支付结果回调
     */
    @BusUtils.Bus(tag = "WX_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun wxAliPayResult(busMessageBean: BusMessageBean?) {
        if (busMessageBean == null) return
        val type: String? = busMessageBean.tag
        if (type.isNullOrEmpty()) return
        // The tag holds the numeric result code. 0 sets payResultCode to 1, hides the pay button,
        // opens GoodsBuySuccessActivity with orderId passed as productId, then closes. -2 and
        // every other code show a toast, reset payResultCode to 0 and show the button again.
        when(type.toInt()) {
            0 -> {
                viewModel?.payResultCode?.value = 1
                binding?.ivShare?.visibility = View.GONE//支付成功 隐藏支付按钮
                startActivity(
                    GoodsBuySuccessActivity::class.java,
                    bundleOf("isPayOrder" to isPayOrder, "productId" to orderId))
                finish()
            }
            -2 -> {
                //支付取消
                toast("支付取消")
                viewModel.payResultCode.value = 0
                binding?.ivShare?.visibility = View.VISIBLE
            }
            else -> {
                toast("支付失败")
                viewModel.payResultCode.value = 0
                binding?.ivShare?.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("222 viewModel.payStatu.value = ${viewModel.payResultCode.value}")
        // A payResultCode of 4 blocks the pay button, so coming back to the screen resets it to 0
        // to allow another attempt.
        if (viewModel?.payResultCode?.value == 4) {
            viewModel?.payResultCode?.value = 0
        }
    }
}
