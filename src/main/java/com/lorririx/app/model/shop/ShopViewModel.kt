/*
 * Backs the gold mall screen. `initData` sets the title, registers for notifications and shows the
 * cached member, then loads the categories and the mall ads in one request. Each category becomes
 * a menu item that shares the `select` index. `onResume` refreshes the member each time. The gold
 * and order buttons send users with no member to login.
 */
package com.lorririx.app.model.shop

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.AdBean
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.mine.GoldDetailActivity
import com.lorririx.app.mvvm.LoginActivity as LoginAuthActivity
import com.lorririx.app.model.order.OrderActivity
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class ShopViewModel : ToolbarViewModel() {
    /**
     * Set before `mDatas` from the same list, so item index `i` and the title at position `i` name
     * the same category.
     */
    val titles = SingleLiveData<List<CateClassBean>>()
    var info = ObservableField<UserInfo.MemberBean>()
    var layoutId = R.layout.shop_menu_item
    var mDatas = ObservableField<ArrayList<ShopMenuItemViewModel>>(ArrayList())
    /**
     * Passed to every menu item, so a selection in one item is seen by all; 0 selects the first
     * category.
     */
    var select = ObservableInt(0)
    var pageSelect = SingleLiveData<Int>()
    var clickAd = SingleLiveData<Void>()
    var mAdBeans = ObservableField<List<AdBean>>(java.util.ArrayList())


    override fun initData() {
        super.initData()
        setTitleText("金币商城")
        // Paired with `unRegisterNotify` in `onDestory`, so notifications stop reaching this model
        // once it is destroyed.
        registerNotify()
        // Shows the cached member at once, or null, until `getMember` replaces it on resume.
        info.set((repository as Repository).curInfo?.member)
        request {
            var result = (repository as Repository).cateList()
            if (result.isSuccess) {
                var tmp = java.util.ArrayList<ShopMenuItemViewModel>()
                titles.value = result.result
                result.result.forEachIndexed { i, cate ->
                    tmp.add(ShopMenuItemViewModel(this@ShopViewModel, cate.name, i, select))
                }
                mDatas.set(tmp)
            }
            // Runs after the category call whatever its outcome, so ads load even when categories
            // fail.
            val ad = (repository as Repository).mallAds()
            if (ad.isSuccess) {
                mAdBeans.set(ad.result)
            }
        }
    }

    override fun onDestory() {
        super.onDestory()
        unRegisterNotify()
    }

    override fun onResume() {
        super.onResume()
        getMember()
    }

    fun getMember() {
        request {
            val user = (repository as Repository).getUserInfo()
            if (user.isSuccess){
                val tmp = (repository as Repository).curInfo
                // Writes the fresh member back into the shared cached info, so later reads of
                // `curInfo` see it too.
                tmp!!.member = user.result
                info.set(user.result)
                // `set` sends no change when it gets the reference already held, so this forces
                // the bound views to rebind.
                info.notifyChange()
            }
        }
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Notify id 6: an ad was clicked
        if (notifyId == 6) {
            clickAd.call()
        }
    }

    var goldClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // A null member means no one is logged in, so the user goes to login instead.
        if (info.get() == null){
            startActivity(LoginAuthActivity::class.java)
            return@BindingAction
        }
        startActivity(GoldDetailActivity::class.java)
    })

    var orderClick: BindingCommand<Void> = BindingCommand(BindingAction {
        if (info.get() == null){
            startActivity(LoginAuthActivity::class.java)
            return@BindingAction
        }
        startActivity(OrderActivity::class.java)
    })

    var detailClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // Starts the detail with no extras, unlike a goods item, which passes its id.
        startActivity(ShopDetailActivity::class.java)
    })
}
