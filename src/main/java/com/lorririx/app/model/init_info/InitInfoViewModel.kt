/*
 * Drives a profile-setup screen. It loads the cached member into observable fields and reads a
 * bundled address asset into province and city picker lists. The user can pick a preset avatar or
 * their own image. Avatar images are compressed on a background thread and uploaded, and the
 * returned record in file supplies the key that loginClick sends with name, gender, birthday,
 * province and city. initData must run before setDistance or getLocation, since both index
 * jsonBean.
 */
package com.lorririx.app.model.init_info

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorririx.app.R
import com.lorririx.app.bean.CityBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.model.main.MainActivity
import com.lorririx.app.utils.ImageUtil
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.permission.PermissionUtil
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.Utils
import com.zxy.tiny.Tiny
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.concurrent.thread

class InitInfoViewModel : ToolbarViewModel() {
    var heard1 = R.mipmap.icon_heard1
    var heard2 = R.mipmap.icon_heard2
    var heard3 = R.mipmap.icon_heard3
    var heard4 = R.mipmap.icon_heard4
    var heard5 = R.mipmap.icon_heard5
    var heard6 = R.mipmap.icon_heard6
    var heard7 = R.mipmap.icon_heard7
    var heard8 = R.mipmap.icon_heard8
    /**
     * The eight preset avatars in order; selectAvatar maps item 1..8 onto index 0..7.
     */
    var heards =
        intArrayOf(heard1, heard2, heard3, heard4, heard5, heard6, heard7, heard8)
    var add = heard1
    var img = ObservableInt()
    /**
     * 0 and 1 are set by imgSelectClick and avatarClick to switch between the two avatar views.
     */
    var page = ObservableInt(0)
    val provincial = ObservableField<CityBean>()
    val city = ObservableField<CityBean>()
    val district = ObservableField<CityBean>()
    /**
     * Province labels, in the same order as jsonBean.
     */
    var options1Items = ArrayList<String>()
    /**
     * Parallel to options1Items: entry i holds the city labels of province i, or an empty list
     * when it has none, so both lists keep the same length for a two-level picker.
     */
    var options2Items = ArrayList<MutableList<String>>()
    lateinit var jsonBean: ArrayList<CityBean>
    var citys: ArrayList<CityBean>? = null
    var isLogin = ObservableInt(R.drawable.shape_btn_init)
    var errorImg = ObservableInt(R.mipmap.login_avatar)
    var isShowPassword = ObservableBoolean(true)
    /**
     * 0 stands for gender true and 1 for false, both when loaded in initData and when sent as
     * "true"/"false" in loginClick.
     */
    var sexSelect = ObservableInt(0)
    var chooseAvatar: SingleLiveData<Void> = SingleLiveData()
    var showDate: SingleLiveData<String> = SingleLiveData()
    var showLocation: SingleLiveData<String> = SingleLiveData()
    var time = ObservableString()
    var name = ""
    var info = ObservableField<UserInfo.MemberBean>(UserInfo.MemberBean())
    var file = ObservableField<FileBean>(FileBean())
    //-------------Click-------------
    var delClick = BindingCommand<Void>(BindingAction {
        name = ""
    })
    var dateClick = BindingCommand<Void>(BindingAction {
        // Emits the current birthday so the date picker can open on it.
        showDate.value = (time.get())
    })
    var locationClick = BindingCommand<Void>(BindingAction {
        showLocation.call()
    })

    override fun initData() {
        super.initData()
        if (repository == null) {
            repository = Utils.getRepository() as Repository?
        }
        // If no repository can be found, the screen closes before any member data is read.
        if (repository == null) {
            finish()
            return
        }
        val curInfo: UserInfo = (repository as Repository).getCurInfo()!!
        val member: UserInfo.MemberBean? = curInfo.member
        LogUtil.error("InitInfoViewModel", "initData 58\t: ${Gson().toJson(member)}")
        if (member != null) {
            if (!member.name.isNullOrEmpty()) {
                name = member.name
            }
            if (!member.birthday.isNullOrEmpty()) {
                time.set(member.birthday)
            }
            // isGender true gives 0 and false gives 1.
            sexSelect.set(if (!member.isGender) 1 else 0)
            if (!member.avatar.isNullOrEmpty()) {
                // Only the key inside the held FileBean changes, so notifyChange is needed to tell
                // observers; set() is not called here.
                file.get()!!.fkey = member.avatar
                file.notifyChange()
            }
        }

        val json = getJson(application, "address.json")
        jsonBean = Gson().fromJson(json, object : TypeToken<List<CityBean>>() {}.type)
        citys = jsonBean
        for (i in 0 until jsonBean.size) {
            //遍历Json数据添加省级item
            options1Items.add(jsonBean[i].label)
            val child: MutableList<String> = ArrayList()
            if (jsonBean[i].children != null && jsonBean[i].children.size != 0) {
                for (j in jsonBean[i].children.indices) {
                    //遍历省级获取里面的市级
                    child.add(jsonBean[i].children[j].label)
                }
            }
            options2Items.add(child)
        }

        // Falls back to an empty MemberBean so the province and city ids below read its defaults.
        info.set((repository as Repository).getCurInfo()!!.member ?: UserInfo.MemberBean())
        val provinceId = info.get()!!.provinceId
        // Used here only to preselect provincial and city; the returned indices are dropped.
        getLocation(provinceId, info.get()!!.cityId)

    }
//-------------onclick-------------

    var imgSelectClick = BindingCommand<Void>(BindingAction {
        page.set(0)
    })

    var avatarClick = BindingCommand<Void>(BindingAction {
        page.set(1)
    })

    fun sexClick(select: Int) {
        sexSelect.set(select)
    }

    fun selectAvatar(item: Int) {
        // item is 1-based, so item 3 picks heards[2], the third avatar.
        img.set(heards[item - 1])
        // Decoding and saving the bitmap happen off the main thread; upFile then starts a thread
        // of its own.
        thread {
            val bitmap: Bitmap = BitmapFactory.decodeResource(application.resources, img.get())
            upFile(ImageUtil.saveBitmap(bitmap, application))
        }
    }

    var selectAvatar = BindingCommand<Void>(BindingAction{
        // On grant, chooseAvatar tells the view to open the image chooser; on denial only a toast
        // is shown.
        PermissionUtil.checkAndRequest(application,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : PermissionUtil.OnPermissionListener{
                override fun granted() {
                    chooseAvatar.call()
                }
                override fun denied(permissions:Array<String>) {
                    toast("请打开权限")
                }
            })
    })
    var txtChangeCommand = BindingCommand(BindingConsumer<String> {})


    fun upFile(path:String?){
         thread {
             val options: Tiny.FileCompressOptions = Tiny.FileCompressOptions()
             // compressSync blocks until the compressed file exists, which is why it runs inside a
             // thread; its output path is trimmed and uploaded.
             val result = Tiny.getInstance().source(path).asFile().withOptions(options).compressSync()
            request {
                val responese = (repository as Repository).upload(result.outfile.trim());if (responese.isSuccess) {
                  // Only a successful upload replaces the file record, so a failed one keeps the
                  // earlier key.
                  file.set(responese.result)
              }
                LogUtil.error("InitInfoViewModel", "upFile 83\t: ${Gson().toJson(responese)}")
              }
        }

    }


    /**
     * Checks run in order, nickname then birthday; the first one missing shows its toast and stops
     * the save.
     */
    var loginClick = BindingCommand<Void>(BindingAction{if (TextUtils.isEmpty(name)){
        toast("请输入昵称")
        return@BindingAction
    }

        if (TextUtils.isEmpty(time.get())){
            toast("请选择出生日期")
            return@BindingAction
        }
        request {
            // With no uploaded or loaded avatar, an empty key is sent.
            val key: String = if (file.get()?.fkey != null) file.get()!!.fkey else ""
            // provincial and city must already be set by initData or setDistance; the !! throws if
            // either is still null.
            val responese = (repository as Repository).setInformation(
                key, name, if (sexSelect.get() == 0) "true" else "false", time.get()!!,
                provincial.get()!!.value,
                city.get()!!.value
            )
            // The server message is shown on failure as well; the member refresh and navigation
            // follow only on success.
            toast(responese.message);if (responese.isSuccess) {
                val userInfo =
                    (repository as Repository).getUserInfo()
                val curInfo: UserInfo = (repository as Repository).getCurInfo()!!
                val result = userInfo.result
                if (userInfo.isSuccess && result != null) {
                    curInfo.member = result
                    // A non-empty age string is converted with toInt before being stored as the
                    // search age.
                    if (!TextUtils.isEmpty(result.age)) {
                        (repository as Repository).setSearchAge(result.age.toInt())
                    }
                }
                // Reached whenever the save succeeded, even if the profile refresh did not.
                startMain()
            }}} )
    /**
     * The toolbar's left icon leaves for the main screen without saving.
     */
    override fun leftIconOnClick() {
        startMain()
    }

    fun startMain(){
        // Starts its own request to refresh the cached member before the home list request is
        // made.
        getMember()
        request {
            val response = (repository as Repository).homeList()
            // MainActivity is opened only once the home list has loaded and been stored in the
            // repository.
            if (response.isSuccess) {
                (repository as Repository).homeBean = response.result
                startActivity(MainActivity::class.java)
                val instance = ActivityStack.getInstance()
                // Finishes each activity in the stack that is not a MainActivity, leaving main as
                // the base screen.
                for (activity in instance.activities) {
                    if (activity !is MainActivity) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Reads the asset line by line and joins the lines with no separators. On IOException the
     * stack trace is printed and whatever text was read so far is returned.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * options1 is the picker's province index and option2 its city index in that province. A
     * province with no children gets a blank city, so city.get() is still non-null when the form
     * is saved.
     */
    fun setDistance(options1: Int, option2: Int) {
        provincial.set(jsonBean[options1])
        if (jsonBean[options1].children != null && jsonBean[options1].children.size != 0) {
            city.set(jsonBean[options1].children[option2])
        } else {
            val bean = CityBean()
            bean.value = ""
            bean.label = ""
            city.set(bean)
        }
    }

    /**
     * Defaults to the first province and its first city, then scans every province for
     * provincialId and every province's children for cityId. The inner break stops only that
     * province's scan, so a later match overrides an earlier one. Returns [province index, city
     * index within its own province]; for example, a province match at index 3 and a city found at
     * children[2] give [3, 2].
     */
    fun getLocation(provincialId: Int, cityId: Int): List<Int> {
        var provincial = jsonBean[0]
        // Needs jsonBean to be non-empty and its first province to have at least one child.
        var city = jsonBean[0].children[0]
        val list = mutableListOf(0,0)
        for (i in jsonBean.indices) {
            if (jsonBean[i].value == provincialId.toString()) {
                provincial = jsonBean[i]
                list[0]=i
            }
            if (jsonBean[i].children != null && jsonBean[i].children.size != 0) {
                for (j in jsonBean[i].children.indices) {
                    if (jsonBean[i].children[j].value == cityId.toString()) {
                        city = jsonBean[i].children[j]
                        list[1]=j
                        break
                    }
                }
            }
        }
        this.provincial.set(provincial)
        this.city.set(city)
        return list
    }

    fun getMember() {
        request {
            // A successful response replaces the cached member; a failed one leaves it unchanged.
            val responese = (repository as Repository).getUserInfo();if (responese.isSuccess) {
                val curInfo: UserInfo = (repository as Repository).getCurInfo()!!
                curInfo.member = responese.result
            }
        }
    }


}
