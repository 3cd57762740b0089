/*
 * ViewModel for a work's detail screen that loads the work and its paged comments, and lets the
 * user comment, reply, like, vote and delete. loadDetail stores the fetched work in showDetailBean
 * and starts loadComments, which fetches pages one after another into comments. replyToComment
 * sets replyComment and raises replyEvent, and commandClick then sends the comment as a reply
 * before resetting that state and reloading. The sort commands and likeWork act on showDetailBean,
 * and the sort commands dereference it with !!, so the detail must be loaded first.
 */
package com.lorririx.app.mvvm.find

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.OnResultListener
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.MutableLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.NotifyUtil

/**
 * 作品详情页面的ViewModel类
 * 负责处理作品详情页面的业务逻辑，包括数据加载、用户交互等
 */
class ActWorkViewModel : ToolbarViewModel() {
    //当前展示的作品详情数据
    var showDetailBean : ActWorkBean? = null
    //评论总数，可观察的数据
    val commentTotal = ObservableInt(0)
    //当前回复的评论，可观察的数据（以CommentBean为依赖创建，初始值为null）
    val replyComment = ObservableField<CommentBean>(*arrayOf<Observable>(CommentBean()))
    //评论内容，可观察的数据
    val commentContent = ObservableString()
    //回复事件的LiveData，用于通知UI更新回复界面
    val replyEvent = MutableLiveData<Boolean>()
    //评论列表，可观察的数据
    @JvmField
    val comments = ObservableField(ArrayList<ActWorkFuItemViewModel>())
    //发送评论的点击命令
    val clickCommand: BindingCommand<Void> = BindingCommand({ -> commandClick() })
    //评论内容变化的命令，用于处理评论内容的更新
    val contentChangedCommand = BindingCommand<String?>({ content: String? -> setContentText(content) })

    /**
     * 处理发送评论按钮的点击事件
     * 包括验证评论内容、发送评论到服务器、更新UI等操作
     */
    private fun commandClick() {
        val content = commentContent.get()?.trim()
        if (!TextUtils.isEmpty(content) && showDetailBean != null) {
            launch {
                // A comment is a reply when replyComment holds a value. Its thread root is the
                // target's topCommentId when that is non-empty, otherwise the target's own id. So
                // replying to a top-level comment makes that comment the root. Non-replies send
                // empty strings for all three reply fields.
                val isReply = replyComment.get()!= null
                val basicBean = getApi().addComment(
                    showDetailBean?.id!!
                    , commentContent.get()?.trim()
                    , getApi().getMemberChildId(),
                    if (isReply) replyComment.get()!!.replyCommentId else ""
                    ,if (isReply) replyComment.get()!!.reviewerMemberChildId else ""
                    ,if (isReply) if(!TextUtils.isEmpty(replyComment.get()!!.topCommentId)) replyComment.get()!!.topCommentId else replyComment.get()!!.id else ""
                )
                // On success the input and reply target are cleared and the list reloads from page
                // 1. Because page is below 2, the first response replaces the old list instead of
                // appending to it.
                if (basicBean.isSuccess){
                    NotifyUtil.getInstance().send(8)
                    ApiRequests.completeNewbieRuleAt(0, 12)
                    ApiRequests.completeDailyRuleAt(0, 8)
                    replyEvent.value = false
                    page = 1
                    commentContent.set("")
                    replyComment.set(null)
                    loadComments(showDetailBean)
                }else{
                    showToast(basicBean.message)
                }
            }
        }
    }

    /**
     * 获取评论类型字符串
     * @return 评论类型，热门为"HOT"，最新为"TIME"
     */
    fun getSortType():String{
        // This value is sent as the sort parameter of every getComments request.
        return if(isHot.get()) "HOT" else "TIME"
    }
    /**
     * 设置评论内容文本
     * @param content 评论内容
     */
    private fun setContentText(content : String?){
        commentContent.set(content)
    }

    //当前页码
    var page = 1
    //评论加载批次，切换排序时递增
    private var commentLoadId = 0
    //是否是热评，可观察的数据
    val isHot = ObservableBoolean()

    /**
     * 删除作品
     * @param bean 要删除的作品数据
     */
    fun deleteWork(bean :ActWorkBean){
        // After a successful delete, the notification is sent 10 ms later and the screen finishes.
        // The server message is toasted whether or not the delete succeeded.
        launch {
            val basicBean = getApi().deleteWork(bean.id)
            if (basicBean.isSuccess){
                runDelayed({
                    NotifyUtil.getInstance().send(8)
                }, 10)
                finish()
            }
            showToast(basicBean.message)
        }
    }

    //按热门排序命令
    val hotCommand = BindingCommand<String>({ _: String? -> onHotSelected() })
    //按时间排序命令
    val timeCommand = BindingCommand<String>({ _: String? -> onTimeSelected() })

    /**
     * 设置为按热门排序
     */
    private fun onHotSelected(){
        isHot.set(true)
        // Bumping the batch id makes loadComments discard responses still in flight from the
        // previous sort order. Starting at page 0 means both the first and the second response
        // replace the list, since appending begins only at page 2.
        commentLoadId++
        page = 0
        loadComments(showDetailBean!!)
    }

    /**
     * 设置为按时间排序
     */
    private fun onTimeSelected(){
        isHot.set(false)
        commentLoadId++
        page = 0
        loadComments(showDetailBean!!)
    }

    /**
     * 对作品进行点赞操作
     * @param onResultListener 点赞操作完成后的回调接口
     */
    fun likeWork(onResultListener: OnResultListener<ActWorkBean?>) {
        // Nothing happens until the detail has loaded. The loading indicator is dismissed once the
        // request returns.
        if (showDetailBean == null) return
        showLoading()
        launch {
            val basicBean = getApi().likeWork(showDetailBean!!.id)
            dismissLoading()
            if (basicBean.isSuccess){
                NotifyUtil.getInstance().send(8)
                // The like state is flipped locally and the count follows it. For example, 5 likes
                // while liked becomes 4 when unliked, so the UI updates without refetching.
                showDetailBean!!.isLike = !showDetailBean!!.isLike
                if (!showDetailBean!!.isLike){
                    showDetailBean!!.praiseNum = showDetailBean!!.praiseNum - 1
                }else{
                    showDetailBean!!.praiseNum = showDetailBean!!.praiseNum + 1
                }
                onResultListener.onResult(showDetailBean)
                ApiRequests.completeNewbieRuleAt(0, 10)
                ApiRequests.completeDailyRuleAt(0, 9)
            }else{
                showToast(basicBean.message)
            }
        }
    }

    /**
     * 对活动作品投票
     * @param workBean 要投票的作品数据
     * @param onResultListener 投票操作完成后的回调接口
     */
    fun voteWork(workBean: ActWorkBean, onResultListener: OnResultListener<ActWorkBean?>) {
        val memberId = getApi().getUserInfo()!!.member.id
        // Voting is skipped for the user's own work or one already voted on. getUserInfo is
        // dereferenced with !!, so user info must be present.
        if (workBean.memberId.equals(memberId) || workBean.isIsVote)return
        launch {
            val basicBean = getApi().voteWork(workBean.id)
            if (basicBean.isSuccess){
                NotifyUtil.getInstance().send(8)
                onResultListener.onResult(workBean)
            }else{
                showToast(basicBean.message)
            }
        }
    }

    /**
     * 加载评论列表数据
     * @param bean 作品数据，用于获取评论
     */
    fun loadComments(bean : ActWorkBean?){
        if (bean == null) return
        // The batch id is captured before the request so it can be compared when the response
        // arrives.
        val loadId = commentLoadId
        launch {
            val basicBean = getApi().getComments(bean.id,page.toString(),getSortType())
            // The response is ignored if it failed, or if a sort change incremented commentLoadId
            // after this request started.
            if (basicBean.isSuccess && loadId == commentLoadId){
                val itemViewModels = ArrayList<ActWorkFuItemViewModel>()
                val searchBean: SearchBean<CommentBean>? = basicBean.result
                if (searchBean?.records != null && searchBean.records!!.isNotEmpty()) {
                    for (datum in searchBean.records!!) {
                        val imageViewModel = ActWorkFuItemViewModel(this@ActWorkViewModel, datum)
                        itemViewModels.add(imageViewModel)
                    }
                }

                // Pages below 2 replace the list and later pages append to it. notifyChange is
                // still needed because addAll mutates the same list, so the field sees no new
                // value.
                if (page < 2) {
                    comments.set(itemViewModels)
                } else {
                    comments.get()!!.addAll(itemViewModels)
                }
                comments.notifyChange()
                searchBean?.let {
                    commentTotal.set(it.total)
                }
                if (searchBean != null) {
                    if (page < searchBean.pages) {
                        page++
                        loadComments(bean)
                    }
                }
            }
        }

    }

    /**
     * 回复评论
     * @param comment 要回复的评论数据
     */
    fun replyToComment(comment: CommentBean) {
        // Setting the target first lets commandClick see it as a reply. The true event tells the
        // UI to open the reply input.
        replyComment.set(comment)
        replyEvent.setValue(true)
    }

    //评论项的布局资源ID
    @JvmField
    val itemLayoutRes: Int = R.layout.act_work_fu_item

    /**
     * 加载作品详情数据
     * @param bean 作品基本信息，通常来自列表
     * @param onResultListener 详情数据获取成功后的回调接口
     */
    fun loadDetail(bean: ActWorkBean, onResultListener: OnResultListener<ActWorkBean?>) {
        launch {
            val basicBean = getApi().getWorkDetail(bean.id)
            if (basicBean.isSuccess) {
                // showDetailBean is assigned, and the callback is invoked, only when the detail
                // request succeeds.
                showDetailBean = basicBean.result as ActWorkBean?
                onResultListener.onResult(showDetailBean)
            }
        }
        // Comments load with the passed bean's id right away, without waiting for the detail
        // request.
        loadComments(bean)
    }

    override fun onCreate() {
        super.onCreate()
        setTitleText("动态详情")

    }
}
