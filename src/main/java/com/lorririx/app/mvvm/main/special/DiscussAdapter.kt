/*
 * Binds a paged list of top-level discussion comments, each row carrying its own nested reply list
 * that pages in five at a time and can be expanded or collapsed. convert fills the author,
 * time/region, like and reply counts, then takes a reply adapter from a companion-level cache
 * keyed by the comment id, restores its cached replies and expanded state, and wires the open and
 * close buttons to the view model. Reply taps are handed to DiscussChildClickListener together
 * with the same holder, row views and reply adapter that forwardChildItemClick takes; that method
 * deletes or likes a reply and writes the results back into the same maps. The three companion
 * maps are static, so every adapter instance shares them until clearCaches empties them.
 */
package com.lorririx.app.mvvm.main.special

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
 * viewModel is nullable and every use goes through ?., so without one, deletes, likes and reply
 * paging silently do nothing.
 */
class DiscussAdapter(val viewModel: DiscussViewModel? = null) : BaseQuickAdapter<SpecialDiscussBean, BaseViewHolder>(R.layout.item_special_discuss), LoadMoreModule {

    companion object {
        /**
         * Child clicks of one row's reply list: reply, delete own reply, like. Runs for DiscussChildClickListener.
         */
        @JvmStatic
        fun forwardChildItemClick(
            refHolder: Ref.ObjectRef<Any?>, adapter: DiscussAdapter, holder: BaseViewHolder, item: SpecialDiscussBean,
            recyclerReply: RecyclerView, close: LinearLayout, open: TextView, tvClose: TextView,
            baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int
        ) {
            // refHolder.element must hold the row's DiscussReplyAdapter or the cast throws; i is
            // the tapped reply's index in that adapter's data.
            val discussReplyAdapter = refHolder.element as DiscussReplyAdapter
                val itemChild = discussReplyAdapter.getItem(i)
                when (view.id) {
                    R.id.rlChildContent -> {
                        // Stores the parent row's position, which is -1 (NO_POSITION) if the row
                        // is no longer bound, then passes the tapped reply to itemClickListener.
                        adapter.repayItemPosition = holder.bindingAdapterPosition
                        LogUtils.e("回复的主评论位置repayItemPosition = ${adapter.repayItemPosition}")
                        adapter.itemClickListener?.onClickView(view, itemChild)
                    }

                    R.id.tvChildDeleteComment -> {
                            val deleteCommentDialog = DeleteCommentDialog(adapter.context)
                            // Nothing is deleted until the dialog invokes this listener.
                            deleteCommentDialog.setListener(OnViewClickListener<Any?> { view, _ ->
                            adapter.viewModel?.deleteComment(itemChild.id, {
                                // Only a true result changes local state: the reply is removed at
                                // the index captured when it was tapped, and its adapter's list is
                                // stored as the cache for the parent id.
                                if (it == true) {
                                    adapter.viewModel.showToast("已删除")
                                    discussReplyAdapter.removeAt(i)
                                    childListsByParentId[item.id] = discussReplyAdapter.data
                                    // When the last reply is removed, the row is stored as
                                    // collapsed and all reply controls are hidden, so a later
                                    // rebind does not restore an empty expanded list.
                                    if (discussReplyAdapter.itemCount == 0) {
                                        expandedStates[item.id] = false
                                        recyclerReply.visibility = View.GONE
                                        close.visibility = View.GONE
                                        open.visibility = View.GONE
                                        tvClose.visibility = View.GONE
                                    } else {
                                        expandedStates[item.id] = true
                                    }
                                    // 变相删除数量l自减再刷新一下item，让回复条数刷新
                                    item.subCommentNum = item.subCommentNum - 1
                                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                                }
                            }, {
                                      // The second callback's non-null value is posted on the bus
                                      // under TAG_DELETE_SPECIAL_COMMENT.
                                      it?.let {
                                          BusUtils.post("TAG_DELETE_SPECIAL_COMMENT",it)
                                      }
                            })
                            })
                            deleteCommentDialog.show()
                    }

                    R.id.tvChildLikeCount -> { // 回复点赞小爱心
                        // Taps are ignored unless ClickTimer.isClickAfter500() allows them, so
                        // rapid repeats do not send several like requests.
                        if(ClickTimer.isClickAfter500()){
                            LogUtils.e("父评论的id = " +item.id + " ; 子评论的id = " +itemChild.id  + " ")
                            adapter.viewModel?.likeComment(itemChild.id){
                                if (it) {
                                    // The like state flips only after the request reports success;
                                    // the count is clamped at zero, e.g. likeNum 0 when unliking
                                    // becomes -1, then 0.
                                    itemChild.isMyLike = !itemChild.isMyLike
                                    if (itemChild.isMyLike) {
                                        itemChild.setLikeNum(itemChild.getLikeNum() + 1);
                                    } else {
                                        itemChild.setLikeNum(itemChild.getLikeNum() - 1);
                                        if (itemChild.getLikeNum() < 0) {
                                            itemChild.setLikeNum(0);
                                        }
                                    }
                                    // Only the tapped reply row is redrawn, then the edited list
                                    // is written back to the cache.
                                    discussReplyAdapter.notifyItemChanged(i)
                                    // 更新缓存
                                    childListsByParentId[item.id] = discussReplyAdapter.data
                                }
                            }
                        }
                    }
                }
        }

        // 对每个父评论对应的回复列表进行缓存
        val childListsByParentId = ArrayMap<String, List<SpecialDiscussBean>>()
        // 对每个父评论对应的回复Adapter进行缓存
        private val replyAdapters = ArrayMap<String, DiscussReplyAdapter>()

        // 记录每个父评论的展开状态
        val expandedStates = ArrayMap<String, Boolean>()
    }


    /**
     * Receives the tapped reply (not the parent comment) when a reply body is clicked.
     */
    var itemClickListener:OnViewClickListener<SpecialDiscussBean> ?= null

    /**
     * Stays -1 until a reply body is tapped; convert only logs it.
     */
    var repayItemPosition = -1


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SpecialDiscussBean) {

        val ivUser = holder.getView<ImageView>(R.id.ivUser)
        val ivUserImageTag = holder.getView<ImageView>(R.id.ivUserImageTag)
        // The avatar URL is the storage base URL followed by the comment's relative avatar path.
        GlideUtils.loadAvatar(context, ivUser, AppConfig.storageBaseUrl + item.memberAvatar)


        // 头像框
        if(item.memberHeadFrame.isNullOrEmpty()){
            ivUserImageTag.visibility = View.GONE
        }else{
            ivUserImageTag.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(context, ivUserImageTag, AppConfig.storageBaseUrl + item.memberHeadFrame)
        }

        // 用户昵称
        holder.setText(R.id.tvName, item.memberNickname)

        // The pin icon shows only when topped parses to a number above zero, e.g. "1" shows it and
        // "0" hides it.
        holder.setGone(R.id.ivTop, item.topped.let { if(NumberUtils.parseLong(it) > 0) false else true })
        // 评论内容
        holder.setText(R.id.tvComment, item.content)

        val tvName =  holder.getView<TextView>(R.id.tvName)
        // Colour and badge are set in both branches because a reused holder may still carry the
        // official styling.
        if(item.isMemberOfficial) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.yellowffa))
            TextViewHelper.setCompoundDrawable(tvName, Gravity.END, R.mipmap.icon_official)
        }else{
            tvName.setTextColor(ContextCompat.getColor(context, R.color.gray66))
            TextViewHelper.clearCompoundDrawables(tvName)
        }
        // 评论时间 地点
        val timeAndRegion = if (item.region.isNullOrEmpty()) {
            TimeUtils.formatRelativeTime(item.createTime)
        } else {
            var timeAddRegion :String
            // A region containing "|" is split into parts; without "|", the whole region string is
            // appended as is.
            if(item.region.contains("|")){
                val areaInfoArray: List<String> = item.region.split("|")
                if(areaInfoArray.size == 5){
                    // A five-part region uses part 2, or part 0 when part 2 is "0". Any other part
                    // count shows the time alone.
                    timeAddRegion = if (areaInfoArray[2] == "0") {
                        TimeUtils.formatRelativeTime(item.createTime) + " · " + areaInfoArray[0]
                    } else {
                        TimeUtils.formatRelativeTime(item.createTime) + " · " + areaInfoArray[2]
                    }
                }else if(areaInfoArray.size == 1){
                    timeAddRegion = TimeUtils.formatRelativeTime(item.createTime) + " · " + areaInfoArray[0]
                }else{
                    timeAddRegion = TimeUtils.formatRelativeTime(item.createTime)
                }
            }else{
                timeAddRegion =  TimeUtils.formatRelativeTime(item.createTime) + " · " +item.region
            }
            // A single trailing 省 or 市 is dropped, e.g. "… · 广东省" becomes "… · 广东".
            if(timeAddRegion.endsWith("省")){
                timeAddRegion = timeAddRegion.substring(0, timeAddRegion.length -1)
            }else if(timeAddRegion.endsWith("市")){
                timeAddRegion = timeAddRegion.substring(0, timeAddRegion.length -1)
            }
            timeAddRegion
        }

        holder.setText(R.id.tvTime, timeAndRegion)

        // 回复数量
        holder.setText(R.id.tvCommentCount, NumberUtils.formatCount(item.subCommentNum))
        // 点赞数量

        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)
        if(item.isMyLike){
            TextViewHelper.setCompoundDrawable(tvLikeCount, Gravity.START, R.mipmap.icon_like_yellow)
        }else{
            TextViewHelper.setCompoundDrawable(tvLikeCount, Gravity.START, R.mipmap.icon_like_gray)
        }
        tvLikeCount.text = NumberUtils.formatCount(item.likeNum)

        // 获取用户id
        val userInfo = getCurrentUserId()
        // The delete button shows only when both the current user id and the comment's member id
        // are non-empty and equal.
        val isMyCommentId  = !userInfo.isNullOrEmpty() && !item.memberId.isNullOrEmpty() && item.memberId.equals(getCurrentUserId())

        // 是否显示删除按钮
        holder.setVisible(R.id.tvDeleteComment, isMyCommentId)

        // 是否显示分割线
        holder.setGone(R.id.viewLine, holder.bindingAdapterPosition - headerLayoutCount == data.size -1)


        //回复条数展开 关闭部分
        val close = holder.getView<LinearLayout>(R.id.llOpenClose)
        val open = holder.getView<TextView>(R.id.tvOpen)
        val tvClose = holder.getView<TextView>(R.id.tvClose)
        val recyclerReply = holder.getView<RecyclerView>(R.id.recyclerReply)
        // 关闭刷新动画
        val itemAnimator = recyclerReply.itemAnimator
        // Change animations are off so notifyItemChanged after a like or delete redraws the reply
        // without a flash.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false // 禁用动画
        }
        // Nested scrolling is off so scroll gestures go to the outer list.
        recyclerReply.isNestedScrollingEnabled = false
        val noScrollLinearLayoutManager = NoScrollLinearLayoutManager(context)
        noScrollLinearLayoutManager.setScrollEnabled(false)
        recyclerReply.layoutManager = noScrollLinearLayoutManager
        // 根据parentId取缓存的adapter，没有则新建
        var discussReplyAdapter: DiscussReplyAdapter? = replyAdapters[item.id]
        if (discussReplyAdapter == null) {
            discussReplyAdapter = DiscussReplyAdapter()
            replyAdapters[item.id] = discussReplyAdapter
        }

        // Registration repeats on every bind because a cached reply adapter may now sit in a
        // different holder; the new listener captures this holder's views.
        discussReplyAdapter.addChildClickViewIds(R.id.rlChildContent, R.id.tvChildLikeCount,R.id.tvChildDeleteComment)
        discussReplyAdapter.setOnItemChildClickListener(
            DiscussChildClickListener(Ref.ObjectRef<Any?>().also { it.element = discussReplyAdapter }, this, holder, item, recyclerReply, close, open, tvClose)
        )
        recyclerReply.adapter = discussReplyAdapter

        LogUtils.e("repayItemPosition = $repayItemPosition ; holder.bindingAdapterPosition = ${holder.bindingAdapterPosition}")

        // 刷新视图，设置回复数据列表
        val cachedList = childListsByParentId.get(item.id)
        // A missing or empty cache leaves the adapter's existing data untouched.
        if (!cachedList.isNullOrEmpty()) {
            discussReplyAdapter.setList(cachedList)
        }
        // 根据缓存的展开状态设置回复列表
        if(expandedStates[item.id] == true){
            if(item.subCommentNum == 0){
                recyclerReply.visibility = View.GONE
                close.visibility = View.GONE
            }else{
                recyclerReply.visibility = View.VISIBLE
                close.visibility = View.VISIBLE
                val subInt = item.subCommentNum - discussReplyAdapter.itemCount

                if(subInt == 0){
                    open.visibility = View.GONE
                }else{
                    open.visibility = View.VISIBLE
                }
                open.text =  "展开" + subInt + "条回复"
                tvClose.visibility = View.VISIBLE
            }
        }else{
            recyclerReply.visibility = View.GONE
            if(item.subCommentNum == 0){
                close.visibility = View.GONE
            }else{
                close.visibility = View.VISIBLE
                open.visibility = View.VISIBLE
                open.text =  "展开" + item.subCommentNum + "条回复"
                tvClose.visibility = View.GONE
            }
        }
        // 展开
        open.setOnClickListener {
            expandedStates[item.id] = true
            // If every reply is already loaded, expanding only shows the list and sends no
            // request.
            if(discussReplyAdapter.itemCount >= item.subCommentNum){
                recyclerReply.visibility = View.VISIBLE
                tvClose.visibility = View.VISIBLE
                val subInt = item.subCommentNum - discussReplyAdapter.itemCount
                if(subInt == 0 ){
                    open.visibility = View.GONE
                }else{
                    open.visibility = View.VISIBLE
                }
                open.text =  "展开" + subInt + "条回复"
                return@setOnClickListener
            }
            // The next page is derived from loaded count at five per page: 0 gives page 1, 5 gives
            // 2, 7 also gives 2, so a partial page is fetched again and overlaps are filtered
            // below.
            val pagenum = discussReplyAdapter.itemCount /5 + 1
            viewModel?.requestChildData(pagenum, "5", item.id){
                // A null response ends the click with nothing changed.
                val searchBean = it ?: return@requestChildData
                try {
                    recyclerReply.visibility = View.VISIBLE
                    val records = searchBean.records
                    if(discussReplyAdapter.itemCount == 0){
                        // 首次展开，直接填充数据
                    }else{
                        // 非首次展开，去掉该子评论中重复的评论
                        val removeList = mutableListOf<SpecialDiscussBean>()
                        // Any fetched reply whose id is already shown is dropped, so re-requested
                        // pages and replies added since the last load do not appear twice.
                        for (shownReply in discussReplyAdapter.data) {
                            for (newReply in records) {
                                if (shownReply.id == newReply.id) {
                                    removeList.add(newReply)
                                }
                            }
                        }
                        records.removeAll(removeList)
                    }
                    discussReplyAdapter.addData(records)
                    // The cache stores the adapter's own data list, so later removals and likes on
                    // that adapter are seen through the cache too.
                    childListsByParentId[item.id] = discussReplyAdapter.data// 更新缓存
                    tvClose.visibility = View.VISIBLE
                    // Remaining count uses the server's total rather than subCommentNum, e.g.
                    // total 12 with 10 loaded shows "展开2条回复".
                    val subInt = searchBean.total - discussReplyAdapter.itemCount
                    if(subInt == 0 ){
                        open.visibility = View.GONE
                    }else{
                        open.visibility = View.VISIBLE
                    }
                    open.text =  "展开" + subInt + "条回复"
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        // 关闭
        tvClose.setOnClickListener {
            // Collapsing keeps the loaded replies in the cached adapter, so reopening with all
            // loaded skips the request.
            expandedStates[item.id] = false
            recyclerReply.visibility = View.GONE
            open.visibility = View.VISIBLE
            tvClose.visibility = View.GONE
            open.text =  "展开" + item.subCommentNum + "条回复"
        }
    }

    /**
     * Appending makes the former last row no longer last, so it is redrawn to bring back the
     * divider that convert hid; the header count converts its data index to an adapter position.
     */
    override fun addData(newData: Collection<SpecialDiscussBean>) {
        val previousLast = data.size - 1
        super.addData(newData)
        if (previousLast >= 0) notifyItemChanged(previousLast + headerLayoutCount)
    }

    /**
     * 清理缓存
     */
    fun clearCaches() {
        // The maps are static, so this affects every instance: afterwards each row rebinds with a
        // new, empty reply adapter in the collapsed state.
        childListsByParentId.clear()
        replyAdapters.clear()
        expandedStates.clear()
    }

    // 获取当前用户的ID
    fun getCurrentUserId(): String? {
         // The app delegate is cast to Repository; the result is null when there is no user info
         // or member.
         return  (AppContext.getAppDelegate() as Repository).userInfo?.member?.id
    }
}
