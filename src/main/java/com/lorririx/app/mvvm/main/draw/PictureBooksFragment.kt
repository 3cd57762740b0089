/*
 * Shows a paged grid of picture-book items for a keyword and activity type, and opens
 * DrawDetailActivity when an item is tapped. onCreate reads both values from the arguments set by
 * newInstance. onViewReady then sizes a 4-column tablet grid or a 3-column grid, wires load-more
 * and the ViewModel observers, and requests the first page. onSearchResult uses
 * viewModel.pageIndex to decide whether a result replaces the list or is appended to it.
 * searchKeyword and the bus-tagged notifyData both restart from the first request with the current
 * keyword.
 */
package com.lorririx.app.mvvm.main.draw

import com.blankj.utilcode.util.BusUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.databinding.PictureBooksBinding
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext

class PictureBooksFragment : BaseFragment<PictureBooksBinding, PictureBooksViewModel>() {

    // 视图缓存
    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var adapter: ItemImageTxtTagAdapter
    /**
     * Both fields stay empty until onCreate fills them. They are passed with every first-page and
     * load-more request, and activityType also picks the empty-state art.
     */
    private var keyword: String = ""
    private var activityType: String = ""

    companion object Factory {
        /**
         * The values go into the fragment arguments rather than fields, so they survive fragment
         * recreation and are read back in onCreate.
         */
        fun newInstance(keyword: String, activityType: String): PictureBooksFragment {
            val fragment = PictureBooksFragment()
            val args = Bundle()
            args.putString("keyword", keyword)
            args.putString("activityType", activityType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isBusRegister(): Boolean {
        return true
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_picture_books
    }


    override fun createViewModel(): PictureBooksViewModel = PictureBooksViewModel()

    override fun getVariableId(): Int = 5

    override fun onViewReady() {
        super.onViewReady()
        if (AppContext.isTablet(requireContext())) {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            val spacing = SizeUtils.dp2px(16f)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(true, 4, spacing, true))
            // Spacing is taken off once more than the column count and the width is then split
            // evenly. For example, if ScreenUtils.getScreenWidth() gives 1000, spacing is 40 and padding adds nothing,
            // the width is (1000 - 200) / 4 = 200 and the height is 250.
            val width =
                (ScreenUtils.getScreenWidth() - spacing * (4 + 1) - (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / 4
            adapter = ItemImageTxtTagAdapter(width, (width * 1.25).toInt(), 4)
        } else {
            // 设置网格布局管理器，显示3列
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            // 添加网格间距装饰器
            val spacing: Int = SizeUtils.dp2px(14f)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(true, 3, spacing, true))
            // Same split as the tablet branch, with 4 gaps for 3 columns. For example, a width of
            // 1080, spacing 42 and no padding give (1080 - 168) / 3 = 304, with a height of 380.
            val width =
                (ScreenUtils.getScreenWidth() - spacing * (3 + 1) - (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / 3
            adapter = ItemImageTxtTagAdapter(width, (width * 1.25).toInt(), 4)
        }
        adapter.setPlaceholderRes(R.mipmap.icon_style5)
        // 不满一屏时不自动触发加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Scrolling to the end asks the ViewModel for the next page using the current keyword and
        // activityType.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, pos ->
            val bean = adapter.getItem(pos)
            // Only the item's id is passed on, under the key "contentId".
            navigateWithBundle(DrawDetailActivity::class.java, bundleOf("contentId" to bean.id))
        }
        binding.recyclerView.adapter = adapter
        // Any emission marks the pending load-more as failed, and the emitted value is ignored.
        viewModel.loadMoreSignal.observe(this) { onLoadMoreFailed() }
        viewModel.searchResults.observe(this) { onSearchResult(it) }
        // 加载数据
        viewModel.requestList(keyword, activityType)
    }

    private fun loadNextPage() {
        viewModel.requestListMore(keyword, activityType)
    }

    private fun onSearchResult(result: SearchBean<DetailBean>) {
        // pageIndex is read when the result arrives, so page 1 resets the list and title while any
        // later page is appended.
        when (viewModel.pageIndex) {
            1 -> {
                adapter.setNewInstance(result.records)
                binding.tvTitle.text = String.format(getString(R.string.picture_books_num), result.total)
                // The empty view is set only on the first page, when records is null or empty.
                if (result.records.isNullOrEmpty()) adapter.setEmptyView(createEmptyView())
            }
            else -> {
                adapter.loadMoreModule.loadMoreComplete()
                adapter.addData(result.records)
            }
        }
        // Paging stops on an empty page or on the last page, for example pageIndex 3 with pages 3.
        // Passing true on the first page hides the end-of-list footer.
        if (result.records.isNullOrEmpty() || viewModel.pageIndex >= result.pages) {
            adapter.loadMoreModule.loadMoreEnd(viewModel.pageIndex == 1)
        }
    }

    private fun onLoadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
    }

    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        val inflater = LayoutInflater.from(requireContext())
        val emptyView = inflater.inflate(R.layout.layout_empty_data, null)
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        // "1", "2" and "3" select the collection, playback and search empty states. Any other
        // value leaves the layout's own image and text.
        when (activityType) {
            "1" -> {
                imageView.setImageResource(R.mipmap.ic_no_collect)
                tvEmpty.setText(R.string.no_collection)
            }
            "2" -> {
                imageView.setImageResource(R.mipmap.ic_no_play)
                tvEmpty.setText(R.string.no_playback_record)
            }
            "3" -> {
                imageView.setImageResource(R.mipmap.ic_no_search)
                tvEmpty.setText(R.string.no_search_content)
            }
        }
        return emptyView
    }

    /**
     * 执行搜索操作
     */
    fun searchKeyword(content: String) {
        // The new keyword is kept so that later load-more requests use it as well.
        keyword = content
        viewModel?.requestList(keyword, activityType)
    }

    @BusUtils.Bus(tag = "TAG_PICTURE_BOOKS_COLLECT_MAIN_SEARCH", threadMode = BusUtils.ThreadMode.MAIN)
    fun notifyData(){
        // Posting this tag reloads from the first request with the stored keyword, on the main
        // thread.
        viewModel?.requestList(keyword, activityType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both fall back to an empty string.
        keyword = arguments?.getString("keyword", "") ?: ""
        activityType = arguments?.getString("activityType", "") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除视图缓存
        clearViewCache()
    }

    /**
     * 清除视图缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
