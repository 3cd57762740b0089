/*
 * Backs the order detail screen: it holds the current order, builds one item view model per order
 * line, and maps the order's status code to a background, icon, status text and two action
 * buttons. Confirm and cancel requests redraw the screen through setOder. Button clicks either
 * raise dialog events for the view or open a product page.
 */
package com.lorririx.app.model.order_detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.GoodsBean
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.model.shop_detail.ShopDetailActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.NotifyUtil

class OrderDetailViewModel : ToolbarViewModel() {
    var layoutId = R.layout.order_detail_item
    /**
     * The whole list is replaced on each refresh instead of being changed in place, so setting it
     * notifies the bound list.
     */
    var mDatas = ObservableField<ArrayList<OrderDetailtemViewModel>>(arrayListOf())
    var bean = ObservableField<OrderBean>()

    val bg = ObservableInt(R.mipmap.ic_order_bg1)
    val icon = ObservableInt(R.mipmap.details_icon_goods)
    val statu = ObservableString("待收货")
    val visibleSubmit1 = ObservableInt(View.GONE)
    val visibleSubmit2 = ObservableInt(View.GONE)
    val submit1 = ObservableString("")
    val submit2 = ObservableString("")

    override fun initData() {
        super.initData()
        setTitleText("订单详情")
    }


    /**
     * Draws the passed order at once, then replaces it with the fetched detail and redraws if the
     * request succeeds; if it fails, the passed order stays on screen.
     */
    fun setOder(obean: OrderBean) {
        bean.set(obean)
        notifyData()
        request {
            val responese = repository.orderDetail(obean.id)
            if (responese.isSuccess) {
                bean.set(responese.result)
                notifyData()
            }
        }
    }

    /**
     * Needs bean to be set, or the !! throws. For a status outside the five cases, or a field a
     * branch leaves alone, the old value stays. For example, "20" picks the second background,
     * hides button one and shows button two.
     */
    fun notifyData() {
        val list = ArrayList<OrderDetailtemViewModel>()
        bean.get()!!.ordersItemVOList.forEach {
            list.add(OrderDetailtemViewModel(this, it))
        }
        mDatas.set(list)
        when (bean.get()!!.status) {
            "0" -> {
                bg.set(R.mipmap.ic_order_bg1)
                statu.set("全部")
            }

            "10" -> {
                bg.set(R.mipmap.ic_order_bg1)
                statu.set("等待发货")
                icon.set(R.mipmap.details_icon_goods2)
                visibleSubmit1.set(View.VISIBLE)
                visibleSubmit2.set(View.GONE)
                submit1.set("取消订单")
            }

            "20" -> {
                bg.set(R.mipmap.ic_order_bg2)
                statu.set("等待收货")
                icon.set(R.mipmap.details_icon_goods)
                visibleSubmit1.set(View.GONE)
                visibleSubmit2.set(View.VISIBLE)
                submit1.set("查看物流")
                submit2.set("确认收货")
            }

            "30" -> {
                bg.set(R.mipmap.ic_order_bg3)
                statu.set("交易完成")
                icon.set(R.mipmap.details_icon_done)
                visibleSubmit1.set(View.GONE)
                visibleSubmit2.set(View.GONE)
                submit2.set("再次购买")
            }

            "90" -> {
                bg.set(R.mipmap.ic_order_bg3)
                statu.set("已取消")
                icon.set(R.mipmap.details_icon_done)
                visibleSubmit1.set(View.GONE)
                visibleSubmit2.set(View.GONE)
            }

        }


    }

    /**
     * Redraws through setOder only on success, but shows the server message and sends notification
     * 3 either way.
     */
    fun comfig(bean: OrderBean) {
        request {
            val responese = repository.orderConfirm(bean.id)
            toast(responese.message)
            if (responese.isSuccess) {
                setOder(bean)
            }
            NotifyUtil.instance.send(3)
        }
    }

    /**
     * Follows the same flow as comfig, using the cancel request.
     */
    fun cancel(bean: OrderBean) {
        request {
            val responese = repository.orderCancel(bean.id)
            toast(responese.message)
            if (responese.isSuccess) {
                setOder(bean)
            }
            NotifyUtil.instance.send(3)
        }
    }

    val showSignDialog = SingleLiveData<OrderBean>()
    val showCancelDialog = SingleLiveData<OrderBean>()

    /**
     * For status "10" it raises showCancelDialog with the current order, for "20" it only shows a
     * toast, and other statuses do nothing.
     */
    var submit1Click = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            when (bean.get()!!.status) {
                "10" -> {
                    showCancelDialog.value = bean.get()!!
                }

                "20" -> toast("查看物流")
            }

        }

    })

    /**
     * Status "20" raises showSignDialog; status "30" opens ShopDetailActivity for the first order
     * line, which needs a non-empty ordersItemVOList.
     */
    var submit2Click = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            when (bean.get()!!.status) {
                "20" -> {
                    showSignDialog.value = bean.get()!!
                }

                "30" -> {
                    // This local bean shadows the property, so the order is read through
                    // this@OrderDetailViewModel.
                    var bean = GoodsBean()
                    bean.id = this@OrderDetailViewModel.bean.get()!!.ordersItemVOList[0].orderItemId
                    startActivity(ShopDetailActivity::class.java, bundleOf("bean" to bean))
                }
            }
        }

    })

}
