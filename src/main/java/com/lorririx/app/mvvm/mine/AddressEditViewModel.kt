/*
 * Backs a screen that edits an existing delivery address or adds a new one. onCreate parses a
 * bundled JSON region tree into cityList and flattens its labels into three index-aligned name
 * lists for a three-level picker. It then preselects province, city and area from
 * api.addressBean(), or from the first entries when there is no saved id, and builds the region
 * text. Data-bound fields feed saveClick, which validates them and sends the address; delAddress
 * removes it. onCreate must run first, because saving dereferences the three selections it sets.
 */
package com.lorririx.app.mvvm.mine

import com.blankj.utilcode.util.RegexUtils
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.utils.CityListUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleLiveEvent
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.NotifyUtil

class AddressEditViewModel : ToolbarViewModel() {

    // 0: editing an existing address, 8: adding a new one
    val mode: ObservableInt = ObservableInt(0)
    var contactPerson: String = ""
    var contact: String = ""
    var address: String = ""
    private val checked = ObservableBoolean(false)
    /**
     * Starts from the loaded address, changes only through defaultCheckCommand, and is copied into
     * the saved bean.
     */
    var defaultAddr = false
        private set
    /**
     * onCreate sets this text and leaves it empty when any of the three levels is unresolved;
     * saveClick rejects an empty region.
     */
    val region = ObservableString()
    /**
     * These hold nodes taken from cityList itself, so writing position on them changes those
     * shared nodes.
     */
    val province = ObservableField<CityBean>()
    val city = ObservableField<CityBean>()
    val area = ObservableField<CityBean>()


    /**
     * The subclass keeps the generic List<CityBean> type so Gson can read it back through .type.
     */
    class CityListType : TypeToken<List<CityBean>>()

    var cityList: ArrayList<CityBean>? = null
        private set
    /**
     * These lists are parallel to cityList: provinceNames[i], cityNames[i][j] and
     * areaNames[i][j][k] name the same nodes as cityList[i], its children[j] and their
     * children[k].
     */
    val provinceNames = arrayListOf<String>()
    val cityNames = arrayListOf<List<String>>()
    val areaNames = arrayListOf<List<List<String>>>()

    val closeEvent = SingleLiveEvent<Void>()
    val clearEvent = SingleLiveEvent<Void>()

    override fun onCreate() {
        super.onCreate()
        setTitleText("编辑收货地址")

        val json = CityListUtils.getJsonArrStr()
        cityList = Gson().fromJson<ArrayList<CityBean>>(
            json,
            CityListType().type
        )
        for (index in cityList!!.indices) {
            provinceNames.add(cityList!![index].label)
            val cityName = ArrayList<String>()
            val areaName = ArrayList<List<String>>()
            val cityChild = cityList!![index].children
            // Adding empty lists for a childless node keeps later provinces at the same index in
            // every list.
            if (cityChild == null || cityChild.size == 0) {
                cityNames.add(cityName)
                areaNames.add(areaName)
                continue
            }
            for (cityIndex in cityChild.indices) {
                cityName.add(cityChild[cityIndex].label)
                val areaNameX = ArrayList<String>()
                val areaChild = cityChild[cityIndex].children
                if (areaChild == null || areaChild.size == 0) {
                    areaName.add(areaNameX)
                    continue
                }
                for (area in areaChild.indices) {
                    areaNameX.add(areaChild[area].label)
                }
                areaName.add(areaNameX)
            }
            cityNames.add(cityName)
            areaNames.add(areaName)
        }
        val addressBean = api.addressBean()
        // Only a bean with a non-empty id counts as an existing address; anything else falls
        // through to add mode.
        if (addressBean != null && !TextUtils.isEmpty(addressBean.id)) {
            mode.set(0)
            contactPerson = addressBean.contactPerson
            contact = addressBean.contact
            address = addressBean.address
            defaultAddr = addressBean.isDefaultAddr

            //初始化要修改的地址的省位置
            val provinceId = addressBean.provinceId
            // Each level is matched by comparing the stored id with a node's value, and the
            // position is set to that node's index within its parent. If a level finds no match,
            // it and any level below it stay unset, so the region is left empty.
            for (index in cityList!!.indices) {
                if (provinceId.equals(cityList!![index].value)) {
                    province.set(cityList!![index])
                    province.get()!!.position = index
                    //初始化要修改的地址的市位置
                    val cityListChild = cityList!![index].children
                    val cityId = addressBean.cityId
                    for (cityIndex in cityListChild.indices) {
                        if (cityId.equals(cityListChild[cityIndex].value)) {
                            city.set(cityListChild[cityIndex])
                            city.get()!!.position = cityIndex
                            //初始化要修改的地址的区位置
                            val areaChild = cityListChild[cityIndex].children
                            val areaId = addressBean.areaId
                            for (index in areaChild.indices) {
                                if (areaId.equals(areaChild[index].value)) {
                                    area.set(areaChild[index])
                                    area.get()!!.position = index
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Add mode selects the first province, its first city and that city's first area,
            // without setting positions.
            province.set(cityList!![0])
            city.set(cityList!![0].children[0])
            area.set(cityList!![0].children[0].children[0])
            mode.set(8)
        }
        val provinceSelect = province.get()?.label
        val citySelect = city.get()?.label
        val areaSelect = area.get()?.label


        // A city or area label that starts with the province label is left out, leaving a double
        // space. For example, province "P", city "P", area "Q" gives "P  Q". If any level is unset,
        // the region is left empty so it has to be picked again.
        if (provinceSelect == null || citySelect == null || areaSelect == null) {
            region.set("")
        } else region.set(
            "$provinceSelect ${
                if (citySelect!!.startsWith(
                        provinceSelect!!
                    )
                ) "" else citySelect
            } ${
                if (areaSelect!!.startsWith(
                        provinceSelect
                    )
                ) "" else areaSelect
            }"
        )

    }

    val closeCommand = BindingCommand<Void>(BindingAction {
        closeEvent.call()
    })
    val saveCommand = BindingCommand<Void>(BindingAction {
        saveClick()
    })

    val clearCommand = BindingCommand<Void>(
        BindingAction { clearEvent.call() }
    )

    /**
     * Does nothing without a loaded bean. On success it broadcasts code 20 and finishes after a 10
     * ms delay.
     */
    fun delAddress() {
        val addressBean = api.addressBean() ?: return

        launchRequest {
            val result = api.deleteAddress(addressBean.id)
            showToast(result.message)
            if (result.isSuccess) {
                NotifyUtil.getInstance().send(20)
                postDelayed({ finish() }, 10)
            }
        }
    }

    private fun saveClick() {
        // Whitespace-only input is rejected, and the limit counts the trimmed length: 20
        // characters pass, 21 fail.
        if (contactPerson.isEmpty() || contactPerson.trim().isEmpty()) {
            showToast(R.string.pls_input_name)
            return
        }
        if (contactPerson.trim().length > 20) {
            showToast(R.string.name_not_twenty)
            return
        }

        if (contact.isEmpty() || contact.trim().isEmpty()) {
            showToast(R.string.pls_user_phone)
            return
        }

        // The check runs on the untrimmed value, so a number with spaces around it is rejected.
        if (!RegexUtils.isMobileExact(contact)) {
            showToast(R.string.pls_user_phone_no)
            return
        }

        if (region.get()!!.isEmpty() || region.get()!!.trim().isEmpty()) {
            showToast(R.string.area_not_empty)
            return
        }

        if (address.isEmpty() || address.trim().isEmpty()) {
            showToast(R.string.pls_input_address)
            return
        }

        // The limit counts trimmed characters, so 100 pass and 101 fail.
        if (address.trim().length > 100) {
            showToast(R.string.address_not_hundred)
            return
        }

        // When one is present, the bean from api is reused and modified in place rather than
        // copied.
        val addressBean = api.addressBean() ?: AddressBean()

        // Add mode forces the id to empty, so the request carries no existing id.
        addressBean.id = if (mode.get() == 8) "" else addressBean.id
        // These non-null assertions depend on the region check above, which onCreate only passes
        // when all three levels were resolved.
        addressBean.provinceId = province.get()!!.value
        addressBean.cityId = city.get()!!.value
        addressBean.areaId = area.get()!!.value
        addressBean.address = address
        addressBean.contactPerson = contactPerson
        addressBean.contact = contact
        addressBean.isDefaultAddr = defaultAddr

        // Labels are sent alongside the ids so the saved bean carries readable names as well.
        addressBean.province = province.get()!!.label
        addressBean.city = city.get()!!.label
        addressBean.area = area.get()!!.label

        launchRequest {
            val result = api.saveAddress(addressBean)
            showToast(result.message)
            if (result.isSuccess) {
                // On success it broadcasts code 21 and then finishes after a 10 ms delay, the same
                // as after a delete.
                NotifyUtil.getInstance().send(21)
                postDelayed({ finish() }, 10)
            }
        }
    }

    /**
     * The bound checkbox state is written straight to defaultAddr, with no check of its own.
     */
    val defaultCheckCommand = BindingCommand(
        BindingConsumer<Boolean> {
            defaultAddr = it
        })
}
