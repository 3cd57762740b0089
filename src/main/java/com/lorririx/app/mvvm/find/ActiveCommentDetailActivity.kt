/*
 * Shows one activity work item with its comment thread, and lets the user like, vote on, delete,
 * preview or play that work and post comments or replies. The work is read as JSON from the
 * launching intent and drawn into a list header by bindHeader, while the comment pages come from
 * the view model's commentList LiveData and fill a paged adapter below it. Pull-to-refresh, the
 * New/Hot sort buttons and the load-more footer all call back into the view model with the loaded
 * detail's id. The replyTarget field links the list's click handlers to sendComment, and
 * releaseMedia stops any video or audio when leaving or when opening the full video screen.
 */
package com.lorririx.app.mvvm.find

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.databinding.ActiveCommentDetailBinding
import com.lorririx.app.dialog.InteractDeleteDialog
import com.lorririx.app.dialog.InteractVoteDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.main.VideoPorActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.KeyboardHeightObserver
import com.lorririx.app.view.JzvdStdMp3
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

/**
 * The activity also listens to keys on the comment input, so pressing Enter sends the comment.
 */
class ActiveCommentDetailActivity : BaseActivity<ActiveCommentDetailBinding, ActiveCommentDetailViewModel>(), View.OnKeyListener {

    /**
     * Assigned in onViewReady before any observer or listener uses it, so a lateinit access before
     * that point would throw.
     */
    private lateinit var activeCommentDetailAdapter: ActiveCommentDetailAdapter

    /**
     * Built once by createHeaderView and passed again to bindHeader once actWork has been parsed.
     */
    private var headerView: View? = null

    /**
     * Parsed from the intent's "bean" extra; stays null if the extra is missing or does not parse,
     * and then the header is never bound.
     */
    private var actWork: ActWorkBean? = null

    /**
     * Set in bindHeader and reset to the static icon by releaseMedia, so that method can stop a
     * running playback GIF on it.
     */
    private var audioIcon: ImageView? = null

    /**
     * 总评论数
     */
    private var totalCommentView: TextView? = null

    /**
     * 回复目标
     */
    private var replyTarget: CommentBean? = null

    /**
     * Wires the list, refresh and keyboard handling first, then observes the comment data, and
     * parses and binds the work last.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)

        // Reloads both the detail and the comments with the current sort; only the comment
        // request's callback turns off the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.requestDetail(viewModel.showDetailBean?.id)
            viewModel.requestComment(viewModel.showDetailBean?.id, viewModel.sortType, false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.etInput.setOnKeyListener(this)

        // Refresh is enabled only when the list is empty or the first visible child's top is not
        // above the list's top edge, so swiping down mid-list scrolls instead of refreshing.
        binding.recycler.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })
        // Root height grows by the keyboard height when it opens and shrinks by the same amount
        // when it closes; e.g. with a 1800px root and an 800px keyboard, rlRoot becomes 2600px and
        // then 1000px. Both use the root's height at that moment, so the pair only balances if the
        // events alternate.
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                val layoutParams = binding.rlRoot.layoutParams
                layoutParams.height = binding.root.height + keyboardHeight
                binding.rlRoot.layoutParams = layoutParams
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                val layoutParams = binding.rlRoot.layoutParams
                layoutParams.height = binding.root.height - keyboardHeight
                binding.rlRoot.layoutParams = layoutParams
            }
        })

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.setHasFixedSize(true)
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are off and take zero time, so replacing a row after a like redraws it
        // in place without a fade.
        binding.recycler.itemAnimator?.changeDuration = 0
        activeCommentDetailAdapter = ActiveCommentDetailAdapter()
        // At this point actWork is still null, so bindHeader inside createHeaderView returns
        // early; the real binding happens at the end of this method.
        headerView = createHeaderView()
        activeCommentDetailAdapter.addHeaderView(headerView!!)
        // Load-more does not fire when the first page does not fill the screen; each trigger asks
        // the view model for the next page.
        activeCommentDetailAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        activeCommentDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.requestCommentMore(viewModel.showDetailBean?.id)
        }
        activeCommentDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommentBean
            when (view.id) {
                R.id.llLike -> {
                    // Taps closer together than 500 ms are dropped so one like request runs at a
                    // time.
                    if (!ClickTimer.isClickAfter500()) {
                        return@setOnItemChildClickListener
                    }
                    // The callback's bean replaces the row at the same position, updating its like
                    // count and state.
                    viewModel.requestLike(item) {
                        activeCommentDetailAdapter.setData(position, it)
                    }
                }
                // Tapping the commenter picks them as the reply target, puts their name in the
                // input hint and opens the keyboard; sendComment then passes this target with the
                // text.
                R.id.llUser -> {
                    replyTarget = adapter.getItem(position) as CommentBean
                    binding.etInput.hint = "回复${replyTarget?.getReviewerMemberChildName(this)}"
                    binding.etInput.isFocusable = true
                    binding.etInput.isFocusableInTouchMode = true
                    binding.etInput.requestFocus()
                    KeyboardUtils.showSoftInput(currentActivity)
                }
            }
        }
        // A tap on the whole row does the same as tapping the commenter.
        activeCommentDetailAdapter.setItemClickListener { _, item ->
            replyTarget = item
            binding.etInput.hint = "回复${replyTarget?.getReviewerMemberChildName(this)}"
            binding.etInput.isFocusable = true
            binding.etInput.isFocusableInTouchMode = true
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(currentActivity)
        }
        binding.recycler.adapter = activeCommentDetailAdapter

        // Page 1 replaces the list, and later pages append and close the load-more footer; the
        // header total is refreshed on every emission.
        viewModel.commentList.observe(this) {
            if (it == null) return@observe
            totalCommentView?.text = "评论（${it.total}）"
            // An empty first page still installs the empty view, so "no comments" appears under
            // the header.
            if (viewModel.page == 1) {
                LogUtils.e("=================设置数据")
                if (it.records.isNullOrEmpty()) {
                    activeCommentDetailAdapter.setNewInstance(it.records)
                    activeCommentDetailAdapter.setEmptyView(createEmptyView())
                } else {
                    activeCommentDetailAdapter.setNewInstance(it.records)
                }
            } else {
                activeCommentDetailAdapter.addData(it.records)
                activeCommentDetailAdapter.loadMoreModule.loadMoreComplete()
            }

            // Paging stops on an empty page or at the last one; e.g. with pages = 3, reaching page
            // 3 ends it. The flag passed is true only when the end is reached on the first page.
            if (it.records.isNullOrEmpty() || viewModel.page >= it.pages) {
                activeCommentDetailAdapter.loadMoreModule.loadMoreEnd(viewModel.page == 1)
            }
        }
        // A failed load marks the footer as failed so the user can retry.
        viewModel.loadFailEvent.observe(this) {
            activeCommentDetailAdapter.loadMoreModule.loadMoreFail()
        }
        // A missing extra gives an empty string to the parser, and the result is null.
        actWork = GsonUtils.fromJson(intent.extras?.getString("bean", ""), ActWorkBean::class.java)
        LogUtils.e("获取json数据 = ${GsonUtils.toJson(actWork)}")
        // The header is filled from the intent data at once, and the detail is requested so later
        // refreshes and sort taps have showDetailBean to read its id from.
        actWork?.let {
            bindHeader(headerView, it)
            viewModel.requestDetail(actWork?.id) {
            }
        }
    }

    /**
     * Also creates the view model as a side effect; onViewReady reads viewModel, so this must run
     * first.
     */
    override fun getLayoutId(): Int {
        viewModel = ActiveCommentDetailViewModel()
        return R.layout.activity_active_comment_detail2
    }

    /**
     * Sends the input text as a new comment, or as a reply when replyTarget is set.
     */
    fun sendComment(commentContent: String?) {
        if (commentContent.isNullOrEmpty()) {
            return
        }

        // Text of only spaces is rejected, but text that passes is sent untrimmed.
        if (commentContent.trim().isEmpty()) {
            return
        }

        // A one-second throttle stops a double Enter from posting twice.
        if (!ClickTimer.isClickAfter1000()) {
            return
        }

        // On success, resets the input, restores the default hint, clears the reply target and
        // hides the keyboard, so the next send is a top-level comment again.
        viewModel.requestAddComment(commentContent, replyTarget) {
            binding.etInput.setText("")
            binding.etInput.hint = "评论点什么吧"
            replyTarget = null
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Inflated without a parent because the adapter attaches it as the list header.
     */
    @SuppressLint("InflateParams")
    fun createHeaderView(): View {
        val layoutInflater = LayoutInflater.from(this)
        val headerView = layoutInflater.inflate(R.layout.layout_header_active_comment_detail, null)
        bindHeader(headerView, actWork)
        return headerView
    }


    /**
     * Fills the header from the work and sets its click handlers. It returns early if the view or
     * the work is null, and may run again, which replaces the listeners.
     */
    fun bindHeader(headerView: View?, actWork: ActWorkBean?) {
        if (headerView == null) return
        if (actWork == null) return
        // The like button is in the activity layout, not the header. Its count and icon start from
        // actWork but are redrawn from showDetailBean after each like request.
        binding.llLike.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                viewModel.requestLike {
                    binding.tvLikeNum.text = viewModel.showDetailBean?.praiseNum.toString()
                    binding.ivLike.setImageResource(
                        if (
                            viewModel.showDetailBean?.isLike == true)
                            R.drawable.nav_icon_zan_sel
                        else
                            R.drawable.nav_icon_zan
                    )
                }
            }
        })
        binding.tvLikeNum.text = actWork?.praiseNum.toString()
        binding.ivLike.setImageResource(
            if (
                actWork?.isLike == true)
                R.drawable.nav_icon_zan_sel
            else
                R.drawable.nav_icon_zan
        )
        val userImg = headerView.findViewById<ImageView>(R.id.iv_user_img)
        val ivUserImageTag = headerView.findViewById<ImageView>(R.id.ivUserImageTag)
        val tvName = headerView.findViewById<TextView>(R.id.tv_name)
        val tvCreateTime = headerView.findViewById<TextView>(R.id.tv_create_time)
        val tvSign = headerView.findViewById<TextView>(R.id.tv_sign)
        val tvVoteNum = headerView.findViewById<TextView>(R.id.tv_vote_num)
        val tvDelete = headerView.findViewById<TextView>(R.id.tv_delete)
        val tvContent = headerView.findViewById<TextView>(R.id.tv_content)
        val llImg = headerView.findViewById<LinearLayout>(R.id.ll_img)
        val ivImg1 = headerView.findViewById<ImageView>(R.id.iv_img1)
        val ivImg2 = headerView.findViewById<ImageView>(R.id.iv_img2)
        val ivImg3 = headerView.findViewById<ImageView>(R.id.iv_img3)
        val llVideo = headerView.findViewById<LinearLayout>(R.id.ll_video)
        val rlVideo = headerView.findViewById<RelativeLayout>(R.id.rl_video)
        val ivVideoCover = headerView.findViewById<ImageView>(R.id.iv_video_cover)
        val llAudio = headerView.findViewById<LinearLayout>(R.id.ll_audio)
        val layAudio = headerView.findViewById<LinearLayout>(R.id.lay_audio)
        // Kept in a field so releaseMedia can reset this icon.
        audioIcon = headerView.findViewById(R.id.iv_mp3)
        val tvAudioTime = headerView.findViewById<TextView>(R.id.tv_audio_time)
        val jzvdStdMp3 = headerView.findViewById<JzvdStdMp3>(R.id.jzvd_std_mp3)
        // Only set once the header is bound with a non-null work; until then the comment observer
        // has no view for the total.
        totalCommentView = headerView.findViewById(R.id.tvTotalComment)
        val tvNew = headerView.findViewById<TextView>(R.id.tvNew)
        val tvHot = headerView.findViewById<TextView>(R.id.tvHot)

        val isTablet = AppContext.isTablet(this)
        // Three image cells share one row; e.g. on a 1080px phone screen where 56dp is 168px, the
        // row is 912px and each square cell is 304px.
        val rowWidth = if (isTablet) ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f) else ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56f)
        val imgWidth = rowWidth / 3
        var layoutParams = ivImg1.layoutParams
        layoutParams.width = imgWidth
        layoutParams.height = imgWidth
        ivImg1.layoutParams = layoutParams

        // On tablets only the middle cell gets 16dp side margins to space the three squares apart.
        layoutParams = ivImg2.layoutParams as LinearLayout.LayoutParams
        if (isTablet) {
            layoutParams.setMargins(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f), 0)
        }
        layoutParams.width = imgWidth
        layoutParams.height = imgWidth
        ivImg2.layoutParams = layoutParams


        layoutParams = ivImg3.layoutParams
        layoutParams.width = imgWidth
        layoutParams.height = imgWidth
        ivImg3.layoutParams = layoutParams

        layoutParams = rlVideo.layoutParams
        layoutParams.width = imgWidth
        layoutParams.height = imgWidth
        rlVideo.layoutParams = layoutParams

        // Sort taps reload the comments only after the detail has loaded, but the tab colors
        // change either way.
        tvNew.setOnClickListener {
            if (viewModel.showDetailBean != null) {
                viewModel.requestComment(viewModel.showDetailBean?.id, "TIME", true)
            }
            tvNew.setTextColor(ContextCompat.getColor(this, R.color.act_sel))
            tvHot.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
        }

        tvHot.setOnClickListener {
            if (viewModel.showDetailBean != null) {
                viewModel.requestComment(viewModel.showDetailBean?.id, "HOT", true)
            }
            tvNew.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
            tvHot.setTextColor(ContextCompat.getColor(this, R.color.act_sel))
        }

        GlideUtils.loadAvatar(this, userImg, AppConfig.storageBaseUrl + actWork.childAvatar)
        LogUtils.e("headFrame = "+actWork.member.headFrame)
        // The avatar frame overlay is hidden when the member has no frame.
        if (actWork.member.headFrame.isNullOrEmpty()) {
            ivUserImageTag.visibility = View.GONE
        } else {
            ivUserImageTag.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(this, ivUserImageTag, AppConfig.storageBaseUrl + actWork.member.headFrame)
        }

        tvName.text = actWork.member.getName(this)
        tvCreateTime.text = actWork.createTime
        // A lock count of 0 keeps the sign label's space but hides it.
        if (actWork.lockNum == 0) {
            tvSign.visibility = View.INVISIBLE
        } else {
            tvSign.visibility = View.VISIBLE
            tvSign.text = String.format(this.getString(R.string.sign_count_day), actWork.lockNum)
        }
        // On a vote-enabled work, the owner sees their vote count on one background, while others
        // see a different background with text based on whether they have voted.
        val userInfo = viewModel.baseModel.userInfo
        if (actWork.isVoteFor) {
            tvVoteNum.visibility = View.VISIBLE
            if (userInfo != null && userInfo.member.id.equals(actWork.memberId)) {
                tvVoteNum.text = String.format(this.getString(R.string.number_votes), actWork.voteNum)
                tvVoteNum.setBackgroundResource(R.drawable.shape_act_vote)
            } else {
                tvVoteNum.setBackgroundResource(R.drawable.shape_act_vote_un)
                if (actWork.isVote) {
                    tvVoteNum.text = String.format(this.getString(R.string.number_voted), actWork.voteNum)
                } else {
                    tvVoteNum.text = String.format(this.getString(R.string.number_voted_ta), actWork.voteNum)
                }
            }
        } else {
            tvVoteNum.visibility = View.GONE
        }

        // LOCK works never show delete; other works show it only when isCanDelete is set.
        if (actWork.type.equals("LOCK")) {
            tvDelete.visibility = View.GONE
        } else {
            if (actWork.isCanDelete) {
                tvDelete.visibility = View.VISIBLE
            } else {
                tvDelete.visibility = View.GONE
            }
        }

        tvContent.text = actWork.productionName
        tvContent.visibility = if (actWork.productionName.isNullOrEmpty()) View.GONE else View.VISIBLE
        var imageOne = ""
        var imageTwo = ""
        var imageThree = ""
        // The production field holds up to three comma-separated image paths; e.g. "a.jpg,b.jpg"
        // gives cells one and two, and cell three is left blank.
        val images = actWork.production
        if (!images.isNullOrEmpty()) {
            if (images.contains(",")) {
                val image = images.split(",")
                imageOne = image[0]
                imageTwo = if (image.size > 1) image[1] else ""
                imageThree = if (image.size > 2) image[2] else ""
            } else {
                imageOne = images
            }
        }
        // With no first image the whole row is gone; a missing second or third image is INVISIBLE,
        // so the remaining cells keep their size and place.
        if (imageOne.isNotEmpty()) {
            llImg.visibility = View.VISIBLE
            ivImg1.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(this, ivImg1, AppConfig.storageBaseUrl + imageOne)
        } else {
            llImg.visibility = View.GONE
        }
        if (imageTwo.isNotEmpty()) {
            ivImg2.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(this, ivImg2, AppConfig.storageBaseUrl + imageTwo)
        } else {
            ivImg2.visibility = View.INVISIBLE
        }
        if (imageThree.isNotEmpty()) {
            ivImg3.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(this, ivImg3, AppConfig.storageBaseUrl + imageThree)
        } else {
            ivImg3.visibility = View.INVISIBLE
        }
        // The video row is shown only when there is video content, with its cover loaded from the
        // storage base URL.
        if (actWork.videoContent.isNullOrEmpty()) {
            llVideo.visibility = View.GONE
        } else {
            llVideo.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(this, ivVideoCover, AppConfig.storageBaseUrl + (actWork?.videoContent))
        }

        if (actWork.audioContent.isNullOrEmpty()) {
            llAudio.visibility = View.GONE
        } else {
            llAudio.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(this, ivVideoCover, AppConfig.storageBaseUrl + (actWork?.videoContent))
        }
        GlideUtils.loadResImage(this, audioIcon, R.drawable.saying)
        // Duration in seconds is shown as minutes and seconds; e.g. 75 gives "1’15’’" and 45 gives
        // "45’’". A zero duration leaves the label unchanged.
        if (actWork.audioTime != 0) {
            val buffer = StringBuffer()
            val temp = actWork.audioTime / 60
            if (temp > 0) {
                buffer.append(temp).append("’")
            }
            if (actWork.audioTime >= 0) {
                buffer.append(actWork.audioTime % 60)
            }
            tvAudioTime.text = buffer.toString() + "’’"
        }

        // Taps closer together than 850 ms are dropped. After a successful vote the count goes up
        // by one locally, the label switches to the voted text and a dialog is shown.
        tvVoteNum.setOnClickListener {
            if (!ClickTimer.isClickAfter850()) {
                return@setOnClickListener
            }
            viewModel.requestVote(actWork) {
                actWork.voteNum++
                actWork.notifyChange()
                tvVoteNum.text = String.format(this.getString(R.string.number_voted), actWork.voteNum)
                InteractVoteDialog(this).show()
            }
        }

        // Deleting needs a confirm tap in the dialog before the view model request is sent.
        tvDelete.setOnClickListener {
            val moreActionDialog = InteractDeleteDialog(this)
            moreActionDialog.setOnDeleteClickListener {
                viewModel.requestDeleteWork(actWork)
            }
            moreActionDialog.show()
        }

        // With several images, the full split list opens at index 0, 1 or 2 to match the tapped
        // cell; a single path opens on its own.
        ivImg1.setOnClickListener {
            val production = actWork.production
            if (!production.isNullOrEmpty()) {
                if (production.contains(",")) {
                    val list = arrayListOf<String>()
                    production.split(",").forEach {
                        list.add(it)
                    }
                    AppUtils.previewImages(this, 0, list)
                } else {
                    AppUtils.previewImage(this, production)
                }
            }
        }
        ivImg2.setOnClickListener {
            val production = actWork.production
            if (!production.isNullOrEmpty()) {
                if (production.contains(",")) {
                    val list = arrayListOf<String>()
                    production.split(",").forEach {
                        list.add(it)
                    }
                    AppUtils.previewImages(this, 1, list)
                } else {
                    AppUtils.previewImage(this, production)
                }
            }
        }
        ivImg3.setOnClickListener {
            val production = actWork.production
            if (!production.isNullOrEmpty()) {
                if (production.contains(",")) {
                    val list = arrayListOf<String>()
                    production.split(",").forEach {
                        list.add(it)
                    }
                    AppUtils.previewImages(this, 2, list)
                } else {
                    AppUtils.previewImage(this, production)
                }
            }
        }

        // Stops any playing audio or video before opening the full video screen.
        rlVideo.setOnClickListener {
            releaseMedia()
            val videoContent = actWork.videoContent
            VideoPorActivity.start(this, "", videoContent)
        }

        // Each tap installs a fresh listener that shows the playing GIF on start and restores the
        // static icon on completion, then starts the player with the full URL.
        layAudio.setOnClickListener {
            val videoContent = actWork.audioContent
            jzvdStdMp3.setListener(object : JzvdStdMp3.JzvdStdMp3Listener {
                override fun onComplete() {
                    GlideUtils.loadResImage(this@ActiveCommentDetailActivity, jzvdStdMp3.findViewById(R.id.iv_mp3), R.drawable.saying)
                }

                override fun onError() {
                }

                override fun onStart() {
                    GlideUtils.loadGifResource(this@ActiveCommentDetailActivity, jzvdStdMp3.findViewById(R.id.iv_mp3), R.drawable.ic_voice_playing)
                }
            })
            jzvdStdMp3.setUp(AppConfig.storageBaseUrl + videoContent, "", 0)
            jzvdStdMp3.startVideo()
        }
    }

    /**
     * Inflated without a parent because the adapter attaches it as the empty view.
     */
    @SuppressLint("InflateParams")
    fun createEmptyView(): View {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        ivEmpty.setImageResource(R.mipmap.icon_no_comment)
        tvEmpty.setText(R.string.no_comment)
        return emptyView
    }

    /**
     * Stops all player instances, halts a running playback GIF and resets the icon. Any exception
     * is caught and printed so pause and navigation go on.
     */
    fun releaseMedia() {
        try {
            //释放视频播放
            Jzvd.releaseAllVideos()
            if (audioIcon?.drawable is GifDrawable) {
                val gifDrawable: GifDrawable = audioIcon?.drawable as GifDrawable
                if (gifDrawable.isRunning) {
                    gifDrawable.stop()
                }
            }
            audioIcon?.setImageDrawable(null)
            GlideUtils.loadResImage(this, audioIcon, R.drawable.saying)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first Enter key-down is handled and consumed; held-key repeats and key-up are
     * passed on.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.repeatCount == 0) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                sendComment(binding.etInput.text.toString())
                return true
            }
        }
        return false
    }

    /**
     * Releasing media here keeps audio or video from playing after the screen is left.
     */
    override fun onPause() {
        super.onPause()
        releaseMedia()
    }
}
