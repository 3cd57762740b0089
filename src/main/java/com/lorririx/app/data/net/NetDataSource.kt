/*
 * Declares the contract the app uses to talk to its backend: one function per remote action,
 * grouped by banner comments into home, activity, account, points mall, message, feedback, upload
 * and media sections. Every suspend function returns a Responese wrapper whose type argument is
 * the payload. That payload is a String for most actions and checks, an Int for queryCount, a bean
 * for a single record, a List for unpaged collections, or SearchBean<T> for searchable and paged
 * collections. Because these functions suspend, they can only be called from a coroutine or
 * another suspend function, so callers must launch them in a scope. Ids, types and page numbers
 * are passed as Strings, except integral's type, which is an Int, and message's status, which is a
 * Boolean. setToken is the only member that does not suspend; it accepts a nullable token and
 * returns nothing.
 */
package com.lorririx.app.data.net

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

import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET

/**
 * Only three members carry Retrofit annotations: loginThird is marked FormUrlEncoded, and
 * orderDetail and bookPlay declare GET paths containing an {id} placeholder that matches their
 * single id parameter; every other function has no annotation of its own. Many functions share a
 * return type, so code that consumes one can consume the others. For example, collectList,
 * visitList, search and the audio, book, music, short and video searches all yield
 * SearchBean<DetailBean>, while the subject and "Suject" lists yield SearchBean<SubjectBean>
 * instead. A new endpoint should stay suspend and wrap its payload in Responese to match this
 * contract.
 */
interface NetDataSource {
    /**
     * The annotation applies only to the function declared right below it, loginThird, which takes
     * a third-party openId and type. The other account paths, loginCode and register, accept the
     * same openId and type pair alongside a mobile number and code.
     */
    @FormUrlEncoded
    suspend fun loginThird(openId: String, type: String): Responese<ThirdBean>
    /**
     * ---------------------首页-----------------------
     */
    //banner
    suspend fun advertis(type: String): Responese<List<AdBean>>

    //首页列表
    suspend fun homeList(): Responese<ListHomeBean>

    /**
     * ---------------------活动-----------------------
     */
    //活动首页
    suspend fun activityHome(): Responese<ActivityBean>

    //创建活动
    suspend fun actAdd(id: String, title: String, file: String): Responese<ActivitDetail>

    //更新活动
    suspend fun actUpdate(id: String, title: String, file: String): Responese<ActivitDetail>

    /**
     * Returns only a String payload. Unlike actAdd and actUpdate, it yields no ActivitDetail, so a
     * caller that needs the refreshed activity after liking it has to call getActivityDetail with
     * the same id.
     */
    suspend fun activityLike(id: String): Responese<String>

    /**
     * Returns the same ActivityBean type as activityHome, so the user's own activities and the
     * activity home page can be parsed and shown through one path.
     */
    suspend fun myActivities(): Responese<ActivityBean>

    /**
     * The payload is SearchBean wrapping ActivitDetail.WorksMapBean.SiftBean, a type nested inside
     * the activity detail model. Unlike most SearchBean-returning calls, it takes only the
     * activity id and no pageNo, so there is no page argument to vary between calls.
     */
    suspend fun allWorks(id: String): Responese<SearchBean<ActivitDetail.WorksMapBean.SiftBean>>

    /**
     * Returns ActivitDetail, the same type that actAdd and actUpdate return, so creating, updating
     * and loading an activity all hand back the same model.
     */
    suspend fun getActivityDetail(id: String): Responese<ActivitDetail>

    /**
     * ---------------------我的-----------------------
     */
    //验证码
    suspend fun sendDynamicCode(mobile: String, type: String): Responese<String>

    //账号密码登录
    suspend fun loginAccount(mobile: String, password: String): Responese<UserInfo>

    //短信验证码登录
    suspend fun loginCode(mobile: String, code: String, openId: String, type: String): Responese<UserInfo>

    //注册
    suspend fun register(mobile: String, password: String, code: String, openId: String, type: String): Responese<UserInfo>

    //忘记密码
    suspend fun forget(mobile: String, password: String, code: String): Responese<String>

    //修改密码
    suspend fun password(oldPassword: String, newPassword: String, type: String): Responese<String>

    //修改手机号
    suspend fun mobile(mobile: String, code: String): Responese<String>

    //设置防沉迷密码
    suspend fun passwordCode(mobile: String, code: String): Responese<String>

    //设置防沉迷时长
    suspend fun playTime(time: String, password: String): Responese<String>

    //用户详情
    suspend fun getUserInfo(): Responese<UserInfo.MemberBean>

    //获取用户积分，个数
    suspend fun queryCount(): Responese<Int>

    //获取用户积分表
    suspend fun integral(type: Int, pageNo: String): Responese<SearchBean<IntegralBean>>

    //兑换
    suspend fun lotteryAdd(id: String): Responese<String>

    //签到记录
    suspend fun signInList(): Responese<Sign>

    //签到
    suspend fun sign(): Responese<String>

    //设置用户信息
    suspend fun setInformation(avatar: String, name: String, gender: String, birthday: String, provinceId: String, cityId: String): Responese<String>

    //完成每日任务
    suspend fun finishTask(taskType: String, type: String): Responese<String>

    //任务列表
    suspend fun dailyTasks(): Responese<List<TaskBean>>

    //登出
    suspend fun logout(): Responese<String>

    /**
     * ----------------------积分商城----------------------
     */
    //商品分类
    suspend fun cateList(): Responese<List<CateClassBean>>

    //商品列表
    suspend fun goods(cateId: String, pageNo: String): Responese<SearchBean<GoodsBean>>

    //商城广告
    suspend fun mallAds(): Responese<List<AdBean>>

    //商品详情
    suspend fun goodDetail(id: String): Responese<GoodsDetailBean>

    //商品信息下单
    suspend fun orderPlace(addressBean: AddressBean, goodsId: String, goodsNum: String): Responese<String>

    //我的订单列表
    suspend fun orderList(status: String, pageNo: String): Responese<SearchBean<OrderBean>>

    //订单详情
    @GET("/api/order/{id}")
    suspend fun orderDetail(id: String): Responese<OrderBean>

    //取消订单
    suspend fun orderCancel(id: String): Responese<String>

    //确认收货
    suspend fun orderConfirm(id: String): Responese<String>

    //地址列表
    suspend fun addressList(pageNo: String): Responese<SearchBean<AddressBean>>

    //删除地址
    suspend fun addressDel(id: String): Responese<String>

    //新增，更新地址
    suspend fun addressSave(addressBean: AddressBean): Responese<String>

    //背景图
    suspend fun photoBackground(): Responese<SearchBean<PhotoBean>>
    /**
     * ----------------------消息----------------------------
     */
    //更新消息状态
    suspend fun message(status: Boolean): Responese<String>

    //消息列表
    suspend fun messageList(pageNo: String): Responese<List<MessageBean>>

    //消息详情
    suspend fun messageDetail(id: String): Responese<MessageBean>

    /**
     * ----------------------协议----------------------------
     */
    //意见反馈
    suspend fun feedback(contact: String, content: String, images: String): Responese<String>

    //意见记录
    suspend fun feedbackList(pageNo: String): Responese<SearchBean<FacebackBean>>

    /**
     * ----------------------上传文件----------------------------
     */
    //单个文件上传
    suspend fun upload(file: String): Responese<FileBean>

    /**
     * ----------------------影视----------------------------
     */
    //历史播放记录，收藏
    suspend fun recordTheViewing(progress: String, targetId: String, type: String): Responese<String>

    //收藏
    suspend fun listCollect(type: String, id: String): Responese<String>

    //收藏
    suspend fun collect(type: String, id: String): Responese<String>

    //自增浏览量
    suspend fun visitNumAdd(id: String): Responese<String>

    //浏览历史
    suspend fun visitList(keyword: String, type: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //追剧浏览历史
    suspend fun visitSujectList(keyword: String, type: String, pageNo: String): Responese<SearchBean<SubjectBean>>

    //播放地址
    suspend fun getMediaUrl(type: String, fileId: String): Responese<PlayAddress>

    //添加浏览历史
    suspend fun visitAdd(id: String, type: String): Responese<String>

    //是否收藏
    suspend fun isCollected(type: String, id: String): Responese<String>

    //收藏列表
    suspend fun collectList(keyword: String, type: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //追剧列表
    suspend fun collectSujectList(keyword: String, type: String, pageNo: String): Responese<SearchBean<SubjectBean>>

    //广播播放
    suspend fun audioPlay(id: String): Responese<AudioBean>

    //多集有声书
    @GET("/api/content/book/play/{id}")
    suspend fun bookPlay(id: String): Responese<List<BookDetail>>

    //单集有声书
    suspend fun book(id: String): Responese<BookBean>

    //收藏列表
    suspend fun bookCollect(keyword: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //热词
    suspend fun hotKeyword(): Responese<List<String>>

    //搜索
    suspend fun search(keyword: String, type: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //历史搜索记录
    suspend fun searchHistory(): Responese<List<String>>

    //追剧
    suspend fun subject(id: String): Responese<SubjectDetail>

    //追剧
    suspend fun subjectHome(begin: String, end: String): Responese<SearchBean<SubjectBean>>

    //追剧
    suspend fun searchSubject(keyword: String, type: String, pageNo: String): Responese<SearchBean<SubjectBean>>

    //广播首页
    suspend fun audioHome(): Responese<ListAudioBean>

    //广播列表合集名称
    suspend fun audio(id: String): Responese<AudioListBean>

    //广播搜索
    suspend fun audioSearch(keyword: String, type: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //有声书首页
    suspend fun bookHome(): Responese<ListBookBean>

    //有声书搜索
    suspend fun bookSearch(keyword: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //音悦汇
    suspend fun musicHome(): Responese<ListMusicBean>

    //音乐列表
    suspend fun musicList(pageNo: String): Responese<SearchBean<MusicBean>>

    //音乐详情
    suspend fun musicProduct(id: String): Responese<MusicBean>

    //音乐搜索
    suspend fun musicSearch(keyword: String, cate: String, cateSub: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //首页影视
    suspend fun videoHome(): Responese<ListVideoBean>

    /**
     * ---------------------影博会-----------------------
     */
    //短剧搜索
    suspend fun short(keyword: String, type: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //短剧播放
    suspend fun shortPlay(id: String): Responese<SortBean>

    //视频搜索
    suspend fun videoSearch(keyword: String, type: String, pageNo: String): Responese<SearchBean<DetailBean>>

    //游戏分类
    suspend fun gameHome(): Responese<SearchBean<DetailBean>>

    //视频集合
    suspend fun videoPlayItem(id: String, pageNo: String): Responese<SearchBean<DetailBean>>

    /**
     * 设置token
     */
    fun setToken(token: String?)
}
