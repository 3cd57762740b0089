/*
 * Hosts the account cancellation steps in frame_account, starting with
 * CancellationAccountFragment1 and swapping fragments as the hosted fragments report clicks
 * through onClickView with their view ids. A confirm on step one opens step two with the click tag
 * as the reason, and a confirm on step two opens step three. When the bus event for a successful
 * cancellation arrives, cancellationSuccess is set, and from then on a back press requests logout
 * instead of leaving the screen.
 */
package com.lorririx.app.mvvm.mine.setting

import com.blankj.utilcode.util.BusUtils
import android.view.View
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CancellationAccountBaseBinding
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class CancellationAccountActivity : BaseActivity<CancellationAccountBaseBinding, CancellationAccountViewModel>(), OnViewClickListener<String> {

    var cancellationSuccess: Boolean = false

    override fun onViewReady() {
        super.onViewReady()
        val transaction = supportFragmentManager.beginTransaction()
        val accountFragment = CancellationAccountFragment1()
        transaction.replace(R.id.frame_account, accountFragment)
        transaction.commit()

        // logoutEvent is routed through onBackPressed, so what happens depends on
        // cancellationSuccess at that moment.
        viewModel.logoutEvent.observe(this) { onCancelSuccess(it) }

    }

    private fun onCancelSuccess(v: Void?) {
        onBackPressed()
    }

    override fun getLayoutId(): Int {
        // viewModel is assigned as a side effect here, so it is set once getLayoutId has run.
        viewModel = CancellationAccountViewModel()
        return R.layout.activity_cancellation_account
    }

    override fun onClickView(v: View?, tag: String?) {
        when (v?.id) {
            R.id.iv_config1 -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frame_account, CancellationAccountFragment2.newInstance(tag))
                transaction.commit()
                transaction.addToBackStack(CancellationAccountFragment2::class.java.simpleName)
            }
            R.id.iv_cancel1 -> {
                finish()
            }
            R.id.iv_config2 -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frame_account, CancellationAccountFragment3.Factory.create())
                transaction.commit()
                transaction.addToBackStack(CancellationAccountFragment3::class.java.simpleName)
            }
            R.id.iv_cancel2 -> {
                finish()
            }
            // iv_ok only starts the logout request; leaving the screen then follows logoutEvent.
            R.id.iv_ok -> {
                viewModel.requestLogout()
            }
        }
    }

    @BusUtils.Bus(tag = "TAG_CANCELLATION_ACCOUNT_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeCancellationAccountSuccess() {
        cancellationSuccess = true
    }

    override fun onBackPressed() {
        if (cancellationSuccess) {
            viewModel.requestLogout()
        } else {
            super.onBackPressed()
        }
    }
}
