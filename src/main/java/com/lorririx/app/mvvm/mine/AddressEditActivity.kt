/*
 * Edits one address through AddressEditViewModel. closeEvent opens a three-level
 * province/city/area picker, and clearEvent asks for confirmation before deleting. The picker
 * writes the chosen items and their indexes back into the view model and builds the region text.
 * The next open restores those indexes.
 */
package com.lorririx.app.mvvm.mine

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AddressEditBinding2
import com.lorririx.app.utils.DialogUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R

class AddressEditActivity : BaseActivity<AddressEditBinding2, AddressEditViewModel>() {
    override fun initView() {
        super.initView()
        viewModel.closeEvent.observe(this) {
            showCityPicker()
        }
        viewModel.clearEvent.observe(this) {
            // Deletion happens only through the dialog's callback, never straight from the event.
            DialogUtils.showConfirm(this, "是否确认删除该地址？", "", "确认", "取消") {
                viewModel.delAddress()
            }.show()
        }
        AppUtils.setTopPadding(binding.toolbarBinding!!.root)
    }

    private fun showCityPicker() {
        // getOrNull turns an out-of-range index into null. For example, if options3 is 5 but the
        // city has 3 areas, area is null and region becomes empty.
        val pvOptions =
            OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _: View? ->
                viewModel.province.set(viewModel.cityList!![options1])
                // Storing each index lets setSelectOptions below reopen the picker at the same
                // place.
                viewModel.province.get()!!.position = options1
                viewModel.city.set(viewModel.cityList!![options1].children?.getOrNull(options2))
                viewModel.city.get()?.position = options2
                val area = viewModel.city.get()?.children?.getOrNull(options3)
                viewModel.area.set(area)
                viewModel.area.get()?.position = options3
                val provinceName = viewModel.province.get()?.label
                val cityName = viewModel.city.get()?.label
                val areaName = viewModel.area.get()?.label
                // With a null label, the text "null" appears in region. A province without cities
                // or a city without areas leaves region empty, so it has to be picked again.
                viewModel.region.set(if (area == null) "" else "$provinceName $cityName $areaName")
            }.setContentTextSize(17).setLineSpacingMultiplier(1.6f).setSubCalSize(12).build<Any>()
        // The name lists must follow cityList's nesting, because the callback maps picker indexes
        // straight back into cityList.
        pvOptions.setPicker(
            viewModel.provinceNames,
            viewModel.cityNames,
            viewModel.areaNames
        )
        // A level not set yet starts at 0.
        pvOptions.setSelectOptions(
            viewModel.province.get()?.position ?: 0,
            viewModel.city.get()?.position ?: 0,
            viewModel.area.get()?.position ?: 0
        )
        pvOptions.show()
    }

    override fun getLayoutId(): Int {
        viewModel = AddressEditViewModel()
        return R.layout.address_edit_activity
    }
}
