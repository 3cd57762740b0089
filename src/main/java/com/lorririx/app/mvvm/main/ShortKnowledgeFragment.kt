/*
 * Shows a paged grid of short knowledge videos in one of three modes chosen by status (collection,
 * watch history or search) and opens the tapped video in ShortVideoActivity. onCreate reads the
 * arguments that newInstance wrote. onViewReady then builds the grid and adapter, observes the
 * view model and requests the first page. The first load, load-more, updateKeyword and the
 * notifyData bus handler all pass the same keyword, type and status. The view model's page decides
 * whether a searchResult replaces the list or is appended to it.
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
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.databinding.ShortKnowledgeBinding
import com.lorririx.app.http.ApiRequests
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext

class ShortKnowledgeFragment : BaseFragment<ShortKnowledgeBinding, ShortKnowledgeViewModel>() {
    private var type = ""
    private var status = ""
    private var keyword = ""
    private var subjectName = ""
    private var adapter: ShortKnowledgeAdapter? = null
    override fun getVariableId(): Int = 5

    override fun isBusRegister(): Boolean = true

    override fun createViewModel(): ShortKnowledgeViewModel =
        ShortKnowledgeViewModel()

    /**
     * Stores the keyword so later load-more calls, bus refreshes and opened videos use it, then
     * reloads the list with it.
     */
    fun updateKeyword(content: String) {
        keyword = content
        viewModel?.refreshList(content, type, status)
    }

    /**
     * Builds the view shown when the first page is empty. Status 1, 2 or 3 picks the collection,
     * watch history or search image and text; any other status keeps the layout's own content.
     */
    @SuppressLint("InflateParams")
    fun createEmptyView(): View {
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        when (status) {
            "1" -> {
                ivEmpty.setImageResource(R.mipmap.ic_no_collect)
                tvEmpty.setText(R.string.no_collection)
            }
            "2" -> {
                ivEmpty.setImageResource(R.mipmap.ic_no_play)
                tvEmpty.setText(R.string.no_playback_record)
            }
            "3" -> {
                ivEmpty.setImageResource(R.mipmap.ic_no_search)
                tvEmpty.setText(R.string.no_search_content)
            }
        }
        return view
    }

    /**
     * Picks the ShortVideoActivity entry by status and passes the clicked position and the total
     * from the last searchResult. Any other status opens nothing, and searchResult must already
     * hold a value with a total.
     */
    fun openVideo(bean: DetailBean, position: Int) {
        when (status) {
            "1" -> ShortVideoActivity.startShortVideoActivity4Collect(
                requireActivity(),
                bean.videoId,
                keyword,
                position,
                viewModel!!.searchResult.value?.total!!
            )
            "2" -> ShortVideoActivity.startShortVideoActivity4Records(
                requireActivity(),
                bean.videoId,
                keyword,
                position,
                viewModel!!.searchResult.value?.total!!
            )
            "3" -> ShortVideoActivity.startShortVideoActivity4Main(
                requireActivity(),
                bean.videoId,
                keyword,
                position,
                viewModel!!.searchResult.value?.total!!
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        // Cell width is the screen width minus the gaps and the RecyclerView's horizontal padding,
        // divided by the column count. Three tablet columns need four gaps and two phone columns
        // need three. For example, a 1080 px phone with 42 px spacing and no padding gives (1080 -
        // 126) / 2 = 477 px, and the image height is (477 * 1.31).toInt() = 624.
        val size: Int
        if (AppContext.isTablet(requireContext())) {
            binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
            val spacing = SizeUtils.dp2px(16f)
            binding.recycler.addItemDecoration(GridSpacingDecoration(true, 3, spacing, true))
            size =
                (ScreenUtils.getScreenWidth() - spacing * 4 - (binding.recycler.paddingLeft + binding.recycler.paddingRight)) / 3
        } else {
            binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = SizeUtils.dp2px(14f)
            binding.recycler.addItemDecoration(GridSpacingDecoration(true, 2, spacing, true))
            size =
                (ScreenUtils.getScreenWidth() - spacing * 3 - (binding.recycler.paddingLeft + binding.recycler.paddingRight)) / 2
        }
        adapter = ShortKnowledgeAdapter().apply {
            // Like counts are hidden in the collection and watch history modes.
            setHideLikeNum(status == "1" || status == "2")
            setImageSize(size, (size * 1.31).toInt())
            // Load-more does not fire while the items do not fill the screen. When it fires, it
            // asks for the next page with the current filters.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                viewModel!!.loadMore(keyword, type, status)
            }
            setOnItemClickListener { _, _, position ->
                getItem(position).let {
                    // 没有 videoId 时先请求详情再打开
                    if (it.videoId.isNullOrEmpty()) {
                        // An item without a videoId is first completed through fetchDetail, and
                        // the returned bean is opened at the same position.
                        ApiRequests.fetchDetail(it) { snapshot ->
                            openVideo(snapshot!!, position)
                        }
                    } else {
                        openVideo(it, position)
                    }
                }
            }
        }
        binding.recycler.adapter = adapter
        // The title bar appears only when a subject name was given. Its text, with the total, is
        // set when the first page arrives.
        if (subjectName.isNotEmpty()) {
            binding.titleView.visibility = View.VISIBLE
        } else {
            binding.titleView.visibility = View.GONE
        }
        // Any loadError emission marks the pending load-more as failed.
        viewModel!!.loadError.observe(this) {
            adapter!!.loadMoreModule.loadMoreFail()
        }
        viewModel!!.searchResult.observe(this) {
            val data = it.records
            // Page 1 replaces the list and may show the empty view and the counted title. Later
            // pages close the pending load-more and append their records.
            if (viewModel!!.page == 1) {
                adapter!!.setNewInstance(it.records)
                if (data.isNullOrEmpty()) {
                    adapter!!.setEmptyView(createEmptyView())
                }
                if (subjectName.isNotEmpty()) {
                    binding.titleView.text = subjectName + "(" + it.total + ")"
                }
            } else {
                adapter!!.loadMoreModule.loadMoreComplete()
                adapter!!.addData(it.records)
            }
            // Loading stops once a page is empty or page reaches it.pages. loadMoreEnd gets true
            // only on page 1.
            if (data.isNullOrEmpty() || viewModel!!.page >= it.pages) {
                adapter!!.loadMoreModule.loadMoreEnd(viewModel!!.page == 1)
            }
        }
        viewModel!!.refreshList(keyword, type, status)
    }

    /**
     * Runs on the main thread for BusUtils posts with this tag and reloads with the current
     * filters. The reload is skipped while viewModel is null.
     */
    @BusUtils.Bus(tag = "TAG_SHORT_VIDEO_COLLECT_MAIN_SEARCH", threadMode = BusUtils.ThreadMode.MAIN)
    fun notifyData() {
        viewModel?.refreshList(keyword, type, status)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written by newInstance. With no arguments, toString on the null
        // result stores the text "null", not an empty string.
        subjectName = arguments?.getString("subjectName", "").toString()
        keyword = arguments?.getString("keyword", "").toString()
        type = arguments?.getString("type", "").toString()
        status = arguments?.getString("status", "").toString()
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_short_knowledge

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * newInstance stores the four strings under the keys onCreate reads. status takes the values
     * listed below, and type is passed to the view model as given.
     */
    companion object {
        /**
         * @param subjectName 标题栏
         * @param keyword     搜索关键字
         * @param status      (搜索状态：1、收藏，2、历史观看记录，3、搜索)
         */
        fun newInstance(
            subjectName: String,
            keyword: String,
            type: String,
            status: String
        ): ShortKnowledgeFragment =
            ShortKnowledgeFragment().apply {
                arguments = Bundle().apply {
                    putString("subjectName", subjectName)
                    putString("keyword", keyword)
                    putString("type", type)
                    putString("status", status)
                }
            }
    }
}
