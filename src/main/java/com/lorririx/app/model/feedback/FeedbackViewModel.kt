/*
 * Backs a feedback form: the phone and question fields set the submit button image, and uploaded
 * photo files feed a list of item view models. addImg checks storage and camera permissions and
 * fires showPhoto so the view can pick a picture. The view then hands a path to upFile, which
 * compresses the file, uploads it and appends the returned FileBean to files. Each change to files
 * is followed by notifyDatas, which rebuilds mDatas, and submitClick sends the joined file keys
 * with the text fields.
 */
package com.lorririx.app.model.feedback

import android.Manifest
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.lorririx.app.R
import com.lorririx.app.bean.FileBean
import com.lorririx.app.model.feedback_record.FeedbackRecordActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.permission.PermissionUtil
import com.lorririx.module_base.utils.LogUtil
import com.zxy.tiny.Tiny
import java.util.ArrayList

class FeedbackViewModel : ToolbarViewModel() {
    var phone: String = ""
    var question: String = ""

    //条目类型
    var layoutId = R.layout.feedback_item_photo
    /**
     * Holds one item per file plus one last item built with null; notifyDatas replaces the whole
     * list instead of mutating it.
     */
    var mDatas = ObservableField<ArrayList<FeedbackItemViewModel>>()
    var files= arrayListOf<FileBean>()
    /**
     * Drawable resource for the submit button; it is grey while either field is empty.
     */
    var isLogin = ObservableInt(R.mipmap.login_btn_grey)
    var showPhoto: SingleLiveData<Void> = SingleLiveData<Void>()
    override fun initData() {
        super.initData()
        setTitleText("意见反馈")
        setRightText("反馈记录")
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        startActivity(FeedbackRecordActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        notifyDatas()
    }
    //文本框监听
    var txtChangeCommand = BindingCommand(BindingConsumer<String> {
        // Tests both stored fields and ignores the emitted string, so an edit to either field
        // updates the image.
        isLogin.set(if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(question)) R.mipmap.login_btn_grey else R.mipmap.login_btn)
    })
    //提交反馈
    var submitClick = BindingCommand(BindingAction {
        if (TextUtils.isEmpty(question)) {
            toast("请填写反馈的问题")
            return@BindingAction
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请填写联系方式")

            return@BindingAction
        }
        request {
            // Joins the fkeys with commas: keys a and b give "a,b," and the last comma is then
            // dropped, giving "a,b"; with no files the result is an empty string.
            val  buffer=StringBuffer()
            files.forEach {
                buffer.append(it.fkey+",")
            }
            if (buffer.length!=0){
                buffer.deleteCharAt(buffer.length-1)
            }

            val responese = repository.feedback(phone, question, buffer.toString())
            toast(responese.message)
            if (responese.isSuccess) {
                finish()
            }
        }
    })

    fun addImg() {
        PermissionUtil.checkAndRequest(application, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                showPhoto.call()
            }

            override fun denied(denieds: Array<String>) {
                toast("请打开权限")
            }


        })
    }

    fun delFile(bean:FileBean) {
        // The loop breaks straight after remove, so the changed list is never iterated again; only
        // the first entry with a matching fkey is removed.
        for (item in files) {
            if (item.fkey==bean.fkey) {
                files.remove(item)
                notifyDatas()
                break
            }
        }
    }
    fun notifyDatas(){
        val temps=arrayListOf<FeedbackItemViewModel>()
        for (file in files) {
            temps.add(FeedbackItemViewModel(this,file))
        }
        // The null item is always added last, so the list has it even when files is empty.
        temps.add(FeedbackItemViewModel(this,null))

        mDatas.set(temps)
    }

    fun upFile(path: String) {
        request {
            val options =  Tiny.FileCompressOptions()
            val result = Tiny.getInstance().source(path).asFile().withOptions(options).compressSync()
            request {
                val responese = repository.upload(result.outfile.trim())
                // Only a successful upload adds a file; a failed response is only logged.
                if (responese.isSuccess) {
                    files.add(responese.result)
                    notifyDatas()
                }

                LogUtil.error("InitInfoViewModel", "upFile 83\t: " + Gson().toJson(responese))

            }
        }
    }
}
