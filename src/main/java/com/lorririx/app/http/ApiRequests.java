/*
 * Static helpers that wrap the app's HTTP repository. Most methods build an RxJava Observable or a
 * Retrofit Call, run it through HttpManager.subscribeAsync or enqueue, and pass the result to a
 * ResultCallback; on failure they mostly do nothing beyond an occasional toast. Task rules move in
 * a cycle: fetchCacheData stores the newbie, daily and ability rule lists in the Repository, the
 * complete*Rule methods read those lists to decide whether a task is due, and the mark*Complete
 * methods report the task and hand the updated list back. Calls that must be stoppable go into the
 * shared pendingCalls list, which cancelPendingRequests cancels and empties. The video helpers
 * chain a detail fetch into a play-address fetch and decrypt the chosen URL before returning it.
 */
package com.lorririx.app.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.reflect.TypeToken;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.AbilityRuleBean;
import com.lorririx.app.bean.BannerBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.CacheDataBean;
import com.lorririx.app.bean.CityBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.FileBean;
import com.lorririx.app.bean.PlayAddress;
import com.lorririx.app.bean.TaskDailyRuleBean;
import com.lorririx.app.bean.TaskNewbieRuleBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.sdk.ExecutorManager;
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;
import com.lorririx.app.utils.BitmapUtils;
import com.lorririx.app.utils.CryptoUtils;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.module_base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no instance state and only static members. Most methods reach the Repository by casting
 * AppContext.getAppDelegate() or through HttpManager.getInstance().getRepository();
 * fetchMemberInfo uses Repository.getInstance() instead.
 */
public class ApiRequests {

    /**
     * Calls that cancelPendingRequests can stop: getWechatOpenId adds its enqueued call, and
     * loadBitmap adds its call only while it blocks. The synchronized wrapper covers a single add
     * or remove, but iterating the list needs the list's own lock, which cancelPendingRequests
     * takes.
     */
    public static final List<Call<ResponseBody>> pendingCalls = Collections.synchronizedList(new ArrayList<>());

    /**
     * Reads the member's mobile number and registers an alias built from it. The callback gets
     * true only when the response succeeds. A missing repository, an empty number or an
     * unsuccessful response ends the method without calling the callback.
     */
    public static void verifyPhone(ResultCallback<Boolean> callback){
        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null) return;

        String phone = repository.getMemberMobile();
        LogUtils.d("获取手机号phone = " + phone);
        if (TextUtils.isEmpty(phone)) return;

        String flagPhone = phone;
        // When the base URL contains "uat", the alias gets the prefix "dev", so a number "123" is
        // sent as "dev123".
        if (AppConfig.apiBaseUrl.contains("uat")){
            flagPhone = "dev" + phone;
        }
        Observable<BasicBean<String>> alias = repository.getAlias(flagPhone);
        HttpManager.getInstance().subscribeAsync(alias, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess() && callback != null){
                    callback.onResult(true);
                }
            }
        });
    }

    /**
     * 获取缓存的规则
     * @param showTip 是否需要显示异常提示
     * @param callback {@link CacheDataBean}
     */
    public static void fetchCacheData(boolean showTip, ResultCallback<CacheDataBean> callback){
        // Loads the cached rule bundle from the server. The complete*Rule and completeAbilityTask
        // methods read the lists it stores, so they find nothing to act on until this has
        // succeeded at least once.
        Observable<BasicBean<CacheDataBean>> cacheData = HttpManager.getInstance().getRepository().getCacheData();
        HttpManager.getInstance().subscribeAsync(cacheData, new SimpleObserver<BasicBean<CacheDataBean>>() {
            @Override
            public void onNext(@NonNull BasicBean<CacheDataBean> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()){
                    CacheDataBean cacheDataBean = stringBasicBean.getResult();
                    Repository repository = (Repository) AppContext.getAppDelegate();
                    // The bundle's lists are stored under these repository setters: taskNewbieRule
                    // as the primary newbie rules, taskGameRule as the other newbie rules, plus
                    // the ability rules, daily rules and the temp activity. The callback still
                    // runs when the repository is null.
                    if (repository!=null){
                        repository.setAbilityRules(cacheDataBean.getAbilityValueRule());
                        repository.setNewbieRulesPrimary(cacheDataBean.getTaskNewbieRule());
                        repository.setDailyRules(cacheDataBean.getTaskDailyRule());
                        repository.setNewbieRules(cacheDataBean.getTaskGameRule());
                        repository.setVipActivity(cacheDataBean.getTempActivity());
                    }
                    if (callback != null) callback.onResult(stringBasicBean.getResult());
                }else {
                    // On an unsuccessful response the callback is never invoked, so a caller that
                    // waits on it, such as refreshNewbieTasks, stops there.
                    if (showTip) ToastUtils.getInstance().showShortText(stringBasicBean.getMessage());
                }
            }
        });
    }

    /**
     * Fire-and-forget form of completeNewbieRule. The index argument is the same 1-based position
     * that completeNewbieRule calls viewId.
     */
    public static void completeNewbieRuleAt(long time, int index){
        completeNewbieRule(time,index,null);
    }

    /**
     * viewId is a 1-based position in the primary newbie rule list. The rule at that position is
     * reported as complete when it is enabled and not yet complete, and either time is 0 or time
     * equals the rule's time.
     */
    public static void completeNewbieRule(long time,int viewId,ResultCallback<TaskNewbieRuleBean> callback){
        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null) return;
        try {
            List<TaskNewbieRuleBean> taskNewbieRuleBeans = repository.getNewbieRulesPrimary();
            // The size check keeps viewId within range: viewId 14 needs at least 14 rules and
            // reads index 13. A viewId of 0 or below passes this check, but get(-1) then throws,
            // and the catch below swallows the exception.
            if (taskNewbieRuleBeans == null || taskNewbieRuleBeans.isEmpty() || taskNewbieRuleBeans.size() < viewId){
                return;
            }

            int index = viewId - 1;
            TaskNewbieRuleBean taskNewbieRuleBean = taskNewbieRuleBeans.get(index);
            // Already-completed or disabled rules are skipped, so a task is never reported twice
            // from one copy of the list.
            if (taskNewbieRuleBean==null || taskNewbieRuleBean.isComplete() || !taskNewbieRuleBean.isStatus()) return;

            // A non-zero time must match the rule's time exactly. With a rule time of 30, a time
            // of 30 completes the task and 29 does nothing. A time of 0 completes it whatever the
            // rule's time is.
            if (time != 0L){
                int beanTime = taskNewbieRuleBean.getTime();
                LogUtils.d("新手任务规则时间：ruleBeanTime = " + beanTime);
                if (time == beanTime){
                    markNewbieRuleComplete(taskNewbieRuleBeans, taskNewbieRuleBean, index, callback);
                }
            }else {
                markNewbieRuleComplete(taskNewbieRuleBeans, taskNewbieRuleBean, index, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the rule id to the server. On success it shows a toast, flags the bean complete and
     * hands the whole list back to the repository, so a later completeNewbieRule sees isComplete
     * and skips the rule. An unsuccessful response gives the callback null.
     */
    public static void markNewbieRuleComplete(List<TaskNewbieRuleBean> taskNewbieRuleBeans, TaskNewbieRuleBean taskNewbieRuleBean, int index, ResultCallback<TaskNewbieRuleBean> callback) {
        Observable<BasicBean<String>> observable = HttpManager.getInstance().getRepository().doNewbieTask(taskNewbieRuleBean.getId());
        HttpManager.getInstance().subscribeAsync(observable, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()){
                    ToastUtils.getInstance().showShortText("任务完成");
                    taskNewbieRuleBean.setComplete(true);
                    taskNewbieRuleBeans.set(index,taskNewbieRuleBean);
                    Repository repository = (Repository) AppContext.getAppDelegate();
                    // The repository is read again inside the response callback, not captured from
                    // the caller.
                    repository.setNewbieRulesPrimary(taskNewbieRuleBeans);
                    if (callback != null) callback.onResult(taskNewbieRuleBean);
                }else {
                    if (callback != null) callback.onResult(null);
                }
            }
        });
    }

    /**
     * Sends the invite code through repository.getPayStatus. The callback gets true only on a
     * successful response. An empty code, a missing repository or a failed response produces no
     * callback.
     */
    public static void submitInviteCode(String inviteCode,ResultCallback<Boolean> callback){
        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null || TextUtils.isEmpty(inviteCode)) return;

        Observable<BasicBean<String>> observable = repository.getPayStatus(inviteCode);
        HttpManager.getInstance().subscribeAsync(observable, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()){
                    if (callback!=null) callback.onResult(true);
                }
            }
        });
    }

    /**
     * Exchanges the authorization code from a SendAuth.Resp for an access-token response and
     * extracts its openid. The resp argument must be a SendAuth.Resp or the cast throws. The
     * callback always runs and receives the openid or an empty string.
     */
    public static void getWechatOpenId(BaseResp resp, ResultCallback<String> callback) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=" + APP_ID + "&" +
                "secret=" + APP_SECRET + "&" +
                "code=" + ((SendAuth.Resp) resp).code + "&" +
                "grant_type=authorization_code";

        Call<ResponseBody> call = HttpManager.getInstance().getRepository().fetchUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (callback != null) {
                    callback.onResult("");
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Starting from an empty string means a non-2xx status, a missing body, invalid
                // JSON or a missing "openid" field all give "" to the callback.
                String code = "";
                try {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            String jsonString = body.string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            code = jsonObject.optString("openid", "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(code);
                }
            }
        });
        // The call is registered after enqueue so cancelPendingRequests can stop it. A cancelled
        // Retrofit call reports onFailure, so the callback then receives "".
        pendingCalls.add(call);
    }

    /**
     * Calls shareVideoShort with the detail id. On success the callback receives the response
     * message, not its result field. On failure the message is shown as a toast.
     */
    public static void fetchDetailMessage(DetailBean shortVideoBean, ResultCallback<String> callback){
        if(shortVideoBean == null) return;

        Observable<BasicBean<String>> shareVideoShort = HttpManager.getInstance().getRepository().shareVideoShort(shortVideoBean.getId());
        HttpManager.getInstance().subscribeAsync(shareVideoShort, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if(stringBasicBean.isSuccess()){
                    if(callback != null) callback.onResult(stringBasicBean.getMessage());
                }else {
                    ToastUtils.getInstance().showShortText(stringBasicBean.getMessage());
                }
            }
        });
    }

    /**
     * 上传文件
     * @param pathFile 文件本地路径
     * @param simpleObserver 返回对象
     */
    public static void uploadFile(String pathFile, SimpleObserver<BasicBean<FileBean>> simpleObserver) {
        // Does nothing for an empty path. Otherwise it wraps the file in multipart parts and
        // uploads it. The caller's observer gets the FileBean response and handles any failure.
        if (TextUtils.isEmpty(pathFile)) return;
        LogUtils.d("上传的文件pathFile = " + pathFile);
        //上传文件
        File file = new File(pathFile);
        Observable<BasicBean<FileBean>> fileObservable = HttpManager.getInstance().getRepository().uploadCosFile(HttpManager.getInstance().buildMultipartParts(file));
        HttpManager.getInstance().subscribeAsync(fileObservable, simpleObserver);
    }

    /**
     * 解密播放地址
     */
    public static void resolvePlayUrl(ShortVideoBean shortVideoBean, ResultCallback callback) {
        // Delegates straight to fetchPlayUrl. The raw ResultCallback is passed through unchanged,
        // so it receives the ShortVideoBean.
        fetchPlayUrl(shortVideoBean, callback);
    }

    /**
     * 赞
     *
     * @param shortVideoBean 视频实体
     * @param callback       回调接口
     */
    public static void likeVideo(DetailBean shortVideoBean, ResultCallback<String> callback) {
        // Calls addOrCancelCollectAsync with type "2" and the detail id. On success the callback
        // gets the server message, and then newbie rule 14 and daily rule 10 are completed with
        // time 0, meaning unconditionally.
        if (shortVideoBean == null) return;

        Observable<BasicBean<String>> likeVideo = HttpManager.getInstance().getRepository().addOrCancelCollectAsync("2", shortVideoBean.getId());
        HttpManager.getInstance().subscribeAsync(likeVideo, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()) {
                    if (callback != null){
                        callback.onResult(stringBasicBean.getMessage());

                        // 完成任务
                        completeNewbieRuleAt(0L, 14);
                        completeDailyRuleAt(0L, 10);
                    }
                } else {
                    ToastUtils.getInstance().showShortText(stringBasicBean.getMessage());
                }
            }
        });
    }

    /**
     * Calls likeVideoShort with the detail id. The callback gets true on success; an unsuccessful
     * response shows its message as a toast instead.
     */
    public static void collectVideo(DetailBean shortVideoBean, ResultCallback<Boolean> callback) {
        if (shortVideoBean == null) return;

        Observable<BasicBean<String>> likeDetailShort = HttpManager.getInstance().getRepository().likeVideoShort(shortVideoBean.getId());
        HttpManager.getInstance().subscribeAsync(likeDetailShort, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()) {
                    if (callback != null){
                        callback.onResult(true);
                    }
                } else {
                    ToastUtils.getInstance().showShortText(stringBasicBean.getMessage());
                }
            }
        });
    }

    /**
     * 取消挂起的请求
     */
    public static void cancelPendingRequests() {
        // Cancels every call in pendingCalls that has not already been cancelled, then empties the
        // list while still holding its lock. Exceptions are printed and swallowed.
        try {
            synchronized (pendingCalls) {
                if (!pendingCalls.isEmpty()) {
                    for (Call<ResponseBody> call : pendingCalls) {
                        if (!call.isCanceled()) {
                            call.cancel();
                        }
                    }
                    // Clearing keeps the list from growing. When loadBitmap later removes its own
                    // call in finally, the remove finds nothing and does nothing.
                    pendingCalls.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget form of completeDailyRule. viewId is a 1-based position in the daily rule
     * list.
     */
    public static void completeDailyRuleAt(long time, int viewId){
        completeDailyRule(time, viewId,null);
    }

    /**
     * Each daily rule may have several time slots. getComplete() holds one flag per slot, and the
     * method reports the first slot that matches the given time and is not yet done. Missing
     * rules, out-of-range viewIds and parse errors end the method without a callback.
     */
    public static void completeDailyRule(long time,int viewId,ResultCallback<TaskDailyRuleBean> callback){
        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null) return;
        try {
            List<TaskDailyRuleBean> taskDailyRuleBeans = repository.getDailyRules();
            if (taskDailyRuleBeans == null || taskDailyRuleBeans.isEmpty() || taskDailyRuleBeans.size() < viewId){
                return;
            }
            int index = viewId - 1;
            TaskDailyRuleBean taskDailyRuleBean = taskDailyRuleBeans.get(index);
            if (taskDailyRuleBean==null) return;

            if (time != 0L){
                if (!TextUtils.isEmpty(taskDailyRuleBean.getTime())){
                    // A comma-separated time list selects a slot by position. With "30,60,90" and
                    // time 60, slot 1 is checked, and if it is still open, doDailyTask is sent
                    // with slot 1.
                    if (taskDailyRuleBean.getTime().contains(",")){
                        String[] split = taskDailyRuleBean.getTime().split(",");
                        for (int i = 0; i < split.length; i++) {
                            int ruleTime = Integer.parseInt(split[i]);
                            // The loop breaks after the first matching slot, so at most one
                            // request is sent per call, and only for an enabled rule.
                            if (time == ruleTime && !taskDailyRuleBean.getComplete().get(i) && taskDailyRuleBean.isStatus()) {
                                markDailyRuleComplete(false, taskDailyRuleBean.getId(), i, taskDailyRuleBeans, index, callback);
                                break;
                            }
                        }
                    }else {
                        // With a single time value only slot 0 exists. This is the only path that
                        // passes showTip true, so it is the only one whose success reaches the
                        // callback.
                        int ruleTime = Integer.parseInt(taskDailyRuleBean.getTime());
                        if (time == ruleTime && !taskDailyRuleBean.getComplete().get(0) && taskDailyRuleBean.isStatus()){
                            markDailyRuleComplete(true, taskDailyRuleBean.getId(), 0, taskDailyRuleBeans, index, callback);
                        }
                    }
                }
            }else {
                // A time of 0 ignores the configured times and completes slot 0 if it is still
                // open.
                if (!taskDailyRuleBean.getComplete().get(0) && taskDailyRuleBean.isStatus()) {
                    markDailyRuleComplete(false, taskDailyRuleBean.getId(), 0, taskDailyRuleBeans, index, callback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here viewId is the 0-based list position, already reduced by completeDailyRule, and index is
     * the time slot. On success the slot's flag is set and the list is handed back to the
     * repository, so the same slot is not reported again.
     */
    public static void markDailyRuleComplete(boolean showTip, String id, int index, List<TaskDailyRuleBean> taskDailyRuleBeans, int viewId, ResultCallback<TaskDailyRuleBean> callback) {
        Observable<BasicBean<String>> observable = HttpManager.getInstance().getRepository().doDailyTask(id,index);
        HttpManager.getInstance().subscribeAsync(observable, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()){
                    ToastUtils.getInstance().showShortText("任务完成");
                    TaskDailyRuleBean taskDailyRuleBean = taskDailyRuleBeans.get(viewId);
                    List<Boolean> complete = taskDailyRuleBean.getComplete();
                    complete.set(index,true);
                    taskDailyRuleBean.setComplete(complete);
                    taskDailyRuleBeans.set(viewId,taskDailyRuleBean);
                    Repository repository = (Repository) AppContext.getAppDelegate();
                    repository.setDailyRules(taskDailyRuleBeans);
                    // showTip only decides whether success reaches the callback, and both outcomes
                    // pass null. A caller therefore cannot tell success from failure by the
                    // argument.
                    if (showTip && callback != null) callback.onResult(null);
                }else {
                    if (callback != null) callback.onResult(null);
                }
            }
        });
    }

    /**
     * Downloads the URL as a raw ResponseBody through an Observable. The caller's observer reads
     * the stream and handles any errors.
     */
    public static void fetchUrlContent(String url,SimpleObserver<ResponseBody> simpleObserver){
        Observable<ResponseBody> observable = HttpManager.getInstance().getRepository().downloadFileObservable(url);
        HttpManager.getInstance().subscribeAsync(observable, simpleObserver);
    }

    /**
     * 获取播放地址
     */
    public static void fetchPlayAddress(DetailBean detailBean, ResultCallback<PlayAddress> callback) {
        // Requests the play address with type "2"... no: with type "3" for the detail's video id
        // and returns the PlayAddress as received, with no URL choice or decryption. detailBean
        // must not be null. An unsuccessful response produces no callback.
        Observable<BasicBean<PlayAddress>> getPlayUrl = HttpManager.getInstance().getRepository().getPlayUrl("3",detailBean.getVideoId());
        HttpManager.getInstance().subscribeAsync(getPlayUrl, new SimpleObserver<BasicBean<PlayAddress>>() {
            @Override
            public void onNext(@NonNull BasicBean<PlayAddress> playUrlBeanBasicBean) {
                super.onNext(playUrlBeanBasicBean);
                if (playUrlBeanBasicBean.isSuccess()) {
                    PlayAddress playUrl = playUrlBeanBasicBean.getResult();
                    if (callback != null) callback.onResult(playUrl);
                }
            }
        });
    }

    /**
     * 异步加载Bitmap对象
     */
    public static void loadBitmapAsync(Context context, String url, ResultCallback<Bitmap> callback) {
        // An empty URL gives the callback null right away on the calling thread. Otherwise the
        // callback runs on a fixed-pool thread, not the caller's thread.
        if (TextUtils.isEmpty(url)) {
            callback.onResult(null);
            return;
        }

        ExecutorService pool = ExecutorManager.getInstance().getFixedThreadPool();
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until Glide has loaded the image, which is why the
                    // work runs on the pool. A load or interrupt failure gives the callback null.
                    FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(url).submit();
                    Bitmap bitmap = futureTarget.get();
                    callback.onResult(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * 同步加载Bitmap对象
     */
    public static Bitmap loadBitmap(String url) {
        // Downloads and decodes an image on the calling thread, so the caller must be off the main
        // thread. It returns null on any failure, a non-2xx response or a missing body.
        Bitmap bitmap = null;
        try {
            // Below Android P the URL gets the "?imageView2/q/80" suffix, and the decoded bitmap
            // is recompressed again further down.
            if(GlideUtils.isBelowAndroidP()){
                url = url + "?imageView2/q/80";
            }

            Call<ResponseBody> call = HttpManager.getInstance().getRepository().downloadFile(url);
            Response<ResponseBody> response;
            // Tracked only while execute() blocks, so cancelPendingRequests can stop it.
            pendingCalls.add(call);
            try {
                response = call.execute();
            } finally {
                pendingCalls.remove(call);
            }

            if (response.isSuccessful()) {
                try (ResponseBody body = response.body()) {
                    if (body != null) {
                        InputStream inputStream = body.byteStream();

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888,
                        // halving the decoded memory at the cost of alpha.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        bitmap = BitmapFactory.decodeStream(inputStream,null,options);

                        if(GlideUtils.isBelowAndroidP()){
                            // Re-encodes the bitmap at quality 80 and decodes the bytes back into
                            // a Bitmap, starting at offset 0.
                            bitmap = ImageUtils.getBitmap(ImageUtils.compressByQuality(bitmap,80),0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void postRequest(String url, String json, ResultCallback<String> callback) {

        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null) return;

        // Posts the JSON to the URL with an enqueued call. The callback gets the response body as
        // a string, or the error message on failure or when reading the body fails. A null body
        // leaves the callback uncalled.
        Call<ResponseBody> reportCall = repository.getReportCall(url, json);
        reportCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (callback != null) callback.onResult(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    if (callback != null && body != null) callback.onResult(body.string());
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) callback.onResult(e.getMessage());
                }
            }
        });
    }

    /**
     * Calls observeCollected with type "2" and the detail id. On success the callback gets true
     * only when the message is exactly "YES"; an unsuccessful response produces no callback.
     */
    public static void checkLikeStatus(DetailBean shortVideoBean, ResultCallback<Boolean> callback) {
        if(shortVideoBean == null) return;

        Observable<BasicBean<String>> observable = HttpManager.getInstance().getRepository()
                .observeCollected("2",shortVideoBean.getId());
        HttpManager.getInstance().subscribeAsync(observable, new SimpleObserver<BasicBean<String>>() {
            @Override
            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                super.onNext(stringBasicBean);
                if(stringBasicBean.isSuccess()){
                    LogUtils.d("是否点赞 ========= ");
                    String result = stringBasicBean.getMessage();
                    boolean isCollect = false;
                    // The match is case-sensitive, so "yes" or "Yes" gives false.
                    if (result.equals("YES")) {
                        isCollect = true;
                    }
                    if (callback != null) callback.onResult(isCollect);
                }
            }
        });
    }

    /**
     * Calls isVideoShortLiked with the detail id and passes the response's Boolean result to the
     * callback. An unsuccessful response shows its message as a toast instead.
     */
    public static void checkCollectStatus(DetailBean shortVideoBean, ResultCallback<Boolean> callback) {
        if(shortVideoBean == null) return;

        Observable<BasicBean<Boolean>> observable = HttpManager.getInstance().getRepository().isVideoShortLiked(shortVideoBean.getId());
        HttpManager.getInstance().subscribeAsync(observable, new SimpleObserver<BasicBean<Boolean>>() {
            @Override
            public void onNext(@NonNull BasicBean<Boolean> booleanBasicBean) {
                super.onNext(booleanBasicBean);
                if(booleanBasicBean.isSuccess()){
                    if(callback != null) callback.onResult(booleanBasicBean.getResult());
                }else {
                    ToastUtils.getInstance().showShortText(booleanBasicBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取播放地址
     *
     * @param shortVideoBean 视频实体类
     * @param callback       回调接口
     */
    public static void fetchVideoPlayUrl(ShortVideoBean shortVideoBean, ResultCallback<ShortVideoBean> callback) {
        // When the video id is missing, the detail is fetched first and replaces
        // shortVideoBean.detailBean. If that fetch fails, its callback never runs, so no play URL is
        // fetched.
        if(TextUtils.isEmpty(shortVideoBean.detailBean.getVideoId())){
            // shortVideoBean and its detailBean must not be null. The video id is checked only for
            // emptiness; a non-empty id goes straight to fetchPlayUrl.
            fetchDetail(shortVideoBean.detailBean, new ResultCallback<DetailBean>() {
                @Override
                public void onResult(DetailBean shortDetailBean) {
                    // The fetched detail replaces the old one, so the play URL that fetchPlayUrl
                    // sets ends up on the new object.
                    shortVideoBean.setDetailBean(shortDetailBean);
                    // 解密播放地址
                    resolvePlayUrl(shortVideoBean,callback);
                }
            });
        }else {
            fetchPlayUrl(shortVideoBean, callback);
        }
    }

    /**
     * Requests the play address with type "2", picks one URL, decrypts it, and writes the result
     * both to detailBean.playUrl and to videoURL before calling back. Unsuccessful responses, a
     * null result or no usable URL produce no callback.
     */
    public static void fetchPlayUrl(ShortVideoBean shortVideoBean, ResultCallback<ShortVideoBean> callback) {
        Observable<BasicBean<PlayAddress>> getPlayUrl = HttpManager.getInstance().getRepository().getPlayUrl("2",shortVideoBean.detailBean.getVideoId());
        HttpManager.getInstance().subscribeAsync(getPlayUrl, new SimpleObserver<BasicBean<PlayAddress>>() {
            @Override
            public void onNext(@NonNull BasicBean<PlayAddress> playUrlBeanBasicBean) {
                super.onNext(playUrlBeanBasicBean);
                if (playUrlBeanBasicBean.isSuccess()) {
                    PlayAddress playUrl = playUrlBeanBasicBean.getResult();
                    if (playUrl != null) {
                        PlayAddress.PlayAddressBean playAddress = playUrl.getPlayAddress();
                        String url = "";
                        if (playAddress != null) {
                            // URLs are chosen in order: high definition first, then standard
                            // definition, then the original address. Each later one is used only
                            // while the chosen URL is still empty.
                            if (!TextUtils.isEmpty(playAddress.getHighDefinition())) {
                                url = playAddress.getHighDefinition();
                            }
                            if (TextUtils.isEmpty(url)) {
                                if (!TextUtils.isEmpty(playAddress.getStandardDefinition())) {
                                    url = playAddress.getStandardDefinition();
                                }
                            }
                            if (TextUtils.isEmpty(url)) {
                                if (!TextUtils.isEmpty(playAddress.getOriginalAddress())) {
                                    url = playAddress.getOriginalAddress();
                                }
                            }
                        } else {
                            // When the response has no nested address object, the top-level URL
                            // field is used instead.
                            url = playUrl.getUrl();
                        }


                        LogUtils.d("解密后前的url = " + url);
                        // Only a non-empty URL is decrypted. The decrypted string is stored as it
                        // is, even when decryption returns something empty.
                        if (!TextUtils.isEmpty(url)) {
                            String decryptAes = CryptoUtils.decryptAes(url);
                            LogUtils.d("解密后的url = " + decryptAes);
                            shortVideoBean.detailBean.setPlayUrl(decryptAes);
                            shortVideoBean.videoURL = decryptAes;

                            if (callback != null) callback.onResult(shortVideoBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the full detail by id and passes it to the callback on success. A null bean or an
     * unsuccessful response produces no callback, which also stops fetchVideoPlayUrl's chain.
     */
    public static void fetchDetail(DetailBean shortVideoBean, ResultCallback<DetailBean> callback) {
        if(shortVideoBean == null) return;

        Observable<BasicBean<DetailBean>> getVideoShortById = HttpManager.getInstance().getRepository().getVideoShortById(shortVideoBean.getId());
        HttpManager.getInstance().subscribeAsync(getVideoShortById, new SimpleObserver<BasicBean<DetailBean>>() {
            @Override
            public void onNext(@NonNull BasicBean<DetailBean> shortDetailBeanBasicBean) {
                super.onNext(shortDetailBeanBasicBean);
                if (shortDetailBeanBasicBean.isSuccess()) {
                    DetailBean shortDetailBean = shortDetailBeanBasicBean.getResult();
                    if(callback != null) callback.onResult(shortDetailBean);
                }
            }
        });
    }

    /**
     * 获取轮播图
     * @param callback {@link BannerBean}
     */
    public static void fetchBanners(ResultCallback<List<BannerBean>> callback){
        // Requires the app delegate repository. Banners reach the callback only on success, and
        // the list may be whatever the server returned, null included.
        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null) return;

        Observable<BasicBean<List<BannerBean>>> banners = repository.getBanners();
        HttpManager.getInstance().subscribeAsync(banners, new SimpleObserver<BasicBean<List<BannerBean>>>() {
            @Override
            public void onNext(@NonNull BasicBean<List<BannerBean>> listBasicBean) {
                super.onNext(listBasicBean);
                if (listBasicBean.isSuccess()){
                    List<BannerBean> result = listBasicBean.getResult();
                    if (callback != null) callback.onResult(result);
                }
            }
        });
    }

    /**
     * 获取用户信息
     * @param callback {@link  UserInfo}
     */
    public static void fetchMemberInfo(ResultCallback<UserInfo> callback){
        // Fetches only the member part of the user info. It is merged into the cached UserInfo,
        // which is then saved again. When no UserInfo is cached, nothing is stored and the
        // callback receives null.
        Repository repository = Repository.getInstance();
        if (repository==null) return;

        Observable<BasicBean<UserInfo.MemberBean>> memberInfo = repository.getMemberInfo();
        HttpManager.getInstance().subscribeAsync(memberInfo, new SimpleObserver<BasicBean<UserInfo.MemberBean>>() {
            @Override
            public void onNext(@NonNull BasicBean<UserInfo.MemberBean> stringBasicBean) {
                super.onNext(stringBasicBean);
                if (stringBasicBean.isSuccess()){
                    UserInfo.MemberBean result = stringBasicBean.getResult();
                    UserInfo userInfo = repository.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setMember(result);
                        repository.setUserInfo(userInfo);
                    }
                    if (callback != null) callback.onResult(userInfo);
                }
            }
        });
    }

    /**
     * Refreshes the rule cache and then completes the newbie rule at position 1.
     */
    public static void refreshTasks(){
        refreshNewbieTasks(1);
    }

    /**
     * 三方登录
     * @param openId openId
     * @param type 登录类型
     * @param simpleObserver 登录后用户信息
     */
    public static void loginByThirdParty(String openId, String type, SimpleObserver<BasicBean<UserInfo>> simpleObserver){
        // Serializes openId and type into a JSON body with Gson and sends it for third-party
        // login. The app delegate must be a Repository, since the cast result is used without a
        // null check.
        HashMap<String, Object> map = new HashMap<>();
        map.put("openId",openId);
        map.put("type",type);
        String jsonString = GsonUtils.toJson(map);
        RequestBody requestBody = ((Repository) AppContext.getAppDelegate()).toJsonBody(jsonString);
        Observable<BasicBean<UserInfo>> thirdPartyLogin = HttpManager.getInstance().getRepository().thirdPartyLogin(requestBody);
        HttpManager.getInstance().subscribeAsync(thirdPartyLogin, simpleObserver);
    }

    /**
     * Runs on the single-thread pool. fetchCacheData is asked not to show toasts, and once fresh
     * rules are stored, the newbie rule at viewId is completed unconditionally. If the cache fetch
     * fails, nothing is completed.
     */
    public static void refreshNewbieTasks(int viewId){
        ExecutorManager.getInstance().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                fetchCacheData(false, new ResultCallback<CacheDataBean>() {
                    @Override
                    public void onResult(CacheDataBean result) {
                        LogUtils.d("执行任务完成===========================");
                        // This runs after fetchCacheData has stored the new lists, so
                        // completeNewbieRule reads the fresh rules.
                        completeNewbieRule(0L,viewId,null);
                    }
                });
            }
        });
    }

    /**
     * Sends the prepared body to quickLogin. The caller's observer receives the UserInfo response
     * and handles any failure.
     */
    public static void uploadRequestBody(RequestBody requestBody, SimpleObserver<BasicBean<UserInfo>> simpleObserver){
        //获取用户信息
        Observable<BasicBean<UserInfo>> fastLogin = HttpManager.getInstance().getRepository().quickLogin(requestBody);
        HttpManager.getInstance().subscribeAsync(fastLogin, simpleObserver);
    }

    /**
     * On the single-thread pool, finds the ability rules for taskId whose duration equals time,
     * and sends one request per match. The callback therefore runs once per matching rule: with
     * the rule on success, or with null on an unsuccessful response.
     */
    public static void completeAbilityTask(long time , int taskId, String iconName, ResultCallback<AbilityRuleBean> callback) {

        ExecutorManager.getInstance().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                Repository repository = (Repository) AppContext.getAppDelegate();
                if (repository==null) return;

                List<AbilityRuleBean> playSplashAd = repository.getAbilityRules(taskId);
                // An empty list ends the method, and then the callback is never invoked.
                if (playSplashAd.isEmpty()) return;

                for (AbilityRuleBean abilityRuleBean : playSplashAd) {
                    // The time must equal the rule's duration exactly; rules with other durations
                    // are skipped without a request.
                    if (time == abilityRuleBean.getDuration()) {
                        Observable<BasicBean<String>> abilityValueRule = repository.getAbilityValueRule(abilityRuleBean.getId(), iconName, abilityRuleBean.getReadType());
                        HttpManager.getInstance().subscribeAsync(abilityValueRule, new SimpleObserver<BasicBean<String>>() {
                            @Override
                            public void onNext(@NonNull BasicBean<String> stringBasicBean) {
                                super.onNext(stringBasicBean);
                                if (stringBasicBean.isSuccess()){
                                    if (callback != null) callback.onResult(abilityRuleBean);
                                }else {
                                    if (callback != null) callback.onResult(null);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 获取城市列表
     * @param callback {@link CityBean}
     */
    public static void loadCityList(Context context, ResultCallback<List<CityBean>> callback){
        // Uses a cached JSON file of cities when it is non-empty and less than 30 days old;
        // otherwise it downloads the list and rewrites the cache. The callback gets the list from
        // either source.
        Repository repository = (Repository) AppContext.getAppDelegate();
        if (repository==null) return;

        String filePath = BitmapUtils.getCachePath(context, "address_city_list", "json");
        String fileContent = FileIOUtils.readFile2String(filePath);
        long fileModifyTime = FileUtils.getFileLastModified(filePath);

        boolean shouldDownload = true;
        // 缓存的文件内容不为空并且未超过30天，无需重新下载
        if (!TextUtils.isEmpty(fileContent) && fileModifyTime != -1L && System.currentTimeMillis() - fileModifyTime < 2592000000L) {
            shouldDownload = false;
        }

        if (shouldDownload){
            Observable<BasicBean<List<CityBean>>> cityList = repository.getCityList();
            HttpManager.getInstance().subscribeAsync(cityList, new SimpleObserver<BasicBean<List<CityBean>>>() {
                @Override
                public void onNext(@NonNull BasicBean<List<CityBean>> listBasicBean) {
                    super.onNext(listBasicBean);
                    if (listBasicBean.isSuccess()){
                        List<CityBean> result = listBasicBean.getResult();
                        String json = GsonUtils.toJson(result);
                        // The cache is written only after a successful download, so a failed
                        // request keeps the old file and produces no callback.
                        FileIOUtils.writeFileFromString(filePath,json);
                        if (callback != null) callback.onResult(result);
                    }
                }
            });
        }else {
            // The TypeToken keeps the generic List<CityBean> type, so Gson builds CityBean
            // elements rather than maps.
            Type type = new TypeToken<List<CityBean>>() {}.getType();
            List<CityBean> list = GsonUtils.fromJson(fileContent, type);
            if (callback != null) callback.onResult(list);
        }
    }

}
