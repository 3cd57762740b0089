/*
 * Shows a paged, refreshable list of comments for one piece of content, whose id and type are
 * passed in through create and read back in onCreate. onViewReady wires the swipe-refresh, the two
 * tab buttons, the adapter and its click handlers, then makes the first request. Every load goes
 * through loadComments, which asks the view model and sends the result to onLoadMoreFinished to
 * replace the list or to onLoadMoreSuccess to append a page. Tapping a comment stores its position
 * in the adapter and hands the comment to the host activity, which must implement
 * OnVideoPlayCommentCallback or onAttach throws. replyToComment later reloads only that comment's
 * replies into the adapter's shared reply cache.
 */
package com.lorririx.app.mvvm.main.videoplay

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.databinding.VideoPlayCommentBinding
import com.lorririx.app.dialog.DeleteCommentDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.adapter.VideoPlayCommentAdapter
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class VideoPlayCommentFragment :
    BaseFragment<VideoPlayCommentBinding, VideoPlayCommentViewModel>() {

    companion object {
        /**
         * 创建Fragment实例
         */
        fun create(contentId: String, contentType: Int): VideoPlayCommentFragment {
            // The bundle keys must match the ones onCreate reads; onCreate applies !! to the
            // contentType lookup, so the fragment needs these arguments and should be built
            // through this method.
            return VideoPlayCommentFragment().apply {
                //参数设置
                arguments = Bundle().apply {
                    putString("contentId", contentId)
                    putInt("contentType", contentType)
                }
            }
        }
    }

    private var contentId: String = ""
    private var contentType: Int = 0
    private var adapter: VideoPlayCommentAdapter? = null
    /**
     * Holds the page value last passed to loadComments. Refresh, delete and a null reply reload
     * with it, and the tab handlers compare against it.
     */
    private var currentPage = 1
    /**
     * Set in onAttach from the host context and cleared in onDestroy; comment and child-comment
     * taps are forwarded through it.
     */
    private var callback: OnVideoPlayCommentCallback? = null
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 加载评论
     */
    fun loadComments(page: Int, loadMore: Boolean = false) {
        viewModel?.apply {
            currentPage = page
            if (loadMore) {
                // With loadMore the result is appended by onLoadMoreSuccess; otherwise
                // onLoadMoreFinished replaces the whole list. Both requests pass an empty string
                // as the fourth argument.
                requestMoreData(contentId, contentType, page, "") {
                    onLoadMoreSuccess(it)
                }
            } else {
                requestData(contentId, contentType, page, "") {
                    onLoadMoreFinished(it)
                }
            }
        }
    }

    /**
     * 回复评论后刷新评论数据
     */
    fun replyToComment(searchBean: SpecialDiscussBean?) {
        // Any exception is printed and swallowed, so a failed partial refresh leaves the list as
        // it was.
        try {
            if (searchBean == null) {
                // 参数为空时全部重新刷新
                loadComments(currentPage)
            } else {
                // 否则只局部刷新被回复评论的回复列表
                adapter?.let { commentAdapter ->
                    val repayItemPosition = commentAdapter.replyPosition
                    // replyPosition is set by the rlContent tap handler; -1 means no comment is
                    // selected, and then nothing is reloaded.
                    if (repayItemPosition != -1) {
                        val bean = adapter?.getItem(repayItemPosition)
                        val key = bean?.id
                        LogUtils.e("回复的是; repayItemPosition = $repayItemPosition; content = ${bean?.content}")
                        if (!key.isNullOrEmpty()) {
                            // Fetches page 1 of the child comments whose parent is the selected
                            // comment's id; the result is merged by onReplyListLoaded.
                            viewModel?.requestChildData(1, "5", parentCommentId = key) { datas ->
                                onReplyListLoaded(key, bean, repayItemPosition, datas)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onReplyListLoaded(
        key: String?,
        bean: SpecialDiscussBean?,
        repayItemPosition: Int?,
        datas: SearchBean<SpecialDiscussBean>?
    ) {
        if (datas == null) return

        val records = datas.records
        if (records.isNullOrEmpty()) return

        // 获取缓存的回复数据并合并去重
        var cachedReplies =
            mutableListOf<SpecialDiscussBean>()
        // discussReplies is shared through the adapter class and keyed by parent comment id. When
        // it already holds a mutable list, new replies are merged into that same list object;
        // otherwise a fresh list is used.
        val list =
            VideoPlayCommentAdapter.discussReplies[key]
        if (list is MutableList<*>) {
            @Suppress("UNCHECKED_CAST")
            cachedReplies = list as MutableList<SpecialDiscussBean>
        }

        // 去重逻辑
        val newReplies = datas.records
        if (cachedReplies.isNotEmpty()) {
            // Collects the fetched replies whose id is already cached, then drops them from the
            // fetched list. Example: cached [a, b], fetched [c, a] leaves fetched [c].
            val distinctReplies = cachedReplies.flatMap { cachedReply ->
                newReplies.filter { it.id == cachedReply.id }
            }
            newReplies.removeAll(distinctReplies)
        }

        // 合并数据并更新缓存
        cachedReplies.addAll(0, newReplies)
        VideoPlayCommentAdapter.discussReplies[key] = cachedReplies
        // 展开评论View
        VideoPlayCommentAdapter.expandedStates[key] = true
        // The reply count comes from the server total, not from the size of the merged cache.
        bean!!.subCommentNum = datas.total
        // 局部更新评论列表
        adapter?.setData(repayItemPosition!!, bean)
    }

    /**
     * Used by swipe-to-refresh; reloads the current page value from scratch.
     */
    private fun refreshComments() {
        loadComments(currentPage)
    }

    private fun onFirstTabClick(v: View) {
        // Tapping the tab that is already current only reloads; otherwise its selected flag is
        // flipped, the other tab is cleared and the backgrounds are swapped.
        if (currentPage == 1) {
            loadComments(1)
            return
        }
        binding.titleTextView.isSelected = !binding.titleTextView.isSelected
        binding.timeTextView.isSelected = false
        binding.titleTextView.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_bg_whiteff_cn14
            )
        binding.timeTextView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.translucent
            )
        )
        loadComments(1)
    }

    private fun onSecondTabClick(v: View) {
        // Mirrors onFirstTabClick, with 2 as the page value passed to loadComments.
        if (currentPage == 2) {
            loadComments(2)
            return
        }
        binding.titleTextView.isSelected = false
        binding.timeTextView.isSelected = !binding.timeTextView.isSelected
        binding.titleTextView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.translucent
            )
        )
        binding.timeTextView.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_bg_whiteff_cn14
            )
        loadComments(2)
    }

    private fun onLoadMore() {
        // 加载更多
        loadComments(currentPage, true)
    }

    private fun onLoadMoreFailed(it: Void?) {
        // Fed by the view model's loadMoreEvent; it touches the adapter only while the fragment is
        // still attached.
        if (isDetached || isRemoving || !isAdded) {
            return
        }
        adapter?.loadMoreModule?.loadMoreFail()
    }

    private fun onLoadMoreSuccess(datas: SearchBean<SpecialDiscussBean>?) {
        // 加载更多
        datas?.let {
            // Closes the loading footer and appends the new page.
            adapter?.loadMoreModule?.loadMoreComplete()
            adapter?.addData(datas.records)
        }
        // Loading continues only while the page had records and the view model's pageNo is still
        // below pages. A null or empty page, or pageNo 3 of 3 pages, ends it with the no-more
        // footer shown.
        if (!datas?.records.isNullOrEmpty() && viewModel.pageNo < datas?.pages!!) {
            return
        }
        adapter?.loadMoreModule?.loadMoreEnd(false)
    }

    private fun onLoadMoreFinished(datas: SearchBean<SpecialDiscussBean>?) {
        // 初始化数据或刷新数据
        try {
            // Returns early once the fragment is detaching, so no view is touched afterwards.
            if (isDetached || isRemoving || !isAdded) {
                return
            }
            // Stops the refresh spinner before the null check, so a null result still ends the
            // spinner.
            binding.swipeRefreshLayout.isRefreshing = false
            if (datas == null) {
                return
            }
            val record = datas.records
            adapter?.setList(record)
            if (record.isNullOrEmpty()) {
                adapter?.setEmptyView(createEmptyView())
            }
            // The footer is hidden (loadMoreEnd(true)) when the first page is empty or already
            // covers every page.
            if (record.isNullOrEmpty() || viewModel.pageNo >= datas.pages) {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates a new view on each call, with no parent, using the no-comment image and text.
     */
    @SuppressLint("InflateParams") fun createEmptyView(): View {
        val inflate =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null)
        val imgEmpty: ImageView = inflate.findViewById(R.id.iv_empty)
        val emptyTv: TextView = inflate.findViewById(R.id.tv_empty)
        imgEmpty.setImageResource(R.mipmap.icon_no_comment)
        emptyTv.setText(R.string.comment_no_more)
        return inflate
    }

    override fun createViewModel(): VideoPlayCommentViewModel {
        return VideoPlayCommentViewModel()
    }

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshComments()
        }
        // Tapping the container hides the soft keyboard.
        binding.linearLayout.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        })
        // Starting state: the title tab is selected and highlighted, the time tab transparent.
        binding.titleTextView.isSelected = true
        binding.titleTextView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_whiteff_cn14)
        binding.timeTextView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.translucent)
        )
        binding.titleTextView.setOnClickListener { v ->
            onFirstTabClick(v)
        }
        binding.timeTextView.setOnClickListener { v ->
            onSecondTabClick(v)
        }

        val itemAnimator = binding.recyclerView.itemAnimator
        // 关闭item变化动画
        if (itemAnimator is SimpleItemAnimator) {
            // Turning off change animations keeps notifyItemChanged and setData from making the
            // item flash on like toggles and reply updates.
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = VideoPlayCommentAdapter(viewModel)
        // Scroll-to-load is not triggered when the first page does not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore()
        }
        // Only these child ids reach the onItemChildClick handler below.
        adapter?.addChildClickViewIds(
            R.id.tvDeleteComment,
            R.id.tvLikeCount,
            R.id.rlContent
        )
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                // The fragment's own adapter is named with a qualified this, because the listener
                // parameter shadows the field.
                val item = this@VideoPlayCommentFragment.adapter?.getItem(position)
                item?.let {
                    when (v.id) {
                        // 删除评论
                        R.id.tvDeleteComment -> {
                            // A tap that ClickTimer.isClickAfter200 rejects ends the handler
                            // without opening the dialog.
                            if (!ClickTimer.isClickAfter200()) {
                                return
                            }
                            val dialog = DeleteCommentDialog(requireContext())
                            dialog.setListener { _, _ ->
                                viewModel.deleteComment(item.id, { onDeleted(this@VideoPlayCommentFragment, it) }, {
                                    onDeleteEvent(it)
                                })
                            }
                            dialog.show()
                        }

                        // 点赞
                        R.id.tvLikeCount -> {
                            if (!ClickTimer.isClickAfter200()) {
                                return
                            }
                            // Local like state changes only after the view model reports the
                            // result, in onLikeResult.
                            viewModel.likeComment(item.id) {
                                onLikeResult(item, this@VideoPlayCommentFragment, position, it)
                            }
                        }

                        // 点击评论内容
                        R.id.rlContent -> {
                            // Storing the tapped position lets replyToComment find this comment
                            // later.
                            this@VideoPlayCommentFragment.adapter?.replyPosition = position
                            callback?.onVideoPlayComment(item)
                        }
                    }
                }
            }
        })
        adapter?.setOnViewClickListener(object : OnViewClickListener<SpecialDiscussBean> {
            override fun onClickView(v: View?, data: SpecialDiscussBean?) {
                if (data == null) {
                    return
                }
                when (v?.id) {
                    // 子评论点击
                    R.id.rlChildContent -> {
                        callback?.onVideoPlayComment(data)
                    }
                }
            }
        })
        binding.recyclerView.adapter = adapter

        // Observed with the fragment as lifecycle owner; each event marks the load-more footer as
        // failed.
        viewModel.loadMoreEvent.observe(this) {
            onLoadMoreFailed(it)
        }

        // Initial load uses currentPage, which is 1 at this point.
        loadComments(currentPage)
    }

    /**
     * 删除评论后通过BusUtils发送通知
     */
    private fun onDeleteEvent(it: Int?) {
        if (it == null) return
        // Subscribers registered for this tag receive the integer from the delete request.
        BusUtils.post("TAG_DELETE_VIDEO_PLAY_COMMENT", it)
    }

    private fun onDeleted(outer: VideoPlayCommentFragment, it: Boolean?) {
        // Only a true result shows the toast and reloads the current page.
        if (it == null || !it) return
        outer.showToast("已删除")
        outer.loadComments(outer.currentPage)
    }

    private fun onLikeResult(
        item: SpecialDiscussBean,
        outer: VideoPlayCommentFragment,
        position: Int,
        it: Boolean
    ) {
        // On success the like flag is flipped and the count follows it, never dropping below 0.
        // Example: likeNum 0 with a stale like flag goes to -1 and is clamped back to 0. The row
        // is then redrawn in place.
        if (it) {
            item.isMyLike = !item.isMyLike
            //更新点赞数量
            if (item.isMyLike) {
                item.likeNum++
            } else {
                item.likeNum--
                if (item.likeNum < 0) {
                    item.likeNum = 0
                }
            }
            outer.adapter?.notifyItemChanged(position)
        }
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun getLayoutId(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_video_play_comment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails the cast with a ClassCastException,
        // which is caught as a RuntimeException and rethrown with a message, so attaching fails.
        callback = try {
            context as OnVideoPlayCommentCallback
        } catch (e: RuntimeException) {
            e.printStackTrace()
            throw RuntimeException("activity no implements OnVideoPlayCommentCallBack")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's caches when the fragment is destroyed, after the view has already
        // been torn down.
        adapter?.clearCachesInstance()
        if (callback != null) {
            callback = null
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    interface OnVideoPlayCommentCallback {
        fun onVideoPlayComment(item: SpecialDiscussBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the values stored by create.
        contentId = arguments?.getString("contentId", "").toString()
        contentType = arguments?.getInt("contentType", 0)!!
        LogUtils.e("获取到数据contentId = $contentId ; contentType = $contentType")
    }
}
