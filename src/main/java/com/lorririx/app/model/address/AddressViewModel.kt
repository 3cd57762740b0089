/*
 * Drives the address list. On every resume it fetches a page of saved addresses, wraps each one in
 * an AddressItemViewModel built against the region tree from the address.json asset, and then
 * replaces or extends mDatas. Opening the editor records the current default address and sets
 * isOpenEdit. The next reload can then detect a new default and emit it through selectAddress,
 * which AddressActivity turns into a result before finishing. pageNo is reset in onStop, so coming
 * back from the editor reloads from page 1.
 */
package com.lorririx.app.model.address

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorririx.app.R
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.model.address_edit.AddressEditActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AddressViewModel : ToolbarViewModel() {
    var layoutId = R.layout.address_item
    var newClick: BindingCommand<Void>

    var mDatas: ObservableField<ArrayList<AddressItemViewModel>> = ObservableField(arrayListOf())
    var pageNo = 1
    var isSelect = false
    var isOpenEdit = false
    var defaultAddress: AddressBean? = null
    val selectAddress = SingleLiveData<AddressBean>()

    init {
        newClick = BindingCommand(
            object : BindingAction {
                override fun call() {
                    // Remembers the current default before creating an address, so that
                    // notifyAddress can tell whether the saved address became the default.
                    mDatas.get()!!.map {
                        if (it.bean.isDefaultAddr) {
                            defaultAddress = it.bean
                        }
                    }
                    isOpenEdit = true
                    // Hands the editor an empty AddressBean through the repository.
                    repository!!.setAddressBean(AddressBean())
                    startActivity(AddressEditActivity::class.java)
                }
            },
        )
    }

    override fun initData() {
        super.initData()
        setTitleText("收货地址管理")
    }

    override fun onResume() {
        super.onResume()
        notifyAddress()
    }

    fun notifyAddress() {
        request {
            // The post-increment sends the current page and then advances it. After a load from
            // page 1, pageNo is 2, which is how the check below recognises a first page.
            val address = repository!!.addressList((pageNo++).toString())
            LogUtil.error("AddressViewModel", "notifyAddress 31\t: $address")
            if (address.isSuccess) {
                val arrayList = arrayListOf<AddressItemViewModel>()
                val addressSearch = getJson(getApplication(), "address.json")
                val jsonBean = Gson().fromJson<ArrayList<CityBean>>(addressSearch, object : TypeToken<List<CityBean?>?>() {}.type)
                address.result!!.records.map {
                    arrayList.add(
                        AddressItemViewModel(
                            this@AddressViewModel,
                            it,
                            jsonBean,
                        ),
                    )
                }
                // A first page replaces the list; later pages are appended to the existing list in
                // place.
                if (pageNo == 2) {
                    mDatas.set(arrayList)
                } else {
                    mDatas.get()!!.addAll(arrayList)
                }
                // After editing, hand a changed default address back to the caller and close
                if (isOpenEdit) {
                    // If a returned address is the default, it is emitted and the screen closes
                    // when either no default was recorded or its id differs from the recorded one.
                    // An unchanged default does nothing.
                    address.result!!.records.map {
                        if (it.isDefaultAddr) {
                            defaultAddress?.let { default ->
                                if (default.id != it.id) {
                                    selectAddress.value = it
                                    finish()
                                }
                            } ?: run {
                                selectAddress.value = it
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    fun editAddress(addressBean: AddressBean) {
        // Records the current default, or null if there is none, so the reload after editing can
        // compare against it.
        defaultAddress = mDatas.get()!!.firstOrNull { it.bean.isDefaultAddr }?.bean
        isOpenEdit = true
        repository!!.setAddressBean(addressBean)
        startActivity(
            AddressEditActivity::class.java,
            bundleOf("isSelect" to isSelect),
        )
    }

    fun selAddress(addressBean: AddressBean) {
        if (isSelect) {
            // Outside selection mode, tapping a row does nothing.
            selectAddress.value = addressBean
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets paging so the next resume reloads from the first page.
        pageNo = 1
    }

    /**
     * Reads an asset as text by joining its lines with no separators. On an IOException it prints
     * the stack trace and returns whatever was read before the failure.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!),
                ),
            )
            bf.use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
