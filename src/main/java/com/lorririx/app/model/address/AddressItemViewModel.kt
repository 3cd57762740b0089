/*
 * Wraps one saved address for a list row. It matches the address's province, city and district IDs
 * against the region tree parsed from the asset JSON and builds a space-separated display string
 * from their labels. Row taps go back to the parent AddressViewModel, either to edit the address
 * or to pick it.
 */
package com.lorririx.app.model.address

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.CityBean
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class AddressItemViewModel(bvm: AddressViewModel, val bean: AddressBean, jsonBean: ArrayList<CityBean>) : BaseItemViewModel<AddressViewModel>(bvm) {
    var add: ObservableString = ObservableString()
    val provincial = ObservableField<CityBean>()
    val city = ObservableField<CityBean>()
    val district = ObservableField<CityBean>()
    var click: BindingCommand<Void>
    var select: BindingCommand<Void>

    init {
        // An address with no province ID falls back to the first province, its first city and that
        // city's first district, so the tree needs at least one entry at each level.
        if (TextUtils.isEmpty(bean.provinceId)) {
            provincial.set(jsonBean[0])
            city.set(jsonBean[0].children[0])
            district.set(jsonBean[0].children[0].children[0])
        } else {
            for (i in jsonBean.indices) {
                if (bean.provinceId == jsonBean[i].value) {
                    provincial.set(jsonBean[i])
                    // Writes the matched index onto the CityBean inside jsonBean itself, so every
                    // row built from the same list sees it.
                    provincial.get()!!.position = i
                    for (i1 in jsonBean[i].children.indices) {
                        if (bean.cityId == jsonBean[i].children[i1].value) {
                            city.set(jsonBean[i].children[i1])
                            city.get()!!.position = i1
                            for (i2 in jsonBean[i].children[i1].children.indices) {
                                if (bean.areaId == jsonBean[i].children[i1].children[i2].value) {
                                    district.set(jsonBean[i].children[i1].children[i2])
                                    district.get()!!.position = i2
                                    // This break ends only the district search; the city loop
                                    // keeps scanning.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        add.set(
            StringBuilder().apply {
                append(provincial.get()?.label).append(" ")
                append(city.get()?.label).append(" ")
                append(district.get()?.label)
            }.toString(),
        )

        click = BindingCommand(
            object : BindingAction {
                override fun call() {
                    viewModel!!.editAddress(bean)
                }
            },
        )

        // Both commands pass the raw bean. Picking has an effect only when the list was opened in
        // selection mode.
        select = BindingCommand(
            object : BindingAction {
                override fun call() {
                    viewModel!!.selAddress(bean)
                }
            },
        )
    }
}
