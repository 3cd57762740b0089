/*
 * Loads a paged list of orders for the tab held in index and exposes it in mDatas as item view
 * models. Each fetch advances page. Cancel and confirm actions show the server message and, on
 * success, broadcast notification 3. call answers that broadcast by reloading the current tab from
 * page 1, so registerNotify must have run for those refreshes to arrive.
 */
package com.lorririx.app.model.order.blank

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.GoodsBean
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.mine.shoporder.OrderDetailActivity
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.utils.NotifyUtil

class OrderListViewModel : BaseViewModel<Repository>() {
    val index = ObservableString("0")
    val status = ObservableString()
    /**
     * Next page to request; it starts at 1 and each setItem call advances it.
     */
    var page = 1

    /**
     * 签收彈窗
     */
    val showSignDialog = SingleLiveData<OrderBean>()
    val showCancelDialog = SingleLiveData<OrderBean>()

    var layoutId = R.layout.order_item
    var mDatas = ObservableField<ArrayList<BlankItemViewModel>>(ArrayList())

    override fun initData() {
        super.initData()
        // Paired with unRegisterNotify in onDestory, so call stops receiving broadcasts once this
        // view model is destroyed.
        registerNotify()
    }

    override fun onDestory() {
        super.onDestory()
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // 3: order list needs refreshing
        if (notifyId == 3) {
            // Resetting to 1 makes the next fetch replace the list instead of appending to it.
            page = 1
            setItem(index.get()!!)
        }
    }

    fun setItem(param: String) {
        index.set(param.toString())
        request {
            // The post-increment sends the current page and then advances it: a first load asks
            // for page 1 and leaves page at 2.
            val responese = repository.orderList(index.get()!!, (page++).toString())
            if (responese.isSuccess) {
                val itemList = ArrayList<BlankItemViewModel>()
                for (bean in responese.result.records) {
                    itemList.add(BlankItemViewModel(this@OrderListViewModel, bean));
                }

                //进入相应的tab页，状态改变，重新设置适配器数据，需要刷新列表
                if (page == 2)
                    mDatas.set(itemList)
                else {
                    // addAll changes the list already held, which set would not report, so
                    // notifyChange is raised by hand.
                    mDatas.get()!!.addAll(itemList)
                    mDatas.notifyChange()
                }
            }
        }
    }

    fun startDetai(bean: OrderBean) {
        startActivity(OrderDetailActivity::class.java, bundleOf("id" to bean.id))
    }

    fun cancelClick(bean: OrderBean) {
        request {
            val responese = repository.orderCancel(bean.id)
            toast(responese.message)
            if (responese.isSuccess) {
                // Sending 3 reaches call in this view model, which reloads the list from page 1.
                NotifyUtil.instance.send(3)
            }
        }
    }

    fun logisticsClick(bean: OrderBean) {
        toast("查看物流")
    }

    fun comfigClick(bean: OrderBean) {
        request {
            val responese = repository.orderConfirm(bean.id)
            toast(responese.message)
            if (responese.isSuccess) {
                NotifyUtil.instance.send(3)
            }
        }

    }

    fun againClick(orderBean: OrderBean) {
        val bean = GoodsBean()
        // Reads the first order item, so the order must carry at least one; its orderItemId
        // becomes the contentId extra.
        bean.id = orderBean.ordersItemVOList!![0].orderItemId
        startActivity(ShopDetailActivity::class.java, bundleOf("contentId" to bean.id))
    }
}
