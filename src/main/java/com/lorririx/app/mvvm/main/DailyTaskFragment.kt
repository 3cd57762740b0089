/*
 * Shows the daily task rules in a list and sends a tap on a rule's complete button to a
 * destination chosen by that rule's position. The rules arrive through the view model's
 * dailyRules. The observer in onViewReady fills the adapter, and gotoActivity reads the same value
 * back to find where the tapped rule sits.
 */
package com.lorririx.app.mvvm.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BusUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.databinding.DailyTaskBinding
import com.lorririx.app.mvvm.main.draw.DrawingActivity
import com.lorririx.app.mvvm.mine.shop.ShopActivity
import com.lorririx.app.view.NoScrollLinearLayoutManager
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class DailyTaskFragment : BaseFragment<DailyTaskBinding, DailyTaskViewModel>() {

    companion object {
        fun newInstance() = DailyTaskFragment()
    }

    private lateinit var adapter: DailyTaskAdapter

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_daily_task
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.recycler.layoutManager = NoScrollLinearLayoutManager(requireContext()).setScrollEnabled(false)
        adapter = DailyTaskAdapter(AppContext.isTablet(requireContext()))
        // Only view ids registered here trigger onItemChildClick, so the complete button is the
        // one child that reacts.
        adapter.addChildClickViewIds(R.id.iv_goto_complete)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The fragment's adapter is named with this@DailyTaskFragment because the
                // listener's own adapter parameter shadows it.
                val bean = this@DailyTaskFragment.adapter.getItem(position) as TaskDailyRuleBean
                // Rules already marked isSelect ignore taps.
                if (bean.isSelect)return
                when (view.id) {
                    R.id.iv_goto_complete -> {
                        gotoActivity(bean)
                    }
                }
            }

        })
        binding.recycler.adapter = adapter

        viewModel.dailyRules.observe(this) {
            // setList replaces the adapter's whole contents with each emitted list.
            adapter.setList(it)
        }
    }

    // Each rule position in the list maps to a fixed destination
    fun gotoActivity(bean: TaskDailyRuleBean) {
        // Ids are compared against the current list from index 0 upward, and the first match wins.
        // With ids [7, 9, 7], a tap on the third rule still takes index 0's branch and opens
        // drawing.
        val list: List<TaskDailyRuleBean>? = viewModel.dailyRules.value
        if (list?.get(0)?.id == bean.id) {
            navigateTo(DrawingActivity::class.java)
        } else if (list?.get(1)?.id == bean.id) {
            navigateTo(CartoonActivity::class.java)
        } else if (list?.get(2)?.id == bean.id) {
            // Index 2 opens the short video screen with empty strings and zero numbers.
            ShortVideoActivity.startShortVideoActivity4Main(requireActivity(), "", "", 0, 0)
        } else if (list?.get(3)?.id == bean.id) {
            navigateTo(VoiceActivity::class.java)
        } else if (list?.get(4)?.id == bean.id) {
            navigateTo(GameActivity::class.java)
        } else if (list?.get(5)?.id == bean.id) {
            // Indexes 5 to 7 switch the main tab to "discover" over the bus, then finish the host
            // activity 100 ms later through the view model's delayed runner.
            BusUtils.post("TAG_MAIN_ACTIVITY_TAB_CHANGE","discover")
            viewModel.postDelayed({
               requireActivity().finish()
            },100)
        }else if (list?.get(6)?.id == bean.id) {
            BusUtils.post("TAG_MAIN_ACTIVITY_TAB_CHANGE","discover")
            viewModel.postDelayed({
                requireActivity().finish()
            },100)
        }else if (list?.get(7)?.id == bean.id) {
            BusUtils.post("TAG_MAIN_ACTIVITY_TAB_CHANGE","discover")
            viewModel.postDelayed({
                requireActivity().finish()
            },100)
        }else if (list?.get(8)?.id == bean.id) {
            // Indexes 8, 9, 12 and 13 finish the host activity at once, with no tab change.
            requireActivity().finish()
        }else if (list?.get(9)?.id == bean.id) {
            requireActivity().finish()
        }else if (list?.get(10)?.id == bean.id) {
            // Indexes 10 and 11 both open the shop.
            navigateTo(ShopActivity::class.java)
        }else if (list?.get(11)?.id == bean.id) {
            navigateTo(ShopActivity::class.java)
        }else if (list?.get(12)?.id == bean.id) {
            requireActivity().finish()
        }else if (list?.get(13)?.id == bean.id) {
            requireActivity().finish()
        }
    }

    override fun createViewModel(): DailyTaskViewModel {
        return DailyTaskViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
