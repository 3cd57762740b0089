package com.lorririx.app.mvvm.mine

import com.blankj.utilcode.util.BusUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.MainFragmentMine2Binding
import com.lorririx.app.dialog.LockTimeVerifyDialog
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.http.Repository
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.mine.collect.MyCollectActivity
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity
import com.lorririx.app.mvvm.mine.payorder.OrderMoneyActivity
import com.lorririx.app.mvvm.mine.setting.FeedbackActivity
import com.lorririx.app.mvvm.mine.shop.ShopActivity
import com.lorririx.app.mvvm.mine.shoporder.OrderActivity
import com.lorririx.app.mvvm.other.MineMenus
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext

class MineFragment : BaseFragment<MainFragmentMine2Binding, MineViewModel2>() {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
    override fun createViewModel(): MineViewModel2 {
        return MineViewModel2()
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_mine2
    }

    override fun getVariableId(): Int {
        return 5
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        val isPad = AppContext.isTablet(requireContext())
        // Tablets get 15dp of horizontal padding on both the top bar and the content area.
        if (isPad) {
            val padding = SizeUtils.dp2px(15f)
            binding?.rlTop?.setPadding(padding, 0, padding, 0)
            binding?.llContent?.setPadding(padding, 0, padding, 0)
        }
        viewModel?.memberInfo?.observe(this) { member ->
            updateUserInfo(member)
        }
        viewModel?.unreadCount?.observe(this) { count -> updateBadge(count) }
        setupToolList(isPad)

        setupMenuList(isPad)
    }

    fun requestData() {
        LogUtils.d("Mine 请求数据 ============== ")
        // The request is skipped until the fragment is attached and its view model exists.
        if (viewModel != null && isAdded) {
            viewModel?.requestData()
        }
    }

    fun setupToolList(isPad: Boolean) {
        // The span count, 5 on tablets and 4 on phones, must equal the count given to
        // GridSpacingDecoration, or the spacing misaligns.
        binding?.rvTopMenu?.layoutManager = GridLayoutManager(requireContext(), if (isPad) 5 else 4)
        // Item decorations accumulate, so this setup must run once per view, or spacing stacks.
        binding?.rvTopMenu?.addItemDecoration(
            GridSpacingDecoration(
                if (isPad) 5 else 4,
                SizeUtils.dp2px(15f),
                true
            )
        )
        val adapter = MineItemToolAdapter()
        // 设置点击事件监听器
        adapter.setOnItemClickListener { adapter, view, position -> onMenuItemClick(adapter, view, position) }

        binding?.rvTopMenu?.adapter = adapter
        adapter.setNewInstance(MineMenus.getTopMenus(requireContext()))
    }

    // 菜单点击事件处理
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions follow the order of MineMenus.getTopMenus, so reordering that list changes
        // what each tile opens. Share (1) is the only entry that skips the login check.
        when (position) {
            0 -> { // 商城
                if (!LoginActivity.checkLogin(requireActivity())) return
                navigateTo(ShopActivity::class.java)
            }
            1 -> { // 分享
                val shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.lorririx.inquistive"
                val dialog = ShareDialog(
                    requireActivity(),
                    null,
                    shareUrl,
                    true,
                )
                dialog.show()
            }
            2 -> { // 会员中心
                if (!LoginActivity.checkLogin(requireActivity())) return
                navigateTo(MemberCenterActivity::class.java)
            }
        }
    }

    /**
     * 更新用户信息UI
     */
    private fun updateUserInfo(member: UserInfo.MemberBean?) {
        // A null member is the logged-out state. Fields are reset and the method returns before
        // any member access.
        if (member == null) {
            // 未登录状态
            binding?.ivVip?.isSelected = false
            binding?.tvVipTime?.visibility = View.GONE
            binding?.tvName?.text = "未登录，请登录"
            binding?.tvAge?.text = ""
            binding?.tvGrade?.text = " -"
            binding?.tvIntegral?.text = " -"
            return
        }
        // With a head frame, the avatar loads plain under the frame. Without one, it gets a 1dp
        // white border and the frame view is hidden.
        if (!member.headFrame.isNullOrEmpty()) {
            binding?.ivHeadFrame?.visibility = View.VISIBLE
            // 加载头像
            GlideUtils.loadAvatar(requireContext(), binding?.ivAvatar, AppConfig.storageBaseUrl + member.avatar)
            GlideUtils.loadImageNoPlaceholder(requireContext(), binding?.ivHeadFrame, AppConfig.storageBaseUrl + member.headFrame)
        } else {
            GlideUtils.loadImageWithBorder(requireContext(), binding?.ivAvatar, AppConfig.storageBaseUrl + member.avatar, SizeUtils.dp2px(1f), R.color.white)
            binding?.ivHeadFrame?.visibility = View.GONE
        }
        // 更新VIP状态
        binding?.ivVip?.isSelected = member.isVip
        binding?.tvName?.text = member.getName(requireContext())
        binding?.tvAge?.text = "${member.age}岁"
        binding?.tvGrade?.text = " ${member.grade}"
        binding?.tvIntegral?.text = " ${member.integral}"
        // 显示VIP过期时间
        if (member.isVip) {
            binding?.tvVipTime?.visibility = View.VISIBLE
            var vipExpirationTime = member.vipExpirationTime
            // Only the first ten characters are kept. Shorter non-empty values are shown
            // unchanged.
            if (!vipExpirationTime.isNullOrEmpty() && vipExpirationTime.length > 10) {
                vipExpirationTime = vipExpirationTime.substring(0, 10)
            }
            binding?.tvVipTime?.text = String.format(getString(R.string.member_time), vipExpirationTime)
        } else {
            binding?.tvVipTime?.visibility = View.GONE
        }
    }

    /**
     * 更新未读消息数量
     */
    private fun updateBadge(count: Int?) {
        // Null and zero both hide the dot and reset the launcher badge to 0. Any other count shows
        // the dot and sets the badge to that number.
        if (count == null || count == 0) {
            binding?.ivMessageDot?.visibility = View.GONE
            JPushInterface.setBadgeNumber(context, 0)
        } else {
            binding?.ivMessageDot?.visibility = View.VISIBLE
            JPushInterface.setBadgeNumber(context, count)
        }
    }

    fun refreshUserInfo() {
        if (viewModel != null) {
            // This pushes the repository's cached user into memberInfo, which redraws through the
            // observer. A null user leaves the current display unchanged.
            val userInfo: UserInfo? = (viewModel?.baseModel as Repository?)?.userInfo
            if (userInfo != null) {
                viewModel?.memberInfo?.value = userInfo.member
            }
        }
    }

    fun setupMenuList(isPad: Boolean) {
        binding?.rvFunctionMenu?.layoutManager = GridLayoutManager(requireContext(), if (isPad) 5 else 4)
        binding?.rvFunctionMenu?.addItemDecoration(
            GridSpacingDecoration(
                if (isPad) 5 else 4,
                SizeUtils.dp2px(15f),
                true
            )
        )
        val adapter: BaseQuickAdapter<DetailBean, BaseViewHolder> = MineItemToolAdapter()
        // 设置点击事件监听器
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every function-menu entry requires login first. The position numbers must match
                // the order of MineMenus.getFunctionMenus, and positions past 8 do nothing.
                if (!LoginActivity.checkLogin(requireActivity())) return
                when (position) {
                    0 -> navigateTo(PhotoActivity::class.java)
                    1 -> navigateTo(OrderActivity::class.java)
                    2 -> navigateTo(OrderMoneyActivity::class.java)
                    3 -> navigateTo(MyCollectActivity::class.java)
                    4 -> navigateTo(BrowsingRecordsActivity::class.java)
                    5 -> navigateTo(MyActActivity::class.java)
                    6 -> {
                        LockTimeVerifyDialog(requireContext(), true).show()
                    }
                    7 -> navigateTo(RedemptionCodeActivity::class.java)
                    8 -> FeedbackActivity.startFeedbackActivity(requireActivity(), false)
                }
            }
        })

        binding?.rvFunctionMenu?.adapter = adapter
        adapter.setNewInstance(MineMenus.getFunctionMenus(requireContext()))
    }

    override fun isBusRegister(): Boolean {
        return true
    }

    @BusUtils.Bus(tag = "TAG_READ_SYSTEM_MESSAGE", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeSystemMessageUnread(){
        // The new count arrives through the unreadCount observer, which calls updateBadge.
        viewModel?.requestUnreadCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
