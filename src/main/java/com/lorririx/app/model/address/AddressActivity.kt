/*
 * Shows the address list screen and, when opened with a true "select" extra, returns the address
 * that the view model emits. The address goes back as a Serializable "bean" extra with result code
 * 1, and the screen then finishes.
 */
package com.lorririx.app.model.address

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AddressActivityBinding
import java.io.Serializable

class AddressActivity : BaseActivity<AddressActivityBinding, AddressViewModel>() {

    override fun initLyaoutId(): Int {
        viewModel = AddressViewModel()
        return R.layout.address_activity
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        bundle?.let {
            // Only a present key overrides the view model's default of false.
            if (it.containsKey("select")) {
                viewModel.isSelect = it.getBoolean("select", false)
            }
        }
        viewModel.selectAddress.observe(
            this,
            {
                intent.putExtra("bean", it as Serializable)
                setResult(1, intent)
                finish()
            },
        )
    }
}
