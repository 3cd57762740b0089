/*
 * Shows a paged grid of voice items filtered by the keyword, type and status passed as arguments.
 * The grid has three columns on tablets and two on phones, with a square item size computed from
 * the screen width. The first page replaces the list and shows the subject name with the total
 * count. Later pages come through load-more and are appended. search() and a bus event restart the
 * list from page one. Tapping an item stores it in the base model and opens its detail screen.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.BusUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.VoiceListBinding
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext

class VoiceListFragment : BaseFragment<VoiceListBinding, VoiceListViewModel>() {

    /**
     * Filled from arguments in onCreate and reused for every request, so load-more pages keep the
     * same filters.
     */
    private var subjectName = ""
    private var keyword = ""
    private var type = ""
    private var status = ""
    private lateinit var adapter: ItemImageTxtTagAdapter

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_voice
    override fun getVariableId(): Int = 5
    override fun createViewModel(): VoiceListViewModel = VoiceListViewModel()
    override fun isBusRegister(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing key yields the "" default. If arguments are absent, the safe call gives null,
        // and toString turns that into the text "null".
        subjectName = args?.getString("subjectName", "").toString()
        keyword = args?.getString("keyword", "").toString()
        type = args?.getString("type", "").toString()
        status = args?.getString("status", "").toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        if (AppContext.isTablet(requireContext())) {
            binding.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
            val tSpacing = SizeUtils.dp2px(16f)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(true, 3, tSpacing, true))
            val tTotal = ScreenUtils.getScreenWidth()
            val tPadding = binding.recyclerView.getPaddingLeft() + binding.recyclerView.getPaddingRight()
            // Gaps count one more than the columns because edges are included. Example: a 1080px
            // screen with 42px spacing and no padding gives (1080 - 168) / 3 = 304px per item.
            val tWidth = (tTotal - tSpacing * 4 - tPadding) / 3
            adapter = ItemImageTxtTagAdapter(tWidth, tWidth, 3)
        } else {
            binding.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 2))
            val tSpacing = SizeUtils.dp2px(14f)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(true, 2, tSpacing, true))
            val tTotal = ScreenUtils.getScreenWidth()
            val tPadding = binding.recyclerView.getPaddingLeft() + binding.recyclerView.getPaddingRight()
            // Example for phones: a 1080px screen, 37px spacing and 20px padding give (1080 - 111
            // - 20) / 2 = 474 after integer division.
            val tWidth = (tTotal - tSpacing * 3 - tPadding) / 2
            adapter = ItemImageTxtTagAdapter(tWidth, tWidth, 3)
        }
        // Load-more is not triggered when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { this.loadNextPage() }
        adapter.setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, p: Int -> this.onItemClick(a, v, p) }
        binding.recyclerView.setAdapter(adapter)
        // This event marks a failed next-page request, and loadMoreFail lets the user retry.
        viewModel.loadMoreEvent.observe(this) { p -> onLoadMoreFailed(p) }
        viewModel.searchResult.observe(this) { s -> onSearchResult(s) }
        viewModel.requestList(keyword, type, status)
    }

    private fun loadNextPage() {
        viewModel.requestListMore(keyword, type, status)
    }

    private fun onLoadMoreFailed(v: Void) {
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * On page 1 the list is replaced, an empty view is set when there are no records, and the
     * header shows e.g. "Stories(42)". On later pages the loading state is closed and the records
     * are appended.
     */
    private fun onSearchResult(data: SearchBean<DetailBean>) {
        if (viewModel.page == 1) {
            adapter.setNewInstance(data.records)
            if (data.records == null || data.records!!.isEmpty()) {
                adapter.setEmptyView(createEmptyView())
            }
            binding.emptyText.setText("$subjectName(${data.total})")
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.addData(data.records)
        }
        // Paging stops when a page is empty or the last page is reached; e.g. page 3 of pages 3
        // ends. Passing true on page 1 hides the load-more footer.
        if (data.records == null || data.records!!.isEmpty() || viewModel.page >= data.pages!!) {
            adapter.loadMoreModule.loadMoreEnd(viewModel.page == 1)
        }
    }

    /**
     * The new keyword is stored so that later load-more requests continue the same search.
     */
    fun search(content: String) {
        keyword = content
        viewModel?.requestList(content, type, status)
    }

    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_empty)
        val textView = view.findViewById<TextView>(R.id.tv_empty)
        // Status "1", "2" and "3" select the no-collection, no-playback and no-search image and
        // text. Any other status keeps the layout's own defaults.
        when (status) {
            "1" -> {
                imageView.setImageResource(R.mipmap.ic_no_collect)
                textView.setText(R.string.no_collection)
            }

            "2" -> {
                imageView.setImageResource(R.mipmap.ic_no_play)
                textView.setText(R.string.no_playback_record)
            }

            "3" -> {
                imageView.setImageResource(R.mipmap.ic_no_search)
                textView.setText(R.string.no_search_content)
            }

            else -> {}
        }
        return view
    }

    /**
     * Runs on the main thread because isBusRegister returns true. It reloads the first page with
     * the current filters whenever this tag is posted.
     */
    @BusUtils.Bus(tag = "TAG_VOICE_COLLECT_MAIN_SEARCH", threadMode = BusUtils.ThreadMode.MAIN)
    fun notifyData() {
        viewModel?.requestList(keyword, type, status)
    }

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is stored in the shared base model before the detail screen is started with its
        // id.
        val item = this.adapter.getItem(position) as DetailBean
        viewModel.baseModel.setDetailBean(item)
        VoiceDetailActivity.startVoiceDetailActivity(requireActivity(), item.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class VoiceListFragmentFactory {
        /**
         * The four strings are stored under the same keys that onCreate reads back.
         */
        fun newInstance(subjectName: String, keyword: String, type: String, status: String): VoiceListFragment {
            val fragment = VoiceListFragment()
            val args = Bundle()
            args.putString("subjectName", subjectName)
            args.putString("keyword", keyword)
            args.putString("type", type)
            args.putString("status", status)
            fragment.setArguments(args)
            return fragment
        }
    }

    companion object {
        val FACTORY: VoiceListFragmentFactory = VoiceListFragmentFactory()
        fun newInstance(subjectName: String, keyword: String, type: String, status: String) = FACTORY.newInstance(subjectName, keyword, type, status)
    }
}
