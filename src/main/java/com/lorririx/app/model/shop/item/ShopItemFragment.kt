/*
 * Shows the goods of one category. The category id is stored in the arguments, read back in
 * `initData` and passed to the view model's `search`. That request fills the list bound into
 * `shop_fragment_item`.
 */
package com.lorririx.app.model.shop.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.databinding.ShopFragmentItemBinding

/**
 * One fragment per category; the category's id rides in the arguments, so a fragment the system recreates keeps it.
 */
class ShopItemFragment() : BaseFragment<ShopFragmentItemBinding, ShopItemViewModel>() {
    /**
     * The no-argument primary constructor stays available for recreation, and the arguments carry
     * the id across.
     */
    constructor(cate: CateClassBean) : this() { arguments = Bundle().apply { putString("cateId", cate.id) } }

    override fun initViewModel(): ShopItemViewModel {
        return ShopItemViewModel()
    }

    override fun initData() {
        super.initData()
        // Without arguments the search runs with an empty id.
        viewModel.search(arguments?.getString("cateId") ?: "")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.shop_fragment_item
    }

    override fun initVariableId(): Int {
        return 12
    }

}
