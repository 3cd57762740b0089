/*
 * Backs the home screen with observable fields that the layout binds to, filled from the
 * repository's stored user info and home lists, plus menu and title rows built in initData.
 * getDatas takes the home bundle from the repository cache or the server, splits the book list,
 * then fetches ads, all inside one request block. onResume refreshes the login state, age label
 * and avatar, reloads when the stored age differs from the one last loaded, and recounts received
 * daily tasks. Click commands send users with no stored info to login, and onPause cancels pending
 * delayed actions such as the carousel scroll.
 */
package com.lorririx.app.model.main.home

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.azoft.carousellayoutmanager.CarouselLayoutManager
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.lorririx.app.R
import com.lorririx.app.bean.AdBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.ListHomeBean
import com.lorririx.app.bean.MenuBean
import com.lorririx.app.bean.TaskBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.model.cartoon.CartoonActivity
import com.lorririx.app.model.drawing.DrawingActivity
import com.lorririx.app.model.game.GameActivity
import com.lorririx.app.model.init_info.InitInfoActivity
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.model.search.SearchActivity
import com.lorririx.app.model.sign.SignActivity
import com.lorririx.app.model.voice.VoiceActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.NotifyUtil

class HomeViewModel : BaseViewModel<Repository>() {


    var info: ObservableField<UserInfo> = ObservableField()
    var avater: ObservableString = ObservableString()
    var avaterError: Int = R.mipmap.login_avatar
    var age: ObservableString = ObservableString()
    /**
     * Only ever 4 or 0: onResume sets it from the number of received daily tasks.
     */
    var showPoint = ObservableInt(4)
    /**
     * Age parsed the last time getDatas ran; onResume compares the stored age against it to decide
     * whether to reload.
     */
    var userAge: Int = 0
    var subject: ObservableField<List<DetailBean>> = ObservableField()
    var video: ObservableField<List<DetailBean>> = ObservableField()
    var audio: ObservableField<List<DetailBean>> = ObservableField()
    var menus: ObservableField<ArrayList<MenuBean>> = ObservableField()
    var titles: ObservableField<ArrayList<TitleBean>> = ObservableField()
    var books: ObservableField<List<DetailBean>> = ObservableField()
    var game: ObservableField<List<DetailBean>> = ObservableField()
    var scrollBook: ObservableInt = ObservableInt(0)
    var bookLayoutId: Int = R.layout.main_item_home_books

    /**
     * Holds the books from index 6 onward, so it stays empty when there are six or fewer books.
     */
    var mDatas: ObservableField<List<DetailBean>> = ObservableField(arrayListOf())
    var mAdBeans: ObservableField<List<AdBean>> = ObservableField(arrayListOf())
    var gameLayoutId: Int = R.layout.cover_view_game
    var cartoonLayoutId: Int = R.layout.cover_view_cartoon
    var ageShow: SingleLiveData<Void> = SingleLiveData()
    /**
     * Created once in init and reused; getDatas scrolls it to position 2 after the books load.
     */
    var layoutManager: CarouselLayoutManager? = null


    init {
        // Zoom listener scales items after layout, and at most two items are laid out as visible.
        layoutManager = CarouselLayoutManager(RecyclerView.HORIZONTAL, true)
        layoutManager!!.setPostLayoutListener(CarouselZoomPostLayoutListener())
        layoutManager!!.setMaxVisibleItems(2)
        layoutManager!!.addOnItemSelectionListener { }
    }

    override fun initData() {
        super.initData()
        // Starts the asynchronous load before the static menus and titles are set, so those rows
        // do not wait on the network.
        getDatas()

        val menuses: ArrayList<MenuBean> = arrayListOf(
            MenuBean(R.mipmap.home_icon_book, "读绘本", detail(DrawingActivity::class.java)),
            MenuBean(R.mipmap.home_icon_vedio, "看世界", detail(CartoonActivity::class.java)),
            MenuBean(R.mipmap.home_icon_story, "听故事", detail(VoiceActivity::class.java)),
            MenuBean(R.mipmap.home_icon_music, "练思维", detail(GameActivity::class.java))
        )
        menus.set(menuses)

        // The first title posts 1 through NotifyUtil instead of opening an activity; the other
        // titles open the same screens as the menus.
        val tases: ArrayList<TitleBean> = arrayListOf(
            TitleBean(
                R.mipmap.ine_yellow, R.mipmap.icon_recommended, "为你推荐", R.color.txtSelect,
                BindingCommand<Void>(BindingAction { NotifyUtil.instance.send(1) })
            ),
            TitleBean(R.mipmap.ine_yellow, "精选绘本", R.color.txtSelect, detail(DrawingActivity::class.java)),
            TitleBean(R.mipmap.ine_yellow, "动画看看", R.color.txtSelect, detail(CartoonActivity::class.java)),
            TitleBean(R.mipmap.ine_yellow, "故事听听", R.color.txtSelect, detail(VoiceActivity::class.java)),
            TitleBean(R.mipmap.ine_yellow, "趣味游戏", R.color.txtSelect, detail(GameActivity::class.java)),
        )
        titles.set(tases)

    }

    fun getDatas() {
        info.set(repository.getCurInfo())
        if (info.get() != null) {
            avater.set(info.get()!!.member.avatar)
            // A non-empty but non-numeric age makes toInt throw here.
            if (!TextUtils.isEmpty(info.get()!!.member.age)) {
                userAge = info.get()!!.member.age.toInt()
            }
        }

        LogUtil.error("HomeViewModel", "getDatas 191\t: ")
        request {
            // Use the cached home data if present, otherwise load it from the server
            var res: ListHomeBean? = repository.getHomeBean()
            // The server is called only when nothing is cached; a failed call leaves res null, so
            // the lists keep their old values but ads are still fetched.
            if (res == null) {
                val response = repository.homeList()
                if (response.isSuccess) {
                    repository.setHomeBean(response.result as ListHomeBean?)
                    res = response.result as ListHomeBean?
                }
            }
            if (res != null) {
                val datas = res.book
                val data: ArrayList<DetailBean> = ArrayList()
                this.books.set(datas)
                // With 10 books, indices 6 to 9 are copied, so mDatas gets 4 items while books
                // keeps all 10.
                for (index: Int in 6 until datas.size) {
                    data.add(datas.get(index))
                }
                this.mDatas.set(data)

                this.audio.set(res.audio)
                this.game.set(res.game)
                this.video.set(res.video)
                this.subject.set(res.subject)
                // Scrolls only when position 2 exists, deferred by 10 ms; the pending scroll is
                // dropped if onPause runs first.
                if (books.get()!!.size > 2) {
                    delay({
                        layoutManager!!.scrollToPosition(2)
                    }, 10L)

                }
            }

            // Ads are requested whatever happened to the home data; a failure leaves the previous
            // ads in place.
            val listResponse = repository.advertis("1")
            if (listResponse.isSuccess) {
                mAdBeans.set(listResponse.result)
            }


        }
    }

    override fun onResume() {
        super.onResume()
        this.info.set(repository.getCurInfo())
        // Three cases: no stored info gives the not-logged-in label, an empty age falls back to 5,
        // otherwise the stored age plus the unit.
        age.set(
            if (info.get() == null) "未登录" else if (TextUtils.isEmpty(info.get()!!.member.age)) "5岁" else info.get()!!.member.age + "岁"
        )
        avater.set(this.info.get()?.member?.avatar)
        if (info.get() != null) {
            if (!TextUtils.isEmpty(this.info.get()!!.member.age)) {
                // For example, with userAge 5 and a stored age of 6, getDatas runs again and
                // updates userAge; equal ages skip the reload.
                if (userAge != info.get()!!.member.age.toInt()) {
                    getDatas()
                }
            }
        }
        request {
            // Count the received daily tasks to decide the point visibility
            var point: Int = 0
            val tasks = repository.dailyTasks()
            if (tasks.result != null) {
                for (task: TaskBean in tasks.result as Iterable<TaskBean>) {
                    if (task.isReceive) {
                        point++
                    }
                }
                // Three received tasks give 0, four or more give 4; a null result leaves the value
                // unchanged.
                showPoint.set(if (point >= 4) 4 else 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending delayed action, such as the carousel scroll queued by getDatas.
        cancelDelay()
    }

    /**
     * Wraps opening the given activity in a command that the menu and title rows can bind to.
     */
    private fun detail(clazz: Class<*>): BindingCommand<Void> {
        return BindingCommand<Void>(BindingAction { startActivity(clazz) })
    }

    /**
     * Without stored info it opens login; otherwise it fires ageShow once for the view to observe.
     */
    public var loginClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
            //判断是否登陆
            if (info.get() == null) {
                startActivity(
                    LoginAuthActivity::class.java
                )
            } else {
                ageShow.call()
            }
        })


    /**
     * Same login check as loginClick, but a logged-in user goes to the profile setup screen.
     */
    public var initInfoClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
            //判断是否登陆
            if (info.get() == null) {
                startActivity(
                    LoginAuthActivity::class.java
                )
            } else {
                startActivity(
                    InitInfoActivity::class.java
                )
            }
        })

    public var lockClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
            startActivity(
                SignActivity::class.java
            )
        })


    public var searchClick: BindingCommand<Void> = BindingCommand<Void>(BindingAction {
            if (info.get() == null) {
                startActivity(
                    LoginAuthActivity::class.java
                )
                // Returns early so the search screen is not opened for a user with no stored info.
                return@BindingAction
            }
            val bundle = Bundle()
            // Passes 0 under SEARCH_FROM to tell the search screen that it was opened from here.
            bundle.putInt("SEARCH_FROM", 0)
            startActivity(
                SearchActivity::class.java, bundle
            )
        })


}
