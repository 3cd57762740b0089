/*
 * Loads one goods item's detail and exposes it to the detail screen through observable fields.
 * setData requests the detail by id and, on success, stores it and turns its comma-separated cover
 * images into ad beans and its comma-separated banner images into row view models. The order
 * button checks for current user info first and either opens login or opens order configuration
 * with the loaded detail.
 */
package com.lorririx.app.model.shop_detail

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.AdBean
import com.lorririx.app.bean.GoodsBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.model.config_order.ConfigOrderActivity
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class ShopDetailViewModel : ToolbarViewModel() {

    /**
     * Row layout used for each ShopDetailItemViewModel in mDatas.
     */
    var layoutId = R.layout.shop_detail_item
    //广告banner
    var mAdBeans =
        ObservableField<List<AdBean>>(ArrayList())

    var mDatas =
        ObservableField<ArrayList<ShopDetailItemViewModel>>(ArrayList())


    val detail = ObservableField<GoodsDetailBean>()
    override fun initData() {
        super.initData()
        setTitleText("商品详情")

    }

    /**
     * Nothing is set when the response is not successful, so every field keeps its previous value.
     */
    fun setData(goodsBean: GoodsBean) {
        request {
            val responese = repository.goodDetail(goodsBean.id)
            if (responese.isSuccess) {
                detail.set(responese.result)
                val arrayList = mutableListOf<AdBean>()
                // Each comma-separated entry becomes one banner bean, so "a.jpg,b.jpg" yields two
                // beans in that order.
                responese.result.coverImgs.split(",").forEach {
                    arrayList.add(AdBean(it))
                }
                mAdBeans.set(arrayList)

                val list =
                    ArrayList<ShopDetailItemViewModel>()
                // Each entry gets its own row view model sharing this view model as parent.
                responese.result.bannerImgs.split(",").forEach {
                    list.add(
                        ShopDetailItemViewModel(
                            this@ShopDetailViewModel,
                            it
                        )
                    )
                }
                mDatas.set(list)
            }
        }
    }

    var configClick = BindingCommand(object : BindingAction {
        override fun call() {
            // With no current info the login screen opens, and return ends call() so the order
            // screen is not started too.
            repository.curInfo ?: run {
                startActivity(LoginAuthActivity::class.java)
                return
            }
            startActivity(ConfigOrderActivity::class.java, bundleOf("bean" to detail.get()))
        }
    })
}
