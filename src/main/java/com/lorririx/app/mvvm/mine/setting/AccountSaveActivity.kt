/*
 * Opens the account and security screen, creating its AccountSaveViewModel inside getLayoutId.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AccountSaveBinding
import com.lorririx.inquistive.R

/**
 * 账户与安全
 */
class AccountSaveActivity : BaseActivity<AccountSaveBinding, AccountSaveViewModel>() {

    override fun getLayoutId(): Int {
        viewModel = AccountSaveViewModel()
        return R.layout.account_save_activity
    }
}
