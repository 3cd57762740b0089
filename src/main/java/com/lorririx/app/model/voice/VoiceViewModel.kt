/*
 * Drives the voice home page: initData builds fixed menu and section-title entries, and each
 * resume fetches audio lists from the repository. Every menu and title entry gets a command from
 * more() that opens the search screen at a category index.
 */
package com.lorririx.app.model.voice

import android.os.Bundle
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.ListAudioBean
import com.lorririx.app.bean.MenuBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.search.SearchActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class VoiceViewModel : BaseViewModel<Repository>() {
    /**
     * Set once in initData, so the layout sees one fixed list.
     */
    var menus = ObservableField<ArrayList<MenuBean>>()

    var titles = ObservableField<ArrayList<TitleBean>>()

    /**
     * Each list is replaced whole on every successful fetch.
     */
    var inits = ObservableField<List<DetailBean>>()
    var storys = ObservableField<List<DetailBean>>()
    var englishs = ObservableField<List<DetailBean>>()
    var songs = ObservableField<List<DetailBean>>()

    var banner = R.mipmap.banner4

    override fun initData() {
        super.initData()
        val menu1 = ArrayList<MenuBean>()
        // The index passed to more() picks the category, so icon order and index need not match.
        menu1.add(MenuBean(R.mipmap.voice_icon1, "儿歌", more(0)))
        menu1.add(MenuBean(R.mipmap.voice_icon2, "故事", more(1)))
        menu1.add(MenuBean(R.mipmap.voice_icon3, "英语", more(2)))
        menu1.add(MenuBean(R.mipmap.voice_icon4, "启蒙", more(3)))
        menus.set(menu1)

        var title1 = ArrayList<TitleBean>()
        // Titles are in a different order from the menu, so each index here must name its own
        // section.
        title1.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "热门儿歌", R.color.txtSelect, more(0)))
        title1.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "精选故事", R.color.txtSelect, more(1)))
        title1.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "知识启蒙", R.color.txtSelect, more(3)))
        title1.add(TitleBean(R.mipmap.voice_icon_bear_yellow, "英语推荐", R.color.txtSelect, more(2)))
        titles.set(title1)
    }

    /**
     * A new command is built per entry, each holding its own index.
     */
    private fun more(index: Int): BindingCommand<Void> {
        return BindingCommand(object : BindingAction {
            override fun call() {
                var bundle = Bundle()
                // The screen this page comes from is sent as 2, with the chosen category as
                // SEARCH_INDEX.
                bundle.putInt("SEARCH_FROM", 2)
                bundle.putInt("SEARCH_INDEX", index)

                startActivity(SearchActivity::class.java, bundle)

            }
        })
    }


    /**
     * Refetching on every resume keeps the four lists current after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        request {
            var responese = repository.audioHome()
            if (responese.isSuccess) {
                songs.set(responese.result.SONG)
                storys.set(responese.result.STORY)
                inits.set(responese.result.INIT)
                englishs.set(responese.result.ENGLISH)

            } else {
                // On failure the lists keep their earlier values and only the message is shown.
                toast(responese.message)

            }
        }
    }
}
