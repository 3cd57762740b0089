/*
 * Lets the user choose an image for an activity, from the camera or the gallery, and hands its
 * file path to ActUpViewModel.upFile. The bean from the intent is stored in the view model. When
 * the view model's chooseAvatar fires, a dialog offers the two sources. Each source starts an
 * activity for result under its own request code. onActivityResult then turns the result into a
 * path: the saved temp file for the camera, or a path resolved from the returned URI for the
 * gallery.
 */
package com.lorririx.app.model.act_up

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.databinding.ActUpActivityBinding
import com.blankj.utilcode.util.FileUtils
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.view.SDialog
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.IOException

class ActUpActivity :BaseActivity<ActUpActivityBinding,ActUpViewModel>() {
    companion object {
        const val CAMERA = 1
        const val CHOOSE_PHOTO = 2
        const val REQUEST_PICKER_AND_CROP = 3
    }
    /**
     * Only cemera sets imageUri and path, and the CAMERA result reads path back.
     */
    private var imageUri: Uri?=null
    private var path: String?=null

    override fun initLyaoutId(): Int {
        viewModel=ActUpViewModel()
        return R.layout.act_up_activity
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("bean")) {
                // The cast throws if "bean" holds anything other than an ActivitDetail.
                viewModel.bean.set(bundle.getSerializable("bean") as ActivitDetail)
            }
        }

        viewModel.chooseAvatar.observe(this, Observer {
            SDialog.Builder(this)
                .setMessage("请选择功能")
                .addItem("拍照")
                .addItem("图库")
                .setItemListener { dialog, index ->
                    dialog.dismiss()
                    // Index 0 is the first item added, the camera; any other index opens the
                    // gallery.
                    if (index == 0) {
                        cemera()
                    } else {
                        openAlbum()
                    }
                }
                .setCancel("取消")
                .create()
                .show()
        })
    }


    fun cemera(){
        // The timestamp gives each capture a new file name in the app's external temp directory.
        var outputImage =File(getExternalFilesDir("temp"), "temp_" + System.currentTimeMillis() + ".jpg")
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            // A failed createNewFile is only printed, and the camera is still launched with this
            // file as its target.
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Below API 24 this method does nothing, so no camera opens.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            imageUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", outputImage)
            // The real path is kept here because, when EXTRA_OUTPUT is set, the camera's result
            // intent need not carry the image.
            path = outputImage.absolutePath
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, CAMERA)
        }
    }
    /**
     * 图库
     */
    fun openAlbum(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, CHOOSE_PHOTO)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.error("EditActivity","onActivityResult 99\t: $requestCode")
        when(requestCode){
            CAMERA ->{
                if (resultCode == RESULT_OK) {
                    // This relies on path having been set by cemera in this same activity
                    // instance.
                    upload(path!!)
                }
            }
            CHOOSE_PHOTO ->{
                if (resultCode== RESULT_OK){
                    // If handImage cannot resolve a path, nothing is uploaded.
                    handImage(data!!)?.let { upload(it) }
                }
            }

            REQUEST_PICKER_AND_CROP ->{
                if (resultCode== RESULT_OK){
                    viewModel!!.upFile(handImage(data!!)!!)


                    // The temp and Pictures directories are deleted after the upload is started.
                    FileUtils.delete(getExternalFilesDir("temp")!!.absolutePath)
                    FileUtils.delete(getExternalFilesDir("Pictures")!!.absolutePath)
                }
            }


        }
    }

    private fun upload(path:String) {
        LogUtil.error("InitInfoActivity","upload 116\t: $path")
        viewModel!!.upFile(path)
    }

    private fun handImage(data:Intent):String? {
        var imagePath:String?=null
        val uri = data.data
        // Picker document URIs are resolved by their authority, other content URIs are queried
        // directly, and file URIs give their own path.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri!!.authority) {
                // Media document ids have the form type:number, so id[1] is the row id; for
                // example, image:42 gives the selection _id=42.
                val id = docId.split(":").toTypedArray()
                val selection = MediaStore.Images.Media._ID + "=" + id[1]
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority && docId.toLongOrNull() != null) {
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(docId)
                )
                imagePath = getImagePath(contentUri, null)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            imagePath = getImagePath(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            imagePath = uri.path
        }
        return imagePath
    }

    /**
     * 通过uri和selection来获取真实的图片路径
     * 从Uri获取图片
     *
     * @param uri uri
     * @return 图片路径
     */
    private fun getImagePath(uri: Uri, selection: String?): String? {
        var path: String? = null
        // Reads the DATA column of the first row. Returns null when there is no cursor, no row or no DATA column.
        val cursor = contentResolver.query(uri, null, selection, null, null)
        // use closes the cursor even if reading it throws.
        cursor?.use {
            val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && it.moveToFirst()) {
                path = it.getString(index)
            }
        }
        return path
    }
}
