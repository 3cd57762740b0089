/*
 * Drives a drawing home screen: initData builds two section titles and shows only a placeholder
 * item, and every onResume reloads the home book list from the repository. requestData puts the
 * smart list in books2 and the selection list in mDatas2, then hands a copy of the selection to
 * notifyCollect. notifyCollect appends the placeholder, splits everything into rows of up to three
 * books for mDatas and stores each book's reading progress in SPUtils. moreClick also calls
 * requestData, so tapping the second title reloads the same data.
 */
package com.lorririx.app.model.drawing

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.azoft.carousellayoutmanager.CarouselLayoutManager
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.ListBookBean
import com.lorririx.app.bean.TitleBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.drawing_collect.DrawingMoreActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.blankj.utilcode.util.SPUtils

class DrawingViewModel : BaseViewModel<Repository>() {

    var layoutId = R.layout.drawing_item
    /**
     * Each entry is one row view model holding up to three books, rebuilt wholesale by
     * notifyCollect.
     */
    var mDatas: ObservableField<ArrayList<DrawingItemViewModel>> = ObservableField(ArrayList())
    var banner = R.mipmap.banner6
    var searchKey: ObservableField<String> = ObservableField()
    /**
     * Starts at 0 and is set to 2 only when the smart list has more than two books; a smaller list
     * never resets it.
     */
    var scrollBook2 = ObservableInt(0)

    var layoutId2 = R.layout.main_item_home_books
    var mDatas2 = ObservableField<List<DetailBean>>(ArrayList())

    var titles = ObservableField<ArrayList<TitleBean>>()
    var books2 = ObservableField<List<DetailBean>>()

    var finishClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var moreClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            requestData()
        }
    })

    /**
     * Opens DrawingMoreActivity with isCollect false and the current search text, then clears the
     * search field.
     */
    var collect = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            val key = searchKey.get()
            startActivity(DrawingMoreActivity::class.java, bundleOf(Pair("isCollect", false), Pair("key", key)))
            searchKey.set("")
        }
    })

    var collect2 = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            val key = searchKey.get()
            startActivity(DrawingMoreActivity::class.java)
            searchKey.set("")
        }
    })

    var layoutManager2: CarouselLayoutManager? = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true)

    init {
        // Zooms items after each layout and keeps at most two visible.
        layoutManager2!!.setPostLayoutListener(CarouselZoomPostLayoutListener())
        layoutManager2!!.setMaxVisibleItems(2)
        layoutManager2!!.addOnItemSelectionListener { }
    }

    override fun initData() {
        super.initData()

        val titles = arrayListOf<TitleBean>()
        // The first title opens DrawingMoreActivity with isCollect true; the second reuses
        // moreClick, which refetches.
        val title1 = TitleBean(R.mipmap.bear_white, "精选推荐", R.color.cartoonColor1,
            BindingCommand<Void>(object : BindingAction {
                override fun call() {
                    startActivity(DrawingMoreActivity::class.java, bundleOf(Pair("isCollect", true)))
                }
            })
        )
        title1.setMore("")
        title1.setTitleColor(R.color.white)
        titles.add(title1)

        val title21 = TitleBean(R.mipmap.bear_blue, "智能推荐", R.color.cartoonColor1, moreClick)
        title21.setMore("换一换")
        titles.add(title21)

        this.titles.set(titles)

        // Before the first response the list holds just one row containing the placeholder.
        notifyCollect(arrayListOf())

    }

    /**
     * Refetches on every resume, so rows and cached progress follow the latest server data.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    //获取首页书籍列表
    fun requestData() {
        request {
            val homeList = repository.bookHome()
            if (homeList.isSuccess()) {
                // Smart and selection both come from the same ListBookBean result.
                books2.set((homeList.result as ListBookBean).smart)
                mDatas.get()!!.clear()
                mDatas2.set((homeList.result as ListBookBean).selection)

                if (books2.get()!!.size > 2) {
                    scrollBook2.set(2)
                }

                // The selection is copied because notifyCollect appends the placeholder to its
                // argument, leaving the list in mDatas2 unchanged.
                notifyCollect(ArrayList((homeList.result as ListBookBean).selection as ArrayList<DetailBean>))

            } else {
                toast(homeList.message)
            }
        }
    }

    // 每三本书分为一组，并缓存各书的阅读进度
    private fun notifyCollect(collect: ArrayList<DetailBean>) {
        // The placeholder always takes the final slot: 5 books plus it make 6, giving rows of 3
        // and 3; 7 books make 8, giving rows of 3, 3 and 2.
        collect.add(addEmpty())

        val temp = arrayListOf<DrawingItemViewModel>()
        for (i in 0 until collect.size step 3) {
            val books = ArrayList<DetailBean>()
            if (i < collect.size) {
                books.add(collect[i])
                if (collect[i].memberVisit != null) {
                    // Progress is keyed as "Draw" plus the book id; books without memberVisit
                    // leave any earlier stored value untouched.
                    SPUtils.getInstance().put("Draw" + collect[i].id, collect[i].memberVisit!!.progress)
                }
            }
            if (i + 1 < collect.size) {
                books.add(collect[i + 1])
                if (collect[i + 1].memberVisit != null) {
                    SPUtils.getInstance().put("Draw" + collect[i + 1].id, collect[i + 1].memberVisit!!.progress)
                }
            }
            if (i + 2 < collect.size) {
                books.add(collect[i + 2])
                if (collect[i + 2].memberVisit != null) {
                    SPUtils.getInstance().put("Draw" + collect[i + 2].id, collect[i + 2].memberVisit!!.progress)
                }
            }
            temp.add(DrawingItemViewModel(this, books))
        }
        mDatas.set(temp)
        mDatas.notifyChange()
    }

    /**
     * Builds the trailing placeholder: type -4, an empty cover string and the local add_book
     * image.
     */
    private fun addEmpty(): DetailBean {
        val detailBean = DetailBean()
        detailBean.type = -4
        detailBean.cover = ""
        detailBean.image = R.mipmap.add_book
        detailBean.notifyChange()
        return detailBean
    }
}
