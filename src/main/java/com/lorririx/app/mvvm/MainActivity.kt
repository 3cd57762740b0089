/*
 * Hosts the app's four bottom tabs ("home", "discover", "growUp", "mine") in the one container
 * R.id.frame_main. Each tab's fragment is kept alive and hidden or shown rather than replaced, and
 * the activity also reacts to version, popup, login and tab-change events. onViewReady reads the
 * "groups" extra into currentTab, wires the tab clicks, observes the view model's version and
 * popup LiveData, then showCurrentFragment does the first add or show. Later tab changes from
 * clicks, the TAG_MAIN_ACTIVITY_TAB_CHANGE bus tag or ad dialog callbacks go through selectTab and
 * switchFragment, and both rely on currentFragment being set. Popups in popBeans are filtered,
 * shown one at a time only while resumed on home, and removed on dismiss. QQ and WeChat logins
 * feed an openid into loginThirdParty, which stores the user and posts TAG_LOGIN_SUCCESS, the tag
 * changeDataViewByLogin listens on.
 */
package com.lorririx.app.mvvm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.PopBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.bean.VersionBean
import com.lorririx.app.databinding.MainActivityBaseBinding
import com.lorririx.app.dialog.AdDialog
import com.lorririx.app.dialog.NotificationPermissionDialog
import com.lorririx.app.dialog.UpdateDialog
import com.lorririx.app.function.PlayTimeLimitController
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.find.FindFragment
import com.lorririx.app.mvvm.growup.GrowUpFragment
import com.lorririx.app.mvvm.main.HomeFragment
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.mvvm.mine.MineFragment
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.sdk.share.QqShareHelper
import com.lorririx.app.sdk.share.WeChatShareHelper
import com.lorririx.app.utils.AppPrefs
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppContext
import com.lorririx.module_base.utils.ToastUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

class MainActivity : BaseActivity<MainActivityBaseBinding?, MainActivityViewModel?>() {
    /**
     * Kept so the version dialog's own click listener and onDestroy can dismiss it; replaced by a
     * new dialog each time versionLiveData emits.
     */
    private var updateDialog: UpdateDialog? = null
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 makes the first
     * press always show the hint, since the gap is far above 2000 ms.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Tab fragment references are null until selectTab or showCurrentFragment creates them, or
     * until onAttachFragment restores them after the activity is recreated.
     */
    private var homeFragment: HomeFragment? = null
    private var discoverFragment: FindFragment? = null
    private var growUpFragment: GrowUpFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * The fragment now on screen. switchFragment hides it before showing another, so it must be
     * non-null whenever a switch goes to a different fragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * Expected to be one of "home", "discover", "growUp" or "mine"; onViewReady and selectTab turn
     * null, empty or any other value into "home".
     */
    private var currentTab: String? = null
    /**
     * Follows onResume and onPause so that popup dialogs are only shown while the activity is in
     * the foreground.
     */
    private var isResumed = false
    /**
     * Popups still waiting to be shown, already filtered by frequency; each entry is removed when
     * its dialog is dismissed, and an empty list can trigger the notification prompt.
     */
    var popBeans: ArrayList<PopBean> = ArrayList()
    /**
     * Every AdDialog built so far, shown or not, so showPendingPop can tell when one is already up
     * and onDestroy can dismiss them.
     */
    private val popDialogs = ArrayList<AdDialog>()

    override fun onViewReady() {
        super.onViewReady()
        val intent = intent
        val bundle = intent?.extras
        // With no extras currentTab stays null; with extras but no "groups" key the default "home"
        // is used.
        bundle?.let {
            currentTab = it.getString("groups", "home").toString()
        }
        val repository = viewModel!!.baseModel
        val member = viewModel!!.baseModel.userInfo?.member
        // member is null when no userInfo is loaded; it is passed on as is.
        repository.cacheAvatarAndUpdateWidget(member)
        QqShareHelper.init(this)
        WeChatShareHelper.createWxApi(this)
        // Example: "groups" = "settings" fails all four comparisons and becomes "home" before any
        // fragment is shown.
        if (currentTab.isNullOrEmpty() || (currentTab != "home" && currentTab != "discover" && currentTab != "growUp" && currentTab != "mine")) {
            currentTab = "home"
        }
        LogUtils.e("groups22 = $currentTab")
        // Each tab click sets currentTab first, because selectTab reads the field rather than
        // taking a parameter.
        mBinding?.tabHome?.setOnClickListener(object : ThrottledClickListener() {
            public override fun onFastClick(v: View) {
                currentTab = "home"
                selectTab()
            }
        })

        mBinding?.tabDiscover?.setOnClickListener(object : ThrottledClickListener() {
            public override fun onFastClick(v: View) {
                currentTab = "discover"
                selectTab()
            }
        })

        mBinding?.tabGrowUp?.setOnClickListener(object : ThrottledClickListener() {
            public override fun onFastClick(v: View) {
                currentTab = "growUp"
                selectTab()
            }
        })

        mBinding?.tabMine?.setOnClickListener(object : ThrottledClickListener() {
            public override fun onFastClick(v: View) {
                currentTab = "mine"
                selectTab()
            }
        })
        // Each version emission builds a new UpdateDialog with the current orientation and the
        // force flag from the server.
        viewModel!!.versionLiveData.observe(this) { versionBean: VersionBean ->
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            updateDialog = UpdateDialog(
                this, isPortrait, versionBean.describe, versionBean.isForce
            )
            updateDialog!!.setListener(object : OnViewClickListener<Any?> {
                override fun onClickView(v: View?, t: Any?) {
                    // Cancel and close both dismiss and then ask the view model for popups, so on
                    // this path the ads are requested only after the update prompt is closed.
                    if ((v != null && v.id == R.id.tv_cancel) || (v != null && v.id == R.id.iv_close)) {
                        //取消、关闭
                        updateDialog?.dismiss()
                        viewModel!!.showPopup()
                    } else {
                        //立即更新
                        if (TextUtils.isEmpty(versionBean.url)) {
                            updateDialog?.dismiss()
                            AppUtils.openMarket(this@MainActivity) // 没有安装包，去商店更新
                            return
                        }
                        // The download starts inside the storage-permission callback; the url is
                        // checked again there before DownloadManager fetches the adjusted url as
                        // hqsj.apk.
                        PermissionUtils.requestPermissionsDefault(this@MainActivity, { isGranted ->
                            updateDialog?.dismiss()
                            if (TextUtils.isEmpty(versionBean.url)) {
                                AppUtils.openMarket(this@MainActivity) // 没有安装包，去商店更新
                                return@requestPermissionsDefault
                            }
                            val builder = DownloadManager.Builder(this@MainActivity)
                            val apkUrl = AppUtils.adjustApkUrl(versionBean.url)
                            builder.apkUrl(apkUrl)
                                .apkName("hqsj.apk")
                                .smallIcon(R.mipmap.ic_logo)
                                .build()
                                .download()
                        }, PermissionUtils.STORAGE_PERMISSIONS)
                    }
                }
            })
            updateDialog?.show()
        }
        // A null or empty list is ignored and leaves the previous popBeans in place; a non-empty
        // list replaces it after filtering, then showPendingPop tries to show the first entry.
        viewModel!!.popLiveData.observe(this) { list: List<PopBean>? ->
            if (!list.isNullOrEmpty()) {
                // filterPopBeans builds an ArrayList, so this cast holds.
                popBeans = filterPopBeans(list) as ArrayList<PopBean>
                showPendingPop()
            }
        }
        // currentTab has already been normalised above, so one of the four branches in
        // showCurrentFragment always runs.
        showCurrentFragment()
    }

    override fun getLayoutId(): Int {
        // Assigns a new MainActivityViewModel each time the layout id is requested.
        viewModel = MainActivityViewModel()
        return R.layout.activity_main2
    }

    /**
     * 手动覆盖登录或退出登录时的数据填充显示
     */
    @BusUtils.Bus(tag = "TAG_LOGIN_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeDataViewByLogin() {
        // Runs on the main thread for TAG_LOGIN_SUCCESS. It re-requests popups, refreshes the home
        // and mine fragments if they exist, and re-caches the avatar of the member now logged in.
        LogUtils.e("changeDataView =================== ")
        if (viewModel != null) {
            viewModel!!.showPopup()
        } else {
            LogUtils.e("changeDataView viewModel == null ")
        }
        homeFragment?.updateLoginVisibility()
        mineFragment?.requestData()
        // 将最新的头像也缓存一份
        val repo = viewModel?.baseModel
        if (repo != null) {
            val member = viewModel!!.baseModel.userInfo?.member
            repo.cacheAvatarAndUpdateWidget(member)
        }
    }

    /**
     * 当用户信息更新时（用于不新建页面，刷新页面）
     */
    fun changeDataViewByUser() {
        // 统一填充
        homeFragment?.loadAvatar()
        // Only fragments that already exist are refreshed; a tab never opened is skipped.
        mineFragment?.refreshUserInfo()
    }

    @BusUtils.Bus(tag = "TAG_QQ_LOGIN", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeQQLogin() {
        // Skipped while LoginActivity is on the stack, so a login started from that screen is left
        // to it.
        if (!ActivityStack.getInstance().hasActivity(LoginActivity::class.java)) {
            QqShareHelper.login2(this, qqAuthListener)
        }
    }

    /**
     * 切换Tab页面，如果已存在则显示，否则添加（类似隐藏、显示）
     */
    @BusUtils.Bus(tag = "TAG_MAIN_ACTIVITY_TAB_CHANGE", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeTabFragment(data: String) {
        currentTab = data
        // data is a non-null String here, so this only catches the empty string; unknown names are
        // turned into "home" later by selectTab.
        if (data.isNullOrEmpty()){//如果返回的为空，那么默认选中首页
            currentTab = "home"
        }
        selectTab()
    }

    @BusUtils.Bus(tag = "TAG_WECHAT_LOGIN", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeWechatLogin() {
        // Starts WeChat authorisation; the openid is expected back through
        // changeWechatLoginSuccess.
        WeChatShareHelper.login(this)
    }

    /**
     * 微信登录成功
     * @param openid 微信标识
     */
    fun changeWechatLoginSuccess(openid: String) {
        // Same LoginActivity guard as the QQ path, so only one screen runs the third-party login.
        if (!ActivityStack.getInstance()
                .hasActivity(LoginActivity::class.java)
        ) {
            loginThirdParty(openid, "WE_CHAT")
        }
    }

    /**
     * Receives QQ authorisation results, both from QqShareHelper.login2 and through
     * onActivityResult.
     */
    private val qqAuthListener: IUiListener = object : IUiListener {
        public override fun onComplete(response: Any?) {
            try {
                // The response is parsed from its string form as JSON; a missing "openid" gives
                // "", which loginThirdParty rejects, and a parse failure is caught and printed.
                val content = response.toString()
                LogUtils.e("onComplete response= $content")
                var openid = ""
                val jsonObject = JSONObject(content)
                openid = jsonObject.optString("openid", "")
                loginThirdParty(openid, "QQ") //qq登录第三方，需要openid
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        public override fun onError(error: UiError) {
            LogUtils.e("onComplete error= $error")
            toast("授权失败")
        }

        override fun onCancel() {
            LogUtils.e("onCancel")
            toast("取消授权")
        }

        override fun onWarning(code: Int) {
            LogUtils.e("onWarning code = $code")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded so QQ authorisation callbacks reach qqAuthListener, whatever
        // the request code.
        QqShareHelper.handleActivityResult(requestCode, resultCode, data, qqAuthListener)
        // Request 888 with RESULT_OK only logs the payment extras; -1 and false are the defaults
        // when they are absent.
        if (resultCode == RESULT_OK && requestCode == 888) {
            data?.let {
                val payStatu = it.getIntExtra("payStatu", -1)
                val isVipMember = it.getBooleanExtra("isVipMember", false)
                LogUtils.e("首页弹窗解锁内容，isVipMember=$isVipMember;payStatu=$payStatu")
            }
        }
    }

    // 页面重建时恢复已存在的 Fragment 引用
    override fun onAttachFragment(fragment: Fragment) {
        // Fills only fields that are still null, so references already held are never overwritten.
        // currentFragment ends as whichever tab fragment attached last; for example, home then
        // mine leaves it at mine.
        if (homeFragment == null && fragment is HomeFragment) {
            homeFragment = fragment
            currentFragment = homeFragment
        }
        if (discoverFragment == null && fragment is FindFragment) {
            discoverFragment = fragment
            currentFragment = discoverFragment
        }
        if (growUpFragment == null && fragment is GrowUpFragment) {
            growUpFragment = fragment
            currentFragment = growUpFragment
        }
        if (mineFragment == null && fragment is MineFragment) {
            mineFragment = fragment
            currentFragment = mineFragment
        }
    }

    override fun onBackPressed() {
        try {
            // Two presses within 2000 ms send the app home. Example: a press at 10000 ms shows the
            // hint, a press at 11500 ms (gap 1500) opens the home screen, and a press at 12500 ms
            // instead would have shown the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                toast("再次点击返回键退出")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // 回到桌面而不是关闭页面
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loginThirdParty(openId: String?, loginType: String) {
        // A null or empty openId makes no request.
        if (openId == null || openId.isEmpty()) {
            LogUtils.e("openId没有值")
            return
        }
        ApiRequests.loginByThirdParty(openId, loginType, object : SimpleObserver<BasicBean<UserInfo>>() {
            override fun onNext(basicBean: BasicBean<UserInfo>) {
                super.onNext(basicBean)
                // On success the user is stored in the Repository app delegate, the push alias is
                // set to the member's mobile, tasks are refreshed and the login broadcast goes
                // out; new users are then sent to InitInfoActivity.
                if (basicBean.isSuccess) {
                    val userInfo = basicBean.result
                    (AppContext.getAppDelegate() as Repository).setUserInfo(userInfo)

                    //极光推送别名
                    JPushHelper.setPhoneAlias(AppContext.getApplication(), userInfo.member!!.mobile)

                    ApiRequests.refreshTasks()

                    // Posting this tag runs changeDataViewByLogin, which refreshes this activity's
                    // popups and fragments.
                    BusUtils.post("TAG_LOGIN_SUCCESS")

                    if (userInfo.isNew) {
                        InitInfoActivity.start3(currentActivity, false)
                    }
                } else if (basicBean.code == 301) {
                    ToastUtils.getInstance().showShortText("未绑定，请登录或注册绑定账号")
                    LogUtils.e("MainActivity 301 =================")
                    LoginActivity.startThirdLoginActivity(currentActivity, openId, loginType)
                } else {
                    toast(basicBean.message)
                }
            }
        })
    }


    /**
     * 选择底部tab页面
     */
    private fun selectTab() {
        // Turns null, empty or unknown tab names into "home" before dispatching. Every branch
        // marks exactly one tab as selected, and only "discover" turns the discover timers on.
        when {
            currentTab.isNullOrEmpty() || (currentTab != "home" && currentTab != "discover" && currentTab != "growUp" && currentTab != "mine") -> {
                currentTab = "home"
            }
        }

        when(currentTab){
            "home" -> {
                // Reuses the held fragment or creates one and keeps it, so each tab has at most
                // one instance held by this activity.
                val targetFragment = homeFragment ?: HomeFragment.FACTORY.newInstance().also { homeFragment = it }
                switchFragment(targetFragment)
                mBinding!!.tabHome.isSelected = true
                mBinding!!.tabDiscover.isSelected = false
                mBinding!!.tabGrowUp.isSelected = false
                mBinding!!.tabMine.isSelected = false
                discoverFragment?.setTimersActive(false)
                // Returning to home reloads its tabs if empty and retries pending popups, since
                // popups are only shown on this tab.
                targetFragment.reloadTabsIfEmpty()
                // 切回首页时尝试显示待展示的弹窗
                showPendingPop()
            }

            "discover" -> {
                val targetFragment = discoverFragment ?: FindFragment.newInstance().also { discoverFragment = it }
                switchFragment(targetFragment)
                mBinding!!.tabHome.isSelected = false
                mBinding!!.tabDiscover.isSelected = true
                mBinding!!.tabGrowUp.isSelected = false
                mBinding!!.tabMine.isSelected = false
                discoverFragment?.setTimersActive(true)
            }

            "growUp" -> {
                val targetFragment = growUpFragment ?: GrowUpFragment.newInstance().also { growUpFragment = it }
                // switchFragment returns true when the fragment was already added or already
                // current; only then is requestData called here.
                if (switchFragment(targetFragment)) {
                    // Fragment已经存在，需要单独的刷新页面逻辑
                    targetFragment.requestData()
                }
                mBinding!!.tabHome.isSelected = false
                mBinding!!.tabDiscover.isSelected = false
                mBinding!!.tabGrowUp.isSelected = true
                mBinding!!.tabMine.isSelected = false
                discoverFragment?.setTimersActive(false)
            }

            "mine" -> {
                val targetFragment = mineFragment ?: MineFragment.newInstance().also { mineFragment = it }
                if (switchFragment(targetFragment)){
                    // Fragment已经存在，需要单独刷新数据
                    targetFragment.requestData()
                }
                mBinding!!.tabHome.isSelected = false
                mBinding!!.tabDiscover.isSelected = false
                mBinding!!.tabGrowUp.isSelected = false
                mBinding!!.tabMine.isSelected = true
                discoverFragment?.setTimersActive(false)
            }

            else -> {

            }
        }
    }

    /**
     * First display after onViewReady. It adds or shows the fragment with its own transaction
     * instead of calling switchFragment, because on a fresh start currentFragment is still null
     * and switchFragment's hide(currentFragment!!) needs it, then it sets currentFragment itself.
     */
    private fun showCurrentFragment() {
        when (currentTab) {
            "home" -> {
                val targetFragment = homeFragment ?: HomeFragment.FACTORY.newInstance().also { homeFragment = it }
                if (!targetFragment.isAdded) {
                    // 如果Fragment还未被添加过，就添加它
                    supportFragmentManager.beginTransaction()
                        .apply {
                            // Other tab fragments that already exist are hidden so only home shows
                            // in frame_main.
                            discoverFragment?.let { hide(it) }
                            growUpFragment?.let { hide(it) }
                            mineFragment?.let { hide(it) }
                            add(R.id.frame_main, targetFragment)
                            commit()
                        }
                } else {
                    // 如果Fragment已经被添加过，就显示它并隐藏其他Fragment
                    LogUtils.e("homeFragment22222 ============= ")
                    supportFragmentManager.beginTransaction()
                        .apply {
                            discoverFragment?.let { hide(it) }
                            growUpFragment?.let { hide(it) }
                            mineFragment?.let { hide(it) }
                            show(targetFragment)
                            commit()
                        }
                }
                // Must be set here so a later switchFragment knows which fragment to hide.
                currentFragment = homeFragment
                mBinding!!.tabHome.isSelected = true
                mBinding!!.tabDiscover.isSelected = false
                mBinding!!.tabGrowUp.isSelected = false
                mBinding!!.tabMine.isSelected = false
                discoverFragment?.setTimersActive(false)
            }
            "discover" -> {
                val targetFragment = discoverFragment ?: FindFragment.newInstance().also { discoverFragment = it }
                if (!targetFragment.isAdded) {
                    // 如果Fragment还未被添加过，就添加它
                    supportFragmentManager.beginTransaction()
                        .apply {
                            add(R.id.frame_main, targetFragment)
                            commit()
                        }
                } else {
                    // 如果Fragment已经被添加过，就显示它
                    supportFragmentManager.beginTransaction()
                        .apply {
                            show(targetFragment)
                            commit()
                        }
                }
                currentFragment = discoverFragment
                mBinding!!.tabHome.isSelected = false
                mBinding!!.tabDiscover.isSelected = true
                mBinding!!.tabGrowUp.isSelected = false
                mBinding!!.tabMine.isSelected = false
                discoverFragment?.setTimersActive(true)
            }
            "growUp" -> {
                val targetFragment = growUpFragment ?: GrowUpFragment.newInstance().also { growUpFragment = it }
                // One transaction either adds the fragment on first use or shows it again.
                supportFragmentManager.beginTransaction()
                    .apply {
                        if (!targetFragment.isAdded) {
                            // 如果Fragment还未被添加过，就添加它
                            add(R.id.frame_main, targetFragment)
                        } else {
                            // 如果Fragment已经被添加过，就显示它
                            show(targetFragment)
                        }
                    }
                    .commit()
                currentFragment = growUpFragment
                mBinding!!.tabHome.isSelected = false
                mBinding!!.tabDiscover.isSelected = false
                mBinding!!.tabGrowUp.isSelected = true
                mBinding!!.tabMine.isSelected = false
                discoverFragment?.setTimersActive(false)
            }
            "mine" -> {
                val targetFragment = mineFragment ?: MineFragment.newInstance().also { mineFragment = it }
                supportFragmentManager.beginTransaction()
                    .apply {
                        if (!targetFragment.isAdded) {
                            // 如果Fragment还未被添加过，就添加它
                            add(R.id.frame_main, targetFragment)
                        } else {
                            // 如果Fragment已经被添加过，就显示它
                            show(targetFragment)
                        }
                    }
                    .commit()
                currentFragment = mineFragment
                mBinding!!.tabHome.isSelected = false
                mBinding!!.tabDiscover.isSelected = false
                mBinding!!.tabGrowUp.isSelected = false
                mBinding!!.tabMine.isSelected = true
                discoverFragment?.setTimersActive(false)
            }
            else -> {

            }
        }
    }

    /**
     * 切换到目标Fragment，返回 true 表示目标Fragment已添加过（或已是当前页面），false 表示本次才添加
     */
    private fun switchFragment(targetFragment: Fragment): Boolean {
        if (currentFragment != targetFragment) {
            val isFirst: Boolean
            val transaction = supportFragmentManager.beginTransaction()
            if (!targetFragment.isAdded) {
                isFirst = false
                // 如果Fragment没有被添加，则添加它
                transaction.hide(currentFragment!!)
                transaction.add(R.id.frame_main, targetFragment)
            } else {
                isFirst = true
                // 如果Fragment已经被添加，则只是显示它
                transaction.hide(currentFragment!!)
                transaction.show(targetFragment)
            }
            // Allows the commit after the state has been saved, so switches started from bus
            // events or dialog callbacks do not throw.
            transaction.commitAllowingStateLoss()
            currentFragment = targetFragment
            return isFirst
        }
        return true
    }

    /**
     * Keeps the server order and drops entries that shouldShowPop rejects. Example: frequencies
     * [1, 2, 3], with the frequency-2 popup already shown today, keeps only the first.
     */
    private fun filterPopBeans(popBeans: List<PopBean>) : List<PopBean> {
        LogUtils.e("接口的listPopBean size = " + popBeans.size)
        val list = ArrayList<PopBean>()
        popBeans.forEach { bean ->
            if (shouldShowPop(bean)) {
                list.add(bean)
            }
        }
        return list
    }

    private fun shouldShowPop(pop: PopBean): Boolean {
        // Frequency 1 always passes. Frequency 2 passes only if AppPrefs has not marked its id as
        // shown today. Any other frequency never passes.
        if (pop.frequency == 1) {
            //每次显示
            return true
        } else if(pop.frequency == 2) {
            // 每天显示一次
            if (!AppPrefs.getInstance().isShownToday(pop.id.toString())) {
                return true
            }
        }
        return false
    }

    private fun showPopDialog(popBean: PopBean?, listPopBean: List<PopBean>?) {
        try {
            // Returns early if the activity is going away, the bean is null or the list is empty.
            if (isFinishing || isDestroyed) return
            if (popBean == null) return
            if (listPopBean.isNullOrEmpty()) return

            // The bean's position in the list decides which popup follows it when this one is
            // closed.
            val index = listPopBean.indexOf(popBean)
            LogUtils.e("indexOf = $index")
            val adPopDialog = AdDialog(this, popBean)
            adPopDialog.setListener { v, t ->
                when{
                    // A non-empty string payload is taken as a tab name; selectTab turns unknown
                    // names into "home".
                    t is String && t.isNotEmpty() -> {
                        currentTab = t
                        selectTab()
                    }
                    v.id == R.id.iv_close -> {
                        // Example: in a list of 3, closing index 0 schedules index 1 after 1000
                        // ms, and closing index 2 schedules nothing. An index of -1, when the bean
                        // is not in the list, schedules index 0.
                        if (index + 1 < listPopBean!!.size) {
                            val nextPopBean = listPopBean[index + 1]
                            if (shouldShowPop(nextPopBean)) {
                                // 延迟显示下一个弹窗
                                mBinding!!.tabHome.postDelayed({ showPopDialog(nextPopBean, listPopBean) }, 1000)
                            }
                        }
                    }
                }
            }
            // On dismiss the bean leaves popBeans. When the list becomes empty and JPush reports
            // notifications disabled (0), the permission dialog follows 3000 ms later, but only if
            // the activity is still alive.
            adPopDialog.setOnDismissListener { dialog ->
                try {
                    if (adPopDialog.popBean != null) {
                        if (popBeans.contains(adPopDialog.popBean)) {
                            popBeans.remove(adPopDialog.popBean)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtils.e("个数listPopBean.size = " + popBeans.size)
                if (popBeans.size == 0 && JPushInterface.isNotificationEnabled(this) == 0) {
                    // 弹窗都关闭后，再提示开启通知权限，防止重叠
                    mBinding!!.tabHome.postDelayed({
                        if (!isFinishing && !isDestroyed) {
                            NotificationPermissionDialog(this).show()
                        }
                    }, 3000)
                }
            }
            //把listPopBean 弹窗缓存
            popDialogs.add(adPopDialog)

            // 仅在页面可见且处于首页时展示
            if (isResumed && currentTab == "home" && shouldShowPop(popBean)) {
                // 记录今日已展示
                AppPrefs.getInstance().markShownToday(popBean.id.toString())
                // 展示弹窗
                adPopDialog.show()
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is printed and reported through
            // AnalyticsHelper instead of crashing the activity.
            e.printStackTrace()
            AnalyticsHelper.reportCrash(e.message)
        }
    }

    /**
     * 显示缓存的弹窗
     */
    private fun showPendingPop() {
        // Returns while any cached dialog is showing, so this path puts up at most one popup at a
        // time.
        if (popDialogs.any { it.isShowing }) return
        if (currentTab == "home" && !popBeans.isNullOrEmpty()) {
            // 逐一检查弹窗，选择第一个需要展示的弹窗进行展示
            for (popBean in popBeans) {
                // Walks popBeans in order and shows the first entry that still passes
                // shouldShowPop.
                if (shouldShowPop(popBean)) {
                    // 展示弹窗
                    showPopDialog(popBean, popBeans)
                    // 只展示一个弹窗，然后跳出循环
                    break
                }
            }
        }
    }


    override fun onDestroy() {
        // Showing popups and the update dialog are dismissed, and the QQ and WeChat helpers set up
        // in onViewReady are released.
        super.onDestroy()
        try {
            if (!popDialogs.isNullOrEmpty()){
                popDialogs.forEach {
                    if (it.isShowing){
                        it.dismiss()
                    }
                }
            }
            updateDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        QqShareHelper.release()
        WeChatShareHelper.release(this)
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so popups built while the activity is in the background are cached but not
        // shown.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        LogUtils.e("activity onResume groups = $currentTab")


        // The visible tab is refreshed on each resume; "discover" has no refresh here.
        if (currentTab == "growUp") {
            growUpFragment?.requestData()
        } else if (currentTab == "home") {
            homeFragment?.updateLoginVisibility()
        } else if (currentTab == "mine") {
            mineFragment?.requestData()
        }
        // 如果当前在首页，尝试显示一个未展示的弹窗
        showPendingPop()
        // Starts the play-time timer on every resume.
        PlayTimeLimitController.getInstance().startTimer()
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity) = startMainActivityFront(activity)

        @JvmStatic
        fun start(activity: Activity, groups: String) = startMainActivity(activity, groups)

        /**
         * Same as start(activity, groups); both open the activity on the named tab.
         */
        @JvmStatic
        fun startWithTab(activity: Activity, groups: String) = startMainActivity(activity, groups)

        @JvmStatic
        fun startMainActivityFront(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            // REORDER_TO_FRONT brings an existing instance forward rather than stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startMainActivity(activity: Activity, groups: String) {
            try {
                val intent = Intent(activity, MainActivity::class.java)
                // Clearing the flags and calling overridePendingTransition(0, 0) opens a plain new
                // activity with no transition animation; onViewReady reads the "groups" value, and
                // any exception while starting is only printed.
                intent.flags = 0
                val bundle = Bundle()
                bundle.putString("groups", groups)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
