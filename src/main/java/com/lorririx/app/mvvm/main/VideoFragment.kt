/*
 * Shows a paged grid of videos in one of three modes chosen by status (collection, watch history
 * or search) and opens the tapped one in VideoPlayListActivity by its id. onCreate reads the
 * arguments from newInstance, and onViewReady builds the grid and adapter, observes videoList and
 * loadMoreResult, then requests the first page. The first load, load-more, updateKeyword and the
 * notifyData bus handler all pass the same keyword, type and status. The view model's page decides
 * whether results replace the list or extend it.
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
import com.lorririx.app.databinding.VideoBinding
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext

class VideoFragment : BaseFragment<VideoBinding, VideoViewModel>() {
    private var subjectName = ""
    private var keyword = ""
    private var type = ""
    private var status = ""
    private var adapter: ItemImageTxtTagAdapter? = null
    override fun getVariableId(): Int = 5
    override fun isBusRegister(): Boolean = true

    override fun createViewModel(): VideoViewModel =
        VideoViewModel()

    /**
     * Keeps the new keyword for later load-more calls and bus refreshes, then reloads with it.
     */
    fun updateKeyword(content: String) {
        keyword = content
        viewModel?.refreshList(content, type, status)
    }

    /**
     * Builds the empty view for a first page with no records. Status 1, 2 or 3 selects the image
     * and text; other values keep the layout's defaults.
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

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        val size: Int
        // The adapter gets the cell width, an image height of width * 0.66 and a fixed third
        // argument. Width is the screen width minus the gaps and horizontal padding, divided by
        // the columns. For example, a 1080 px phone with 42 px spacing and no padding gives (1080
        // - 126) / 2 = 477 and a height of 314.
        adapter = if (AppContext.isTablet(requireContext())) {
            binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
            val spacing = SizeUtils.dp2px(16f)
            binding.recycler.addItemDecoration(GridSpacingDecoration(true, 3, spacing, true))
            size =
                (ScreenUtils.getScreenWidth() - spacing * 4 - (binding.recycler.paddingLeft + binding.recycler.paddingRight)) / 3
            ItemImageTxtTagAdapter(size, (size * 0.66).toInt(), 1)
        } else {
            binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = SizeUtils.dp2px(14f)
            binding.recycler.addItemDecoration(GridSpacingDecoration(true, 2, spacing, true))
            size =
                (ScreenUtils.getScreenWidth() - spacing * 3 - (binding.recycler.paddingLeft + binding.recycler.paddingRight)) / 2
            ItemImageTxtTagAdapter(size, (size * 0.66).toInt(), 1)
        }
        adapter!!.apply {
            // Load-more fires only once the items fill the screen, and then asks for the next page
            // with the current filters.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                viewModel!!.loadMore(keyword, type, status)
            }
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                // Opens the play list by the item's id field.
                VideoPlayListActivity.startActivity(requireActivity(), bean.id)
            }
        }
        binding.recycler.adapter = adapter
        // Every loadMoreResult emission is treated as a failed load-more.
        viewModel!!.loadMoreResult.observe(this) {
            adapter!!.loadMoreModule.loadMoreFail()
        }
        viewModel!!.videoList.observe(this) {
            val result = it.records
            // Page 1 replaces the list and shows the empty view if nothing came back. It also sets
            // the title to the subject name plus the total, even when the name is empty. Later
            // pages close the pending load-more and append their records.
            if (viewModel!!.page == 1) {
                adapter!!.setNewInstance(it.records)
                if (result.isNullOrEmpty()) {
                    adapter!!.setEmptyView(createEmptyView())
                }
                binding.tvTitle.text = subjectName + "(" + it.total + ")"
            } else {
                adapter!!.loadMoreModule.loadMoreComplete()
                adapter!!.addData(it.records)
            }
            // No further loading once a page is empty or page reaches it.pages. loadMoreEnd gets
            // true only on page 1.
            if (result.isNullOrEmpty() || viewModel!!.page >= it.pages) {
                adapter!!.loadMoreModule.loadMoreEnd(viewModel!!.page == 1)
            }
        }
        viewModel!!.refreshList(keyword, type, status)
    }

    /**
     * Main-thread BusUtils handler for this tag that reloads with the current filters.
     */
    @BusUtils.Bus(tag = "TAG_VIDEO_COLLECT_MAIN_SEARCH", threadMode = BusUtils.ThreadMode.MAIN)
    fun notifyData() {
        viewModel?.refreshList(keyword, type, status)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads with the same keys newInstance writes. With no arguments, each field holds the
        // text "null".
        subjectName = arguments?.getString("subjectName", "").toString()
        keyword = arguments?.getString("keyword", "").toString()
        type = arguments?.getString("type", "").toString()
        status = arguments?.getString("status", "").toString()
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_video

    override fun onDestroyView() {
        super.onDestroyView()
    }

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
        ): VideoFragment {
            return VideoFragment().apply {
                arguments = Bundle().apply {
                    putString("subjectName", subjectName)
                    putString("keyword", keyword)
                    putString("type", type)
                    putString("status", status)
                }
            }
        }
    }
}
