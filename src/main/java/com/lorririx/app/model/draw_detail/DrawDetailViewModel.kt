/*
 * Shows one book's detail page. It starts from the detail item stored in the Repository, loads the
 * full book by that item's id, shows its name as the title and its list of entries, and reads
 * whether it is already collected. Every server call here passes type "4". The detail field is
 * shared state: the collect command and the later steps of loading read its id. The collect
 * command only works once loading has filled that field.
 */
package com.lorririx.app.model.draw_detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.BookBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.draw_read.DrawReadActivity
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.model.share.ShareActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class DrawDetailViewModel : ToolbarViewModel() {
    var books = ObservableField<List<DetailBean?>?>()
    val detail = ObservableField<BookBean?>()
    /**
     * Holds a drawable resource id rather than a flag. It starts as the unselected icon and is
     * switched by each status check.
     */
    val collectStatu = ObservableInt(R.mipmap.btn1_noselect)
    override fun initData() {
        super.initData()
        setRightIcon(R.mipmap.nav_icon_share)
        // A null result means no item was chosen to show, so the screen closes and nothing is
        // requested.
        val dd = (repository as Repository).getDetail()
        if (dd == null) {
            finish()
            return
        }
        request {
                val response = repository.book(dd!!.getId())
                if (response.isSuccess) {
                    detail.set(response.result)
                    setTitleText(response.result!!.name)
                    books.set(response.result!!.bookVOList)
                } else {
                    toast(response.message)
                    // Skipping the rest matters: the collection check and the visit record both
                    // read detail's id, which a failed load leaves unset.
                    return@request
                }
                val collected = repository.isCollected("4", detail.get()!!.getId())
                if (collected.isSuccess) {
                    // Only the exact message "NO" shows the unselected icon. Any other message,
                    // including an empty one, counts as collected.
                    if (collected.message == "NO") {
                        collectStatu.set(R.mipmap.btn1_noselect)
                    } else {
                        collectStatu.set(R.mipmap.btn1_select)
                    }
                }
                // The visit is recorded whether or not the collection check succeeded.
                repository.visitAdd(detail.get()!!.getId(), "4")
            }
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        startActivity(ShareActivity::class.java)
    }

    //行为绑定
    //阅读
    var readClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            startActivity(DrawReadActivity::class.java)
        }
    })

    //分享
    var shareClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            startActivity(ShareActivity::class.java)
        }
    })

    //收藏
    var collectClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // Without current user info the login screen opens and no request is sent.
            if ((repository as Repository).getCurInfo() == null) {
                startActivity(LoginAuthActivity::class.java)
                return
            }
            // Detail stays null until the book has loaded, so a tap before then does nothing.
            if (detail.get() == null) return
            request {
                val response = repository.collect("4", detail.get()!!.getId())
                if (response.isSuccess) {
                    // The collect response is read only for success. The icon and toast follow the
                    // state read back by this second query.
                    val collected = repository.isCollected("4", detail.get()!!.getId())
                    if (collected.isSuccess) {
                        if (collected.message == "NO") {
                            collectStatu.set(R.mipmap.btn1_noselect)
                            toast("已取消")
                        } else {
                            collectStatu.set(R.mipmap.btn1_select)
                            toast("已收藏")
                        }
                    }
                }
            }
        }
    })
}
