/*
 * Holds the state behind the picture book detail page. requestData loads the book by contentId,
 * publishes it in the book field and its pages through bookListEvent, then queries the collect
 * status to set collectIcon. Taps arrive through collectCommand, payCommand and the toolbar's
 * right button. The collect path calls the server and then re-queries the status, while the read
 * path either opens PictureBookReadActivity or calls payDialogEvent.clearValue(). isVip starts
 * from baseModel in initData and is replaced on every onResume by the member info callback.
 */
package com.lorririx.app.mvvm.main.draw

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.BookBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class DrawDetailViewModel : ToolbarViewModel() {

    private var isVip = false // 是否是会员

    // 内容id
    var contentId: String = ""

    // 绘本详情
    val book: ObservableField<BookBean> = ObservableField()

    val collectIcon: ObservableInt = ObservableInt(R.mipmap.btn1_noselect)
    val bookListEvent = SingleEventLiveData<List<DetailBean>>()
    val payDialogEvent = SingleEventLiveData<Void>()
    val collectCommand: Command<Void> = Command { handleCollectClick() } // 点击收藏
    val payCommand: Command<Void> = Command { handlePayClick() } // 点击阅读

    // 分享
    val shareEvent = SingleEventLiveData<Void>()

    // 处理收藏点击
    private fun handleCollectClick() {
        // The guards run in this order: an empty contentId, a failed login check, or
        // ClickTimer.isClickAfter1000() returning false each end the click before the progress
        // indicator appears.
        if (TextUtils.isEmpty(contentId)) return
        val activity = ActivityStack.getInstance().currentActivity
        if (!LoginActivity.checkLogin(activity)) return
        if (!ClickTimer.isClickAfter1000()) return
        showProgress()
        launch {
            val type = book.get()?.type?.toString()
            // Without a loaded book there is no type to send, so the indicator is closed and
            // nothing is requested.
            if (type == null) {
                dismissProgress()
                return@launch
            }
            val beanMulti = baseModel.collect(type, contentId)
            dismissProgress()
            if (!beanMulti.isSuccess) return@launch
            // The icon comes from a fresh status query rather than from flipping the old state,
            // and a message of "NO" means not collected. collectNum is moved by one and
            // notifyChange is called, because changing a field inside the held BookBean does not
            // notify ObservableField observers.
            val bean = baseModel.queryCollectStatus(type, contentId)
            if (bean.isSuccess) {
                BusUtils.post("TAG_PICTURE_BOOKS_COLLECT_MAIN_SEARCH")
                if ("NO" == bean.message) {
                    collectIcon.set(R.mipmap.btn1_noselect)
                    showToast("已取消")
                    book.get()!!.collectNum = book.get()!!.collectNum - 1
                    book.notifyChange()
                } else {
                    collectIcon.set(R.mipmap.btn1_select)
                    showToast("已收藏")
                    book.get()!!.collectNum = book.get()!!.collectNum + 1
                    book.notifyChange()
                }
            }
            // These two calls run whenever the collect request succeeded, even if the status query
            // failed.
            ApiRequests.completeNewbieRuleAt(0L, 14)
            ApiRequests.completeDailyRuleAt(0L, 10)
        }
    }

    private fun updateVipState(info: UserInfo?) {
        // A null UserInfo or a null member counts as not a member.
        isVip = (info?.member?.isVip ?: false)
    }

    // 处理阅读点击，无权限时弹出解锁弹窗
    private fun handlePayClick() {
        // For members only isCharge and isBuy decide; for non-members only the book's isVip flag
        // decides. A member on a charged book that is not bought, and a non-member on a VIP book,
        // both reach payDialogEvent.clearValue(). Every other case opens the reader.
        if (book.get() == null) return
        if (isVip) { // Vip
            if (book.get()!!.isCharge) { // 收费绘本
                if (book.get()!!.isBuy) {
                    openPictureBookRead()
                } else {
                    payDialogEvent.clearValue()
                }
            } else { //  免费绘本
                openPictureBookRead()
            }
        } else { // 非Vip
            if (book.get()!!.isVip) { // vip绘本
                payDialogEvent.clearValue()
            } else { // 非vip绘本
                openPictureBookRead()
            }
        }
    }

    // 点击分享按钮
    override fun onRightClick() {
        super.onRightClick()
        shareEvent.clearValue()
    }

    // 请求收藏状态
    fun requestCollect(type: String?) {
        launch {
            val bean = baseModel.queryCollectStatus(type, contentId)
            if (bean.isSuccess) {
                if ("NO" == bean.message) {
                    collectIcon.set(R.mipmap.btn1_noselect)
                } else {
                    collectIcon.set(R.mipmap.btn1_select)
                }
            }
        }
    }

    // 请求详情数据
    fun requestData() {
        launch {
            val bean = baseModel.getBookDetail(contentId)
            if (bean.isSuccess) {
                book.set(bean.result as BookBean)
                setTitle((bean.result as BookBean).name)
                if ((bean.result as BookBean).bookVOList != null
                    && (bean.result as BookBean).bookVOList.size > 0) {
                    for (detailBean in (bean.result as BookBean).bookVOList) {
                        // Pages with type 0 are given type 4 before the list is published, so a
                        // page with type 0 becomes 4 and a page with type 2 stays 2.
                        detailBean.type = if (0 == detailBean.type) 4 else detailBean.type
                    }
                    bookListEvent.value = (bean.result as BookBean).bookVOList
                }
                // The collect status is requested even when the book has no pages, but not when
                // the detail request fails.
                requestCollect((bean.result as BookBean).type.toString())
            } else {
                showToast(bean.message)
            }
        }
    }

    /** 打开绘本阅读页 */
    private fun openPictureBookRead() {
        val activity = ActivityStack.getInstance().currentActivity
        // The !! relies on the book check in handlePayClick, which is the only caller shown.
        PictureBookReadActivity.startPictureBookReadActivity(activity, contentId, book.get()!!.type)
    }

    override fun initData() {
        super.initData()
        setRightIcon(R.mipmap.nav_icon_share_black)
        // This is only a starting value. onResume then replaces it with the result of
        // ApiRequests.fetchMemberInfo.
        isVip = baseModel.isVip()
    }

    override fun onResume() {
        super.onResume()
        ApiRequests.fetchMemberInfo {
            updateVipState(it)
        }
    }
}
