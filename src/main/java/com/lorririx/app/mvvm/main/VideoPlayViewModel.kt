/*
 * Drives a video play screen: it fetches a play address for a chosen DetailBean, pages through
 * related videos for a content id, and tracks whether that content is collected. Results reach the
 * view through the SingleLiveEvent fields playAddress, moreVideos and loadError, and through the
 * collectIcon observable. The fields collected, page and vip are plain state updated from
 * coroutine callbacks. Because collected is flipped locally after each successful collect call,
 * requestCollectVisit should run first to seed it. collectClick also needs detail, which play
 * sets, and a non-empty contentId assigned by the caller.
 */
package com.lorririx.app.mvvm.main

import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BasicViewModel
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleLiveEvent
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPlayViewModel : BasicViewModel() {
    var detail: DetailBean? = null
    /**
     * Seeded by requestCollectVisit and flipped by collectClick on each successful request; it is
     * not re-read from the server after a toggle.
     */
    var collected = false
    var loggedIn = false
        private set
    var vip = false
    val playAddress = SingleLiveEvent<PlayAddress>()
    val collectIcon = ObservableInt()
    var contentId = ""
    /**
     * Starts at 1; requestVideoPlayItem requests the current value, while getMoreVideoPlayItem
     * advances it first.
     */
    var page = 1
        private set
    var moreVideos = SingleLiveEvent<SearchBean<DetailBean>>()
        private set
    var loadError = SingleLiveEvent<Void>()
        private set
    /**
     * Bound as the refresh action, it only calls finish().
     */
    var refreshCommand: BindingCommand<Void> = BindingCommand<Void> {
        finish()
    }
        private set
    var collectClick: BindingCommand<Void> = BindingCommand<Void> {
        // Only logged-in users may collect
        if (!LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
            return@BindingCommand
        }
        if (detail == null) {
            LogUtils.e("playDetail == null")
            return@BindingCommand
        }
        if (contentId.isEmpty()) {
            LogUtils.e("contentId.isEmpty())")
            return@BindingCommand
        }
        launch {
            // The same call is sent for both directions, so the outcome is inferred by flipping
            // the local flag: collected false before a successful call ends true, with the
            // selected icon.
            repository.collect("1", contentId).apply {
                if (isSuccess()) {
                    BusUtils.post("TAG_VIDEO_COLLECT_MAIN_SEARCH")
                    collected = !collected
                    if (collected) {
                        collectIcon.set(R.mipmap.animation_icon_love_selected)
                        showToast("已收藏")
                    } else {
                        collectIcon.set(R.mipmap.animation_icon_love)
                        showToast("已取消")
                    }
                    // Both rule completions run only after a successful toggle, whether collecting
                    // or uncollecting.
                    ApiRequests.completeNewbieRuleAt(0L, 14)
                    ApiRequests.completeDailyRuleAt(0L, 10)
                } else {
                    showToast(message)
                }
            }
        }
    }
        private set
    var noopCommand: BindingCommand<Void> = BindingCommand<Void> {
        //空点击
    }
        private set

    public override fun onCreate() {
        super.onCreate()
        // Read once at creation, so logging in later on this screen does not update loggedIn.
        loggedIn = repository.isLogin()
        collectIcon.set(R.mipmap.animation_icon_love)
    }

    /**
     * Starts at -1 and only becomes 1, through event codes 11 or 14; nothing here resets it.
     */
    var playState = -1
        private set
    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            11 -> playState = 1
            14 -> playState = 1
        }
    }

    public override fun onDestory() {
        super.onDestory()
        cancelPendingMessages()
    }

    fun getMoreVideoPlayItem(contentId: String) {
        // Page is advanced before the request, so the first call asks for page 2. A failure steps
        // the page back.
        page++
        launch({
            // Passed first to launch, this undoes the increment the same way a failed response
            // does, so if page 2 fails the next call asks for page 2 again.
            page--
            loadError.call()
        }) {
            repository.getVideoPlayItems(contentId, page.toString()).apply {
                if (isSuccess()) moreVideos.value = result else {
                    page--
                    loadError.call()
                }
            }
        }
    }

    fun play(detailBean: DetailBean) {
        // Stored before the request, so collectClick's detail check passes even if fetching the
        // address fails.
        this.detail = detailBean
        launch {
            repository.getPlayAddress("1", detailBean.videoId).apply {
                if (isSuccess()) playAddress.value = result else {
                    showToast(message)
                }
            }
        }
    }

    fun requestCollectVisit(contentId: String) {
        launch {
            repository.queryCollectStatus("1", contentId).apply {
                if (isSuccess()) {
                    //NO 为未收藏
                    if (message == "NO") {
                        collected = false
                        collectIcon.set(R.mipmap.animation_icon_love)
                    } else {
                        collectIcon.set(R.mipmap.animation_icon_love_selected)
                        collected = true
                    }
                }
            }
        }
    }

    fun requestVideoPlayItem(contentId: String) {
        launch {
            repository.getVideoPlayItems(contentId, page.toString()).apply {
                if (isSuccess()) {
                    // A null or empty record list posts nothing, and unlike getMoreVideoPlayItem
                    // the page is not advanced.
                    if (!result.records.isNullOrEmpty()) {
                        moreVideos.value = result
                    }
                } else {
                    showToast(message)
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        launch {
            // blockingFirst waits on the RxJava stream, so it runs on the IO dispatcher; vip stays
            // unchanged when the call fails.
            withContext(Dispatchers.IO) { repository.getMemberInfo().blockingFirst() }.apply {
                if (isSuccess()) {
                    vip = result.isVip
                }
            }
        }
    }
}
