/*
 * Lets the user pick or delete an address. Two view-model events drive it: showCitys opens a
 * three-level province, city and district picker, and showDel opens a confirmation dialog whose
 * confirm button calls delAddress. The picker takes its lists from options1Items to options3Items
 * and opens at the positions stored on the current provincial, city and district, so those three
 * must be set before it is shown.
 */
package com.lorririx.app.model.address_edit

import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.AddressEditActivityBinding
import com.lorririx.app.utils.DialogUtil

class AddressEditActivity : BaseActivity<AddressEditActivityBinding, AddressEditViewModel>() {
    override fun initLyaoutId(): Int {
        viewModel = AddressEditViewModel()
        return R.layout.address_edit_activity
    }
    override fun initData() {
        super.initData()
        val bundle = intent.extras
        viewModel.showCitys.observe(this, Observer {
            showPickerView()
        })
        viewModel.showDel.observe(this, Observer {
            DialogUtil.showSimple(this, "是否确认删除该地址？", "","确认","取消",
                View.OnClickListener { viewModel.delAddress() }).show()

        })
    }
    private fun showPickerView() {// 弹出选择器
        val pvOptions =
            OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1Index: Int, options2Index: Int, options3Index: Int, v: View? ->
                    //返回的分别是三个级别的选中位置
                    viewModel.provincial.set(viewModel.citys!![options1Index]!!)
                    // Storing each index on its node lets the next picker open at this choice.
                    viewModel.provincial.get()!!.position = options1Index
                    // The city and district are looked up through the chosen province's children,
                    // so the indices must match the lists given to setPicker.
                    viewModel.city.set(viewModel.citys!![options1Index]!!.children[options2Index])
                    viewModel.city.get()!!.position = options2Index
                    viewModel.district.set(viewModel.citys!![options1Index]!!.children[options2Index]!!.children[options3Index])
                    viewModel.district.get()!!.position = options3Index
                    // Labels A, B and C become "A B C".
                    viewModel.add.set(viewModel.provincial.get()?.label + " " + viewModel.city.get()?.label + " " + viewModel.district.get()?.label)
                })
                .build<Any>()

        pvOptions.setPicker(
            viewModel.options1Items,
            viewModel.options2Items,
            viewModel.options3Items
        ) //三级选择器

        // Throws if provincial, city or district is still unset.
        pvOptions.setSelectOptions(
            viewModel.provincial.get()!!.position,
            viewModel.city.get()!!.position,
            viewModel.district.get()!!.position
        ) //定位到已选的省、市、区
        pvOptions.show()
    }
}
