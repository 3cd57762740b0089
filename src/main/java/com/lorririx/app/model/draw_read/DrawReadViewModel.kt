/*
 * Backs a paged picture-book reader screen: it loads the page list from the repository and exposes
 * the current index, the current page image URL and the seek bar's visibility as observable fields
 * for data binding. The start page is restored from an SPUtils key built as "Draw" plus the book
 * id, or else from the server's memberVisit progress. Scroll commands write the index back to that
 * key and report it through recordTheViewing. Voice playback goes through the app-wide player
 * service, and the seek bar hides itself 3 seconds after it is shown.
 */
package com.lorririx.app.model.draw_read

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.bean.BookDetail
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.data.Repository
import com.lorririx.app.view.flipbook2.page.PageLoader
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.blankj.utilcode.util.SPUtils
import kotlin.concurrent.thread

class DrawReadViewModel : BaseViewModel<Repository>() {

    // 页码列表
    val pages: ObservableField<List<BookDetail>> = ObservableField(ArrayList<BookDetail>())

    // 当前页码
    val current: ObservableInt = ObservableInt(0)

    // 当前页码图片
    val curPage: ObservableString = ObservableString()

    // 详情
    var detail: DetailBean = repository.detail

    // 滚轴是否显示
    val progressVisble: ObservableInt = ObservableInt(View.GONE)

    // 页码加载器
    var loader: PageLoader? = null

    /**
     * 页码加载完成通知
     */
    val pageShow: SingleLiveData<Void> = SingleLiveData()

    // 页面是否已销毁
    var isFinish: Boolean = false

    // 是否播放语音
    val isPlayVoice: ObservableBoolean = ObservableBoolean(true)
    /**
     * Drawable id for the voice button: the open icon while the player service reports playing,
     * the closed icon otherwise.
     */
    val voiceIcon: ObservableInt = ObservableInt(R.mipmap.animation_icon_voice)

    // 语音播放暂停
    var voiceClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            if (MyApp.getInstance().mPlayerService == null) return
            if (MyApp.getInstance().mPlayerService.isPlaying()) {
                MyApp.getInstance().mPlayerService.pausePlay(application)
            } else {
                MyApp.getInstance().mPlayerService.startPlay(application)
            }
            // The icon is read back from isPlaying 100 ms after the toggle rather than taken from
            // the branch chosen, so it shows what the player reports.
            delay({
                if (MyApp.getInstance().mPlayerService.isPlaying())
                    voiceIcon.set(R.mipmap.animation_icon_voice)
                else
                    voiceIcon.set(R.mipmap.animation_icon_voice_close)
            }, 100)
        }
    })

    override fun onResume() {
        super.onResume()
        // progressDelay toggles, so resuming shows the seek bar only if it was hidden.
        progressDelay()
        // Registration here and removal in onPause bound the window in which call(notifyId) is
        // handled.
        registerNotify()
        voiceIcon.set(
            if (MyApp.getInstance().mPlayerService?.isPlaying() == true)
                R.mipmap.animation_icon_voice
            else
                R.mipmap.animation_icon_voice_close
        )
    }

    override fun onPause() {
        super.onPause()
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        if (notifyId == 4) {
            // For notification id 4 a new thread waits 100 ms, then sets the icon from the player
            // state on that thread.
            thread() {
                Thread.sleep(100)
                voiceIcon.set(
                    if (MyApp.getInstance().mPlayerService.isPlaying())
                        R.mipmap.animation_icon_voice
                    else
                        R.mipmap.animation_icon_voice_close
                )
            }
        }
    }

    //跳转到下一页
    var nextClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            cancelDelay()
            progressVisble.set(View.GONE)
            val i = current.get() + 1
            // current stays below pages.size: with 5 pages and current 4, i is 5, which is not
            // below 5, so the finished toast shows instead. curPage only changes while the index is
            // below the size.
            if (i >= pages.get()!!.size) {
                toast("已读完")
            } else {
                // Neither the loader nor storage is updated here; only current and curPage change.
                current.set(current.get() + 1)
                current?.let {
                    if (pages.get()!!.size != 0) {
                        if (pages.get()!!.size > it.get()) {
                            this@DrawReadViewModel.curPage.set(pages.get()!![it.get()].fileUrl)
                        }
                    }
                }
            }
        }
    })

    //展示滑动进度
    var showClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            progressDelay()
        }
    })

    //跳转到上一页
    var beforeClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            cancelDelay()
            progressVisble.set(View.GONE)
            if (current.get() - 1 < 0) {
                toast("已回到初始页")
            } else {
                // Only current is lowered; curPage keeps the previous image URL.
                current.set(current.get() - 1)
            }
        }
    })

    var finishClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {//返回
            finish()
        }
    })

    var seekHintClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {//滚轴点点
            cancelDelay()
            progressVisble.set(View.GONE)
        }
    })

    /**
     * initScroll runs before any loader is bound, so only current is restored here; pageChange
     * repeats it once the loader exists.
     */
    override fun initData() {
        super.initData()
        detail = repository.getDetail()
        initScroll()
        //绘本测试语音
        var detailBean = DetailBean()
        detailBean.playUrl =
            "http://APP_ID.vod2.myqcloud.com/VOD_SUBAPP_ID/FILE_ID/yAw3paKHTuUA.mp3?t=5fbf7d83&sign=YOUR_SIGN"
        if(MyApp.getInstance().mPlayerService != null){
            // The player gets a one-item list holding a DetailBean whose only set field is
            // playUrl, and only when the service exists.
            MyApp.getInstance().mPlayerService.setPlayList(arrayListOf(detailBean))
            MyApp.getInstance().mPlayerService.player(detailBean)
        }
        voiceIcon.set(
            if (MyApp.getInstance().mPlayerService?.isPlaying() == true)
                R.mipmap.animation_icon_voice
            else
                R.mipmap.animation_icon_voice_close
        )
    }

    /**
     * 页码切换监听
     */
    val pageChange: BindingCommand<PageLoader> =
        BindingCommand(object : BindingConsumer<PageLoader> {
            override fun call(pageLoader: PageLoader) {
                // The loader is kept so initScroll and userScroll can make it draw a chosen page.
                loader = pageLoader
                loader!!.onPageChangeListener =
                    object : PageLoader.OnPageChangeListener {
                        override fun onChapterChange(pos: Int) {

                        }

                        override fun requestChapters(requestChapters: MutableList<Bitmap>) {

                        }

                        override fun onCategoryFinish(chapters: MutableList<Bitmap>) {

                        }

                        override fun onPageCountChange(count: Int) {
                        }

                        // Page turns from the loader update current only; curPage, storage and
                        // viewing records are left unchanged.
                        override fun onPageChange(pos: Int) {
                            current.set(pos)
                        }
                    }
                // pageShow fires first, then initScroll reapplies the saved page now that loader
                // is not null.
                pageShow.call()
                initScroll()
            }
        })

    fun requestData() {
        detail = repository.getDetail()
        initScroll()
        // On success current is reset to 0 and the list replaced; on failure the server message is
        // toasted and pages is untouched.
        request {
            val responese = repository.bookPlay(detail.id)
            if (responese.isSuccess) {
                current.set(0)
                pages.set(responese.result)
                // An empty or null result becomes a list with one blank BookDetail, so size is at
                // least 1: with that list, nextClick at index 0 gives i = 1, not below 1, and
                // shows the finished toast.
                if (pages.get() == null || pages.get()!!.isEmpty()) {
                    val list = arrayListOf<BookDetail>()
                    var detail = BookDetail()
                    list!!.add(detail!!)
                    pages.set(list)
                }
                // The delayed task timer starts only after a successful load.
                finishTask()
            } else {
                toast(responese.message)
            }
        }
    }

    /**
     * Takes the index reported by the view; curPage changes only when the index is below the page
     * count.
     */
    val scroll: BindingCommand<Int> = BindingCommand(object : BindingConsumer<Int> {
        override fun call(integer: Int) {
            current.set(integer)
            current?.let { it ->
                if (pages.get()!!.size != 0) {
                    if (pages.get()!!.size > it.get()) {
                        curPage.set(pages.get()!![it.get()].fileUrl)
                    }
                }
            }
            // The finished toast fires on the last index, e.g. index 4 of 5 pages.
            if (pages.get()!!.size != 0 && integer == pages.get()!!.size - 1) {
                toast("已读完")
            }
            // Index 0 is never saved here, so scrolling back to the first page leaves the last
            // nonzero index stored.
            if (current.get() != 0) {
                SPUtils.getInstance().put("Draw" + detail.id, current.get())
            }
            request {
                repository.recordTheViewing(
                    current.get().toString(),
                    detail.id,
                    detail.type.toString()
                )
            }
        }
    })
    /**
     * Unlike scroll, this also makes the loader draw the page, saves index 0 too, and shows the
     * seek bar for 3 seconds.
     */
    val userScroll: BindingCommand<Int> = BindingCommand(object : BindingConsumer<Int> {
        override fun call(integer: Int) {
            current.set(integer)
            loader?.drawSelectPage(integer, false)
            current?.let { it ->
                if (pages.get()!!.size != 0) {
                    if (pages.get()!!.size > it.get()) {
                        curPage.set(pages.get()!![it.get()].fileUrl)
                    }
                }
            }
            if (pages.get()!!.size != 0 && integer == pages.get()!!.size - 1) {
                toast("已读完")
            }
            SPUtils.getInstance().put("Draw" + detail.id, current.get())
            request {
                repository.recordTheViewing(
                    current.get().toString(),
                    detail.id,
                    detail.type.toString()
                )
            }
            progressVisble.set(View.VISIBLE)
            // Cancelling first keeps an earlier hide timer from cutting the new 3-second window
            // short.
            cancelDelay()
            delay({
                progressVisble.set(View.GONE)
            }, 3 * 1000)
        }
    })

    /**
     * 单个课程任务完成
     */
    fun finishTask() {
        // A background thread sleeps 180,000 ms; isFinish is checked once after waking, so the
        // task is only reported if onDestory has not run by then.
        thread() {
            Thread.sleep(180 * 1000)
            if (!isFinish) {
                request {
                    var response = repository.finishTask("BOOK", "TASK")
                    if (response.isSuccess) {
                        toast("任务完成")
                    }
                }
            }
        }
    }

    override fun onDestory() {
        super.onDestory()
        cancelDelay()
        // Setting this flag makes any pending finishTask thread skip its request.
        isFinish = true
    }

    /**
     * Toggles the seek bar: hidden becomes visible with a 3-second auto-hide, visible becomes
     * hidden with any pending hide cancelled.
     */
    fun progressDelay() {
        if (progressVisble.get() == View.GONE) {
            progressVisble.set(View.VISIBLE)
            cancelDelay()
            delay({
                progressVisble.set(View.GONE)
            }, 3 * 1000)
        } else {
            progressVisble.set(View.GONE)
            cancelDelay()
        }
    }

    override fun finish() {
        super.finish()
        // Leaving the screen pauses the shared player so the voice does not keep playing.
        MyApp.getInstance().mPlayerService?.pausePlay(application)
    }

    /**
     * Picks the start page: a saved SPUtils value wins, else a nonzero memberVisit progress, else
     * 0. Example: nothing saved and progress 7 gives 7; saved 3 gives 3 whatever the progress.
     */
    private fun initScroll() {
        var memberVisitProgress = 0
        if (detail?.memberVisit != null) {
            if (detail.memberVisit?.progress != 0) {
                memberVisitProgress = detail.memberVisit?.progress!!
            }
        }
        var progress = SPUtils.getInstance().getInt("Draw" + detail.id, memberVisitProgress)
        current.set(progress)
        loader?.drawSelectPage(progress, false)
    }
}
