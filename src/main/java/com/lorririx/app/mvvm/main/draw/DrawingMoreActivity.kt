/*
 * Shows a searchable, paged list of picture-book items in rows under a one-image banner, and lets
 * the user remove items in a manage mode and then delete them through the view model. onViewReady
 * reads the filter from the intent, sizes the views, builds the adapter and subscribes to
 * viewModel.searchResult before the first request, so every page answer goes through
 * onSearchResult. Each rebuild flattens the detailBeanList of every loaded row and regroups the
 * items with DrawingPictureBookAdapter.groupIntoRows. selectedBeans is shared by the item delete
 * tap, the confirm button and the manage toggle, and holds items hidden from the list but not yet
 * deleted.
 */
package com.lorririx.app.mvvm.main.draw

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.DrawingMoreBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class DrawingMoreActivity : BaseActivity<DrawingMoreBinding, DrawingMoreViewModel>(), View.OnKeyListener {
    /**
     * Items tapped for removal in manage mode. They leave the list at once but stay here until
     * deleteSelected sends them or leaving manage mode puts them back.
     */
    private val selectedBeans = ArrayList<DetailBean>()
    private var adapter: DrawingPictureBookAdapter? = null
    /**
     * Set only from the "key" extra. notifyData re-requests with it, so text typed later into the
     * edit field is not what notifyData uses.
     */
    private var searchKey = ""

    override fun getLayoutId(): Int {
        // The view model is created here, so it exists before onViewReady runs.
        viewModel = DrawingMoreViewModel()
        return R.layout.activity_drawing_more
    }

    override fun onViewReady() {
        super.onViewReady()
        // With no extras, the filter is left unchanged and the edit text stays blank.
        intent.extras?.let {
            val type = it.getString("type", "")
            val isCollect = it.getBoolean("isCollect", false)
            searchKey = it.getString("key", "")
            LogUtils.e("type = $type;isCollect=$isCollect;contentSearch=${searchKey}")
            // The filter is set before the request at the end of onViewReady, so the first page
            // already uses it.
            viewModel.updateFilter(isCollect, type)
            binding.editText.setText(searchKey)
            // The manage toggle is shown only for collected lists, and ivFourth, the delete
            // button, becomes visible only through that toggle.
            binding.ivThird.visibility = if (isCollect) View.VISIBLE else View.GONE
        }
        resetViewState(binding.layoutConfig)
        binding.editText.setOnKeyListener(this)
        binding.ivSecond.setOnClickListener(View.OnClickListener { clearSearch(it) })
        // The banner height is ScreenUtils.getScreenWidth() times 0.335 on tablets and 0.46 otherwise. For a value of
        // 1080, that gives 361 or 496.
        val showBigMode = AppContext.isTablet(this)
        if (showBigMode)
            AppUtils.setHeight(binding.bannerView, (ScreenUtils.getScreenWidth() * 0.67 * 0.5).toInt())
        else
            AppUtils.setHeight(binding.bannerView, (ScreenUtils.getScreenWidth() * 0.46).toInt())
        // The banner always holds this one local image.
        val beans = ArrayList<BannerBean>()
        val bannerBean = BannerBean()
        bannerBean.setResImage(R.mipmap.banner6)
        beans.add(bannerBean)
        binding.bannerView
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerImageAdapter(0))
            .create(beans)
        binding.ivThird.setOnClickListener(View.OnClickListener { toggleManageMode(it) })
        //确认删除
        binding.ivFourth.setOnClickListener(View.OnClickListener { deleteSelected(it) })
        // Four columns on tablets and three otherwise share ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(36f). For example,
        // (1080 - 108) / 3 = 324.
        val itemWidth = if (showBigMode)
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 4
        else
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 3
        // A vertical list is used because each adapter item is a row built by groupIntoRows.
        // itemWidth is passed to the adapter for its cells.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = DrawingPictureBookAdapter(showBigMode, itemWidth, true, true)
        // Loading more is not triggered while the first page does not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener(this::loadMore)
        adapter?.setChildClickListener(this::onItemChildClick)
        binding.recycler.adapter = adapter
        // Both first and later pages arrive here, and onSearchResult reads viewModel.page to tell
        // them apart.
        viewModel.searchResult.observe(this, this::onSearchResult)
        viewModel.request(searchKey)
    }

    /**
     * On page 1 the list is replaced by the records, or emptied when there are none. On later
     * pages the loaded rows are flattened, the new records are appended and the whole list is
     * regrouped. For example, 7 loaded items plus 4 new records are regrouped as one list of 11.
     */
    private fun onSearchResult(bean: SearchBean<DetailBean>?) {
        val page = viewModel.page
        val records = bean?.records
        if (page == 1) {
            if (records.isNullOrEmpty()) {
                adapter?.setNewInstance(null)
            } else {
                val beans = DrawingPictureBookAdapter.groupIntoRows(records)
                adapter?.setNewInstance(beans.toMutableList())
            }
        } else {
            // The loading footer is closed before any data change, whether or not this page
            // brought records.
            adapter?.loadMoreModule?.loadMoreComplete()
            if (!records.isNullOrEmpty()) {
                val list = ArrayList<DetailBean>()
                adapter!!.data.forEach { list.addAll(it.detailBeanList) }
                list.addAll(records)
                val beans = DrawingPictureBookAdapter.groupIntoRows(list)
                adapter?.setNewInstance(beans.toMutableList())
            }
        }
        // Loading more ends on a null answer, on an empty page, or when page reaches pages. For
        // example, page 3 of 3 ends it. The argument is true only when everything fit on the first
        // page.
        if (bean == null || records.isNullOrEmpty() || page >= bean.pages) {
            adapter?.loadMoreModule?.loadMoreEnd(viewModel.page == 1)
        }
    }

    /**
     * Only taps on ivDelete act. Items whose id matches the tapped one move into selectedBeans,
     * and the rest are regrouped, so the item disappears before any delete call.
     */
    private fun onItemChildClick(view: View, bean: DetailBean?) {
        if (view.id == R.id.ivDelete) {
            val list = adapter?.data
            if (!list.isNullOrEmpty()) {
                val arrayList = ArrayList<DetailBean>()
                list.forEach {
                    it.detailBeanList.forEach {
                        if (it.id == bean?.id)
                            selectedBeans.add(it);
                        else
                            arrayList.add(it)
                    }
                }
                val beans = DrawingPictureBookAdapter.groupIntoRows(arrayList)
                adapter?.setList(beans)
                // The same end check as in onSearchResult is repeated after setList, using the
                // last search result held by the view model.
                if (viewModel.searchResult.value == null || viewModel.searchResult.value?.records.isNullOrEmpty() || viewModel.page >= viewModel.searchResult.value?.pages!!)
                    adapter?.loadMoreModule?.loadMoreEnd(viewModel.page == 1)
            }
        }
    }

    private fun loadMore() {
        // The block runs on a failed page request and switches the footer to its failed state.
        viewModel.loadMore { b -> adapter?.loadMoreModule?.loadMoreFail() }
    }

    /**
     * Runs when ivFourth is tapped. The block passed to deleteCollect clears selectedBeans, leaves
     * manage mode and unselects the remaining items before regrouping them.
     */
    private fun deleteSelected(view: View?) {
        viewModel.deleteCollect(selectedBeans) {
            selectedBeans.clear()
            // This flips the toggle just as toggleManageMode does. Because ivFourth is visible
            // only in manage mode, the flip returns the screen to normal mode.
            binding.ivThird.isSelected = !binding.ivThird.isSelected
            binding.ivThird.setImageResource(R.mipmap.ic_book_btn_manage)
            binding.ivFourth.visibility = View.GONE
            val list = adapter?.data
            if (!list.isNullOrEmpty()) {
                val arrayList = ArrayList<DetailBean>()
                list.forEach {
                    it.detailBeanList.forEach {
                        it.setSelect(false)
                        arrayList.add(it)
                    }
                }
                val beans = DrawingPictureBookAdapter.groupIntoRows(arrayList)
                adapter?.setList(beans.toMutableList())
                if (viewModel.searchResult.value == null || viewModel.searchResult.value?.records.isNullOrEmpty() || viewModel.page >= viewModel.searchResult.value?.pages!!)
                    adapter?.loadMoreModule?.loadMoreEnd(viewModel.page == 1)
            }
        }
    }

    /**
     * Entering manage mode sets the select flag on every loaded item and leaving clears it and puts
     * back, at the end, the items removed but not deleted. Both branches rebuild the rows from the
     * flattened items.
     */
    private fun toggleManageMode(view: View?) {
        binding.ivThird.isSelected = !binding.ivThird.isSelected
        if (binding.ivThird.isSelected) {
            binding.ivThird.setImageResource(R.mipmap.ic_book_btn_cancel)
            binding.ivFourth.visibility = View.VISIBLE
            val list = adapter?.data
            if (!list.isNullOrEmpty()) {
                val arrayList = ArrayList<DetailBean>()
                list.forEach {
                    it.detailBeanList.forEach {
                        it.setSelect(true)
                        arrayList.add(it)
                    }
                }
                val beans = DrawingPictureBookAdapter.groupIntoRows(arrayList)
                adapter?.setList(beans.toMutableList())
                if (viewModel.searchResult.value == null || viewModel.searchResult.value?.records.isNullOrEmpty() || viewModel.page >= viewModel.searchResult.value?.pages!!)
                    adapter?.loadMoreModule?.loadMoreEnd(viewModel.page == 1)
            }
        } else {
            binding.ivThird.setImageResource(R.mipmap.ic_book_btn_manage)
            binding.ivFourth.visibility = View.GONE
            val list = adapter?.data
            // The list is also rebuilt when it is empty but selectedBeans is not. For example,
            // after every item was removed, this lets the removed items come back.
            if (!list.isNullOrEmpty() || selectedBeans.isNotEmpty()) {
                val arrayList = ArrayList<DetailBean>()
                list?.forEach {
                    it.detailBeanList.forEach {
                        it.setSelect(false)
                        arrayList.add(it)
                    }
                }
                selectedBeans.forEach {
                    it.setSelect(false)
                    arrayList.add(it)
                }
                selectedBeans.clear()
                val beans = DrawingPictureBookAdapter.groupIntoRows(arrayList)
                adapter?.setList(beans.toMutableList())
                if (viewModel.searchResult.value == null || viewModel.searchResult.value?.records.isNullOrEmpty() || viewModel.page >= viewModel.searchResult.value?.pages!!)
                    adapter?.loadMoreModule?.loadMoreEnd(viewModel.page == 1)
            }
        }
    }

    private fun clearSearch(view: View?) {
        // A new request is sent with an empty key, but searchKey keeps its old value, so
        // notifyData still uses the old key.
        binding.editText.setText("")
        viewModel.request("")
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts once per Enter press. The ACTION_DOWN check skips the key-up event, and repeatCount
        // 0 skips auto-repeat while the key is held.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
            val text = binding.editText.text
            if (text != null) {
                val key = text.toString()
                KeyboardUtils.hideSoftInput(this)
                // Unlike the other request calls, this one passes true as a second argument.
                viewModel.request(key, true)
                // Returning true consumes the Enter key so the edit text does not also handle it.
                return true
            }
        }
        return false
    }

    /**
     * Reloads with searchKey from the intent extras, not with the text currently in the edit
     * field.
     */
    fun notifyData() {
        if (viewModel != null) {
            viewModel.request(searchKey)
        }
    }
}
