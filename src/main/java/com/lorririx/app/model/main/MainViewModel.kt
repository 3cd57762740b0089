/*
 * Drives the main screen's first-run check, a per-day play-time counter and a bridge from
 * notifications to an event. initData opens FirstActivity unless the "isFirst" preference is true.
 * onResume loads the user info. If the member has a nonzero limit and no timer is marked running,
 * it builds a preference key per day and per member and starts the handler. The handler adds one
 * second under that key each tick and opens LockActivity once the limit is reached.
 */
package com.lorririx.app.model.main

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.model.first.FirstActivity
import com.lorririx.app.model.lock.LockActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.utils.LogUtil
import com.blankj.utilcode.util.SPUtils
import java.text.SimpleDateFormat
import java.util.Date

class MainViewModel : BaseViewModel<Repository>(){
    /**
     * Carries no value. call() only triggers the observer in MainActivity.
     */
    val showSubject = SingleLiveData<Void>()
    override fun initData() {
        super.initData()
        if(!SPUtils.getInstance().getBoolean("isFirst", false)){
            startActivity(FirstActivity::class.java)
        }
    }

    var info: ObservableField<UserInfo> = ObservableField()
    /**
     * This is the preference key for the counter. It stays "time" until onResume replaces it.
     */
    var time = "time"

    // Counts played seconds once per second and locks the app when the daily limit is reached
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val curTime = SPUtils.getInstance().getInt(time, 0)
            // The limit is in minutes, so it is multiplied by 60 to get seconds. With a limit of
            // 1, a stored 58 passes (60 > 59), so 59 is saved and another tick is queued. A stored
            // 59 fails, LockActivity opens and no further tick is queued.
            if (info.get()!!.member.playTimeLimit * 60 > curTime +1) {
                SPUtils.getInstance().put(time, curTime +1)
                sendEmptyMessageDelayed(0, 1000)
            }else {
                startActivity(LockActivity::class.java, bundleOf(Pair("isCome", false)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
        if(info.get() != null && !isLogin && info.get()!!.member.playTimeLimit != 0){
            LogUtil.error("MainViewModel", "onResume 49\t: ")
            // isLogin is in the companion object, so the timer is not started again while it runs,
            // even when a new ViewModel is created.
            isLogin = true
            val data = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
            // Putting the date and member id in the key means each member's count starts from zero
            // on each new day.
            time = "time$data${info.get()!!.member.id}"
            handler.sendEmptyMessageDelayed(0, 1000)
        }
        // Registration is paired with unRegisterNotify in onPause, so notifications reach call()
        // only while the screen is resumed.
        registerNotify()
    }

    override fun onPause() {
        super.onPause()
        unRegisterNotify()
    }

    override fun onDestory() {
        super.onDestory()
        // isLogin is cleared only when a tick is still queued.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0)
            isLogin = false
        }
    }
    override fun call(notifyId: Int) {
        super.call(notifyId)
        if(notifyId == 1) {
            showSubject.call()
        }
    }
    companion object{
        var isLogin = false
        var curTime = 0
    }
}
