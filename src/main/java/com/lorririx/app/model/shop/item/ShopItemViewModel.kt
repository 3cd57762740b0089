/*
 * Fetches one category's goods and wraps each record in an item view model that opens that item's
 * detail.
 */
package com.lorririx.app.model.shop.item

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.utils.LogUtil

class ShopItemViewModel : ToolbarViewModel() {
    var layoutId = R.layout.shop_item
    /**
     * Stays null until a search succeeds, and a failed search leaves it unchanged.
     */
    var mDatas = ObservableField<java.util.ArrayList<ShopItemItemViewModel>>()

    override fun initData() {
        super.initData()
        LogUtil.error("ShopItemViewModel", "initData 18\t: ")
    }

    fun search(id: String) {
        request {
            // Only page "1" is ever requested.
            val result = (repository as Repository).goods(id, "1")
            if (result.isSuccess) {
                val tmp = ArrayList<ShopItemItemViewModel>()
                // Items keep the order of the returned records.
                result.result.records.forEach {
                    tmp.add(ShopItemItemViewModel(this@ShopItemViewModel, it))
                }
                mDatas.set(tmp)
            }
        }
    }
}
