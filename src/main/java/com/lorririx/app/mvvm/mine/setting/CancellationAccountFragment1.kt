/*
 * Shows the first account-cancellation step: a prompt with its asterisk tinted red, the member's
 * phone number and a reason field. The hosting activity must implement
 * OnViewClickListener<String>. onAttach stores it and onDestroy drops it. Taps on backIcon and
 * closeIcon are passed to that listener with the tapped view and a string, so the activity decides
 * what each tap leads to. The phone number arrives through the view model's memberInfo LiveData,
 * which onViewReady observes.
 */
package com.lorririx.app.mvvm.mine.setting

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.CancellationAccountBinding
import com.lorririx.app.dialog.CustomDialog
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class CancellationAccountFragment1 :
    BaseFragment<CancellationAccountBinding, CancellationAccountFragmentViewModel1>() {

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_cancellation_account1
    }


    override fun getVariableId(): Int {
        return 5
    }

    /**
     *   2.视图创建完毕
     *   <p>
     */
    override fun onViewReady() {
        super.onViewReady()
        //将 * 标为红色
        val text = getString(R.string.pls_account_cancellation)
        val spannable = SpannableStringBuilder(text)
        // Only the first asterisk is coloured. The resource must contain one, because indexOf
        // returns -1 otherwise and the span range would be invalid. For the text "*Reason" the
        // span covers index 0 to 1.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.redff)),
            text.indexOf("*"),
            text.indexOf("*") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.confirmText.text = spannable

        binding.backIcon.setOnClickListener { onConfirmClick(it) }
        binding.closeIcon.setOnClickListener { onSendCodeClick(it) }

        viewModel.memberInfo.observe(this) {
            showPhone(it)
        }
    }

    fun onConfirmClick(view: View) {
        val reason = binding.editText.text.toString()
        // An empty reason stops here with a dialog and never reaches the listener. Text made only
        // of spaces counts as non-empty.
        if (reason.isEmpty()) {
            CustomDialog(
                requireContext(),
                getString(R.string.pls_desc_reason),
                getString(R.string.ok_hao)
            ).show()
            return
        }

        if (binding.editText.text.toString().isEmpty()) {
            showToast("请输入验证码")
            return
        }

        // backIcon goes out as the source view together with the reason. onSendCodeClick sends
        // closeIcon with an empty string instead, so the source view tells the two events apart.
        listener?.onClickView(binding.backIcon, reason)
    }

    fun onSendCodeClick(view: View) {
        listener?.onClickView(binding.closeIcon, "")
    }

    fun showPhone(bean: UserInfo.MemberBean?) {
        // A null bean or a null mobile is passed straight into the format argument.
        binding.titleText.text =
            String.format(getString(R.string.account_cancellation_phone), bean?.mobile)
    }




    /**
     *   3.创建视图model
     *   <p>
     */
    override fun createViewModel(): CancellationAccountFragmentViewModel1 {
        return CancellationAccountFragmentViewModel1()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The generic part of this cast is unchecked. A host that does not implement
            // OnViewClickListener fails here, and attaching is stopped with a RuntimeException.
            listener = context as OnViewClickListener<String>
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("activity no implements OnClickDialogOrFragmentViewListener")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listener != null) {
            listener = null
        }
    }




    private var listener: OnViewClickListener<String>? = null

}
