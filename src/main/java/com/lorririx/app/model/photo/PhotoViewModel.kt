/*
 * Holds the state for the photo screen and turns button clicks into events for the screen to act
 * on. initData loads the photo records through the repository and wraps each one in a
 * PhotoItemViewModel. Every item gets the same selPhoto field, so a tap on any item replaces the
 * one shared selection. The camera, recamera, save and changeCamera objects carry no data; the
 * observing screen does the actual camera and file work.
 */
package com.lorririx.app.model.photo

import android.Manifest
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.permission.PermissionUtil
import java.io.File

class PhotoViewModel : ToolbarViewModel() {
    val camera = SingleLiveData<Void>()
    val recamera = SingleLiveData<Void>()
    val save = SingleLiveData<Void>()
    val isTakePhoto = ObservableBoolean()
    var path = File("")
    var img = ObservableField<File>()
    var selPhoto = ObservableField<PhotoBean>()
    var layoutId = R.layout.photo_item
    var mDatas = ObservableField<ArrayList<PhotoItemViewModel>>()
    var changeCamera = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        // Nothing happens on a failed response, so mDatas and selPhoto keep their earlier values.
        request {
            val responese = repository!!.photoBackground()
            if (responese.isSuccess) {
                val datas = ArrayList<PhotoItemViewModel>()
                responese.result!!.records.forEach{
                    datas.add(PhotoItemViewModel(this@PhotoViewModel, it, selPhoto))
                }
                // The first record starts out selected; an empty list sets the selection to null.
                selPhoto.set(responese.result!!.records.firstOrNull())
                // The items are set after the selection, so the list's first display already shows
                // a chosen photo.
                mDatas.set(datas)
            }
        }
    }

    var changeCameraClick = BindingCommand<Void>(BindingAction {
        changeCamera.call()
    })

    var cameraClick = BindingCommand<Void>(BindingAction {
        // The progress indicator is shown before the camera event fires, while the observer takes
        // the photo.
        showProgress()
        camera.call()
    })

    var recameraClick = BindingCommand<Void>(BindingAction {
        recamera.call()
    })

    var saveClick = BindingCommand<Void>(BindingAction {
        // Save fires only after both storage permissions are granted; a denial shows a toast and
        // nothing is saved.
        PermissionUtil.checkAndRequest(
            application, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), object : PermissionUtil.OnPermissionListener {
                override fun denied(permissions: Array<out String>?) {
                    toast("请打开权限")
                }

                override fun granted() {
                    save.call()
                }
            }
        )
    })
}
