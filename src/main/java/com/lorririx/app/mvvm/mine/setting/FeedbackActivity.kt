/*
 * Collects feedback or an app report and hands the mode, together with the uploaded images, to
 * FeedbackViewModel.submit. The image grid starts with one empty placeholder item. Tapping it
 * opens a camera-or-album dialog. Permissions are then requested, and the captured or picked image
 * is uploaded by the view model, with the returned item inserted at the front. Permission results
 * arrive either through the PermissionUtils callbacks or through the EasyPermissions callbacks,
 * which read pendingAction to know whether to resume the camera or the album.
 */
package com.lorririx.app.mvvm.mine.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.FileBean
import com.lorririx.app.databinding.FeedbackBinding
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R
import com.vmadalin.easypermissions.EasyPermissions
import com.yalantis.ucrop.util.FileUtils
import java.io.File
import java.io.IOException

class FeedbackActivity : BaseActivity<FeedbackBinding, FeedbackViewModel>(), EasyPermissions.PermissionCallbacks {

    /**
     * True for feedback mode and false for report mode. It is read from the intent and passed to
     * submit.
     */
    private var feedbackMode = false

    private lateinit var feedbackImageAdapter: FeedbackImageAdapter

    override fun getLayoutId(): Int =
        R.layout.feedback_activity.also {
            viewModel = FeedbackViewModel()
        }

    override fun initData() {
        super.initData()
        // The extra defaults to false, so a launch without it shows report mode with the right
        // toolbar text hidden.
        feedbackMode = intent.getBooleanExtra("isFeedback", false)
        if (feedbackMode) {
            viewModel.setTitle("意见反馈")
            viewModel.setRightTextVisibility(View.VISIBLE)
            viewModel.setRightText("反馈记录")
            binding.contentEdit.hint = "请输入反馈的问题"
        } else {
            viewModel.setTitle("应用举报")
            viewModel.setRightTextVisibility(View.INVISIBLE)
            binding.contentEdit.hint = "请输入举报的问题"
        }

        binding.contactEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Three images per row.
        binding.imageRecycler.layoutManager = GridLayoutManager(this, 3)
        feedbackImageAdapter = FeedbackImageAdapter()
        feedbackImageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //添加图片
                R.id.ivPhoto -> {
                    // Only the placeholder, whose id is null or empty, opens the picker. Tapping
                    // an uploaded image does nothing.
                    if (feedbackImageAdapter.getItem(position).id.isNullOrEmpty()) {
                        KeyboardUtils.hideSoftInput(this)
                        DialogHelper.getInstance().showDialog(
                            this,
                            "",
                            "请选择功能",
                            "拍照",
                            "图库"
                        ) { _, which ->
                            if (which == 0) { //拍照
                                // Records camera as the action to resume if the grant comes back
                                // through onPermissionsGranted.
                                pendingAction = 1
                                PermissionUtils.requestPermissionsDefault(this, { result ->
                                    if (result) camera()
                                }, PermissionUtils.CAMERA_STORAGE_PERMISSIONS)
                            } else if (which == 1) {
                                //图库
                                pendingAction = 2
                                PermissionUtils.requestPermissionsDefault(
                                    this,
                                    { result ->
                                        if (result) {
                                            openAlbum()
                                        }
                                    },
                                    PermissionUtils.STORAGE_PERMISSIONS
                                )
                            }
                        }
                    }
                }
                //删除图片
                R.id.ivDelete -> feedbackImageAdapter.removeAt(position)

            }
        }
        binding.imageRecycler.adapter = feedbackImageAdapter

        // A single empty FileBean acts as the add-photo slot. Uploads are inserted at index 0, so
        // this slot stays last.
        val list = arrayListOf<FileBean>()
        list.add(FileBean())
        feedbackImageAdapter.setNewInstance(list)

        binding.submitText.setOnClickListener {
            if (!ClickTimer.isClickAfter500()) return@setOnClickListener

            // Drops the trailing placeholder. For example, [A, B, placeholder] of size 3 gives
            // subList(0, 2) = [A, B].
            val temp = feedbackImageAdapter.data.subList(0, feedbackImageAdapter.data.size - 1)
            viewModel.submit(feedbackMode, temp)
        }

    }

    private var cameraUri: Uri? = null
    var cameraImagePath: String? = null
    /**
     * 1 means camera and 2 means album. It is set in the picker dialog and read in
     * onPermissionsGranted.
     */
    private var pendingAction = 1
    fun camera() {
        // Creates an empty, uniquely named jpg under the app's external "temp" files directory,
        // and any older file with that name is deleted first. The camera app writes into this
        // file.
        val file: File? =
            File(getExternalFilesDir("temp"), "temp_" + System.currentTimeMillis() + ".jpg")
        try {
            if (file?.exists() == true) {
                file.delete()
            }
            file?.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Only on API 24 and above does this launch the camera. Below that, the method returns
        // without doing anything.
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match a FileProvider declared in the manifest under this name.
            cameraUri = FileProvider.getUriForFile(
                this,
                packageName + ".fileprovider",
                file!!
            )
            // The path is kept for onActivityResult, because with EXTRA_OUTPUT the photo is
            // written to this file rather than returned in the result intent.
            cameraImagePath = file.absolutePath
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            startActivityForResult(intent, CAMERA)
        }
    }

    /**
     * Logs the refused permissions and shows the denied-permissions dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("拒绝的权限 list = " + perms)
        PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("同意的权限 list = " + perms)
        // Resumes the action chosen in the dialog, but only when
        // PermissionUtils.matchesPermissionCount accepts the granted list against that action's
        // required set.
        if (pendingAction == 1) {
            //相机
            if (PermissionUtils.matchesPermissionCount(
                    perms,
                    PermissionUtils.CAMERA_STORAGE_PERMISSIONS
                )
            ) {
                camera()
            }
        } else if (PermissionUtils.matchesPermissionCount(
                perms,
                PermissionUtils.STORAGE_PERMISSIONS
            )
        ) {
            //图库
            openAlbum()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this)
    }

    /**
     * Lets any app that can return image content pick a picture. The result comes back under
     * CHOOSE_PHOTO.
     */
    fun openAlbum() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "image/*"
        startActivityForResult(intent, CHOOSE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA -> {
                    //拍照
                    viewModel.uploadImage(cameraImagePath) {
                        feedbackImageAdapter.addData(0, it)
                    }
                }
                CHOOSE_PHOTO -> {
                    //相册
                    var oldImagePath: String? = FileUtils.getPath(this, data?.data)
                    LogUtils.e("从uri中获取路径upPath1 = $oldImagePath");
                    viewModel.uploadImage(oldImagePath) {
                        feedbackImageAdapter.addData(0, it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request codes for startActivityForResult. They use the same values, 1 and 2, that
         * pendingAction uses for camera and album.
         */
        const val CAMERA = 1
        const val CHOOSE_PHOTO = 2

        @JvmStatic
        fun startFeedbackActivity(activity: Activity, isFeedback: Boolean) {
            val intent = Intent(activity, FeedbackActivity::class.java)
            intent.putExtra("isFeedback", isFeedback)
            activity.startActivity(intent)
        }
    }

}
