/*
 * Runs a multiplication check that gates leaving the lock screen. initData picks two factors,
 * keeps their product in math and shows the prompt in detail. Each digit tap in itemClick appends
 * to cur and compares the typed digits with the answer's leading digits. A full correct answer
 * clears MainViewModel.isLogin, stores 0 under today's key for the current member, opens
 * TimeSettingActivity when isCome is set, and finishes. Any wrong digit shows the error for one
 * second, clears cur and draws a new question, and delClick clears the entry.
 */
package com.lorririx.app.model.lock

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.lorririx.app.data.Repository
import com.lorririx.app.model.main.MainViewModel
import com.lorririx.app.mvvm.mine.TimeSettingActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.blankj.utilcode.util.SPUtils
import java.text.SimpleDateFormat
import java.util.Date

class LockViewModel:ToolbarViewModel() {
    var detail = ObservableString("")
    var math:Int = 0  //答案
    var cur = ObservableInt()  //当前的答案
    var isCome = ObservableBoolean()
    var height = ObservableInt(0)  //Dialog的高度
    var errorVisible = ObservableInt(View.GONE)  //验证错误的显示
    override fun initData() {
        super.initData()
        // Math.random() is in [0, 1), so 1 + r * 9 lies in [1, 10) and truncates to a factor from
        // 1 to 9.
        val oprand1 =(1 + Math.random() * 9).toInt()
        val oprand2 =(1 + Math.random() * 9).toInt()
        // Products range from 1 to 81, so the answer has one or two digits.
        math = oprand1 * oprand2
        detail.set("${oprand1}×${oprand2} =")
    }
    var delClick = BindingCommand<Void>(BindingAction {
        cur.set(0)
    })
    fun itemClick(num:Int){
        val mathStr = math.toString()
        // Digits build a decimal number, so cur 5 followed by tap 6 gives 56.
        cur.set(cur.get() * 10 + num)
        val typed = cur.get().toString()
        var matches = true
        // matches stays true only while every typed digit matches the answer's digit at the same place.
        // With answer 56, typing 5 keeps it true and 4 makes it false.
        for (i in typed.indices){
            matches = if (matches && mathStr[i] ==typed[i]) true else false
        }
        // A mismatch or a full-length entry always resets or finishes, so typed never grows longer
        // than mathStr and the index in the loop stays in range.
        if (matches && typed.length == mathStr.length){
            toast("验证成功")
            MainViewModel.isLogin = false
            if ((repository as Repository).curInfo != null){
                val dateformat = SimpleDateFormat("yyyy-MM-dd")
                val date = dateformat.format(Date(System.currentTimeMillis()))
                // The key joins "time", the date as yyyy-MM-dd and the member id, so only today's
                // entry for this member is set to 0.
                SPUtils.getInstance().put("time$date${(repository as Repository).curInfo!!.member.id}",0)
            }
            if (isCome.get()){
                startActivity(TimeSettingActivity::class.java)
            }
            // finish runs after the optional start, so the lock closes in both cases.
            finish()

        }else if (!matches && typed.length == mathStr.length){
            toast("验证失败")
            cur.set(0)
            errorVisible.set(View.VISIBLE)
            // The error view shows for 1000 ms and is then hidden again.
            delay({
                errorVisible.set(View.GONE)
            },1000)
            val oprand1 =(1 + Math.random() * 9).toInt()
            val oprand2 =(1 + Math.random() * 9).toInt()
            math = oprand1 * oprand2
            detail.set("${oprand1}×${oprand2} =")
        }else if (!matches){
            toast("验证失败")
            errorVisible.set(View.VISIBLE)
            delay({
                errorVisible.set(View.GONE)
            },1000)
            val oprand1 =(1 + Math.random() * 9).toInt()
            val oprand2 =(1 + Math.random() * 9).toInt()
            math = oprand1 * oprand2
            cur.set(0)
            detail.set("${oprand1}×${oprand2} =")
        }

    }
}
