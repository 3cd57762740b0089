/*
 * Shows a paged list of comments for one content item, whose id and type come from the arguments
 * set by newInstance, using DiscussViewModel for network calls and DiscussAdapter for rows.
 * onCreate reads the arguments, onAttach takes the host as a click listener, and onViewReady
 * builds the list, tabs and refresh handlers before loading with value 1. requestData stores its
 * value in pageNum and sends the result either to onRefreshResult, which replaces the list, or to
 * onLoadMoreResult, which appends to it. When a comment body is tapped, its position is stored in
 * the adapter so that replyToComment can later refresh that comment's replies.
 */
package com.lorririx.app.mvvm.main.special

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.databinding.DiscussBinding
import com.lorririx.app.dialog.DeleteCommentDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener
import java.util.ArrayList

class SpecialDiscussFragment : BaseFragment<DiscussBinding, DiscussViewModel>() {

    /**
     * Created in initAdapter; stays null until onViewReady runs, which is why most uses go through
     * ?. calls.
     */
    private var adapter: DiscussAdapter? = null
    private var contentId: String = ""
    private var contentType: Int = 0
    /**
     * Set by every requestData call. The tab handlers compare it with 1 or 2 to see whether that
     * tab is already active, and refresh and load-more send the same value again.
     */
    private var pageNum = 1
    /**
     * The host context cast in onAttach; it stays null if the host does not implement the
     * interface.
     */
    private var listener: OnViewClickListener<Any>? = null
    /**
     * Only ever emptied in the code shown, through clearViewCache in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>() // 缓存 View

    companion object {
        // The keys "contentId" and "contentType" must match the ones onCreate reads back.
        fun newInstance(contentId: String, contentType: Int): SpecialDiscussFragment {
            val fragment = SpecialDiscussFragment()
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            bundle.putInt("contentType", contentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null item reloads the current list. Otherwise it refetches the first page of replies for
     * the comment tapped last and merges them into the adapter's per-parent reply cache, so a new
     * reply shows without a full reload. The passed item is used only for its null check.
     */
    fun replyToComment(item: SpecialDiscussBean?) {
        try {
            if (item == null) {
                requestData(pageNum)
            } else {
                // -1 means no comment body has been tapped since the adapter was built.
                if (adapter != null && adapter!!.repayItemPosition != -1) {
                    val repayItemPosition = adapter!!.repayItemPosition
                    val originalItem = adapter!!.getItem(repayItemPosition) as SpecialDiscussBean?
                    val contentId = originalItem?.id
                    LogUtils.e("回复的是; repayItemPosition = $repayItemPosition; content = ${originalItem?.content}")
                    if (originalItem != null && contentId != null && contentId.isNotEmpty()) {
                        // The id used here is the tapped parent comment's id, which shadows the
                        // fragment's contentId field.
                        viewModel?.requestChildData(1, "5", contentId) { result ->
                            if (result != null) {
                                val list = result.getRecords()

                                if (!list.isNullOrEmpty()) {

                                    // 1. 取出原来那条父 item 里的旧子列表 / 如果没有就给空列表
                                    var oldList = DiscussAdapter.childListsByParentId[contentId]?.toMutableList()

                                    // 2. 拿服务器给的第一页最新子列表
                                    val newList = result.getRecords()
                                    // 3. 去掉新页中与旧列表重复的条目，再插到旧列表最前面

                                    val duplicatesToRemove = ArrayList<SpecialDiscussBean>()
                                    // New entries whose id matches any cached reply are dropped so
                                    // that no reply appears twice. Example: cached [A, B] and
                                    // server [C, A] leave [C], which merges to [C, A, B].
                                    if(!oldList.isNullOrEmpty()){
                                        for (oldBean in oldList){
                                            for (newBean in newList){
                                                if(oldBean.id==newBean.id){
                                                    duplicatesToRemove.add(newBean)
                                                }
                                            }
                                        }
                                        newList.removeAll(duplicatesToRemove)
                                    }

                                    // 4. 合并 oldList 与 newList
                                    if (oldList == null) {
                                        oldList = ArrayList()
                                    }
                                    // Inserting at index 0 keeps the newest replies from the
                                    // server above the ones already cached.
                                    oldList.addAll(0, newList)
                                   DiscussAdapter.childListsByParentId[contentId] = oldList
                                    // Marking the parent as expanded makes the rebound row show
                                    // the merged replies.
                                    DiscussAdapter.expandedStates[contentId] = true
                                    // 5. 更新 RecyclerView

                                    originalItem.subCommentNum = result.getTotal()
                                    // The reply count is first set to the server total; then only
                                    // this row is rebound.
                                    adapter?.setData(repayItemPosition, originalItem)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a failed cast of the adapter item, is only logged.
            e.printStackTrace()
        }
    }


    private fun initAdapter() {

        // The adapter gets the view model, presumably so its rows can make their own requests;
        // rows can read the static reply cache used in replyToComment.
        adapter = DiscussAdapter(viewModel)

        // 数据不满一页时不自动加载更多
        adapter!!.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Load-more sends the current pageNum again with isLoadMore set, so the result is
        // appended.
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                requestData(pageNum, true)
            }
        })

        // Only these three child views reach onItemChildClick below.
        adapter?.addChildClickViewIds(R.id.tvDeleteComment, R.id.tvLikeCount,R.id.rlContent)

        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                // The fragment's own adapter is read here, not the callback parameter, so the item
                // can be cast to SpecialDiscussBean.
                if (this@SpecialDiscussFragment.adapter != null) {
                    val item =
                        this@SpecialDiscussFragment.adapter!!.getItem(position) as SpecialDiscussBean?
                    if (item != null) {
                        when (view.id) {
                            R.id.rlContent -> {
                                    // The position is stored before the host is notified so that a
                                    // later replyToComment knows which parent to refresh.
                                    this@SpecialDiscussFragment.adapter?.repayItemPosition = position
                                    if(listener!=null){
                                        listener!!.onClickView(view,item)
                                    }
                            }
                            R.id.tvDeleteComment -> {
                                // ClickTimer.isClickAfter500 guards against repeated taps opening
                                // several dialogs.
                                if (!ClickTimer.isClickAfter500()) return
                                val dialog =
                                    DeleteCommentDialog(this@SpecialDiscussFragment.requireContext())
                                // deleteComment has two callbacks: a true confirmation shows a
                                // toast and reloads the list, and a non-null code is posted on the
                                // bus under "TAG_DELETE_SPECIAL_COMMENT".
                                dialog.setListener { view, data ->
                                    viewModel.deleteComment(
                                        item.id,
                                        { confirm ->
                                            if (confirm!=null){
                                                if (confirm) {
                                                    showToast("已删除")
                                                    requestData(pageNum)
                                                }
                                            }

                                        },
                                        { code ->
                                            if (code != null) {
                                                BusUtils.post("TAG_DELETE_SPECIAL_COMMENT", code)
                                            }
                                        })
                                }
                                dialog.show()
                            }

                            R.id.tvLikeCount -> {
                                if (!ClickTimer.isClickAfter500()) return
                                // The like state is flipped locally only after the server reports
                                // success. When unliking, the count is clamped at zero, so likeNum
                                // 0 becomes -1 and then 0.
                                viewModel.likeComment(item.id) { success ->
                                    if (success) {
                                        item.isMyLike = !item.isMyLike;
                                        if (item.isMyLike) {
                                            item.likeNum = item.likeNum + 1
                                        } else {
                                            item.likeNum = item.likeNum - 1
                                            if (item.likeNum < 0) {
                                                item.likeNum = 0
                                            }
                                        }
                                        // Only this row is rebound; setListener turns off change
                                        // animations so the row does not flicker.
                                        this@SpecialDiscussFragment.adapter?.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Taps on a nested reply row (rlChildContent) come through this listener and are passed to
        // the host unchanged.
        adapter?.itemClickListener = (object : OnViewClickListener<SpecialDiscussBean> {
            override fun onClickView(v: View?, item: SpecialDiscussBean?) {
                if (item == null) return
                when (v?.id) {
                    R.id.rlChildContent -> {
                        if(listener!=null){
                            listener!!.onClickView(v,item)
                        }
                    }
                }
            }

        })

    }


    /**
     * initAdapter must run before setAdapter, because the adapter is created there.
     */
    private fun setListener() {
        // 关闭条目刷新时的闪烁动画
        val itemAnimator: RecyclerView.ItemAnimator? = binding.recycler.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recycler.setLayoutManager(LinearLayoutManager(this.requireContext()))
        initAdapter()
        binding.recycler.setAdapter(adapter)
        // Pull-to-refresh reloads with the current pageNum, not a reset value.
        binding.swipeRefreshLayout.setOnRefreshListener { requestData(pageNum) }
        binding.rlTop.setOnClickListener { v -> this.onBackClick(v) }
        // tvSecond starts selected with the white shape, which matches the initial requestData(1)
        // in onViewReady.
        binding.tvSecond.isSelected = true
        binding.tvSecond.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_whiteff_cn14)
        binding.tvFirst.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))
        // The wiring is crossed relative to the names: tapping tvSecond calls onFirstTabClick
        // (value 1), and tapping tvFirst calls onSecondTabClick (value 2).
        binding.tvSecond.setOnClickListener { v -> this.onFirstTabClick(v) }
        binding.tvFirst.setOnClickListener { v -> this.onSecondTabClick(v) }
        // The fragment is the lifecycle owner, so load-more failure events arrive only while it is
        // active.
        viewModel.loadMoreEvent.observe(
            this,
            Observer<Void?> { aVoid ->
                this.onLoadMoreFailed(
                    aVoid
                )
            })
    }


    private fun onSecondTabClick(v: View) {
        // If 2 is already the active value, it only reloads and leaves the tab styling unchanged.
        if (pageNum == 2) {
            this.requestData(2)
            return
        }
        binding.tvSecond.isSelected = false
        // This toggles tvFirst's selection instead of setting it.
        binding.tvFirst.isSelected = !binding.tvFirst.isSelected
        binding.tvSecond.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))
        binding.tvFirst.setBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_bg_whiteff_cn14
            )
        )
        this.requestData(2)
    }

    private fun onFirstTabClick(v: View) {
        if (pageNum == 1) {
            this.requestData(1)
            return
        }
        // This mirrors onSecondTabClick: tvSecond's selection is toggled, tvFirst is cleared, and
        // the white shape moves to tvSecond.
        binding.tvSecond.isSelected = !binding.tvSecond.isSelected
        binding.tvFirst.isSelected = false
        binding.tvSecond.setBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_bg_whiteff_cn14
            )
        )
        binding.tvFirst.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))
        this.requestData(1)
    }

    private fun onBackClick(v: View) {
        KeyboardUtils.hideSoftInput(this.requireActivity())
    }

    private fun onLoadMoreFailed(aVoid: Void?) {
        // Avoids touching the adapter after the fragment has left its activity.
        if (this.isDetached || this.isRemoving || !this.isAdded) return
        adapter?.loadMoreModule?.loadMoreFail()
    }


    fun requestData(type: Int, isLoadMore: Boolean = false) {
        // Does nothing if the view model does not exist yet.
        val model = viewModel ?: return
        pageNum = type
        if (isLoadMore) {
            model.requestMoreData(
                contentId, contentType, pageNum,""
            ) { result ->
                onLoadMoreResult(result)
            }
        } else {
            model.requestData(
                contentId, contentType, pageNum,""
            ) { result->
                onRefreshResult(result)
            }
        }
    }

    private fun onRefreshResult(entity: SearchBean<SpecialDiscussBean>?) {
        try {
            // A late response after the fragment is removed is ignored before it touches the
            // binding.
            if (this.isDetached || this.isRemoving || !this.isAdded) return
            binding.swipeRefreshLayout.isRefreshing = false
            val data = entity?.getRecords()
            // This replaces the whole list, so a refresh also drops any pages added by load-more.
            adapter?.setList(data)
            if (data == null || data.isEmpty()) {
                adapter?.setEmptyView(createEmptyView())
            }
            // Loading ends with the footer hidden when the list is empty or the view model's
            // pageNo has reached the total pages, for example pageNo 3 with pages 3. The entity!!
            // cannot fail here, because non-null data implies a non-null entity.
            if (data == null || data.isEmpty() || viewModel.pageNo >= entity!!.pages) {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onLoadMoreResult(entity: SearchBean<SpecialDiscussBean>?) {
        if (entity != null) {
            // The load-more state is marked complete before rows are added, so the module can
            // trigger again.
            adapter?.loadMoreModule?.loadMoreComplete()
            val data = entity.getRecords()
            adapter?.addData(data)
        }
        if (entity == null || entity.getRecords() == null || entity.getRecords()!!
                .isEmpty() || viewModel.pageNo >= entity.pages
        ) {
            // Passing false keeps the "no more" footer visible, unlike the hidden footer after a
            // refresh.
            adapter?.loadMoreModule?.loadMoreEnd(false)
        }
    }

    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        val emptyView =
            LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_empty_data, null)
        val ivEmpty: ImageView? = emptyView?.findViewById(R.id.iv_empty)
        val tvEmpty: TextView? = emptyView?.findViewById(R.id.tv_empty)
        ivEmpty!!.setImageResource(R.mipmap.icon_no_comment)
        tvEmpty!!.setText(R.string.comment_no_more)
        return emptyView
    }


    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_discuss
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): DiscussViewModel {
        return DiscussViewModel()
    }

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        setListener()
        // The first load uses 1, matching the tab selected in setListener.
        requestData(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Casting a host that is not an OnViewClickListener throws; the exception is caught
            // and leaves listener null.
            listener = context as OnViewClickListener<Any>?
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values stored by newInstance.
        contentId  = arguments?.getString("contentId","").toString()
        // The !! throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        contentType = arguments?.getInt("contentType",0)!!
        LogUtils.e("获取到数据contentId = ${contentId}")
    }

    override fun onDestroy() {
        super.onDestroy()
        if(listener!=null ){
            listener=null
        }
        // Releases data held by the adapter when the fragment is destroyed.
        adapter?.clearCaches()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

}
