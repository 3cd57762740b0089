/*
 * Shows the user's membership status and submits redemption codes. onViewReady wires the layout,
 * input and click listeners, then calls requestMemberCenter, whose result reaches showMemberInfo
 * through a view model callback. A successful submit triggers a delayed second member-center
 * request, so the status text and avatar border refresh after redemption.
 */
package com.lorririx.app.mvvm.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.MemberCenterUserBean
import com.lorririx.app.databinding.RedemptionCodeBinding
import com.lorririx.app.dialog.MemberSubjectDialog
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R
import java.text.SimpleDateFormat
import java.util.Locale

class RedemptionCodeActivity : BaseActivity<RedemptionCodeBinding, RedemptionCodeViewModel>() {
    @SuppressLint("SetTextI18n")
    fun requestMemberCenter() {
        // The callback runs only on success; on failure the view model shows a toast and the panel
        // keeps its current content.
        viewModel.getMemberCenter { result: MemberCenterUserBean? -> showMemberInfo(result) }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        // Once the background is measured, place the user info panel at 70% of its height
        binding.clearButton.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bgHeight = binding.clearButton.height
                LogUtils.e("图片高度height = $bgHeight")
                // The listener stays registered until clearButton has a nonzero height, so passes
                // with height 0 set topMargin to 0 and later passes retry; a height of 1000 px
                // gives a margin of 700 px.
                if (bgHeight != 0) {
                    binding.clearButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                val layoutParams = binding.userInfoLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = (bgHeight * 0.7).toInt()
             binding.userInfoLayout.layoutParams = layoutParams
            }
        })
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // vipText is selected only when the input has text, and userAvatar, which clears
                // the input when tapped, is hidden only when the text is empty.
                binding.vipText.isSelected = !(editable == null || editable.isEmpty())
                if (editable != null && editable.isEmpty()) {
                    binding.userAvatar.visibility = View.GONE
                } else
                    binding.userAvatar.visibility = View.VISIBLE
            }
        })
        binding.userAvatar.setOnClickListener {
            binding.codeInput.setText("")
        }
        binding.vipText.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                val code: String = binding.codeInput.text.toString()
                // An empty code is ignored, with no request and no message.
                if ((code.isEmpty())) return
                KeyboardUtils.hideSoftInput(getCurrentActivity())
                viewModel.requestSubmit(code) { unit ->
                    viewModel.postDelayed({ requestMemberCenter() }, 200)
                    MemberSubjectDialog(
                        getCurrentActivity(),
                        "兑换成功！\n更多精彩内容等你体验",
                        "确定"
                    ).show()
                }
            }
        })
        requestMemberCenter()
    }

    @SuppressLint("SetTextI18n")
    private fun showMemberInfo(result: MemberCenterUserBean?) {
        if (result == null) return
        binding.nameText.text = result.nickname
        var memberDrawableId = R.color.graycc
        // A zero expiration time shows the you_vip_member string; otherwise the server time saved
        // by getMemberCenter picks between the expired text and the expiry date, and only the date
        // case turns the avatar border from gray to yellow.
        if (result.vipExpirationTime == 0L) {
            binding.submitText.text = getString(R.string.you_vip_member)
        } else if (viewModel.lastRequestId > result.vipExpirationTime) {
            // Server time is past the expiration time
            binding.submitText.text = "会员已过期。超值续费·成长陪伴"
        } else {
            val sf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            binding.submitText.text =
                "会员有效期至" + TimeUtils.millis2String(result.vipExpirationTime, sf)
            memberDrawableId = R.color.yellowf7c
        }
        // The image URL is the storage base plus the relative avatar path, drawn into
        // codeBackground with a 1 dp border.
        GlideUtils.loadImageWithBorder(
            this, binding.codeBackground,
            AppConfig.storageBaseUrl + result.avatar, SizeUtils.dp2px(1f), memberDrawableId
        )
    }

    override fun getLayoutId(): Int {
        // The view model is created here, so any code that reads viewModel depends on getLayoutId
        // having run first.
        viewModel = RedemptionCodeViewModel()
        return R.layout.activity_redemption_code
    }
}
