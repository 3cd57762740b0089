/*
 * Feeds the cartoon screen through observable fields. initData builds the menu and title entries
 * once, each with a click command that opens search with a category index or opens the shorts
 * screen. Each onResume re-fetches the home lists and a short-play list inside request, shows at
 * most five short-play records and gives every record a command that opens the player.
 */
package com.lorririx.app.model.cartoon

import android.os.Bundle
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.MenuBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.search.SearchActivity
import com.lorririx.app.model.short_play.ShortPlayActivity
import com.lorririx.app.model.shorts.ShortsActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingCommand

class CartoonViewModel : ToolbarViewModel() {

    var menus: ObservableField<ArrayList<MenuBean>> = ObservableField()
    var titles: ObservableField<ArrayList<TitleBean>> = ObservableField()
    var cartoons: ObservableField<List<DetailBean>> = ObservableField()
    var cartoons2: ObservableField<List<DetailBean>> = ObservableField()
    var cartoons3: ObservableField<List<DetailBean>> = ObservableField()
    var videos: ObservableField<List<DetailBean>> = ObservableField()
    var videos2: ObservableField<List<DetailBean>> = ObservableField()

    override fun initData() {
        super.initData()

        val ms = arrayListOf<MenuBean>()
        // Menu entries pass indices 0 to 3 to more; the fifth skips search and opens the shorts
        // screen.
        ms.add(MenuBean(R.mipmap.animation_icon_icon1, "   动画", more(0)))
        ms.add(MenuBean(R.mipmap.animation_icon_icon2, "启蒙", more(1)))
        ms.add(MenuBean(R.mipmap.animation_icon_icon3, "电影", more(2)))
        ms.add(MenuBean(R.mipmap.animation_icon_icon4, "英语", more(3)))
        ms.add(MenuBean(R.mipmap.animation_icon_icon5, "短知识", BindingCommand {
            startActivity(ShortsActivity::class.java)
        }))
        menus.set(ms)

        val ts = arrayListOf<TitleBean>()
        ts.add(TitleBean(R.mipmap.animation_icon_bear, "动画", R.color.cartoonColor1, more(0)))
        ts.add(TitleBean(R.mipmap.animation_icon_bear, "启蒙", R.color.cartoonColor1, more(1)))
        ts.add(TitleBean(R.mipmap.animation_icon_bear, "电影", R.color.cartoonColor1, more(2)))
        ts.add(
            TitleBean(
                R.mipmap.animation_icon_bear,
                "短知识",
                R.color.cartoonColor1,
                BindingCommand {
                    startActivity(ShortsActivity::class.java)
                })
        )
        // The index passed is the category, not the list position: this fifth title still sends
        // index 3, matching the fourth menu entry.
        ts.add(TitleBean(R.mipmap.animation_icon_bear, "英语", R.color.cartoonColor1, more(3)))
        titles.set(ts)
    }

    private fun more(index: Int): BindingCommand<Void> {
        return BindingCommand {
            val bundle = Bundle()
            // SEARCH_FROM is fixed at 1 here; only SEARCH_INDEX varies.
            bundle.putInt("SEARCH_FROM", 1)
            bundle.putInt("SEARCH_INDEX", index)
            startActivity(SearchActivity::class.java, bundle)
        }
    }

    private fun detail(clazz: Class<*>): BindingCommand<Void> {
        return BindingCommand {
            startActivity(clazz)
        }
    }

    override fun onResume() {
        super.onResume()
        request {
            val repository = repository
            val homeList = repository.videoHome()
            // A failed home request only shows its message; the short-play request below still
            // runs.
            if (homeList.isSuccess) {
                cartoons.set(homeList.result.ANIMATION)
                videos.set(homeList.result.INIT)
                cartoons2.set(homeList.result.MOVIE)
                videos2.set(homeList.result.ENGLISH)
            } else toast(homeList.message)

            val search = repository.short("", "0", "1")
            if (search.isSuccess) {
                val cs = ArrayList<DetailBean>()
                // Copies at most the first five records: with 8 records the range is 0..<5, with 3
                // it is 0..<3, and with none cartoons3 becomes an empty list.
                for (index in 0..<if (search.result.records.size < 5) search.result.records.size else 5) {
                    cs.add(search.result.records[index])
                }
                cartoons3.set(cs)
                val records = search.result.records
                // Click commands go on every record, including those beyond the five shown, and
                // capture the full list.
                for (detail in records) detail.click = BindingCommand {
                    (repository as Repository).detail = detail
                    // The chosen record and the full list are written to the repository before the
                    // player screen starts.
                    repository.sorts = records
                    startActivity(ShortPlayActivity::class.java)
                }
            }
        }
    }

    var banner: Int = R.mipmap.banner2
    var cartoonLayoutId: Int = R.layout.cover_view_cartoon
}
