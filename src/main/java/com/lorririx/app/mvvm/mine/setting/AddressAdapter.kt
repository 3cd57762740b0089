/*
 * Binds each AddressBean to an item_address row, and through LoadMoreModule gives AddressActivity
 * its paging hooks.
 */
package com.lorririx.app.mvvm.mine.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.utils.PhoneMasker
import com.lorririx.inquistive.R

class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setGone(R.id.iv_default, !item.isDefaultAddr)
        holder.setText(R.id.tv_name, item.contactPerson)
        holder.setText(R.id.tv_phone, PhoneMasker.mask(item.contact))
        // The four parts are joined with no separator. The phone is shown only through
        // PhoneMasker.mask, and the default icon is gone unless isDefaultAddr is set.
        holder.setText(R.id.tv_address, item.province + item.city + item.area + item.address)
    }
}
