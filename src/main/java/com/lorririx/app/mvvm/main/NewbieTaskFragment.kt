/*
 * Lists the newbie tasks in a list that does not scroll and turns a tap on a row's go-complete
 * button into an action. The action is chosen only by the row's position. Each taskRules emission
 * replaces the whole list. Rows therefore have to arrive in the order the position mapping
 * expects.
 */
package com.lorririx.app.mvvm.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.TaskNewbieRuleBean
import com.lorririx.app.databinding.ActivityNewbieTaskBinding
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.mvvm.main.draw.DrawingActivity
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.mvvm.mine.shop.ShopActivity
import com.lorririx.app.view.NoScrollLinearLayoutManager
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppContext

class NewbieTaskFragment : BaseFragment<ActivityNewbieTaskBinding, NewbieTaskViewModel>() {
    /**
     * Assigned in onViewReady before the click listener or the observer can use it.
     */
    private lateinit var adapter: NewbieTaskAdapter

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_newbie_task
    override fun getVariableId(): Int = 5
    override fun createViewModel(): NewbieTaskViewModel = NewbieTaskViewModel()

    override fun onViewReady() {
        super.onViewReady()
        // setScrollEnabled returns the manager itself, so the chained result can be set directly
        // as the layout manager.
        val layoutManager = NoScrollLinearLayoutManager(requireContext()).setScrollEnabled(false)
        binding.recyclerView.setLayoutManager(layoutManager)
        val isTablet = AppContext.isTablet(requireContext())
        adapter = NewbieTaskAdapter(isTablet)
        // Only this child view is registered, so the child-click listener fires only for the
        // go-complete button.
        adapter.addChildClickViewIds(R.id.iv_goto_complete)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Finished tasks ignore clicks
                if ((getAdapter().getItem(position) as TaskNewbieRuleBean).isComplete) return
                if (view.id == R.id.iv_goto_complete) {
                    dispatchTaskAction(position)
                }
            }
        })
        binding.recyclerView.setAdapter(adapter)
        // Each emission, including null, is handed to setList, which replaces the displayed rows.
        viewModel.taskRules.observe(this) { tasks -> updateTaskList(tasks) }
    }

    private fun getAdapter(): NewbieTaskAdapter = adapter

    private fun dispatchTaskAction(position: Int) {
        handleTaskAction(position)
    }

    private fun updateTaskList(tasks: List<TaskNewbieRuleBean>?) {
        adapter.setList(tasks)
    }

    /**
     * Fixed mapping from row position to action. 0 logs out and 1 opens the info screen. 2–5 and 8
     * open feature activities, 7 and 9–11 open the main screen on "discover", and 6, 12 and 13
     * close the host activity. Higher positions do nothing. Example: a tap on row 4 opens
     * DrawingActivity.
     */
    private fun handleTaskAction(position: Int) {
        when (position) {
            0 -> viewModel.loginOut()
            // Starts from the top activity in ActivityStack rather than from this fragment's
            // activity.
            1 -> InitInfoActivity.start3(ActivityStack.getInstance().currentActivity, false)
            2 -> navigateTo(CartoonActivity::class.java)
            3 -> navigateTo(VoiceActivity::class.java)
            4 -> navigateTo(DrawingActivity::class.java)
            5 -> navigateTo(GameActivity::class.java)
            6 -> requireActivity().finish()
            7 -> MainActivity.Companion.start(requireActivity(), "discover")
            8 -> navigateTo(ShopActivity::class.java)
            9 -> MainActivity.Companion.start(requireActivity(), "discover")
            10 -> MainActivity.Companion.start(requireActivity(), "discover")
            11 -> MainActivity.Companion.start(requireActivity(), "discover")
            12 -> requireActivity().finish()
            13 -> requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    class NewbieTaskFragmentFactory {
        fun newInstance(): NewbieTaskFragment {
            return NewbieTaskFragment()
        }
    }

    companion object {
        val FACTORY: NewbieTaskFragmentFactory = NewbieTaskFragmentFactory()
    }
}
