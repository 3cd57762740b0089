/*
 * An Android screen for composing a post: a three-column grid of up to three pictures, one video
 * slot that can also be filled from a recorder screen, a hold-to-record voice control and a submit
 * button. Taps on empty slots ask for camera and storage permissions and, once granted, write a
 * value into viewModel.mode. The observer of mode then opens either a camera-or-gallery chooser or
 * a record-or-pick-video dialog. Each launched screen returns through onActivityResult, which
 * updates the views and hands the file path to viewModel.uploadWithCompression. The Jzvd player
 * used for voice playback follows this activity's pause, resume and destroy.
 */
package com.lorririx.app.mvvm.find

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.FileBean
import com.lorririx.app.databinding.ActUp2Binding
import com.lorririx.app.dialog.RecodeSelectDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.main.VideoPorActivity
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.app.view.JzvdStdMp3
import com.lorririx.inquistive.R
import com.yalantis.ucrop.util.FileUtils

import java.io.File
import java.io.IOException
import java.util.ArrayList

class ActUp2Activity : BaseActivity<ActUp2Binding, ActUp2ViewModel>() {

    /**
     * Content URI of the temporary camera file, handed to the camera app as its output target.
     */
    var imageUri: Uri? = null
    /**
     * Absolute path of the same camera file. The camera result intent carries no path when
     * EXTRA_OUTPUT is set, so onActivityResult reads the path from here.
     */
    var imagePath: String? = null
    /**
     * Picture grid adapter. An item whose fkey is null or empty is the "add picture" slot. Any
     * other item holds a picked file path.
     */
    var imageAdapter: ActUpImageAdapter? = null

    /**
     * Assigns the view model as a side effect of supplying the layout.
     */
    override fun getLayoutId(): Int {
        viewModel = ActUp2ViewModel()
        return R.layout.act_up2_activity
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady() {
        super.onViewReady()

        val bundle = intent.extras
        // The "bean" extra is optional. Without it, the view model keeps its default mode.
        if (bundle != null && bundle.containsKey("bean")) {
            val bean = bundle.getSerializable("bean") as ActivitDetail
            viewModel.applyDynamicMode(bean)
        }

        resetViewState(mBinding?.layoutThree)
        mBinding.textThree.setOnClickListener { view: View -> onSubmitClick(view) }
        mBinding.relativeLayout.setOnClickListener { view: View -> onVideoPreviewClick(view) }
        mBinding.imageTwo.setOnClickListener { view: View -> onClearVoiceClick(view) }
        // The touch listener returns true for every event, so it receives ACTION_UP after
        // ACTION_DOWN and can end the recording.
        mBinding.layoutTwo.setOnTouchListener { view: View, event: MotionEvent ->
            onRecordTouch(view, event)
        }
        mBinding.layoutOne.setOnClickListener { view: View -> onPlayVoiceClick(view) }
        mBinding.imageThree.setOnClickListener { view: View -> onResetVoiceClick(view) }
        // mode is set only after a permission grant in onChoosePermissionResult. Values 0 to 2
        // open the picture chooser, 4 opens the video dialog, and any other value opens nothing.
        viewModel.mode.observe(this) { value: Int -> this@ActUp2Activity.onModeChanged(value) }

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        imageAdapter = ActUpImageAdapter()
        imageAdapter!!.addChildClickViewIds(R.id.iv_select_delete)
        imageAdapter!!.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onItemChildClick(baseQuickAdapter, view, position)
        }
        imageAdapter!!.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
        mBinding.recyclerView.adapter = imageAdapter

        // The grid starts with a single empty FileBean, which acts as the add slot.
        val dataList: MutableList<FileBean> = ArrayList()
        dataList.add(FileBean())
        imageAdapter!!.setNewInstance(dataList)
    }

    private fun onSubmitClick(view: View) {
        if (!ClickTimer.isClickAfter2000()) {
            return
        }
        KeyboardUtils.hideSoftInput(this)
        viewModel.submitContent()
    }

    /**
     * mode here is the grid position or 4 passed to selectMedia. A tap on an empty slot at
     * position 1 therefore shows the camera/gallery chooser.
     */
    private fun onModeChanged(mode: Int) {
        if (mode < 3) {
            DialogHelper.getInstance().showDialog(
                this,
                "",
                "请选择功能",
                "拍照",
                "图库"
            ) { radioButton, data -> onChooserItemClick(radioButton, data) }
        } else if (mode == 4) {
            val dialog = RecodeSelectDialog(this)
            // The confirm button leads to the system video picker, and the cancel button leads to
            // RecodeActivity.
            dialog.setOnConfirmListener { view: View -> onVideoOptionClick(view) }
            dialog.setOnCancelListener { view: View -> openRecorder(view) }
            dialog.show()
        }
    }

    private fun openRecorder(view: View) {
        val intent = Intent(this, RecodeActivity::class.java)
        // Request code 4 matches RECORD and the literal 4 branch in onActivityResult.
        startActivityForResult(intent, 4)
    }

    private fun onChooserItemClick(radioButton: View, data: Any?) {
        // 0 and 1 are the indices of the "拍照" (camera) and "图库" (gallery) options in the dialog.
        if (data == 0) {
            camera()
        } else if (data == 1) {
            openAlbum()
        }
    }

    private fun onVideoOptionClick(view: View) {
        openVideoPicker()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_select_delete) {
            // After a delete, the loop stops at the first item with an empty fkey. If no such item
            // exists, for example when the grid was full at three pictures, an empty slot is
            // appended so the user can add again.
            imageAdapter!!.removeAt(position)
            val items = imageAdapter!!.data

            // Keep one empty slot for adding a new picture
            var hasEmptySlot = false
            for (item in items) {
                hasEmptySlot = item.fkey.isNullOrEmpty()
                if (hasEmptySlot) {
                    break
                }
            }
            if (!hasEmptySlot) imageAdapter!!.addData(FileBean())
        }
    }

    /**
     * An empty slot starts media selection with its own position as the mode. A filled item opens
     * a preview of its stored path.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val file = imageAdapter!!.getItem(position) as FileBean
        LogUtils.e("item = " + GsonUtils.toJson(file))
        if (file.fkey.isNullOrEmpty()) {
            selectMedia(position)
        } else {
            AppUtils.previewImage(this, file.fkey)
        }
    }

    private fun onVideoPreviewClick(view: View) {
        // videoFile's fkey is empty until a video or recording is chosen, so the same tap either
        // starts selection or plays the video.
        if (TextUtils.isEmpty(viewModel.videoFile.get()!!.fkey)) {
            selectMedia(4)
        } else {
            VideoPorActivity.start(this, "", viewModel.videoFile.get()!!.fkey)
        }
    }

    private fun onClearVoiceClick(view: View) {
        // The old bean's fkey is cleared before it is replaced, so any other holder of that object
        // also sees it as empty.
        viewModel.videoFile.get()?.fkey = ""
        viewModel.videoSeconds = 0
        viewModel.videoFile.set(FileBean())

        mBinding.imageOne.setImageResource(R.mipmap.ic_add_voice)
        mBinding.imageTwo.visibility = View.GONE
    }

    private fun onRecordTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recording starts only inside the permission callback. If permission is refused,
                // ACTION_UP still calls uploadAudio.
                PermissionUtils.requestPermissionsDefault(this, {
                    this.result1(it)
                }, PermissionUtils.RECORD_STORAGE_PERMISSIONS)
            }
            MotionEvent.ACTION_UP -> {
                viewModel.uploadAudio()
            }
        }
        return true
    }

    private fun result1(it: Boolean) {
        if (it) {
            viewModel.startRecording()
        }
    }

    private fun onPlayVoiceClick(view: View?) {
        // The listener swaps viewModel.headerIcon between the playing and idle drawables while the
        // recorded audio plays through the Jzvd player.
        mBinding.videoPlayer.setListener(object : JzvdStdMp3.JzvdStdMp3Listener {
            override fun onStart() {
                viewModel.headerIcon.set(R.drawable.ic_voice_playing)
            }

            override fun onComplete() {
                viewModel.headerIcon.set(R.drawable.saying)
            }

            override fun onError() {}
        })

        // The player is reset to viewModel.recordFile on every tap, so each tap plays that file
        // from the start.
        mBinding.videoPlayer.setUp(viewModel.recordFile!!.absolutePath, "", 0)
        mBinding.videoPlayer.startVideo()
    }

    private fun onResetVoiceClick(view: View) {
        mBinding.imageThree.visibility = View.VISIBLE
        viewModel.contentText.set("")
        viewModel.voiceFile.set(FileBean())
    }

    /**
     * The mode change is deferred until the camera and storage permissions are granted. When they
     * are refused, nothing happens.
     */
    fun selectMedia(mode: Int) {
        PermissionUtils.requestPermissionsDefault(this, { result ->
            onChoosePermissionResult(mode, result)
        }, PermissionUtils.CAMERA_STORAGE_PERMISSIONS)
    }

    private fun onChoosePermissionResult(mode: Int, result: Boolean) {
        if (result) {
            viewModel.mode.setValue(mode)
        }
    }

    fun camera() {
        // The file name is timestamped inside the app's external "temp" directory. Any earlier
        // file with the same name is deleted and recreated empty for the camera to fill.
        val outputImage = File(getExternalFilesDir("temp"), "temp_" + System.currentTimeMillis() + ".jpg")

        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= 24) {
            // The FileProvider authority is the package name plus ".fileprovider", which must
            // match the provider declared for this app.
            imageUri = FileProvider.getUriForFile(this, packageName + ".fileprovider", outputImage)
            imagePath = outputImage.absolutePath
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, CAMERA)
        }
    }

    fun openVideoPicker() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.setType("video/*")
        startActivityForResult(intent, CHOOSE_VIDEO)
    }

    fun openAlbum() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.setType("image/*")
        startActivityForResult(intent, CHOOSE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA -> {
                    val bean = FileBean()
                    bean.fkey = imagePath

                    // New pictures are inserted at the front, which caps the grid at three items.
                    // For example, [empty] becomes [A, empty] and then [B, A, empty]. On the third
                    // add, itemCount is 3 (more than 2), so the trailing empty slot is removed and
                    // the grid becomes [C, B, A].
                    if (imageAdapter!!.itemCount > 2) {
                        imageAdapter!!.removeAt(imageAdapter!!.itemCount - 1)
                    }
                    imageAdapter!!.addData(0, bean)
                    viewModel?.uploadWithCompression(imagePath)
                }
                CHOOSE_PHOTO -> {
                    if (data != null && data.getData() != null) {
                        // FileUtils.getPath turns the content URI from the picker into a file
                        // path, and that path is stored as fkey and uploaded.
                        val upPath1 = FileUtils.getPath(this, data.getData())
                        LogUtils.e("从uri中获取路径upPath1 = $upPath1")

                        val bean = FileBean()
                        bean.fkey = upPath1

                        if (imageAdapter!!.itemCount > 2) {
                            imageAdapter!!.removeAt(imageAdapter!!.itemCount - 1)
                        }
                        imageAdapter!!.addData(0, bean)

                        viewModel?.uploadWithCompression(upPath1)
                    }
                }
                4 -> {
                    if (data != null) {
                        val upPath = data.getStringExtra("path")

                        // The recorder returns its file path in the "path" extra. The path is
                        // shown as a thumbnail and the clear button is revealed before the upload
                        // callback resets the icon.
                        GlideUtils.loadImageNoPlaceholder(this, mBinding.imageOne, upPath)
                        mBinding.imageTwo.visibility = View.VISIBLE

                        viewModel?.uploadWithCompression(upPath) { this.onRecordResult(it) }
                    }
                }
                CHOOSE_VIDEO -> {
                    if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                        val upPath = FileUtils.getPath(this, data.getData())
                        LogUtils.e("从uri中获取路径upPath2 = $upPath")

                        GlideUtils.loadImageNoPlaceholder(this, mBinding.imageOne, upPath)
                        mBinding.imageTwo.visibility = View.VISIBLE
                        // This follows the same flow as the recorder branch, but the file comes
                        // from the system video picker.
                        viewModel?.uploadWithCompression(upPath) { this.onPickResult(it) }
                    }
                }
            }
        }
    }

    /**
     * Once the upload reports back, the thumbnail returns to the add-voice icon while the clear
     * button stays visible.
     */
    private fun onRecordResult(aVoid: Boolean?) {
        GlideUtils.loadResImage(this, mBinding.imageOne, R.mipmap.ic_add_voice)
        mBinding.imageTwo.visibility = View.VISIBLE
    }

    private fun onPickResult(aVoid: Boolean?) {
        GlideUtils.loadResImage(this, mBinding.imageOne, R.mipmap.ic_add_voice)
        mBinding.imageTwo.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases every Jzvd player when the screen is destroyed.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Jzvd pauses playback when the activity leaves the foreground, and resumes it in
        // onResume.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    /**
     * These are request codes for startActivityForResult. A value of 3 is not defined.
     */
    companion object {
        const val CAMERA: Int = 1
        const val CHOOSE_PHOTO: Int = 2
        const val RECORD: Int = 4
        const val CHOOSE_VIDEO: Int = 5
    }
}
