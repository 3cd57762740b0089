/*
 * Shows a sectioned list of subject labels and their items inside a pull-to-refresh layout, and
 * sends taps either to a short-video screen or to a general router. The host pushes data in
 * through bindData, which flattens each label into a header row followed by its item rows and
 * keeps the detail for later lookups. Pulling to refresh loads nothing here; it only forwards to
 * the host context captured in onAttach, and stopRefresh hides the spinner. A tap on a video item
 * builds a playlist from the stored detail, and collectVideos must run before selectedIndex is
 * read.
 */
package com.lorririx.app.mvvm.main.special

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SpecialDetailBean
import com.lorririx.app.databinding.HighlightsBinding
import com.lorririx.app.mvvm.main.ShortVideoActivity
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class HighlightsFragment : BaseFragment<HighlightsBinding, HighlightsViewModel>() {

    private var adapter: SpecialDetailAdapter? = null

    private var specialDetail: SpecialDetailBean? = null

    private var clickListener: OnViewClickListener<Any?>? = null

    /**
     * Position of the tapped video within the list that collectVideos returns. It is written there
     * and read right after in onItemClick.
     */
    private var selectedIndex = 0

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_highlights
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): HighlightsViewModel {
        return HighlightsViewModel()
    }

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding!!.recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = SpecialDetailAdapter()
        adapter?.setOnItemClickListener(this::onItemClick)
        binding.recycler.adapter = adapter
    }

    fun bindData(detail: SpecialDetailBean?) {
        try {
            // Calls made while the fragment is not attached, or with a null or empty label list,
            // return early. The shown list and specialDetail then stay as they were.
            if (isDetached || isRemoving || !isAdded) return
            if (detail == null) return
            if (detail.subjectLabelList.isNullOrEmpty()) {
                return
            }

            specialDetail = detail

            // Labels A with two items and B with one give the rows [A, a1, a2, B, b1]. Each item's
            // contentType is overwritten with its label's Int as a string, so onItemClick can read
            // the type from the row alone.
            val sectionList = mutableListOf<SubjectSectionEntity>()
            for (subjectLabel in detail.subjectLabelList) {
                sectionList.add(SubjectSectionEntity(true, subjectLabel.labelName))
                for (subjectItem in subjectLabel.subjectItemList) {
                    subjectItem.contentType = subjectLabel.contentType.toString()
                    sectionList.add(SubjectSectionEntity(false, subjectItem))
                }
            }

            adapter?.setNewInstance(sectionList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context does not implement OnViewClickListener, the cast throws, the
            // exception is caught, and clickListener stays null, so refresh does nothing.
            clickListener = context as OnViewClickListener<Any?>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        LogUtils.e("position = $position")
        val adapter = this.adapter ?: return
        val item = adapter.getItem(position) as SubjectSectionEntity? ?: return

        // Header rows hold only a label name, so they have no target to open.
        if (item.isHeader) {
            return
        }

        val contentType = item.subjectItem.contentType
        // contentType 2 is a video; everything else goes through the router
        if (contentType.toInt() != 2) {
            JumpRouter.jumpFromSubject(requireActivity(), item.subjectItem)
            return
        }

        // If video labels hold 3 and 2 items and the tap is on the second item of the second
        // label, the list has 5 entries and selectedIndex becomes 4.
        val videos = collectVideos(contentId = item.subjectItem.contentId)

        // The list is empty when no detail has been bound or no label has contentType 2.
        if (videos.isEmpty()) {
            return
        }

        LogUtils.e("selectIndex = $selectedIndex")
        ShortVideoActivity.startShortVideoActivity5(requireActivity(), selectedIndex, videos)
    }

    fun collectVideos(contentId: String): MutableList<DetailBean> {
        val list = mutableListOf<DetailBean>()

        val specialDetail = this.specialDetail ?: return list
        if (specialDetail.subjectLabelList.isNullOrEmpty()) {
            return list
        }

        for (subjectLabel in specialDetail.subjectLabelList) {
            // 不是视频的
            if (subjectLabel.contentType != 2) {
                continue
            }

            for (subjectItem in subjectLabel.subjectItemList) {
                // 找出当前的视频索引
                if (subjectItem.contentId == contentId) {
                    // The index is counted across the whole returned list. It is left
                    // unchanged when no item matches, so it can keep the value from an earlier
                    // call.
                    selectedIndex = list.size
                }

                // The item's cover fills both cover and coverImg. The type parses the string that
                // bindData wrote from the label's Int.
                list.add(DetailBean().apply {
                    cover = subjectItem.cover
                    coverImg = subjectItem.cover
                    name = subjectItem.name
                    id = subjectItem.contentId
                    type = subjectItem.contentType.toInt()
                })
            }
        }

        return list
    }

    override fun onDestroy() {
        super.onDestroy()

        if (clickListener != null) {
            clickListener = null
        }
    }

    fun stopRefresh() {
        try {
            if (isDetached || isRemoving || !isAdded) return
            // Uses the same attachment guard as bindData, so a late call cannot touch the binding
            // of a fragment that is being torn down.
            binding?.refreshLayout?.isRefreshing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefresh() {
        // Passes refreshLayout as the clicked view to the host. Nothing happens if no listener was
        // captured.
        clickListener?.onClickView(binding.refreshLayout, "")
    }

    companion object {

        fun newInstance() = HighlightsFragment()
    }
}
