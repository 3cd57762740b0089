/*
 * Shows a payment screen for one item and starts an Alipay payment through PayViewModel. The
 * item's id, price, name, cover, description and content type arrive as Intent extras written by
 * startPayActivityForResult. The view model's LiveData drive the screen: payUrl triggers
 * startAlipay, payStatus sets the selection state and dismissEvent closes the page. The Alipay
 * outcome is mapped to a status string and fed into wxAliPayResult, which also carries the
 * WX_PAY_RESULT bus tag, so both routes update payResultCode and the views the same way. Back,
 * dismiss and the close handler return payResultCode through finishWithResult, except when the
 * close handler opens the play list.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.databinding.ActivityPayBinding
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.ActivityStack

class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {

    // 接收参数
    private var itemId = ""
    /**
     * contentId, not itemId, is given to the view model as payItemId and to VideoPlayListActivity;
     * itemId is what startPay receives.
     */
    private var contentId =""
    private var payPrice = ""
    private var productName = ""
    private var coverUrl = ""
    private var description = ""
    /**
     * Chooses the title and texts in onViewReady and the success texts in wxAliPayResult; it stays
     * 0 when the extra is missing, which falls into the default branch of both.
     */
    private var contentType = 0

    override fun getLayoutId(): Int {
        // The view model is created here as a side effect of the layout lookup, and later members
        // that use viewModel without a safe call depend on this having run first.
        viewModel = PayViewModel()
        return R.layout.pay_activity
    }

    /**
     * 更新支付选择状态
     * @param paymentMethod 0、1 选中对应的支付方式, -1=全部取消选中
     */
    private fun updateTabSelection(paymentMethod: Int?) {
        // For null or any value other than 0, 1 and -1, no branch runs, so h and e keep their
        // state while the line after the when still selects g.
        when (paymentMethod) {
            0 -> {
                binding?.g?.isSelected = true
                binding?.h?.isSelected = true
                binding?.e?.isSelected = false
            }
            1 -> {
                binding?.g?.isSelected = true
                binding?.h?.isSelected = false
                binding?.e?.isSelected = true
            }
            -1 -> { // 默认状态
                binding?.g?.isSelected = false
                binding?.h?.isSelected = false
                binding?.e?.isSelected = false
            }
        }
        // 只要不是默认状态，支付按钮就处于选中状态
        binding?.g?.isSelected = paymentMethod != -1
    }

    /**
     * 完成按钮点击处理
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCloseClicked(view: View) {
        // For contentType 1 with no VideoPlayListActivity in the stack, a play list for contentId
        // is opened and this page finishes without setResult, so the caller gets RESULT_CANCELED
        // and no extras.
        if(contentType == 1){

            val hasPlayList  = ActivityStack.getInstance().activities.any { it is VideoPlayListActivity }
            if(hasPlayList){
                finishWithResult()
                return
            }

            VideoPlayListActivity.start(this,contentId)
            finish()
        }else{
            finishWithResult()
        }
    }

    /**
     * 关闭事件处理
     */
    private fun onCancelResult(event: Void?) {
        // The event value is ignored; any dismissEvent emission closes the page with the current
        // result.
        finishWithResult()
    }

    /**
     * 启动支付宝支付
     */
    private fun startAlipay(payUrl: String) {
        LogUtils.e("开始支付宝支付了==============")
        // payV2 blocks until the Alipay flow returns, so it is called inside runInBackground, and
        // the result map is handled through runOnUiThread because wxAliPayResult changes views.
        viewModel?.runInBackground {
            val alipay = PayTask(this);
            val result = alipay.payV2(payUrl, true);
            LogUtils.e("支付宝支付结果map = $result")
            runOnUiThread {
                try {
                    val payStatus: String? = result["resultStatus"]

                    // Only the resultStatus prefix matters: "9000…" gives 0, "6001…" gives -2, and
                    // anything else, including a missing key, gives -3, which wxAliPayResult
                    // handles as failure.
                    val aliPayResult = when {
                        payStatus?.startsWith("6001") == true -> -2      // 支付取消
                        payStatus?.startsWith("9000") == true -> 0       // 支付成功
                        else -> -3                                       // 支付失败
                    }

                    val busResult = BusMessageBean(aliPayResult.toString())
                    // Posted under ZFB_PAY_RESULT for other subscribers, and also passed straight
                    // to wxAliPayResult because that handler is tagged WX_PAY_RESULT.
                    BusUtils.post("ZFB_PAY_RESULT", busResult)

                    wxAliPayResult(busResult)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 完成支付并返回结果
     */
    private fun finishWithResult() {
        val resultIntent: Intent
        resultIntent = Intent()
        // Sends payResultCode, which is 1 after a success handled here and 0 after cancel or
        // failure, or -1 if it was never set; RESULT_OK is used whatever the outcome.
        resultIntent.putExtra("payStatu", viewModel?.payResultCode?.value ?: -1)
        // 设置返回结果
        setResult(RESULT_OK, resultIntent)

        finish()
    }


    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()

        // 解析传递的参数
        intent.extras?.let { bundle ->
            itemId = bundle.getString("id", "")
            contentId = bundle.getString("contentId", "")
            payPrice = bundle.getString("payPrice", "")
            productName = bundle.getString("name", "")
            coverUrl = bundle.getString("cover", "")
            description = bundle.getString("desc", "")
            contentType = bundle.getInt("contentType",0)

            LogUtils.e("支付的价格 payPrice = $payPrice")
        }

        viewModel?.payItemId = contentId

        // 设置支付金额
        binding.r.text = "¥${NumberUtils.stripTrailingZeros(payPrice)}"

        // 设置产品信息
        binding.q.text = productName
        GlideUtils.loadImageRounded(
            this,
            binding.f,
            AppConfig.storageBaseUrl + coverUrl,
            SizeUtils.dp2px(6f),
            R.mipmap.icon_style6
        )

        // 根据内容类型设置描述文本
        when (contentType) {
            // Each branch sets the page title and replaces the q and o texts, falling back to
            // fixed strings when name or description is empty, while the default branch, which
            // includes 0, falls back to empty text.
            9 -> { // 内容购买
                viewModel.self.setTitle("内容购买")
                binding.q.text = if (productName.isEmpty()) "熊出没·古宅探宝" else productName
                binding.o.text = if (description.isEmpty()) "互动剧" else description
            }
            1 -> { // 购买影片
                viewModel.self.setTitle("购买影片")

                binding.q.text = if (productName.isEmpty()) {
                    "购买影片"
                } else {
                    productName
                }
                binding.o.text = if (description.isEmpty()) "在线观影" else description
            }

            7 -> { // 预约观影
                viewModel.self.setTitle("预约观影")
                binding.q.text = if (productName.isEmpty()) "预约观影" else productName
                // description 是子标题
                val subtitle = if (description.isNotEmpty()) {
                    description  // 返回短描述
                } else {
                    if (productName.isNotEmpty()) {
                        if (productName.contains("上线预约")) {
                            productName  // 直接使用 productName
                        } else {
                            "$productName-上线预约"  // 拼接 productName
                        }
                    } else {
                        ""
                    }
                }

                binding.o.text = subtitle

            }

            else -> { // 商品支付
                viewModel.self.setTitle("商品支付")
                binding.q.text = if (productName.isEmpty()) "" else productName

                var longName = description
                binding.o.text = if (longName.isNotEmpty()) longName else ""

            }
        }

        // 观察数据变化
        viewModel.dismissEvent.observe(this) { event -> onCancelResult(event) }
        // Every URL the view model posts starts a new Alipay request.
        viewModel.payUrl.observe(this) { payUrl -> startAlipay(payUrl)}
        viewModel.payStatus.observe(this) { updateTabSelection(it) }

        // 绑定点击事件
        binding.p.setOnClickListener { view -> onCloseClicked(view) }

        // 支付按钮点击事件
        binding.g.setOnClickListener(object : ThrottledClickListener(2000L) {
            // Returns early while payResultCode is 4, and calls startPay with itemId and
            // contentType only when h or e is selected.
            override fun onFastClick(v: View) {

                LogUtils.e("viewModel.payStatu.value = " + viewModel.payResultCode.value.toString())
                if(viewModel.payResultCode.value != null){
                    if(viewModel.payResultCode.value == 4){
                        return
                    }
                }

                // 根据选中的支付方式决定是否启动支付
                if (binding.h.isSelected || binding.e.isSelected) {
                    viewModel.startPay(itemId,contentType)
                }
            }
        })
    }

    /**
     * Back goes through finishWithResult, so the caller receives the payStatu extra instead of a
     * plain cancel.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onResume() {
        super.onResume()

        // A null payResultCode is left alone; only 4 becomes 0, which lifts the early return in
        // the pay click handler.
        val payStatu = viewModel?.payResultCode?.value
        if (payStatu != null) {
            val currentStatus = viewModel?.payResultCode?.value ?: -1
            // 如果是支付中 4，恢复为未支付，用户能再一次支付。
            if (currentStatus == 4) {
                viewModel?.payResultCode?.value = 0
            }
        }
    }

    @BusUtils.Bus(tag = "WX_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun wxAliPayResult(event: BusMessageBean?) {
        // tag holds the numeric status as text: 0 is success, -2 is cancel and every other number
        // is failure, while a null or empty tag changes nothing.
        if (event == null) return
        val status = event.tag
        if (!status.isNullOrEmpty()) {
            when (status.toInt()) {
                0 -> { // 支付成功
                    // Success marks payResultCode 1, hides g and k, shows l and p, and picks texts
                    // by contentType: 1 unlocks a film, 7 confirms a reservation and any other
                    // type unlocks content.
                    viewModel.payResultCode.value = 1

                    binding?.g?.visibility = View.GONE
                    binding?.l?.visibility = View.VISIBLE
                    binding?.k?.visibility = View.GONE
                    binding?.p?.visibility = View.VISIBLE
                    // 根据内容类型设置成功文案
                    when (contentType) {
                        1 -> {
                            binding?.n?.setText("影片已解锁")
                            binding?.p?.setText("立即观看")
                        }

                        7 -> {
                            binding?.n?.setText("影片已预约")
                            binding?.p?.setText("完成")
                        }

                        else -> {
                            binding?.n?.setText("内容已解锁")
                            binding?.p?.setText("完成")
                        }
                    }
                }

                -2 -> { // 支付取消
                    toast("支付取消")
                    // Cancel and failure both reset payResultCode to 0 and restore the views
                    // hidden on success, so another payment can be started.
                    viewModel.payResultCode.value = 0

                    binding?.g?.visibility = View.VISIBLE
                    binding?.p?.visibility = View.GONE
                    binding?.l?.visibility = View.GONE
                    binding?.k?.visibility = View.VISIBLE
                }

                else -> { // 支付失败
                    toast("支付失败")
                    viewModel.payResultCode.value = 0

                    binding?.g?.visibility = View.VISIBLE
                    binding?.p?.visibility = View.GONE
                    binding?.l?.visibility = View.GONE
                    binding?.k?.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startPayActivityForResult(
            activity: Activity?,
            id: String = "",
            contentId: String = "",
            payPrice: String = "",
            name: String = "",
            cover: String = "",
            contentType: Int = 0,
            desc: String = ""
        ) {
            // The extras use the same keys that onViewReady reads, a null activity starts nothing,
            // and the result comes back to the caller's onActivityResult under request code 888.
            val intent = Intent(activity, PayActivity::class.java)
            val bundle = Bundle().apply {
                putString("id", id)
                putString("contentId", contentId)
                putString("payPrice", payPrice)
                putString("name", name)
                putString("cover", cover)
                putString("desc", desc)
                putInt("contentType", contentType)
            }
            intent.putExtras(bundle)
            activity?.startActivityForResult(intent, 888)
        }
    }

}
