/*
 * Backs an address-edit screen by loading a province, city and district tree from a bundled JSON
 * asset and flattening its labels into three index-aligned lists for a three-level picker.
 * initData also preselects either the first entry at each level or the entries whose values match
 * the ids stored in repository.addressBean, and joins their labels into add for display. Name,
 * phone, address and the default flag are written by the view, and saveClick copies them and the
 * three selections back into that same shared bean before sending it. initData has to run before
 * saveClick, because saving dereferences all three selections with !!.
 */
package com.lorririx.app.model.address_edit

import android.content.Context
import android.content.res.AssetManager
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorririx.app.bean.CityBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.LogUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AddressEditViewModel : ToolbarViewModel() {

    var name = ""
    var phone = ""
    var address = ""
    var isDefult = false
    /**
     * Holds View.GONE when the stored address has no provinceId, and View.VISIBLE when an existing
     * address is being edited.
     */
    var isAdd = ObservableInt(0)
    var isSelect = ObservableBoolean(false)
    var add = ObservableString()
    val provincial = ObservableField<CityBean>()
    val city = ObservableField<CityBean>()
    val district = ObservableField<CityBean>()

    var citys: ArrayList<CityBean>? = null

    override fun initData() {
        super.initData()
        setTitleText("编辑收货地址")
        //从assets读取数据
        val json: String = getJson(
            getApplication(),
            "address.json"
        )
        citys = Gson().fromJson(json, object : TypeToken<List<CityBean>>() {}.type)
        //封装省市区集合
        for (i in citys!!.indices) {
            options1Items.add(citys!![i].label)
            val options2Items_01 = ArrayList<String>()
            val options3Items_01 = ArrayList<List<String>>()
            val children1: List<CityBean>? = citys!![i].children
            if (children1 == null || children1.size == 0) {
                options2Items.add(options2Items_01)
                options3Items.add(options3Items_01)
                continue
            }
            for (j in children1.indices) { //遍历该省份的所有城市
                val label: String = children1[j].label
                options2Items_01.add(label)
                val options3Items_01_01 = ArrayList<String>()
                val children2: List<CityBean>? = children1[j].children //该城市对应地区所有数据
                // An empty district list is still added so that options3Items[i][j] stays aligned
                // with options2Items[i][j].
                if (children2 == null || children2.size == 0) {
                    options3Items_01.add(options3Items_01_01)
                    continue
                }
                for (k in children2.indices) {
                    val shiteName: String = children2[k].label
                    options3Items_01_01.add(shiteName)
                }
                options3Items_01.add(options3Items_01_01)
            }
            options2Items.add(options2Items_01)
            options3Items.add(options3Items_01)
        }

        val addressBean = repository!!.addressBean
        // A blank provinceId means a new address, so the first province, its first city and that
        // city's first district are preselected, and their position fields are left untouched.
        if (TextUtils.isEmpty(addressBean.provinceId)) {
            provincial.set(citys!![0]);
            city.set(citys!![0].children[0]);
            district.set(citys!![0].children[0].children[0]);
            isAdd.set(View.GONE)
        } else {
            isAdd.set(View.VISIBLE)
            name = addressBean.contactPerson
            phone = addressBean.contact
            address = addressBean.address
            isDefult = addressBean.isDefaultAddr
            for (i in citys!!.indices) {
                // Matches by value against the stored ids and records each index in position, so
                // the picker can reopen on the saved entries. A level with no match leaves its
                // field unset.
                if (addressBean.provinceId == citys!![i].value) {
                    provincial.set(citys!![i]);
                    provincial.get()!!.position = i
                    val cityList = citys!![i].children;
                    for (j in cityList!!.indices) {
                        if (addressBean.cityId == citys!![i].children!![j]!!.value) {
                            city.set(citys!![i].children!![j]);
                            city.get()!!.position = j
                            val areaList = citys!![i].children!![j]!!.children;
                            for (k in areaList!!.indices) {
                                if (addressBean.areaId == citys!![i].children!![j]!!.children!![k]!!.value) {
                                    district.set(citys!![i].children!![j]!!.children!![k]);
                                    district.get()!!.position = k
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // Joins the three selected labels with single spaces, for example "P C D".
        add.set(provincial.get()?.label + " " + city.get()?.label + " " + district.get()?.label)

    }

    var options1Items: ArrayList<String> = ArrayList()
    var options2Items = ArrayList<List<String>>()
    var options3Items = ArrayList<List<List<String>>>()
    /**
     * One-shot events that only ask the view to open the city picker or the delete prompt; neither
     * changes any data here.
     */
    val showCitys: SingleLiveData<Void> = SingleLiveData<Void>()
    val showDel: SingleLiveData<Void> = SingleLiveData<Void>()
    /**
     * Concatenates the asset's lines without separators, and use closes the reader. On IOException
     * the stack trace is printed and whatever text was read so far is returned.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager: AssetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            var line: String?
            bf.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    var cityClick = BindingCommand<Void>(
        BindingAction {
            showCitys.call()
        }
    )

    /**
     * Writes into the same repository.addressBean object that initData read, so the shared bean is
     * changed before the request is made, whatever its outcome. The response message is always
     * toasted, and the screen finishes only on success.
     */
    var saveClick = BindingCommand<Void>(
        BindingAction {
            LogUtil.error("AddressEditViewModel", " 54\t:  $name $phone $isDefult")
            val addressBean = repository.addressBean
            addressBean.provinceId = provincial.get()!!.value
            addressBean.cityId = city.get()!!.value
            addressBean.areaId = district.get()!!.value
            addressBean.address = address
            addressBean.contactPerson = name
            addressBean.contact = phone
            addressBean.isDefaultAddr = isDefult
            request {
                val response = repository.addressSave(addressBean)
                toast(response.message)
                if (response.isSuccess) {
                    finish()
                }
            }
        }
    )
    
    var delClick = BindingCommand<Void>(
        BindingAction {
            showDel.call()
        }
    )

    /**
     * Deletes by the id of the shared repository.addressBean, closing the screen only if the
     * response reports success.
     */
    fun delAddress() {
        request {
            val response = repository.addressDel(repository.addressBean.id)
            toast(response.message)
            if (response.isSuccess){
                finish()
            }
        }
    }

    /**
     * Receives the checked state from the view and stores it until saveClick copies it into the
     * bean.
     */
    var defultClick = BindingCommand<Boolean>(
        BindingConsumer {
            isDefult = it
        }
    )
}
