/*
 * Order confirmation screen that opens for the GoodsDetailBean passed under the "bean" extra. When
 * the view model emits showAddress, the user picks an address from AddressActivity, and the
 * returned AddressBean is stored on the view model and passed to setAddress.
 */
package com.lorririx.app.model.config_order

import android.content.Intent
import androidx.core.os.bundleOf
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.databinding.ConfigOrderActivityBinding
import com.lorririx.app.model.address.AddressActivity

class ConfigOrderActivity : BaseActivity<ConfigOrderActivityBinding, ConfigOrderViewModel>() {
    override fun initData() {
        super.initData()
        val mBundle = intent.extras
        // Without a "bean" extra the screen closes. finish does not return, so the showAddress
        // observer below is still registered.
        if (mBundle != null && mBundle.containsKey("bean")) {
            viewModel.detail.set(mBundle.getSerializable("bean") as GoodsDetailBean)
        } else {
            finish()
        }

        viewModel.showAddress.observe(this) {
            val i = Intent(this, AddressActivity::class.java)
            // The "select" flag opens AddressActivity for picking an address rather than only
            // viewing it.
            i.putExtras(bundleOf("select" to true))
            startActivityForResult(i, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 1, and the result must carry data,
        // before its "bean" extra is read as an AddressBean.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            viewModel.address.set(data.getSerializableExtra("bean") as AddressBean)
            viewModel.setAddress(viewModel.address.get()!!)
        }
    }

    override fun initLyaoutId(): Int  = R.layout.config_order_activity

}
