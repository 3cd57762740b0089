package com.lorririx.app.model.lottery

import com.lorririx.app.bean.LotterBean
import com.lorririx.app.utils.PhoneUtil
import com.lorririx.module_base.base.BaseItemViewModel

/**
 * 中奖信息条目
 */
class LotteryItem2ViewModel(bvm: LotteryViewModel, val bean: LotterBean) :
    BaseItemViewModel<LotteryViewModel>(bvm) {
    //手机号脱敏后拼接奖品名称
    var str = " 恭喜 ${PhoneUtil.encord(bean.mobile.trim())} 获取 ${bean.awardName}"

}
