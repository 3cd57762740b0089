/*
 * Backs the purchase-success screen: initData sets the title and fetches member info, whose member
 * part is posted to memberData for observers, while requestLuckDraw separately stores a luck-draw
 * result in luckDraw and reports through a callback.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.bean.LuckDrawBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData

class BuyMemberSuccessModel : ToolbarViewModel() {
    var memberData = SingleEventLiveData<UserInfo.MemberBean?>()
    var luckDraw: LuckDrawBean? = null
    override fun initData() {
        super.initData()
        setTitleRes(R.string.buy_member)
        ApiRequests.fetchMemberInfo { userInfo -> updateMember(userInfo) }
    }
    private fun updateMember(userInfo: UserInfo?) {
        memberData.value = userInfo?.member
    }

    /**
     * The request is wrapped in postDelayed with 1000. The listener fires with true only when
     * isSuccess holds and the code is 200; in every other case luckDraw keeps its old value and
     * the listener is never called.
     */
    fun requestLuckDraw(productId: String, listener: ResultCallback<Boolean>) {
        postDelayed({
            request {
                val result = baseModel.getLuckDraw(4, productId)
                if (result.isSuccess && result.code == 200) {
                    luckDraw = result.result
                    listener.onResult(true)
                }
            }
        }, 1000)
    }
}
