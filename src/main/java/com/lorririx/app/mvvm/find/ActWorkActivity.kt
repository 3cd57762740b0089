/*
 * Shows the detail of one work from an ActWorkBean passed in the intent extras under "bean". The
 * bean goes to viewModel.loadDetail, and the callback binds the result through bindBean. bindBean
 * fills the views and attaches click handlers that capture that bean. The vote, like and delete
 * handlers call the view model, then rebind or refresh from the same bean. A replyEvent observer
 * moves focus to the comment box, and a keyboard listener resizes layoutContent. Audio plays
 * inline in jzvdMp3, video opens VideoPorActivity, and releaseVideo stops playback on pause or
 * before leaving.
 */
package com.lorririx.app.mvvm.find

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.databinding.ActWorkActivityBinding
import com.lorririx.app.dialog.InteractDeleteDialog
import com.lorririx.app.dialog.InteractVoteDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.main.VideoPorActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.KeyboardHeightObserver
import com.lorririx.app.view.JzvdStdMp3
import com.lorririx.inquistive.R
import java.util.ArrayList
import java.util.Collections

class ActWorkActivity : BaseActivity<ActWorkActivityBinding, ActWorkViewModel>() {
    override fun initData() {
        super.initData()
        val extras = intent.extras
        // If there are no extras or no "bean" key, nothing is loaded and the views keep their
        // layout defaults.
        if (extras != null) {
            if (extras.containsKey("bean")) {
                var bean: ActWorkBean = extras.getSerializable("bean") as ActWorkBean
                LogUtils.e("获取json数据 = " + Gson().toJson(bean))
                // A null result reaches bindBean and returns at once, so the screen stays unbound.
                viewModel.loadDetail(bean) { result ->
                    onBeanLoaded(result)
                }
            }
        }
        //评论框重新获得焦点
        viewModel.replyEvent.observe(this, Observer {
            // true focuses the comment box and shows the soft keyboard; false only hides the
            // keyboard.
            onFocusChanged(it as Boolean)
        })
        // Each keyboard event resizes from the root's current height: a root of 1600 and a
        // keyboard of 700 give 2300 when shown and 900 when hidden.
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                val layoutParams = binding.layoutContent.layoutParams
                layoutParams.height = binding.root.height + keyboardHeight
                binding.layoutContent.layoutParams = layoutParams
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                val layoutParams = binding.layoutContent.layoutParams
                layoutParams.height = binding.root.height - keyboardHeight
                binding.layoutContent.layoutParams = layoutParams
            }
        })

    }

    private fun onBeanLoaded(bean: ActWorkBean?) {
        bindBean(bean)
    }

    private fun onFocusChanged(isFocus: Boolean) {
        if (isFocus) {
            // The box is made focusable first, because requestFocus does nothing on a view that
            // cannot take focus.
            binding.etComment.isFocusable = true
            binding.etComment.isFocusableInTouchMode = true
            //请求焦点
            binding.etComment.requestFocus()
            KeyboardUtils.showSoftInput(this)
        } else {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Can run more than once (onVoteSuccess calls it again), and each call replaces every listener
     * with one capturing the given bean.
     */
    fun bindBean(bean: ActWorkBean?) {
        if (bean == null) {
            return
        }
        binding.layoutLike.setOnClickListener { view -> onLikeClick(bean, view) }
        binding.tvPraiseNum.text = bean.praiseNum.toString() //点赞数量
        binding.ivLike.setImageResource(if (bean.isLike) R.drawable.nav_icon_zan_sel else R.drawable.nav_icon_zan)
        val currentUser = viewModel.apiService.getUserInfo()
        GlideUtils.loadAvatar(this, binding.ivAvatar, AppConfig.storageBaseUrl + bean.member.avatar)
        binding.tvName.text = bean.member.name
        binding.tvCreateTime.text = bean.createTime
        // INVISIBLE rather than GONE, so the label keeps its space when lockNum is 0.
        if (bean.lockNum == 0) {
            binding.tvSignDays.visibility = View.INVISIBLE
        } else {
            binding.tvSignDays.visibility = View.VISIBLE
            binding.tvSignDays.text = String.format(getString(R.string.sign_count_day), bean.lockNum)
        }
        //如本人是投票对象,显示投票数 如查看ta的投票数状态不一样
        if (bean.isVoteFor) {
            binding.tvVote.visibility = View.VISIBLE
            //自己查看自己的投票数
            if (currentUser != null && currentUser.member.id == bean.memberId) {
                binding.tvVote.text = String.format(getString(R.string.number_votes), bean.voteNum)
                binding.tvVote.setBackgroundResource(R.drawable.shape_act_vote)
            } else { //查看ta的投票数
                binding.tvVote.setBackgroundResource(R.drawable.shape_act_vote_un)
                if (bean.isVote) { //已投票
                    binding.tvVote.text = String.format(getString(R.string.number_voted), bean.voteNum)
                } else { //未投票
                    binding.tvVote.text = String.format(getString(R.string.number_voted_ta), bean.voteNum)
                }
            }
        } else {
            binding.tvVote.visibility = View.GONE
        }
        // "LOCK" works never show the more button, whatever isCanDelete says.
        if (bean.type == "LOCK") {
            binding.ivMore.visibility = View.GONE
        } else {
            //显示删除按钮
            if (bean.isCanDelete) {
                binding.ivMore.visibility = View.VISIBLE
            } else {
                binding.ivMore.visibility = View.GONE
            }
        }
        binding.tvProductionName.text = bean.productionName
        var productionImg1 = ""
        var productionImg2 = ""
        var productionImg3 = ""
        // production is a comma-separated list of storage paths, and only the first three are
        // used: "a,b" gives img1 "a", img2 "b" and img3 "", so ivProduction3 goes INVISIBLE.
        if (!TextUtils.isEmpty(bean.production)) {
            if (bean.production.contains(",")) {
                val products = bean.production.split(",").toTypedArray()
                productionImg1 = products[0]
                productionImg2 = if (products.size > 1) {
                    products[1]
                } else {
                    ""
                }
                productionImg3 = if (products.size > 2) {
                    products[2]
                } else {
                    ""
                }
            } else {
                productionImg1 = bean.production
            }
        }
        // An empty first path hides the whole production row; the second and third slots use
        // INVISIBLE so the first keeps its place.
        if (!TextUtils.isEmpty(productionImg1)) {
            binding.layoutProduction.visibility = View.VISIBLE
            binding.ivProduction1.visibility = View.VISIBLE
            GlideUtils.loadImage(this, binding.ivProduction1, AppConfig.storageBaseUrl + productionImg1)
        } else {
            binding.layoutProduction.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(productionImg2)) {
            binding.ivProduction2.visibility = View.VISIBLE
            GlideUtils.loadImage(this, binding.ivProduction2, AppConfig.storageBaseUrl + productionImg2)
        } else {
            binding.ivProduction2.visibility = View.INVISIBLE
        }
        if (!TextUtils.isEmpty(productionImg3)) {
            binding.ivProduction3.visibility = View.VISIBLE
            GlideUtils.loadImage(this, binding.ivProduction3, AppConfig.storageBaseUrl +  productionImg3)
        } else {
            binding.ivProduction3.visibility = View.INVISIBLE
        }
        //视频首帧
        if (TextUtils.isEmpty(bean.videoContent)) {
            binding.layoutVideo.visibility = View.GONE
        } else {
            binding.layoutVideo.visibility = View.VISIBLE
            GlideUtils.loadImage(this, binding.ivVideoCover, AppConfig.storageBaseUrl + bean.videoContent)
        }
        if (TextUtils.isEmpty(bean.audioContent)) {
            binding.layoutAudio.visibility = View.GONE
        } else {
            binding.layoutAudio.visibility = View.VISIBLE
            GlideUtils.loadImage(this, binding.ivVideoCover, AppConfig.storageBaseUrl + bean.videoContent)
        }
        //未播放语音其状态
        GlideUtils.loadResImage(this, binding.ivAudioState, R.drawable.saying)
        // audioTime is in seconds: 125 gives "2’5’’" and 45 gives "45’’". At 0, tvAudioTime is
        // left as it was.
        val duration = bean.audioTime
        if (duration != 0) {
            val durationTextBuffer = StringBuffer()
            val minute = duration / 60
            if (minute > 0) {
                durationTextBuffer.append(minute).append("’")
            }
            if (duration > 0) {
                val second = duration % 60
                durationTextBuffer.append(second)
            }
            durationTextBuffer.append("’’")
            binding.tvAudioTime.text = durationTextBuffer.toString()
        }
        binding.tvVote.setOnClickListener { view -> onVoteClick(bean, view) }
        binding.ivMore.setOnClickListener { view -> onMoreClick(bean, view) }
        binding.ivProduction1.setOnClickListener { view -> openProductionImageFirst(bean, view) }
        binding.ivProduction2.setOnClickListener { view -> openProductionImageSecond(bean, view) }
        binding.ivProduction3.setOnClickListener { view -> openProductionImageThird(bean, view) }
        binding.ivVideoPlay.setOnClickListener { view -> onVideoClick(bean, view) }
        binding.layoutAudioPlay.setOnClickListener { view -> onAudioClick(bean, view) }
    }

    /**
     * A single path opens previewImage; a list opens previewImages on the full list starting at
     * index 0. The Second and Third variants differ only in the start index, 1 and 2.
     */
    private fun openProductionImageFirst(
        bean: ActWorkBean,
        view: View
    ) {
        if (!TextUtils.isEmpty(bean.production)) {
            if (bean.production.contains(",")) {
                val list: ArrayList<String> = ArrayList<String>()
                val products =
                    bean.production.split(",").toTypedArray()
                Collections.addAll(list, *products)
                AppUtils.previewImages(this, 0, list)
            } else {
                AppUtils.previewImage(this, bean.production)
            }
        }
    }

    /**
     * Same as the first preview handler, but the gallery starts at index 1.
     */
    private fun openProductionImageSecond(
        bean: ActWorkBean,
        view: View
    ) {
        if (!TextUtils.isEmpty(bean.production)) {
            if (bean.production.contains(",")) {
                val list: ArrayList<String> = java.util.ArrayList<String>()
                val products =
                    bean.production.split(",")
                        .toTypedArray()
                java.util.Collections.addAll(list, *products)
                AppUtils.previewImages(this, 1, list)
            } else {
                AppUtils.previewImage(this, bean.production)
            }
        }
    }

    /**
     * Same as the first preview handler, but the gallery starts at index 2.
     */
    private fun openProductionImageThird(
        bean: ActWorkBean,
        view: View
    ) {
        if (!TextUtils.isEmpty(bean.production)) {
            if (bean.production.contains(",")) {
                val list: ArrayList<String> = ArrayList()
                val products =
                    bean.production.split(",").toTypedArray()
                Collections.addAll(list, *products)
                AppUtils.previewImages(this, 2, list)
            } else {
                AppUtils.previewImage(this, bean.production)
            }
        }
    }

    /**
     * voteWork calls onVoteSuccess through its callback, which updates the bean in place and
     * rebinds.
     */
    private fun onVoteClick(mWorkBean: ActWorkBean, v: View) {
        viewModel.voteWork(mWorkBean) { result -> onVoteSuccess(mWorkBean, result) }
    }

    private fun onVoteSuccess(mWorkBean: ActWorkBean, result: ActWorkBean?) {
        // Only the local count goes up by one, once per bean, and the views are rebound. The
        // returned result is not read, and notifyChange tells bound observers about the change.
        if (!mWorkBean.isVote) {
            mWorkBean.voteNum = mWorkBean.voteNum + 1
            mWorkBean.isVote = true
        }
        mWorkBean.notifyChange()
        bindBean(mWorkBean)
        // The thanks dialog opens on every callback, even when the bean was already marked as
        // voted.
        InteractVoteDialog(this).show()
    }

    private fun onMoreClick(bean: ActWorkBean, view: View) {
        // Deletion goes through a confirm dialog, and only its delete button calls
        // viewModel.deleteWork.
        val dialog = InteractDeleteDialog(this)
        dialog.setOnDeleteClickListener { deleteView -> onDeleteClick(bean, deleteView) }
        dialog.show()
    }

    private fun onDeleteClick(
        bean: ActWorkBean,
        view: View
    ) { //点击删除按钮
        viewModel.deleteWork(bean)
    }

    override fun getLayoutId(): Int {
        // viewModel is assigned here, so any code reading it must run after getLayoutId.
        viewModel = ActWorkViewModel()
        return R.layout.act_work_activity
    }

    private fun onLikeClick(bean: ActWorkBean, view: View) {
       // The like request goes ahead only when isClickAfter1000 returns true; otherwise the tap is
       // logged and dropped.
       val fastClick = ClickTimer.isClickAfter1000()
        LogUtils.e("点击过快fastClick=$fastClick")
        if (!fastClick) {
            return
        }
        viewModel.likeWork { result ->
            refreshLikeState(
                bean,
                result
            )
        }
    }

    /**
     * Redraws the count and icon from the bean's own praiseNum and isLike, not from the callback's
     * result.
     */
    private fun refreshLikeState(bean: ActWorkBean, result: ActWorkBean?) {
        binding.tvPraiseNum.text = bean.praiseNum.toString() //点赞数量
        binding.ivLike.setImageResource(if (bean.isLike) R.drawable.nav_icon_zan_sel else R.drawable.nav_icon_zan)
    }


    private fun onAudioClick(bean: ActWorkBean, withTransform: View) {
        val audioUrl = bean.audioContent
        // The listener is set before setUp so this playback's start and complete events swap
        // iv_mp3 between the playing GIF and the static icon.
        binding.jzvdMp3.setListener(object : JzvdStdMp3.JzvdStdMp3Listener {
            override fun onComplete() {
                GlideUtils.loadResImage(this@ActWorkActivity, binding.jzvdMp3.findViewById<ImageView>(R.id.iv_mp3), R.drawable.saying)
            }
            override fun onStart() {
                GlideUtils.loadGifResource(this@ActWorkActivity, binding.jzvdMp3.findViewById<ImageView>(R.id.iv_mp3), R.drawable.ic_voice_playing)
            }
            override fun onError() {
            }
        })
        // The audio URL is storageBaseUrl plus audioContent, played from position 0.
        binding.jzvdMp3.setUp(AppConfig.storageBaseUrl + audioUrl, "", 0)
        binding.jzvdMp3.startVideo()
    }

    private fun onVideoClick(bean: ActWorkBean, withTransform: View) {
        // Inline playback is released first so audio does not keep running behind the video
        // screen.
        releaseVideo()
        val videoUrl = bean.videoContent
        VideoPorActivity.start(this, "", videoUrl)
    }

    override fun onPause() {
        super.onPause()
        // Stops all playback whenever the screen leaves the foreground.
        releaseVideo()
    }

    fun releaseVideo() {
        try {
            // Jzvd.releaseAllVideos stops every Jzvd player, including jzvdMp3.
            Jzvd.releaseAllVideos()
            // A running GIF is stopped before the drawable is cleared, then the static icon is
            // loaded back.
            if (binding.ivAudioState.drawable is GifDrawable) {
                val gif: GifDrawable = binding.ivAudioState.drawable as GifDrawable
                if (gif.isRunning) {
                    gif.stop()
                }
            }
            binding.ivAudioState.setImageDrawable(null)
            GlideUtils.loadResImage(this, binding.ivAudioState, R.drawable.saying)
        } catch (e: Exception) {
            // Any failure during release is only printed, so onPause and onVideoClick always
            // continue.
            e.printStackTrace()
        }
    }
}
