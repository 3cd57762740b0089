/*
 * Turns each screen request into a call on the shared api. Arguments become a Gson JSON body, a
 * map of text parts or plain parameters; a null argument is usually sent as an empty string, and
 * list calls get a fixed page size of 20. Most members are suspend functions returning the
 * server's BasicBean envelope, a few return an RxJava Observable, and getReportCall returns a
 * Retrofit Call that the caller must run. getInstance hands out the one Repository kept lazily by
 * the companion's holder. Many members just forward to another under a second name, and a few
 * reshape a result, through mapResult or as getVideoPlayItems does.
 */
package com.lorririx.app.http

import com.google.gson.Gson
import com.lorririx.app.bean.ActClockBean
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.ActivityBean
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.BookBean
import com.lorririx.app.bean.BookDetail
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.bean.CheckJoinBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.bean.CommonProblemBean
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.DailySignBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.FeedbackBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.GrowUpBean
import com.lorririx.app.bean.HomeTabBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.bean.IntegralBean
import com.lorririx.app.bean.ListAudioBean
import com.lorririx.app.bean.ListBookBean
import com.lorririx.app.bean.ListVideoBean
import com.lorririx.app.bean.LuckDrawBean
import com.lorririx.app.bean.MemberCenterBean
import com.lorririx.app.bean.MemberCenterUserBean
import com.lorririx.app.bean.MemberOrderBean
import com.lorririx.app.bean.MessageBean
import com.lorririx.app.bean.MoneyOrderBean
import com.lorririx.app.bean.MoreClassifyBean
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.bean.OrderVipBean
import com.lorririx.app.bean.PayableAmountBean
import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.bean.PlaceOrderBean
import com.lorririx.app.bean.PlaceOrderParams
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.bean.PopBean
import com.lorririx.app.bean.QuestionBean
import com.lorririx.app.bean.QuestionSubmitBean
import com.lorririx.app.bean.ReserveBean
import com.lorririx.app.bean.RewardBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.ShopCartBean
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.bean.SpecialDetailBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.bean.SubjectBean
import com.lorririx.app.bean.SystemMessageBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.bean.VersionBean
import com.lorririx.app.bean.VideoDanmuBean
import com.lorririx.app.bean.VideoDetail
import com.lorririx.app.bean.VideoListBean
import com.lorririx.app.bean.WechatPayBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The app's data layer: the signed-in user and the rules kept on the device, and one member for
 * each server call the screens make (through [api]). Screens reach it as their view model's base
 * model, Java code through [getInstance].
 */
class Repository private constructor() : RepositoryCache() {

    /**
     * These constants fill request parameters, so changing one changes every call that uses it.
     */
    companion object {
        /**
         * The page size, sent as a string by each list call without its own pageSize parameter.
         * Members that take pageSize let the caller choose, and getSpecialDiscuss defaults to this
         * value.
         */
        private const val PAGE_SIZE = "20"
        /**
         * Sent as the platform parameter of listBanners and listStartupDiagrams.
         */
        private const val PLATFORM = "android"
        /**
         * The media type of every body made by toJsonBody, and so of jsonBody, saveAddress,
         * placeOrder, submitQuestion and getPhotoList as well.
         */
        private const val JSON = "application/json; charset=utf-8"

        /** Built once, from the base URL set when the class is first used. */
        @JvmField
        val api: Api = Api.create()

        /**
         * Java callers use this static. It returns the instance held by the companion's holder, so
         * repeated calls give the same object.
         */
        @JvmStatic
        fun getInstance(): Repository = holder.instance

        /**
         * The one Holder whose lazy instance getInstance returns, exposed as a static field to
         * Java.
         */
        @JvmField
        val holder = Holder()
    }

    class Holder {
        /**
         * Created on first read. Kotlin's default lazy mode is synchronized, so threads that read
         * it at the same time still get a single Repository.
         */
        val instance: Repository by lazy { Repository() }
    }

    // ---- request bodies ----

    fun toJsonBody(json: String): RequestBody = json.toRequestBody(JSON.toMediaType())

    /**
     * Builds the map in argument order and serializes it with a new Gson. With Gson's default
     * settings a pair with a null value is left out of the JSON, and a repeated key keeps its last
     * value. Example: jsonBody("mobile" to "1", "code" to null) sends {"mobile":"1"}. Int and
     * Boolean values are sent as JSON numbers and booleans.
     */
    private fun jsonBody(vararg pairs: Pair<String, Any?>): RequestBody = toJsonBody(Gson().toJson(mapOf(*pairs)))

    /**
     * Turns each pair into a text/plain body keyed by its name, for the calls that take form
     * parts: voteActivity, clockActivity and likeActivityComment. Unlike jsonBody, a null value is
     * not dropped; it is sent as an empty part.
     */
    private fun textParts(vararg pairs: Pair<String, String?>): Map<String, RequestBody> =
        pairs.associate { it.first to (it.second ?: "").toRequestBody("text/plain".toMediaType()) }

    /** The same envelope around another form of its result. */
    private fun <T, R> BasicBean<T>.mapResult(f: (T) -> R?): BasicBean<R> = BasicBean<R>().also {
        // Every envelope field is copied as is, so callers see the same success flag, code and
        // message as in the raw response.
        it.isSuccess = isSuccess
        it.code = code
        it.message = message
        // f runs only when result is non-null. A null result, or f returning null, leaves the new
        // result null.
        it.result = result?.let(f)
        it.timestamp = timestamp
        it.currentTime = currentTime
    }

    // ---- account ----

    suspend fun updateProgress(mobile: String?, type: Int): BasicBean<String> =
        api.sendVerificationCode(mobile ?: "", type)

    /** SMS-code sign-in; a non-empty openId binds that third-party account. */
    suspend fun loginByThirdParty(mobile: String?, code: String?, openId: String?, type: String?): BasicBean<UserInfo> =
        api.loginByCode(jsonBody("mobile" to mobile, "code" to code, "openId" to openId, "type" to type))

    /** password is encrypted by the caller. */
    suspend fun loginByPassword(mobile: String?, password: String?): BasicBean<UserInfo> =
        api.registerOrLogin(jsonBody("mobile" to mobile, "password" to password))

    /**
     * Posts mobile, password and code as JSON to api.retrievePassword. A null argument is left out
     * of the body.
     */
    suspend fun register(mobile: String?, password: String?, code: String?): BasicBean<String> =
        api.retrievePassword(jsonBody("mobile" to mobile, "password" to password, "code" to code))

    /**
     * Uses the same api.changePassword endpoint as resetPassword but has no type key. It matches
     * resetPassword called with a null type, since jsonBody drops that key.
     */
    suspend fun changePassword(oldPassword: String?, newPassword: String?): BasicBean<String> =
        api.changePassword(jsonBody("oldPassword" to oldPassword, "newPassword" to newPassword))

    /**
     * Sends the new mobile and its SMS code to api.changeMobile.
     */
    suspend fun bindPhone(mobile: String?, code: String?): BasicBean<String> =
        api.changeMobile(jsonBody("mobile" to mobile, "code" to code))

    /** The older pages' SMS code; type is its purpose, e.g. "sms_find:". */
    suspend fun sendSmsCode(mobile: String?, type: String?): BasicBean<String> = api.sendDynamicCode(mobile ?: "", type ?: "")

    /** Checks the "sms_find:" code sent to the member's own mobile. */
    suspend fun verifyCode(mobile: String?, code: String?): BasicBean<String> = api.checkPasswordCode(mobile ?: "", code ?: "")

    /** type "1": a new password after verifyCode, without the old one. newPassword is encrypted by the caller. */
    suspend fun resetPassword(oldPassword: String?, newPassword: String?, type: String?): BasicBean<String> =
        api.changePassword(jsonBody("oldPassword" to oldPassword, "newPassword" to newPassword, "type" to type))

    /**
     * gender is sent as a JSON boolean. Any null argument is left out of the body rather than sent
     * empty.
     */
    suspend fun submitInfo(avatar: String?, name: String?, gender: Boolean, birthday: String?, provinceId: String?, cityId: String?): BasicBean<String> =
        api.updatePerfectInfo(
            jsonBody("avatar" to avatar, "name" to name, "gender" to gender, "birthday" to birthday, "provinceId" to provinceId, "cityId" to cityId)
        )

    /**
     * receive is sent as the JSON boolean status.
     */
    suspend fun setStatus(receive: Boolean): BasicBean<String> = api.acceptNews(jsonBody("status" to receive))

    suspend fun logout(): BasicBean<String> = api.logoutSuspend()

    suspend fun agreement(): BasicBean<String> = logout()

    suspend fun getAgreement(): BasicBean<String> = logout()

    /**
     * Returns an Observable rather than suspending, for RxJava callers. The result is the nested
     * UserInfo.MemberBean, not the whole UserInfo.
     */
    fun getMemberInfo(): Observable<BasicBean<UserInfo.MemberBean>> = api.getMemberUser()

    /**
     * Passes minutes and password to api.updatePlayTime as plain parameters, using empty strings
     * for nulls.
     */
    suspend fun getVerifyStatus(minutes: String?, password: String?): BasicBean<String> =
        api.updatePlayTime(minutes ?: "", password ?: "")

    /**
     * Passes code, mobile and reason to api.deregisterAccount, using empty strings for nulls.
     */
    suspend fun bindThirdParty(code: String?, mobile: String?, reason: String?): BasicBean<String> =
        api.deregisterAccount(code ?: "", mobile ?: "", reason ?: "")

    /**
     * Returns api.deletePushAlias for the given alias as an Observable.
     */
    fun getAlias(alias: String): Observable<BasicBean<String>> = api.deletePushAlias(alias)

    // ---- content ----

    suspend fun getListVideo(): BasicBean<ListVideoBean> = api.getRecommendVideos()

    /**
     * A null id is sent as an empty string, as in most calls here. The request still goes out and
     * the server's reply decides the result.
     */
    suspend fun getVideoDetail(id: String?): BasicBean<VideoDetail> = api.getVideoById(id ?: "")

    suspend fun getVideoList(id: String?): BasicBean<VideoListBean> = api.getVideoItemList(id ?: "")

    /** The album's episodes (getVideoList) as a page: the server sends them whole, so only page 1 holds any. */
    suspend fun getVideoPlayItems(id: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> = getVideoList(id).let { res ->
        BasicBean<SearchBean<DetailBean>>().apply {
            // Only the success flag and message are copied; code, timestamp and currentTime are
            // not carried over.
            isSuccess = res.isSuccess
            message = res.message
            // Page "1" gets the whole featureList, or an empty list when the result or the list is
            // null. Any other pageNo, such as "2", gets an empty list, so only the first request
            // returns items. The match is on the exact string, so "01" also returns nothing.
            result = SearchBean<DetailBean>().apply { records = if (pageNo == "1") res.result?.featureList.orEmpty() else emptyList() }
        }
    }

    suspend fun getListAudio(): BasicBean<ListAudioBean> = api.getAudioHome()

    suspend fun getAudioListById(id: String?): BasicBean<AudioListBean> = api.getAudioById(id ?: "")

    suspend fun getListBook(): BasicBean<ListBookBean> = api.getBookHome()

    suspend fun getBookDetail(id: String?): BasicBean<BookBean> = api.getBookById(id ?: "")

    suspend fun getBookDetails(id: String?): BasicBean<List<BookDetail>> = api.getBookItems(id ?: "")

    suspend fun getSpecialDetail(id: String?): BasicBean<SpecialDetailBean> = api.getSpecialDetail(id ?: "")

    /**
     * Sends subjectId in a JSON body to api.reserveNow.
     */
    suspend fun reserveSubject(subjectId: String?): BasicBean<ReserveBean> = api.reserveNow(jsonBody("subjectId" to subjectId))

    suspend fun getHomeTabContents(): BasicBean<List<HomeTabContentBean>> = api.listGameTypes()

    /**
     * Unlike most list calls here, pageNo is an Int. The page size is the fixed 20.
     */
    suspend fun getContentLabels(type: Int, pageNo: Int): BasicBean<SearchBean<ContentLabelItemList>> =
        api.listGameByType(type, pageNo, PAGE_SIZE)

    suspend fun getContentLabelsAll(): BasicBean<List<ContentLabelItemList>> = api.listIpStars()

    suspend fun getHomeTabContent(ipStarId: String?): BasicBean<List<HomeTabContentBean>> = api.listIpStarContent(ipStarId ?: "")

    /**
     * ipStarId and contentType narrow the list, and nulls are sent as empty strings.
     */
    suspend fun getContentLabels2(ipStarId: String?, contentType: String?, pageNo: String): BasicBean<SearchBean<ContentLabelItemList>> =
        api.listIpStarItems(ipStarId ?: "", contentType ?: "", pageNo, PAGE_SIZE)

    /** contentType 1 video, 2 short video, 3 audio; fileId is the content's videoId. */
    suspend fun getPlayAddress(contentType: String?, fileId: String?): BasicBean<PlayAddress> = api.getPlayAddress(contentType ?: "", fileId ?: "")

    /**
     * time is passed as an Int next to the item id, and a null id becomes an empty string.
     */
    suspend fun getVideoDanmu(albumVideoItemId: String?, time: Int): BasicBean<VideoDanmuBean> = api.listDanmu(albumVideoItemId ?: "", time)

    /**
     * time is sent in the JSON body as a number. Null ids, content or color are left out of the
     * body.
     */
    suspend fun postVideoDanmu(albumVideoId: String?, albumVideoItemId: String?, content: String?, color: String?, time: Int): BasicBean<String> =
        api.pushBarrage(
            jsonBody("albumVideoId" to albumVideoId, "albumVideoItemId" to albumVideoItemId, "content" to content, "color" to color, "time" to time)
        )

    /**
     * contentType is sent as an Int, while a null contentId becomes an empty string.
     */
    suspend fun getPayableAmount(contentId: String?, contentType: Int): BasicBean<PayableAmountBean> =
        api.getPayableAmount(contentId ?: "", contentType)

    // ---- home ----

    suspend fun getHomeTabList(ageBegin: String?, ageEnd: String?): BasicBean<List<HomeTabBean>> = api.listHomeTabs(ageBegin ?: "", ageEnd ?: "")

    /**
     * The age bounds are sent as strings, empty when null.
     */
    suspend fun getHomeTabs(tabId: String?, ageBegin: String?, ageEnd: String?): BasicBean<List<HomeTabContentBean>> =
        api.listTabContent(tabId ?: "", ageBegin ?: "", ageEnd ?: "")

    /**
     * Forwards to getHomeTabs with the same arguments.
     */
    suspend fun getHomeTabContentList(tabId: String?, ageBegin: String?, ageEnd: String?): BasicBean<List<HomeTabContentBean>> =
        getHomeTabs(tabId, ageBegin, ageEnd)

    /**
     * Calls getContentLabelList with the fixed page size.
     */
    suspend fun getContentLabelListDefault(labelId: String?, ageBegin: String?, ageEnd: String?, pageNo: String): BasicBean<SearchBean<ContentLabelItemList>> =
        getContentLabelList(labelId, ageBegin, ageEnd, pageNo, PAGE_SIZE)

    suspend fun getContentLabelList(labelId: String?, ageBegin: String?, ageEnd: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<ContentLabelItemList>> =
        api.listLabelItems(labelId ?: "", ageBegin ?: "", ageEnd ?: "", pageNo, pageSize)

    /**
     * Makes the same request as getContentLabelList.
     */
    suspend fun getColumnList(labelId: String?, ageBegin: String?, ageEnd: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<ContentLabelItemList>> =
        getContentLabelList(labelId, ageBegin, ageEnd, pageNo, pageSize)

    suspend fun getMoreClassify(ageBegin: String?, ageEnd: String?): BasicBean<List<MoreClassifyBean>> = api.listAbilityLabels(ageBegin ?: "", ageEnd ?: "")

    /** type 1 home tab, 2 activities, 3 shop, 4 IP star, 6 game; relationId the tab or star. */
    suspend fun getBannersByType(type: String?, relationId: String?): BasicBean<List<BannerBean>> = api.listBanners(type ?: "", relationId ?: "", PLATFORM)

    /**
     * Forwards to getBannersByType.
     */
    suspend fun searchBanner(type: String?, relationId: String?): BasicBean<List<BannerBean>> = getBannersByType(type, relationId)

    /**
     * Returns an Observable, and only the platform string is sent.
     */
    fun getBanners(): Observable<BasicBean<List<BannerBean>>> = api.listStartupDiagrams(PLATFORM)

    suspend fun getPopList(): BasicBean<List<PopBean>> = api.getPopups()

    suspend fun getVersion(): BasicBean<VersionBean> = api.getLatestVersion()

    suspend fun getCommonProblems(): BasicBean<List<CommonProblemBean>> = api.listProblemGroups()

    /**
     * Returns the Retrofit Call without running it. The caller must execute or enqueue it and then
     * read the raw ResponseBody.
     */
    fun getReportCall(id: String, title: String): Call<ResponseBody> = api.getProblemHtml(id, title)

    /**
     * Posts an empty JSON object, so no filter or paging values are sent.
     */
    suspend fun getPhotoList(): BasicBean<SearchBean<PhotoBean>> = api.searchPhotoBackgrounds(toJsonBody("{}"))

    // ---- search ----

    suspend fun searchDetailsByType(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> =
        api.searchContent(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    /**
     * Takes the same parameters as searchDetailsByType but sends them to api.searchVideos.
     * searchDetailsPaged and searchDetailsByAlias do the same with api.searchAudio and
     * api.searchBooks.
     */
    suspend fun searchDetailsPagedType(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> =
        api.searchVideos(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    suspend fun searchDetailsPaged(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> =
        api.searchAudio(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    suspend fun searchDetailsByAlias(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> =
        api.searchBooks(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    /**
     * The caller supplies pageSize instead of the fixed 20, and no type is sent.
     */
    suspend fun searchDetailsByIds(keyword: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<DetailBean>> =
        api.searchVideoShorts(keyword ?: "", pageNo, pageSize)

    /**
     * Forwards to searchDetailsByIds.
     */
    suspend fun searchShort(keyword: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<DetailBean>> =
        searchDetailsByIds(keyword, pageNo, pageSize)

    suspend fun getSearchHotWords(): BasicBean<List<String>> = api.getHotKeywords()

    /**
     * Forwards to getSearchHotWords.
     */
    suspend fun getHotWords(): BasicBean<List<String>> = getSearchHotWords()

    /** Subjects (type 7): the user's collection, what the user looked at, and the content search. */
    suspend fun searchSubjectList(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<SubjectBean>> =
        api.listCollectedSubjects(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    /**
     * Takes the same parameters as searchSubjectList but sends them to api.listVisitedSubjects.
     * searchSubjectByType sends them to api.searchSubjects.
     */
    suspend fun searchSubjectMore(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<SubjectBean>> =
        api.listVisitedSubjects(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    suspend fun searchSubjectByType(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<SubjectBean>> =
        api.searchSubjects(keyword ?: "", type ?: "", pageNo, PAGE_SIZE)

    // ---- collect and visits ----

    /** The user's collection of one type (1 video, 2 short, 3 audio, 45 books). */
    suspend fun searchDetails(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> =
        searchDetailsByCategory(keyword, type, pageNo, PAGE_SIZE)

    /**
     * The caller supplies pageSize. searchDetails, using the fixed 20, and getCollectList both end
     * up here.
     */
    suspend fun searchDetailsByCategory(keyword: String?, type: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<DetailBean>> =
        api.listCollections(keyword ?: "", type ?: "", pageNo, pageSize)

    suspend fun getCollectList(keyword: String?, type: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<DetailBean>> =
        searchDetailsByCategory(keyword, type, pageNo, pageSize)

    /** What the user looked at, of one type. */
    suspend fun searchDetailsDefault(keyword: String?, type: String?, pageNo: String): BasicBean<SearchBean<DetailBean>> =
        searchDetailsWithFilter(keyword, type, pageNo, PAGE_SIZE)

    /**
     * The caller supplies pageSize. searchDetailsDefault, using the fixed 20, and
     * getBrowsingRecords both end up here.
     */
    suspend fun searchDetailsWithFilter(keyword: String?, type: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<DetailBean>> =
        api.listVisitHistory(keyword ?: "", type ?: "", pageNo, pageSize)

    suspend fun getBrowsingRecords(keyword: String?, type: String?, pageNo: String, pageSize: String): BasicBean<SearchBean<DetailBean>> =
        searchDetailsWithFilter(keyword, type, pageNo, pageSize)

    /** Adds the content to the collection, or takes it out when it is in. */
    suspend fun collect(type: String?, id: String?): BasicBean<String> = api.addOrCancelCollect(type ?: "", id ?: "")

    /**
     * Forwards to collect with the same arguments.
     */
    suspend fun getRecord(type: String?, id: String?): BasicBean<String> = collect(type, id)

    /** message is YES when the content is in the collection. */
    suspend fun queryCollectStatus(type: String?, id: String?): BasicBean<String> = api.isCollected(type ?: "", id ?: "")

    /**
     * Forwards to queryCollectStatus with the same arguments.
     */
    suspend fun postReply(type: String?, id: String?): BasicBean<String> = queryCollectStatus(type, id)

    /**
     * Sends all the ids as one string, or an empty string when null.
     */
    suspend fun updateOrder(type: String?, ids: String?): BasicBean<String> = api.addOrCancelCollectByIds(type ?: "", ids ?: "")

    // ---- member ----

    suspend fun getAddressList(pageNo: String): BasicBean<SearchBean<AddressBean>> = api.listAddresses(pageNo, PAGE_SIZE)

    suspend fun getAddressById(id: String?): BasicBean<AddressBean> = api.getAddress(id ?: "")

    /**
     * Serializes the whole AddressBean with Gson, so each of its non-null fields goes into the
     * body.
     */
    suspend fun saveAddress(address: AddressBean): BasicBean<String> = api.saveAddress(toJsonBody(Gson().toJson(address)))

    /**
     * Sends addressId to api.deleteAddress. deleteAddress forwards here.
     */
    suspend fun getMediaInfo(addressId: String?): BasicBean<String> = api.deleteAddress(addressId ?: "")

    suspend fun deleteAddress(addressId: String?): BasicBean<String> = getMediaInfo(addressId)

    /**
     * Returns api.queryCityTree as an Observable.
     */
    fun getCityList(): Observable<BasicBean<List<CityBean>>> = api.queryCityTree()

    /**
     * A null contact, content or images value is left out of the JSON body.
     */
    suspend fun postFeedback(contact: String?, content: String?, images: String?): BasicBean<String> =
        api.submitFeedback(jsonBody("contact" to contact, "content" to content, "images" to images))

    suspend fun getFeedbackList(pageNo: String): BasicBean<SearchBean<FeedbackBean>> = api.listFeedback(pageNo, PAGE_SIZE)

    /**
     * Forwards to postFeedback.
     */
    suspend fun sendFeedback(contact: String?, content: String?, images: String?): BasicBean<String> = postFeedback(contact, content, images)

    /**
     * Forwards to getFeedbackList.
     */
    suspend fun getFeedbackRecords(pageNo: String): BasicBean<SearchBean<FeedbackBean>> = getFeedbackList(pageNo)

    /** type IN or OUT. */
    suspend fun getIntegralList(type: String?, pageNo: String): BasicBean<SearchBean<IntegralBean>> =
        api.listIntegralRecords(type ?: "", pageNo, PAGE_SIZE)

    suspend fun getSystemMessages(pageNo: String): BasicBean<SearchBean<SystemMessageBean>> = api.listSystemMessages(pageNo, PAGE_SIZE)

    /** The older message pages: the system messages, one page as a list of MessageBean. */
    suspend fun getMessages(pageNo: String): BasicBean<List<MessageBean>> = getSystemMessages(pageNo).mapResult { page -> page.records?.map(::toMessageBean) }

    /**
     * Converts the single message with toMessageBean. mapResult carries over the envelope fields,
     * and a null result stays null.
     */
    suspend fun getMessageDetail(id: String?): BasicBean<MessageBean> = api.getMessage(id ?: "").mapResult(::toMessageBean)

    /**
     * Copies six fields. The system message's outline becomes description and its content becomes
     * msgContent.
     */
    private fun toMessageBean(systemMessage: SystemMessageBean): MessageBean = MessageBean().also {
        it.id = systemMessage.id
        it.title = systemMessage.title
        it.description = systemMessage.outline
        it.msgContent = systemMessage.content
        it.createTime = systemMessage.createTime
        it.isRead = systemMessage.isRead
    }

    /**
     * Sends id to api.readMessage. getPayStatus reaches api.markMessageRead instead, as an
     * Observable.
     */
    suspend fun getCaptchaStatus(id: String?): BasicBean<String> = api.readMessage(id ?: "")

    fun getPayStatus(id: String): Observable<BasicBean<String>> = api.markMessageRead(id)

    suspend fun requestUnreadCount(): BasicBean<Int> = api.getUnreadCount()

    /**
     * The result is typed Any, so the caller has to cast whatever the server sends.
     */
    suspend fun getAccountInfo(code: String?): BasicBean<Any> = api.useRedemptionCode(code ?: "")

    // ---- activities and comments ----

    suspend fun getActivityItems(page: Int, type: Boolean): BasicBean<SearchBean<ActivityItemBean>> =
        api.listAnonActivities(page, PAGE_SIZE, type.toString())

    /**
     * Has the same shape as getActivityItems but calls api.listActivities. In both, the Boolean
     * type is sent as the string "true" or "false".
     */
    suspend fun getActivityItemsByType(page: Int, type: Boolean): BasicBean<SearchBean<ActivityItemBean>> =
        api.listActivities(page, PAGE_SIZE, type.toString())

    suspend fun getActivityDetail(id: String?): BasicBean<ActivitDetail> = api.getActivityDetail(id ?: "")

    suspend fun getActivityInfo(): BasicBean<ActivityBean> = api.getMyActivities()

    /** sort TIME or HOT. */
    suspend fun getActWorks(isOwn: Boolean, sort: String?, id: String?, pageNo: String): BasicBean<SearchBean<ActWorkBean>> =
        api.listActivityWorks(isOwn, sort ?: "", id ?: "", pageNo, PAGE_SIZE)

    /**
     * Reads one work through api.getActivityInfo. getWorkDetail forwards here.
     */
    suspend fun getActWork(id: String?): BasicBean<ActWorkBean> = api.getActivityInfo(id ?: "")

    suspend fun getWorkDetail(id: String?): BasicBean<ActWorkBean> = getActWork(id)

    /**
     * Fields are renamed on the way: content is sent as productionName, video as videoContent,
     * audio as audioContent and images as production. Null values are left out.
     */
    suspend fun postActivityContent(
        activityId: String?, videoCover: String?, content: String?, video: String?, audio: String?,
        images: String?, audioTime: String?, videoTime: String?
    ): BasicBean<String> = api.addActivity(
        jsonBody(
            "activityId" to activityId, "videoCover" to videoCover, "productionName" to content, "videoContent" to video,
            "audioContent" to audio, "production" to images, "audioTime" to audioTime, "videoTime" to videoTime
        )
    )

    /**
     * The work id goes into the JSON body under the key id. deleteWork forwards here.
     */
    suspend fun quitActivity(workId: String?): BasicBean<String> = api.removeActivityMember(jsonBody("id" to workId))

    suspend fun deleteWork(workId: String?): BasicBean<String> = quitActivity(workId)

    /** Likes the work, or takes the like back. */
    suspend fun getPayment(workId: String?): BasicBean<String> = api.likeActivity(workId ?: "")

    /**
     * Forwards to getPayment.
     */
    suspend fun likeWork(workId: String?): BasicBean<String> = getPayment(workId)

    /**
     * Sends the id as a text part rather than JSON, and a null id becomes an empty part. voteWork
     * forwards here.
     */
    suspend fun getActivityMemberStatus(workId: String?): BasicBean<String> = api.voteActivity(textParts("id" to workId))

    suspend fun voteWork(workId: String?): BasicBean<String> = getActivityMemberStatus(workId)

    /**
     * Both values are text parts, and activityId is sent under the key id.
     */
    suspend fun getActClock(activityId: String?, content: String?): BasicBean<ActClockBean> =
        api.clockActivity(textParts("id" to activityId, "content" to content))

    /** orderBy TIME or HOT. */
    suspend fun searchComments(workId: String?, pageNo: String, orderBy: String?): BasicBean<SearchBean<CommentBean>> =
        api.listActivityComments(workId ?: "", pageNo, PAGE_SIZE, orderBy ?: "")

    /**
     * Forwards to searchComments.
     */
    suspend fun getComments(workId: String?, pageNo: String, orderBy: String?): BasicBean<SearchBean<CommentBean>> = searchComments(workId, pageNo, orderBy)

    /**
     * workId is sent as activityMemberId. The reply-target ids are left out of the JSON when null.
     */
    suspend fun postActivityReply(
        workId: String?, text: String?, replyMemberChildId: String?, replyCommentId: String?, replyMemberId: String?, topCommentId: String?
    ): BasicBean<String> = api.addActivityComment(
        jsonBody(
            "activityMemberId" to workId, "text" to text, "replyMemberChildId" to replyMemberChildId, "replyCommentId" to replyCommentId,
            "replyMemberId" to replyMemberId, "topCommentId" to topCommentId
        )
    )

    /**
     * Forwards to postActivityReply with the same arguments.
     */
    suspend fun addComment(
        workId: String?, text: String?, replyMemberChildId: String?, replyCommentId: String?, replyMemberId: String?, topCommentId: String?
    ): BasicBean<String> = postActivityReply(workId, text, replyMemberChildId, replyCommentId, replyMemberId, topCommentId)

    /**
     * Sends the comment id as the text part id. likeComment forwards here.
     */
    suspend fun getActivityCommentInfo(commentId: String?): BasicBean<String> = api.likeActivityComment(textParts("id" to commentId))

    suspend fun likeComment(commentId: String?): BasicBean<String> = getActivityCommentInfo(commentId)

    /** contentType 1 video, 2 short video, 7 subject; parentCommentId "" for the top level. */
    suspend fun getSpecialDiscuss(
        contentId: String?, contentType: Int, sort: Int, parentCommentId: String?, pageNo: Int, pageSize: String = PAGE_SIZE
    ): BasicBean<SearchBean<SpecialDiscussBean>> = api.listComments(contentId ?: "", contentType, sort, parentCommentId ?: "", pageNo, pageSize)

    /**
     * toCommentId is sent as parentCommentId, and contentType as a JSON number.
     */
    suspend fun postComment(contentId: String?, contentType: Int, toCommentId: String?, content: String?): BasicBean<String> =
        api.addComment(jsonBody("contentId" to contentId, "contentType" to contentType, "parentCommentId" to toCommentId, "content" to content))

    /**
     * Sends commentId to api.likeComment.
     */
    suspend fun getOrderStatus(commentId: String?): BasicBean<String> = api.likeComment(commentId ?: "")

    /**
     * Sends commentId to api.deleteComment. The reply's result is an Int.
     */
    suspend fun getIntegral(commentId: String?): BasicBean<Int> = api.deleteComment(commentId ?: "")

    /**
     * type is sent as an Int, and productId is an empty string when null.
     */
    suspend fun getLuckDraw(type: Int, productId: String?): BasicBean<LuckDrawBean> = api.checkLuckDraw(type, productId ?: "")

    suspend fun checkJoin(contentId: String?, luckDrawId: String?): BasicBean<CheckJoinBean> = api.checkLuckDrawJoin(contentId ?: "", luckDrawId ?: "")

    /**
     * Returns api.getInviteCount for the activity, an Int result separate from requestUnreadCount.
     */
    suspend fun getUnreadCount(activityId: String?): BasicBean<Int> = api.getInviteCount(activityId ?: "")

    // ---- tasks and grow-up ----

    suspend fun getDailySign(): BasicBean<DailySignBean> = api.getSignInfo()

    suspend fun getReward(): BasicBean<RewardBean> = api.claimSignReward()

    /**
     * Returns an Observable. ruleId is sent in the JSON body under the key id.
     */
    fun getAbilityValueRule(ruleId: String?, iconName: String?, readType: String?): Observable<BasicBean<String>> =
        api.acquireGrowUpAbility(jsonBody("id" to ruleId, "iconName" to iconName, "readType" to readType))

    suspend fun getGrowUp(): BasicBean<GrowUpBean> {
        // getMemberAgeRange must hold at least two entries: index 0 is the start of the range and
        // index 1 its end. Example: entries 3 and 6 are sent as "3" and "6".
        val range = getMemberAgeRange()
        // Both bounds are sent as their toString() values.
        return api.getGrowUpSummary(range[0].toString(), range[1].toString())
    }

    suspend fun getQuestion(): BasicBean<QuestionBean> {
        // Reads the age range the same way as getGrowUp.
        val range = getMemberAgeRange()
        return api.getQuestionBank(range[0].toString(), range[1].toString())
    }

    /**
     * json is posted as is, so the caller builds the answer JSON itself.
     */
    suspend fun submitQuestion(json: String): BasicBean<QuestionSubmitBean> = api.submitEvaluation(toJsonBody(json))

    // ---- shop ----

    suspend fun getCateClasses(): BasicBean<List<CateClassBean>> = api.listGoodsCategories()

    /**
     * cateId is an empty string when null, and paging uses the fixed 20.
     */
    suspend fun searchGoodsByType(cateId: String?, pageNo: String): BasicBean<SearchBean<GoodsDetailBean>> =
        api.listGoodsByCate(cateId ?: "", pageNo, PAGE_SIZE)

    suspend fun searchGoods(keyword: String?, pageNo: String): BasicBean<SearchBean<GoodsDetailBean>> = api.searchGoods(keyword ?: "", pageNo, PAGE_SIZE)

    suspend fun getGoodsDetail(id: String?): BasicBean<GoodsDetailBean> = api.getGoodsById(id ?: "")

    /**
     * Returns api.getCartCount as an Int result.
     */
    suspend fun getMessageCount(): BasicBean<Int> = api.getCartCount()

    suspend fun getCartList(pageNo: String): BasicBean<SearchBean<ShopCartBean>> = api.listCartItems(pageNo, PAGE_SIZE)

    /**
     * quantity is always 1 here, sent as a number. updateCartItem reaches the same
     * api.addOrEditCart call with the caller's quantity and an operate flag.
     */
    suspend fun addToCart(goodsId: String?, price: String?): BasicBean<String> =
        api.addOrEditCart(jsonBody("goodsId" to goodsId, "quantity" to 1, "price" to price))

    /** operate 1 adds one, 0 takes one away. */
    suspend fun updateCartItem(goodsId: String?, id: String?, quantity: String?, operate: Int): BasicBean<String> =
        api.addOrEditCart(jsonBody("id" to id, "goodsId" to goodsId, "quantity" to quantity, "operate" to operate))

    /**
     * Sends ids to api.deleteCartItems as one string.
     */
    suspend fun getNotice(ids: String?): BasicBean<String> = api.deleteCartItems(ids ?: "")

    /**
     * Serializes the whole PlaceOrderParams with Gson into the JSON body.
     */
    suspend fun placeOrder(params: PlaceOrderParams): BasicBean<PlaceOrderBean> = api.placeOrder(toJsonBody(Gson().toJson(params)))

    /**
     * status is passed after the paging values, as an empty string when null.
     */
    suspend fun getShopOrders(status: String?, pageNo: String): BasicBean<SearchBean<ShopOrderBean>> = api.listOrders(pageNo, PAGE_SIZE, status ?: "")

    /**
     * Takes the same parameters as getShopOrders, but api.listOrderBeans returns pages of
     * OrderBean.
     */
    suspend fun searchOrders(status: String?, pageNo: String): BasicBean<SearchBean<OrderBean>> = api.listOrderBeans(pageNo, PAGE_SIZE, status ?: "")

    suspend fun getShopOrderById(id: String?): BasicBean<ShopOrderBean> = api.getOrderDetail(id ?: "")

    /** Cancels the order. */
    suspend fun getBookById(orderId: String?): BasicBean<String> = api.updateOrder(orderId ?: "")

    /**
     * Forwards to getBookById, which sends orderId to api.updateOrder.
     */
    suspend fun cancelOrder(orderId: String?): BasicBean<String> = getBookById(orderId)

    /** Confirms the order was received. */
    suspend fun getDownloadUrl(orderId: String?): BasicBean<String> = api.confirmOrder(orderId ?: "")

    /**
     * Forwards to getDownloadUrl, which sends orderId to api.confirmOrder.
     */
    suspend fun confirmOrder(orderId: String?): BasicBean<String> = getDownloadUrl(orderId)

    // ---- VIP and payments ----

    suspend fun getMemberCenter(): BasicBean<MemberCenterBean> = api.getMemberPresent()

    suspend fun getMemberCenterUser(): BasicBean<MemberCenterUserBean> = api.getMemberInfo()

    /**
     * Sends id to api.placeVipOrder, as an empty string when null.
     */
    suspend fun getOrderVip(id: String?): BasicBean<OrderVipBean> = api.placeVipOrder(id ?: "")

    suspend fun getMemberOrders(pageNo: String): BasicBean<SearchBean<MemberOrderBean>> = api.listMemberOrders(pageNo, PAGE_SIZE)

    /**
     * Here status comes before the paging values, unlike in getShopOrders.
     */
    suspend fun getMoneyOrders(status: String?, pageNo: String): BasicBean<SearchBean<MoneyOrderBean>> = api.listPayOrders(status ?: "", pageNo, PAGE_SIZE)

    /** Cancels the pay order. */
    suspend fun getDetailById(id: String?): BasicBean<String> = api.cancelPayOrder(id ?: "")

    /**
     * The shared JSON body for the four payment members below. A null contentType, as passed by
     * createWechatOrder and createAlipayOrder, is left out of the body.
     */
    private fun payBody(tradeType: String, payOrderId: String?, productId: String?, productType: String?, contentType: Int?): RequestBody =
        jsonBody("tradeType" to tradeType, "payOrderId" to payOrderId, "productId" to productId, "productType" to productType, "contentType" to contentType)

    /**
     * Sends the fixed "wechat" type with the body. Here contentType is a non-null Int, so it is
     * always in the body.
     */
    suspend fun payByWechat(tradeType: String, payOrderId: String?, productId: String?, productType: String?, contentType: Int): BasicBean<WechatPayBean> =
        api.wechatPay("wechat", payBody(tradeType, payOrderId, productId, productType, contentType))

    /**
     * The result is an envelope inside an envelope, so the caller reads the outer result's own
     * result.
     */
    suspend fun payByAlipay(tradeType: String, payOrderId: String?, productId: String?, productType: String?, contentType: Int): BasicBean<BasicBean<String>> =
        api.payWithType("alipay", payBody(tradeType, payOrderId, productId, productType, contentType))

    /**
     * Same as payByWechat, but no contentType goes into the body.
     */
    suspend fun createWechatOrder(tradeType: String, payOrderId: String?, productId: String?, productType: String?): BasicBean<WechatPayBean> =
        api.wechatPay("wechat", payBody(tradeType, payOrderId, productId, productType, null))

    /**
     * Same as payByAlipay, but no contentType goes into the body.
     */
    suspend fun createAlipayOrder(tradeType: String, payOrderId: String?, productId: String?, productType: String?): BasicBean<BasicBean<String>> =
        api.payWithType("alipay", payBody(tradeType, payOrderId, productId, productType, null))

    /**
     * Forwards to createWechatOrder.
     */
    suspend fun requestWechatPay(tradeType: String, payOrderId: String?, productId: String?, productType: String?): BasicBean<WechatPayBean> =
        createWechatOrder(tradeType, payOrderId, productId, productType)

    /**
     * Forwards to createAlipayOrder.
     */
    suspend fun requestAliPay(tradeType: String, payOrderId: String?, productId: String?, productType: String?): BasicBean<BasicBean<String>> =
        createAlipayOrder(tradeType, payOrderId, productId, productType)

    /** Alipay with automatic renewal. */
    suspend fun createVipOrder(id: String?): BasicBean<BasicBean<String>> = api.payAlipayAndSign(jsonBody("id" to id))
}
