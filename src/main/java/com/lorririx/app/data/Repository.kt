/*
 * Repository is one facade that implements both LocalDataSource and NetDataSource. It forwards
 * cached app state (user, token, details, home and audio lists, search age) to mLocalDataSource,
 * and passes every suspend request straight to mNetDataSource without caching the response. The
 * token is the only state it keeps in step across both sources: setCurInfo, setToken and getToken
 * each hand the token to the net source so that requests carry what the local store holds. Callers
 * get the single instance through the companion getInstance. Once an instance exists, the
 * arguments of later getInstance calls are ignored.
 */
package com.lorririx.app.data

import com.lorririx.app.app.MyApp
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
import com.lorririx.app.data.local.LocalDataSource
import com.lorririx.app.data.net.NetDataSource
import com.lorririx.app.data.net.NetDataSourceImpl
import com.lorririx.module_base.base.BaseRepository
import com.lorririx.module_base.utils.ActivityStack

/**
 * The constructor is private, so instances come only from getInstance in the companion object. The
 * local source is stored under its own field, while the net implementation is re-exposed through
 * its interface below.
 */
class Repository private constructor(
    private val mLocalDataSource: LocalDataSource, netDataSource: NetDataSourceImpl
) : BaseRepository(), LocalDataSource, NetDataSource {
    /**
     * The net source is typed as the NetDataSource interface here, although the constructor
     * requires the concrete NetDataSourceImpl. Every network method of this class goes through
     * this field.
     */
    private val mNetDataSource: NetDataSource = netDataSource

    /**
     * Returns whatever user the local source currently holds. The type is nullable, so callers
     * must handle the case where no user has been saved.
     */
    override fun getCurInfo(): UserInfo? {
        return mLocalDataSource.curInfo
    }

    /**
     * Order matters here. curInfo and both tokens are stored before the !! check, so a user with
     * no member or a non-numeric age still gets its token. A null userInfo clears the cached user;
     * the net source refuses the null token with a NullPointerException, which is caught and leaves
     * both tokens and searchAge as they were (logout clears the token itself). Any exception thrown
     * by toInt() is caught the same way and only skips the searchAge update.
     */
    override fun setCurInfo(userInfo: UserInfo?) {
        try {
            mLocalDataSource.curInfo = userInfo
            mNetDataSource.setToken(userInfo?.token)
            mLocalDataSource.token = userInfo?.token
            // For example, a member age of "7" stores a searchAge of 7, and a null age stores 0.
            // The !! is reached only after curInfo and the tokens are written, so a null userInfo
            // stops here and falls into the catch.
            if (userInfo!!.member.age == null) mLocalDataSource.searchAge = 0
            else mLocalDataSource.searchAge = userInfo.member.age.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Playback is paused first, with the application instance passed to the player service as
     * context, and only then is the activity stack told to exit.
     */
    override fun exit() {
        MyApp.getInstance().mPlayerService.pausePlay(MyApp.getInstance())
        ActivityStack.getInstance().exit()
    }

    /**
     * Each read pushes the locally stored token into the net source as well. A token that is
     * present locally but not yet given to the network layer therefore takes effect on the first
     * call to getToken.
     */
    override fun getToken(): String {
        val token = mLocalDataSource.token
        mNetDataSource.setToken(token)
        return token
    }

    /**
     * Writes the token to the local store first and then to the net source. Unlike setCurInfo, it
     * leaves curInfo and searchAge untouched, and a null token is passed through to both sources
     * unchanged.
     */
    override fun setToken(token: String?) {
        mLocalDataSource.token = token
        mNetDataSource.setToken(token)
    }

    /**
     * getDetail and getVoiceBean read two separate DetailBean slots in the local source. Writing
     * one does not change the other.
     */
    override fun getDetail(): DetailBean {
        return mLocalDataSource.detail
    }

    override fun setDetail(detailBean: DetailBean?) {
        mLocalDataSource.detail = detailBean
    }

    override fun getVoiceBean(): DetailBean {
        return mLocalDataSource.voiceBean
    }

    override fun setVoiceBean(voiceBean: DetailBean?) {
        mLocalDataSource.voiceBean = voiceBean
    }

    /**
     * This value is also overwritten by setCurInfo whenever it saves a user who has a numeric or
     * null age.
     */
    override fun setSearchAge(searchAge: Int) {
        mLocalDataSource.searchAge = searchAge
    }


    override fun getSearchAge(): Int {
        return mLocalDataSource.searchAge
    }

    override fun getAddressBean(): AddressBean {
        return mLocalDataSource.addressBean
    }

    override fun setAddressBean(addressBean: AddressBean?) {
        mLocalDataSource.addressBean = addressBean

    }

    /**
     * The launch ad is stored as a plain string in the local source.
     */
    override fun getLaunchAd(): String {
        return mLocalDataSource.launchAd
    }

    override fun setLaunchAd(launchAd: String?) {
        mLocalDataSource.launchAd = launchAd
    }

    /**
     * The getter is nullable, so nothing may have been cached yet. The setter below accepts only a
     * non-null ListHomeBean.
     */
    override fun getHomeBean(): ListHomeBean? {
        return mLocalDataSource.homeBean
    }

    override fun setHomeBean(homeBean: ListHomeBean) {
        mLocalDataSource.homeBean = homeBean
    }


    override fun getSorts(): List<DetailBean> {
        return mLocalDataSource.sorts
    }

    /**
     * Replaces the whole cached list in the local source rather than merging into it.
     */
    override fun setSorts(sorts: List<DetailBean>) {
        mLocalDataSource.sorts = sorts
    }

    override fun getAudios(): AudioListBean {
        return mLocalDataSource.audios
    }

    /**
     * The audio list is cached separately from the audio network calls. audio(id) does not fill
     * this slot; a caller must store the result here.
     */
    override fun setAudios(audios: AudioListBean) {
        mLocalDataSource.audios = audios
    }


    /**
     * The login response is only returned to the caller. No token or user is stored until the
     * caller passes the UserInfo to setCurInfo.
     */
    override suspend fun loginAccount(
        mobile: String,
        password: String,
    ): Responese<UserInfo> {
        return mNetDataSource.loginAccount(mobile, password)
    }

    /**
     * openId and type are forwarded unchanged alongside the mobile number and code. The result is
     * a UserInfo, just as for a password login.
     */
    override suspend fun loginCode(
        mobile: String,
        code: String,
        openId: String,
        type: String,
    ): Responese<UserInfo> {
        return mNetDataSource.loginCode(mobile, code, openId, type)
    }

    /**
     * Unlike the other login calls, this returns a ThirdBean rather than a UserInfo, so nothing
     * here can be handed directly to setCurInfo.
     */
    override suspend fun loginThird(openId: String, type: String): Responese<ThirdBean> {
        return mNetDataSource.loginThird(openId, type)
    }

    override suspend fun sendDynamicCode(mobile: String, type: String): Responese<String> {
        return mNetDataSource.sendDynamicCode(mobile, type)
    }

    /**
     * Registration forwards all five strings unchanged and returns a UserInfo, which the caller
     * stores the same way as a login result.
     */
    override suspend fun register(
        mobile: String,
        password: String,
        code: String,
        openId: String,
        type: String,
    ): Responese<UserInfo> {
        return mNetDataSource.register(mobile, password, code, openId, type)
    }

    override suspend fun setInformation(
        avatar: String,
        name: String,
        gender: String,
        birthday: String,
        provinceId: String,
        cityId: String,
    ): Responese<String> {
        return mNetDataSource.setInformation(avatar, name, gender, birthday, provinceId, cityId)
    }

    /**
     * Returns only the member part of the user. curInfo is not refreshed here, so the cached user
     * keeps its old member data unless the caller updates it.
     */
    override suspend fun getUserInfo(): Responese<UserInfo.MemberBean> {
        return mNetDataSource.getUserInfo()
    }

    override suspend fun forget(
        mobile: String,
        password: String,
        code: String,
    ): Responese<String> {
        return mNetDataSource.forget(mobile, password, code)
    }

    /**
     * Only the server request is made here. The local token, curInfo and the net source's token
     * are not cleared by this method.
     */
    override suspend fun logout(): Responese<String> {
        return mNetDataSource.logout()
    }

    override suspend fun mobile(mobile: String, code: String): Responese<String> {
        return mNetDataSource.mobile(mobile, code)
    }

    override suspend fun password(
        oldPassword: String,
        newPassword: String,
        type: String,
    ): Responese<String> {
        return mNetDataSource.password(oldPassword, newPassword, type)
    }

    override suspend fun passwordCode(mobile: String, code: String): Responese<String> {
        return mNetDataSource.passwordCode(mobile, code)
    }

    override suspend fun message(status: Boolean): Responese<String> {
        return mNetDataSource.message(status)
    }

    override suspend fun playTime(time: String, password: String): Responese<String> {
        return mNetDataSource.playTime(time, password)
    }

    /**
     * type is an Int, while the page number is passed as a String, as it is in every paged call in
     * this class.
     */
    override suspend fun integral(type: Int, pageNo: String): Responese<SearchBean<IntegralBean>> {
        return mNetDataSource.integral(type, pageNo)
    }

    override suspend fun addressList(pageNo: String): Responese<SearchBean<AddressBean>> {
        return mNetDataSource.addressList(pageNo)
    }


    /**
     * collectList and collectSujectList take the same three arguments but return different item
     * types, DetailBean and SubjectBean. The same split applies to visitList and visitSujectList.
     */
    override suspend fun collectList(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.collectList(keyword, type, pageNo)
    }

    override suspend fun collectSujectList(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<SubjectBean>> {
        return mNetDataSource.collectSujectList(keyword, type, pageNo)
    }


    override suspend fun visitList(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.visitList(keyword, type, pageNo)
    }

    override suspend fun visitSujectList(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<SubjectBean>> {
        return mNetDataSource.visitSujectList(keyword, type, pageNo)
    }

    override suspend fun messageList(pageNo: String): Responese<List<MessageBean>> {
        return mNetDataSource.messageList(pageNo)
    }

    /**
     * The count comes back as an Int inside the response. It is not cached locally.
     */
    override suspend fun queryCount(): Responese<Int> {
        return mNetDataSource.queryCount()
    }

    override suspend fun messageDetail(id: String): Responese<MessageBean> {
        return mNetDataSource.messageDetail(id)
    }

    override suspend fun addressSave(addressBean: AddressBean): Responese<String> {
        return mNetDataSource.addressSave(addressBean)
    }

    /**
     * The progress, target id and type are all passed as strings and forwarded in this order.
     */
    override suspend fun recordTheViewing(
        progress: String,
        targetId: String,
        type: String,
    ): Responese<String> {
        return mNetDataSource.recordTheViewing(progress, targetId, type)
    }

    override suspend fun feedback(
        contact: String,
        content: String,
        images: String,
    ): Responese<String> {
        return mNetDataSource.feedback(contact, content, images)
    }

    override suspend fun feedbackList(pageNo: String): Responese<SearchBean<FacebackBean>> {
        return mNetDataSource.feedbackList(pageNo)
    }

    override suspend fun addressDel(id: String): Responese<String> {
        return mNetDataSource.addressDel(id)
    }

    override suspend fun visitAdd(id: String, type: String): Responese<String> {
        return mNetDataSource.visitAdd(id, type)
    }

    override suspend fun collect(type: String, id: String): Responese<String> {
        return mNetDataSource.collect(type, id)
    }

    /**
     * listCollect, collect and isCollected each take a type and an id, but collect takes type
     * first. Argument order must follow each method's own signature.
     */
    override suspend fun listCollect(type: String, id: String): Responese<String> {
        return mNetDataSource.listCollect(type, id)
    }

    override suspend fun isCollected(type: String, id: String): Responese<String> {
        return mNetDataSource.isCollected(type, id)
    }

    override suspend fun signInList(): Responese<Sign> {
        return mNetDataSource.signInList()
    }

    override suspend fun sign(): Responese<String> {
        return mNetDataSource.sign()
    }

    override suspend fun dailyTasks(): Responese<List<TaskBean>> {
        return mNetDataSource.dailyTasks()
    }

    override suspend fun finishTask(taskType: String, type: String): Responese<String> {
        return mNetDataSource.finishTask(taskType, type)
    }

    override suspend fun photoBackground(): Responese<SearchBean<PhotoBean>> {
        return mNetDataSource.photoBackground()
    }

    /**
     * The home response is not written to homeBean here. A caller that wants it cached must call
     * setHomeBean with the result.
     */
    override suspend fun homeList(): Responese<ListHomeBean> {
        return mNetDataSource.homeList()
    }

    override suspend fun hotKeyword(): Responese<List<String>> {
        return mNetDataSource.hotKeyword()
    }

    override suspend fun searchHistory(): Responese<List<String>> {
        return mNetDataSource.searchHistory()
    }

    override suspend fun search(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.search(keyword, type, pageNo)
    }

    override suspend fun searchSubject(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<SubjectBean>> {
        return mNetDataSource.searchSubject(keyword, type, pageNo)
    }


    override suspend fun videoHome(): Responese<ListVideoBean> {
        return mNetDataSource.videoHome()
    }

    override suspend fun videoSearch(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.videoSearch(keyword, type, pageNo)
    }

    override suspend fun videoPlayItem(
        id: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.videoPlayItem(id, pageNo)
    }

    override suspend fun audioHome(): Responese<ListAudioBean> {
        return mNetDataSource.audioHome()
    }

    /**
     * Fetches one audio list by id and returns it without storing it in the audios slot.
     */
    override suspend fun audio(id: String): Responese<AudioListBean> {
        return mNetDataSource.audio(id)
    }

    override suspend fun audioSearch(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.audioSearch(keyword, type, pageNo)
    }

    override suspend fun bookHome(): Responese<ListBookBean> {
        return mNetDataSource.bookHome()
    }

    override suspend fun bookCollect(keyword: String, pageNo: String): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.bookCollect(keyword, pageNo)
    }

    override suspend fun bookSearch(keyword: String, pageNo: String): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.bookSearch(keyword, pageNo)
    }

    override suspend fun book(id: String): Responese<BookBean> {
        return mNetDataSource.book(id)
    }

    /**
     * Returns the book's detail entries as a plain list, not as a paged SearchBean.
     */
    override suspend fun bookPlay(id: String): Responese<List<BookDetail>> {
        return mNetDataSource.bookPlay(id)
    }

    override suspend fun gameHome(): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.gameHome()
    }

    override suspend fun musicHome(): Responese<ListMusicBean> {
        return mNetDataSource.musicHome()
    }

    override suspend fun musicList(pageNo: String): Responese<SearchBean<MusicBean>> {
        return mNetDataSource.musicList(pageNo)
    }

    override suspend fun musicProduct(id: String): Responese<MusicBean> {
        return mNetDataSource.musicProduct(id)
    }

    /**
     * This is the only search that takes both a category and a sub-category, forwarded before the
     * page number.
     */
    override suspend fun musicSearch(
        keyword: String,
        cate: String,
        cateSub: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.musicSearch(keyword, cate, cateSub, pageNo)
    }


    override suspend fun audioPlay(id: String): Responese<AudioBean> {
        return mNetDataSource.audioPlay(id)
    }

    /**
     * begin and end are forwarded as strings, unchanged.
     */
    override suspend fun subjectHome(begin: String, end: String): Responese<SearchBean<SubjectBean>> {
        return mNetDataSource.subjectHome(begin, end)
    }

    override suspend fun subject(id: String): Responese<SubjectDetail> {
        return mNetDataSource.subject(id)
    }

    override suspend fun short(
        keyword: String,
        type: String,
        pageNo: String,
    ): Responese<SearchBean<DetailBean>> {
        return mNetDataSource.short(keyword, type, pageNo)
    }

    override suspend fun shortPlay(id: String): Responese<SortBean> {
        return mNetDataSource.shortPlay(id)
    }

    override suspend fun activityHome(): Responese<ActivityBean> {
        return mNetDataSource.activityHome()
    }

    override suspend fun myActivities(): Responese<ActivityBean> {
        return mNetDataSource.myActivities()
    }

    /**
     * actAdd and actUpdate share the same arguments and return type; only the server endpoint
     * behind each differs.
     */
    override suspend fun actAdd(id: String, title: String, file: String): Responese<ActivitDetail> {
        return mNetDataSource.actAdd(id, title, file)
    }

    override suspend fun actUpdate(id: String, title: String, file: String): Responese<ActivitDetail> {
        return mNetDataSource.actUpdate(id, title, file)
    }

    override suspend fun activityLike(id: String): Responese<String> {
        return mNetDataSource.activityLike(id)
    }

    override suspend fun getActivityDetail(id: String): Responese<ActivitDetail> {
        return mNetDataSource.getActivityDetail(id)
    }

    override suspend fun lotteryAdd(id: String): Responese<String> {
        return mNetDataSource.lotteryAdd(id)
    }

    /**
     * The page items use the nested SiftBean type from ActivitDetail.
     */
    override suspend fun allWorks(id: String): Responese<SearchBean<ActivitDetail.WorksMapBean.SiftBean>> {
        return mNetDataSource.allWorks(id)
    }

    override suspend fun visitNumAdd(id: String): Responese<String> {
        return mNetDataSource.visitNumAdd(id)
    }

    override suspend fun cateList(): Responese<List<CateClassBean>> {
        return mNetDataSource.cateList()
    }

    override suspend fun mallAds(): Responese<List<AdBean>> {
        return mNetDataSource.mallAds()
    }

    override suspend fun goods(cateId: String, pageNo: String): Responese<SearchBean<GoodsBean>> {
        return mNetDataSource.goods(cateId, pageNo)
    }

    override suspend fun goodDetail(id: String): Responese<GoodsDetailBean> {
        return mNetDataSource.goodDetail(id)
    }

    override suspend fun orderPlace(
        addressBean: AddressBean,
        goodsId: String,
        goodsNum: String,
    ): Responese<String> {
        return mNetDataSource.orderPlace(addressBean, goodsId, goodsNum)
    }

    override suspend fun orderDetail(id: String): Responese<OrderBean> {
        return mNetDataSource.orderDetail(id)
    }

    override suspend fun orderCancel(id: String): Responese<String> {
        return mNetDataSource.orderCancel(id)
    }

    override suspend fun orderConfirm(id: String): Responese<String> {
        return mNetDataSource.orderConfirm(id)
    }

    /**
     * Both the status filter and the page number are passed through as strings.
     */
    override suspend fun orderList(status: String, pageNo: String): Responese<SearchBean<OrderBean>> {
        return mNetDataSource.orderList(status, pageNo)
    }

    /**
     * Returns a PlayAddress for the given file id and media type, without caching it.
     */
    override suspend fun getMediaUrl(type: String, fileId: String): Responese<PlayAddress> {
        return mNetDataSource.getMediaUrl(type, fileId)
    }

    /**
     * file is passed as a String and forwarded unchanged. The uploaded file is described by the
     * returned FileBean.
     */
    override suspend fun upload(file: String): Responese<FileBean> {
        return mNetDataSource.upload(file)
    }

    override suspend fun advertis(type: String): Responese<List<AdBean>> {
        return mNetDataSource.advertis(type)
    }

    companion object {

        /**
         * Volatile makes a write to INSTANCE made inside the lock visible to threads that read it
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: Repository? = null

        @JvmStatic
        fun getInstance(localDataSource: LocalDataSource, netDataSource: NetDataSourceImpl): Repository? {
            // Double-checked creation: the first null check skips locking once an instance exists,
            // and the second check inside synchronized stops two threads from both constructing
            // one. The value of this expression is discarded; the method returns by reading
            // INSTANCE again.
            INSTANCE ?: synchronized(Repository::class.java) {
                INSTANCE ?: Repository(localDataSource, netDataSource).also { INSTANCE = it }
            }
            // The declared return type is nullable even though INSTANCE has been set by this
            // point, so Kotlin callers still have to handle null.
            return INSTANCE
        }
    }
}
