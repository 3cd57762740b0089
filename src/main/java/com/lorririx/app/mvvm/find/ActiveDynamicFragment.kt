/*
 * A fragment that shows a paged list of works (ActWorkBean) for the ActivitDetail passed in its
 * arguments, with filter controls that re-query the view model. The llContainer toggle supplies
 * the newOnly flag, and the mutually exclusive tvContent/tvName pair picks the "TIME" or "HOT"
 * order. Each change goes to viewModel.requestActive. The first page arrives through the workList
 * LiveData and later pages through requestMoreActive callbacks. Row taps open details or previews,
 * play audio, or like, vote and delete with local updates. Audio plays through the single
 * binding.videoPlayer, and playingPosition remembers which row's icon is animating so stopVideo
 * can release playback and restore it.
 */
package com.lorririx.app.mvvm.find

import com.blankj.utilcode.util.BusUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.ActiveDynamicBinding
import com.lorririx.app.dialog.InteractDeleteDialog
import com.lorririx.app.dialog.InteractVoteDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.main.VideoPorActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.JzvdStdMp3
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class ActiveDynamicFragment : BaseFragment<ActiveDynamicBinding, ActiveDynamicModel?>() {
    /**
     * Read from the "activeDetail" argument in onCreate and handed to viewModel.detail in
     * onViewReady, before any request is made.
     */
    private var activeDetail: ActivitDetail? = null
    /**
     * Row index of the last tapped item, set before any item or child click is handled.
     */
    private var selectedPosition: Int? = null
    /**
     * Stays -1 until a row starts audio or opens a video; stopVideo returns immediately while it
     * is -1.
     */
    private var playingPosition = -1 // 当前正在播放的位置
    private var interactAdapter: InteractAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a nullable type, so a missing argument leaves activeDetail null instead
        // of throwing.
        activeDetail = arguments?.getSerializable("activeDetail") as ActivitDetail?
        LogUtils.e("活动详情数据 = " + GsonUtils.toJson(activeDetail))
    }

    override fun onPause() {
        super.onPause()
        // Releases the shared player and resets the animated icon when the fragment leaves the
        // foreground.
        stopVideo()
    }

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_active_dynamic
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): ActiveDynamicModel {
        return ActiveDynamicModel()
    }

    /**
     * 是否注册
     */
    override fun isBusRegister(): Boolean {
        return true
    }

    /**
     * Does nothing until both binding and viewModel exist. It reuses the current filter state,
     * taking newOnly from llContainer and "TIME" when tvContent is selected or "HOT" otherwise.
     * Unlike the click handlers, it calls requestActive without the third argument.
     */
    fun updateActiveDetail(activeDetail: ActivitDetail) {
        LogUtils.e("活动动态，更新数据===================")
        if (binding != null && viewModel != null) {
            viewModel!!.updateDetail(activeDetail)
            val newOnly = binding!!.llContainer.isSelected
            val asc = (if (binding!!.tvContent.isSelected) "TIME" else "HOT")
            viewModel!!.requestActive(newOnly, asc)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Starts in "TIME" order; the two order views are only ever selected one at a time by the
        // handlers below.
        binding!!.tvContent.isSelected = true
        binding!!.tvName.isSelected = false
        viewModel!!.detail = activeDetail
        // Flips only the newOnly toggle and keeps whichever order is currently selected.
        binding!!.llContainer.setOnClickListener {
            binding!!.llContainer.isSelected = !binding!!.llContainer.isSelected
            val newOnly = binding!!.llContainer.isSelected
            val asc = (if (binding!!.tvContent.isSelected) "TIME" else "HOT")
            viewModel!!.requestActive(newOnly, asc, true)
        }
        binding!!.tvContent.setOnClickListener {
            binding!!.tvContent.isSelected = true
            binding!!.tvName.isSelected = false
            val newOnly = binding!!.llContainer.isSelected
            val asc = "TIME"
            viewModel!!.requestActive(newOnly, asc, true)
        }
        binding!!.tvName.setOnClickListener {
            binding!!.tvContent.isSelected = false
            binding!!.tvName.isSelected = true
            val newOnly = binding!!.llContainer.isSelected
            val asc = "HOT"
            viewModel!!.requestActive(newOnly, asc, true)
        }


        //设置recycleView
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))

        // Sizes each thumbnail as a third of the screen width minus 72dp of padding on tablets or
        // 56dp on phones, using integer division. For example, on a 1080px phone at density 3,
        // 56dp is 168px, giving (1080 - 168) / 3 = 304px.
        val isTablet = AppContext.isTablet(requireContext())
        val imageWidth = if (isTablet) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)) / 3 else (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(
            56f
        )) / 3
        interactAdapter = InteractAdapter(imageWidth, isTablet)
        interactAdapter!!.showActivityName = false
        // Taps on these ids go to the child click listener below instead of the item click
        // listener.
        interactAdapter!!.addChildClickViewIds(
            R.id.tv_vote_num,
            R.id.tv_delete,
            R.id.iv_img1,
            R.id.iv_img2,
            R.id.iv_img3,
            R.id.rl_video,
            R.id.lay_audio,
            R.id.ll_activity_info_name,
            R.id.ll_like
        )
        // Only a logged-in user reaches the detail screen. The whole row is passed as JSON under
        // the "bean" key.
        interactAdapter!!.setOnItemClickListener { _, _, position ->
            if (!LoginActivity.checkLogin(requireActivity())) return@setOnItemClickListener
            selectedPosition = position
            val item = interactAdapter!!.getItem(position) as ActWorkBean
            val bundle = Bundle()
            bundle.putString("bean", GsonUtils.toJson(item))
            navigateWithBundle(ActiveCommentDetailActivity::class.java, bundle)
        }
        // Unlike the row click, child clicks run without a login check.
        interactAdapter!!.setOnItemChildClickListener { _, view, position ->
            selectedPosition = position
            val item = interactAdapter!!.getItem(position) as ActWorkBean
            when (view.id) {
                // production holds one URL or several separated by commas. iv_img1, iv_img2 and
                // iv_img3 open the gallery at index 0, 1 and 2. For example, "a.jpg,b.jpg" tapped
                // on iv_img2 previews [a.jpg, b.jpg] starting at b.jpg. A value without a comma
                // always opens the single-image preview.
                R.id.iv_img1 -> {
                    val url = item.production
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains(",")) {
                            val images: ArrayList<String> = ArrayList()
                            for (image in url.split(",")) {
                                images.add(image)
                            }
                            AppUtils.previewImages(requireActivity(), 0, images)
                        } else {
                            AppUtils.previewImage(requireActivity(), url)
                        }
                    }
                }

                R.id.iv_img2 -> {
                    val url = item.production
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains(",")) {
                            val images: ArrayList<String> = ArrayList()
                            for (image in url.split(",")) {
                                images.add(image)
                            }
                            AppUtils.previewImages(
                                requireActivity(),
                                1,
                                images
                            )
                        } else {
                            AppUtils.previewImage(requireActivity(), url)
                        }
                    }
                }

                R.id.iv_img3 -> {
                    val url = item.production
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains(",")) {
                            val images: ArrayList<String> = ArrayList()
                            for (image in url.split(",")) {
                                images.add(image)
                            }
                            AppUtils.previewImages(
                                requireActivity(),
                                2,
                                images
                            )
                        } else {
                            AppUtils.previewImage(requireActivity(), url)
                        }
                    }
                }

                // Stops any current playback first, then attaches the listener before setUp and
                // startVideo so that onStart is received. onStart records this row and swaps its
                // iv_mp3 to the playing GIF, and onComplete swaps it back to the static icon. The
                // URL is AppConfig.storageBaseUrl followed by audioContent.
                R.id.lay_audio -> {
                    val audioUrl = item.audioContent
                    stopVideo() //先释放掉正在播放的
                    if (binding?.videoPlayer != null) {
                        binding?.videoPlayer?.setListener(object :
                            JzvdStdMp3.JzvdStdMp3Listener {
                            override fun onStart() {
                                setPlayingPosition(position)
                                val actImgView =
                                    view.findViewById<ImageView>(R.id.iv_mp3)
                                GlideUtils.loadGifResource(
                                    context,
                                    actImgView,
                                    R.drawable.ic_voice_playing
                                )
                            }

                            override fun onComplete() {
                                val actImgView =
                                    view.findViewById<ImageView>(R.id.iv_mp3)
                                GlideUtils.loadResImage(context, actImgView, R.drawable.saying)
                            }

                            override fun onError() {
                            }
                        })
                    }
                    binding?.videoPlayer?.setUp(
                        AppConfig.storageBaseUrl + audioUrl,
                        "",
                        0
                    )
                    binding?.videoPlayer?.startVideo()
                }

                R.id.ll_like -> {
                    // Taps rejected by ClickTimer.isClickAfter500() are dropped before any request
                    // goes out.
                    if (!ClickTimer.isClickAfter500()) return@setOnItemChildClickListener
                    // Once likeWork calls back, the row flips isLike and moves praiseNum one step
                    // the same way. For example, a liked row with 5 becomes unliked with 4. Only
                    // this row is redrawn.
                    viewModel!!.likeWork(item) {
                        //更新列表数据
                        item.isLike = !item.isLike
                        if (!item.isLike) {
                            item.praiseNum = item.praiseNum - 1
                        } else {
                            item.praiseNum = item.praiseNum + 1
                        }
                        interactAdapter!!.notifyItemChanged(position)
                    }
                }

                R.id.rl_video -> {
                    // Resets the audio icon of the row that was playing, then records this row
                    // before the video screen opens.
                    stopVideo() //先释放掉正在播放的
                    setPlayingPosition(position)
                    val url = item.videoContent
                    VideoPorActivity.start(requireContext(), "", url)
                }

                R.id.tv_delete -> {
                    // Nothing is sent until the dialog's delete action is pressed. The item
                    // returned by deleteWork is then removed from the adapter.
                    val dialog = InteractDeleteDialog(requireContext())
                    dialog.setOnDeleteClickListener {
                        this.viewModel!!.deleteWork(item) { deleted: ActWorkBean? ->
                            interactAdapter!!.remove(
                                deleted!!
                            )
                        }
                    }
                    dialog.show()
                }

                R.id.tv_vote_num -> {
                    if (!ClickTimer.isClickAfter500()) return@setOnItemChildClickListener
                    viewModel!!.voteWork(item) {
                        //更新投票数
                        val voteNum = item.voteNum
                        // The count is raised by one and the row marked voted locally rather than
                        // refetched.
                        item.voteNum = voteNum + 1
                        item.isVote = true
                        interactAdapter!!.notifyItemChanged(position)
                        //投票成功弹窗显示
                        InteractVoteDialog(requireContext()).show()
                    }
                }
            }
        }

        //加载更多
        interactAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Load-more only triggers once the list fills the screen. Each page is appended, and
        // paging ends when a page is empty or viewModel.page has reached bean.pages. For example,
        // page 3 of 3 ends it. loadMoreEnd(false) keeps the end footer visible.
        interactAdapter!!.loadMoreModule.setOnLoadMoreListener {
            viewModel!!.requestMoreActive { bean: SearchBean<ActWorkBean> ->
                interactAdapter!!.addData(bean.records)
                interactAdapter!!.loadMoreModule.loadMoreComplete()
                if (bean.records.isNullOrEmpty() || viewModel!!.page >= bean.pages) {
                    interactAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
        binding!!.recyclerView.setAdapter(interactAdapter)

        //初始化列表数据
        viewModel!!.workList.observe(
            this,
            { bean: SearchBean<ActWorkBean> ->
                interactAdapter!!.setNewInstance(bean.records)
                // The first page replaces the whole list. If it is empty or the only page,
                // loadMoreEnd(true) hides the load-more footer entirely.
                if (bean.records.isNullOrEmpty() || viewModel!!.page >= bean.pages) {
                    interactAdapter!!.loadMoreModule.loadMoreEnd(true)
                }
            }
        )
        // A failed page request switches the footer to its failure state so the user can retry.
        viewModel!!.loadMoreEvent.observe(
            this,
            { unused: Void? ->
                interactAdapter!!.loadMoreModule.loadMoreFail()
            }
        )
    }

    /**
     * Runs on the main thread for posts tagged "TAG_ACT_DYNAMIC". It receives them because
     * isBusRegister returns true, and it does nothing before the view model exists.
     */
    @BusUtils.Bus(tag = "TAG_ACT_DYNAMIC", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeActive() {
        if (viewModel != null) {
            viewModel!!.refresh()
        }
    }

    fun setPlayingPosition(position: Int) {
        playingPosition = position
    }

    /**
     * 停止视频播放
     */
    fun stopVideo() {
        if (playingPosition == -1) return
        try {
            // Releases every Jzvd player, including the shared audio player. It then looks up
            // iv_mp3 in the recorded row. If that row is not on screen the lookup gives null, the
            // cast throws and the catch below absorbs it.
            Jzvd.releaseAllVideos()
            val view =
                interactAdapter!!.getViewByPosition(playingPosition, R.id.iv_mp3) as ImageView
            // A running GIF is stopped before the drawable is cleared and replaced with the static
            // icon.
            if (view.drawable is GifDrawable) {
                val gifDrawable: GifDrawable = view.drawable as GifDrawable
                if (gifDrawable.isRunning()) {
                    gifDrawable.stop()
                }
            }
            view.setImageDrawable(null)
            GlideUtils.loadResImage(context, view, R.drawable.saying)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the detail under the same "activeDetail" key that onCreate reads back.
         */
        fun newInstance(activeDetail: ActivitDetail): ActiveDynamicFragment {
            val fragment = ActiveDynamicFragment()
            val bundle = Bundle()
            bundle.putSerializable("activeDetail", activeDetail)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
