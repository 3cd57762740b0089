/*
 * Loads one ActivityItemBean's detail and its entries through the Repository, then publishes the
 * status, title, banner list and three item lists through observable fields for data binding.
 * getData is the single loading path. onResume repeats it whenever bean is already set, and
 * joinClick repeats it after a successful lottery request. nextClick checks the isOver flag, the
 * audit time and the login state before it opens ActUpActivity with the current detail.
 */
package com.lorririx.app.model.act

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorririx.app.R
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.AdBean
import com.lorririx.app.data.Repository
import com.lorririx.app.model.act_up.ActUpActivity
import com.lorririx.app.mvvm.LoginActivity as LoginAuthActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil

class ActViewModel : ToolbarViewModel() {

    /**
     * getData derives this value: isJoin false gives 1, isJoin true with isAuditStatus false gives
     * 2, and anything else gives 3.
     */
    var status = ObservableInt()//1未参加  2已参加未通过审核  3审核通过

    /**
     * getData fires this with no payload one second after a successful detail load.
     */
    var notifyRy = SingleLiveData<Void>()

    var layoutId = R.layout.act_item
    var layoutId2 = R.layout.act_item_dec
    var mDatas:ObservableField<ArrayList<ActItemViewModel>> = ObservableField()
    var mDatas2:ObservableField<ArrayList<ActItemViewModel>> = ObservableField()
    var mDatas3:ObservableField<ArrayList<ActDecItemViewModel>> = ObservableField()

    var mAdBeans = ObservableField<List<AdBean>>(ArrayList())
    var isOver = ObservableBoolean()

    /**
     * Lists that use this manager cannot scroll vertically by themselves.
     */
    var layoutManager = object : LinearLayoutManager(getApplication()) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()

        // bean stays null until getData has run once, so the first load must come from a direct
        // getData call.
        if (bean.get() != null) {
            getData(bean.get()!!)
        }
    }

    /**
     * The checks run in order: the ended flag, then the audit deadline, then login. The first
     * check that fails stops the call.
     */
    var nextClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            if(isOver.get()){
                toast("活动已结束")
                return
            }
            if (detail.get()!=null){
                // An auditTime of 0 disables the deadline check. Any nonzero auditTime earlier
                // than now blocks joining.
                if(detail.get()!!.auditTime != 0L && detail.get()!!.auditTime < System.currentTimeMillis()){
                    toast("活动评选中，不能参加")
                    return
                }
            }
            // A null curInfo counts as not logged in, so the login screen opens instead of the
            // upload screen.
            if ((getRepository() as Repository).curInfo == null) {
                startActivity(LoginAuthActivity::class.java)
                return
            }
            startActivity(ActUpActivity::class.java, bundleOf(
                "bean" to detail.get()
            ))
        }

    })

    var bean = ObservableField<ActivityItemBean>()
    var detail = ObservableField<ActivitDetail>()


    var joinClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // A lottery request is sent only while isJoin is false. bean must already be set, or
            // the !! throws.
            if(!bean.get()!!.isJoin){//抽奖
                request {
                    val response = (getRepository() as Repository).lotteryAdd(bean.get()!!.id)
                    if (response.isSuccess) {
                        toast(response.result)
                        // Reloading refreshes status and the lists after the user has taken part.
                        getData(bean.get()!!)
                    }
                }
            }
        }
    })

    /**
     * The detail request and the allWorks request run one after the other inside the same request
     * block. allWorks still runs when the detail request fails.
     */
    fun getData(bean: ActivityItemBean) {
        this.bean.set(bean)
        request {
            val response = (getRepository() as Repository).getActivityDetail(bean.id)

            if (response.isSuccess) {
                LogUtil.error("LotteryViewModel","getData 22\t: ${Gson().toJson(response.result)}")
                detail.set(response.result)

                if(!response.result.isJoin)status.set(1)
                else if(!response.result.isAuditStatus)status.set(2)
                else status.set(3)

                setTitleText(detail.get()!!.name)
                var banners = ArrayList<AdBean>()
                // The banner string is split on commas, so "a,b" yields two AdBeans.
                response.result.bannerImgs.split(",").forEach {
                    banners.add(AdBean(it))
                }
                mAdBeans.set(banners)
                val items: ArrayList<ActItemViewModel> = arrayListOf()
                // mDatas takes the sift entries, while mDatas2 below takes all works.
                response.result.worksMap.sift.forEach {
                    items.add(
                        ActItemViewModel(
                            this@ActViewModel,
                            it
                        )
                    )
                }
                mDatas.set(items)

                // When contentImgs is null, mDatas3 keeps the items it already had.
                if(response.result.contentImgs != null){
                    val items: ArrayList<ActDecItemViewModel> = arrayListOf()
                    response.result.contentImgs.split(",").forEach {
                        items.add(
                            ActDecItemViewModel(
                                this@ActViewModel,
                                it
                            )
                        )
                    }
                    mDatas3.set(items)
                }

                delay({ notifyRy.call() }, 1000)
            }

            val r2 = (getRepository() as Repository).allWorks(bean.id)

            if (r2.isSuccess) {
                // When records is null, mDatas2 keeps its previous list.
                if(r2.result.records!=null){
                    val items: ArrayList<ActItemViewModel> = arrayListOf()
                    r2.result.records.forEach {
                        items.add(
                            ActItemViewModel(
                                this@ActViewModel,
                                it
                            )
                        )
                    }
                    mDatas2.set(items)
                }
            }
        }
    }
}
