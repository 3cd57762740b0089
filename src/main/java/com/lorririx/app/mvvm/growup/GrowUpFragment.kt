/*
 * Shows a child's growth profile: avatar, name and age-based header art from the userInfo
 * LiveData, and evaluation state, total score, ability grid, per-ability detail list, collapsible
 * remarks and recommended courses from the growUpBean LiveData. onViewReady sets up views,
 * adapters and click listeners once, then observes both LiveData values. Every refresh
 * (pull-to-refresh, requestData, or the TAG_EVALUATING_COMPLETE bus event) goes through the view
 * model and comes back through those observers. Whether the remarks are expanded is kept only in
 * unfoldText's selected flag, which both the expand/collapse listener and the growUpBean observer
 * read.
 */
package com.lorririx.app.mvvm.growup

import com.blankj.utilcode.util.BusUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.GrowUpBean
import com.lorririx.app.bean.QuestionSubmitBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.FragmentGrowUpBinding
import com.lorririx.app.dialog.QuestionSubmitDialog
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.main.VideoPlayListActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.NoScrollLinearLayoutManager
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.EdgeSpacingDecoration
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppContext

class GrowUpFragment : BaseFragment<FragmentGrowUpBinding, GrowUpViewModel>() {
    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_grow_up
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): GrowUpViewModel {
        return GrowUpViewModel()
    }

    /**
     * Returns true; changeDataView is a BusUtils handler, and BusUtils only delivers tagged events
     * to registered subscribers.
     */
    override fun isBusRegister(): Boolean {
        return true
    }

    /**
     * Stays null until bindAbilities first gets a non-empty ability list; that null check is what
     * stops the grid spacing decoration from being added more than once.
     */
    private var abilityAdapter: GrowUpAbilityAdapter? = null
    /**
     * Created in onViewReady before the observers are attached; the growUpBean observer
     * dereferences it with !!, so it depends on that order.
     */
    private var abilityDetailAdapter: GrowUpAbilityDetailAdapter? = null
    private var remarkAdapter: GrowUpRemarkAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        super.onViewReady()

        applyViewState(binding!!.evaluateLayout)
        // Tablets push rl down by BarUtils.getStatusBarHeight() plus SizeUtils.dp2px(20f) as a top margin; other devices go through
        // resetViewState instead.
        if (AppContext.isTablet(requireContext())) {
            val params = binding.rl.layoutParams as LayoutParams
            val top = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(20f)
            params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
            binding.rl.layoutParams = params
        } else {
            resetViewState(binding!!.rl)
        }

        // Pull-to-refresh asks for both user info and the ability summary. The spinner is cleared
        // by the lambda passed to requestAbilitySummary and again by the growUpBean observer, so
        // whichever runs first stops it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.requestUserInfo()
            viewModel.requestAbilitySummary({
                binding.swipeRefreshLayout.isRefreshing = false
            })
        }
        AppUtils.setRefreshColors(binding!!.swipeRefreshLayout)

        // 测评结果弹窗
        binding.evaluatingStartLayout.setOnClickListener {
            // Does nothing until a GrowUpBean has been delivered; otherwise copies passRate,
            // abilityValue, userAbility and praises into a new QuestionSubmitBean for the result
            // dialog.
            val growUpBean = viewModel.growUpBean.value ?: return@setOnClickListener
            val submitBean = QuestionSubmitBean()
            submitBean.passRate = growUpBean.passRate
            submitBean.abilityValue = growUpBean.abilityValue
            submitBean.userAbility = growUpBean.userAbility
            submitBean.praises = growUpBean.praises
            QuestionSubmitDialog(requireActivity(), submitBean).show()
        }
        // 重新评估
        binding.evaluatingAgainLayout.setOnClickListener {
            // Starts from the activity on top of ActivityStack, not from requireActivity().
            val activity = ActivityStack.getInstance().currentActivity
            EvaluatingStartActivity.start(activity, true)
        }

        // 能力概览
        val abilityLayoutManager = NoScrollLinearLayoutManager(requireContext())
        // Scrolling is switched off on this manager, so the detail list does not scroll on its
        // own.
        abilityLayoutManager.setScrollEnabled(false)
        binding.abilityDetailRecycler.layoutManager = abilityLayoutManager
        binding.abilityDetailRecycler.addItemDecoration(
            EdgeSpacingDecoration(
                SizeUtils.dp2px(
                    15f
                )
            )
        )
        abilityDetailAdapter = GrowUpAbilityDetailAdapter()
        binding.abilityDetailRecycler.adapter = abilityDetailAdapter

        // 我去总结
        binding.summarizeLayout.setOnClickListener {
            // Uses the same null guard and the same four copied fields as the result dialog, but
            // opens EvaluatingCompleteActivity with them.
            val growUpBean = viewModel.growUpBean.value ?: return@setOnClickListener
            val submitBean = QuestionSubmitBean()
            submitBean.passRate = growUpBean.passRate
            submitBean.abilityValue = growUpBean.abilityValue
            submitBean.userAbility = growUpBean.userAbility
            submitBean.praises = growUpBean.praises
            EvaluatingCompleteActivity.startEvaluatingCompleteActivity(requireActivity(), true, submitBean, true)
        }

        // Read once here and reused for the course list below. Tablets get a 30dp left, right and
        // bottom margin on summarizeCl and other devices get 10dp; the top margin is 0 on both.
        val isPad = AppContext.isTablet(requireContext())
        if (isPad) {
            val params = binding.summarizeCl.layoutParams as LayoutParams
            val margin = SizeUtils.dp2px(30f)
            params.setMargins(margin, 0, margin, margin)
            binding.summarizeCl.layoutParams = params
        } else {
            val params = binding.summarizeCl.layoutParams as LayoutParams
            val margin = SizeUtils.dp2px(10f)
            params.setMargins(margin, 0, margin, margin)
            binding.summarizeCl.layoutParams = params
        }

        // 评语列表
        binding.remarkRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.remarkRecycler.addItemDecoration(
            EdgeSpacingDecoration(
                SizeUtils.dp2px(
                    15f
                )
            )
        )
        remarkAdapter = GrowUpRemarkAdapter()
        binding.remarkRecycler.adapter = remarkAdapter

        // 展开/收起
        binding.remarkUnfoldLayout.setOnClickListener {
            // With one remark or none the tap changes nothing. With 3 remarks, the collapsed state
            // shows only the first, and expanding shows all 3 and moves the toggle under
            // rl_recycler.
            val growUpBean = viewModel.growUpBean.value!!
            if (growUpBean.praises.size <= 1) {
                return@setOnClickListener
            }

            // The selected flag is the only record of expand/collapse state; the growUpBean
            // observer reads it again on every refresh.
            binding.unfoldText.isSelected = !binding.unfoldText.isSelected
            //展开、收起
            if (binding.unfoldText.isSelected) {
                binding.unfoldText.text = "收起"
                binding.remarkUnfoldLayout.setBackgroundColor(resources.getColor(R.color.translucent))
                val params: LayoutParams =
                    binding.remarkUnfoldLayout.layoutParams as LayoutParams
                // Expanded: the toggle sits below rl_recycler on a translucent background.
                // Collapsed: the rule is removed, so the toggle goes back to its XML position with
                // the bg_shape_growup_open background.
                params.addRule(RelativeLayout.BELOW, R.id.rl_recycler)
                binding.remarkUnfoldLayout.layoutParams = params

                remarkAdapter!!.setNewInstance(growUpBean.praises)
            } else {
                binding.unfoldText.text = "展开"
                binding.remarkUnfoldLayout.setBackgroundResource(R.drawable.bg_shape_growup_open)
                val params: LayoutParams =
                    binding.remarkUnfoldLayout.layoutParams as LayoutParams
                params.removeRule(RelativeLayout.BELOW)
                binding.remarkUnfoldLayout.layoutParams = params

                // subList(0, 1) is a view over the first element of praises, so the adapter shows
                // exactly one remark.
                val list = growUpBean.praises.subList(0, 1)
                remarkAdapter!!.setNewInstance(list)
            }
        }

        // 推荐课程
        binding.courseRecycler.setUiImageCoverType(1)
        if (isPad) {
            binding.courseRecycler.setItemCount(3.5f)
        }
        binding.courseRecycler.setupRecycler(1)
        // If checkLogin returns false the tap is dropped. Otherwise the item is cached in the base
        // model before the player is opened with its id.
        binding.courseRecycler.setOnResultListener { detailBean: DetailBean ->
            if (!LoginActivity.checkLogin(requireActivity(), true)) {
                return@setOnResultListener
            }
            viewModel.baseModel.cacheDetail(detailBean)
            VideoPlayListActivity.startActivity(requireActivity(), detailBean.id)
        }

        // 获取宝贝信息
        viewModel.userInfo.observe(this) { bean: UserInfo? ->
            GlideUtils.loadAvatar(
                requireContext(),
                binding.babyAvatarImg,
                AppConfig.storageBaseUrl + bean?.member?.avatar
            )
            val name = bean?.member?.getName(requireContext())
            binding.babyNameText.text = name
            // A missing member or age counts as 0, so it gets the youngest artwork. Age 4 falls in
            // the second branch (icon_age_6 and icon_growup_age6). Ages 6 and above get icon_age_7
            // but share the icon_growup_age6 header.
            val age = bean?.member?.age ?: 0
            if (age < 3) {
                GlideUtils.loadResImageDefault(requireContext(), binding.babyAgeImg, R.mipmap.icon_age_2)
                binding.headerBgLayout.setBackgroundResource(R.mipmap.icon_growup_age3)
            } else if (age < 6) {
                GlideUtils.loadResImageDefault(requireContext(), binding.babyAgeImg, R.mipmap.icon_age_6)
                binding.headerBgLayout.setBackgroundResource(R.mipmap.icon_growup_age6)
            } else {
                GlideUtils.loadResImageDefault(requireContext(), binding.babyAgeImg, R.mipmap.icon_age_7)
                binding.headerBgLayout.setBackgroundResource(R.mipmap.icon_growup_age6)
            }
        }

        // 获取能力图谱
        viewModel.growUpBean.observe(this) { bean: GrowUpBean? ->
            binding.swipeRefreshLayout.isRefreshing = false

            // A null bean shows the evaluation prompt and returns at once, so remarks, abilities
            // and courses keep whatever they last showed.
            if (bean == null) {
                binding.evaluateLayout.visibility = View.VISIBLE
                binding.evaluateTipLayout.visibility = View.VISIBLE
                binding.mainAbilityLayout.visibility = View.GONE
                return@observe
            }

            // An unevaluated bean hides the main ability layout but still falls through, so the
            // rest of the views are filled in behind it.
            if (!bean.isEvaluated) {
                binding.evaluateLayout.visibility = View.VISIBLE
                binding.evaluateTipLayout.visibility = View.VISIBLE
                binding.mainAbilityLayout.visibility = View.GONE
            } else {
                binding.evaluateLayout.visibility = View.GONE
                binding.evaluateTipLayout.visibility = View.GONE
                binding.mainAbilityLayout.visibility = View.VISIBLE
            }

            //总分数
            binding.totalPointsText.text =
                String.format(
                    getString(R.string.total_num),
                    bean.evaluationAbilityFraction + bean.routineAbilityFraction
                )

            // Null or empty praises hide the whole remark section; the remark adapter keeps its
            // previous items.
            if (bean.praises.isNullOrEmpty()) {
                binding.feedbackContentLayout.visibility = View.GONE
                binding.remarkLine.visibility = View.GONE
            } else {
                binding.feedbackContentLayout.visibility = View.VISIBLE
                binding.remarkLine.visibility = View.VISIBLE
                // A single remark needs no toggle, so it is shown directly and the toggle is
                // hidden.
                if (bean.praises.size <= 1) {
                    binding.remarkUnfoldLayout.visibility = View.GONE
                    remarkAdapter!!.setNewInstance(bean.praises)
                } else {
                    binding.remarkUnfoldLayout.visibility = View.VISIBLE
                    // Reapplies the same layout as the expand/collapse listener, based on the
                    // current selected flag, so a refresh keeps the user's choice. Both blocks
                    // must be changed together.
                    if (binding.unfoldText.isSelected) {
                        binding.unfoldText.text = "收起"
                        binding.remarkUnfoldLayout.setBackgroundColor(resources.getColor(R.color.translucent))
                        val params: LayoutParams =
                            binding.remarkUnfoldLayout.layoutParams as LayoutParams
                        params.addRule(RelativeLayout.BELOW, R.id.rl_recycler)
                        binding.remarkUnfoldLayout.layoutParams = params

                        remarkAdapter!!.setNewInstance(bean.praises)
                    } else {
                        binding.unfoldText.text = "展开"
                        binding.remarkUnfoldLayout.setBackgroundResource(R.drawable.bg_shape_growup_open)
                        val params: LayoutParams =
                            binding.remarkUnfoldLayout.layoutParams as LayoutParams
                        params.removeRule(RelativeLayout.BELOW)
                        binding.remarkUnfoldLayout.layoutParams = params

                        val list = bean.praises.subList(0, 1)
                        remarkAdapter!!.setNewInstance(list)
                    }
                }
            }

            // The detail list always gets the full userAbility list, and bindAbilities then builds
            // the one-row grid from that same list.
            abilityDetailAdapter!!.setNewInstance(bean.userAbility)

            bindAbilities(bean)
            // 推荐课程
            binding.courseRecycler.setListData(bean.recommend)
        }
    }

    /**
     * One grid column per ability keeps them all on one row, BarUtils.getStatusBarHeight. 4 abilities give 4 columns with
     * 4f spacing instead of 8f.
     */
    fun bindAbilities(growUpBean: GrowUpBean) {
        val list = growUpBean.userAbility
        // A null or empty list leaves the grid with its previous layout manager and items.
        if (list.isNullOrEmpty()) {
            return
        }
        // A new GridLayoutManager is set on every call, with one span per ability; for example, 5
        // abilities give 5 columns.
        binding.mainAbilityRecycler.layoutManager =
            GridLayoutManager(requireContext(), list.size)
        // The decoration is only added on the first non-empty call, so its column count and
        // spacing come from that first list size even if later lists differ.
        if (abilityAdapter == null) {
            var spacing = 8f
            // With 1 to 3 abilities the spacing is 8dp, converted to pixels by dp2px; with more it
            // is 4dp.
            if (list.size > 3) {
                spacing = 4f
            }
            binding.mainAbilityRecycler.addItemDecoration(
                GridSpacingDecoration(
                    list.size,
                    SizeUtils.dp2px(spacing),
                    true
                )
            )
            abilityAdapter = GrowUpAbilityAdapter()
            binding.mainAbilityRecycler.adapter = abilityAdapter
        }
        abilityAdapter!!.setNewInstance(list)
    }

    /**
     * 请求数据
     */
    fun requestData() {
        // Logs and then asks the view model to refresh. The results arrive through the observers
        // set up in onViewReady, and nothing happens if viewModel is null.
        LogUtils.e("GrowUp 请求数据 ============== ")
        viewModel?.refreshData()
    }

    /**
     * Runs on the main thread when the TAG_EVALUATING_COMPLETE event is posted; it does the same
     * refresh as requestData, without the log line.
     */
    @BusUtils.Bus(tag = "TAG_EVALUATING_COMPLETE", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeDataView() {
        viewModel?.refreshData()
    }

    companion object GrowUpCompanion {
        /**
         * Takes no arguments and sets no Bundle; all data is loaded through the view model after
         * the view is ready.
         */
        fun newInstance(): GrowUpFragment {
            return GrowUpFragment()
        }
    }

    override fun onDestroyView() {
        // Only delegates to the base class; the adapters and listeners set up in onViewReady are
        // not released here.
        super.onDestroyView()
    }
}
