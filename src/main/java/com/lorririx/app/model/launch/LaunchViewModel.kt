/*
 * Runs the launch screen: it plays a bundled music track, restores the signed-in user from a
 * stored token, preloads the newest launch ad and fetches the home list, then leaves for another
 * screen. Two timers drive the flow. After 4 seconds a cached ad is shown, and after 7 seconds
 * isLoader is set and startFirst is called. startMain calls startFirst only once isLoader is set,
 * and isStarted lets only the first startFirst call navigate. On first run it opens the login auth
 * screen, and otherwise the main screen.
 */
package com.lorririx.app.model.launch

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.bean.AdBean
import com.lorririx.app.bean.ListHomeBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.model.main.MainActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import kotlin.concurrent.thread

class LaunchViewModel : ToolbarViewModel() {

    /**
     * Only the 7-second timer sets this; before then a home list that arrives is stored without
     * navigating.
     */
    var isLoader = false
    var img = R.mipmap.ic_launcher_bg
    var src = ObservableString()
    var showAD = SingleLiveData<Void>()
    /**
     * Created up front but set to null in onDestory, so every use checks for null first.
     */
    var mediaPlayer: MediaPlayer? = MediaPlayer()

    var logoVisible = ObservableInt(View.GONE)
    var end = ObservableBoolean()

    override fun initData() {
        super.initData()
        playMusic()
        request {
            // 初始化用户
            val token = (repository as Repository).token
            // With no stored token the user fetch is skipped and isLogin stays false.
            if (token.isNullOrEmpty()) {
                return@request
            }
            val responese = repository.getUserInfo()
            if (responese.isSuccess) {
                // The member's mobile number becomes the push alias, sent with sequence 0.
                JPushInterface.setAlias(application, 0, (responese.result as UserInfo.MemberBean).mobile)
                LogUtil.error("LaunchViewModel", "initData 62\t: " + (responese.result as UserInfo.MemberBean).mobile)
                val info = UserInfo()
                info.member = responese.result as UserInfo.MemberBean
                info.token = token
                (repository as Repository).curInfo = info
                isLogin = true
            }
        }

        thread {
            request {
                val advertis = repository.advertis("0")
                if (advertis.isSuccess && advertis.result!=null) {
                    if ((advertis.result as List<AdBean>).isNotEmpty()) {
                        // Only an image that differs from the stored launchAd is preloaded, and
                        // launchAd is updated only once that image has loaded, so startAd picks up
                        // only an image already in Glide's disk cache.
                        if ((advertis.result as List<AdBean>)[0].image != (repository as Repository).launchAd) {
                            Glide.with(application).load("https://app-assets.example/" + (advertis.result as List<AdBean>)[0].image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                        (repository as Repository).launchAd = (advertis.result as List<AdBean>)[0].image
                                        // Returning true from both callbacks marks the event as
                                        // handled, so no target is updated.
                                        return true
                                    }

                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                        return true
                                    }
                                }).preload()
                        }
                    }
                }
            }
            // The home list request is issued from the same background thread, after the ad
            // request has been issued.
            request {
                startMain()
            }
        }

        // The ad check runs at 4000 ms, three seconds before the 7000 ms navigation fallback.
        delay({ startAd() }, 4000)

        delay({
            isLoader = true

            startFirst()
        }, 7000)
    }

    override fun onDestory() {
        super.onDestory()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * 播放音乐
     */
    fun playMusic() {
        try {
            if (mediaPlayer != null) {
                // openFd works only for assets that are stored uncompressed in the package.
                val fis = application.assets.openFd("music.mp3")
                mediaPlayer!!.setDataSource(fis.fileDescriptor, fis.startOffset, fis.length)
                fis.close()
                // Playback starts when the asynchronous prepare finishes, so initData does not
                // block on audio.
                mediaPlayer!!.setOnPreparedListener { mediaPlayer!!.start() }
                mediaPlayer!!.setOnCompletionListener { mp -> }
                // Returning true marks the error as handled, so the completion listener is not
                // called for it.
                mediaPlayer!!.setOnErrorListener { _, _, _ ->
                    LogUtil.error("LaunchViewModel", "setOnErrorListener 99\t: ")
                    true
                }
                mediaPlayer!!.prepareAsync()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    var isMain = false
    var isLogin = false
    private var isStarted = false

    fun startMain() {
        request {
            val homeList = repository.homeList()
            // Set whether or not the request succeeded.
            isMain = true
            if (homeList.isSuccess){
                (repository as Repository).homeBean =homeList.result as ListHomeBean
                // startFirst navigates once, so a home list arriving after the 7-second timer doesn't
                // navigate again. A failed home list request never navigates from here.
                if (isLoader){
                    startFirst()
                }
            }

        }

    }

    // 有启动广告时显示广告
    fun startAd() {
        if (!TextUtils.isEmpty((repository as Repository).launchAd)) {
            src.set((repository as Repository).launchAd)
            // showAD fires 1 ms after src is set.
            delay({ showAD.call() }, 1)
        }
    }

    // 首次启动进入授权页，否则进入主页
    fun startFirst() {
        if (isStarted) return
        isStarted = true
        // Skip, the countdown's end and the 7 s timer all start from here, so the player is bound here.
        MyApp.getInstance().bindMusic()
        // A missing key counts as first run. The flag is cleared before navigating, so later
        // launches go to the main screen.
        val bln = SPUtils.getInstance().getBoolean("is_init", true)
        if (bln) {
            SPUtils.getInstance().put("is_init", false)
            startActivity(LoginAuthActivity::class.java)
        } else {

            startActivity(MainActivity::class.java)
        }
        finish()
    }

    /**
     * Only sets end; whatever observes end reacts to the tap.
     */
    var endClick = BindingCommand<Void>(BindingAction { end.set(true) })
}
