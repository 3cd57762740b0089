/*
 * Shows a membership centre screen that takes its data from MemberCenterModel through two LiveData
 * streams. User info fills the nickname, the VIP status line, the tag icon and the avatar border.
 * Page content fills the banner, the plan list, the ad image and the recommended videos.
 * onViewReady sets up listeners and list sizes for tablet or phone, builds the clickable agreement
 * text, and only then starts observing. The selected plan is held as the isSelect flag on the
 * adapter's MemberVipBean items. Buying opens BuyMemberActivity with request code 888, and a
 * returned pay status of 1 reloads the data.
 */
package com.lorririx.app.mvvm.mine.member

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.MemberCenterBean
import com.lorririx.app.bean.MemberCenterUserBean
import com.lorririx.app.bean.MemberVipBean
import com.lorririx.app.databinding.ActivityMemberCenterBinding
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.mvvm.main.VideoPlayListActivity
import com.lorririx.app.mvvm.main.WebActivity
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.recycle.UniformSpacingDecoration
import com.lorririx.module_base.utils.AppContext
import java.text.SimpleDateFormat
import java.util.Locale

class MemberCenterActivity : BaseActivity<ActivityMemberCenterBinding, MemberCenterModel>() {

    /**
     * Created in onViewReady; until then it is null and the safe calls in onMemberCenterLoaded
     * skip the plan list.
     */
    private var memberAdapter: MemberCenterAdapter? = null

    private var tagAdapter: ItemImageTxtTagAdapter? = null

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRateClick(view: View) {
        ShareDialog(this, null, "https://a.app.qq.com/o/simple.jsp?pkgname=com.lorririx.inquistive", true).show()
    }

    /**
     * Stops the pull-to-refresh spinner before the null check, so a failed load still ends the
     * refresh. When expand is present, tvExpand replaces the share icon.
     */
    private fun onMemberCenterLoaded(bean: MemberCenterBean?) {
        binding.refreshLayout.isRefreshing = false
        if (bean == null) return
        if (bean.expand == null) {
            binding.ivShare.visibility = View.VISIBLE
            binding.tvExpand.visibility = View.GONE
        } else {
            binding.ivShare.visibility = View.GONE
            binding.tvExpand.visibility = View.VISIBLE
            binding.tvExpand.text = bean.expand?.label
        }
        if (bean.banner.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.banner.refreshData(bean.banner)
        }
        // Replacing the list also replaces the selection state, since selection lives in each
        // bean's isSelect.
        memberAdapter?.setNewInstance(bean.setMealList as MutableList<MemberVipBean>?)

        // With no vipAd, ivVipAd is not reloaded and keeps whatever image it already had.
        if (!bean.vipAd.isNullOrEmpty()) {
            val options = RequestOptions()
                .placeholder(R.mipmap.icon_style1)
                .error(R.mipmap.icon_style1)
                .transform(RoundedCorners(SizeUtils.dp2px(15f)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            GlideUtils.loadImageWithOptions(this, binding.ivVipAd, AppConfig.storageBaseUrl + bean.vipAd, options)
        }
        tagAdapter?.setNewInstance(bean.recommend)
    }

    private fun onExpandClick(view: View) {
        // Reads the latest page data at click time. It does nothing when there is no expand entry
        // or its url is empty.
        val expand = viewModel.memberCenterLiveData.value?.expand ?: return
        if (!expand.url.isNullOrEmpty()) {
            WebActivity.startWebActivity2(this, expand.label, expand.url, 0, false)
        }
    }

    /**
     * Ends the screen in one of two ways. If the caller opened it with innerJump true or missing,
     * it returns RESULT_OK with an isVipMember flag. Otherwise it opens MainActivity on "home".
     */
    fun finishWithResult() {
        // Missing extras and a missing key both give true.
        val innerJump = intent.extras?.getBoolean("innerJump", true) ?: true
        LogUtils.e("innerJump = $innerJump")
        if (innerJump) {
            // 判断是否是会员过期
            val userBean = viewModel.userInfoLiveData.value
            // Valid only when the expiration time is nonzero and lastRequestId does not pass it.
            // With expiration 2000, lastRequestId 1500 gives true and 2500 gives false. An
            // expiration of 0 always gives false.
            val isVipMember = (userBean?.vipExpirationTime ?: 0L) != 0L
                    && viewModel.lastRequestId <= (userBean?.vipExpirationTime ?: 0L)
            LogUtils.e("isVipMember = $isVipMember")
            val intent = Intent()
            intent.putExtra("isVipMember", isVipMember)
            // 设置回调的 Result，携带会员状态
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            MainActivity.start(this, "home")
            finish()
        }
    }

    /**
     * Back presses go through finishWithResult, so a caller using startActivityForResult still
     * receives the membership flag.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun onRefresh() {
        viewModel.loadAll()
    }

    private fun onBannerClick(view: View, position: Int) {
        JumpRouter.jumpFromBanner(this, binding.banner.data[position] as BannerBean)
    }

    private fun onVipItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Sets isSelect on exactly the tapped index and clears it on every other item. The full
        // rebind then redraws all card backgrounds.
        memberAdapter?.data?.withIndex()!!.forEach { it.value.isSelect = it.index == position }
        memberAdapter?.notifyDataSetChanged()
    }

    private fun onBuyClick(view: View) {
        // Checks run in order: a plan must be selected before the agreement checkbox is checked.
        val bean = memberAdapter?.data!!.firstOrNull { it.isSelect }
        if (bean == null) {
            toast(R.string.please_select_vip)
            return
        }
        if (!binding.cbAgreement.isChecked) {
            toast(R.string.pls_agree_user_agreement)
            return
        }
        val intent = Intent(this, BuyMemberActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("MemberVipBean", bean)
        intent.putExtras(bundle)
        // 888 is the same code that onActivityResult filters on.
        startActivityForResult(intent, 888)
    }

    private fun onProblemClick(view: View) {
        startActivity(CommonProblemActivity::class.java)
    }

    private fun onOrderClick(view: View) {
        startActivity(MemberOrderActivity::class.java)
    }

    /**
     * Has three display states. An expiration of 0 hides the tag and keeps the gray border. If
     * lastRequestId is past the expiration, the text says expired and the tag is gray. Otherwise
     * the text shows the expiry date as yyyy-MM-dd, the tag is gold and the border is yellow.
     */
    private fun onUserInfoLoaded(data: MemberCenterUserBean?) {
        if (data == null) return

        binding.tvNickname.text = data.nickname

        var borderColor = R.color.graycc
        if (data.vipExpirationTime == 0L) {
            binding.tvVipStatus.text = getString(R.string.you_vip_member)
            binding.ivUserTag.visibility = View.GONE
        } else {
            binding.ivUserTag.visibility = View.VISIBLE
            if (viewModel.lastRequestId > data.vipExpirationTime) {
                binding.tvVipStatus.text = "会员已过期。超值续费·成长陪伴"
                binding.ivUserTag.setImageResource(R.mipmap.icon_member_center_user_tag_gray)
            } else {
                binding.tvVipStatus.text = "会员有效期至" + TimeUtils.millis2String(data.vipExpirationTime, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                borderColor = R.color.yellowf7c
                binding.ivUserTag.setImageResource(R.mipmap.icon_member_center_user_tag_gold)
            }
        }

        // borderColor stays gray unless the valid-member branch changed it.
        GlideUtils.loadImageWithBorder(this, binding.ivAvatar, AppConfig.storageBaseUrl + data.avatar, SizeUtils.dp2px(1f), borderColor)
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every item in the recommendation adapter is a DetailBean.
        val bean = tagAdapter!!.getItem(position) as DetailBean
        VideoPlayListActivity.launch(this, bean.id)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()

        applyViewState(binding.topBar)

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.ivShare.setOnClickListener(::onRateClick)
        binding.tvExpand.setOnClickListener(::onExpandClick)
        AppUtils.setRefreshColors(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // Makes the banner height 0.18 of the ratio base used by AppUtils.setHeightByRatio.
        AppUtils.setHeightByRatio(binding.banner, 0.18f)
        binding.banner.registerLifecycleObserver(lifecycle)
            .setOnPageClickListener(::onBannerClick).setAdapter(BannerImageAdapter(8)).create()

        binding.rvVip.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val isTablet = AppContext.isTablet(this)
        if (isTablet) {
            binding.rvVip.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(10f)))
            // Fits four and a half square cards across a tablet. For example, a 2000 px screen
            // with 40dp = 80 px and 40 px of padding gives (2000 - 80 - 40) / 4.5 = 417 px.
            val itemWidth = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f) - (binding.rvVip.paddingLeft + binding.rvVip.paddingRight)) / 4.5).toInt()
            memberAdapter = MemberCenterAdapter(itemWidth, itemWidth)
        } else {
            binding.rvVip.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(10f)))
            // Phones fit 3.25 cards across, each 1.2 times as tall as it is wide. For example,
            // 1080 px with 30dp = 90 px and no padding gives 304 px wide and 364 px tall.
            val itemWidth = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f) - (binding.rvVip.paddingLeft + binding.rvVip.paddingRight)) / 3.25).toInt()
            memberAdapter = MemberCenterAdapter(itemWidth, (itemWidth * 1.2).toInt())
        }
        memberAdapter?.setOnItemClickListener(::onVipItemClick)
        binding.rvVip.adapter = memberAdapter

        if (isTablet) {
            val layoutParams = binding.btnBuy.layoutParams
            // On tablet the button is 65% of ScreenUtils.getScreenWidth() plus a fixed extra. On phone it fills
            // the parent.
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.65).toInt() + SizeUtils.dp2px(20f)
            layoutParams.height = SizeUtils.dp2px(72f)
            // Only the top padding is set, which pushes the button's content down inside its
            // taller layout.
            binding.btnBuy.setPadding(0, SizeUtils.dp2px(19f), 0, 0)
            binding.btnBuy.layoutParams = layoutParams
        } else {
            val buyParam = binding.btnBuy.layoutParams
            buyParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            buyParam.height = SizeUtils.dp2px(64f)
            binding.btnBuy.setPadding(0, SizeUtils.dp2px(16f), 0, 0)
            binding.btnBuy.layoutParams = buyParam
        }
        binding.btnBuy.setOnClickListener(::onBuyClick)
        val text = getString(R.string.pls_read_user_agreement)
        val memberAgreement = getString(R.string.member_service_agreement)
        val renewalRules = getString(R.string.renewal_service_rules)
        // 可点击的文字：点击事件和颜色，不显示下划线
        val clickText = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWebActivity2(currentActivity, getString(R.string.member_service_agreement2), AppConfig.membershipServiceUrl, 0, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(currentActivity, R.color.gray99)
                ds.isUnderlineText = false
            }
        }
        val clickText2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWebActivity2(currentActivity, getString(R.string.renewal_service_rules2), AppConfig.automaticRenewalUrl, 0, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(currentActivity, R.color.gray99)
                ds.isUnderlineText = false
            }
        }
        val ss = SpannableStringBuilder(text)
        // Both link strings must appear inside pls_read_user_agreement. Each span covers only the
        // first occurrence found by indexOf.
        ss.setSpan(clickText, text.indexOf(memberAgreement), text.indexOf(memberAgreement) + memberAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickText2, text.indexOf(renewalRules), text.indexOf(renewalRules) + renewalRules.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // 点击事件必须要先setHighlightColor一下,否则文本点击了以后,会出现一片颜色
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.text = ss
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        initTagList()
        binding.tvProblem.setOnClickListener(::onProblemClick)
        binding.tvOrder.setOnClickListener(::onOrderClick)

        // viewModel
        viewModel.userInfoLiveData.observe(this) { onUserInfoLoaded(it) }
        viewModel.memberCenterLiveData.observe(this) { onMemberCenterLoaded(it) }
    }

    /**
     * Builds the recommendation grid: 3 columns with 20dp spacing on tablets, 2 columns with 17dp
     * on phones. Item width subtracts columns + 1 gaps and the padding. For example, 1080 px with
     * 17dp = 51 px gives (1080 - 153) / 2 = 463 px wide and 305 px tall at the 0.66 ratio.
     */
    fun initTagList() {
        if (AppContext.isTablet(this)) {
            binding.rvRecommend.layoutManager = GridLayoutManager(this, 3)
            val itemMargin = SizeUtils.dp2px(20f)
            binding.rvRecommend.addItemDecoration(GridSpacingDecoration(true, 3, itemMargin, true))
            val itemWidth = (ScreenUtils.getScreenWidth() - itemMargin * 4 - (binding.rvRecommend.paddingLeft + binding.rvRecommend.paddingRight)) / 3
            tagAdapter = ItemImageTxtTagAdapter(itemWidth, (itemWidth * 0.66).toInt(), 1)
        } else {
            binding.rvRecommend.layoutManager = GridLayoutManager(this, 2)
            val itemMargin = SizeUtils.dp2px(17f)
            binding.rvRecommend.addItemDecoration(GridSpacingDecoration(true, 2, itemMargin, true))
            val itemWidth = (ScreenUtils.getScreenWidth() - itemMargin * 3 - (binding.rvRecommend.paddingLeft + binding.rvRecommend.paddingRight)) / 2
            tagAdapter = ItemImageTxtTagAdapter(itemWidth, (itemWidth * 0.66).toInt(), 1)
        }
        tagAdapter?.setCoverType(2)
        tagAdapter?.setImageSize(8)
        tagAdapter?.setPlaceholderRes(R.mipmap.icon_style3)
        // The not-null assertion holds because both branches above have just assigned tagAdapter.
        tagAdapter!!.setOnItemClickListener(::onVideoItemClick)
        binding.rvRecommend.adapter = tagAdapter
    }

    override fun getLayoutId(): Int {
        // Assigns the view model as a side effect of supplying the layout id.
        viewModel = MemberCenterModel()
        return R.layout.activity_member_center2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only a successful return for request 888 that carries data. The pay status is
        // read under the key "payStatu" exactly as spelled, with -1 when absent.
        if (resultCode != Activity.RESULT_OK || requestCode != 888) return
        data ?: return
        val payStatus = data.getIntExtra("payStatu", -1)
        LogUtils.e("支付结果，返回界面payStatu=$payStatus")

        if (payStatus == 1) {
            // 支付状态为 1 时重新请求数据
            viewModel.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases ivBackground's background through AppUtils after the base class has torn down.
        AppUtils.clearBackgroundResource(binding.ivBackground)
    }

    companion object {
        @JvmStatic
        fun startMemberCenterActivity(activity: Activity) {
            val intent = Intent(activity, MemberCenterActivity::class.java)
            activity.startActivityForResult(intent, 888)
        }
    }
}
