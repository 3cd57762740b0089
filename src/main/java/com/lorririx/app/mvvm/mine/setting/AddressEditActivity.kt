package com.lorririx.app.mvvm.mine.setting

import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AddressEditBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R

class AddressEditActivity : BaseActivity<AddressEditBinding?, AddressEditViewModel?>() {
    /**
     * On this screen the finish event opens the region picker.
     */
    private val finishObserver = Observer { s: Void? -> showCityPicker() }
    /**
     * Deletion runs only after the user confirms the dialog.
     */
    private val deleteObserver = Observer { v: Void? ->
        DialogHelper.getInstance().showConfirm(this, "", "是否确认删除该地址？", "确认") { view, o -> viewModel!!.deleteAddress() }
    }

    override fun getLayoutId(): Int {
        viewModel = AddressEditViewModel()
        return R.layout.address_edit_activity
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel!!.finishEvent.observe(this, finishObserver)
        viewModel!!.deleteSuccessEvent.observe(this, deleteObserver)
        AppUtils.filterSpecialChars(binding!!.addressInput)
        // The form is filled once the city list is there (downloaded after the first bind): rebind then.
        viewModel!!.addressText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = binding!!.invalidateAll()
        })
    }

    fun showCityPicker() {
        // The picker opens only once province and city labels are loaded. Otherwise the call does
        // nothing.
        if (viewModel!!.provinceLabels.isNotEmpty()
            && viewModel!!.cityLabels.isNotEmpty()) {
            // The three indices walk cityList, then its children, then their children; a city or
            // area that is not there is set to null. Anything thrown is caught and logged, and any
            // levels already set are kept.
            val pvOptions = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
                try {
                    //返回的分别是三个级别的选中位置
                    viewModel!!.province.set(viewModel!!.cityList!![options1])
                    // Each position is stored so the next opening starts on the same choice.
                    viewModel!!.province.get()!!.position = options1
                    viewModel!!.city.set(viewModel!!.cityList!![options1].children?.getOrNull(options2))
                    viewModel!!.city.get()?.position = options2
                    val area = viewModel!!.city.get()?.children?.getOrNull(options3)
                    viewModel!!.area.set(area)
                    area?.position = options3
                    val pName = viewModel!!.province.get()?.label
                    val cName = viewModel!!.city.get()?.label
                    val aName = viewModel!!.area.get()?.label
                    // Labels are joined with spaces, e.g. "A B C", or "A B" for a city without areas;
                    // a province without cities leaves it empty, to be picked again. A null label
                    // prints as "null".
                    viewModel!!.addressText.set(if (viewModel!!.city.get() == null) "" else if (area == null) "$pName $cName" else "$pName $cName $aName")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
                .setContentTextSize(17)
                .setLineSpacingMultiplier(1.6f)
                .setSubCalSize(12)
                .build<Any>()
            pvOptions.setPicker(viewModel!!.provinceLabels, viewModel!!.cityLabels, viewModel!!.areaLabels)
            // province must already be set before the picker first opens; a missing city or area starts at 0.
            pvOptions.setSelectOptions(viewModel!!.province.get()!!.position, viewModel!!.city.get()?.position ?: 0, viewModel!!.area.get()?.position ?: 0)
            pvOptions.show()
        }
    }
}
