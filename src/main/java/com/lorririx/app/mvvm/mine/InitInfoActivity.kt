/*
 * Collects a user's profile (avatar, nickname, gender, birthday, province and city) and hands it
 * to InitInfoViewModel, which fills the form through the memberInfo observer and closes the screen
 * through finishEvent. For the avatar, a grid item or a two-button dialog leads to a permission
 * request, then the camera or the album, then onActivityResult, then a 1:1 UCrop crop, and finally
 * viewModel.uploadAvatar. The avatarFile observer reloads the image once an upload is reported.
 * imagePath carries the working file path across these round trips and is kept in the saved
 * instance state. pickSource records which action to resume when EasyPermissions reports a grant.
 */
package com.lorririx.app.mvvm.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.core.content.FileProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.InitInfoBinding
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R
import com.vmadalin.easypermissions.EasyPermissions
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InitInfoActivity : BaseActivity<InitInfoBinding, InitInfoViewModel>(), EasyPermissions.PermissionCallbacks {
    /**
     * Set by camera() and cropImage(); in the shown code only the camera intent reads it, as
     * EXTRA_OUTPUT.
     */
    private var imageUri: Uri? = null
    /**
     * Absolute path of the newest temp file. After camera() it is the photo's target, and after
     * cropImage() it is the crop destination. onActivityResult reads it for CAMERA and
     * UCrop.REQUEST_CROP.
     */
    private var imagePath: String? = null
    /**
     * Gender sent on save; it is seeded from the loaded member info and then toggled by the boy
     * and girl icons.
     */
    private var isFemale = false
    /**
     * Set by onAvatarChoice before each request: 1 for the camera, 2 for the album.
     */
    private var pickSource = 1
    /**
     * Read from the launch intent; when true, back navigation opens MainActivity and finishes this
     * screen instead of returning.
     */
    private var restartMainActivity = false

    /**
     * data is the index of the dialog button: 0 means camera, 1 means album, and any other value
     * or a non-Int does nothing. The chosen action can start from the permission callback here or
     * later from onPermissionsGranted.
     */
    private fun onAvatarChoice(view: View?, data: Any?) {
        when (data as? Int) {
            0 -> {
                pickSource = 1
                PermissionUtils.requestPermissionsWithPurposeDefault(this, { granted -> onCameraPermissionResult(granted) }, getString(R.string.permission_avatar_camera), PermissionUtils.CAMERA_PERMISSIONS)
            }

            1 -> {
                pickSource = 2
                PermissionUtils.requestPermissionsWithPurposeDefault(this, { granted -> onAlbumPermissionResult(granted) }, getString(R.string.permission_avatar_album), PermissionUtils.STORAGE_PERMISSIONS)
            }
        }
    }

    private fun onCameraPermissionResult(isOk: Boolean) {
        if (isOk) {
            camera()
        }
    }

    private fun onAlbumPermissionResult(isOk: Boolean) {
        if (isOk) {
            openAlbum()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onFinishEvent(value: Void?) {
        onBackPressed()
    }

    /**
     * The item with id "9" opens the camera/album dialog instead of being selected. Any other item
     * becomes the only selected entry, matched by id, and its image goes to the view model.
     */
    private fun onSelectItemClick(
        adapter: InitInfoAdapter,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val bean = adapter.getItem(position) as DetailBean
        if (bean.id == "9") {
            showAvatarChoiceDialog()
            return
        }

        for (item in adapter.items) {
            item.isSelect = bean.id == item.id
        }
        adapter.notifyDataSetChanged()
        viewModel.selectAvatar(bean.image)
    }

    /**
     * A null member is ignored. The avatar URL is storageBaseUrl plus the stored key. initCityData
     * runs so the city picker can later find the current selection.
     */
    private fun onUserInfoChanged(memberBean: UserInfo.MemberBean?) {
        memberBean ?: return
        GlideUtils.loadAvatar(this, binding.ivAvatar, AppConfig.storageBaseUrl + memberBean.avatar)
        binding.etNickname.setText(memberBean.getName(this))
        isFemale = memberBean.isGender
        if (isFemale) {
            binding.ivGirl.setImageResource(R.drawable.ic_gril_red)
            binding.ivBoy.setImageResource(R.drawable.ic_boy_gray)
        } else {
            binding.ivGirl.setImageResource(R.drawable.ic_gril_gray)
            binding.ivBoy.setImageResource(R.drawable.ic_boy_blue)
        }

        binding.tvBirthday.text = memberBean.birthday
        // Province and city are joined by two spaces, so province "A" with a null city shows "A
        // ", and an empty province shows nothing.
        binding.tvCity.text = when {
            memberBean.province.isNullOrEmpty() -> ""
            else -> "${memberBean.province}  ${memberBean.city.orEmpty()}"
        }
        viewModel.initCityData(memberBean)
    }

    private fun onAvatarUploaded(it: FileBean) {
        GlideUtils.loadAvatar(this, binding.ivAvatar, AppConfig.storageBaseUrl + it.fkey)
    }

    /**
     * The two icons always mirror isFemale; onSelectGirl keeps the opposite state.
     */
    private fun onSelectBoy(view: View) {
        isFemale = false
        binding.ivBoy.setImageResource(R.drawable.ic_boy_blue)
        binding.ivGirl.setImageResource(R.drawable.ic_gril_gray)
    }

    private fun onSelectGirl(view: View) {
        isFemale = true
        binding.ivBoy.setImageResource(R.drawable.ic_boy_gray)
        binding.ivGirl.setImageResource(R.drawable.ic_gril_red)
    }

    private fun onClearNickname(view: View) {
        binding.etNickname.setText("")
    }

    /**
     * An empty field opens the picker at today; otherwise the text is parsed as yyyy-MM-dd, the
     * same format onBirthdaySelected writes.
     */
    private fun onBirthdayClick(view: View) {
        val birthdayText = binding.tvBirthday.text.toString()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val selectedDate = if (TextUtils.isEmpty(birthdayText)) {
            //如果没选择过 则默认记录当前时间
            Date(System.currentTimeMillis())
        } else {
            sdf.parse(birthdayText)
        }
        val selectedCalendar = Calendar.getInstance().apply {
            time = selectedDate
        }
        // 定义最早的日期范围
        val startDate = Calendar.getInstance().apply {
            set(1900, 1, 1)
        }
        // The range ends at the current moment, so future dates cannot be scrolled to.
        val endDate = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
        }

        // Only the year, month and day columns are shown, per the boolean array.
        val pvTime = TimePickerBuilder(this) { date: Date, v: View? -> onBirthdaySelected(date, v) }
            .setContentTextSize(17)
            .setLineSpacingMultiplier(1.6f)
            .setSubCalSize(12)
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setDate(selectedCalendar)
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

    /**
     * Rejects any date later than now, then stores it as yyyy-MM-dd; for example, a date on the
     * 5th of March 2001 becomes "2001-03-05".
     */
    private fun onBirthdaySelected(date: Date, v: View?) {
        val today = Calendar.getInstance()
        if (date.time > today.timeInMillis) {
            toast("请选择正确的年龄")
            return
        }
        binding.tvBirthday.text = TimeUtils.millis2String(date.time, "yyyy-MM-dd")
    }

    /**
     * No picker opens until the view model has both province and city labels. The picker has two
     * levels, and the current selection is preselected through findCityIndexes, whose first two
     * entries are the province and city indexes.
     */
    private fun onCityClick(view: View) {
        if (viewModel.provinceLabels.isEmpty() || viewModel.cityLabels.isEmpty()) return

        val pvOptions = OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View -> onCitySelected(options1, option2, options3, v) }
            .setContentTextSize(17)
            .setLineSpacingMultiplier(1.6f)
            .setSubCalSize(12)
            .build<Any>()
        pvOptions.setPicker(viewModel.provinceLabels, viewModel.cityLabels)

        val currentProvince = viewModel.selectedProvince.get()?.value
        val currentCity = viewModel.selectedCity.get()?.value
        val indexes = viewModel.findCityIndexes(currentProvince, currentCity)
        pvOptions.setSelectOptions(indexes[0], indexes[1])

        pvOptions.show()
    }

    /**
     * The third index is ignored. The view model updates selectedProvince and selectedCity, and
     * the text is rebuilt in the same two-space format as onUserInfoChanged.
     */
    private fun onCitySelected(options1: Int, option2: Int, options3: Int, v: View) {
        viewModel.onCitySelected(options1, option2)
        val provinceName = viewModel.selectedProvince.get()?.label
        val cityName = viewModel.selectedCity.get()?.label
        binding.tvCity.text = if (provinceName.isNullOrEmpty()) {
            ""
        } else {
            "$provinceName  ${cityName.orEmpty()}"
        }
    }

    /**
     * Taps that ClickTimer rejects are dropped, which prevents double submissions.
     */
    private fun onSaveClick(view: View) {
        if (!ClickTimer.isClickAfter1000()) return
        val rawName = binding.etNickname.text.toString()
        // Newlines are removed and the ends trimmed, so " Ann\n " becomes "Ann"; a name made only
        // of spaces or newlines is refused.
        if (TextUtils.isEmpty(rawName) || TextUtils.isEmpty(rawName.replace("\n", "").trim())) {
            toast("请输入昵称")
            return
        }
        val name = rawName.replace("\n", "").trim()
        val birthday = binding.tvBirthday.text.toString()
        if (TextUtils.isEmpty(birthday)) {
            toast("请选择出生日期")
            return
        }
        // Province and city values may be null and are passed on unchanged.
        val province = viewModel.selectedProvince.get()?.value
        val city = viewModel.selectedCity.get()?.value
        viewModel.submitInfo(name, isFemale, birthday, province, city)
    }

    fun showAvatarChoiceDialog() {
        // The button index the dialog reports reaches onAvatarChoice as data.
        DialogHelper.getInstance().showDialog(this, "", "请选择功能", "拍照", "图库", { view: View?, data: Any? -> onAvatarChoice(view, data) })
    }

    override fun getLayoutId(): Int {
        // The view model is assigned here, before the layout id is returned.
        viewModel = InitInfoViewModel()
        return R.layout.init_info_activity
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        // This key must match the extra written by startInitInfoActivity.
        restartMainActivity = intent.getBooleanExtra("isReStartMainActivity", false)
        binding.ivBack.setOnClickListener { view -> onBackClick(view) }
        viewModel.finishEvent.observe(this) { value -> onFinishEvent(value) }
        binding.ivBoy.setOnClickListener { view -> onSelectBoy(view) }
        binding.ivGirl.setOnClickListener { view -> onSelectGirl(view) }
        binding.ivClear.setOnClickListener { view -> onClearNickname(view) }
        binding.llBirthday.setOnClickListener { view -> onBirthdayClick(view) }
        binding.llCity.setOnClickListener { view -> onCityClick(view) }
        binding.tvSave.setOnClickListener { view -> onSaveClick(view) }
        // The click listener captures this adapter so it can update selection flags and refresh
        // the grid.
        val adapter = InitInfoAdapter(this, viewModel.buildAvatarList())
        binding.gvAvatar.adapter = adapter
        binding.gvAvatar.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                onSelectItemClick(adapter, parent, view, position, id)
            }
        viewModel.memberInfo.observe(this) { memberBean -> onUserInfoChanged(memberBean) }
        viewModel.avatarFile.observe(this) { fileBean -> onAvatarUploaded(fileBean) }
    }

    fun camera() {
        // Creates a fresh timestamped file in the app-specific "temp" directory. It is created
        // empty so that FileProvider can hand the camera app a content Uri to write into.
        val file = File(getExternalFilesDir("temp"), "temp_" + System.currentTimeMillis() + ".jpg")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The capture intent is launched only on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority packageName + ".fileprovider" must match a FileProvider declared for
            // this app, or getUriForFile throws.
            imageUri = FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
            imagePath = file.absolutePath
            val intent = Intent("android.media.action.IMAGE_CAPTURE").apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            }
            startActivityForResult(intent, CAMERA)
        }
    }

    /**
     * A null or empty path is ignored. The crop result goes to a new temp file whose path replaces
     * imagePath, so the UCrop.REQUEST_CROP branch uploads the cropped image rather than the
     * original.
     */
    fun cropImage(path: String?) {
        if (path == null || path.isEmpty()) return

        val file = File(getExternalFilesDir("temp"), "temp_" + System.currentTimeMillis() + ".jpg")
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        imagePath = file.absolutePath
        try {
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(file)
            } else {
                imageUri = FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
            }
            // Both the source and the destination are passed as file Uris, and the crop is fixed
            // to a 1:1 aspect ratio.
            UCrop.of(
                Uri.fromFile(File(path)),
                Uri.fromFile(file)
            ) //set 1:1 crop
                .withAspectRatio(1f, 1f)
                .start(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, is ignored and leaves imagePath
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA -> cropImage(imagePath)
                // An album pick arrives as a content Uri and is converted to a File first; if that
                // conversion returns null, cropImage receives null and does nothing.
                CHOOSE_PHOTO -> if (data != null) {
                    val file = UriUtils.uri2File(data.data)
                    cropImage(file?.absolutePath)
                }

                // This branch uploads the returned file directly, without a crop, and then empties
                // the app's "temp" and "Pictures" directories.
                REQUEST_PICKER_AND_CROP -> if (data != null) {
                    val file = UriUtils.uri2File(data.data)
                    viewModel.uploadAvatar(file?.absolutePath)
                    var cacheDir = getExternalFilesDir("temp")
                    FileUtils.deleteAllInDir(cacheDir!!.absolutePath)
                    cacheDir = getExternalFilesDir("Pictures")
                    FileUtils.deleteAllInDir(cacheDir!!.absolutePath)
                }

                UCrop.REQUEST_CROP -> {
                    viewModel.uploadAvatar(imagePath)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The activity may be recreated while the camera or cropper is in front. Without this, the
        // CAMERA or crop result would see a null path and nothing would happen.
        outState.putString("imagePath", imagePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        imagePath = savedInstanceState.getString("imagePath")
    }

    override fun onBackPressed() {
        if (restartMainActivity) {
            MainActivity.start(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Logs the denied permissions and shows a dialog that lists them.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("拒绝的权限 perms = $perms")
        PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("同意的权限 perms = $perms")
        // 1 resumes the camera and anything else the album. The action runs only if the granted
        // perms covers the whole permission set.
        if (pickSource == 1) {
            if (PermissionUtils.matchesPermissionCount(perms, PermissionUtils.CAMERA_PERMISSIONS)) {
                camera()
            }
        } else if (PermissionUtils.matchesPermissionCount(perms, PermissionUtils.STORAGE_PERMISSIONS)) {
            openAlbum()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //将回调转给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Asks for any image type, and the result comes back under CHOOSE_PHOTO.
     */
    fun openAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        startActivityForResult(intent, CHOOSE_PHOTO)
    }

    companion object {
        /**
         * These request codes select the branch in onActivityResult; UCrop uses its own
         * REQUEST_CROP.
         */
        const val CAMERA = 1
        const val CHOOSE_PHOTO = 2
        const val REQUEST_PICKER_AND_CROP = 3

        /**
         * start and start3 both delegate unchanged to startInitInfoActivity.
         */
        @JvmStatic
        fun start(activity: Activity, isReStartMainActivity: Boolean) = startInitInfoActivity(activity, isReStartMainActivity)

        @JvmStatic
        fun start3(activity: Activity, isReStartMainActivity: Boolean) = startInitInfoActivity(activity, isReStartMainActivity)

        @JvmStatic
        fun startInitInfoActivity(activity: Activity, isReStartMainActivity: Boolean) {
            val intent = Intent(activity, InitInfoActivity::class.java).apply {
                putExtra("isReStartMainActivity", isReStartMainActivity)
            }
            activity.startActivity(intent)
        }
    }
}
