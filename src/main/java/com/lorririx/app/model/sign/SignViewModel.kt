/*
 * Drives a sign-in screen. It keeps the current user, the signed day count and seven lock tiles,
 * each covering three days, in observable fields that bindings read. initData fills the tiles with
 * default images and offsets, then notidyDatas9 fetches the sign-in list and sets each tile's lock
 * flag and star image from its three day flags. onStart refreshes membership, onResume counts
 * received daily tasks to show or hide a point, and sign(i) only signs from the tile that holds
 * today, then reloads the list. fullVisible shows an overlay that a delayed call hides again.
 */
package com.lorririx.app.model.sign

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.bean.LockBean
import com.lorririx.app.bean.MemberSign
import com.lorririx.app.bean.Sign
import com.lorririx.app.bean.SignBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.LoginActivity as LoginAuthActivity
import com.lorririx.app.model.sign_hint.SignHintActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

import me.jessyan.autosize.utils.AutoSizeUtils

class SignViewModel : ToolbarViewModel() {
    /**
     * Holds the repository's current user; sign treats null as not logged in and opens the login
     * screen instead of signing.
     */
    var user: ObservableField<UserInfo?> = ObservableField()
    /**
     * Signed day count from the server. sign finds today's tile as (count - 1) / 3, so count 7
     * gives tile 2, the tile for days 7 to 9.
     */
    var count: ObservableInt = ObservableInt(0)
    /**
     * Server flag for today's sign-in; sign reads it only to choose the toast shown when an
     * earlier tile is tapped.
     */
    var isSign: Boolean = false
    /**
     * Holds a View visibility constant; 4 is View.INVISIBLE, kept until onResume has counted the
     * tasks.
     */
    var showPoint: ObservableInt = ObservableInt(4)

    //规则说明
    var reviewClick: BindingCommand<Void> = BindingCommand(BindingAction {
        startActivity(SignHintActivity::class.java)
    })

    /**
     * Overlay visibility; set to VISIBLE after a new sign-in or when all 21 days are signed, then
     * set back to GONE by a delayed call.
     */
    val fullVisible = ObservableInt(View.GONE)

    var overImg: ObservableInt = ObservableInt(R.drawable.ic_sign)

    /**
     * Lets the user hide the overlay before the delay does.
     */
    var disClick: BindingCommand<Void> = BindingCommand(BindingAction { fullVisible.set(View.GONE) })

    //今日任务
    var todayClick: BindingCommand<Void> = BindingCommand(BindingAction { })
    var finishClick: BindingCommand<Void> = BindingCommand(BindingAction { finish() })

    override fun initData() {
        super.initData()
        user.set((repository as Repository).curInfo)
        // Offsets converted from dp with the app context so they scale with the screen;
        // notidyDatas9 recomputes the same values for its own tile list.
        val dp9 = AutoSizeUtils.dp2px(getApplication(), 137f)
        val dp10 = AutoSizeUtils.dp2px(getApplication(), 37f)
        val dp11 = AutoSizeUtils.dp2px(getApplication(), 172f)
        val dp12 = AutoSizeUtils.dp2px(getApplication(), 182f)
        val dp13 = AutoSizeUtils.dp2px(getApplication(), 222f)
        val dp14 = AutoSizeUtils.dp2px(getApplication(), 202f)
        val dp15 = AutoSizeUtils.dp2px(getApplication(), 222f)
        val dp16 = AutoSizeUtils.dp2px(getApplication(), 237f)
        val dp17 = AutoSizeUtils.dp2px(getApplication(), 232f)
        // Seven default tiles in day order, 1-3 up to 19-21, each with a colour and a gray image,
        // a level-0 star, locked set to true and two offsets; these show until the server list
        // arrives.
        val mipmaps: ArrayList<LockBean> = ArrayList<LockBean>()
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day1_3,
                R.mipmap.ic_day1_3_gray,
                R.mipmap.clock_in_star_level0,
                true,
                0,
                dp11
            )
        )
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day4_6,
                R.mipmap.ic_day4_6_gray,
                R.mipmap.clock_in_star_level0,
                true,
                dp9,
                dp12
            )
        )
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day7_9,
                R.mipmap.ic_day7_9_gray,
                R.mipmap.clock_in_star_level0,
                true,
                0,
                dp13
            )
        )
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day10_12,
                R.mipmap.ic_day10_12_gray,
                R.mipmap.clock_in_star_level0,
                true,
                dp9,
                dp14
            )
        )
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day13_15,
                R.mipmap.ic_day13_15_gray,
                R.mipmap.clock_in_star_level0,
                true,
                dp10,
                dp15
            )
        )
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day16_18,
                R.mipmap.ic_day16_18_gray,
                R.mipmap.clock_in_star_level0,
                true,
                dp9,
                dp16
            )
        )
        mipmaps.add(
            LockBean(
                R.mipmap.ic_day19_21,
                R.mipmap.ic_day19_21_gray,
                R.mipmap.clock_in_star_level0,
                true,
                0,
                dp17
            )
        )

        locks.set(mipmaps)
        // Replaces the defaults once the sign-in list loads; until then the locked tiles above
        // stay visible.
        notidyDatas9()
    }

    override fun onStart() {
        super.onStart()
        getMember()
    }

    /**
     * Reloads the tiles from the sign-in list. It builds a fresh list of seven each time, so lock
     * and star state from an earlier load does not carry over. A failed response, a null result or
     * an empty list leaves the current tiles and count unchanged.
     */
    fun notidyDatas9() {
        val dp9 = AutoSizeUtils.dp2px(getApplication(), 137f)
        val dp10 = AutoSizeUtils.dp2px(getApplication(), 37f)
        val dp11 = AutoSizeUtils.dp2px(getApplication(), 172f)
        val dp12 = AutoSizeUtils.dp2px(getApplication(), 182f)
        val dp13 = AutoSizeUtils.dp2px(getApplication(), 222f)
        val dp14 = AutoSizeUtils.dp2px(getApplication(), 202f)
        val dp15 = AutoSizeUtils.dp2px(getApplication(), 222f)
        val dp16 = AutoSizeUtils.dp2px(getApplication(), 237f)
        val dp17 = AutoSizeUtils.dp2px(getApplication(), 232f)
        request {
            val response = (repository as Repository).signInList()
            if (response.isSuccess && response.result != null) {
                val sign: Sign = response.result!!
                val signInDTOS: List<SignBean> = sign.memberSignInDTOList
                if (signInDTOS.size == 0) return@request
                val mipmaps: ArrayList<LockBean> = java.util.ArrayList<LockBean>()
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day1_3,
                        R.mipmap.ic_day1_3_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        0,
                        dp11
                    )
                )
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day4_6,
                        R.mipmap.ic_day4_6_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        dp9,
                        dp12
                    )
                )
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day7_9,
                        R.mipmap.ic_day7_9_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        0,
                        dp13
                    )
                )
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day10_12,
                        R.mipmap.ic_day10_12_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        dp9,
                        dp14
                    )
                )
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day13_15,
                        R.mipmap.ic_day13_15_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        dp10,
                        dp15
                    )
                )
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day16_18,
                        R.mipmap.ic_day16_18_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        dp9,
                        dp16
                    )
                )
                mipmaps.add(
                    LockBean(
                        R.mipmap.ic_day19_21,
                        R.mipmap.ic_day19_21_gray,
                        R.mipmap.clock_in_star_level0,
                        true,
                        0,
                        dp17
                    )
                )

                // Counts signed days across all groups; it must reach 21 below for the full
                // overlay.
                var index = 0
                // Walks the list in steps of three, one group per tile: entries i, i+1 and i+2 go
                // to tile i / 3. The list is expected to hold whole groups of three and at most 21
                // entries, so that it fits the seven tiles.
                for (i: Int in signInDTOS.indices step 3) {
                    var isOne = false
                    var isTwo = false
                    var isThree = false
                    if (signInDTOS[i].isSignFlag) {
                        isOne = true
                        index++
                    }
                    if (signInDTOS[i + 1].isSignFlag) {
                        isTwo = true
                        index++
                    }
                    if (signInDTOS[i + 2].isSignFlag) {
                        isThree = true
                        index++
                    }
                    //lock,grade
                    var id = when {
                        //1,2,3达到了
                        isOne && isTwo && isThree -> R.mipmap.clock_in_star_level3
                        //一星
                        isOne && !isTwo && !isThree -> {
                            R.mipmap.clock_in_star_level1
                        }
                        !isOne && isTwo && !isThree -> {
                            R.mipmap.clock_in_star_level1_2
                        }
                        !isOne && !isTwo && isThree -> {
                            R.mipmap.clock_in_star_level1_3
                        }
                        isOne && isTwo && !isThree -> {
                            R.mipmap.clock_in_star_level2
                        }

                        isOne && !isTwo && isThree -> {
                            R.mipmap.clock_in_star_level2_13
                        }
                        !isOne && isTwo && isThree -> {
                            R.mipmap.clock_in_star_level2_23
                        }
                        else -> R.mipmap.clock_in_star_level0
                    }
                    // A tile stays locked only when none of its three days is signed.
                    mipmaps[i / 3].isLock = !isOne && !isTwo && !isThree
                    mipmaps[i / 3].grade = id
                }

                //成员打卡信息
                val memberSignInfoDTO: MemberSign = sign.memberSign
                // A count of 0 is raised to 1, so the screen never shows day 0.
                count.set(memberSignInfoDTO.signDay)
                if (count.get() == 0) {
                    count.set(1)
                }
                // The overlay shows only when both the server's count and the signed flags counted
                // here reach 21.
                if (count.get() >= 21) {
                    if (index >= 21) {
                        fullVisible.set(View.VISIBLE)
                        delay({ fullVisible.set(View.GONE) }, 1500)
                    }
                }

                isSign = memberSignInfoDTO.isSignFlag
                // notifyChange after set makes bindings re-read the list.
                locks.set(mipmaps)
                locks.notifyChange()
            }
        }
    }

    /**
     * 会员状态
     */
    fun getMember() {
        // Stores the user info result as the member of the repository's current user, then
        // republishes the user so bindings refresh. On failure nothing changes.
        request {
            val info = (repository as Repository).getUserInfo()
            if (info.isSuccess) {
                (repository as Repository).curInfo!!.member = info.result
                user.set((repository as Repository).curInfo)
                user.notifyChange()
            }
        }
    }

    /**
     * 任务列表
     */
    override fun onResume() {
        super.onResume()
        // Counts tasks with isReceive set. With 4 or more the point is hidden, otherwise it is
        // shown. A failed or null result leaves showPoint as it was.
        request {
            val bean = (repository as Repository).dailyTasks()
            if (!bean.isSuccess || bean.result == null) return@request
            var index = 0
            for (taskBean in bean.result!!) {
                if (taskBean.isReceive) {
                    index++
                }
            }
            if (index >= 4) {
                showPoint.set(View.INVISIBLE)
            } else {
                showPoint.set(View.VISIBLE)
            }
        }
    }

    /**
     * 点击签到
     */
    fun sign(i: Int) {
        if (user.get() == null) {
            startActivity(LoginAuthActivity::class.java)
            return
        }
        // i is the tapped tile and (count - 1) / 3 is today's tile. For example, count 5 gives
        // tile 1, so only i == 1 signs. Higher tiles are not unlocked yet, and lower ones get a
        // toast chosen by isSign.
        if (i == (count.get() - 1) / 3) {
            request {
                val info = (repository as Repository).sign()
                // Runs whatever the sign result is, so membership is refreshed after every
                // attempt.
                getMember()
                if (info.isSuccess) {
                    toast(info.message)
                    // A success message containing 重复 ("repeat") skips the overlay, so only a new
                    // sign-in shows it.
                    if (!info.message.contains("重复")) {
                        fullVisible.set(View.VISIBLE)
                        delay({ fullVisible.set(View.GONE) }, 1400)
                    }
                    // Reloads the tiles and count so the new sign-in appears.
                    notidyDatas9()
                } else {
                    toast(info.message)
                }
            }
        } else if (i > (count.get() - 1) / 3) {
            toast("暂未解锁")
            //超过今天
        } else {
            if (isSign) {
                //已签到
                toast("请勿重复签到！")
            } else {
                toast("请按正确的天数打卡吧！")
            }
        }
    }

    /**
     * Seven tiles read by the layout. initData and notidyDatas9 each replace the list as a whole.
     */
    val locks: ObservableField<ArrayList<LockBean>> = ObservableField(ArrayList())
}
