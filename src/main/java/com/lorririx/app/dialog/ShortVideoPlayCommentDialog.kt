/*
 * A bottom sheet that lists a video's comments, switches between two sort orders, pages through
 * more, and lets the user like, delete, post or reply. onCreate reads the video id and starting
 * count from arguments before onCreateView calls setupViews, which builds the view model and
 * adapter, wires every listener and starts the first load. Every fetch goes through loadComments,
 * whose view-model callback either replaces the list or appends a page. A reply uses
 * selectedComment plus the adapter's replyPosition, and replyToComment then merges that row's
 * sub-comments into the adapter's shared discussReplies cache. The host context must implement
 * ShortVideoPlayCommentCallback, which gets the new count after each post or delete.
 */
package com.lorririx.app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BusUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.databinding.CommentViewBinding
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.adapter.VideoPlayCommentAdapter
import com.lorririx.app.mvvm.main.videoplay.VideoPlayCommentViewModel
import com.lorririx.app.utils.KeyboardHeightObserver
import com.lorririx.app.utils.NumberUtils
import com.lorririx.module_base.base.BaseBottomSheetFragment
import com.lorririx.module_base.base.OnViewClickListener
import com.lorririx.module_base.utils.ToastUtils
import com.lorririx.inquistive.R

class ShortVideoPlayCommentDialog : BaseBottomSheetFragment() {
    private var binding: CommentViewBinding? = null
    private var viewModel: VideoPlayCommentViewModel? = null
    private var commentAdapter: VideoPlayCommentAdapter? = null
    /**
     * Read from the "id" argument in onCreate, and sent with every list, page and post request.
     */
    private var videoId = ""
    /**
     * Local count shown in the title. It goes up after each post and down after a delete, never
     * below 0, and each change is passed to callback.
     */
    private var commentNum = 0
    /**
     * Taken from the context in onAttach and cleared in onDestroy.
     */
    private var callback: ShortVideoPlayCommentCallback? = null

    // 评论排序方式，取值 1 或 2
    private var sortType = 1

    // 当前选中的评论
    private var selectedComment: SpecialDiscussBean? = null

    /**
     * Built once in setupViews. showInputDialog does nothing while this is still null.
     */
    private var inputDialog: InputTextMsgDialog? = null

    /**
     * setupViews runs here, after onCreate, so videoId and commentNum are already set when the
     * title and the first load use them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_short_video_play_comment, container, false)
        setupViews()
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, videoId stays "" and commentNum stays 0.
        if (arguments != null) {
            videoId = requireArguments().getString("id", "")
            commentNum = requireArguments().getInt("commentNum", 0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback fails the cast with a ClassCastException, a
        // RuntimeException. It is rethrown, so the dialog cannot attach to such a host.
        callback = try {
            context as ShortVideoPlayCommentCallback?
        } catch (e: RuntimeException) {
            e.printStackTrace()
            throw RuntimeException("activity no implements OnShortVideoPlayCommentCallBack")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // The content height is fixed at 65% of the screen height, for example 1300 px on a 2000
        // px screen. The fallback params are used only when llContent has none.
        val params = binding?.llContent?.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.65).toInt())
        params.height = (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.65).toInt()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.llContent?.layoutParams = params

        // 设置评论数量
        binding?.tvCommentTitle?.text = "讨论区(${NumberUtils.formatCountInWan(commentNum)})"

        // The first tab starts selected to match the initial sortType of 1.
        binding?.tvFirstTab?.isSelected = true
        binding?.tvFirstTab?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_whiteff_cn14)
        binding?.tvSecondTab?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))
        binding?.tvFirstTab?.setOnClickListener { onFirstTabClick(it) }
        binding?.tvSecondTab?.setOnClickListener { onSecondTabClick(it) }
        (binding?.rvComment?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.rvComment?.layoutManager = LinearLayoutManager(requireContext())
        val model = VideoPlayCommentViewModel()
        viewModel = model
        commentAdapter = VideoPlayCommentAdapter(model)
        // Load-more does not fire on its own when the first page does not fill the list.
        commentAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        commentAdapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMoreRequested() }
        commentAdapter?.addChildClickViewIds(R.id.tvDeleteComment, R.id.tvLikeCount, R.id.rlContent)
        commentAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SuppressLint("SetTextI18n")
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = commentAdapter?.getItem(position) ?: return
                when (view.id) {
                    R.id.tvDeleteComment -> {
                        // Taps that ClickTimer.isClickAfter1000 rejects are ignored, here and for
                        // likes.
                        if (!ClickTimer.isClickAfter1000()) return
                        val deleteCommentDialog = DeleteCommentDialog(requireContext())
                        // deleteComment gets two callbacks. The first reloads the list with the
                        // current sort on success, and the second lowers the count only when a
                        // non-null count arrives.
                        deleteCommentDialog.setListener { _, _ ->
                            viewModel?.deleteComment(item.id, { success ->
                                if (success == true) {
                                    showToast("已删除")
                                    loadComments(sortType)
                                }
                            }, { count ->
                                count?.let {
                                    // The count is floored at 0, so a delete at 0 goes to -1 and
                                    // is reset to 0.
                                    commentNum--
                                    if (commentNum < 0) {
                                        commentNum = 0
                                    }

                                    binding?.tvCommentTitle?.text = "讨论区(${NumberUtils.formatCountInWan(commentNum)})"
                                    callback?.onShortVideoPlayComment(commentNum)
                                }
                            })
                        }
                        deleteCommentDialog.show()
                    }

                    R.id.tvLikeCount -> {
                        if (!ClickTimer.isClickAfter1000()) return
                        // On success the like state is flipped locally and likeNum moves by one,
                        // floored at 0. Only that row is redrawn, with no reload.
                        viewModel?.likeComment(item.id) { success ->
                            if (success == true) {
                                item.isMyLike = !item.isMyLike
                                if (item.isMyLike) {
                                    item.likeNum = item.likeNum.plus(1)
                                } else {
                                    item.likeNum = item.likeNum.minus(1)
                                    if (item.likeNum < 0) {
                                        item.likeNum = 0
                                    }
                                }
                                commentAdapter?.notifyItemChanged(position)
                            }
                        }
                    }

                    R.id.rlContent -> {
                        // replyPosition marks the top-level row that replyToComment later
                        // refreshes, and selectedComment supplies the reply id.
                        commentAdapter?.replyPosition = position
                        selectedComment = item
                        this@ShortVideoPlayCommentDialog.showInputDialog(item.memberNickname)
                    }
                }
            }
        })
        commentAdapter?.setOnViewClickListener(object : OnViewClickListener<SpecialDiscussBean> {
            override fun onClickView(view: View?, bean: SpecialDiscussBean?) {
                bean?.let {
                    when (view?.id) {
                        // Tapping a child reply sets only selectedComment, so replyPosition keeps
                        // the value from the last top-level tap.
                        R.id.rlChildContent -> {
                            selectedComment = bean
                            this@ShortVideoPlayCommentDialog.showInputDialog(it.memberNickname)
                        }
                    }
                }
            }
        })
        binding?.rvComment?.adapter = commentAdapter

        // loadMoreEvent reports a failed page load, and the footer is switched to its failed
        // state.
        viewModel?.loadMoreEvent?.observe(this, Observer { onLoadMoreFailed(it) })
        // 监听键盘显示和隐藏状态
        KeyboardHeightObserver.attach(requireActivity(), object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(height: Int) {}

            override fun onKeyboardHidden(height: Int) {
                dismissInputDialog()
            }
        })

        if (inputDialog == null) {
            inputDialog = InputTextMsgDialog(requireContext())
            inputDialog?.setOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                @SuppressLint("SetTextI18n")
                override fun onTextSend(text: String?) {
                    // Null, empty or whitespace-only text is not sent.
                    if (!text.isNullOrEmpty() && text.trim().isNotEmpty()) {
                        // An empty id posts a top-level comment; otherwise the selected comment's
                        // id, as a string, is the reply target.
                        var repalyId = ""
                        selectedComment?.let {
                            repalyId = it.id.toString()
                        }

                        viewModel?.addComment(videoId, repalyId, text) {
                            ToastUtils.getInstance().showCustomToast(
                                requireContext(),
                                getString(R.string.successfully_published),
                                0,
                                -(com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() * 0.35).toInt()
                            )

                            // dismissInputDialog clears selectedComment, but repalyId was captured
                            // earlier, so replyToComment still gets the right id.
                            dismissInputDialog()
                            replyToComment(repalyId)
                            inputDialog?.setAtUserName("")
                            selectedComment = null

                            // The count goes up for both top-level comments and replies.
                            commentNum++
                            binding?.tvCommentTitle?.text = "讨论区(${NumberUtils.formatCountInWan(commentNum)})"
                            callback?.onShortVideoPlayComment(commentNum)

                            // 发表评论后关闭键盘
                            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(requireActivity())
                        }
                    }
                }

                // Clearing the @ name in the input drops the reply target, so the next send is
                // top-level.
                override fun onAtUserCleared() {
                    selectedComment = null
                }

                override fun dismiss() {}
            })
        }

        // The input bar always opens with no reply target.
        binding?.tvCommentInput?.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                selectedComment = null
                showInputDialog("")
            }
        })

        loadComments(sortType)
    }

    /**
     * Stores sort so load-more and the reloads after a delete or post reuse it. With showLoadMore
     * it asks for the next page and appends it; otherwise it refreshes the list. The 2 and ""
     * arguments are the same in both branches.
     */
    @SuppressLint("SetTextI18n")
    fun loadComments(sort: Int, showLoadMore: Boolean = false) {
        // ViewModel 尚未创建时不加载
        if (viewModel == null) return

        sortType = sort
        if (showLoadMore) {
            viewModel?.requestMoreData(videoId, 2, sort, "") {
                onLoadMoreLoaded(it)
            }
        } else {
            viewModel?.requestData(videoId, 2, sort, "") { searchBean ->
                onCommentsRefreshed(searchBean)
            }
        }
    }

    /**
     * Replaces the whole list and shows the empty view when there are no records. Load-more ends
     * when the list is empty or pageNo has reached pages: pageNo 1 with pages 1 ends it, while
     * pages 3 leaves it on. The true argument hides the end footer after a refresh.
     */
    private fun onCommentsRefreshed(searchBean: SearchBean<SpecialDiscussBean>?) {
        // Any exception here is printed and swallowed.
        try {
            // Fragment 已销毁时不操作 UI
            if (isDetached || isRemoving || !isAdded) return

            searchBean ?: return

            val records = searchBean.records
            commentAdapter?.setList(records)
            if (records.isNullOrEmpty()) {
                // 无数据时显示空视图
                commentAdapter?.setEmptyView(createEmptyView())
            }

            // 根据当前页与总页数数量决定是否显示 “加载中” 还是 “加载完成”
            if (records.isNullOrEmpty() || viewModel?.pageNo!! >= searchBean.pages) {
                commentAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If sort 1 is already active, it only reloads and leaves the tab state as it is. Coming from
     * tab 2, the toggle turns the first tab from unselected to selected, clears the second, swaps
     * the backgrounds and loads sort 1.
     */
    private fun onFirstTabClick(view: View) {
        if (sortType == 1) {
            loadComments(1)
            return
        }

        // 设置第一个Tab选中
        binding?.tvFirstTab?.isSelected = !binding?.tvFirstTab?.isSelected!!

        // 设置第二个Tab取消选中
        binding?.tvSecondTab?.isSelected = false

        binding?.tvFirstTab?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_whiteff_cn14)
        binding?.tvSecondTab?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))

        loadComments(1)
    }

    /**
     * Mirror of onFirstTabClick for sort 2.
     */
    private fun onSecondTabClick(view: View) {
        if (sortType == 2) {
            loadComments(2)
            return
        }

        // 设置第一个Tab取消选中
        binding?.tvFirstTab?.isSelected = false

        // 设置第二个Tab选中
        binding?.tvSecondTab?.isSelected = !binding?.tvSecondTab?.isSelected!!

        binding?.tvFirstTab?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))
        binding?.tvSecondTab?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_whiteff_cn14)

        loadComments(2)
    }

    /**
     * Called by the adapter's load-more module and always fetches the next page in the current
     * sort.
     */
    private fun onLoadMoreRequested() {
        loadComments(sortType, true)
    }

    /**
     * Appends the page and marks loading complete. A null result skips the append, but its records
     * count as empty, so load-more still ends. Here the end footer stays visible.
     */
    private fun onLoadMoreLoaded(searchBean: SearchBean<SpecialDiscussBean>?) {
        searchBean?.let {
            commentAdapter?.loadMoreModule?.loadMoreComplete()
            commentAdapter?.addData(it.records)
        }

        if (searchBean?.records.isNullOrEmpty() || viewModel?.pageNo!! >= searchBean?.pages!!) {
            commentAdapter?.loadMoreModule?.loadMoreEnd(false)
        }
    }

    /**
     * The parameter carries no data. The guard stops footer updates once the fragment is detached,
     * removing or not added.
     */
    private fun onLoadMoreFailed(unused: Void?) {
        // 视图已销毁时不进行任何操作
        if (isDetached || isRemoving || !isAdded) {
            return
        }

        commentAdapter?.loadMoreModule?.loadMoreFail()
    }

    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null)
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val textView = emptyView.findViewById<TextView>(R.id.tv_empty)
        imageView.setImageResource(R.mipmap.icon_no_comment)
        textView.setText(R.string.comment_no_more)
        return emptyView
    }

    /**
     * The dialog is shown before the @ name is set. An empty hint means no reply target is shown.
     */
    private fun showInputDialog(hint: String?) {
        if (inputDialog != null) {
            inputDialog?.show()
            inputDialog?.setAtUserName(hint)
        }
    }

    /**
     * Clears the @ name, dismisses only if showing, and always clears selectedComment.
     */
    private fun dismissInputDialog() {
        inputDialog?.run {
            setAtUserName("")
            if (isShowing) {
                dismiss()
            }
        }

        selectedComment = null
    }

    /**
     * An empty id means a top-level post, so the whole list is reloaded. Otherwise commentId is
     * used only for that check: the row at replyPosition, if it is not -1, supplies the id whose
     * sub-comments are fetched with the fixed arguments 1 and "5".
     */
    fun replyToComment(commentId: String?) {
        try {
            com.blankj.utilcode.util.LogUtils.e("okhttp.OkHttpClient", "commentId = $commentId")

            if (commentId.isNullOrEmpty()) {
                loadComments(sortType)
                return
            }

            commentAdapter?.let {
                if (it.replyPosition != -1) {
                    val repayItemPosition = it.replyPosition
                    val repayItem = it.getItem(repayItemPosition)
                    val cid = repayItem?.id
                    com.blankj.utilcode.util.LogUtils.e("回复的是; repayItemPosition = $repayItemPosition; content = ${repayItem?.content}")

                    // Inside run, this is the reply row's item, which is passed on to be updated.
                    repayItem?.run {
                        if (!cid.isNullOrEmpty()) {
                            viewModel?.requestChildData(1, "5", cid) {
                                onSubCommentsLoaded(cid, this, repayItemPosition, it)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges the fetched sub-comments into the static discussReplies cache for cid. Fetched
     * records that are already cached are dropped, and the rest go to the front: cached [B, C] and
     * fetched [A, B] give [A, B, C]. The row is then marked expanded, its subCommentNum is set
     * from total, and it is redrawn.
     */
    private fun onSubCommentsLoaded(cid: String, repayItem: SpecialDiscussBean, repayItemPosition: Int, searchBean: SearchBean<SpecialDiscussBean>?) {
        searchBean ?: return

        // 获取服务器返回的记录列表
        val records = searchBean.records

        // 如果返回的记录为空，则不处理
        if (records.isNullOrEmpty()) return

        // 从全局缓存中获取当前评论的子评论列表
        val idList = VideoPlayCommentAdapter.discussReplies[cid]?.toMutableList()

        // 缓存服务器返回的子评论列表
        val recordList = searchBean.records

        // 过滤掉已缓存的子评论
        val filterList = mutableListOf<SpecialDiscussBean>()
        // recordList is the same list as searchBean.records, so removeAll changes the result
        // object itself. The cache list was copied by toMutableList before the merge.
        if (!idList.isNullOrEmpty()) {
            idList.forEach { id ->
                for (record in recordList) {
                    if (id.id == record.id) {
                        filterList.add(record)
                    }
                }
            }

            // 要删除的Item
            recordList.removeAll(filterList)
        }

        // 将新的子评论列表合并到缓存中
        val finalList = idList ?: mutableListOf()
        // The merged list replaces the cache entry as a whole.
        finalList.addAll(0, recordList)
        VideoPlayCommentAdapter.discussReplies[cid] = finalList

        // 标记当前评论的子评论已加载到缓存
        VideoPlayCommentAdapter.expandedStates[cid] = true

        // 更新当前评论的子评论数量
        repayItem.subCommentNum = searchBean.total

        // 刷新显示，将新的子评论列表显示到UI界面上
        commentAdapter?.setData(repayItemPosition, repayItem)
    }

    /**
     * The dialog is registered with BusUtils only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        BusUtils.register(this)
    }

    override fun onStop() {
        // Unregistering happens before super.onStop, mirroring the registration after
        // super.onStart.
        BusUtils.unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        com.blankj.utilcode.util.LogUtils.e("okhttp.OkHttpClient", "onDestroy() =============== ")
        // Runs on every destroy, so the adapter's caches do not outlive the dialog.
        commentAdapter?.clearCachesInstance() // 清除缓存

        callback?.run {
            callback = null
        }
    }

    /**
     * TAG is the fully qualified class name.
     */
    companion object {
        @JvmField
        val TAG: String = ShortVideoPlayCommentDialog::class.java.name

        @JvmStatic
        fun newInstance(id: String?, commentNum: Int): ShortVideoPlayCommentDialog {
            val fragment = ShortVideoPlayCommentDialog()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("commentNum", commentNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The host context implements this to receive the updated count after each post and after each
     * delete that reports a count.
     */
    interface ShortVideoPlayCommentCallback {
        fun onShortVideoPlayComment(commentNum: Int)
    }
}
