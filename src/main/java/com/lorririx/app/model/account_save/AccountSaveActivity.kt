/*
 * Shows the account and security screen, pairing the account_save_activity layout with
 * AccountSaveViewModel.
 */
package com.lorririx.app.model.account_save

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AccountSaveActivityBinding

class AccountSaveActivity : BaseActivity<AccountSaveActivityBinding, AccountSaveViewModel>() {

    override fun initLyaoutId(): Int = R.layout.account_save_activity

}
