/*
 * Backs the feedback form: it keeps the typed contact and content, the uploaded image files and
 * the item list shown for them, then sends all of it as one request. uploadImage compresses an
 * image and onUploadComplete uploads it, appending the returned FileBean to files. removeFile
 * drops a file by fkey, and each change to files calls refreshItems to rebuild items from it.
 */
package com.lorririx.app.mvvm.mine

import android.Manifest
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleLiveEvent
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.permission.PermissionUtil
import com.zxy.tiny.Tiny

class FeedbackViewModel : ToolbarViewModel() {
    val files = ArrayList<FileBean>()

    var contact: String = ""
    var content: String = ""

    val buttonIcon = ObservableInt(R.mipmap.login_btn_grey)

    var itemLayoutId = R.layout.feedback_item_photo
    val items = ObservableField<ArrayList<FeedbackItemViewModel>>()
    val finishEvent = SingleLiveEvent<Void>()

    override fun initData() {
        super.initData()
        setTitle("意见反馈")
        setRightTitle("反馈记录")
    }

    override fun onResume() {
        super.onResume()
        refreshItems()
    }

    override fun onRightClick() {
        super.onRightClick()

        startActivity(FeedbackRecordActivity::class.java)
    }

    fun requestStoragePermission() {
        PermissionUtil.checkAndRequest(getApplication(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                finishEvent.call()
            }

            override fun denied(deniedPermissions: Array<out String>?) {
                req("请打开权限")
            }
        })
    }

    fun removeFile(item: FileBean) {
        // Returning right after remove ends the loop before the modified ArrayList is iterated
        // again, which would throw ConcurrentModificationException; only the first entry with a
        // matching fkey is removed.
        files.forEach {
            if (it.fkey == item.fkey) {
                files.remove(it)
                refreshItems()
                return
            }
        }
    }

    val contactCommand: BindingCommand<String> = BindingCommand {
        updateSubmitButton(it)
    }

    /**
     * The grey icon stays while either contact or content is empty; only when both hold text does
     * the active icon show.
     */
    private fun updateSubmitButton(it: String?) {
        buttonIcon.set(if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(content)) R.mipmap.login_btn_grey else
            R.mipmap.login_btn)
    }


    fun refreshItems() {
        val list = ArrayList<FeedbackItemViewModel>()
        files.forEach {
            list.add(FeedbackItemViewModel(this, it))
        }
        // A final entry built with null instead of a file is always added, so with no files items
        // holds exactly one entry.
        list.add(FeedbackItemViewModel(this, null))
        items.set(list)
    }

    private fun onUploadComplete(file: String?, isSuccess: Boolean, outfile: String?, throwable: Throwable?) {
        // When compression succeeded (isSuccess true), the compressed path outfile is uploaded; otherwise the
        // original path is.
        ApiRequests.uploadFile(if (isSuccess) outfile else file, object : SimpleObserver<BasicBean<FileBean>>() {
            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onNext(bean: BasicBean<FileBean>) {
                super.onNext(bean)
                if (bean.isSuccess) {
                    files.add(bean.result)
                    refreshItems()
                }
            }
        })
    }


    val submitCommand = BindingCommand<Void>({ submitFeedback() })

    private fun submitFeedback() {
        // Checks stop at the first failure and show its prompt, before any request is made.
        if (content.length == 0) {
            req("请填写反馈的问题")
            return
        }
        if (contact.length == 0) {
            req("请填写联系方式")
            return
        }
        // Length is measured after trimming, so a contact of 50 characters plus surrounding spaces
        // still passes.
        if (contact.trim().length > 50) {
            req(R.string.contact_info_not_hundred)
            return
        }

        launch {
            val sb = StringBuffer()
            // Files with fkeys a and b give "a,b," and the last comma is then deleted, leaving
            // "a,b"; with no files the string stays empty.
            for (item in files) {
                sb.append(item.fkey + ",")
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
            val res = apiService.sendFeedback(contact, content, sb.toString())
            // The server message is shown whether or not the request succeeded; only success
            // closes the screen.
            req(res.message)
            if (res.isSuccess) {
                finish()
            }
        }
    }

    fun uploadImage(file: String?) {
        // A null or empty path returns before the loading indicator is shown, so nothing needs
        // dismissing.
        if (file.isNullOrEmpty())
            return
        showLoading("正在上传")

        Tiny.getInstance().source(file).asFile().withOptions(Tiny.FileCompressOptions()).compress { isSuccess: Boolean, outfile: String?, throwable: Throwable? ->
            onUploadComplete(file, isSuccess, outfile, throwable)
        }
    }
}
