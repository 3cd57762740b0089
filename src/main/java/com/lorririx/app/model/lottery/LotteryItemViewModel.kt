/*
 * Wraps one content image string for a list row, with R.mipmap.transparency kept as errorImg.
 */
package com.lorririx.app.model.lottery

import com.lorririx.app.R
import com.lorririx.module_base.base.BaseItemViewModel

class LotteryItemViewModel(bvm: LotteryViewModel, val img:String) :
    BaseItemViewModel<LotteryViewModel>(bvm) {
    val errorImg = R.mipmap.transparency


}
