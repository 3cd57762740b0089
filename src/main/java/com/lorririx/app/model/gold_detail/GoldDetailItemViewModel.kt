/*
 * Turns one points record into row text: a signed amount and a label chosen from its info type.
 */
package com.lorririx.app.model.gold_detail

import com.lorririx.app.bean.IntegralBean
import com.lorririx.module_base.base.BaseItemViewModel

class GoldDetailItemViewModel(bvm: GoldDetailViewModel?, val integralBean: IntegralBean) :
    BaseItemViewModel<GoldDetailViewModel>(bvm) {
    /**
     * Any record type other than exactly "IN" counts as spending and gets a minus sign, so
     * integral 5 of type "OUT" shows "-5".
     */
    val isIn: Boolean = integralBean.recordType == "IN"
    val integral = StringBuilder().apply {
        append(if (isIn) '+' else '-')
        append(integralBean.integral)
    }.toString()
    var record = "今天挺起很好"

    init {
        when (integralBean.infoType) {
            "IN_SIGN" -> {
                record = "签到"
            }
            "IN_TASK" -> {
                record = "任务"
            }
            "OUT_CONTENT" -> {
                record = "内容"
            }
            "OUT_GOODS" -> {
                record = "商品"
            }
        }
    }
}
