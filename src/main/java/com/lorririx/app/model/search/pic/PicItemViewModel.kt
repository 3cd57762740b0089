/*
 * One picture list item: a list of DetailBean records tied to a possibly null PicViewModel.
 */
package com.lorririx.app.model.search.pic

import com.lorririx.app.bean.DetailBean
import com.lorririx.module_base.base.BaseItemViewModel

class PicItemViewModel(bvm: PicViewModel?,var books: ArrayList<DetailBean>) : BaseItemViewModel<PicViewModel>(bvm){

}
