/*
 * Shows one picture book's detail page. It reads "contentId" from the launching intent, hands it
 * to DrawDetailViewModel and asks it to load, then shows the book's pages as rows in a
 * DrawingPictureBookAdapter. The view model's one-shot events drive the dialogs: shareEvent leads
 * to ShareDialog after a login check, and payDialogEvent leads to the member unlock dialog. Both
 * dialog handlers do nothing until a detail response has filled viewModel.book.
 */
package com.lorririx.app.mvvm.main.draw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.databinding.DrawDetailBinding
import com.lorririx.app.dialog.MemberUnlockDialog
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class DrawDetailActivity : BaseActivity<DrawDetailBinding, DrawDetailViewModel>() {

    /**
     * This copy is kept because the unlock dialog needs the id too. It stays empty if the extra
     * could not be read.
     */
    var contentId = ""
    private var adapter: DrawingPictureBookAdapter? = null

    override fun shouldJumpToMain(): Boolean {
        return true
    }

    override fun onViewReady() {
        super.onViewReady()
        // If there are no extras, the !! throws inside the try, so no request is made. The
        // observers below are still registered, so the page simply stays empty.
        try {
            contentId = intent.extras!!.getString("contentId", "")
            LogUtils.e("绘本contentId = $contentId")
            viewModel.contentId = contentId
            viewModel.requestData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.shareEvent.observe(this) { v -> onShowBuyDialog(v) }
        viewModel.payDialogEvent.observe(this) { v -> onShowShareDialog(v) }

        // A tablet gets 4 columns, otherwise 3. If ScreenUtils.getScreenWidth() is 1080 and SizeUtils.dp2px(36f) is 108, each item is
        // 972/4 = 243 or 972/3 = 324 wide.
        val small = AppContext.isTablet(this)
        val width =  if (small) {
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 4
        } else {
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 3
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only the flag and the width vary with the device. The two trailing true flags match the
        // ones DrawingActivity passes for its middle list.
        adapter = DrawingPictureBookAdapter(small, width, true, true)
        binding.recyclerView.adapter = adapter
        viewModel.bookListEvent.observe(this) { list -> onPictureListChanged(list) }
    }


    override fun getLayoutId(): Int {
        // A new DrawDetailViewModel is built on each call, and it is assigned before the layout id
        // is returned.
        viewModel = DrawDetailViewModel()
        return R.layout.draw_detail_activity
    }

    /** 登录后显示分享弹窗 */
    private fun onShowBuyDialog(v: Void?) {
        if (viewModel.book.get() == null) return
        if (!LoginActivity.checkLogin(this)) return
        ShareDialog(this, viewModel.book.get()!!).show()
    }

    /** 显示解锁弹窗 */
    private fun onShowShareDialog(v: Void?) {
        if (viewModel.book.get() == null) return
        MemberUnlockDialog.unlockBook(this, viewModel.book.get()!!, contentId, null)
    }

    private fun onPictureListChanged(list: List<DetailBean>?) {
        // A null or empty list leaves the previous rows in place. groupIntoRows turns the flat
        // page list into row entries, and setNewInstance gets a mutable copy of them.
        if (!list.isNullOrEmpty()) {
            val rows = DrawingPictureBookAdapter.groupIntoRows(list)
            adapter?.setNewInstance(rows.toMutableList())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a RESULT_OK result with request code 888 is read. Missing extras fall back to false
        // and -1, and the values are only logged.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                888 -> {
                    intent?.let {
                        val defIsVip = it.getBooleanExtra("isVipMember", false)
                        val defPayStatus = it.getIntExtra("payStatu", -1)
                        LogUtils.e("绘本阅读，isVipMember=$defIsVip;payStatu = $defPayStatus")
                    }
                }
            }
        }
    }
}
