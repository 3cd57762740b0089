/*
 * Holds the feedback form: content, contact, and a submit button icon that turns active only when
 * both fields are non-empty. uploadImage compresses the chosen image with Tiny, then uploads the
 * compressed file, or the original path if compression fails, and passes the returned FileBean to
 * the callback. submit validates the fields, joins the pictures' fkeys with commas, posts the
 * feedback and closes the page on success. The left toolbar click opens the feedback record list.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.TextUtils
import androidx.databinding.ObservableInt
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.Command
import com.lorririx.inquistive.R
import com.zxy.tiny.Tiny

class FeedbackViewModel : ToolbarViewModel() {
    var content: String = ""
    var contact: String = ""

    var submitButtonIcon = ObservableInt(R.mipmap.login_btn_grey)

    var textChangedCommand = Command<String>{ onTextChanged(it) }

    /**
     * The argument s is ignored; the icon depends only on the content and contact fields as they
     * stand when the command fires.
     */
    private fun onTextChanged(s: String?) {
        submitButtonIcon.set(if (TextUtils.isEmpty(contact).not() && TextUtils.isEmpty(content).not())R.mipmap.login_btn
        else R.mipmap.login_btn_grey)
    }

    private fun onUploadFinished(
        path: String,
        callback: ResultCallback<FileBean>?,
        isSuccess: Boolean,
        outfile: String?
    ) {
        // The compressed outfile is uploaded when compression succeeded, otherwise the original
        // path.
        ApiRequests.uploadFile(if (isSuccess) outfile else path,
            object : SimpleObserver<BasicBean<FileBean>>() {
                override fun onNext(basicBeanResult: BasicBean<FileBean>) {
                    super.onNext(basicBeanResult)
                    // The callback runs only on a successful response; progress is dismissed in
                    // onFinish in either case.
                    if (basicBeanResult.isSuccess) {
                        callback?.onResult(basicBeanResult.result)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgress()
                }
            })
    }

    override fun onLeftClick() {
        super.onLeftClick()
        startActivity(FeedbackRecordActivity::class.java)
    }

    fun submit(isFeedback: Boolean, uploadPictureList: MutableList<FileBean>) {
        // The empty checks do not trim, so whitespace-only text passes them; only the length check
        // below trims.
        if (content.isEmpty()) {
            if (isFeedback) showToast("请填写反馈的问题") else showToast("请填写举报的问题")
            return
        }
        if (contact.isEmpty()) {
            showToast("请填写联系方式")
            return
        }
        // The limit applies after trimming, so 51 non-space characters are rejected while 50 pass.
        if (contact.trim().length > 50) {
            showToastRes(R.string.contact_info_not_hundred)
            return
        }

        showProgress()
        request {
            // The fkeys are joined with a trailing comma that is then removed; fkeys a and b give
            // a,b, and an empty list gives an empty string.
            val buffer = StringBuffer()
            uploadPictureList.forEach {
                buffer.append(it.fkey + ",")
            }
            if (buffer.isNotEmpty()) {
                buffer.deleteCharAt(buffer.length-1)
            }
            // The server message is shown whatever the outcome, and the page closes only on
            // success.
            baseModel.postFeedback(contact, content, buffer.toString()).let {
                dismissProgress()
                showToast(it.message)
                if (it.isSuccess) {
                    finishPage()
                }
            }
        }
    }


    /**
     * 上传文件
     */
    fun uploadImage(path: String?, callback: ResultCallback<FileBean>?) {
        // A null or empty path returns before any progress is shown, and the callback is never
        // called.
        if (path.isNullOrEmpty()) return
        showProgress("正在上传")

        // 先压缩图片，再上传压缩结果（压缩失败时上传原图）
        Tiny.getInstance().source(path).asFile().withOptions(Tiny.FileCompressOptions()).compress { isSuccess, outfile, _ ->
            onUploadFinished(path,callback,isSuccess,outfile)
        }
    }
}
