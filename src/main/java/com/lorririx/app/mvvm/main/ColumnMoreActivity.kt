/*
 * Shows one home-tab column as a paged list of items, in a grid or list shape chosen by the
 * column's content type. The companion launcher checks login and passes the column bean as JSON,
 * plus a source code, an age range, an IP star id and a title, as intent extras. onViewReady reads
 * them back, runs one setup method that builds the adapter, and asks the view model for the first
 * page using the request set that whereFrom selects. Pages come back through contentLabelResult,
 * which fills the adapter, while pull-to-refresh and load-more listeners call the view model
 * again.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.databinding.ColumnMoreBinding
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.item.ItemImageAdapter2
import com.lorririx.app.view.item.ItemImageTxtAdapter2
import com.lorririx.app.view.item.ItemImageTxtTagAdapter2
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext

class ColumnMoreActivity : BaseActivity<ColumnMoreBinding, ColumnMoreViewModel>() {

    /**
     * Decoded from the "homeTabContentBean" extra; it stays null when the activity starts without
     * extras, and then no adapter is built and no first request is made.
     */
    private var tabContent: HomeTabContentBean? = null
    /**
     * Holds whichever adapter the chosen setup method built; the result observer drops pages while
     * it is null.
     */
    private var adapter: BaseQuickAdapter<ContentLabelItemList, BaseViewHolder>? = null

    /**
     * Selects which set of view model requests the first load, refresh and load-more use; it falls
     * back to WHERE_FROM_1 when the extra is missing.
     */
    private var whereFrom = WHERE_FROM_1
    private var ipStarId = ""
    private var ageBegin = ""
    private var ageEnd = ""
    private var title = ""

    override fun getLayoutId(): Int {
            // The view model is assigned here rather than in onViewReady, so every later use of
            // viewModel depends on getLayoutId having run first.
            viewModel = ColumnMoreViewModel()
            return R.layout.activity_column_more
        }

    override fun onViewReady() {
        super.onViewReady()
        intent.extras?.let { extras ->
            val jsonHome = extras.getString("homeTabContentBean")
            LogUtils.e("获取栏目数据 jsonHome = $jsonHome")
            whereFrom = extras.getInt("whereFrom", WHERE_FROM_1)
            ipStarId = extras.getString("ipStarId", "")
            ageBegin = extras.getString("ageBegin", "")
            ageEnd = extras.getString("ageEnd", "")
            title = extras.getString("title", "")
            tabContent = GsonUtils.fromJson(jsonHome, HomeTabContentBean::class.java)
        }

        // A title passed by the caller takes priority; only when it is empty does the column's own
        // name become the title further down.
        if (title.isNotEmpty()) {
            viewModel.setAbbreviatedTitle(title)
        }

        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        // Refresh repeats the same first-page request that the initial load makes for each
        // whereFrom value.
        binding.swipeRefreshLayout.setOnRefreshListener {
            when (whereFrom) {
                WHERE_FROM_1 -> viewModel.requestIpColumnData(ipStarId, tabContent?.contentType.toString())
                WHERE_FROM_0 -> viewModel.requestData(tabContent?.id.toString(), ageBegin, ageEnd)
                WHERE_FROM_2 -> viewModel.requestGameData(tabContent!!.contentType)
                else -> {}
            }
        }

        val isTablet = AppContext.isTablet(this)
        tabContent?.let { content ->
            if (title.isEmpty()) {
                viewModel.setAbbreviatedTitle(content.name)
            }
            val type = content.contentType
            // The list layout depends on the column's content type
            when (type) {
                3 -> setupTagGridWithSpacing(type, isTablet)
                4, 5 -> setupTagGrid(type, isTablet)
                6, 14 -> setupTagGridWithSpacing(type, isTablet)
                8 -> setupImageList(isTablet, type)
                10 -> setupImageTextGrid(isTablet)
                else -> setupTagGridTwoColumns(type, isTablet)
            }
            // The first page is requested only after the adapter exists, so the observer below has
            // somewhere to put the records.
            when (whereFrom) {
                WHERE_FROM_1 -> viewModel.requestIpColumnData(ipStarId, content.contentType.toString())
                WHERE_FROM_0 -> viewModel.requestData(content.id.toString(), ageBegin, ageEnd)
                WHERE_FROM_2 -> viewModel.requestGameData(content.contentType)
                else -> {}
            }
        }

        // Any refresh event just stops the pull-to-refresh spinner; the list content itself is
        // updated through contentLabelResult.
        viewModel.refreshEvent.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // A failed next page marks the load-more footer failed, so tapping it asks for that page again.
        viewModel.loadMoreEvent.observe(this) {
            adapter?.loadMoreModule?.loadMoreFail()
        }

        // Each posted result is treated as one page. The branch depends on viewModel.pageIndex
        // matching the page that result holds when the observer runs.
        viewModel.contentLabelResult.observe(this) { result ->
            val adapter = adapter ?: return@observe
            // Page 1 replaces the whole list, which is what makes a refresh discard earlier pages;
            // later pages are appended and the load-more footer is reset.
            if (viewModel.pageIndex == 1) {
                adapter!!.setNewInstance(result.records)
            } else {
                adapter!!.addData(result.records)
                adapter!!.loadMoreModule.loadMoreComplete()
            }
            // Paging stops when a page is empty or null, or when the index reaches the page count.
            // For example, with pages = 3, the result for page 3 ends paging. With pages = 1,
            // paging ends on page 1 and passes true, which in this library hides the footer
            // instead of showing the end-of-list view.
            if (result.records.isNullOrEmpty() || viewModel.pageIndex >= result.pages) {
                adapter!!.loadMoreModule.loadMoreEnd(viewModel.pageIndex == 1)
            }
        }
    }

    /**
     * Three columns on phones and four on tablets, with each cell 1.25 times as tall as it is
     * wide. Load-more only acts for WHERE_FROM_1 and WHERE_FROM_0, so game lists built here stay
     * on their first page unless refreshed.
     */
    private fun setupTagGrid(type: Int, isTablet: Boolean) {
        val (span, marginDp) = if (isTablet) {
            4 to 16f
        } else {
            3 to 14f
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, span)
        val spanSize = SizeUtils.dp2px(marginDp)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(span, spanSize, true))
        // Cell width is the width value less one gap per column plus one, less the padding term,
        // split evenly. For example, if ScreenUtils.getScreenWidth() gives 1080, spanSize is 42 and the padding term is
        // 0: (1080 - 42 × 4) / 3 = 304 px wide and 380 px high.
        val itemWidthPx = (ScreenUtils.getScreenWidth() - (spanSize * (span + 1)) -
                (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / span
        val itemHeightPx = (itemWidthPx * 1.25).toInt()

        adapter = ItemImageTxtTagAdapter2(itemWidthPx, itemHeightPx, type).apply {
            setPlaceholderRes(HomeTabViewFactory().getPlaceholderIcon(3))
            // With this set to false, the library does not fire load-more when the first page is
            // too short to fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                when (whereFrom) {
                    WHERE_FROM_1 -> viewModel.requestIpColumnMoreData(ipStarId, tabContent!!.contentType.toString())
                    WHERE_FROM_0 -> viewModel.requestMoreData(tabContent!!.id, ageBegin, ageEnd)
                    else -> {}
                }
            }

            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // The click passes the whole column bean along with the tapped item and its
                // position, so JumpRouter can route by the column as well as by the item.
                JumpRouter.jumpFromHomeTab(this@ColumnMoreActivity, tabContent, item, position)
            }

            binding.recyclerView.adapter = this
        }
    }

    /**
     * Two columns on phones and three on tablets, with square cells. The spacing decoration is
     * built with an extra leading true here. For example, on a tablet 1600 px wide where 16 dp is
     * 32 px, with no padding: (1600 − 32 × 4) / 3 = 490 px square.
     */
    private fun setupTagGridWithSpacing(type: Int, isTablet: Boolean) {
        val (span, marginDp) = if (isTablet) {
            3 to 16f
        } else {
            2 to 14f
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, span)
        val spanSize = SizeUtils.dp2px(marginDp)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(true, span, spanSize, true))
        val itemWidthPx = (ScreenUtils.getScreenWidth() - (spanSize * (span + 1)) -
                (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / span
        val itemHeightPx = itemWidthPx

        adapter = ItemImageTxtTagAdapter2(itemWidthPx, itemHeightPx, type).apply {
            setPlaceholderRes(HomeTabViewFactory().getPlaceholderIcon(7))
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                when (whereFrom) {
                    WHERE_FROM_1 -> viewModel.requestIpColumnMoreData(ipStarId, tabContent!!.contentType.toString())
                    WHERE_FROM_0 -> viewModel.requestMoreData(tabContent!!.id, ageBegin, ageEnd)
                    // Unlike setupTagGrid, this layout also pages game lists.
                    WHERE_FROM_2 -> viewModel.requestGameMoreData(tabContent!!.contentType)
                    else -> {}
                }
            }

            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                JumpRouter.jumpFromHomeTab(this@ColumnMoreActivity, tabContent, item, position)
            }

            binding.recyclerView.adapter = this
        }
    }

    /**
     * Same columns as setupTagGridWithSpacing but with wide cells at 0.67 of the width. For
     * example, at 1080 px wide with 14 dp = 42 px, no padding and 2 columns: (1080 − 126) / 2 =
     * 477 px wide and 319 px high after truncation.
     */
    private fun setupTagGridTwoColumns(type: Int, isTablet: Boolean) {
        val (span, marginDp) = if (isTablet) {
            3 to 16f
        } else {
            2 to 14f
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, span)
        val spanSize = SizeUtils.dp2px(marginDp)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(span, spanSize, true))
        val itemWidthPx = (ScreenUtils.getScreenWidth() - (spanSize * (span + 1)) -
                (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / span
        val itemHeightPx = (itemWidthPx * 0.67).toInt()

        adapter = ItemImageTxtTagAdapter2(itemWidthPx, itemHeightPx, type).apply {
            setPlaceholderRes(HomeTabViewFactory().getPlaceholderIcon(6))
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                when (whereFrom) {
                    WHERE_FROM_1 -> viewModel.requestIpColumnMoreData(ipStarId, tabContent!!.contentType.toString())
                    WHERE_FROM_0 -> viewModel.requestMoreData(tabContent!!.id, ageBegin, ageEnd)
                    // type equals tabContent.contentType at this point, because onViewReady passes
                    // content.contentType in as type.
                    WHERE_FROM_2 -> viewModel.requestGameMoreData(type)
                    else -> {}
                }
            }

            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                JumpRouter.jumpFromHomeTab(this@ColumnMoreActivity, tabContent, item, position)
            }

            binding.recyclerView.adapter = this
        }
    }

    /**
     * Full-width banner rows, one per line. No load-more listener is set here, so further pages
     * are never requested from this list.
     */
    private fun setupImageList(isTablet: Boolean, type: Int) {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        val marginDp = 14f
        val spacing = SizeUtils.dp2px(marginDp)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(true, 1, spacing, true))
        // For example, if ScreenUtils.getScreenWidth() gives 1080, spacing is 42 and the padding term is 0: 1080 - 84 =
        // 996 px wide and 368 px high at the 0.37 ratio.
        val itemWidthPx = ScreenUtils.getScreenWidth() - (spacing * 2) -
                (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)
        val itemHeightPx = (itemWidthPx * 0.37f).toInt()

        adapter = ItemImageAdapter2(itemWidthPx, itemHeightPx, type).apply {
            setPlaceholderImage(HomeTabViewFactory().getPlaceholderIcon(2))
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                JumpRouter.jumpFromHomeTab(this@ColumnMoreActivity, tabContent, item, position)
            }

            binding.recyclerView.adapter = this
        }
    }

    /**
     * Square cells without rounded corners: five columns with 30 dp gaps on tablets, four with 20
     * dp gaps on phones. For example, on a phone 1080 px wide where 20 dp is 60 px, with no
     * padding: (1080 − 60 × 5) / 4 = 195 px square.
     */
    private fun setupImageTextGrid(isTablet: Boolean) {
        if (isTablet) {
            val span = 5
            binding.recyclerView.layoutManager = GridLayoutManager(this, span)
            val spacing = SizeUtils.dp2px(30f)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(span, spacing, true))
            val itemWidthPx = (ScreenUtils.getScreenWidth() - (spacing * (span + 1)) -
                    (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / span

            adapter = ItemImageTxtAdapter2(itemWidthPx, itemWidthPx).apply {
                setRoundRadius(0)
                setPlaceholderImage(HomeTabViewFactory().getDefaultIconForFlag(true))
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false
                loadMoreModule.setOnLoadMoreListener {
                    when (whereFrom) {
                        WHERE_FROM_1 -> viewModel.requestIpColumnMoreData(ipStarId, tabContent!!.contentType.toString())
                        WHERE_FROM_0 -> viewModel.requestMoreData(tabContent!!.id, ageBegin, ageEnd)
                        else -> {}
                    }
                }

                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    JumpRouter.jumpFromHomeTab(this@ColumnMoreActivity, tabContent, item, position)
                }

                binding.recyclerView.adapter = this
            }
        } else {
            val span = 4
            binding.recyclerView.layoutManager = GridLayoutManager(this, span)
            val spacing = SizeUtils.dp2px(20f)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(span, spacing, true))
            val itemWidthPx = (ScreenUtils.getScreenWidth() - (spacing * (span + 1)) -
                    (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / span

            adapter = ItemImageTxtAdapter2(itemWidthPx, itemWidthPx).apply {
                setRoundRadius(0)
                setPlaceholderImage(HomeTabViewFactory().getDefaultIconForFlag(true))
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false
                loadMoreModule.setOnLoadMoreListener {
                    when (whereFrom) {
                        WHERE_FROM_1 -> viewModel.requestIpColumnMoreData(ipStarId, tabContent!!.contentType.toString())
                        WHERE_FROM_0 -> viewModel.requestMoreData(tabContent!!.id, ageBegin, ageEnd)
                        else -> {}
                    }
                }

                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    JumpRouter.jumpFromHomeTab(this@ColumnMoreActivity, tabContent, item, position)
                }

                binding.recyclerView.adapter = this
            }
        }
    }

    /**
     * Values carried in the "whereFrom" extra and matched in every when block above; a value
     * outside these three makes every request branch do nothing.
     */
    companion object {
        const val WHERE_FROM_0 = 0
        const val WHERE_FROM_1 = 1
        const val WHERE_FROM_2 = 2

        @JvmStatic
        fun startColumnMoreActivity(
            activity: Activity,
            homeTabContentBean: HomeTabContentBean?,
            whereFrom: Int,
            ageBegin: String?,
            ageEnd: String?,
            ipStarId: String?,
            title: String?
        ) {
            launch(activity, homeTabContentBean, whereFrom, ageBegin, ageEnd, ipStarId, title)
        }

        /**
         * The Kotlin entry point, with defaults so that Kotlin callers may pass only the activity
         * and whereFrom.
         */
        fun launch(
            activity: Activity,
            homeTabContentBean: HomeTabContentBean? = null,
            whereFrom: Int,
            ageBegin: String? = "",
            ageEnd: String? = "",
            ipStarId: String? = "",
            title: String? = ""
        ) {
            // When checkLogin returns false, the activity is not started at all.
            if (!LoginActivity.checkLogin(activity)) {
                return
            }
            val intent = Intent(activity, ColumnMoreActivity::class.java)
            intent.putExtras(Bundle().apply {
                // The bean is stored as a string under "homeTabContentBean" and turned back into a
                // HomeTabContentBean by GsonUtils.fromJson in onViewReady, so the key and the bean class must
                // stay the same on both sides.
                putString("homeTabContentBean", GsonUtils.toJson(homeTabContentBean))
                putInt("whereFrom", whereFrom)
                // A null string stored here still reads back as "" in onViewReady, because
                // Bundle.getString with a default returns that default for a null value.
                putString("ipStarId", ipStarId)
                putString("ageBegin", ageBegin)
                putString("ageEnd", ageEnd)
                putString("title", title)
            })
            // The caller's activity starts the screen as a normal activity, so no result is
            // delivered back to it.
            activity.startActivity(intent)
        }
    }
}
