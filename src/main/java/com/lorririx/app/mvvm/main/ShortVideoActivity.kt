/*
 * Hosts a short-video player that is opened from one of five sources and fills its list according
 * to the source code carried in the intent. The companion starters pack that code and its
 * parameters into a Bundle; readIntentExtras, run from onViewReady and again from onNewIntent,
 * reads them back and either asks ShortVideoViewModel for a list or builds one from JSON, then
 * selects clickPosition. Each scroll reaches onPageSelected, which binds a cached or fetched
 * DetailBean, queries like and collect state, and asks for another page near the end.
 * currentPosition and the ViewModel's hasMore flag are the state these paths share.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AbilityRuleBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.databinding.ShortVideoBinding
import com.lorririx.app.dialog.ShortVideoPlayCommentDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.music.MusicService
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean
import com.lorririx.app.utils.NumberUtils

class ShortVideoActivity :
    BaseActivity<ShortVideoBinding, ShortVideoViewModel>(),
    ShortVideoPlayCommentDialog.ShortVideoPlayCommentCallback {
    /**
     * Index of the item last bound by bindItemDetail; onShortVideoPlayComment writes the new
     * comment count into the bean at this index, so it must track the item whose views are on
     * screen.
     */
    var currentPosition = 0
    /**
     * Source code read from ARG_FROM; the value 5 (VALUE_DETAILS) turns off paging in
     * onPageSelected because that list arrives whole in the intent.
     */
    var whereFrom = 0

    override fun onViewReady() {
        super.onViewReady()
        //禁止锁屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val statusBarHeight = BarUtils.getNavBarColor(this)
        ImmersionBar
            .with(currentActivity)
            .statusBarColor(com.lorririx.inquistive.R.color.black)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(false)
            .statusBarView(binding.overlayView)
            .fullScreen(false)
            .reset()
            .init()
        BarUtils.setNavBarColor(this, statusBarHeight)

        // The overlay view is used as ImmersionBar's status-bar view, so it is sized to exactly
        // the status-bar height across the full width and made visible.
        val lp = binding.overlayView.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = BarUtils.getStatusBarHeight()
        binding.overlayView.layoutParams = lp
        binding.overlayView.visibility = View.VISIBLE
        // Must run after the binding is ready, since every source branch ends up writing into
        // binding.videoView.
        readIntentExtras()

        // Each scroll reports the new position here; the handling is forwarded to onPageSelected
        // for that index.
        binding.videoView.setOnResultListener { pos ->
            onScrollPositionChanged(this@ShortVideoActivity, pos)
        }

        //短视频学习时长计时
        startPlayTimer("total_time_short_video", true)

        //启动休眠任务的计时器
        startSleepTimer()
    }

    /**
     * Logs the position and moves the work onto the UI thread, because onPageSelected touches the
     * adapter and item views.
     */
    private fun onScrollPositionChanged(activity: ShortVideoActivity, pos: Int?) {
        LogUtils.e("滚动到了第几个位置 $pos ")
        activity.runOnUiThread { activity.onPageSelected(this@ShortVideoActivity, pos) }
    }

    /**
     * Binds the item at pos and may trigger paging. A bean whose DetailBean already has a
     * non-empty description is bound from memory; otherwise the detail is fetched and bound in
     * onDetailLoaded. Any exception, such as a null pos or an index outside the list, is caught
     * and printed, so a bad position leaves the page unbound instead of crashing.
     */
    private fun onPageSelected(activity: ShortVideoActivity, pos: Int?) {
        try {
            val list = binding.videoView.adapter.getItems()
            val shortVideoBean = list[pos!!]!!
            val detailBean = shortVideoBean.detailBean
            var dataStatus = false
            // A description is the marker that the detail was filled before; bindItemDetail stores
            // fetched details back into the bean, so a revisited page skips the request.
            if (detailBean != null) { //判断detailBean中的数据是否存在
                val desc = detailBean.description
                if (!desc.isNullOrEmpty()) {//判断本地数据存在
                    dataStatus = true
                    LogUtils.e("请求当前详情 data = $detailBean")
                    //绑定获取到的数据
                    bindItemDetail(pos, shortVideoBean, detailBean)
                }
            }

            if (!dataStatus) {//判断没有数据，则进行请求
                LogUtils.e("请求当前详情 data == null ")
                ApiRequests.fetchDetail(shortVideoBean.detailBean) { data: DetailBean? ->
                    activity.onDetailLoaded(activity, pos, shortVideoBean, data)
                }
            }
            LogUtils.e("是否还有更多viewModel.hasMore = " + activity.viewModel!!.hasMore + " ")
            // Paging is skipped for the details source, whose whole list came from the intent.
            if (activity.whereFrom != 5) {
                //是否还有更多数据
                if (activity.viewModel!!.hasMore) {
                    val data = binding.videoView.adapter.getItems()
                    if (data != null) {
                        LogUtils.e("底部的最后位置 " + (data.size - 2) + " ")
                        // Only the last item passes this test: with 10 items the threshold is 8,
                        // so pos 9 requests more and pos 8 does not. An empty list never requests.
                        if (data.size != 0 && pos!! > data.size - 2) {
                            val keyword = keyword
                            // keyword is set only by the records, search and main branches; for
                            // the column source it stays null, so this call throws and the catch
                            // below absorbs it.
                            activity.viewModel!!.requestShortMore(keyword!!) { data: List<ShortVideoBean> ->
                                activity.onLoadedMore(activity, data)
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
     * Network callback for the detail request; binding is posted to the UI thread because it
     * updates views and the adapter.
     */
    private fun onDetailLoaded(
        activity: ShortVideoActivity,
        pos: Int?,
        shortVideoBean: ShortVideoBean,
        data: DetailBean?
    ) {
        //绑定获取到的数据
        activity.runOnUiThread { activity.bindItemDetail(pos!!, shortVideoBean, data) }
    }

    /**
     * 获取更多
     *
     * @param list 更多数据
     */
    private fun onLoadedMore(activity: ShortVideoActivity, list: List<ShortVideoBean>) {
        // The page is handed to setDataSource through onLoaded.
        activity.onLoaded(list)
    }

    /**
     * 绑定最新的数据
     *
     * @param list 获取到的数据源
     */
    private fun onColumnLoaded(activity: ShortVideoActivity, list: List<ShortVideoBean>) {
        // The new list replaces the data source first, and only then is clickPosition selected, so
        // the index refers to the fresh list.
        activity.onNewLoaded(list)
        //更新选中的item position：
        activity.onItemClick(activity.clickPosition)
    }


    /**
     * 绑定最新的数据
     *
     * @param list 获取到的数据源
     */
    private fun onRecordsLoaded(activity: ShortVideoActivity, list: List<ShortVideoBean>) {
        // Same order as the column case: replace the list, then select the item the user tapped.
        activity.onNewLoaded(list)
        //更新选中的item position
        activity.onItemClick(activity.clickPosition)
    }


    /**
     * 绑定最新的数据
     *
     * @param list 获取到的数据源
     */
    private fun onSearchLoaded(activity: ShortVideoActivity, list: List<ShortVideoBean>) {
        // Same order as the column case: replace the list, then select the item the user tapped.
        activity.onNewLoaded(list)
        //更新选中的item position
        activity.onItemClick(activity.clickPosition)
    }


    /**
     * 绑定最新的数据
     *
     * @param list 获取到的数据源
     */
    private fun onKeywordLoaded(activity: ShortVideoActivity, list: List<ShortVideoBean>) {
        // Same order as the column case: replace the list, then select the item the user tapped.
        activity.onNewLoaded(list)
        //更新选中的item position
        activity.onItemClick(activity.clickPosition)
    }

    override fun getLayoutId(): Int {
        // The ViewModel is created here, and every later use dereferences it with !!, so this must
        // have run before onViewReady, readIntentExtras or any callback reads viewModel.
        viewModel = ShortVideoViewModel()
        return com.lorririx.inquistive.R.layout.activity_short_video5
    }

    /**
     * Together with shouldShowMusicUi, asks the base class to keep the music controls off this
     * screen.
     */
    override fun shouldHideMusicUi(): Boolean {
        return true
    }

    override fun shouldShowMusicUi(): Boolean {
        return false
    }

    /**
     * Request parameters filled by readIntentExtras; which ones are set depends on the source, and
     * the rest keep whatever value they last had.
     */
    var contentId: String? = null
    var contentLabelId: String? = null
    var ageBegin: String? = null
    var ageEnd: String? = null
    var keyword: String? = null
    var type: String? = null
    /**
     * Index to select once the list is loaded; totalSize is passed through to the ViewModel
     * requests.
     */
    var clickPosition = 0
    var totalSize = 0

    /**
     * Without extras nothing happens. getInt returns 0 for a missing ARG_FROM, which matches no
     * source and falls into the empty else branch. The !! on string extras means a source launched
     * without its expected strings throws here.
     */
    fun readIntentExtras() {
        val extras = intent.extras
        if (extras == null) {
            return
        }
        whereFrom = extras.getInt(ARG_FROM)
        LogUtils.e("whereFrom = $whereFrom")
        when (whereFrom) {
            VALUE_COLUMN -> {
                contentId = extras.getString(ARG_CONTENT_ID)
                contentLabelId = extras.getString(ARG_CONTENT_LABEL_ID)
                ageBegin = extras.getString(ARG_AGE_BEGIN)
                ageEnd = extras.getString(ARG_AGE_END)
                clickPosition = extras.getInt(ARG_CLICK_POSITION)
                totalSize = extras.getInt(ARG_TOTAL_SIZE)
                LogUtils.e("contentId = $contentId ;contentLabelId = $contentLabelId")
                // The column request uses the label id and age range; the result goes to
                // onColumnLoaded.
                viewModel!!.requestColumn(
                    contentLabelId!!,
                    ageBegin!!,
                    ageEnd!!,
                    totalSize
                ) { data: List<ShortVideoBean> ->
                    this@ShortVideoActivity.onColumnLoaded(
                        this@ShortVideoActivity,
                        data
                    )
                }
            }
            VALUE_RECORDS -> {
                contentId = extras.getString(ARG_CONTENT_ID)
                keyword = extras.getString(ARG_KEYWORD)
                type = extras.getString(ARG_TYPE)
                clickPosition = extras.getInt(ARG_CLICK_POSITION)
                totalSize = extras.getInt(ARG_TOTAL_SIZE)
                // The type here is "2" when launched through startShortVideoActivity4Records.
                viewModel!!.requestBrowsingRecords(keyword!!, type!!, totalSize) { data: List<ShortVideoBean> ->
                    this@ShortVideoActivity.onRecordsLoaded(
                        this@ShortVideoActivity,
                        data
                    )
                }
            }
            VALUE_SEARCH -> {
                contentId = extras.getString(ARG_CONTENT_ID)
                keyword = extras.getString(ARG_KEYWORD)
                type = extras.getString(ARG_TYPE)
                clickPosition = extras.getInt(ARG_CLICK_POSITION)
                totalSize = extras.getInt(ARG_TOTAL_SIZE)
                // VALUE_SEARCH is the code written by startShortVideoActivity4Collect, and this
                // branch calls requestCollect.
                viewModel!!.requestCollect(keyword!!, type!!, totalSize) { data: List<ShortVideoBean> ->
                    this@ShortVideoActivity.onSearchLoaded(
                        this@ShortVideoActivity,
                        data
                    )
                }
            }
            VALUE_MAIN -> {
                contentId = extras.getString(ARG_CONTENT_ID)
                keyword = extras.getString(ARG_KEYWORD)
                type = extras.getString(ARG_TYPE)
                clickPosition = extras.getInt(ARG_CLICK_POSITION)
                totalSize = extras.getInt(ARG_TOTAL_SIZE)
                // The main source passes only keyword and totalSize; the type extra is read but
                // not sent.
                viewModel!!.requestShort(keyword!!, totalSize) { data: List<ShortVideoBean> ->
                    this@ShortVideoActivity.onKeywordLoaded(
                        this@ShortVideoActivity,
                        data
                    )
                }
            }

            /**
             *
             * DetailBean单独页面中带来的详情数据
             *
             */
            VALUE_DETAILS -> {
                // This branch does not assign contentId, so onSleepTick reports nothing unless an
                // earlier intent set it.
                clickPosition = extras.getInt(ARG_CLICK_POSITION)
                val json = extras.getString(ARG_SHORT_VIDEO_DETAILS_LIST,"")

                // ListTypeToken supplies the generic List<DetailBean> type that Gson needs to
                // rebuild the list written by startShortVideoActivity5.
                val list = GsonUtils.fromJson<List<DetailBean>>(json, ListTypeToken().type)
                val beans = ArrayList<ShortVideoBean>()
                // Each DetailBean becomes one ShortVideoBean with its title, a placeholder image
                // URL made from the storage base URL plus the cover path, and the detail attached.
                // Because the detail is attached, onPageSelected can bind it without a request
                // when its description is present.
                for (listdata in list) {
                    val shortVideoBean = ShortVideoBean()
                    val cover = listdata.cover
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl + cover
                    shortVideoBean.title = listdata.name
                    shortVideoBean.detailBean = listdata
                    beans.add(shortVideoBean)
                }

                //展示view
                if (beans.isNotEmpty()) {
                    // An empty list leaves the player without a data source and without a
                    // selection.
                    onNewLoaded(beans)
                    //更新选中的item position
                    onItemClick(clickPosition)
                }
            }
            else -> {}
        }
    }

    /**
     * Passes the list to setDataSource.
     */
    fun onLoaded(list: List<ShortVideoBean?>?) {
        binding.videoView.setDataSource(list)
    }

    /**
     * Replaces the player's list through setNewDataSource; the loaded-list handlers call this
     * before selecting clickPosition.
     */
    fun onNewLoaded(list: List<ShortVideoBean?>?) {
        binding.videoView.setNewDataSource(list)
    }

    /**
     * Inserts the list at pos through insertDataSource.
     */
    fun onLoaded(pos: Int, list: List<ShortVideoBean?>?) {
        binding.videoView.insertDataSource(pos, list)
    }

    @SuppressLint("SetTextI18n")
    fun bindItemDetail(pos: Int, shortVideoBean: ShortVideoBean?, bean: DetailBean?) {

        // A failed detail fetch delivers null, and that case leaves the item untouched.
        if (bean == null || shortVideoBean == null) {
            return
        }

        //更新位置标记
        currentPosition = pos
        //更新bean的数据
        shortVideoBean.detailBean = bean

        //修改当前页面为刷新页面
        binding.videoView.adapter.notifyItemChanged(pos)

        /**
         *
         * 重要：只能传如当前的ShortVideoBean的bean值的detailBean参数，方法中的bean值属于外部传递的bean
         *
         * */

        //绑定赞想
        val tv_praise = binding.videoView.baseItemView.findViewById<TextView>(com.lorririx.inquistive.R.id.tv_praise)
        if (tv_praise != null) {
            LogUtils.e("获取到的tv_praise不为null")
            tv_praise.text = bean.praiseNum.toString()
        }
        //绑定名称
        val tv_name = binding.videoView.baseItemView.findViewById<TextView>(com.lorririx.inquistive.R.id.tv_name)
        if (tv_name != null) {
            LogUtils.e("获取到的tv_name不为null")
            tv_name.text = bean.name.toString()
        }
        //绑定description
        val tv_description = binding.videoView.baseItemView.findViewById<TextView>(com.lorririx.inquistive.R.id.tv_description)
        if (tv_description != null) {
            LogUtils.e("获取到的tv_praise不为null")
            tv_description.text = bean.description
        }
        //加载当前是否点赞 (checkCollectStatus asks videoShort/isLike; checkLikeStatus asks the collect status)
        ApiRequests.checkCollectStatus(shortVideoBean.detailBean) { data ->
            this@ShortVideoActivity.onLikeResult(
                this@ShortVideoActivity,
                shortVideoBean,
                pos,
                data
            )
        }
        //加载当前视频是否收藏
        ApiRequests.checkLikeStatus(shortVideoBean.detailBean) { data ->
            this@ShortVideoActivity.onCollectResult(
                this@ShortVideoActivity,
                shortVideoBean,
                pos,
                data
            )
        }
    }

    /**
     * Logs the status and posts applyLikeState to the UI thread.
     */
    private fun onLikeResult(
        activity: ShortVideoActivity,
        shortVideoBean: ShortVideoBean,
        pos: Int,
        data: Boolean?
    ) {

        LogUtils.e("请求当前是否点赞 data = $data")
        activity.runOnUiThread { applyLikeState(shortVideoBean, data, activity, pos) }
    }

    private fun applyLikeState(
        shortVideoBean: ShortVideoBean,
        data: Boolean?,
        activity: ShortVideoActivity,
        pos: Int
    ) {
        //更新bean数据
        if (shortVideoBean.detailBean != null) {
            // The value is stored on the bean so that a later rebind of this row reflects it.
            shortVideoBean.detailBean!!.isLike = data!!
        }

        //修改当前item为刷新状态
        binding.videoView.adapter.notifyItemChanged(pos)

        //控制点赞图标
        val icon_praise = binding.videoView.baseItemView.findViewById<ImageView>(com.lorririx.inquistive.R.id.iv_praise)
        if (icon_praise != null) {
            LogUtils.e("获取到的iv_praise不为null")
            // true shows know_icon_like2 and false know_icon_like1; the selected state follows the
            // same value.
            icon_praise.setImageResource(if (data!!) com.lorririx.inquistive.R.mipmap.know_icon_like2 else com.lorririx.inquistive.R.mipmap.know_icon_like1)
            icon_praise.isSelected = data
        }
    }

    /**
     * Logs the status and posts applyCollectState to the UI thread.
     */
    private fun onCollectResult(
        activity: ShortVideoActivity,
        shortVideoBean: ShortVideoBean,
        pos: Int,
        data: Boolean?
    ) {
        LogUtils.e("请求当前是否收藏 data = $data")
        activity.runOnUiThread { applyCollectState(shortVideoBean, data, activity, pos) }
    }

    private fun applyCollectState(
        shortVideoBean: ShortVideoBean,
        data: Boolean?,
        activity: ShortVideoActivity,
        pos: Int
    ) {
        //更新bean数据
        if (shortVideoBean.detailBean != null) {
            // The value is stored on the bean so that a later rebind of this row reflects it.
            shortVideoBean.detailBean!!.isCollect = data!!
        }
        //修改当前item为刷新状态
        binding.videoView.adapter.notifyItemChanged(pos)

        //控制收藏的图标
        val iv_collect = binding.videoView.baseItemView.findViewById<ImageView>(com.lorririx.inquistive.R.id.iv_collect)
        if (iv_collect != null) {
            LogUtils.e("获取到的iv_collect不为null")
            // true shows know_icon_collect2 and false know_icon_collect1; unlike the praise icon,
            // the selected state is not set.
            iv_collect.setImageResource(if (data!!) com.lorririx.inquistive.R.mipmap.know_icon_collect2 else com.lorririx.inquistive.R.mipmap.know_icon_collect1)
        }
    }

    /**
     * Called by the comment dialog with the new total. The visible count is formatted by
     * NumberUtils.formatCountInWan, and the bean at currentPosition gets the raw number. A null
     * detail or an index outside the list is caught and printed.
     */
    override fun onShortVideoPlayComment(commentNum: Int) {
        try {
            //更新ui
            val tv_comment_count = binding.videoView.baseItemView.findViewById<TextView>(com.lorririx.inquistive.R.id.tv_comment_count)
            if (tv_comment_count != null) {
                tv_comment_count.text = NumberUtils.formatCountInWan(commentNum)
            }
            //更新数据
            val data = binding.videoView.adapter.getItems()
            (data[currentPosition] as ShortVideoBean).detailBean!!.commentNum = commentNum
            //通知更新
            binding.videoView.adapter.notifyItemChanged(currentPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Posts the bus event under that tag and releases the player. finish() runs after 300 ms
        // through the ViewModel's runDelayed instead of straight away.
        BusUtils.post("TAG_SHORT_VIDEO_COLLECT_MAIN_SEARCH")
        binding.videoView.release()
        viewModel!!.runDelayed({ finish() }, 300)
    }

    override fun onDestroy() {
        // Release is called here as well, so it runs even when the activity closes without the
        // back key.
        binding.videoView.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses whenever the screen is no longer visible.
        binding.videoView.pause()
    }

    override fun onLockTimeDialogBefore() {
        super.onLockTimeDialogBefore()
        // The player pauses while the lock-time dialog is shown and resumes afterwards in
        // onLockTimeDialogAfter.
        binding.videoView.pause()
    }

    override fun onLockTimeDialogAfter() {
        super.onLockTimeDialogAfter()
        binding.videoView.resume()
    }

    /**
     * Selects position in the player; the loaded-list handlers call this with clickPosition.
     */
    fun onItemClick(position: Int) {
        binding.videoView.selectPosition(position)
    }

    /**
     * Forwards to the player's onListPageScrolled.
     */
    fun onListPageScrolled() {
        binding.videoView.onListPageScrolled()
    }

    /**
     * The starters use FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance is brought forward
     * and receives the new intent here. setIntent must come first because readIntentExtras reads
     * getIntent().
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
    }

    override fun onPlayTick(count: Long) {
        super.onPlayTick(count)
        // A zero count is not reported. The request sends the count with rule code 3, and any
        // response stops the play timer, so the count is reported once.
        if (count == 0L) return
        ApiRequests.completeDailyRule(count, 3) {
            this@ShortVideoActivity.onTaskRuleLoaded(this@ShortVideoActivity, it)
        }
    }

    private fun onTaskRuleLoaded(
        activity: ShortVideoActivity,
        data: TaskDailyRuleBean?
    ) {
        activity.cancelPlayTimer()
    }

    override fun onSleepTick(count: Long) {
        super.onSleepTick(count)
        // contentId is sent as the task type; without it nothing is reported and the sleep timer
        // keeps running.
        val type = contentId
        if (type.isNullOrEmpty()) return
        // The request sends the count with code 2, and any response stops the sleep timer in
        // onAbilityRuleLoaded.
        ApiRequests.completeAbilityTask(
            count,
            2,
            type
        ) {
            this@ShortVideoActivity.onAbilityRuleLoaded(
                this@ShortVideoActivity,
                it
            )
        }
    }

    private fun onAbilityRuleLoaded(
        activity: ShortVideoActivity,
        data: AbilityRuleBean?
    ) {
        activity.cancelSleepTimer()
    }

    /**
     *
     * 创建列表接收数据详情
     *
     */
    class ListTypeToken : TypeToken<List<DetailBean>>()

    companion object {
        /**
         * Bundle keys shared by the starters below and readIntentExtras; both sides must use the
         * same strings.
         */
        private const val ARG_FROM = "whereFrom"

        private const val ARG_CONTENT_ID = "contentId"
        private const val ARG_CONTENT_LABEL_ID = "contentLabelId"
        private const val ARG_AGE_BEGIN = "ageBegin"
        private const val ARG_AGE_END = "ageEnd"
        private const val ARG_KEYWORD = "keyword"
        private const val ARG_TYPE = "type"
        private const val ARG_CLICK_POSITION = "clickPosition"
        private const val ARG_TOTAL_SIZE = "totalSize"
        private const val ARG_SHORT_VIDEO_DETAILS_LIST = "list"

        /**
         * Source codes stored under ARG_FROM; readIntentExtras chooses its branch by these values.
         */
        private const val VALUE_COLUMN = 1
        private const val VALUE_RECORDS = 2
        private const val VALUE_SEARCH = 3
        private const val VALUE_MAIN = 4
        private const val VALUE_DETAILS = 5

        /**
         * 列表来源跳转
         * @param activity activity
         * @param clickPosition 当前播放视频
         * @param list 视频详情列表
         */
        @JvmStatic
        fun startShortVideoActivity5(
            activity: Activity,
            clickPosition: Int,
            list: List<DetailBean>
        ) {
            // Each starter pauses background music, sets FLAG_ACTIVITY_REORDER_TO_FRONT and packs
            // its source code with parameters. This one sends the whole detail list as JSON, so no
            // list request is made on the player side.
            MusicService.pauseMusic(activity, false)
            LogUtils.e("接收数据 list = $list")
            val intent = Intent(activity, ShortVideoActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putInt(ARG_FROM, VALUE_DETAILS)
            bundle.putInt(ARG_CLICK_POSITION, clickPosition)
            bundle.putString(ARG_SHORT_VIDEO_DETAILS_LIST, GsonUtils.toJson(list))
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * 专栏来源跳转
         * @param activity activity
         * @param contentId
         * @param contentLabelId
         * @param ageBegin
         * @param ageEnd
         * @param clickPosition
         * @param totalSize
         */
        @JvmStatic
        fun startShortVideoActivity4Column(
            activity: Activity,
            contentId: String,
            contentLabelId: String,
            ageBegin: String,
            ageEnd: String,
            clickPosition: Int,
            totalSize: Int
        ) {
            // Column starter: carries the label id and age range used by requestColumn.
            MusicService.pauseMusic(activity, false)
            val intent = Intent(activity, ShortVideoActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putInt(ARG_FROM, VALUE_COLUMN)
            bundle.putString(ARG_CONTENT_ID, contentId)
            bundle.putString(ARG_CONTENT_LABEL_ID, contentLabelId)
            bundle.putString(ARG_AGE_BEGIN, ageBegin)
            bundle.putString(ARG_AGE_END, ageEnd)
            bundle.putInt(ARG_CLICK_POSITION, clickPosition)
            bundle.putInt(ARG_TOTAL_SIZE, totalSize)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * 记录来源跳转
         * @param activity activity
         * @param contentId
         * @param keyword
         * @param clickPosition
         * @param totalSize
         */
        @JvmStatic
        fun startShortVideoActivity4Records(
            activity: Activity,
            contentId: String,
            keyword: String,
            clickPosition: Int,
            totalSize: Int
        ) {
            // Records starter: fixes the type to "2" for requestBrowsingRecords.
            MusicService.pauseMusic(activity, false)
            val intent = Intent(activity, ShortVideoActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putInt(ARG_FROM, VALUE_RECORDS)
            bundle.putString(ARG_CONTENT_ID, contentId)
            bundle.putString(ARG_KEYWORD, keyword)
            bundle.putString(ARG_TYPE, "2")
            bundle.putInt(ARG_CLICK_POSITION, clickPosition)
            bundle.putInt(ARG_TOTAL_SIZE, totalSize)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * 收藏来源跳转
         * @param activity activity
         * @param contentId
         * @param keyword
         * @param clickPosition
         * @param totalSize
         */
        @JvmStatic
        fun startShortVideoActivity4Collect(
            activity: Activity,
            contentId: String,
            keyword: String,
            clickPosition: Int,
            totalSize: Int
        ) {
            // Collect starter: writes VALUE_SEARCH, so readIntentExtras sends the request through
            // requestCollect with type "2".
            MusicService.pauseMusic(activity, false)
            val intent = Intent(activity, ShortVideoActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putInt(ARG_FROM, VALUE_SEARCH)
            bundle.putString(ARG_CONTENT_ID, contentId)
            bundle.putString(ARG_KEYWORD, keyword)
            bundle.putString(ARG_TYPE, "2")
            bundle.putInt(ARG_CLICK_POSITION, clickPosition)
            bundle.putInt(ARG_TOTAL_SIZE, totalSize)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * 主页面来源跳转
         * @param activity activity
         * @param contentId
         * @param keyword
         * @param clickPosition
         * @param totalSize
         */
        @JvmStatic
        fun startShortVideoActivity4Main(
            activity: Activity,
            contentId: String,
            keyword: String,
            clickPosition: Int,
            totalSize: Int
        ) {
            // Main starter: writes type "0", which readIntentExtras reads but does not pass to
            // requestShort.
            MusicService.pauseMusic(activity, false)
            val intent = Intent(activity, ShortVideoActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putInt(ARG_FROM, VALUE_MAIN)
            bundle.putString(ARG_CONTENT_ID, contentId)
            bundle.putString(ARG_KEYWORD, keyword)
            bundle.putString(ARG_TYPE, "0")
            bundle.putInt(ARG_CLICK_POSITION, clickPosition)
            bundle.putInt(ARG_TOTAL_SIZE, totalSize)
            bundle.putString(ARG_TYPE, "0")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
