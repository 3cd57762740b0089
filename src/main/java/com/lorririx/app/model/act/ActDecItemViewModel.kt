/*
 * Item view model holding one image string and a fallback mipmap resource for an ActViewModel
 * list.
 */
package com.lorririx.app.model.act

import com.lorririx.app.R
import com.lorririx.module_base.base.BaseItemViewModel

class ActDecItemViewModel(bvm: ActViewModel?, img: String) : BaseItemViewModel<ActViewModel>(bvm) {

    var img: String
    val errorImg = R.mipmap.transparency

    init {
        this.img = img
    }
}
