/*
 * Handles uploading a work for an activity: the upload command checks storage and camera
 * permissions, then fires chooseAvatar so the view can pick a file. upFile compresses the chosen
 * file, uploads it and stores the returned FileBean in file. Submit reads title, file's fkey and
 * the bean activity detail, so bean must be set and an upload must have succeeded first.
 */
package com.lorririx.app.model.act_up

import android.Manifest
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.FileBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.permission.PermissionUtil
import com.lorririx.module_base.utils.LogUtil
import com.zxy.tiny.Tiny
import com.zxy.tiny.common.FileResult
import kotlin.concurrent.thread

class ActUpViewModel : ToolbarViewModel() {

    var title = ""
        /**
         * The setter is renamed on the JVM so it does not clash with the setTitle(String?)
         * override below.
         */
        @JvmName("setTitleValue") set

    /** The title EditText writes back through setTitle, which the toolbar model also declares. */
    override fun setTitle(title: String?) {
        // Null becomes an empty string, which submit then rejects as a missing title.
        this.title = title ?: ""
    }
    var bean = ObservableField<ActivitDetail>()
    /**
     * Read once at construction; the !! throws if the repository has no current user.
     */
    val userInfo: UserInfo = (repository as Repository).curInfo!!

    /**
     * One-shot event the view observes to open its file picker.
     */
    var chooseAvatar = SingleLiveData<Void>()
    /**
     * Starts non-null so submit can read fkey before any upload.
     */
    var file = ObservableField(FileBean())
    override fun initData() {
        super.initData()
        setTitleText("作品上传")
    }

    //上传作品
    var avatarClick = BindingCommand<Void>(BindingAction {
        PermissionUtil.checkAndRequest(application, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                chooseAvatar.call()
            }

            override fun denied(permission: Array<String>) {
                toast("请打开权限")
            }

        })
    })


    var submitClick = BindingCommand<Void>(BindingAction {

        if (TextUtils.isEmpty(title)){
                toast("请输入作品标题")
                return@BindingAction
            }
        if (TextUtils.isEmpty(file.get()!!.fkey)){
            toast("请选择作品")
            return@BindingAction
        }

        request {
            // isJoin picks the call: false adds a new entry, true updates the existing one.
            val responese =
                if (!bean.get()!!.isJoin) (repository as Repository).actAdd(
                    bean.get()!!.id,
                    title,
                    file.get()!!.fkey,
                )
                    else (repository as Repository).actUpdate(
                        bean.get()!!.id,
                        title,
                        file.get()!!.fkey,
                    )
            toast(responese.message)
            // Both must hold: a successful response whose message is any other text stays on this
            // screen.
            if (responese.isSuccess && responese.message=="上传成功"){
                finish()
            }
        }

    })


    /**
     * 压缩后上传文件
     */
    fun upFile(path: String) {
        // compressSync blocks, so compression runs on a new thread before request uploads the
        // output path.
        thread {
            val options = Tiny.FileCompressOptions()
            val result: FileResult =
                Tiny.getInstance().source(path).asFile().withOptions(options).compressSync()
            request {

                val bean = (repository as Repository).upload(result.outfile.trim())
                if (bean.isSuccess) {
                    // A failed upload leaves the previous file in place.
                    file.set(bean.result)
                }
                LogUtil.error(
                    "InitInfoViewModel",
                    "upFile 83\t: ${Gson().toJson(bean)}"
                )
            }
        }
    }
}
