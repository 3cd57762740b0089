/*
 * Backs the screen for adding or editing a shipping address. It loads a three-level
 * province/city/area tree, builds label lists for a picker, and prefills the form either from the
 * address held by baseModel or with the first entry of each level. initData must run first,
 * because saveCommand reads the selected province and city with non-null assertions. saveCommand
 * validates the text fields, copies the form into an AddressBean and saves it in a coroutine,
 * while deleteAddress sends the held address id. On success, both post a bus tag and close the
 * page 10 ms later.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.RegexUtils
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class AddressEditViewModel : ToolbarViewModel() {
    // 是否是默认地址
    var defaultAddr: Boolean = false
        private set
    // 城市列表
    var cityList: ArrayList<CityBean>? = null
        private set
    // 联系人
    var contactPerson = ""
    // 联络电话
    var contact = ""
    // 详细地址
    var address = ""
    // 编辑已有地址时可见，新增地址时隐藏
    val visibility = ObservableInt(View.VISIBLE)
    private val showDelete = ObservableBoolean(false)
    // 所在地区显示
    val addressText = ObservableString()
    // 选中的省份
    val province = ObservableField<CityBean?>()
    // 选中的城市
    val city = ObservableField<CityBean?>()
    // 选中的地区
    val area = ObservableField<CityBean?>()
    // 省份标签列表
    val provinceLabels = ArrayList<String>()
    // 城市标签列表
    val cityLabels = ArrayList<List<String>>()
    // 地区标签列表
    val areaLabels = ArrayList<List<List<String>>>()

    // 返回点击事件
    val finishEvent = SingleEventLiveData<Void>()

    // 删除点击事件
    val deleteSuccessEvent = SingleEventLiveData<Void>()

    // 加载数据
    override fun initData() {
        super.initData()
        setTitle("编辑收货地址")
        // The callback passes the loaded list to fillAddressData, which returns at once on null or
        // empty data and leaves the label lists and selection unset.
        ApiRequests.loadCityList(ActivityStack.getInstance().currentActivity) { data ->
            fillAddressData(data)
        }
    }

    // 填充地址数据
    private fun fillAddressData(data: List<CityBean>?) {
        if (data.isNullOrEmpty()) return
        cityList = data as ArrayList<CityBean>
        // 加载地址列表
        for (i in data.indices) {
            provinceLabels.add(data[i].label)
            val cityLabels = ArrayList<String>()
            val areaLabels = ArrayList<List<String>>()
            val cityArea = data[i].children
            if (!cityArea.isNullOrEmpty()) {
                for (j in cityArea.indices) {
                    cityLabels.add(cityArea[j].label)
                    val arealist = ArrayList<String>()
                    val arealabelList = cityArea[j].children
                    if (!arealabelList.isNullOrEmpty()) {
                        for (k in arealabelList.indices) {
                            arealist.add(arealabelList[k].label)
                        }
                    }
                    areaLabels.add(arealist)
                }
            }
            this.cityLabels.add(cityLabels)
            this.areaLabels.add(areaLabels)
        }
        // A held address with a non-empty id means editing; no address, or one with an empty id,
        // sets up a new address instead.
        val model = baseModel.address
        if (model != null && !TextUtils.isEmpty(model.id)) {
            visibility.set(View.VISIBLE)
            // 编辑地址
            contactPerson = model.contactPerson
            contact = model.contact
            address = model.address
            defaultAddr = model.isDefaultAddr
            // Matches ids level by level and stores each match's index in its position field. For
            // example, a province at index 3, a city at 0 and an area at 2 record 3, 0 and 2. When
            // no province id matches, the selection stays null.
            for (i in data.indices) {
                if (model.provinceId.equals(data[i].value)) {
                    province.set(data[i])
                    province.get()!!.position = i
                    for (j in data[i].children.indices) {
                        if (model.cityId.equals(data[i].children[j].value)) {
                            city.set(data[i].children[j])
                            city.get()!!.position = j
                            for (k in data[i].children[j].children.indices) {
                                if (model.areaId.equals(data[i].children[j].children[k].value)) {
                                    area.set(data[i].children[j].children[k])
                                    area.get()!!.position = k
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // 新增地址
            province.set(data[0])
            // For a new address, the selection defaults to the first city and first area of the
            // first province.
            city.set(data[0].children[0])
            area.set(data[0].children[0].children[0])
            // 新地址时隐藏
            visibility.set(View.GONE)
        }
        // A city or area label equal to the province label is left out. For example, province "X",
        // city "X" and area "Y" give "X  Y" with two spaces.
        val province = province.get()?.label
        val city = city.get()?.label
        val area = area.get()?.label
        // 所在地区标签
        val text = "$province ${if (city.equals(province)) "" else city} ${
            if (area.equals(
                    province
                )
            ) "" else area
        }"
        addressText.set(text)
    }

    val finishCommand = Command<Void> { finishEvent.clearValue() }

    val saveCommand = Command<Void> {
        // The save runs only when ClickTimer.isClickAfter500 returns true.
        if (ClickTimer.isClickAfter500()) {
            // Checks run in this order and stop at the first failure, each with its own toast:
            // name present and at most 20 characters after trimming; phone present and passing
            // RegexUtils.isMobileExact; area text not blank; detail address present and at most
            // 100 characters after trimming.
            if (contactPerson.isBlank()) {
                showToastRes(R.string.pls_input_name)
            } else if (contactPerson.trim().length > 20) {
                showToastRes(R.string.name_not_twenty)
            } else if (contact.isBlank()) {
                showToastRes(R.string.pls_user_phone)
            } else if (!RegexUtils.isMobileExact(contact)) {
                showToast("手机号码输入不正确")
            } else if (addressText.get()!!
                    .isEmpty() || addressText.get()!!.trim().isEmpty()
            ) {
                showToastRes(R.string.area_not_empty)
            } else if (address.isBlank()) {
                showToastRes(R.string.pls_input_address)
            } else if (address.trim().length > 100) {
                showToastRes(R.string.address_not_hundred)
            } else {
                val model = baseModel.address ?: AddressBean()
                // A hidden delete row marks a new address, so the id is cleared before saving. The
                // area may be null, so its id can stay null while its label falls back to an empty
                // string.
                model.id = if (visibility.get() == View.GONE) "" else model.id
                model.provinceId = province.get()!!.value
                model.cityId = city.get()!!.value
                model.areaId = area.get()?.value
                model.address = address
                model.contactPerson = contactPerson
                model.contact = contact
                model.isDefaultAddr = defaultAddr
                model.province = province.get()!!.label
                model.city = city.get()!!.label
                model.area = area.get()?.label ?: ""
                showProgress()
                launchRequest {
                    val result = baseModel.saveAddress(model)
                    dismissProgress()
                    // 弹出提示
                    showToast(result.message)
                    // 保存成功
                    if (result.isSuccess) {
                        // The tag is posted only on success, and the page then closes through
                        // postDelayed after 10 ms.
                        BusUtils.post("TAG_SAVE_ADDRESS")
                        postDelayed({ finishPage() }, 10)
                    }
                }
            }
        }
    }

    val deleteCommand = Command<Void> { deleteSuccessEvent.clearValue() }

    // 删除地址
    fun deleteAddress() {
        // Does nothing when no address is held; otherwise the request is sent with that bean's id.
        val addressBean = baseModel.address ?: return
        showProgress()
        launchRequest {
            val result = baseModel.getMediaInfo(addressBean.id)
            dismissProgress()
            // 弹出提示
            showToast(result.message)
            // 删除成功
            if (result.isSuccess) {
                // On success, a separate delete tag is posted before the page closes with the same
                // 10 ms delay.
                BusUtils.post("TAG_DELETE_ADDRESS")
                postDelayed({
                    finishPage()
                }, 10)
            }
        }
    }

    // 默认地址选择改变
    val checkedChangeCommand = Command<Boolean> { isChecked ->
        defaultAddr = isChecked
    }
}
