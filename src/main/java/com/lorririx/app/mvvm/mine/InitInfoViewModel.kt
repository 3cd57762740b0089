/*
 * Fills the first-login profile form and saves it. initData shows the cached member, then waits
 * for the city list to build the picker labels and pick the member's saved province and city. Each
 * avatar choice, preset or photo, is uploaded through uploadAvatar, which records the returned
 * key. submitInfo sends that key, or the saved avatar when nothing new was uploaded. On success it
 * copies the same values into the cached user info and fires finishEvent.
 */
package com.lorririx.app.mvvm.mine

import android.graphics.BitmapFactory
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.AppContext

/**
 * The profile page after a first login: avatar (a preset or an uploaded photo), nickname, gender,
 * birthday and city, saved to the member's profile on the server.
 */
class InitInfoViewModel : ToolbarViewModel() {
    /** Which panel the layout shows: 0 the profile form, 1 the avatar grid. */
    val loading = ObservableInt(0)
    /**
     * Switches the layout to the avatar grid; hideLoadingCommand switches it back to the form.
     */
    val showLoadingCommand = Command<Void> { loading.set(1) }
    val hideLoadingCommand = Command<Void> { loading.set(0) }

    /**
     * Set once, only after a successful submit.
     */
    val finishEvent = SingleEventLiveData<Void?>()
    val memberInfo = MutableLiveData<UserInfo.MemberBean?>()
    val avatarFile = MutableLiveData<FileBean>()

    /**
     * provinceLabels and cityLabels are parallel, so cityLabels[i] holds the city labels of
     * provinceLabels[i].
     */
    val provinceLabels = ArrayList<String>()
    val cityLabels = ArrayList<List<String>>()
    val selectedProvince = ObservableField<CityBean>()
    val selectedCity = ObservableField<CityBean>()
    /**
     * Empty until the city list callback runs, so the city lookups and selections before that find
     * nothing.
     */
    private var provinces: List<CityBean> = emptyList()
    /**
     * Key of the last successful upload; null means the member's saved avatar is kept.
     */
    private var avatarKey: String? = null

    override fun initData() {
        super.initData()
        memberInfo.value = baseModel.userInfo?.member
        ApiRequests.loadCityList(AppContext.getApplication()) { list ->
            provinces = list ?: emptyList()
            // Cleared first so that a repeated initData does not append a second copy of every
            // label.
            provinceLabels.clear()
            cityLabels.clear()
            provinces.forEach { province ->
                provinceLabels.add(province.label)
                // A province without children still gets an empty list, which keeps both label
                // lists index-aligned.
                cityLabels.add(province.children?.map { it.label } ?: emptyList())
            }
            // The saved city is selected only here, because before this point provinces is still
            // empty.
            memberInfo.value?.let { initCityData(it) }
        }
    }

    fun buildAvatarList(): List<DetailBean> {
        val presets = intArrayOf(
            R.mipmap.icon_heard1, R.mipmap.icon_heard2, R.mipmap.icon_heard3, R.mipmap.icon_heard4,
            R.mipmap.icon_heard5, R.mipmap.icon_heard6, R.mipmap.icon_heard7, R.mipmap.icon_heard8
        )
        val list = ArrayList<DetailBean>()
        // Ids follow the preset order from 1, so icon_heard3 gets id "3".
        presets.forEachIndexed { i, image ->
            list.add(DetailBean().apply { id = (i + 1).toString(); this.image = image })
        }
        // The ninth tile opens the camera or album.
        list.add(DetailBean().apply { id = "9" })
        return list
    }

    /** A preset avatar is uploaded like a photo, so the profile always names a stored file. */
    fun selectAvatar(image: Int) {
        // When the resource cannot be decoded, nothing is uploaded and the current avatar stays.
        val bitmap = BitmapFactory.decodeResource(AppContext.getApplication().resources, image) ?: return
        uploadAvatar(BitmapUtils.saveBitmapToCache("avatar_$image", bitmap, AppContext.getApplication()))
    }

    fun uploadAvatar(path: String?) {
        ApiRequests.uploadFile(path, object : SimpleObserver<BasicBean<FileBean>>() {
            override fun onNext(bean: BasicBean<FileBean>) {
                super.onNext(bean)
                // On failure avatarKey keeps whatever an earlier upload set.
                if (bean.isSuccess && bean.result != null) {
                    avatarKey = bean.result.fkey
                    avatarFile.value = bean.result
                } else {
                    showToast(bean.message)
                }
            }
        })
    }

    /** Selects the member's saved province and city once the city list is there. */
    fun initCityData(member: UserInfo.MemberBean) {
        // With no matching province the previous selection is left as it was.
        val province = provinces.firstOrNull { it.value == member.provinceId } ?: return
        selectedProvince.set(province)
        // The city becomes null when the saved cityId is not among the province's children.
        selectedCity.set(province.children?.firstOrNull { it.value == member.cityId })
    }

    fun findCityIndexes(provinceValue: String?, cityValue: String?): IntArray {
        // Unmatched values fall back to index 0. An unknown province gives [0, 0], and a known
        // province at index 4 with an unknown city gives [4, 0].
        val p = provinces.indexOfFirst { it.value == provinceValue }.coerceAtLeast(0)
        val c = provinces.getOrNull(p)?.children?.indexOfFirst { it.value == cityValue }?.coerceAtLeast(0) ?: 0
        return intArrayOf(p, c)
    }

    fun onCitySelected(provinceIndex: Int, cityIndex: Int) {
        // An out-of-range province index is ignored, while an out-of-range city index clears
        // selectedCity.
        val province = provinces.getOrNull(provinceIndex) ?: return
        selectedProvince.set(province)
        selectedCity.set(province.children?.getOrNull(cityIndex))
    }

    fun submitInfo(name: String, isFemale: Boolean, birthday: String, province: String?, city: String?) {
        val member = memberInfo.value
        showProgress()
        launch {
            // Without a new upload, the member's current avatar is sent so the profile keeps it.
            val result = baseModel.submitInfo(avatarKey ?: member?.avatar, name, isFemale, birthday, province, city)
            dismissProgress()
            showToast(result.message)
            if (result.isSuccess) {
                val userInfo = baseModel.userInfo
                userInfo?.member?.apply {
                    // The cached avatar changes only when a new file was uploaded in this session.
                    if (avatarKey != null) avatar = avatarKey
                    this.name = name
                    isGender = isFemale
                    this.birthday = birthday
                    provinceId = province
                    cityId = city
                    // Ids come from the arguments but labels come from the current picker
                    // selection, so both must describe the same city.
                    this.province = selectedProvince.get()?.label
                    this.city = selectedCity.get()?.label
                }
                userInfo?.isNew = false
                // The changed user info is written back so later readers of baseModel.userInfo see
                // the saved profile.
                baseModel.userInfo = userInfo
                finishEvent.value = null
            }
        }
    }
}
