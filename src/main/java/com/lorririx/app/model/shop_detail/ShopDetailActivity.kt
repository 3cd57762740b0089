/*
 * Shows the detail of one goods item. It creates its view model while supplying the layout, then
 * passes the serializable goods bean from the launch extras to that view model. If no bean was
 * passed, the screen closes at once.
 */
package com.lorririx.app.model.shop_detail

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.GoodsBean
import com.lorririx.app.databinding.ShopDetailActivityBinding

class ShopDetailActivity : BaseActivity<ShopDetailActivityBinding, ShopDetailViewModel>() {
    override fun initLyaoutId(): Int {
        viewModel = ShopDetailViewModel()
        return R.layout.shop_detail_activity
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null && extras.containsKey("bean")) {
            val bean = extras.getSerializable("bean") as GoodsBean
            viewModel.setData(bean)
        } else {
            finish()
        }

    }
}
