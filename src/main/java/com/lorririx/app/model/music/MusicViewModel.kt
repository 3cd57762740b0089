/*
 * Builds the music home screen. Static menu entries and section titles are assembled once in
 * initData, each carrying its own click command. Every resume reloads resources, courses and
 * experts from the repository into observable fields. The more helper builds commands that open
 * the search screen with two integers in the bundle, and detail builds commands that start a given
 * activity with no extras.
 */
package com.lorririx.app.model.music

import android.os.Bundle
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.MenuBean
import com.lorririx.app.bean.PersonBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.musci_list.MusciListActivity
import com.lorririx.app.model.search.SearchActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class MusicViewModel : BaseViewModel<Repository>() {

    override fun initData() {
        super.initData()
        var ms = arrayListOf<MenuBean>()

        ms.add(
            MenuBean(
                R.mipmap.music_icon1,
                "音乐课程",
                more(0, 3)
            )
        )
        ms.add(
            MenuBean(
                R.mipmap.music_icon2, "音乐资源",
                more(0, 4)
            )
        )
        ms.add(
            MenuBean(
                R.mipmap.music_icon3, "产品介绍",
                detail(MusciListActivity::class.java)
            )
        )
        // This menu entry is given a null command.
        ms.add(MenuBean(R.mipmap.music_icon4, "音乐游戏", null));
        menus.set(ms)

        var list = arrayListOf<TitleBean>()

        var titleBean = TitleBean(
            R.mipmap.line,
            "精选课程",
            R.color.musicColor1,
            more(0, 3)
        );
        titleBean.secImage = R.mipmap.icon_recommended
        list.add(titleBean)

        // This title is built without a command, and its more is set to an empty string.
        titleBean = TitleBean(R.mipmap.line, "专家介绍", R.color.musicColor1);
        titleBean.more = ""

        list.add(titleBean)

        list.add(
            TitleBean(
                R.mipmap.line, "音乐资源", R.color.musicColor1,
                more(0, 4)
            )
        )

        titles.set(list)
    }

    /**
     * string goes into the bundle as SEARCH_FROM and index as SEARCH_INDEX, so more(0, 3) sends
     * SEARCH_FROM 3 and SEARCH_INDEX 0.
     */
    private fun more(index: Int, string: Int): BindingCommand<Void> {
        return BindingCommand(object : BindingAction {
            override fun call() {
                var bundle = Bundle()
                bundle.putInt("SEARCH_FROM", string)
                bundle.putInt("SEARCH_INDEX", index)
                startActivity(SearchActivity::class.java, bundle)
            }

        })
    }

    /**
     * Starts clz with no bundle, unlike the commands from more.
     */
    private fun detail(clz: Class<*>): BindingCommand<Void> {
        return BindingCommand(object : BindingAction {
            override fun call() {
                startActivity(clz)
            }

        })
    }

    var menus = ObservableField<ArrayList<MenuBean>>()
    var titles = ObservableField<ArrayList<TitleBean>>()
    var cartoons = ObservableField<ArrayList<DetailBean>>()
    var videos = ObservableField<List<DetailBean>>()
    var videos2 = ObservableField<List<DetailBean>>()
    var person = ObservableField<List<PersonBean>?>()

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the lists are refetched each time the screen returns. On
        // success the three lists come from result, which is asserted non-null. On failure the
        // response message is toasted and the previous lists stay in place.
        request(execute = {
            var home = repository.musicHome()

            if (home.isSuccess) {
                videos.set(home.result!!.resources)
                videos2.set(home.result!!.course)
                person.set(home.result!!.expert)
            } else
                toast(home.message)
        })
    }

    /**
     * Image resource for the home banner, read by the layout.
     */
    var banner = R.mipmap.banner3

}
