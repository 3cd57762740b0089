/*
 * Backs an order-confirmation screen. On init it fetches the first page of the user's addresses,
 * keeps the default one, and resolves its province, city and district ids against a bundled region
 * tree to build a display string. Tapping the address fires showAddress for the view to observe.
 * Submitting requires a logged-in user and a chosen address. It then places the order for the
 * goods in detail, which must already be set because it is dereferenced with !!.
 */
package com.lorririx.app.model.config_order

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.model.shop_over.ShopOverActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ConfigOrderViewModel: ToolbarViewModel() {

    var address = ObservableField<AddressBean>()
    var detail = ObservableField<GoodsDetailBean>()

    var showAddress = SingleLiveData<Void>()


    override fun initData() {
        super.initData()
        setTitleText("确认订单")

        request {
            val addressList = repository.addressList("1")
            if (addressList.isSuccess) {
                // Only the first record flagged as default is used; with none, address stays null
                // and submitting asks the user to pick one.
                addressList.result!!.records.firstOrNull { it.isDefaultAddr }?.let {
                    LogUtil.error("AddressViewModel","notifyAddress 31\t: ${Gson().toJson(it)}")
                    address.set(it)
                    setAddress(it)
                }
            }
        }
    }

    var addressClick: BindingCommand<Void> = BindingCommand(BindingAction {
        showAddress.call()
    })

    var overClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // curInfo is read through the concrete Repository type; null is treated as not logged in,
        // so the user is sent to the login screen instead.
        if ((repository as Repository).curInfo==null) {
            startActivity(LoginAuthActivity::class.java)
            return@BindingAction
        }
        if (address.get() == null) {
            toast("请选择地址")
            return@BindingAction
        }
        request {
            val orderPlace = repository.orderPlace(address.get()!!, detail.get()!!.id, "1")
            toast(orderPlace.message)
            // Navigation needs both isSuccess and this exact message; any other result only shows
            // the toast.
            if (orderPlace.isSuccess && orderPlace.message == "下单成功！") {
                startActivity(ShopOverActivity::class.java)
                finish()
            }
        }





    })

    var add = ObservableString()
    val provincial = ObservableField<CityBean>()
    val city = ObservableField<CityBean>()
    val district = ObservableField<CityBean>()
    /**
     * Walks the province, city and district levels, matching ids against each node's value and
     * recording the matched index in position. The province and city loops do not break, so with
     * duplicate values the last match wins.
     */
    fun setAddress(addressBean: AddressBean) {
        val json = getJson(getApplication(), "address.json")
        val typeToken: TypeToken<List<CityBean>> = object : TypeToken<List<CityBean>>() {}
        // The asset is read and parsed again on every call, so position is written onto freshly
        // parsed objects each time.
        val cityList: ArrayList<CityBean> = Gson().fromJson(json, typeToken.type)
        if (TextUtils.isEmpty(addressBean.provinceId)) {
            provincial.set(cityList[0])
            // 省份为空时默认显示第一个
            city.set(cityList[0].children[0])
            district.set(cityList[0].children[0].children[0])
        } else {
            for (i in cityList.indices) {
                if (addressBean.provinceId == cityList[i].value) {
                    provincial.set(cityList[i])
                    provincial.get()!!.position = i
                    for (j in cityList[i].children.indices) {
                        if (addressBean.cityId == cityList[i].children[j].value) {
                            city.set(cityList[i].children[j])
                            city.get()!!.position = j
                            for (z in cityList[i].children[j].children.indices) {
                                if (addressBean.areaId == cityList[i].children[j].children[z].value) {
                                    district.set(cityList[i].children[j].children[z])
                                    district.get()!!.position = z
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // Joins the three labels with single spaces, e.g. labels A, B and C give "A B C".
        add.set(provincial.get()?.label + " " + city.get()?.label + " " + district.get()?.label)
    }

    /**
     * Lines are appended without separators, which keeps JSON valid because line breaks are only
     * whitespace there. On an IOException it returns whatever was read before the failure.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(InputStreamReader(assetManager.open(fileName!!))).use { bf ->
                var line: String? = null
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
