/*
 * Binds each AddressBean to an item_address row for the address list. Implementing LoadMoreModule
 * gives the adapter the loadMoreModule that the activity uses for paging.
 */
package com.lorririx.app.mvvm.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.utils.PhoneMasker
import com.lorririx.inquistive.R

class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        with(holder) {
            // The default marker is gone unless the address is the default.
            setGone(R.id.iv_default, !item.isDefaultAddr)
            setText(R.id.tv_name, item.contactPerson)
            // The phone number is shown masked.
            setText(R.id.tv_phone, PhoneMasker.mask(item.contact))
            // The parts are joined with no separator.
            setText(R.id.tv_address, item.province + item.city + item.area + item.address)
        }
    }
}
