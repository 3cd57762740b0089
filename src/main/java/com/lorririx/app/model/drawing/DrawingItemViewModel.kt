/*
 * Item view model that stores a list of books and passes its parent DrawingViewModel to
 * BaseItemViewModel.
 */
package com.lorririx.app.model.drawing

import com.lorririx.app.bean.DetailBean
import com.lorririx.module_base.base.BaseItemViewModel

class DrawingItemViewModel(bvm: DrawingViewModel?, books: ArrayList<DetailBean>) : BaseItemViewModel<DrawingViewModel>(bvm) {

    var books: ArrayList<DetailBean> = books
}
