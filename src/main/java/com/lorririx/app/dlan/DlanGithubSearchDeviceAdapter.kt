/*
 * Shows each found DLNA device as a row with its friendly name and a selected or unselected icon
 * taken from the holder's connected flag.
 */
package com.lorririx.app.dlan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.inquistive.R
import org.fourthline.cling.model.meta.Device

class DlanGithubSearchDeviceAdapter :
    BaseQuickAdapter<DlnaDeviceHolder, BaseViewHolder>(R.layout.item_dlan_wangxu_search_device) {
    override fun convert(holder: BaseViewHolder, item: DlnaDeviceHolder) {
        // The unchecked cast fails at bind time if the holder's device is not a Device.
        val deviceInfo = item.device as Device<*, *, *>
        holder.setText(R.id.tv_name, deviceInfo.details.friendlyName)
        holder.setImageResource(
            R.id.iv_select,
            if (item.connected) R.mipmap.bt_select else R.mipmap.bt_no_select
        )
        // Hides the divider under the last row only.
        holder.setGone(R.id.view_line, holder.bindingAdapterPosition == itemCount - 1)
    }
}
