/*
 * Shows the screen that follows a member purchase. It reads productId from the launch intent and
 * sizes the content card's margins for a tablet or a phone. It binds the member's avatar and
 * expiry time whenever memberData emits, and it asks the view model about a lucky draw for that
 * product, whose callback decides whether the coupon button is visible. The coupon button opens
 * the lucky draw's url in an inner web page, and the finish button opens MainActivity with "home".
 */
package com.lorririx.app.mvvm.mine.member

import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.BuyMemberSuccessBindingBase
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class BuyMemberSuccessActivity : BaseActivity<BuyMemberSuccessBindingBase, BuyMemberSuccessModel>() {
    
    override fun getLayoutId(): Int {
        // The view model is created here as a side effect, so every use of viewModel in
        // onViewReady relies on getLayoutId having run first.
        viewModel = BuyMemberSuccessModel()
        return R.layout.activity_buy_member_success
    }

    var productId = ""

    override fun onViewReady() {
        super.onViewReady()
        // If the productId key is missing from the extras, the default "" is used.
        productId = intent.extras?.getString("productId", "").toString()
        LogUtils.e("productId = $productId")
        val isTablet = AppContext.isTablet(this)
        // The cast requires the card's parent to be a LinearLayout. Tablets get 80 dp sides and a
        // 40 dp top, phones get 40 dp on all three, and the bottom is always 0. Assigning
        // layoutParams again applies the change.
        val layoutParams = binding.clPreferentialShopContent.layoutParams as LinearLayout.LayoutParams
        if (isTablet){
            val t = SizeUtils.dp2px(40f)
            val l = SizeUtils.dp2px(80f)
            layoutParams.setMargins(l, t, l, 0)
        } else {
            val s = SizeUtils.dp2px(40f)
            layoutParams.setMargins(s, s, s, 0)
        }
        binding.clPreferentialShopContent.layoutParams = layoutParams
        binding.btnUseCoupon.setOnClickListener {
            openLuckDrawUrl()
        }
        binding.btnFinish.setOnClickListener {
            openHome()
        }
        viewModel.memberData.observe(this) {
            bindMemberInfo(it)
        }

        // The Boolean passed to the callback sets the coupon button's visibility, and
        // openLuckDrawUrl later reads viewModel.luckDraw.
        viewModel.requestLuckDraw(productId) {
            bindMemberVisibility(it)
        }
    }

    private fun openLuckDrawUrl() {
        // If luckDraw is null, the url passed on is null, and the third argument is always an
        // empty string.
        JumpRouter.openInnerWebPage(this, viewModel.luckDraw?.url, "")
    }

    private fun openHome() {
        MainActivity.start(this, "home")
    }

    private fun bindMemberInfo(memberBean: UserInfo.MemberBean?) {
        // The avatar path is appended to AppConfig.storageBaseUrl and drawn with a 1 dp border in
        // R.color.yellowfed.
        GlideUtils.loadImageWithBorder(
            this,
            binding.ivHead,
            AppConfig.storageBaseUrl + memberBean?.avatar,
            SizeUtils.dp2px(1f),
            R.color.yellowfed
        )
        binding.tvMemberTimeTo.text = String.format(getString(R.string.member_time_to), memberBean?.vipExpirationTime)
    }

    private fun bindMemberVisibility(it: Boolean?) {
        // Only true shows the button. False or null sets it to GONE, so it takes up no space in
        // the layout.
        if (it == true) {
            binding.btnUseCoupon.visibility = View.VISIBLE
        } else {
            binding.btnUseCoupon.visibility = View.GONE
        }
    }
}
