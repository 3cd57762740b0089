/*
 * Runs a goods search screen in which pressing Enter in the search input saves the keyword to
 * history and asks the view model for page one. Results arrive through searchResultLiveData. They
 * replace or extend the grid adapter's list depending on the view model's pageNum, and scrolling
 * to the end requests the next page through searchKeywordMore. History tags come from
 * tagsLiveData. Tapping a tag fills the input and searches, while tapping a result opens its
 * detail screen; once any result arrives the history panel is hidden.
 */
package com.lorririx.app.mvvm.mine.shop

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.TagBean
import com.lorririx.app.databinding.ActivityGoodsSearchBinding
import com.lorririx.app.utils.ForeverCache
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class GoodsSearchActivity : BaseActivity<ActivityGoodsSearchBinding, GoodsSearchViewModel>(),
    View.OnKeyListener,
    OnItemClickListener {

    private var shopAdapter: ShopFragmentAdapter? = null

    override fun onViewReady() {
        super.onViewReady()
        binding.searchInput.setOnKeyListener(this)
        applyViewState(binding.topBar)
        binding.clearInput.setOnClickListener { v: View? ->
            binding.searchInput.setText("")
        }
        val tablet: Boolean = AppContext.isTablet(this)
        // Tablets get three columns and phones two; the same count sets the grid span and divides
        // the width below.
        val count = if (tablet) 3 else 2
        binding.recyclerView.layoutManager = GridLayoutManager(this, count)
        // screen width minus 37dp of margins, split across the columns
        val itemWidth: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(37f)) / count
        shopAdapter = ShopFragmentAdapter(itemWidth, tablet)
        shopAdapter?.setEmptyView(createEmptyView())
        shopAdapter?.setOnItemClickListener(this)
        shopAdapter?.loadMoreModule?.loadMoreView = SimpleLoadMoreView()
        // Load-more is not offered while the first page does not fill the screen, so a short first
        // page does not immediately request page two.
        shopAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        shopAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Reads whatever the input holds at scroll time, not the keyword of the last search
            // that filled the grid.
            viewModel.searchKeywordMore(binding.searchInput.text.toString())
        }
        binding.recyclerView.adapter = shopAdapter
        viewModel.searchResultLiveData.observe(this) { searchBean: SearchBean<GoodsDetailBean> ->
            shopAdapter?.panicBuyingTime = viewModel.lastRequestId
            binding.historyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            val adapter = shopAdapter!!
            // searchKeyword resets pageNum to 1, so a new search replaces the list; later pages
            // from searchKeywordMore are appended and the loading footer is reset.
            if (viewModel.pageNum == 1) {
                adapter.setNewInstance(searchBean.records)
            } else {
                adapter.addData(searchBean.records)
                adapter.loadMoreModule.loadMoreComplete()
            }
            // Stops further loading on an empty page or the last page; for example, with pages =
            // 3, receiving page 3 makes 3 >= 3 and ends load-more.
            if (searchBean.records.isNullOrEmpty() || viewModel.pageNum >= searchBean.pages) {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        viewModel.loadMoreFailEvent.observe(this) {
            shopAdapter!!.loadMoreModule.loadMoreFail()
        }
        viewModel.tagsLiveData.observe(this) { list: List<TagBean> ->
            binding.historyTags.setTags(list)
        }
        binding.historyTags.setListener { bean: TagBean ->
            binding.searchInput.setText(bean.tag)
            // Puts the cursor after the inserted tag text.
            binding.searchInput.setSelection(bean.tag.length)
            // Tag taps search directly without calling saveKeyword, so the tag is not written to
            // history again.
            viewModel.searchKeyword(bean.tag)
        }
        binding.clearHistory.setOnClickListener { v: View? ->
            binding.historyTags.clearTags()
            // Clears both the visible tags and the stored history list.
            ForeverCache.getInstance().clearSearchGoodsList()
        }
    }

    private fun performSearch() {
        val text = binding.searchInput.text.toString()
        // Empty or whitespace-only input is ignored, so nothing is saved and no request is sent.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return
        }
        hideKeyboard()
        viewModel.saveKeyword(text)
        viewModel.searchKeyword(text)
    }

    private fun hideKeyboard() {
        // peekDecorView returns null if the window's decor view has not been created yet, hence
        // the check before reading its token.
        val view = window.peekDecorView()
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null)
        val iv = view.findViewById<ImageView>(R.id.iv_empty)
        val tv = view.findViewById<TextView>(R.id.tv_empty)
        iv.setImageResource(R.mipmap.ic_no_search)
        tv.text = "没有搜索到相关内容"
        return view
    }

    override fun getLayoutId(): Int {
        // Creates the view model as a side effect of supplying the layout id.
        viewModel = GoodsSearchViewModel()
        return R.layout.activity_goods_search
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the first Enter key-down runs a search, so key repeats and
        // the key-up do not run it again. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
            performSearch()
            return true
        }
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's own list, which holds the records shown in the grid.
        val item = shopAdapter!!.getItem(position) as GoodsDetailBean
        ShopDetailActivity.startShopDetailActivity(this, item.id)
    }
}
