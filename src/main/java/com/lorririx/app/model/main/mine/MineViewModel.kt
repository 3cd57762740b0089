package com.lorririx.app.model.main.mine

import android.Manifest
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.model.act_my.ActMyActivity
import com.lorririx.app.model.gold_detail.GoldDetailActivity
import com.lorririx.app.model.lock.LockActivity
import com.lorririx.app.model.login_auth.LoginAuthActivity
import com.lorririx.app.model.message.MessageActivity
import com.lorririx.app.model.order.OrderActivity
import com.lorririx.app.model.photo.PhotoActivity
import com.lorririx.app.model.search.SearchActivity
import com.lorririx.app.model.setting.SettingActivity
import com.lorririx.app.model.share.ShareActivity
import com.lorririx.app.model.shop.ShopActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.permission.PermissionUtil
import com.lorririx.module_base.utils.LogUtil

class MineViewModel : BaseViewModel<Repository>() {

    //活动列表
    val menuAct: ObservableField<ArrayList<DetailBean>> = ObservableField()

    //工具列表
    val menuTool: ObservableField<ArrayList<DetailBean>> = ObservableField()

    //当前用户头像
    var avater = ObservableString()

    //用户错误头像
    var avaterError = R.mipmap.login_avatar

    //未读消息提示点的可见性
    var pointVisit = ObservableInt(8)

    //消息条数
    var msgCount = ObservableInt(0)

    override fun initData() {
        super.initData()
        //活动
        val list: ArrayList<DetailBean> = ArrayList()
        list.add(
            DetailBean(
                R.mipmap.mine_icon_1,
                "金币商城",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        startActivity(ShopActivity::class.java)
                    }
                })
            )
        )

        list.add(
            DetailBean(R.mipmap.mine_icon_2,
                "分享我们",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        startActivity(ShareActivity::class.java, bundleOf("url" to "https://a.app.qq.com/o/simple.jsp?pkgname=com.lorririx.inquistive"))
                    }
                })
            )
        )
        menuAct.set(list)

        //工具
        val list2: ArrayList<DetailBean> = ArrayList()
        list2.add(
            DetailBean(
                R.mipmap.mine_icon_3,
                "拍照功能",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        PermissionUtil.checkAndRequest(application, arrayOf(Manifest.permission.CAMERA), object : PermissionUtil.OnPermissionListener {
                            override fun granted() {
                                startActivity(PhotoActivity::class.java)
                            }

                            override fun denied(permission: Array<String>) {
                                toast("请允许拍照权限,否则将无法使用该功能")
                            }
                        })
                    }
                })
            )
        )
        list2.add(
            DetailBean(R.mipmap.mine_icon_4,
                "我的订单",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        if (info.get() == null) {
                            startActivity(LoginAuthActivity::class.java)
                        } else {
                            startActivity(OrderActivity::class.java)
                        }
                    }
                })
            )
        )

        list2.add(
            DetailBean(
                R.mipmap.mine_icon_5,
                "我的收藏",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        if (info.get() == null) {
                            startActivity(LoginAuthActivity::class.java)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("SEARCH_FROM", 5)
                            startActivity(SearchActivity::class.java, bundle)
                        }
                    }
                }))
        )
        list2.add(
            DetailBean(R.mipmap.mine_icon_6,
                "最近播放",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        if (info.get() == null) {
                            startActivity(LoginAuthActivity::class.java)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("SEARCH_FROM", 6)
                            startActivity(SearchActivity::class.java, bundle)
                        }
                    }
                })
            )
        )

        list2.add(
            DetailBean(R.mipmap.mine_icon_7,
                "我的活动",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        if (info.get() == null) {
                            startActivity(LoginAuthActivity::class.java)
                        } else {
                            startActivity(ActMyActivity::class.java)
                        }
                    }
                })
            )
        )

        list2.add(
            DetailBean(R.mipmap.mine_icon_8,
                "时间控制",
                arrayOf<String>(),
                BindingCommand<Void>(object : BindingAction {
                    override fun call() {
                        if (info.get() == null) {
                            startActivity(LoginAuthActivity::class.java)
                        } else {
                            startActivity(LockActivity::class.java, bundleOf("isCome" to true))
                        }
                    }
                })
            )
        )
        menuTool.set(list2)
    }

    var messageClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            if (repository.curInfo == null) {
                startActivity(LoginAuthActivity::class.java)
            } else {
                startActivity(MessageActivity::class.java)
            }
        }
    })

    var settingClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            startActivity(SettingActivity::class.java)
        }
    })

    var goldClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            startActivity(GoldDetailActivity::class.java)
        }
    })

    val info = ObservableField<UserInfo>()

    override fun onResume() {
        super.onResume()
        info.set(repository.curInfo)
        info.notifyChange()
        if (info.get() != null) {
            avater.set(repository.curInfo!!.member.avatar)
        } else {
            avater.set("")
            LogUtil.error("MineViewModel", "onResume 120\t: ")
        }
        getMember()
    }

    fun getMember() {
        request {
            val response2 = repository.getUserInfo()
            if (response2.isSuccess) {
                repository.curInfo!!.member = response2.result
                info.set(repository.curInfo)
                info.notifyChange()
            }

            val response = repository.queryCount()
            if (response.isSuccess) {
                pointVisit.set(if (response.result == 0) 8 else 0)
                msgCount.set(response.result)
            }
        }
    }
}
