/*
 * Lets a user fill in initial profile details by reacting to view-model events: it opens an avatar
 * source dialog, a two-level location picker and a birthday picker, and writes each choice back to
 * the view model. An avatar photo from the camera or the gallery is resolved to a file path,
 * passed to UCrop for a square crop, and the cropped file is handed to viewModel.upFile. The path
 * and imageUri fields carry the current file from the start of an activity to its result, so
 * upload must run before the crop result arrives. The back key is sent to the view model instead
 * of closing the screen.
 */
package com.lorririx.app.model.init_info

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.InitInfoActivityBinding
import com.blankj.utilcode.util.FileUtils
import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.view.SDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

class InitInfoActivity : BaseActivity<InitInfoActivityBinding, InitInfoViewModel>() {

    /**
     * File path of the latest camera capture, replaced by the crop output path once upload starts
     * the cropper; read back in onActivityResult.
     */
    private var path: String? = null

    override fun initLyaoutId(): Int {
        // The view model is created here, before the layout id is returned, so it exists by the
        // time initData registers its observers.
        viewModel = InitInfoViewModel()
        return R.layout.init_info_activity
    }

    override fun initData() {
        super.initData()

        // Each emission shows a new dialog; item 0 takes a photo and any other index opens the
        // gallery.
        viewModel.chooseAvatar.observe(this, Observer {
            SDialog.Builder(this@InitInfoActivity)
                .setMessage("请选择功能")
                .addItem("拍照")
                .addItem("图库")
                .setItemListener(object : SDialog.OnItemClickListener {
                    override fun itemClick(dialog: SDialog, index: Int) {
                        dialog.dismiss()
                        if (index == 0) {
                            cemera()
                        } else {
                            //打开本地相册选择照片
                            openAlbum()
                        }
                    }
                })
                .setCancel("取消")
                .create().show()
        })

        viewModel.showLocation.observe(this, Observer {
            showPickerView()
        })

        viewModel.showDate.observe(this, Observer {
            val date = TimePickerBuilder(this@InitInfoActivity,
                OnTimeSelectListener { date, v ->
                    val current = Calendar.getInstance()
                    // Dates later than now are rejected with a toast, and nothing is stored.
                    if (date.time > current.timeInMillis) {
                        toast("请选择正确的年龄")
                        return@OnTimeSelectListener
                    }
                    current.timeInMillis = date.time
                    // Calendar.MONTH is zero-based, so a value below 9 means months one to nine
                    // and gets a leading zero; for example, MONTH 2 with day 5 in 2001 stores
                    // 2001-03-05.
                    viewModel.time.set("${current.get(Calendar.YEAR)}-${if (current.get(Calendar.MONTH) < 9) "0" else ""}${(current.get(Calendar.MONTH) + 1)}-${if (current.get(Calendar.DAY_OF_MONTH) < 10) "0" else ""}${(current.get(Calendar.DAY_OF_MONTH))}")
                })
                .setTitleText("选择生日")
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build()
            // The observed value must be a yyyy-MM-dd string, which preselects the picker; a
            // string in another form makes parse throw.
            val get = SimpleDateFormat("yyyy-MM-dd").parse(it)
            val current = Calendar.getInstance()
            current.time = get
            date.setDate(current)
            date.show()

        })
    }

    companion object {
        /**
         * Request codes that route results to their branch in onActivityResult.
         */
        const val CAMERA = 1
        const val CHOOSE_PHOTO = 2
        const val REQUEST_PICKER_AND_CROP = 3
    }

    fun cemera() {
        // The timestamp gives each capture its own name, and the file is created empty so the
        // camera app can write into it.
        val cacheFile = File(getExternalFilesDir("temp"), "temp_${System.currentTimeMillis()}.jpg")//缓存文件
        try {
            if (cacheFile.exists()) cacheFile.delete()
            cacheFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The capture starts only on API 24 and later; the FileProvider URI lets the camera app
        // write the file, while path keeps the plain path for the result handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = androidx.core.content.FileProvider.getUriForFile(
                this,
                this.packageName + ".fileprovider",
                cacheFile
            )
            path = cacheFile.absolutePath
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, CAMERA)
        }
    }

    fun openAlbum() {
        // ACTION_GET_CONTENT returns a content or document URI in the result data, which handImage
        // turns into a file path.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*" //相片类型
        startActivityForResult(intent, CHOOSE_PHOTO)
    }

    /**
     * FileProvider URI of the current capture or crop output file.
     */
    private var imageUri: Uri? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.error("EditActivity", "onActivityResult 99\t: $requestCode")
        when (requestCode) {
            CAMERA -> {
                if (resultCode == RESULT_OK) {
                    // A successful capture sends the saved file to the cropper; path was set by
                    // cemera before the camera started.
                    upload(path!!)
                }
            }
            CHOOSE_PHOTO -> {
                if (resultCode == RESULT_OK) {
                    // If no file path can be resolved from the picked URI, the result is dropped.
                    val fileName = handImage(data!!) ?: return
                    upload(fileName)
                }
            }
            REQUEST_PICKER_AND_CROP -> {
                if (resultCode == RESULT_OK) {
                    viewModel.upFile(handImage(data!!)!!)
                    // After the upload, the temp and Pictures folders under the app's external
                    // files directory are both deleted.
                    FileUtils.delete(getExternalFilesDir("temp")!!.absolutePath)
                    FileUtils.delete(getExternalFilesDir("Pictures")!!.absolutePath)
                }
            }
            UCrop.REQUEST_CROP ->
                if (resultCode == RESULT_OK) {
                    // At this point path holds the crop output file set in upload, so the cropped
                    // image is what gets uploaded.
                    viewModel.upFile(path!!)
                }
            else -> {

            }
        }
    }

    private fun upload(path: String) {
        // A new timestamped output file is chosen and deleted if it exists, so the cropper writes
        // a fresh file.
        val outFile = File(getExternalFilesDir("temp"), "temp_${System.currentTimeMillis()}.jpg")//缓存文件
        try {
            if (outFile.exists()) {
                outFile.delete()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // path is overwritten with the output file here, and the UCrop.REQUEST_CROP branch reads
        // it later.
        this.path = outFile.absolutePath
        this.imageUri = androidx.core.content.FileProvider.getUriForFile(
            this,
            this.packageName + ".fileprovider",
            outFile
        )
        // Source and destination are plain file URIs; the crop is locked to a 1:1 aspect ratio,
        // and its result comes back with UCrop's request code.
        UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(outFile))
            .withAspectRatio(1F, 1F)
            .start(this)
    }

    private fun handImage(data: Intent): String? {
        var filePath: String? = null
        val uri = data.data
        // Document URIs from the media provider are resolved by image id, and those from the
        // downloads provider by numeric id; other document authorities leave the path null.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的Uri，则通过document id处理
            val docId = DocumentsContract.getDocumentId(uri)
            when {
                "com.android.providers.media.documents" == uri!!.authority -> {
                    // A media document id such as image:42 splits on the colon, and 42 becomes the
                    // _ID in the selection.
                    val id = docId.split(":").toTypedArray()[1]//解析出数字格式的id
                    val selection = MediaStore.Images.Media._ID + "=" + id
                    filePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                }
                "com.android.providers.downloads.documents" == uri.authority && docId.toLongOrNull() != null -> {
                    // Only a numeric document id is looked up; any other gives no path.
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(docId))
                    filePath = getImagePath(contentUri, null)
                }
            }
        } else {
            //如果是content类型的Uri，则使用普通方式处理
            if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                // Plain content URIs are queried directly for the DATA column; file URIs already
                // carry the path; any other scheme yields null.
                filePath = getImagePath(uri, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                //如果是file类型的Uri，直接获取图片路径即可
                filePath = uri.path
            }
        }
        return filePath
    }

    //通过Uri和selection来获取真实的图片路径
    private fun getImagePath(uri: Uri, selection: String?): String? {
        var path: String? = null
        // Returns null when the query gives no cursor, no rows or no DATA column.
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            try {
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // Only the first row is read.
                if (index >= 0 && cursor.moveToFirst()) {
                    path = cursor.getString(index)
                }
            } finally {
                cursor.close()
            }
        }
        return path
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and handed to viewModel.startMain instead of the default handling.
            viewModel.startMain()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showPickerView() {// 弹出选择器
        // On confirm, only the first two level indices are passed to viewModel.setDistance, and
        // the third is ignored.
        val pvOptions = OptionsPickerBuilder(this@InitInfoActivity,
            OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                viewModel.setDistance(options1, option2)
            }).build()
        // The first-level items and the second-level items for each first-level entry form the two
        // columns.
        pvOptions.setPicker(viewModel.getOptions1Items(), viewModel.getOptions2Items())
        // The current province and city values are mapped to picker indices so the picker opens on
        // the stored location; both fields must be non-null.
        val location = viewModel.getLocation(viewModel.provincial.get()!!.value.toInt(), viewModel.city.get()!!.value.toInt())
        pvOptions.setSelectOptions(location[0].toInt(), location[1].toInt())
        pvOptions.show()//弹出选择器
    }
}
