/*
 * Hosts the points detail list and passes every scroll of it to the view model, which decides
 * whether to load the next page.
 */
package com.lorririx.app.model.gold_detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.GoldDetailActivityBinding

class GoldDetailActivity : BaseActivity<GoldDetailActivityBinding, GoldDetailViewModel>() {

    override fun initData() {
        super.initData()
        // Assumes the list already has a LinearLayoutManager when initData runs; the cast throws
        // otherwise.
        val layoutManager=binding.list.layoutManager as LinearLayoutManager
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动的时候，不停回调该方法
                //判断加载下一页的触发条件
                val totalItemCount = layoutManager.itemCount//获取item总数
                val visibleItemCount = layoutManager.childCount//获取可见的item的数量
                // For example, with 20 items loaded and the last one visible this is 19, which
                // listScrolled compares with totalItemCount - 1.
                val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition() //获取可见最后一个item的position
                viewModel.listScrolled(visibleItemCount,lastVisibleItemPosition,totalItemCount)
            }
        })

    }
    override fun initLyaoutId(): Int = R.layout.gold_detail_activity


}
