/*
 * Checkout screen for a membership item read from the intent extra "MemberVipBean". It shows the
 * item's name and price, lets the user pick WeChat or Alipay, and starts payment through
 * `BuyMemberModel`. An Alipay order string from `payResult` is paid with `PayTask` on a background
 * thread. The outcome is mapped to a state code, posted on the bus, and also passed straight to
 * `wxAliPayResult`, which receives "WX_PAY_RESULT" events too. `loadingState` is shared: 4 blocks
 * clicks, 1 marks success, 0 resets, and `finishWithResult` returns it to the caller.
 */
package com.lorririx.app.mvvm.mine.member

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.MemberVipBean
import com.lorririx.app.databinding.ActivityBuyMemberBinding
import com.lorririx.app.dialog.MemberSubjectDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

class BuyMemberActivity : BaseActivity<ActivityBuyMemberBinding, BuyMemberModel>() {
    var vipBean: MemberVipBean? = null
    /**
     * -1 means no method chosen; `checkWxPay` sets 0 and `checkAliPay` sets 1.
     */
    var payType = -1

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        if (intent.extras != null) {
            val bundle = intent.extras
            vipBean = bundle?.getParcelable("MemberVipBean")
            if (vipBean != null) {
                binding.tvMember.text = vipBean?.name
                // `firstPrice` wins when it is non-empty. For example, a null `firstPrice` shows
                // "¥" plus `discountedPrice` with trailing zeros stripped.
                if (vipBean?.firstPrice.isNullOrEmpty()) {
                    binding.tvPrice.text =
                        "¥" + NumberUtils.stripTrailingZeros(vipBean?.discountedPrice)
                } else {
                    binding.tvPrice.text =
                        "¥" + NumberUtils.stripTrailingZeros(vipBean?.firstPrice)
                }
                if (vipBean?.isContinuity==true){
                    binding.tvAutoPay.visibility = View.VISIBLE
                    binding.ivWxPay.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.cbx_not_select))
                    payType = 1
                    // `ivAliPay` starts unselected, so this toggle preselects Alipay; a second
                    // call would deselect it.
                    checkAliPay()
                }else{
                    binding.tvAutoPay.visibility = View.GONE
                    binding.ivWxPay.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.selector_pay_status))
                }
                //这里需要根据接口返回控制是否隐藏按钮
                if  (vipBean?.payType.equals("applypay")) {
                    binding.ivWxPay.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.cbx_not_select))
                    binding.ivAliPay.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.cbx_not_select))
                    binding.tvOpenAutoPay.visibility = View.VISIBLE
                }else{
                    binding.tvOpenAutoPay.visibility = View.GONE
                }
            }
        }

        binding.btnOpenAutoPay.setOnClickListener(object : ThrottledClickListener(2000L) {
            override fun onFastClick(view: View?) {
                if (vipBean==null){
                    return
                }
                if  (vipBean?.payType.equals("applypay")) {
                    return
                }
                // The checks run in order: no bean, "applypay" item, the `ClickTimer` gap,
                // `loadingState` 4, then no method chosen. Any one of them stops payment.
                if (!ClickTimer.isClickAfter850()){
                    return
                }
                LogUtils.e("viewModel.payStatu.value = " + viewModel.loadingState.value.toString())
                if (viewModel.loadingState.value == 4) return
                //需要判断选择了哪个支付方式
                if (payType == -1) {
                    toast("请选择支付方式")
                    return
                }
                if (vipBean?.isContinuity==true){
                    // Continuity items can only be paid through `payAndSign`, and only while the
                    // Alipay icon is selected.
                    if (!binding.ivAliPay.isSelected) {toast("请选择支付方式");return}
                    viewModel.payAndSign(vipBean?.id!!)
                }else{
                    viewModel.startPay(payType, vipBean!!)
                }
            }
        })


        binding.layoutWxPay.setOnClickListener { view -> checkWxPay() }

        binding.layoutAliPay.setOnClickListener { view -> checkAliPay() }


        viewModel.finishEvent.observe(this) { aVoid -> finishWithResult() }

        viewModel.payResult.observe(this) { s ->
            viewModel.runInBackground {
                // `payV2` blocks until the Alipay flow ends, so it runs off the main thread, and
                // the result is handled on the UI thread.
                val alipay = PayTask(this)
                val result = alipay.payV2(s, true) as Map<String, String>
                LogUtils.e("支付宝支付结果map = $result")
                runOnUiThread {
                    //先判断取消
                    val resultstate = result["resultStatus"]
                    // "6001" maps to -2 (cancel), "9000" maps to 0 (success), and any other or
                    // missing status stays -3 (failure).
                    var state = -3
                    if (resultstate.equals("6001")) {
                        state = -2
                    } else {
                        if (resultstate.equals("9000")) {
                            state = 0
                        }
                    }
                    val busbean = BusMessageBean(state.toString())
                    //不管哪种分别接收结果，最后也是统一接收
                    BusUtils.post("ZFB_PAY_RESULT", busbean)
                    wxAliPayResult(busbean)
                }
            }
        }

        viewModel.errorMessage.observe(this) {
            showPayResultDialog(it)
        }
    }

    private fun showPayResultDialog(s: String?) {
        val dialog = MemberSubjectDialog(this)
        // Confirming the dialog closes the screen.
        dialog.setListener {v,o-> closeOnDialogConfirm(v,o) }
        dialog.show()
    }

    private fun closeOnDialogConfirm(v: View?, o: Any?) {
        finish()
    }


    private fun finishWithResult() {
        val intent = Intent()
        // `payStatu` falls back to -1 when no state was ever set. `isVipMember` is true only for
        // state 1, so a completed payment returns true and a cancel (0) returns false.
        val payStatusResult = viewModel.loadingState.value ?: -1
        intent.putExtra("payStatu", payStatusResult)
        intent.putExtra("isVipMember", payStatusResult==1)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun checkWxPay() {
        // WeChat cannot be chosen for continuity or "applypay" items; `checkAliPay` has no such
        // guard.
        if (vipBean?.isContinuity == true) return
        if (vipBean != null && vipBean?.payType.equals("applypay")) return
        payType = 0
        //微信选择
        binding.ivWxPay.isSelected = !binding.ivWxPay.isSelected
        //支付宝选择
        binding.ivAliPay.isSelected = false
        //是否选中某一种支付
        binding.btnOpenAutoPay.isSelected = binding.ivWxPay.isSelected || binding.ivAliPay.isSelected
    }

    private fun checkAliPay() {
        payType = 1
        //微信选择
        binding.ivWxPay.isSelected = false
        //支付宝选择
        binding.ivAliPay.isSelected = !binding.ivAliPay.isSelected
        //是否选中了某一种支付
        binding.btnOpenAutoPay.isSelected = binding.ivWxPay.isSelected || binding.ivAliPay.isSelected

    }

    override fun getLayoutId(): Int {
        viewModel = BuyMemberModel()
        return R.layout.activity_buy_member
    }

    /**
     * Back always returns `RESULT_OK` with the current state instead of finishing silently.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onResume() {
        super.onResume()
        // Resetting 4 to 0 makes the pay button usable again when the screen comes back to the
        // front.
        if (viewModel.loadingState.value != null && viewModel.loadingState.value == 4) {
            viewModel.loadingState.value = 0
        }
    }

    @BusUtils.Bus(tag = "WX_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun wxAliPayResult(bean: BusMessageBean?) {
        if (bean == null || bean.tag.isNullOrEmpty()) {
            return
        }
        // The tag must be numeric, or `toInt` throws; codes other than 0 and -2 fall to the
        // failure branch.
        when (bean.tag.toInt()) {
            0 -> {  //支付成功
                //修改购买状态
                viewModel.loadingState.value = 1
                //更新用户数据
                viewModel.loadUserInfo()
                //需要跳转支付成功页面
                startActivity(
                    BuyMemberSuccessActivity::class.java,
                    bundleOf("productId" to if (vipBean!=null&&vipBean?.productId.isNullOrEmpty()) viewModel.orderResult.value?.productId else vipBean?.productId)
                )
            }
            -2 -> {  //支付取消
                toast("支付取消")
                viewModel.loadingState.value = 0
            }
            else -> {  //支付失败
                toast("支付失败")
                viewModel.loadingState.value = 0
            }
        }
    }

}
