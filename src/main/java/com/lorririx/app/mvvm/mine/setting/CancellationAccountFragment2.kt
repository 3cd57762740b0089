/*
 * Second cancellation step: shows the member's phone number, sends a verification code to it, and
 * submits the code with the reason passed in from step one. The host activity must implement
 * OnViewClickListener, which is checked in onAttach, and the fragment reports its buttons to it as
 * view clicks. A successful cancellation in the view model fires cancelSuccessEvent, which is
 * forwarded to the host as a click on ivConfig2 so the host moves on to the next step.
 */
package com.lorririx.app.mvvm.mine.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.AbstractCancellationAccountBinding
import com.lorririx.app.utils.CodeCountDownTimer
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class CancellationAccountFragment2 : BaseFragment<AbstractCancellationAccountBinding, CancellationAccountFragmentViewModel2>() {

    private var listener: OnViewClickListener<Any>? = null
    private var reason = ""

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_cancellation_account2
    }

    override fun createViewModel(): CancellationAccountFragmentViewModel2 {
        return CancellationAccountFragmentViewModel2()
    }

    override fun onViewReady() {
        super.onViewReady()

        mBinding.ivConfig2.setOnClickListener { onConfirmClick(it) }
        mBinding.ivCancel2.setOnClickListener { onSecondaryClick(it) }
        mBinding.tvYzm.setOnClickListener { onSendCodeClick(it) }

        mViewModel.userInfo.observe(this) { showPhone(it) }
        mViewModel.cancelSuccessEvent.observe(this) { onCancelClick(it) }

    }

    private fun onCancelClick(it: Void?) {
        listener?.onClickView(mBinding.ivConfig2, "")
    }

    private fun showPhone(it: UserInfo?) {
        mBinding.tvPhone.text = String.format(getString(R.string.account_cancellation_phone), it?.member?.mobile)
    }

    private fun onSendCodeClick(it: View) {
        KeyboardUtils.hideSoftInput(requireActivity())
        mViewModel.launchRequest {
            // The target number is read from userInfo at the moment of the click.
            val updateProgress = mViewModel.baseModel.updateProgress("${mViewModel.userInfo.value?.member?.mobile}", 6)
            if (updateProgress.isSuccess) {
                showToast("验证码发送成功")
            } else {
                showToast(updateProgress.message)
            }
        }
        // The countdown starts at once on tvYzm, 60 s in 1 s ticks, without waiting for the send
        // result.
        CodeCountDownTimer(mBinding.tvYzm, 60 * 1000, 1000).start()
    }

    private fun onSecondaryClick(it: View) {
        listener?.onClickView(mBinding.ivCancel2, "")
    }

    private fun onConfirmClick(it: View) {
        // Nothing is submitted while llRoot is not visible, and an empty code stops with a toast
        // before any request is made.
        if (mBinding.llRoot.visibility == View.VISIBLE) {
            val inputCode = mBinding.etInputCode.text.toString()
            if (inputCode.isEmpty()) {
                showToast("请输入验证码")
                return
            }
            mViewModel.requestCancellationAccount(reason, inputCode)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not an OnViewClickListener fails the cast, and the fragment then
            // throws so it cannot attach.
            listener = context as OnViewClickListener<Any>
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("activity no implements OnClickDialogOrFragmentViewListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getString returns the default when the stored value is null, so newInstance(null)
        // yields an empty reason.
        reason = arguments?.getString("reason", "").toString()
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener after destroy stops the fragment from keeping a reference to the
        // activity.
        if (null != listener) {
            listener = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(t: String?): CancellationAccountFragment2 {
            val args = Bundle()
            args.putString("reason", t)

            val fragment = CancellationAccountFragment2()
            fragment.arguments = args
            return fragment
        }
    }
}
