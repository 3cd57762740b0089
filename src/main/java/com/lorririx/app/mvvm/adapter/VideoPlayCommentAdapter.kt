/*
 * Binds each video-play comment row: avatar and optional head frame, name styling for official
 * members, time with region text, counts, a delete control shown only to the comment's author, and
 * a nested reply list. Reply lists, reply adapters and expanded flags live in companion-object
 * maps keyed by comment id. They outlive view recycling and are shared by every instance until
 * clearCachesInstance empties them. Tapping the expand control either reveals replies already
 * loaded or asks the view model for the next page of five and merges it without duplicates.
 * dispatchReplyChildClick routes reply, delete and like taps inside a reply list back to the view
 * model and this adapter's listener.
 */
package com.lorririx.app.mvvm.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.dialog.DeleteCommentDialog
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.main.videoplay.VideoPlayCommentViewModel
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.TextViewHelper
import com.lorririx.app.utils.TimeUtils
import com.lorririx.app.view.NoScrollLinearLayoutManager
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener
import com.lorririx.module_base.utils.AppContext
import kotlin.jvm.internal.Ref

/**
 * 视频播放评论列表
 */
class VideoPlayCommentAdapter(private val viewModel: VideoPlayCommentViewModel? = null) :
    BaseQuickAdapter<SpecialDiscussBean, BaseViewHolder>(
        R.layout.item_special_discuss
    ), LoadMoreModule {
    /**
     * Starts at -1 and is set only when a reply row is tapped in dispatchReplyChildClick, to the
     * parent row's binding position; inside this class it is otherwise only logged.
     */
    var replyPosition = -1

    /**
     * Every view state is set in both branches of each case because holders are recycled; a value
     * left unset would carry over from the previous row.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SpecialDiscussBean) {
        val ivHeader = holder.getView<ImageView>(R.id.ivUser)
        val ivUserTag = holder.getView<ImageView>(R.id.ivUserImageTag)
        GlideUtils.loadAvatar(context, ivHeader, AppConfig.storageBaseUrl + item.memberAvatar)
        when {
            // The frame view is hidden when the frame path is null or empty and otherwise loaded
            // from the storage base URL plus that path, the same way as the avatar.
            item.memberHeadFrame.isNullOrEmpty() -> {
                ivUserTag.visibility = View.GONE
            }

            else -> {
                ivUserTag.visibility = View.VISIBLE
                GlideUtils.loadImageNoPlaceholder(context, ivUserTag, AppConfig.storageBaseUrl + item.memberHeadFrame)
            }

        }
        holder.setText(R.id.tvName, item.memberNickname)
        // The pin icon shows only when topped parses to a number greater than zero.
        holder.setGone(R.id.ivTop, NumberUtils.parseLong(item.topped) <= 0)
        holder.setText(R.id.tvComment, item.content)
        val tvName = holder.getView<TextView>(R.id.tvName)
        if (item.isMemberOfficial) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.yellowffa))
            TextViewHelper.setCompoundDrawable(tvName, Gravity.END, R.mipmap.icon_official)
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.gray66))
            TextViewHelper.clearCompoundDrawables(tvName)
        }
        // Without a region the line is the relative time alone; otherwise the chosen region text
        // is joined to the time with " · ".
        val location = if (item.region.isNullOrEmpty()) {
            TimeUtils.formatRelativeTime(item.createTime)
        } else {
            // A region containing "|" is read as five fields. Field 2 is used unless it is "0", in
            // which case field 0 is used. Any other field count shows the time alone.
            var regionText = if (item.region.contains("|")) {
                val locationArray = item.region.split("|")
                if (locationArray.size == 5) {
                    if (locationArray[2] == "0") {
                        TimeUtils.formatRelativeTime(item.createTime) + " · " + locationArray[0]
                    } else {
                        TimeUtils.formatRelativeTime(item.createTime) + " · " + locationArray[2]
                    }
                } else if (locationArray.size == 1) {
                    TimeUtils.formatRelativeTime(item.createTime) + " · " + locationArray[0]
                } else {
                    TimeUtils.formatRelativeTime(item.createTime)
                }
            } else {
                // A region without "|" is appended whole, for example "time · Somewhere".
                TimeUtils.formatRelativeTime(item.createTime) + " · " + item.region
            }
            // Only one trailing 省 or 市 character is cut from the end of the joined string, so
            // "time · X省" becomes "time · X".
            if (regionText.endsWith("省")) {
                regionText = regionText.substring(0, regionText.length - 1)
            } else if (regionText.endsWith("市")) {
                regionText = regionText.substring(0, regionText.length - 1)
            }
            regionText
        }
        holder.setText(R.id.tvTime, location)
        holder.setText(R.id.tvCommentCount, NumberUtils.formatCount(item.subCommentNum))
        val tvLike = holder.getView<TextView>(R.id.tvLikeCount)
        if (item.isMyLike) {
            TextViewHelper.setCompoundDrawable(tvLike, Gravity.START, R.mipmap.icon_like_yellow)
        } else {
            TextViewHelper.setCompoundDrawable(tvLike, Gravity.START, R.mipmap.icon_like_gray)
        }
        tvLike.text = NumberUtils.formatCount(item.likeNum)

        // The delete control needs a non-empty current user id that equals memberId; setVisible
        // keeps its space when hidden.
        val sequence = getCurrentUserId()
        val isMeUser = if (sequence.isNullOrEmpty()) false else {
            !item.memberId.isNullOrEmpty() && item.memberId == getCurrentUserId()
        }
        holder.setVisible(R.id.tvDeleteComment, isMeUser)

        // The divider is hidden on the last row. addData rebinds the old last row, so it gets its
        // divider back.
        holder.setGone(R.id.viewLine, holder.bindingAdapterPosition - headerLayoutCount == data.size - 1)

        val llOpenClose = holder.getView<LinearLayout>(R.id.llOpenClose)
        val tvOpen = holder.getView<TextView>(R.id.tvOpen)
        val tvClose = holder.getView<TextView>(R.id.tvClose)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerReply)

        // With change animations off, notifyItemChanged on a reply rebinds it in place without the
        // cross-fade.
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // Nested scrolling and layout-manager scrolling are both off, so the reply list lays out
        // all of its rows inside the outer list; a new layout manager is attached on every bind.
        recyclerView.isNestedScrollingEnabled = false
        val layoutManager = NoScrollLinearLayoutManager(context)
        layoutManager.isScrollEnabled = false
        recyclerView.layoutManager = layoutManager
        //复用已缓存的子评论适配器，没有则新建并缓存
        val replyAdapter = replyAdapters[item.id]?.let {
            // There is one reply adapter per comment id, so loaded replies survive the row being
            // recycled; click ids and the listener are registered again on each bind.
            it
        } ?: VideoPlayReplyAdapter().also {
            replyAdapters[item.id] = it
        }
        //为评论添加子条目(回复)，这个回复整个item以及评论的回复点赞按钮都添加上点击事件
        replyAdapter.addChildClickViewIds(
            R.id.rlChildContent,
            R.id.tvChildLikeCount,
            R.id.tvChildDeleteComment
        )
        // A fresh listener is built on each bind and captures this holder and this row's views, so
        // reply clicks act on whichever row currently shows the item.
        replyAdapter.setOnItemChildClickListener(CommentChildClickListener(Ref.ObjectRef<SpecialDiscussBean?>().also { it.element = item }, this, holder, item, recyclerView, llOpenClose, tvOpen, tvClose))
        recyclerView.adapter = replyAdapter
        LogUtils.e("repayItemPosition = $replyPosition ; holder.bindingAdapterPosition = ${holder.bindingAdapterPosition}")
        // Restores the cached reply list only when one exists and is not empty.
        if (!discussReplies[item.id].isNullOrEmpty()) {
            // 从缓存中恢复数据
            replyAdapter.setList(discussReplies[item.id])
        }

        // A missing entry counts as collapsed.
        val isOpen = expandedStates[item.id]
        LogUtils.e("positionName = ${item.content} ; isOpen = $isOpen")
        //如果已展开，要填充好进去
        if (isOpen == true) {
            if (item.subCommentNum == 0) {
                recyclerView.visibility = View.GONE
                llOpenClose.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                llOpenClose.visibility = View.VISIBLE
                // Remaining count is the total minus loaded replies: with subCommentNum 12 and 5
                // loaded the label reads "展开7条回复"; with all loaded the expand control is hidden.
                val number = item.subCommentNum - replyAdapter.itemCount
                if (number == 0) {
                    tvOpen.visibility = View.GONE
                } else {
                    tvOpen.visibility = View.VISIBLE
                }
                tvOpen.text = "展开${number}条回复"
                tvClose.visibility = View.VISIBLE
            }
        } else {
            // Collapsed rows show the full subCommentNum in the label and hide the reply list.
            recyclerView.visibility = View.GONE
            if (item.subCommentNum == 0) {
                llOpenClose.visibility = View.GONE
            } else {
                llOpenClose.visibility = View.VISIBLE
                tvOpen.visibility = View.VISIBLE
                tvOpen.text = "展开${item.subCommentNum}条回复"
                tvClose.visibility = View.GONE
            }
        }
        //展开
        tvOpen.setOnClickListener {
            // The row is marked expanded before any fetch, so a later rebind treats it as open.
            expandedStates[item.id] = true
            // When every reply is already loaded the list is only revealed; with 10 of 10 loaded
            // the remaining number is 0 and the expand control hides.
            if (replyAdapter.itemCount >= item.subCommentNum) {
                // 更新数据显示
                recyclerView.visibility = View.VISIBLE
                tvClose.visibility = View.VISIBLE
                val number = item.subCommentNum - replyAdapter.itemCount
                if (number == 0) {
                    tvOpen.visibility = View.GONE
                } else {
                    tvOpen.visibility = View.VISIBLE
                }
                tvOpen.text = "展开${number}条回复"
            } else {
                viewModel?.let {
                    // The page number comes from the loaded count with page size 5: 7 loaded gives
                    // 7/5+1 = page 2, whose first two records may repeat replies already shown and
                    // are removed below. A null response changes no views.
                    it.requestChildData(replyAdapter.itemCount / 5 + 1, "5", item.id, {
                        if (it != null) {
                            try {
                                recyclerView.visibility = View.VISIBLE
                                val response = it
                                val records = response.records
                                // Records whose id matches a loaded reply are dropped from the
                                // response list before adding, so it must be mutable.
                                if (replyAdapter.itemCount != 0) {
                                    //移除已存在的数据
                                    val remove = mutableListOf<SpecialDiscussBean>()
                                    replyAdapter.data.forEach { data ->
                                        records.forEach { record ->
                                            if (data.id == record.id) {
                                                remove.add(record)
                                            }
                                        }
                                    }
                                    records.removeAll(remove)
                                }
                                // After appending, the adapter's list is stored in discussReplies
                                // so the next bind restores it.
                                replyAdapter.addData(records)
                                discussReplies[item.id] = replyAdapter.data
                                tvClose.visibility = View.VISIBLE
                                // This count uses response.total, not subCommentNum: total 12 with
                                // 10 loaded shows "展开2条回复".
                                val number = response.total - replyAdapter.itemCount
                                if (number == 0) {
                                    tvOpen.visibility = View.GONE
                                } else {
                                    tvOpen.visibility = View.VISIBLE
                                }
                                tvOpen.text = "展开${number}条回复"

                            } catch (e: Exception) {
                                // Any exception is printed and swallowed; view changes made before
                                // it stay.
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
        //收起
        tvClose.setOnClickListener {
            // Collapsing keeps loaded replies cached; the label goes back to the full reply count.
            expandedStates[item.id] = false
            recyclerView.visibility = View.GONE
            tvOpen.visibility = View.VISIBLE
            tvClose.visibility = View.GONE
            tvOpen.text = "展开${item.subCommentNum}条回复"
        }
    }

    /**
     * Captures the old last index before super appends, then rebinds that row with the header
     * offset so its divider returns: 3 rows and 1 header give previousLast 2 and position 3.
     * Nothing is rebound when the list was empty.
     */
    override fun addData(newData: Collection<SpecialDiscussBean>) {
        val previousLast = data.size - 1
        super.addData(newData)
        if (previousLast >= 0) notifyItemChanged(previousLast + headerLayoutCount)
    }

    /**
     * Receives the tapped reply when a reply row is tapped; setOnViewClickListener replaces it and
     * null clears it.
     */
    private var listener: OnViewClickListener<SpecialDiscussBean>? = null

    fun setOnViewClickListener(listener: OnViewClickListener<SpecialDiscussBean>?) {
        this.listener = listener
    }

    /**
     * The app delegate is cast with "as", which throws if it is not a Repository; the result is
     * null when there is no user info or member.
     */
    fun getCurrentUserId(): String? {
        return (AppContext.appDelegate as Repository).getUserInfo()?.member?.id
    }

    /**
     * 清除所有缓存数据
     */
    fun clearCachesInstance() {
        // These maps live in the companion object, so clearing them affects every adapter
        // instance.
        discussReplies.clear()
        replyAdapters.clear()
        expandedStates.clear()
    }

    /**
     * Companion state is shared by all instances; two lists showing the same comment id share one
     * reply adapter, one reply list and one expanded flag.
     */
    companion object {
        /**
         * Child clicks of one row's reply list: reply, delete own reply, like. Runs for CommentChildClickListener.
         */
        @JvmStatic
        fun dispatchReplyChildClick(
            itemRef: Ref.ObjectRef<SpecialDiscussBean?>, commentAdapter: VideoPlayCommentAdapter, holder: BaseViewHolder, item: SpecialDiscussBean,
            recyclerView: RecyclerView, llOpenClose: LinearLayout, tvOpen: TextView, tvClose: TextView,
            adapter: BaseQuickAdapter<*, *>, view: View, i: Int
        ) {
            // The adapter must be a VideoPlayReplyAdapter or the cast throws; i is the position
            // inside that reply list.
            val replyAdapter = adapter as VideoPlayReplyAdapter
            //子评论的条目
            val data = replyAdapter.getItem(i)
            when (view.id) {
                R.id.rlChildContent -> {
                    //评论回复
                    commentAdapter.replyPosition = holder.bindingAdapterPosition
                    LogUtils.e("回复的主评论位置repayItemPosition = ${commentAdapter.replyPosition}")
                    // Records the parent row's position first, then passes the tapped reply to the
                    // listener.
                    commentAdapter.listener?.onClickView(view, data)
                }
                //删除子评论
                R.id.tvChildDeleteComment -> {
                    // The delete happens only after the dialog is confirmed; i and data are
                    // captured at tap time.
                    val mDeleteCommentDialog = commentAdapter.context.let {
                        DeleteCommentDialog(it).apply {
                            //弹窗添加点击事件(确认)
                            setListener { _, _ ->
                                //内部的子评论删除接口调取，调取成功，将数据源刷新
                                commentAdapter.viewModel?.let { viewModel ->
                                    data.id.let { commentId ->
                                        viewModel.deleteComment(commentId, {
                                            // On success the reply is removed and the cache
                                            // updated; when none remain the row is collapsed and
                                            // all reply controls hidden, otherwise it stays
                                            // expanded.
                                            if (it == true) {
                                                viewModel.showToast("已删除")
                                                replyAdapter.removeAt(i)
                                                discussReplies[item.id] = replyAdapter.data
                                                if (replyAdapter.itemCount == 0) {
                                                    expandedStates[item.id] = false
                                                    recyclerView.visibility = View.GONE
                                                    llOpenClose.visibility = View.GONE
                                                    tvOpen.visibility = View.GONE
                                                    tvClose.visibility = View.GONE
                                                } else {
                                                    expandedStates[item.id] = true
                                                }
                                                // The parent count drops by one and the row is
                                                // rebound so labels are recomputed: 3 of 3 loaded,
                                                // one deleted, gives subCommentNum 2, itemCount 2
                                                // and a hidden expand control.
                                                item.subCommentNum -= 1
                                                commentAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                                            }
                                        }, { integer ->
                                            integer?.let {
                                                // The second callback posts a non-null integer to
                                                // BusUtils subscribers of this tag; null is skipped.
                                                BusUtils.post("TAG_DELETE_VIDEO_PLAY_COMMENT", it)
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                    mDeleteCommentDialog.show()
                }

                R.id.tvChildLikeCount -> {
                    // The like request is sent only when ClickTimer.isClickAfter500 returns true.
                    if (ClickTimer.isClickAfter500()) {
                        LogUtils.e("父评论的id = ${item.id} ; 子评论的id = ${data.id} ")
                        commentAdapter.viewModel?.let {
                            data.id.let { commentId ->
                                it.likeComment(commentId, {
                                    if (it == true) {
                                        // The toggle is applied locally after the server reports
                                        // success, and the count is clamped at zero: unliking at 0
                                        // gives -1, reset to 0.
                                        data.isMyLike = !data.isMyLike
                                        if (data.isMyLike) {
                                            data.likeNum += 1
                                        } else {
                                            data.likeNum -= 1
                                            if (data.likeNum < 0) {
                                                data.likeNum = 0
                                            }
                                        }
                                        // Only this reply row is rebound, and the cache is
                                        // refreshed with the adapter's list.
                                        replyAdapter.notifyItemChanged(i)
                                        discussReplies[item.id] = replyAdapter.data
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }

        /**
         * 存储每个讨论的回复列表，以讨论的ID作为键
         */
        val discussReplies = ArrayMap<String, List<SpecialDiscussBean>>()
        /**
         * 存储每个讨论的回复适配器，以讨论的ID作为键
         */
        private val replyAdapters = ArrayMap<String, VideoPlayReplyAdapter>()

        /**
         * 存储每个讨论的展开状态，以讨论的ID作为键
         */
        val expandedStates = ArrayMap<String, Boolean>()
    }
}
