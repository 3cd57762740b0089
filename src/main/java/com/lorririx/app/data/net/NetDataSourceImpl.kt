/*
 * Implements the NetDataSource contract as one shared object that forwards each call to the api
 * instance and returns its Responese as is, shaping requests but not reading responses. Callers
 * must assign api before the first request and should call setToken so that curToken holds a
 * value. Many methods pass curToken as an explicit argument, while others send none and leave
 * authentication to the api layer. Structured fields are collected into a map or bean, turned into
 * JSON by Gson and wrapped by getBody, while multipart calls wrap each field with toRequestBody.
 * Every method taking a pageNo also sends a fixed page size of "20".
 */
package com.lorririx.app.data.net

import android.text.TextUtils

import com.google.gson.Gson
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.ActivityBean
import com.lorririx.app.bean.AdBean
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.AudioBean
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.bean.BookBean
import com.lorririx.app.bean.BookDetail
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.FacebackBean
import com.lorririx.app.bean.FileBean
import com.lorririx.app.bean.GoodsBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.IntegralBean
import com.lorririx.app.bean.ListAudioBean
import com.lorririx.app.bean.ListBookBean
import com.lorririx.app.bean.ListHomeBean
import com.lorririx.app.bean.ListMusicBean
import com.lorririx.app.bean.ListVideoBean
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.bean.MusicBean
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.Sign
import com.lorririx.app.bean.SortBean
import com.lorririx.app.bean.SubjectBean
import com.lorririx.app.bean.SubjectDetail
import com.lorririx.app.bean.TaskBean
import com.lorririx.app.bean.ThirdBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.net.api.Api
import com.blankj.utilcode.util.SPUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NetDataSourceImpl :NetDataSource{

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Because the
     * object is a singleton, one assignment serves every caller.
     */
    lateinit var api: Api
    /**
     * Starts empty, so methods that pass curToken send "" until setToken runs. It is separate from
     * the "Token" entry in SPUtils that searchHistory, getActivityDetail and allWorks read, and
     * the two values can differ.
     */
    var curToken: String = ""
    override fun setToken(token: String?) {
        // The parameter is nullable, but the !! assertion throws NullPointerException on null, so
        // callers must pass a real value. Each call replaces the previous token outright.
        curToken = token!!
    }
    override suspend fun loginAccount(mobile: String, password:String): Responese<UserInfo> {
        return api.loginAccount(mobile,password)
    }

    override suspend fun loginCode(
        mobile: String,
        code: String,
        openId: String,
        type: String
    ): Responese<UserInfo> {
        // Login by code goes to the loginOrRegister endpoint and still passes curToken, which
        // before any login is whatever setToken last stored, or "".
        return api.loginOrRegister(curToken,mobile,code,openId,type)
    }

    override suspend fun loginThird(openId: String, type: String): Responese<ThirdBean> {
        return api.loginThird(curToken,openId,type)
    }

    override suspend fun sendDynamicCode(mobile: String, type: String): Responese<String> {
        return api.sendDynamicCode(mobile,type)
    }

    override suspend fun register(
        mobile: String,
        password: String,
        code: String,
        openId: String,
        type: String
    ): Responese<UserInfo> {
        // The five strings become one flat JSON object, for example
        // {"mobile":"...","password":"...","code":"...","openId":"...","type":"..."}. Key order
        // follows HashMap iteration, which JSON object readers ignore.
        val parmas: MutableMap<String, String> = HashMap()
        parmas["mobile"] = mobile
        parmas["password"] = password
        parmas["code"] = code
        parmas["openId"] = openId
        parmas["type"] = type
        val json = Gson().toJson(parmas)
        return api.register(getBody(json))
    }

    override suspend fun setInformation(
        avatar: String,
        name: String,
        gender: String,
        birthday: String,
        provinceId: String,
        cityId: String
    ): Responese<String> {
        // Built the same way as register, giving a six-field JSON object. No curToken is passed
        // here, unlike getUserInfo below.
        val parmas: MutableMap<String, String> = HashMap()
        parmas["avatar"] = avatar
        parmas["name"] = name
        parmas["gender"] = gender
        parmas["birthday"] = birthday
        parmas["provinceId"] = provinceId
        parmas["cityId"] = cityId
        val json = Gson().toJson(parmas)
        return api.setInformation(getBody(json))
    }

    override suspend fun getUserInfo(): Responese<UserInfo.MemberBean> {
        return api.getUserInfo(curToken)
    }

    override suspend fun forget(mobile: String, password: String, code: String): Responese<String> {
        // Password reset sends mobile, new password and code as a three-field JSON body and passes
        // no curToken.
        val parmas: MutableMap<String, String> = HashMap()
        parmas["mobile"] = mobile
        parmas["password"] = password
        parmas["code"] = code
        val json = Gson().toJson(parmas)
        return api.forget(getBody(json))
    }

    override suspend fun logout(): Responese<String> {
        return api.logout(curToken)
    }

    override suspend fun mobile(mobile: String, code: String): Responese<String> {
        return api.mobile(curToken,mobile,code)
    }

    override suspend fun password(
        oldPassword: String,
        newPassword: String,
        type: String
    ): Responese<String> {
        // Unlike forget, this sends its fields as separate arguments together with curToken rather
        // than as a JSON body.
        return api.password(curToken,oldPassword,newPassword,type)
    }

    override suspend fun passwordCode(mobile: String, code: String): Responese<String> {
        return api.passwordCode(curToken,mobile,code)
    }

    override suspend fun message(status: Boolean): Responese<String> {
        return api.message(curToken,status)
    }

    override suspend fun playTime(time: String, password: String): Responese<String> {
        return api.playTime(curToken,time,password)
    }

    override suspend fun integral(
        type: Int,
        pageNo: String,

    ): Responese<SearchBean<IntegralBean>> {
        // Only 0 maps to "IN"; any other value, such as 1 or -1, maps to "OUT". For example,
        // integral(0, "2") requests page "2" of the "IN" records with 20 per page.
        return api.integral(if (type==0) "IN" else "OUT",pageNo,"20")
    }

    override suspend fun addressList(pageNo: String): Responese<SearchBean<AddressBean>> {
        return api.addressList(pageNo,"20")

    }

    override suspend fun collectList(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        // The keyword and type filters pass through unchanged, so an empty keyword is sent as "".
        return api.collectList(keyword,type,pageNo,"20")
    }

    override suspend fun listCollect(type: String, id: String): Responese<String> {
        return api.listCollect(type,id)
    }

    override suspend fun collectSujectList(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<SubjectBean>> {
        return api.collectSujectList(keyword,type,pageNo,"20")
    }

    override suspend fun visitList(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        return api.visitList(keyword,type,pageNo,"20")
    }

    override suspend fun visitSujectList(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<SubjectBean>> {
        return api.visitSujectList(keyword,type,pageNo,"20")
    }

    override suspend fun messageList(pageNo: String): Responese<List<MessageBean>> {
        return api.messageList(pageNo,"20")
    }

    override suspend fun queryCount(): Responese<Int> {
        return api.queryCount()
    }

    override suspend fun messageDetail(id: String): Responese<MessageBean> {
        return api.messageDetail(id)
    }

    override suspend fun addressSave(addressBean: AddressBean): Responese<String> {
        // The whole AddressBean is serialized, so every field Gson finds on it goes into the body.
        // Saving with and without an id both go through this one call.
        val json = Gson().toJson(addressBean)
        return api.addressSave(getBody(json))
    }

    override suspend fun recordTheViewing(
        progress: String,
        targetId: String,
        type: String
    ): Responese<String> {
        return api.recordTheViewing(progress,targetId,type)
    }

    override suspend fun feedback(
        contact: String,
        content: String,
        images: String
    ): Responese<String> {
        // The images argument is sent as a single string value, not a JSON array, so any list of
        // images must already be packed into that string.
        val parmas: MutableMap<String, String> = HashMap()
        parmas["contact"] = contact
        parmas["content"] = content
        parmas["images"] = images
        val json = Gson().toJson(parmas)
        return api.feedback(getBody(json))
    }

    override suspend fun feedbackList(pageNo: String): Responese<SearchBean<FacebackBean>> {
        return api.feedbackList(pageNo,"20")
    }

    override suspend fun addressDel(id: String): Responese<String> {
        return api.addressDel(id)
    }

    override suspend fun visitAdd(id: String, type: String): Responese<String> {
        return api.visitAdd(id,type)
    }

    override suspend fun collect(type: String, id: String): Responese<String> {
        return api.collect(type,id)
    }

    override suspend fun isCollected(type: String, id: String): Responese<String> {
        return api.isCollected(type,id)
    }

    override suspend fun signInList(): Responese<Sign> {
        return api.signInList()
    }

    override suspend fun sign(): Responese<String> {
        return api.sign()
    }

    override suspend fun dailyTasks(): Responese<List<TaskBean>> {
        return api.dailyTasks()
    }

    override suspend fun finishTask(taskType: String, type: String): Responese<String> {
        return api.finishTask(taskType,type)
    }

    override suspend fun photoBackground(): Responese<SearchBean<PhotoBean>> {
        // Sends an empty JSON object "{}" as the body rather than no body.
        return api.photoBackground(getBody("{}"))
    }

    override suspend fun homeList(): Responese<ListHomeBean> {
        return api.homeList(curToken)
    }

    override suspend fun hotKeyword(): Responese<List<String>> {
        return api.hotKeyword(curToken)
    }

    override suspend fun searchHistory(): Responese<List<String>> {
        // a stored token switches to the second endpoint
        val token= SPUtils.getInstance().getString("Token","")
        // getString returns the "" default when no token is stored, and TextUtils.isEmpty is true
        // for both null and "". Both branches pass curToken, so only the endpoint differs; the
        // stored value itself is not sent.
        if (TextUtils.isEmpty(token)){
            return api.searchHistory(curToken)
        }else{
            return api.searchHistory2(curToken)
        }
    }

    override suspend fun search(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        return api.search(keyword,type,pageNo,"20")
    }

    override suspend fun searchSubject(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<SubjectBean>> {
        return api.searchSubject(keyword,type,pageNo,"20")
    }

    override suspend fun videoHome(): Responese<ListVideoBean> {
        return api.videoHome(curToken)
    }

    override suspend fun videoSearch(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        // Unlike search and short, the video, audio and music home and search calls pass curToken
        // first.
        return api.videoSearch(curToken,keyword,type,pageNo,"20")
    }

    override suspend fun videoPlayItem(id: String, pageNo: String): Responese<SearchBean<DetailBean>> {
        // Pages through the items of one video id with the same fixed page size as the search
        // calls.
        return api.videoPlayItem(curToken,id,pageNo,"20")
    }

    override suspend fun audioHome(): Responese<ListAudioBean> {
        return api.audioHome(curToken)
    }

    override suspend fun audio(id: String): Responese<AudioListBean> {
        return api.audio(curToken,id)
    }

    override suspend fun audioSearch(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        return api.audioSearch(curToken,keyword,type,pageNo,"20")
    }

    override suspend fun bookHome(): Responese<ListBookBean> {
        return api.bookHome(curToken)
    }

    override suspend fun bookCollect(
        keyword: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        // Book collections and book search take no type argument, only a keyword and a page.
        return api.bookCollect(keyword,pageNo,"20")
    }

    override suspend fun bookSearch(
        keyword: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        return api.bookSearch(keyword,pageNo,"20")
    }

    override suspend fun book(id: String): Responese<BookBean> {
        return api.book(curToken,id)
    }

    override suspend fun bookPlay(id: String): Responese<List<BookDetail>> {
        return api.bookPlay(curToken,id)
    }

    override suspend fun gameHome(): Responese<SearchBean<DetailBean>> {
        return api.gameHome(curToken)
    }

    override suspend fun musicHome(): Responese<ListMusicBean> {
        return api.musicHome(curToken)
    }

    override suspend fun musicList(pageNo: String): Responese<SearchBean<MusicBean>> {
        return api.musicList(pageNo,"20")
    }

    override suspend fun musicProduct(id: String): Responese<MusicBean> {
        return api.musicProduct(curToken,id)
    }

    override suspend fun musicSearch(
        keyword: String,
        cate: String,
        cateSub: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        // Music search filters by two category levels, cate and cateSub, instead of a single type.
        return api.musicSearch(keyword,cate,cateSub,pageNo,"20")
    }

    override suspend fun audioPlay(id: String): Responese<AudioBean> {
        return api.audioPlay(curToken,id)
    }

    override suspend fun subjectHome(
        begin: String,
        end: String
    ): Responese<SearchBean<SubjectBean>> {
        // Paging here uses begin and end bounds chosen by the caller instead of a page number and
        // the fixed size of 20.
        return api.subjectHome(curToken,begin,end)
    }

    override suspend fun subject(id: String): Responese<SubjectDetail> {
        return api.subject(curToken,id)
    }

    override suspend fun short(
        keyword: String,
        type: String,
        pageNo: String
    ): Responese<SearchBean<DetailBean>> {
        return api.short(keyword,type,pageNo,"20")
    }

    override suspend fun shortPlay(id: String): Responese<SortBean> {
        return api.shortPlay(id)
    }

    override suspend fun activityHome(): Responese<ActivityBean> {
        return api.activityHome()
    }

    override suspend fun myActivities(): Responese<ActivityBean> {
        return api.myActivities()
    }

    override suspend fun actAdd(
        id: String,
        title: String,
        file: String
    ): Responese<ActivitDetail> {
        // Three text/plain multipart parts are built. The production part carries the file string
        // itself as text, not the bytes of a file, which differs from upload.
        val parmas: MutableMap<String, RequestBody> = HashMap()
        parmas["production"] =toRequestBody(file)
        parmas["id"] = toRequestBody(id)
        parmas["name"] = toRequestBody(title)
        return api.actAdd(parmas)
    }

    override suspend fun actUpdate(
        id: String,
        title: String,
        file: String
    ): Responese<ActivitDetail> {
        // Uses the same three part names and values as actAdd and differs only in the endpoint
        // called.
        val parmas: MutableMap<String, RequestBody> = HashMap()
        parmas["production"] = toRequestBody(file)
        parmas["id"] = toRequestBody(id)
        parmas["name"] = toRequestBody(title)
        return api.actUpdate(parmas)
    }

    override suspend fun activityLike(id: String): Responese<String> {
        return api.activityLike(id)
    }

    override suspend fun getActivityDetail(id: String): Responese<ActivitDetail> {
        // Chooses between two endpoints by the stored SPUtils token, like searchHistory, but
        // neither variant receives curToken.
        val token= SPUtils.getInstance().getString("Token","")
        if (TextUtils.isEmpty(token)){
            return api.getActivityDetail(id)
        }else{
            return api.getActivityDetail2(id)
        }

    }

    override suspend fun lotteryAdd(id: String): Responese<String> {
        val parmas: MutableMap<String, RequestBody> = HashMap()
        // A multipart map with one text part; the id is sent as a form part, not a JSON body.
        parmas["id"] = toRequestBody(id)
        return api.lotteryAdd(parmas)
    }

    override suspend fun allWorks(
        id: String
    ): Responese<SearchBean<ActivitDetail.WorksMapBean.SiftBean>> {
        // With a stored token, the allWorksLogin endpoint is used. Without one, the plain allWorks
        // endpoint is used, with the same id.
        val token= SPUtils.getInstance().getString("Token","")
        if (TextUtils.isEmpty(token)){
            return api.allWorks(id)
        }else{
            return api.allWorksLogin(id)
        }

    }

    override suspend fun visitNumAdd(id: String): Responese<String> {
        return api.visitNumAdd(id)
    }

    override suspend fun cateList(): Responese<List<CateClassBean>> {
        return api.cateList()
    }

    override suspend fun mallAds(): Responese<List<AdBean>> {
        return api.mallAds()
    }

    override suspend fun goods(cateId: String,pageNo: String): Responese<SearchBean<GoodsBean>> {
        return api.goods(cateId,pageNo,"20")
    }

    override suspend fun goodDetail(id: String): Responese<GoodsDetailBean> {
        return api.goodDetail(id)
    }

    override suspend fun orderPlace(
        addressBean: AddressBean,
        goodsId: String,
        goodsNum: String
    ): Responese<String> {
        // Only these six address fields and the two goods values are copied into the body, so any
        // other AddressBean field is not sent. The values go into a HashMap, so the JSON key order
        // is not fixed.
        val params = hashMapOf(
            "address" to addressBean.address,
            "provinceId" to addressBean.provinceId,
            "areaId" to addressBean.areaId,
            "cityId" to addressBean.cityId,
            "contact" to addressBean.contact,
            "contactPerson" to addressBean.contactPerson,
            "goodsId" to goodsId,
            "goodsNum" to goodsNum,
        )
        val json = Gson().toJson(params)
        return api.orderPlace(getBody(json))
    }

    override suspend fun orderDetail(id: String): Responese<OrderBean> {
        return api.orderDetail(id)
    }

    override suspend fun orderCancel(id: String): Responese<String> {
        return api.orderCancel(id)
    }

    override suspend fun orderConfirm(id: String): Responese<String> {
        return api.orderConfirm(id)
    }

    override suspend fun orderList(status: String,pageNo: String): Responese<SearchBean<OrderBean>> {
        return api.orderList(status,pageNo,"20")
    }

    override suspend fun getMediaUrl(
        type: String,
        fileId: String
    ): Responese<PlayAddress> {
        // The type and fileId pair selects the media, and the returned PlayAddress comes straight
        // from the api.
        return api.getMediaUrl(curToken,type,fileId)
    }

    override suspend fun upload(file: String): Responese<FileBean> {
        val parmas: MutableMap<String, RequestBody> = HashMap()
        // The path is not checked here. With OkHttp's file body, a missing or unreadable file only
        // fails once the request body is written.
        val uploadFile: File = File(file)
        // the part name carries the file name for the multipart header
        var fileName = java.lang.String.format(
            "file\"; filename=\"%s",
            uploadFile.getName()
        )
        parmas[fileName] =
            RequestBody.create("*/*".toMediaTypeOrNull(), uploadFile)
        // The path part is always "avatar", whatever file the caller passes.
        parmas["path"] = toRequestBody("avatar")
        return api.upload(parmas)
    }

    override suspend fun advertis(type: String): Responese<List<AdBean>> {
        return api.advertis(type)
    }

    fun getBody(json: String): RequestBody {
        // Public so JSON bodies can be built outside this object. The body is encoded as UTF-8 as
        // the media type states.
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    private fun toRequestBody(value: String): RequestBody {
        // Wraps plain field values as text/plain parts for the multipart calls actAdd, actUpdate,
        // lotteryAdd and upload.
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
