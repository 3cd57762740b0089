/*
 * Drives a video playback screen. initData takes the detail from the repository and, by its type,
 * builds the episode list and starts one item playing. getVideoPlayItem pages through episodes by
 * calling itself, and play turns a media URL into a JZDataSource, then signals the view through
 * playPath. mDatas, playIndex, jzDataSource and collectStatu are observable state read by the
 * bound layout; each item view model also receives this view model and playIndex. The class
 * registers for notifications in onResume and unregisters in onPause, and onDestory sets isFinish
 * so the delayed task report is skipped.
 */
package com.lorririx.app.model.cartoon_play

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.jzvd.JZDataSource
import com.google.gson.Gson
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.LoginActivity as LoginAuthActivity
import com.lorririx.app.model.share.ShareActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.LogUtil
import kotlin.concurrent.thread

class CartoonPlayViewModel : BaseViewModel<Repository>() {
    /**
     * Set only in onDestory; the finishTask thread reads it once, after its sleep ends.
     */
    var isFinish = false
    val detail = ObservableField<DetailBean>()
    val jzDataSource = ObservableField<JZDataSource>()
    val playPath = SingleLiveData<String>()
    val notifyItem = SingleLiveData<Void>()
    val nextCall = SingleLiveData<Void>()
    val name = ObservableString()
    val playIndex = ObservableInt()
    /**
     * Page number for getVideoPlayItem, starting at 1; it only ever increases, before each request
     * for the next page.
     */
    var position = 1
    /**
     * Holds a drawable resource id, not a flag: the plain icon means not collected and the
     * selected icon means collected.
     */
    val collectStatu = ObservableInt(R.mipmap.animation_icon_love)
    var layoutId = R.layout.cartoon_item
    var mDatas = ObservableField<ArrayList<CartoonPlayItemViewModel>>(arrayListOf())
    /**
     * Acts only for type 1. With pages of 20 and a total of 45, it runs three times, and the list
     * grows to 20, 40, then 45 items. It stops because 45 is not less than 45.
     */
    fun getVideoPlayItem() {
        request(execute = {
            if (detail.get()!!.type==1) {
                val response =
                    repository.videoPlayItem(detail.get()!!.id, position.toString()) as Responese<*>
                LogUtil.error("CartoonPlayViewModel", "initData 36\t: ${Gson().toJson(response)}")
                if (response.isSuccess) {
                    var list = arrayListOf<CartoonPlayItemViewModel>()
                    // Item indices start at (position - 1) * 20, so page 1 is numbered 0, 1, … and
                    // page 2 starts at 20.
                    var index = (position - 1) * 20
                    (response.result as SearchBean<DetailBean>)!!.records!!.forEach {
                        list.add(CartoonPlayItemViewModel(this@CartoonPlayViewModel, it, index, playIndex))
                        index++
                    }
                    if (position == 1) {
                        mDatas.set(list)
                        if (mDatas.get()!!.size != 0) {
                            // Only page 1 marks the first item as playing and starts it, so later
                            // pages never restart playback.
                            playIndex.set(0)
                            play(mDatas.get()!![0].detail)
                        }
                    } else {
                        mDatas.get()!!.addAll(list)
                        // addAll changes the same list instance, so set would not fire;
                        // notifyChange tells the bound view the list grew.
                        mDatas.notifyChange()
                    }
                    // Keep loading the following pages until every episode is listed
                    if (mDatas.get()!!.size < (response!!.result as SearchBean<DetailBean>)!!.total!!) {
                        position++
                        getVideoPlayItem()
                    }
                } else {
                    toast(response.message)
                }
            }

        })

    }

    override fun initData() {
        super.initData()
        // Every branch below dereferences detail with !!, so the repository must hold one before
        // this screen opens.
        detail.set(repository.detail)
        request(execute = {
            if (detail.get()!!.type==1) {
                getVideoPlayItem()
            } else if (detail.get()!!.type==5){
                val de=detail.get()!!
                de.coverImg=de.cover
                val value = arrayListOf(CartoonPlayItemViewModel(this@CartoonPlayViewModel, de, 0, playIndex))
                mDatas.set(value)
                if (mDatas.get()!!.size != 0) {
                    play(de)
                }
            }else if (detail.get()!!.type==8){
                val de=detail.get()!!
                de.coverImg=de.cover
                val value = arrayListOf(CartoonPlayItemViewModel(this@CartoonPlayViewModel, de, 0, playIndex))
                mDatas.set(value)
                if (mDatas.get()!!.size != 0) {
                    play(de)
                }
            }
            var isCollected = repository.isCollected(detail.get()!!.type.toString(), detail.get()!!.id) as Responese<*>
            if (isCollected.isSuccess) {
                // On success, the message "NO" means not collected and any other message means
                // collected. On failure the icon keeps its current value.
                if(isCollected.message=="NO"){
                    collectStatu.set(R.mipmap.animation_icon_love)
                }else{
                    collectStatu.set(R.mipmap.animation_icon_love_selected)
                }
            }
            repository.visitAdd(detail.get()!!.id, detail.get()!!.type.toString())
        })
        // Starts at once on its own thread, alongside the request above.
        finishTask()
    }

    // Reports the video task as done after three minutes unless the page was closed
    fun finishTask(){
        thread {
            // 1000 * 60 * 3 = 180000 ms, three minutes.
            Thread.sleep(1000 * 60 * 3)
            if (!isFinish) {
                request(execute = {
                    val response = repository.finishTask(
                        "VIDEO",
                        "TASK"
                    ) as Responese<*>
                    if (response.isSuccess) {
                        toast("任务完成")
                    }
                })
            }
        }
    }


    var finishClick = BindingCommand<Void>(onBindingAction = BindingAction {
        finish()
    })
    var shareClick = BindingCommand<Void>(BindingAction {
        startActivity(ShareActivity::class.java)
    })
    var collectClick = BindingCommand<Void>(BindingAction {
        // A null curInfo sends the user to the login screen instead of collecting.
        if (repository.curInfo == null) {
            startActivity(LoginAuthActivity::class.java)
        } else {
            request({}, {
                var collect = repository.collect(
                    detail.get()!!.type.toString(),
                    detail.get()!!.id
                )
                // If the toggle fails, the icon and toast are skipped.
                if (!collect.isSuccess) {
                    return@request
                }
                // Status is queried again instead of flipped locally, so the icon and toast follow
                // what the server reports after the toggle.
                var isCollected =
                    repository.isCollected(detail.get()!!.type.toString(), detail.get()!!.id)
                if (isCollected.isSuccess) {
                    if(isCollected.message=="NO"){
                        collectStatu.set(R.mipmap.animation_icon_love)
                        toast("已取消")
                    }else{
                        collectStatu.set(R.mipmap.animation_icon_love_selected)
                        toast("已收藏")
                    }
                }
            })
        }
    })


    override fun onResume() {
        super.onResume()
        registerNotify()
    }

    override fun onPause() {
        super.onPause()
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Id 2 asks the view to refresh items. Id 5 fires nextCall after delay is given 500 and
        // the block sleeps another 500 ms; other ids get only the base handling.
        if (notifyId == 2) {
            notifyItem.call()
        }else if (notifyId == 5) {
            delay({
                Thread.sleep(500)
                nextCall.call()
                LogUtil.error("CartoonPlayViewModel", "call 188\t: ")
            },500)
        }
    }

    override fun onDestory() {
        super.onDestory()
        cancelDelay()
        // Only marks the page closed; a sleeping finishTask thread is not stopped, but it will
        // skip its report.
        isFinish = true
    }

    fun play(detailBean: DetailBean) {
        request(execute = {
            var urlaaddress = repository.getMediaUrl(detailBean.type.toString(), detailBean.videoId) as Responese<*>
            name.set(detailBean.name)
            if (urlaaddress.isSuccess) {
                LinkedHashMap<String, String>().apply {
                    // With no playAddress, the map has one entry built from url, so index 0
                    // selects it. Otherwise it has three entries in insertion order: standard,
                    // high and original. Index 2 then selects the original address.
                    if ((urlaaddress.result as PlayAddress).playAddress == null) {
                        put("超清", (urlaaddress.result as PlayAddress).url)
                    } else {
                        val value = (urlaaddress.result as PlayAddress).playAddress
                        put("标清", value!!.standardDefinition)
                        put("高清", value!!.highDefinition)
                        put("超清", value!!.originalAddress)
                    }
                }.apply {
                    // A LinkedHashMap keeps insertion order, which is what makes currentUrlIndex
                    // point at the intended entry.
                    val dataSource = JZDataSource(this as LinkedHashMap<String, String>?)
                    dataSource.currentUrlIndex = if ((urlaaddress.result as PlayAddress).playAddress == null) 0 else 2
                    dataSource.title = detailBean.name
                    jzDataSource.set(dataSource)
                    // playPath fires only after jzDataSource holds the new source, so the view
                    // reads the updated source when it reacts.
                    delay({
                        playPath.call()
                    },1)
                }
            } else {
                toast(urlaaddress.message)
            }
        })
    }
}
