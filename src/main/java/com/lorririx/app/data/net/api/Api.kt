/*
 * Declares the server calls as Retrofit suspend functions over one base URL, and create builds the
 * implementation from them. Every call returns the Responese envelope around its data; the paged
 * ones wrap a SearchBean, and several pairs share one path and differ only in the bean the records
 * are read into. Some calls take the token as an explicit X-Access-Token header argument and the
 * rest declare no such header, so the caller supplies it each time. Form, query, path, raw-body
 * and multipart requests all occur, chosen per call by the annotations.
 */
package com.lorririx.app.data.net.api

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
import com.lorririx.app.app.AppConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The older version's API, as NetDataSourceImpl calls it: the same server and envelope as http.Api,
 * the token passed per call in the header the server reads.
 */
interface Api {

    companion object {
        /**
         * Builds a fresh Retrofit and proxy on each call, so a caller wanting one instance must
         * keep the result. The String adapter applies wherever Gson fills a String, both
         * Responese<String> data and String fields inside beans: a number 5 becomes "5", true
         * becomes "true". A JSON null still yields null, as Gson does not hand nulls to a tree
         * deserializer.
         */
        fun create(): Api = Retrofit.Builder()
            .baseUrl(AppConfig.apiBaseUrl)
            .client(com.lorririx.app.http.Api.createOkHttpClient())
            // A result this version reads as text may come as an object from the shared server: it is read as its JSON text.
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(String::class.java,
                JsonDeserializer { json, _, _ -> if (json.isJsonPrimitive) json.asString else json.toString() }).create()))
            .build()
            .create(Api::class.java)
    }

    /**
     * Sends mobile and password as a form body; register posts to the same path with a
     * caller-built body instead of form fields.
     */
    @FormUrlEncoded
    @POST("api/app/account/registerOrLogin")
    suspend fun loginAccount(@Field("mobile") mobile: String, @Field("password") password: String): Responese<UserInfo>

    /**
     * Form body with mobile, code, openId and type, plus the token header; the four are non-null
     * strings, so Retrofit sends each field even when it is empty.
     */
    @FormUrlEncoded
    @POST("api/app/account/loginByCode")
    suspend fun loginOrRegister(
        @Header("X-Access-Token") token: String, @Field("mobile") mobile: String, @Field("code") code: String,
        @Field("openId") openId: String, @Field("type") type: String
    ): Responese<UserInfo>

    @FormUrlEncoded
    @POST("api/app/account/thirdPartyLogin")
    suspend fun loginThird(
        @Header("X-Access-Token") token: String, @Field("openId") openId: String, @Field("type") type: String
    ): Responese<ThirdBean>

    /**
     * GET with both values as query parameters; the reply's data is read as text through the
     * String adapter.
     */
    @GET("api/app/account/sendDynamicCode")
    suspend fun sendDynamicCode(@Query("mobile") mobile: String, @Query("type") type: String): Responese<String>

    /**
     * The caller builds the RequestBody, so its content type and fields are set outside this
     * interface.
     */
    @POST("api/app/account/registerOrLogin")
    suspend fun register(@Body body: RequestBody): Responese<UserInfo>

    @POST("api/app/member/perfectInfo")
    suspend fun setInformation(@Body body: RequestBody): Responese<String>

    /**
     * The data is the member alone, with no token or new-account flag, so it can refresh
     * UserInfo's member but not the rest of the session.
     */
    @GET("api/member/mine/user")
    suspend fun getUserInfo(@Header("X-Access-Token") token: String): Responese<UserInfo.MemberBean>

    @POST("api/app/account/retrievePassword")
    suspend fun forget(@Body body: RequestBody): Responese<String>

    /**
     * Like every call here, a non-2xx status makes the suspend call throw HttpException rather
     * than return an envelope, and a network failure throws IOException.
     */
    @POST("api/app/account/logout")
    suspend fun logout(@Header("X-Access-Token") token: String): Responese<String>

    @FormUrlEncoded
    @POST("api/app/account/changeMobile")
    suspend fun mobile(
        @Header("X-Access-Token") token: String, @Field("mobile") mobile: String, @Field("code") code: String
    ): Responese<String>

    @FormUrlEncoded
    @POST("api/app/account/changePassword")
    suspend fun password(
        @Header("X-Access-Token") token: String, @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String, @Field("type") type: String
    ): Responese<String>

    /**
     * POST with only query parameters and no body annotation; Retrofit then sends an empty request
     * body.
     */
    @POST("api/app/account/passwordCode")
    suspend fun passwordCode(
        @Header("X-Access-Token") token: String, @Query("mobile") mobile: String, @Query("code") code: String
    ): Responese<String>

    /**
     * Retrofit writes the Boolean through toString, so the query reads status=true or
     * status=false.
     */
    @POST("api/app/member/acceptNews")
    suspend fun message(@Header("X-Access-Token") token: String, @Query("status") status: Boolean): Responese<String>

    /**
     * time and password go as form fields next to the token header; the time is text.
     */
    @FormUrlEncoded
    @POST("api/member/mine/playTime")
    suspend fun playTime(
        @Header("X-Access-Token") token: String, @Field("time") time: String, @Field("password") password: String
    ): Responese<String>

    /**
     * Paging values travel as strings, so page 1 with 10 per page is sent as pageNo=1&pageSize=10
     * beside the type.
     */
    @GET("api/member/mine/integral")
    suspend fun integral(
        @Query("type") type: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<IntegralBean>>

    @GET("api/member/address/list")
    suspend fun addressList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Responese<SearchBean<AddressBean>>

    /**
     * Shares its path with collectSujectList; Gson reads the records as DetailBean here and as
     * SubjectBean there, dropping any record fields the chosen bean lacks.
     */
    @GET("api/member/collect/list")
    suspend fun collectList(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    /**
     * The Kotlin parameter is id but the form field is named ids.
     */
    @FormUrlEncoded
    @POST("api/member/collect/addOrCancelByIds")
    suspend fun listCollect(@Field("type") type: String, @Field("ids") id: String): Responese<String>

    @GET("api/member/collect/list")
    suspend fun collectSujectList(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<SubjectBean>>

    /**
     * Same split as the collect lists: visitSujectList reads this path's records as SubjectBean.
     */
    @GET("api/member/visit/list")
    suspend fun visitList(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    @GET("api/member/visit/list")
    suspend fun visitSujectList(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<SubjectBean>>

    /**
     * Returns a bare list, not a SearchBean, so no paging figures come back with it.
     */
    @GET("api/message/list")
    suspend fun messageList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Responese<List<MessageBean>>

    @GET("api/message/unread")
    suspend fun queryCount(): Responese<Int>

    @GET("api/message/getById")
    suspend fun messageDetail(@Query("id") id: String): Responese<MessageBean>

    @POST("api/member/address/saveOrUpdate")
    suspend fun addressSave(@Body body: RequestBody): Responese<String>

    /**
     * Progress is sent as text; its scale is not set out here.
     */
    @POST("api/member/visit/recordTheViewing")
    suspend fun recordTheViewing(
        @Query("progress") progress: String, @Query("targetId") targetId: String, @Query("type") type: String
    ): Responese<String>

    @POST("api/member/mine/feedback")
    suspend fun feedback(@Body body: RequestBody): Responese<String>

    @GET("api/member/mine/feedback/list")
    suspend fun feedbackList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Responese<SearchBean<FacebackBean>>

    /**
     * The id is substituted into the path and URL-encoded by Retrofit.
     */
    @DELETE("api/member/address/{id}")
    suspend fun addressDel(@Path("id") id: String): Responese<String>

    @POST("api/member/visit/add")
    suspend fun visitAdd(@Query("id") id: String, @Query("type") type: String): Responese<String>

    /**
     * Form fields type and id; listCollect posts to a sibling path with ids.
     */
    @FormUrlEncoded
    @POST("api/member/collect/addOrCancel")
    suspend fun collect(@Field("type") type: String, @Field("id") id: String): Responese<String>

    /**
     * The answer is read as text, so a JSON true arrives as "true" and the caller compares
     * strings.
     */
    @GET("api/member/collect/isCollected")
    suspend fun isCollected(@Query("type") type: String, @Query("id") id: String): Responese<String>

    @GET("api/task/sign/info")
    suspend fun signInList(): Responese<Sign>

    /**
     * POST with no parameters at all; Retrofit sends an empty body.
     */
    @POST("api/task/sign/add")
    suspend fun sign(): Responese<String>

    @GET("api/task/daily/list")
    suspend fun dailyTasks(): Responese<List<TaskBean>>

    @POST("api/task/daily/doIt")
    suspend fun finishTask(@Query("taskType") taskType: String, @Query("type") type: String): Responese<String>

    @POST("api/global/photoBackground/list")
    suspend fun photoBackground(@Body body: RequestBody): Responese<SearchBean<PhotoBean>>

    @GET("api/home/list")
    suspend fun homeList(@Header("X-Access-Token") token: String): Responese<ListHomeBean>

    @GET("api/content/search/hotKeyword")
    suspend fun hotKeyword(@Header("X-Access-Token") token: String): Responese<List<String>>

    @GET("api/content/search/history")
    suspend fun searchHistory(@Header("X-Access-Token") token: String): Responese<List<String>>

    /**
     * Differs from searchHistory only by the historyLogin path; both send the token header.
     */
    @GET("api/content/search/historyLogin")
    suspend fun searchHistory2(@Header("X-Access-Token") token: String): Responese<List<String>>

    @GET("api/content/search")
    suspend fun search(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    /**
     * Same path as search; only the bean the records become differs.
     */
    @GET("api/content/search")
    suspend fun searchSubject(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<SubjectBean>>

    @GET("api/content/synthetic/videoRecommend")
    suspend fun videoHome(@Header("X-Access-Token") token: String): Responese<ListVideoBean>

    @GET("api/content/video/search")
    suspend fun videoSearch(
        @Header("X-Access-Token") token: String, @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    /**
     * Pages through items under one id, with the same paging strings as the other lists.
     */
    @GET("api/content/video/getItemListById")
    suspend fun videoPlayItem(
        @Header("X-Access-Token") token: String, @Query("id") id: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    @GET("api/content/audio/home")
    suspend fun audioHome(@Header("X-Access-Token") token: String): Responese<ListAudioBean>

    @GET("api/content/audio/getById")
    suspend fun audio(@Header("X-Access-Token") token: String, @Query("id") id: String): Responese<AudioListBean>

    @GET("api/content/audio/search")
    suspend fun audioSearch(
        @Header("X-Access-Token") token: String, @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    @GET("api/content/book/home")
    suspend fun bookHome(@Header("X-Access-Token") token: String): Responese<ListBookBean>

    /**
     * Declares no token header, unlike bookHome and book.
     */
    @GET("api/content/book/collectList")
    suspend fun bookCollect(
        @Query("keyword") keyword: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    @GET("api/content/book/search")
    suspend fun bookSearch(
        @Query("keyword") keyword: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    @GET("api/content/book/getById")
    suspend fun book(@Header("X-Access-Token") token: String, @Query("id") id: String): Responese<BookBean>

    /**
     * Returns a plain list of BookDetail, not a page.
     */
    @GET("api/content/book/getItemById")
    suspend fun bookPlay(@Header("X-Access-Token") token: String, @Query("id") id: String): Responese<List<BookDetail>>

    @GET("api/content/game/home")
    suspend fun gameHome(@Header("X-Access-Token") token: String): Responese<SearchBean<DetailBean>>

    @GET("api/content/music/home")
    suspend fun musicHome(@Header("X-Access-Token") token: String): Responese<ListMusicBean>

    @GET("api/content/music/list")
    suspend fun musicList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): Responese<SearchBean<MusicBean>>

    @GET("api/content/music/getById")
    suspend fun musicProduct(@Header("X-Access-Token") token: String, @Query("id") id: String): Responese<MusicBean>

    /**
     * cate and cateSub replace the type parameter the other searches take.
     */
    @GET("api/content/music/search")
    suspend fun musicSearch(
        @Query("keyword") keyword: String, @Query("cate") cate: String, @Query("cateSub") cateSub: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    @GET("api/content/audio/getItemById")
    suspend fun audioPlay(@Header("X-Access-Token") token: String, @Query("id") id: String): Responese<AudioBean>

    /**
     * The age bounds go out as strings, matching SubjectBean's ageBegin and ageEnd.
     */
    @GET("api/content/subject/list")
    suspend fun subjectHome(
        @Header("X-Access-Token") token: String, @Query("ageBegin") begin: String, @Query("ageEnd") end: String
    ): Responese<SearchBean<SubjectBean>>

    @GET("api/content/subject/getById")
    suspend fun subject(@Header("X-Access-Token") token: String, @Query("id") id: String): Responese<SubjectDetail>

    @GET("api/content/videoShort/list")
    suspend fun short(
        @Query("keyword") keyword: String, @Query("type") type: String,
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<DetailBean>>

    /**
     * Returns a single SortBean rather than a page.
     */
    @GET("api/content/videoShort/getById")
    suspend fun shortPlay(@Query("id") id: String): Responese<SortBean>

    @GET("api/activity/list")
    suspend fun activityHome(): Responese<ActivityBean>

    @GET("api/activity/myActivities")
    suspend fun myActivities(): Responese<ActivityBean>

    @Multipart
    @POST("api/activity/act/add")
    suspend fun actAdd(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Responese<ActivitDetail>

    /**
     * Same multipart shape as actAdd, posted to the update path.
     */
    @Multipart
    @POST("api/activity/act/update")
    suspend fun actUpdate(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Responese<ActivitDetail>

    @GET("api/activity/like")
    suspend fun activityLike(@Query("id") id: String): Responese<String>

    /**
     * getActivityDetail2 reads the same bean from the login/ path.
     */
    @GET("api/activity/{id}")
    suspend fun getActivityDetail(@Path("id") id: String): Responese<ActivitDetail>

    @GET("api/activity/login/{id}")
    suspend fun getActivityDetail2(@Path("id") id: String): Responese<ActivitDetail>

    @Multipart
    @POST("api/activity/lottery/add")
    suspend fun lotteryAdd(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Responese<String>

    /**
     * allWorksLogin is the same call on the allWorksLogin path.
     */
    @GET("api/activity/allWorks")
    suspend fun allWorks(@Query("id") id: String): Responese<SearchBean<ActivitDetail.WorksMapBean.SiftBean>>

    @GET("api/activity/allWorksLogin")
    suspend fun allWorksLogin(@Query("id") id: String): Responese<SearchBean<ActivitDetail.WorksMapBean.SiftBean>>

    @POST("api/activity/visitNumAdd")
    suspend fun visitNumAdd(@Query("id") id: String): Responese<String>

    @GET("api/mall/goods/cate/list")
    suspend fun cateList(): Responese<List<CateClassBean>>

    @GET("api/mall/ad/list")
    suspend fun mallAds(): Responese<List<AdBean>>

    @GET("api/mall/goods/list")
    suspend fun goods(
        @Query("cateId") cateId: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<GoodsBean>>

    @GET("api/mall/goods/getById")
    suspend fun goodDetail(@Query("id") id: String): Responese<GoodsDetailBean>

    /**
     * The reply data is read as text through the String adapter, so an object there arrives as its
     * JSON.
     */
    @POST("api/order/placeOrder")
    suspend fun orderPlace(@Body body: RequestBody): Responese<String>

    @GET("api/order/{id}")
    suspend fun orderDetail(@Path("id") id: String): Responese<OrderBean>

    /**
     * PUT with only a path id; Retrofit sends an empty body since PUT needs one.
     */
    @PUT("api/order/{id}")
    suspend fun orderCancel(@Path("id") id: String): Responese<String>

    @PUT("api/order/confirm/{id}")
    suspend fun orderConfirm(@Path("id") id: String): Responese<String>

    @GET("api/order/list")
    suspend fun orderList(
        @Query("status") status: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): Responese<SearchBean<OrderBean>>

    /**
     * The contentType query comes from the parameter named type.
     */
    @GET("api/content/res/getUrl")
    suspend fun getMediaUrl(
        @Header("X-Access-Token") token: String, @Query("contentType") type: String, @Query("fileId") fileId: String
    ): Responese<PlayAddress>

    /**
     * Multipart upload; the caller supplies every part, file included, as a RequestBody in the
     * map.
     */
    @Multipart
    @POST("api/common/cos/upload")
    suspend fun upload(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Responese<FileBean>

    /**
     * Unlike mallAds, sends a type query.
     */
    @GET("api/home/ad/list")
    suspend fun advertis(@Query("type") type: String): Responese<List<AdBean>>
}
