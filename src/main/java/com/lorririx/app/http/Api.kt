/*
 * Declares the app's HTTP contract as a Retrofit interface and builds the client that carries it
 * out. create() assembles an OkHttpClient with an auth interceptor, 120-second timeouts, TLS
 * settings from SslUtils and no proxy, then a Retrofit instance rooted at AppConfig.apiBaseUrl
 * that turns this interface into a working Api. Most methods map one fixed server path. Suspend
 * methods return the decoded BasicBean envelope directly, Observable methods send their request
 * only when subscribed, and Call methods leave execution to the caller. Several paths appear more
 * than once with different return types or call styles, so the same JSON can be read into
 * different beans.
 */
package com.lorririx.app.http

import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.app.AppConfig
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
import com.lorririx.app.bean.CacheDataBean
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.bean.CheckJoinBean
import com.lorririx.app.bean.CityBean
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.bean.CommonProblemBean
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.DailySignBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.FeedbackBean
import com.lorririx.app.bean.FileBean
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
import com.lorririx.app.bean.MoneyOrderBean
import com.lorririx.app.bean.MoreClassifyBean
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.bean.OrderVipBean
import com.lorririx.app.bean.PayableAmountBean
import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.bean.PlaceOrderBean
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
import com.lorririx.app.http.ssl.SslUtils

import io.reactivex.rxjava3.core.Observable

import java.net.Proxy
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    /**
     * Holds the factory functions only; no client or Api instance is cached here.
     */
    companion object {

        /**
         * Each call builds a new OkHttpClient and Retrofit, so two Api objects from two calls do
         * not share a connection pool or dispatcher. Relative paths such as "api/content/search"
         * are resolved against the base URL, and Retrofit's builder throws
         * IllegalArgumentException if that URL does not end in "/". Retrofit's built-in converters
         * take RequestBody and ResponseBody as they are, and Gson handles every other body type.
         * The RxJava3 factory adapts Observable returns, while Retrofit itself handles Call and
         * suspend returns.
         */
        fun create(): Api {
            val api: Api = Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            return api
        }

        /**
         * OkHttp runs application interceptors in the order they are added, and each runs once per
         * call before any connection work. All three timeouts are given in milliseconds: 120000 ms
         * is 120 s, against OkHttp's default of 10 s. The read and write timeouts apply to each
         * individual socket operation, not to the whole call. The connect timeout covers the TCP
         * connect and the TLS handshake.
         */
        fun createOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // AuthInterceptor is the only interceptor, so any change to outgoing headers for every
            // endpoint below passes through it.
            builder.addInterceptor(AuthInterceptor())
            val unit = TimeUnit.MILLISECONDS
            builder.readTimeout(120000L, unit)
            builder.writeTimeout(120000L, unit)
            builder.connectTimeout(120000L, unit)
            // The two-argument sslSocketFactory overload expects the trust manager to be the one
            // the factory was built from, because OkHttp uses it to clean certificate chains.
            // Which certificates and host names are accepted is decided entirely in SslUtils. The
            // verifier set on the next lines replaces OkHttp's built-in hostname check.
            val factory: SSLSocketFactory = SslUtils.defaultSSLSocketFactory()
            val verifier: HostnameVerifier = SslUtils.defaultHostnameVerifier()
            val manager: X509TrustManager = SslUtils.defaultX509TrustManager()
            builder.sslSocketFactory(factory, manager)
            builder.hostnameVerifier(verifier)
            // NO_PROXY makes OkHttp connect directly and skip any ProxySelector or system proxy
            // set on the device.
            builder.proxy(Proxy.NO_PROXY)
            val client = builder.build()
            // This runs once per built client, so the base URL appears in the log each time
            // create() is called.
            LogUtils.i("根url = " + AppConfig.apiBaseUrl + " ")
            return client
        }
    }

    /**
     * Shares its path with searchSubjects. The type value decides what the server searches, and
     * the return type decides how Gson reads the items. All paging values are Strings, so callers
     * pass text such as "1" and "20". An empty string is still sent, as "pageNo=".
     */
    @GET("api/content/search")
    suspend fun searchContent(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    /**
     * 播放详情
     */
    @GET("api/content/video/getItemListById")
    suspend fun getVideoItemList(@Query("id") albumId: String): BasicBean<VideoListBean>

    /**
     * Unlike the other search endpoints, this one takes no type parameter, so the server decides
     * what kind of short-video results to return.
     */
    @GET("api/content/videoShort/list")
    suspend fun searchVideoShorts(
        @Query("keyword") keyword: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    /**
     * Same four query parameters as searchContent, aimed at the audio path. The results are read
     * into the same SearchBean<DetailBean> shape.
     */
    @GET("api/content/audio/search")
    suspend fun searchAudio(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    @GET("api/content/video/search")
    suspend fun searchVideos(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    @GET("api/content/book/search")
    suspend fun searchBooks(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    /**
     * Uses the same path as listVisitedSubjects. Only the Gson target type differs, so callers
     * must pick the method whose bean matches the type value they send.
     */
    @GET("api/member/visit/list")
    suspend fun listVisitHistory(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    /**
     * Uses the same path as listCollectedSubjects. The result is read into DetailBean items
     * whatever type is sent.
     */
    @GET("api/member/collect/list")
    suspend fun listCollections(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<DetailBean>>

    /** The subject (type 7) forms of collect/list, visit/list and content/search. */
    @GET("api/member/collect/list")
    suspend fun listCollectedSubjects(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<SubjectBean>>

    @GET("api/member/visit/list")
    suspend fun listVisitedSubjects(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<SubjectBean>>

    @GET("api/content/search")
    suspend fun searchSubjects(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<SubjectBean>>

    /**
     * 添加收藏（取反）
     */
    @FormUrlEncoded
    @POST("api/member/collect/addOrCancel")
    @JvmSuppressWildcards
    fun addOrCancelCollectAsync(
        @Field("type") type: String,
        @Field("id") uniqueId: String
    ): Observable<BasicBean<String>>

    @FormUrlEncoded
    @POST("api/member/collect/addOrCancel")
    suspend fun addOrCancelCollect(
        @Field("type") type: String,
        @Field("id") uniqueId: String
    ): BasicBean<String>

    /**
     * Two call styles for one path. The collected state comes back as a String in data, and how it
     * is interpreted is left to the caller.
     */
    @GET("api/member/collect/isCollected")
    suspend fun isCollected(@Query("type") type: String, @Query("id") id: String): BasicBean<String>

    @GET("api/member/collect/isCollected")
    @JvmSuppressWildcards
    fun observeCollected(@Query("type") type: String, @Query("id") uniqueId: String): Observable<BasicBean<String>>


    /**
     * 点赞
     */
    @GET("api/activity/like")
    suspend fun likeActivity(@Query("id") id: String): BasicBean<String>

    /**
     * 获取播放地址
     */
    @GET("api/content/res/getUrl")
    @JvmSuppressWildcards
    fun getPlayUrl(
        @Query("contentType") cType: String,
        @Query("fileId") ripeId: String
    ): Observable<BasicBean<PlayAddress>>

    /**
     * The suspend twin of getPlayUrl. Both send contentType and fileId and read a PlayAddress.
     */
    @GET("api/content/res/getUrl")
    suspend fun getPlayAddress(
        @Query("contentType") cType: String,
        @Query("fileId") fileId: String
    ): BasicBean<PlayAddress>

    /**
     * contentType is an Int here while most type values above are Strings. Retrofit sends both by
     * calling toString, so "3" and 3 look the same on the wire.
     */
    @GET("api/content/res/checkPurchased")
    fun checkPurchased(
        @Query("contentId") contentId: String,
        @Query("contentType") type: Int
    ): Observable<BasicBean<Boolean>>


    @GET("api/content/subject/getById")
    suspend fun getSpecialDetail(@Query("id") id: String): BasicBean<SpecialDetailBean>

    /**
     * 专辑讨论
     */
    @GET("api/content/comment/list")
    @JvmSuppressWildcards
    suspend fun listComments(
        @Query("contentId") subjectId: String,
        @Query("contentType") type: Int,
        @Query("sort") sort: Int,
        @Query("parentCommentId") parentCommentId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<SpecialDiscussBean>>

    @POST("api/activity/act/addV2")
    suspend fun addActivity(@Body body: RequestBody): BasicBean<String>

    /**
     * 积分记录
     */
    @GET("api/member/mine/integral")
    suspend fun listIntegralRecords(
        @Query("type") load: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<IntegralBean>>

    @GET("api/memberVip/info")
    suspend fun getMemberInfo(): BasicBean<MemberCenterUserBean>

    @POST("api/activityComment/commentLikeV2")
    @Multipart
    @JvmSuppressWildcards
    suspend fun likeActivityComment(@PartMap params: Map<String, RequestBody>): BasicBean<String>

    @GET("api/activity/myActivities")
    suspend fun getMyActivities(): BasicBean<ActivityBean>

    /**
     * Returns the raw HTML body without Gson. The caller must execute or enqueue the Call and
     * close the ResponseBody.
     */
    @GET("api/app/commonProblem/getHtmlById")
    @JvmSuppressWildcards
    fun getProblemHtml(@Query("id") id: String, @Query("title") title: String): Call<ResponseBody>

    /**
     * The age range is sent as two Strings, ageBegin and ageEnd. listAbilityLabels,
     * listTabContent, listLabelItems, getQuestionBank and getGrowUpSummary use the same pair of
     * query names.
     */
    @GET("api/home/tab/list")
    suspend fun listHomeTabs(
        @Query("ageBegin") min: String,
        @Query("ageEnd") max: String
    ): BasicBean<List<HomeTabBean>>

    @GET("api/message/unread")
    suspend fun getUnreadCount(): BasicBean<Int>

    /**
     * This path pages with page and size rather than pageNo and pageSize, and page is an Int.
     * listAnonActivities uses the same scheme.
     */
    @GET("api/activity/list")
    suspend fun listActivities(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: String,
        @Query("type") type: String
    ): BasicBean<SearchBean<ActivityItemBean>>

    /**
     * The Boolean isOwn is sent as "true" or "false".
     */
    @GET("api/activity/allWorksLoginV2")
    suspend fun listActivityWorks(
        @Query("isOwn") isOwn: Boolean,
        @Query("sort") sort: String,
        @Query("id") id: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<ActWorkBean>>

    @GET("api/app/commonProblem/getGroups")
    suspend fun listProblemGroups(): BasicBean<List<CommonProblemBean>>

    @GET("api/task/sign/info")
    suspend fun getSignInfo(): BasicBean<DailySignBean>

    @GET("api/activity/queryInfoV2")
    suspend fun getActivityInfo(@Query("activityMemberId") activityId: String): BasicBean<ActWorkBean>

    @POST("api/task/sign/add")
    suspend fun claimSignReward(): BasicBean<RewardBean>

    @GET("api/home/tab/allAbilityLabelList")
    suspend fun listAbilityLabels(
        @Query("ageBegin") ageBegin: String,
        @Query("ageEnd") ageEnd: String
    ): BasicBean<List<MoreClassifyBean>>

    @GET("api/member/address/list")
    @JvmSuppressWildcards
    suspend fun listAddresses(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<AddressBean>>

    @GET("api/member/address/{id}")
    @JvmSuppressWildcards
    suspend fun getAddress(@Path("id") id: String): BasicBean<AddressBean>

    @POST("api/member/address/saveOrUpdate")
    suspend fun saveAddress(@Body body: RequestBody): BasicBean<String>

    /**
     * Observables from RxJava3CallAdapterFactory.create() run the request on whatever thread
     * subscribes. Callers therefore need subscribeOn to keep the request off the main thread, and
     * this applies to every Observable method here.
     */
    @GET("api/member/address/queryTree")
    fun queryCityTree(): Observable<BasicBean<List<CityBean>>>

    @POST("api/shoppingCart/addOrEdit")
    suspend fun addOrEditCart(@Body body: RequestBody): BasicBean<String>

    /**
     * Sends exactly the same request as addOrEditCart. The two names are interchangeable on the
     * wire.
     */
    @POST("api/shoppingCart/addOrEdit")
    suspend fun editCart(@Body body: RequestBody): BasicBean<String>

    /**
     * All ids go in a single query value. Their separator and format are up to the caller.
     */
    @DELETE("api/shoppingCart/deleteById")
    suspend fun deleteCartItems(@Query("ids") ids: String): BasicBean<String>

    @GET("api/shoppingCart/count")
    suspend fun getCartCount(): BasicBean<Int>

    @GET("api/mall/goods/getById")
    @JvmSuppressWildcards
    suspend fun getGoodsById(@Query("id") id: String): BasicBean<GoodsDetailBean>

    /**
     * 游戏分类
     */
    @GET("api/content/game/getByType")
    suspend fun listGameByType(
        @Query("type") type: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<ContentLabelItemList>>

    /**
     * 专辑人物库
     */
    @GET("api/content/ipStar/allList")
    suspend fun listIpStars(): BasicBean<List<ContentLabelItemList>>

    /**
     * 游戏主页
     */
    @GET("api/content/game/getAllType")
    suspend fun listGameTypes(): BasicBean<List<HomeTabContentBean>>

    @GET("api/content/ipStar/itemList")
    suspend fun listIpStarItems(
        @Query("ipStarId") type: String,
        @Query("contentType") listType: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<ContentLabelItemList>>

    @GET("api/content/ipStar/allItemList")
    suspend fun listIpStarContent(@Query("ipStarId") ipStarId: String): BasicBean<List<HomeTabContentBean>>

    @GET("api/app/version/getLast")
    suspend fun getLatestVersion(): BasicBean<VersionBean>

    /**
     * 获取文件
     */
    @GET
    @Streaming
    fun downloadFile(@Url path: String): Call<ResponseBody>

    @GET("api/payOrder/payableAmount")
    suspend fun getPayableAmount(
        @Query("contentId") contentId: String,
        @Query("contentType") type: Int
    ): BasicBean<PayableAmountBean>

    /**
     * 会员中心
     */
    @GET("api/memberVip/present")
    suspend fun getMemberPresent(): BasicBean<MemberCenterBean>

    /**
     * 下单购买会员
     */
    @POST("api/memberVip/place")
    suspend fun placeVipOrder(@Query("id") goodsId: String): BasicBean<OrderVipBean>

    @GET("api/memberVip/payOrderList")
    suspend fun listMemberOrders(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<MemberOrderBean>>

    /**
     * luckDrawType is an Int and productId a String. Both go in the query string.
     */
    @GET("api/h5Activity/luckDraw/check")
    suspend fun checkLuckDraw(
        @Query("luckDrawType") type: Int, @Query("productId") id: String
    ): BasicBean<LuckDrawBean>

    @GET("api/h5Activity/invitation/getInviteNum")
    suspend fun getInviteCount(@Query("activityId") activityId: String): BasicBean<Int>

    /**
     * 抽奖
     */
    @GET("api/h5Activity/luckDraw/checkJoin")
    suspend fun checkLuckDrawJoin(
        @Query("contentId") contentId: String, @Query("luckDrawId") id: String
    ): BasicBean<CheckJoinBean>

    @GET("api/content/synthetic/videoRecommend")
    suspend fun getRecommendVideos(): BasicBean<ListVideoBean>

    @GET("api/content/video/getById")
    suspend fun getVideoById(@Query("id") id: String): BasicBean<VideoDetail>

    /**
     * The only home-data request here in Observable form. Nothing is cached by this interface
     * despite the CacheDataBean name.
     */
    @GET("api/home/info/data")
    fun getCacheData(): Observable<BasicBean<CacheDataBean>>

    @GET("api/mall/goods/searchByKeyword")
    suspend fun searchGoods(
        @Query("keyword") keyword: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<GoodsDetailBean>>

    @GET("api/member/mine/feedback/list")
    suspend fun listFeedback(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<FeedbackBean>>

    @GET("api/mall/goods/cate/list")
    suspend fun listGoodsCategories(): BasicBean<List<CateClassBean>>

    @GET("api/mall/goods/list")
    suspend fun listGoodsByCate(
        @Query("cateId") cateId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<GoodsDetailBean>>

    /**
     * status is the first parameter here but the last in listOrders. The positional order must be
     * matched at each call site.
     */
    @GET("api/payOrder/list")
    suspend fun listPayOrders(
        @Query("status") status: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<MoneyOrderBean>>

    @GET("api/shoppingCart/list")
    suspend fun listCartItems(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<ShopCartBean>>


    /**
     * Reads the same path as listOrderBeans, but into ShopOrderBean. Arguments run pageNo,
     * pageSize, status.
     */
    @GET("api/order/list")
    suspend fun listOrders(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("status") status: String
    ): BasicBean<SearchBean<ShopOrderBean>>

    /** The older order list's form of the same orders. */
    @GET("api/order/list")
    suspend fun listOrderBeans(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("status") status: String
    ): BasicBean<SearchBean<OrderBean>>

    @POST("api/order/placeOrder")
    suspend fun placeOrder(@Body body: RequestBody): BasicBean<PlaceOrderBean>

    @GET("api/order/{id}")
    suspend fun getOrderDetail(@Path("id") id: String): BasicBean<ShopOrderBean>

    /**
     * A PUT with no body. Retrofit supplies an empty request body because OkHttp requires one for
     * PUT. updateOrder does the same on the order path itself.
     */
    @PUT("api/order/confirm/{id}")
    suspend fun confirmOrder(@Path("id") id: String): BasicBean<String>

    /**
     * data is typed Any, so Gson fills it with its generic forms: a Map for an object, a List for
     * an array, a Double for a number or a String. The code is path-encoded.
     */
    @POST("api/redemptionCode/use/{code}")
    suspend fun useRedemptionCode(@Path("code") code: String): BasicBean<Any>

    // 云端轮播图
    @GET("api/home/startupDiagram/list")
    fun listStartupDiagrams(@Query("platform") platform: String): Observable<BasicBean<List<BannerBean>>>

    /**
     * The relationId and platform values select which banner set comes back. All three are sent as
     * query Strings.
     */
    @GET("api/home/banner/list")
    suspend fun listBanners(
        @Query("type") type: String,
        @Query("relationId") relationId: String,
        @Query("platform") platform: String
    ): BasicBean<List<BannerBean>>

    @GET("api/content/videoShort/getById")
    fun getVideoShortById(@Query("id") id: String): Observable<BasicBean<DetailBean>>

    @GET("api/message/list")
    suspend fun listSystemMessages(
        @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<SystemMessageBean>>

    /**
     * markMessageRead and readMessage send the same POST, carrying the id in the query and an
     * empty body. They differ only in call style.
     */
    @POST("api/message/read")
    fun markMessageRead(@Query("id") id: String): Observable<BasicBean<String>>

    @POST("api/message/read")
    suspend fun readMessage(@Query("id") id: String): BasicBean<String>

    @GET("api/message/getById")
    suspend fun getMessage(@Query("id") id: String): BasicBean<SystemMessageBean>

    @POST("api/content/reserve/now")
    suspend fun reserveNow(@Body body: RequestBody): BasicBean<ReserveBean>

    /**
     * index is an Int that goes into the query next to ruleId. The result arrives only once the
     * Observable is subscribed.
     */
    @POST("api/task/daily/doIt")
    fun doDailyTask(@Query("ruleId") ruleId: String, @Query("index") index: Int): Observable<BasicBean<String>>

    @POST("api/task/newbie/doIt")
    fun doNewbieTask(@Query("ruleId") ruleId: String): Observable<BasicBean<String>>

    /**
     * Each MultipartBody.Part is added as it is, with its own name and headers. The caller sets
     * the file's form name when building the part.
     */
    @Multipart
    @POST("api/common/cos/upload")
    fun uploadCosFile(@Part parts: List<MultipartBody.Part>): Observable<BasicBean<FileBean>>

    @Streaming
    @GET
    fun downloadFileObservable(@Url url: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/app/tool/deletePushAlias")
    fun deletePushAlias(@Field("alias") alias: String): Observable<BasicBean<String>>

    @JvmSuppressWildcards
    @POST("api/app/account/quickLogin")
    fun quickLogin(@Body requestBody: RequestBody): Observable<BasicBean<UserInfo>>

    @JvmSuppressWildcards
    @POST("api/app/account/thirdPartyLogin")
    fun thirdPartyLogin(@Body requestBody: RequestBody): Observable<BasicBean<UserInfo>>

    /**
     * The Observable twin of logoutSuspend. Both send a bodiless POST to the same path.
     */
    @POST("api/app/account/logout")
    fun logout(): Observable<BasicBean<String>>

    /**
     * registerOrLogin and loginByCode read UserInfo the same way quickLogin does, but as suspend
     * calls.
     */
    @POST("api/app/account/registerOrLogin")
    suspend fun registerOrLogin(@Body body: RequestBody): BasicBean<UserInfo>

    @POST("api/app/account/loginByCode")
    suspend fun loginByCode(@Body body: RequestBody): BasicBean<UserInfo>

    @POST("api/app/account/retrievePassword")
    suspend fun retrievePassword(@Body body: RequestBody): BasicBean<String>

    @POST("api/app/account/changePassword")
    suspend fun changePassword(@Body body: RequestBody): BasicBean<String>

    @POST("api/app/account/changeMobile")
    suspend fun changeMobile(@Body body: RequestBody): BasicBean<String>

    @POST("api/app/member/perfectInfo")
    suspend fun updatePerfectInfo(@Body body: RequestBody): BasicBean<String>

    @POST("api/app/member/acceptNews")
    suspend fun acceptNews(@Body body: RequestBody): BasicBean<String>

    @POST("api/app/account/logout")
    suspend fun logoutSuspend(): BasicBean<String>

    @GET("api/app/account/sendDynamicCode")
    suspend fun sendVerificationCode(
        @Query("mobile") mobile: String, @Query("type") type: Int
    ): BasicBean<String>

    /** The older pages name the code's purpose, e.g. "sms_find:". */
    @GET("api/app/account/sendDynamicCode")
    suspend fun sendDynamicCode(@Query("mobile") mobile: String, @Query("type") type: String): BasicBean<String>

    /**
     * A POST that carries mobile and code in the query string with an empty body, not as form
     * fields.
     */
    @POST("api/app/account/passwordCode")
    suspend fun checkPasswordCode(@Query("mobile") mobile: String, @Query("code") code: String): BasicBean<String>

    /**
     * Reads the nested UserInfo.MemberBean type directly rather than a full UserInfo.
     */
    @GET("api/member/mine/user")
    fun getMemberUser(): Observable<BasicBean<UserInfo.MemberBean>>

    /**
     * Both values go as form fields, unlike checkPasswordCode, which sends its values in the
     * query.
     */
    @FormUrlEncoded
    @POST("api/member/mine/playTime")
    suspend fun updatePlayTime(
        @Field("time") time: String, @Field("password") password: String
    ): BasicBean<String>

    @POST("api/member/mine/feedback")
    suspend fun submitFeedback(@Body body: RequestBody): BasicBean<String>

    @DELETE("api/member/address/{id}")
    suspend fun deleteAddress(@Path("id") id: String): BasicBean<String>

    /**
     * The batch form of addOrCancelCollect. The ids travel as one form field, so their joining
     * format is set by the caller.
     */
    @FormUrlEncoded
    @POST("api/member/collect/addOrCancelByIds")
    suspend fun addOrCancelCollectByIds(
        @Field("type") type: String,
        @Field("ids") ids: String
    ): BasicBean<String>

    /**
     * All three values, including the free-text reason, go in the query string. Retrofit
     * percent-encodes them, but they appear in the request URL.
     */
    @POST("api/member/deregister/add")
    suspend fun deregisterAccount(
        @Query("code") code: String,
        @Query("mobile") mobile: String,
        @Query("reason") reason: String
    ): BasicBean<String>

    @POST("api/activityVote/voteV2")
    @Multipart
    @JvmSuppressWildcards
    suspend fun voteActivity(@PartMap params: Map<String, RequestBody>): BasicBean<String>

    @POST("api/activityLock/lockV2")
    @Multipart
    @JvmSuppressWildcards
    suspend fun clockActivity(@PartMap params: Map<String, RequestBody>): BasicBean<ActClockBean>

    @HTTP(method = "DELETE", path = "api/activity/removeActivityMemberV2", hasBody = true)
    suspend fun removeActivityMember(@Body body: RequestBody): BasicBean<String>

    @GET("api/home/popup/list")
    suspend fun getPopups(): BasicBean<List<PopBean>>

    @POST("api/content/videoBarrage/push")
    suspend fun pushBarrage(@Body body: RequestBody): BasicBean<String>

    /**
     * time is an Int query value. The server's unit for it is not fixed by this code.
     */
    @GET("api/content/videoBarrage/list")
    suspend fun listDanmu(
        @Query("albumVideoItemId") videoId: String, @Query("time") time: Int
    ): BasicBean<VideoDanmuBean>

    @POST("api/payOrder/cancel/{orderId}")
    suspend fun cancelPayOrder(@Path("orderId") orderId: String): BasicBean<String>

    /**
     * orderBy is passed through as given. The comment page is read into SearchBean<CommentBean>.
     */
    @GET("api/activityComment/commentsV2")
    suspend fun listActivityComments(
        @Query("activityMemberId") activityId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("orderBy") orderBy: String
    ): BasicBean<SearchBean<CommentBean>>

    @POST("api/activityComment/commentV2")
    suspend fun addActivityComment(@Body body: RequestBody): BasicBean<String>

    @GET("api/growup/evaluation/questionBank")
    suspend fun getQuestionBank(
        @Query("ageBegin") ageBegin: String,
        @Query("ageEnd") ageEnd: String
    ): BasicBean<QuestionBean>

    @POST("api/growup/evaluation/submit")
    suspend fun submitEvaluation(@Body body: RequestBody): BasicBean<QuestionSubmitBean>

    @POST("api/content/comment/add")
    suspend fun addComment(@Body body: RequestBody): BasicBean<String>

    @POST("api/content/comment/like")
    suspend fun likeComment(@Query("commentId") id: String): BasicBean<String>

    /**
     * Unlike the other delete and like calls, this one reads data as an Int.
     */
    @POST("api/content/comment/delete")
    suspend fun deleteComment(@Query("commentId") id: String): BasicBean<Int>

    @GET("api/activity/anonList")
    suspend fun listAnonActivities(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: String,
        @Query("type") type: String
    ): BasicBean<SearchBean<ActivityItemBean>>

    /**
     * The envelope is nested: the outer BasicBean's data is parsed as another BasicBean whose data
     * is a String, so callers unwrap twice.
     */
    @POST("api/payOrder/alipay/payAndSign")
    suspend fun payAlipayAndSign(@Body body: RequestBody): BasicBean<BasicBean<String>>

    /**
     * The {payType} segment picks the payment route. payWithType reads the nested String envelope,
     * while wechatPay on the same path reads WechatPayBean, so the method chosen must match the
     * JSON the server returns for that payType.
     */
    @POST("api/payOrder/{payType}/toPay")
    suspend fun payWithType(
        @Path("payType") payType: String,
        @Body body: RequestBody
    ): BasicBean<BasicBean<String>>

    @POST("api/payOrder/{payType}/toPay")
    suspend fun wechatPay(
        @Path("payType") payType: String,
        @Body body: RequestBody
    ): BasicBean<WechatPayBean>

    @PUT("api/order/{id}")
    suspend fun updateOrder(@Path("id") id: String): BasicBean<String>

    @GET("api/content/audio/home")
    suspend fun getAudioHome(): BasicBean<ListAudioBean>

    @GET
    @JvmSuppressWildcards
    fun fetchUrl(@Url url: String): Call<ResponseBody>

    @GET("api/content/audio/getById")
    suspend fun getAudioById(@Query("id") albumId: String): BasicBean<AudioListBean>

    @GET("api/content/search/hotKeyword")
    suspend fun getHotKeywords(): BasicBean<List<String>>

    /**
     * Returns a plain List rather than a paged SearchBean, so the whole tab is loaded in one
     * response.
     */
    @GET("api/home/label/allItemList")
    suspend fun listTabContent(
        @Query("tabId") tabId: String,
        @Query("ageBegin") ageBegin: String,
        @Query("ageEnd") ageEnd: String
    ): BasicBean<List<HomeTabContentBean>>

    @GET("api/home/label/itemList")
    suspend fun listLabelItems(
        @Query("contentLabelId") labelId: String,
        @Query("ageBegin") min: String,
        @Query("ageEnd") max: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BasicBean<SearchBean<ContentLabelItemList>>

    /**
     * A search sent as a POST: the filters travel in the caller's body and the page comes back as
     * SearchBean<PhotoBean>.
     */
    @POST("api/global/photoBackground/list")
    suspend fun searchPhotoBackgrounds(@Body body: RequestBody): BasicBean<SearchBean<PhotoBean>>

    /**
     * The short-video like, share and isLike calls are all Observables and are sent only on
     * subscription. isVideoShortLiked reads data as a Boolean.
     */
    @POST("api/content/videoShort/like")
    fun likeVideoShort(@Query("id") id: String): Observable<BasicBean<String>>

    @POST("api/content/videoShort/share")
    fun shareVideoShort(@Query("id") id: String): Observable<BasicBean<String>>

    @GET("api/content/videoShort/isLike")
    fun isVideoShortLiked(@Query("id") id: String): Observable<BasicBean<Boolean>>

    @GET("api/activity/{id}")
    suspend fun getActivityDetail(@Path("id") id: String): BasicBean<ActivitDetail>

    /**
     * Sends a caller-built body and reads only a String result.
     */
    @POST("api/growup/ability/acquire")
    fun acquireGrowUpAbility(@Body body: RequestBody): Observable<BasicBean<String>>

    @GET("api/content/book/home")
    suspend fun getBookHome(): BasicBean<ListBookBean>

    @GET("api/content/book/getById")
    suspend fun getBookById(@Query("id") id: String): BasicBean<BookBean>

    /**
     * Returns the book's items as a plain List without paging.
     */
    @GET("api/content/book/getItemById")
    suspend fun getBookItems(@Query("id") id: String): BasicBean<List<BookDetail>>

    /**
     * Takes the same ageBegin and ageEnd pair as the other age-filtered calls and reads a single
     * GrowUpBean.
     */
    @GET("api/growup/ability/summary")
    suspend fun getGrowUpSummary(
        @Query("ageBegin") min: String,
        @Query("ageEnd") max: String
    ): BasicBean<GrowUpBean>

}
