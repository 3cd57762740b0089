/*
 * Lets the user pick a photo from a horizontal list loaded by the view model, shows it in
 * imageFourth, and runs a CameraX preview beside it. A capture is written to a temp JPEG, turned
 * upright from its EXIF rotation, mirrored for the front lens and shown in imageSecond; it is then
 * merged with a bitmap drawn from imageFourth and cached, and the cached path goes into photoPath.
 * Save copies that cache file into the public pictures folder. The fields imageCapture,
 * cameraSelector, selectedPhoto and photoPath are shared state. The camera must be bound through
 * startCamera, after permission is granted, before a capture can run.
 */
package com.lorririx.app.mvvm.mine

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.databinding.ActivityPhotoBinding
import com.lorririx.app.music.MusicService
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.inquistive.R
import com.vmadalin.easypermissions.EasyPermissions
import java.io.File

class PhotoActivity : BaseActivity<ActivityPhotoBinding, PhotoViewModel>(), EasyPermissions.PermissionCallbacks {


    /**
     * Assigned in onViewReady; getSelectedPhoto and onItemClick read it, so neither may run before
     * that.
     */
    private lateinit var photoSelectAdapter: PhotoSelectAdapter

    /**
     * Non-null only while bound by bindCameraUseCases; cleared before each restart and on bind
     * failure, and takePicture does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set by onItemClick and onPhotosChanged; its photo path feeds the cache file name of each
     * merged capture.
     */
    private var selectedPhoto: PhotoBean? = null
    /**
     * Replaced on every startCamera call; onImageSaved calls get() on the latest one to stop the
     * camera.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Toggled by onSwitchCameraClick; it also decides whether a capture is mirrored.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA // 默认使用后置摄像头

    /**
     * Path of the last merged capture in the cache; empty means saveImage has nothing to copy.
     */
    private var photoPath = ""

    //切换摄像头
    private fun onSwitchCameraClick(view: View) {
        // Reloads the selected photo and returns to the camera layout, with rowThird hidden and
        // rowLast shown. imageCapture is cleared so that presses made before the new binding are
        // ignored.
        GlideUtils.loadImageDefault(
            this,
            binding.imageFourth,
            AppConfig.storageBaseUrl + getSelectedPhoto()?.photo
        )
        binding.rowThird.visibility = View.GONE
        binding.rowLast.visibility = View.VISIBLE
        imageCapture = null
        // 切换摄像头
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        // 重新启动相机以应用新的摄像头
        startCamera()
    }

    //拍摄图片
    private fun onCaptureClick(view: View) {
        // The capture runs 250 ms after the press on a Handler tied to the calling thread's
        // looper.
        Handler().postDelayed({
            capturePhoto()
        }, 250)
    }

    //拍摄图片
    private fun capturePhoto() {
        takePicture()
    }

    //重新拍照
    private fun onRetakeClick(view: View) {
        // Does the same reset as a lens switch but keeps the lens, and also hides the captured
        // image in imageSecond.
        GlideUtils.loadImageDefault(
            this,
            binding.imageFourth,
            AppConfig.storageBaseUrl + getSelectedPhoto()?.photo
        )
        binding.imageSecond.visibility = View.GONE
        binding.rowThird.visibility = View.GONE
        binding.rowLast.visibility = View.VISIBLE

        imageCapture = null
        startCamera()
    }

    //保存图片
    private fun onSaveClick(view: View) {
        // Saving needs storage permissions, and a denial ends the save here with nothing written.
        PermissionUtils.requestPermissionsDefault(
            this,
            { granted -> onSaveResult(granted) },
            PermissionUtils.STORAGE_PERMISSIONS
        )
    }

    private fun onSaveResult(granted: Boolean) {
        if (granted) {
            saveImage()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The ids are compared, so every item with the clicked id is flagged and all others are
        // cleared. Duplicate ids would mark several rows.
        selectedPhoto = photoSelectAdapter.getItem(position)
        photoSelectAdapter.data.forEach { item ->
            item.isSelect = selectedPhoto?.id.equals(item.id)
        }
        // A full refresh is used because any row's flag may have changed.
        photoSelectAdapter.notifyDataSetChanged()
        GlideUtils.loadImageDefault(
            this,
            binding.imageFourth,
            AppConfig.storageBaseUrl + selectedPhoto?.photo
        )
        binding.rowThird.visibility = View.GONE
        binding.rowLast.visibility = View.VISIBLE
        // Restarts the camera so the user goes from a shown capture back to the live preview, with
        // the new photo in imageFourth.
        imageCapture = null
        startCamera()
    }

    private fun onPhotosChanged(list: List<PhotoBean>?) {
        // On a non-empty list the first item is preselected. A null or empty list selects nothing,
        // but it is still passed to the adapter.
        if (list.isNullOrEmpty().not()) {
            list?.get(0)?.isSelect = true
            selectedPhoto = list?.get(0)
            GlideUtils.loadImageDefault(
                this,
                binding.imageFourth,
                AppConfig.storageBaseUrl + list?.get(0)?.photo
            )
        }
        // The adapter gets this same list object, so the flag just set on the first item is what
        // it renders.
        photoSelectAdapter.setNewInstance(list as MutableList<PhotoBean>?)
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            startCamera()
        }
    }

    private fun onCameraProviderReady() {

        // The listener runs only once the future is done, so get() returns without waiting.
        val cameraProvider = cameraProviderFuture.get()
        bindCameraUseCases(cameraProvider)

    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {

        try {


            // The target is the full screen width and the screen height less 180dp and the visible
            // status bar. Example: on a 1080x2400 screen at density 3 with a 72px status bar, 2400
            // - 540 - 72 gives a 1080x1788 target for both preview and capture.
            val statusBarHeight = if (BarUtils.isStatusBarVisible(this)) BarUtils.getStatusBarHeight() else 0
            val screenWidth: Int = ScreenUtils.getScreenWidth()
            val screenHeight: Int =
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(180f) - statusBarHeight
            LogUtils.e("相机设置width=$screenWidth ; height = $screenHeight")

            // 设置分辨率
            val preview = Preview.Builder()
                .setTargetResolution(
                    Size(
                        screenWidth,
                        screenHeight
                    )
                )
                .build()

            val cameraSelector = cameraSelector

            // 设置分辨率
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(
                    Size(
                        screenWidth,
                        screenHeight
                    )
                )
                .build()

            // Releases the use cases bound by any earlier startCamera before binding new ones to
            // this activity's lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            e.printStackTrace()
            // After a failed bind, captures are ignored until a later restart succeeds.
            imageCapture = null
            toast("相机启动失败")
        }
    }


    /**
     * Returns the first item flagged isSelect, or null when none is flagged or the list is empty.
     * It reads the adapter, not the selectedPhoto field.
     */
    private fun getSelectedPhoto(): PhotoBean? {
        photoSelectAdapter.data.forEach {
            if (it.isSelect)
                return it
        }
        return null
    }

    private fun saveImage() {
        // There is no merged capture yet, or the last merge failed.
        if (photoPath.isEmpty()) return
        // Each save goes to a new file named from the current milliseconds, in an Inquistive
        // folder under the external pictures directory.
        val imagePath = PathUtils.getExternalPicturesPath() + File.separator +
                "Inquistive" + File.separator +
                System.currentTimeMillis() + ".png"

        val file = File(imagePath)
        LogUtils.e("imagePath = $imagePath ; file.parent = ${file.parent}")
        // 如果文件夹不存在，则创建文件夹
        FileUtils.createOrExistsDir(file.parent)

        // This is a copy, so the cache file stays and saving again writes another file under a new
        // name.
        val success = FileUtils.copy(photoPath, imagePath)
        LogUtils.e("保存成功success = $success")
        if (success) {

            toast("保存成功\n$imagePath")
        } else {
            toast("保存失败")
        }

        // The media scan runs whether or not the copy succeeded.
        FileUtils.notifySystemToScan(imagePath);
    }

    private fun startCamera() {
        // The listener runs on the main executor, so binding and the use of the preview view
        // happen on the main thread.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            onCameraProviderReady()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        // Does nothing until bindCameraUseCases has produced a capture use case.
        imageCapture ?: return

        // The temporary JPEG goes in the app's external "temp" folder. It is deleted on capture
        // error, on decode failure, or once its rotation has been read.
        val photoFile = File(getExternalFilesDir("temp"), "temp_${System.currentTimeMillis()}.jpg")


        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    LogUtils.e("Photo capture failed: ${exc.message}")
                    photoFile.delete()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {

                    // Stopping the camera freezes the preview until a retake, a lens switch or an
                    // item click calls startCamera again.
                    cameraProviderFuture.get().unbindAll()
                    LogUtils.e("photoFile = ${photoFile.toString()}")

                    // If the file cannot be decoded, the temp file is removed and the method ends
                    // before any dialog is shown.
                    var bitmap = ImageUtils.getBitmap(photoFile) ?: run {
                        photoFile.delete()
                        return
                    }
                    showDialog("")
                    // The EXIF rotation must be read before the file is deleted. A value of -1 or
                    // 0 leaves the bitmap as it is; 90 rotates it by 90 degrees, and a null result
                    // from rotateBitmap keeps the unrotated bitmap.
                    val rotateDegree: Int = ImageUtils.getRotateDegree(photoFile.absolutePath)
                    LogUtils.e("rotateDegree = $rotateDegree")
                    photoFile.delete()
                    if (rotateDegree != -1 && rotateDegree != 0) {
                        bitmap = BitmapUtils.rotateBitmap(bitmap, rotateDegree.toFloat())
                            ?: bitmap
                    }

                    // Front-lens captures are flipped horizontally.
                    if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                        bitmap = BitmapUtils.flipHorizontal(bitmap)
                    }
                    // The callback first dismisses the dialog. A null result leaves the camera
                    // layout showing with no merge done.
                    GlideUtils.loadBitmap(currentActivity, binding.imageSecond, bitmap) {
                        dismissDialog()
                        if (it != null) {
                            try {
                                binding.rowThird.visibility = View.VISIBLE
                                binding.rowLast.visibility = View.GONE

                                // Renders imageFourth as it is displayed, at the view's size, and
                                // passes it as the second bitmap to mergeBitmaps.
                                val bitmapLower: Bitmap = ImageUtils.view2Bitmap(binding.imageFourth)
                                val alphaBitmapMerge: Bitmap? = BitmapUtils.mergeBitmaps(
                                    ImageUtils.drawable2Bitmap(it),
                                    bitmapLower
                                )
                                // The MD5 hex of the storage URL, photo path and current
                                // milliseconds gives each capture its own cache name.
                                val fileName =
                                    EncryptUtils.encryptMD5ToString(
                                        AppConfig.storageBaseUrl + selectedPhoto?.photo + System.currentTimeMillis()
                                    )
                                // photoPath is set only here and cleared when the merge fails, so
                                // saveImage saves only a successfully merged capture.
                                photoPath = BitmapUtils.saveBitmapToCache(
                                    fileName, alphaBitmapMerge,
                                    currentActivity!!
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                photoPath = ""
                                // Only the exception message is reported, and it may be null.
                                AnalyticsHelper.reportCrash(e.message)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Wires the click listeners and the list first, then asks for camera and storage permissions;
     * the camera is started only from a grant callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        super.onViewReady()

        MusicService.pauseMusic(currentActivity, false)

        binding.imageFirst.setOnClickListener {
            onSwitchCameraClick(it)
        }
        binding.imageThird.setOnClickListener {
            onCaptureClick(it)
        }
        binding.rowFirst.setOnClickListener {
            onRetakeClick(it)
        }
        binding.rowSecond.setOnClickListener {
            onSaveClick(it)
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and zero duration, the full refresh on selection redraws rows
        // without a fade.
        binding.recyclerView.itemAnimator?.changeDuration = 0
        photoSelectAdapter = PhotoSelectAdapter()
        photoSelectAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.recyclerView.adapter = photoSelectAdapter
        viewModel.getPhotoList().observe(this) { list -> onPhotosChanged(list) }


        PermissionUtils.requestPermissionsDefault(this, { granted ->
            onCameraPermissionResult(granted)
        }, PermissionUtils.CAMERA_STORAGE_PERMISSIONS)
    }


    override fun getLayoutId(): Int {
        // Also assigns the view model, which onViewReady later observes.
        viewModel = PhotoViewModel()
        return R.layout.activity_photo
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("拒绝的权限 list = $perms")
        PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("同意的权限 list = $perms")
        // Starts the camera only when matchesPermissionCount accepts the granted list against
        // CAMERA_STORAGE_PERMISSIONS, so partial grants do not start it.
        if (PermissionUtils.matchesPermissionCount(
                perms,
                PermissionUtils.CAMERA_STORAGE_PERMISSIONS
            )
        ) {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions, which calls back into onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }
    override fun shouldHideMusicUi(): Boolean {
        return true
    }
}
