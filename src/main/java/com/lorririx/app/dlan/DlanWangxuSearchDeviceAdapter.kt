/*
 * Lists found DLNA devices with their friendly names, a selection icon that follows the connected
 * flag, and a divider on every row except the last.
 */
package com.lorririx.app.dlan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.inquistive.R

class DlanWangxuSearchDeviceAdapter :
    BaseQuickAdapter<DlnaDeviceHolder, BaseViewHolder>(R.layout.item_dlan_wangxu_search_device) {
    override fun convert(holder: BaseViewHolder, item: DlnaDeviceHolder) {
        // The name is read through the holder's deviceInfo wrapper.
        holder.setText(R.id.tv_name, item.deviceInfo.device.details.friendlyName)
        holder.setImageResource(
            R.id.iv_select,
            if (item.connected) R.mipmap.bt_select else R.mipmap.bt_no_select
        )
        holder.setGone(R.id.view_line, holder.bindingAdapterPosition == itemCount - 1)
    }
}
