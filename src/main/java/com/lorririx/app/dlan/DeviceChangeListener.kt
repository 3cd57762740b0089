/*
 * Relays DLNA device discovery results: each non-empty full device list is logged and posted on
 * the BusUtils tag "DLAN_DEVICE_CHANGED", while the render-device callback delegates to the base
 * class and only logs.
 */
package com.lorririx.app.dlan

import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils

internal class DeviceChangeListener : DLNARegistryListener() {

    override fun onDeviceChanged(deviceInfoList: List<DeviceInfo>) {
        // An empty list is dropped here, so subscribers never receive an empty device list.
        if (deviceInfoList.isNotEmpty()) {
            for (deviceInfo in deviceInfoList) {
                LogUtils.e("不做设备筛选 搜索到设备 = " + deviceInfo.name + " ; name = " + deviceInfo.device.details.friendlyName)

            }
            BusUtils.post("DLAN_DEVICE_CHANGED", deviceInfoList)
        }
    }

    override fun onRenderDeviceChanged(list: MutableList<DeviceInfo>?) {
        super.onRenderDeviceChanged(list)
        if (list!=null && list.isNotEmpty()) {
            for (deviceInfo in list) {
                LogUtils.e("设备筛选 搜索到设备 = " + deviceInfo.name + " ; name = " + deviceInfo.device.details.friendlyName)
            }
        }
    }
}
