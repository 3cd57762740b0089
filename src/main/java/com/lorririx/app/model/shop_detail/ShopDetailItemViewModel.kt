/*
 * Row model for one banner image string in the detail list, with a transparent image resource as
 * the fallback for failed loads.
 */
package com.lorririx.app.model.shop_detail

import com.lorririx.app.R
import com.lorririx.module_base.base.BaseItemViewModel

class ShopDetailItemViewModel(bvm: ShopDetailViewModel, var img: String) : BaseItemViewModel<ShopDetailViewModel>(bvm) {
    val errorImg = R.mipmap.transparency
}
