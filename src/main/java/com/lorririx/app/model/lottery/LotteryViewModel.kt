/*
 * Loads one lottery activity's detail and exposes it to data binding. getData stores the item,
 * fetches its detail through Repository, sets the toolbar title, splits the comma-separated banner
 * and content image strings into AdBean and LotteryItemViewModel lists, and wraps each winner in a
 * LotteryItem2ViewModel. It then fires notifyRy after a delay. joinClick sends users without
 * current info to login; otherwise it joins the activity and calls getData again to refresh.
 */
package com.lorririx.app.model.lottery

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorririx.app.R
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.AdBean
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.LoginActivity as LoginAuthActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil

class LotteryViewModel : ToolbarViewModel() {


    var bean = ObservableField<ActivityItemBean>()

    var detail = ObservableField<ActivitDetail>()
    var mAdBeans = ObservableField<List<AdBean>>(arrayListOf())
    override fun initData() {
        super.initData()
    }

    fun getData(bean: ActivityItemBean) {
        this.bean.set(bean)
        request {
            val responese =
                (repository as Repository).getActivityDetail(bean.id)
            if (responese.isSuccess) {
                LogUtil.error(
                    "LotteryViewModel",
                    "getData 22\t: ${Gson().toJson(responese.result)}"
                )

                detail.set(responese.result)

                setTitleText(detail.get()!!.name)
                val list = arrayListOf<AdBean>()
                // For "a.png,b.png" this gives two AdBeans. An empty string still splits into one
                // empty entry, so one AdBean with "" is added.
                responese.result.bannerImgs.split(",").forEach {
                    list.add(AdBean(it))
                }
                mAdBeans.set(list)
                val une = arrayListOf<LotteryItemViewModel>()
                responese.result.contentImgs.split(",").forEach {
                    une.add(LotteryItemViewModel(this@LotteryViewModel, it))
                }
                mDatas3.set(une)

                val une2 = arrayListOf<LotteryItem2ViewModel>()
                responese.result.lotteryVOList.forEach {
                    une2.add(LotteryItem2ViewModel(this@LotteryViewModel, it))
                }
                mDatas4.set(une2)
                //延迟更新
                delay({
                        notifyRy.call()
                }, 1000)



            }
        }
    }

    var notifyRy = SingleLiveData<Void>()
    /**
     * Set by LotteryActivity from the "isOver" extra before getData is called.
     */
    var isOver = ObservableBoolean()//是否截标


    //内容图片列表
    var layoutId2 = R.layout.lottery_item_dec
    var mDatas3 = ObservableField<ArrayList<LotteryItemViewModel>>()
    var layoutId3 = R.layout.lottery_item_str
    var mDatas4 = ObservableField<ArrayList<LotteryItem2ViewModel>>()

    /**
     * Vertical scrolling is turned off here, so a RecyclerView using this manager does not scroll
     * its rows itself.
     */
    var layoutManager: LinearLayoutManager = object :
        LinearLayoutManager(getApplication()) {
        override fun canScrollVertically(): Boolean {
            //禁止滑动
            return false
        }
    }


    var joinClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // A null current info is treated as not logged in. The user is sent to login and nothing
        // is sent.
        if ((repository as Repository).getCurInfo() == null) {
            startActivity(LoginAuthActivity::class.java)
            return@BindingAction
        }
        // Nothing is sent until getData has filled detail; a join is sent only when isJoin is
        // false.
        if (detail.get()?.isJoin == false) {
            request {

                // bean is set at the start of getData, and detail can only be non-null after
                // getData has run, so bean is filled here.
                val responese = (repository as Repository).lotteryAdd(bean.get()!!.id)
                if (responese.isSuccess) {
                    toast(responese.message)
                    // Fetching again replaces detail, so isJoin reflects the server's state on the
                    // next click.
                    getData(bean.get()!!)
                }
            }
        }
    })


}
