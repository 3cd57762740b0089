/*
 * Shows a scrolling list driven by DrawingMoreViewModel, which this activity creates and
 * configures. Each scroll event passes the list's visible-child count, last visible position and
 * total item count to listScrolled. When it starts, the activity reads the "isCollect" and "key"
 * extras and passes them to setType, which selects what the list loads.
 */
package com.lorririx.app.model.drawing_collect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.DrawingMoreActivityBinding

/**
 * 更多数据
 */
class DrawingMoreActivity : BaseActivity<DrawingMoreActivityBinding, DrawingMoreViewModel>() {
    /**
     * The view model is created here because initData below uses viewModel without creating one.
     */
    override fun initLyaoutId(): Int {
        viewModel = DrawingMoreViewModel()
        return R.layout.drawing_more_activity
    }

    override fun initData() {
        super.initData()
        // The cast requires the recycler's layout manager to be a LinearLayoutManager; any other
        // type throws ClassCastException.
        val layoutManager: LinearLayoutManager =
            binding.recycler.layoutManager as LinearLayoutManager
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = layoutManager.itemCount
                val childCount = layoutManager.childCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 items, 8 attached children and position 19 last visible, the
                // call is listScrolled(8, 19, 20).
                viewModel.listScrolled(childCount, lastVisibleItemPosition, totalItemCount)
            }
        })
        val bundle = intent.extras
        // With both keys, setType gets the flag and the key; with only "isCollect", just the flag;
        // with only "key", the flag defaults to false. Without extras, setType is never called.
        if (bundle != null && bundle.containsKey("isCollect")) {
            if (bundle.containsKey("key")) {
                val flag: Boolean = bundle.getBoolean("isCollect", false)
                // A missing "key" value becomes an empty string.
                val uId: String = bundle.getString("key", "")
                viewModel.setType(flag, uId)
            } else {
                viewModel.setType(bundle.getBoolean("isCollect", false))
            }
        } else if (bundle != null && bundle.containsKey("key")) {
            val flag: Boolean = bundle.getBoolean("isCollect", false)
            val uId: String = bundle.getString("key", "")
            viewModel.setType(flag, uId)
        }
    }
}
