/*
 * Shows the detail of one order. The order passed in the launching intent goes to the view model,
 * and the screen turns the view model's sign and cancel events into confirmation dialogs whose
 * listener calls back into the view model.
 */
package com.lorririx.app.model.order_detail

import android.view.View
import androidx.lifecycle.Observer
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.databinding.OrderDetailActivityBinding
import com.lorririx.app.utils.DialogUtil

class OrderDetailActivity : BaseActivity<OrderDetailActivityBinding, OrderDetailViewModel>() {

    override fun initLyaoutId(): Int {
        viewModel = OrderDetailViewModel()
        return R.layout.order_detail_activity
    }

    override fun initData() {
        super.initData()
        intent.run {
            // setOder is called only when a "bean" extra is present; otherwise the view model gets
            // no order from here.
            if (this.extras != null && this.extras!!.containsKey("bean")) {
                viewModel.setOder(this.extras!!.getSerializable("bean") as OrderBean)

            }
        }

        // The listener given to showSimple is what calls comfig with the order carried by the
        // event; cancel is wired the same way below.
        viewModel.showSignDialog.observe(this, Observer<OrderBean> { bean ->
            DialogUtil.showSimple(this, "", "请确认已收到兑换商品", "确认", "取消",
                    View.OnClickListener { viewModel.comfig(bean) }).show()
        })
        viewModel.showCancelDialog.observe(this, Observer<OrderBean> { bean ->
            DialogUtil.showSimple(this, "", "请确认是否取消订单", "确认", "取消",
                    View.OnClickListener { viewModel.cancel(bean) }).show()
        })
    }

}
