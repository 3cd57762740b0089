/*
 * Decides whether paid or member-only content may be opened and, if not, shows one shared modal
 * offering payment or the member center. Callers turn audio, book, banner or subject data into a
 * ContentLabelItemList and pass it to unlockContent. That method checks login state and an
 * in-memory purchase cache. queryPurchaseAndUnlock then asks the server about purchases of
 * charge-only content before promptUnlockIfNeeded picks a dialog variant by unlockType.
 * showUnlockDialog keeps at most one dialog in the static currentDialog and wires its buttons to
 * the pay screen or the member center. Results return through ResultCallback<Boolean>, where true
 * means the caller should not open the content.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.BannerBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.BookBean;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.bean.ExtendBean;
import com.lorririx.app.bean.SubjectItem;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.HttpManager;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.SimpleObserver;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.mvvm.main.PayActivity;
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;
import com.lorririx.module_base.base.LoadingDialog;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.module_base.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class MemberUnlockDialog extends BaseCenterDialog {
   
    // 缓存已询问过的contentId，避免重复询问
    public static HashMap<String, Boolean> purchasedCache = new HashMap<>();
    /**
     * Values 1 to 7 come from promptUnlockIfNeeded and choose the message and what each button
     * does; any other value leaves the layout's default text and makes both buttons do nothing.
     */
    public final int unlockType;
    

    /**
     * A null or empty text hides the matching button in onCreate, which is how an empty result
     * from buildChargeTitle or buildVipPriceHint removes a button.
     */
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final boolean autoDismiss ;
    /**
     * Every click handler checks this for null, so a dialog shown without setListener has buttons
     * that do nothing.
     */
    public UnlockListener listener2;


    public MemberUnlockDialog(Context context, int unlockType, String primaryButtonText, String secondaryButtonText) {
        super(context);
        this.autoDismiss = false;
        this.unlockType = unlockType;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }
    /**
     * None of these callbacks is followed by a dismissal inside the dialog itself, so
     * implementations must close it, as the one in showUnlockDialog does through
     * dismissCurrentDialog.
     */
    public interface UnlockListener {
        void onPayClicked(boolean buttonText1);
        void onMemberClicked();
        void onCloseClicked();
    }
    
    public void setListener(UnlockListener listener) {
        this.listener2 = listener;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * This is shared across the app. It is set in showUnlockDialog and cleared on dismiss, and
     * while it is non-null and its activity is alive, showUnlockDialog does nothing.
     */
    @SuppressLint("StaticFieldLeak")
    public static MemberUnlockDialog currentDialog=null;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_unlock);
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_config1 = findViewById(R.id.tv_config1);
        TextView tv_config2 = findViewById(R.id.tv_config2);
        
        // 设置按钮文本
        if (TextUtils.isEmpty(primaryButtonText)) {
            tv_config1.setVisibility(View.GONE);
        } else {
            tv_config1.setVisibility(View.VISIBLE);
            tv_config1.setText(primaryButtonText);
        }
        
        if (TextUtils.isEmpty(secondaryButtonText)) {
            tv_config2.setVisibility(View.GONE);
        } else {
            tv_config2.setVisibility(View.VISIBLE);
            tv_config2.setText(secondaryButtonText);
        }


        // Types 1, 3 and 4 ask for payment, type 2 adds that members unlock for free, and types 5
        // to 7 ask the user to become a member; prices appear only on the buttons.
        if (unlockType==1){
            tv_content.setText("请付费解锁内容");
        }else if (unlockType==2){
            tv_content.setText("请付费解锁内容，成为会员免费解锁");
        }else if (unlockType==3){
            tv_content.setText("请付费解锁内容");
        }else if (unlockType==4){
            tv_content.setText("请付费解锁内容");
        }else if (unlockType==5){
            tv_content.setText("成为会员解锁内容");
        }else if (unlockType==6){
            tv_content.setText("成为会员解锁内容");
        }else if (unlockType==7){
            tv_content.setText("成为会员解锁内容");
        }

        // 根据按钮显示情况动态调整布局
        if (tv_config1.getVisibility() == View.VISIBLE && tv_config2.getVisibility() == View.VISIBLE) {
            // 两个按钮都显示：设置权重为1:1，保持7dp间距
            int margin = SizeUtils.dp2px(7f);

            // With both buttons visible they split the row by weight 1 each, and each gets a 7dp
            // margin on its inner side, so 14dp separates them.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tv_config1.getLayoutParams();
            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params1.weight = 1;
            params1.setMargins(0, 0, margin, 0);
            tv_config1.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv_config2.getLayoutParams();
            params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params2.weight = 1;
            params2.setMargins(margin, 0, 0, 0);
            tv_config2.setLayoutParams(params2);
        } else {
            // 只显示一个按钮时，设置按钮内边距
            int margin = SizeUtils.dp2px(7f);
            // With zero or one visible button the padding goes on both views; the hidden one takes
            // no space as GONE. For example, type 5 hides the first button and pads the second
            // 22dp by 7dp.
            int paddingHorizontal = SizeUtils.dp2px(22f);
            tv_config1.setPadding(paddingHorizontal, margin, paddingHorizontal, margin);
            tv_config2.setPadding(paddingHorizontal, margin, paddingHorizontal, margin);
        }

        // The close icon only notifies the listener, so without a listener it does not close the
        // dialog; back and outside touches still cancel it.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.onCloseClicked();
                }
            }
        });

        // For types 2 to 4 this button carries the single-item price title and pays the full
        // charge price. For types 1 and 5 to 7, promptUnlockIfNeeded passes an empty text, so the
        // button is hidden.
        tv_config1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unlockType == 1) {
                    // "前去付款"按钮点击
                    if (listener2 != null) {
                        listener2.onPayClicked(true);
                    }
                } else if (unlockType == 2) {
                    // "前去付款"按钮点击
                    if (listener2 != null) {
                        listener2.onPayClicked(true);
                    }
                }else if (unlockType == 3) {
                    if (listener2 != null) {
                        listener2.onPayClicked(true);
                    }
                }else if (unlockType == 4) {
                    if (listener2 != null) {
                        listener2.onPayClicked(true);
                    }
                }else if (unlockType == 5) {

                }else if (unlockType == 6) {

                }
            }
        });

        tv_config2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 1, the second button pays the member price. Types 2 to 7 open
                // the member center.
                if (unlockType == 1) {
                    // "立即开通"按钮点击
                    if (listener2 != null) {
                        listener2.onPayClicked(false);
                    }
                } else if (unlockType == 2) {
                    // "立即开通"按钮点击
                    if (listener2 != null) {
                        listener2.onMemberClicked();
                    }
                }else if (unlockType == 3) {
                    if (listener2 != null) {
                        listener2.onMemberClicked();
                    }
                }else if (unlockType == 4) {
                    if (listener2 != null) {
                        listener2.onMemberClicked();
                    }
                }else if (unlockType == 5) {
                    if (listener2 != null) {
                        listener2.onMemberClicked();
                    }
                }else if (unlockType == 6) {
                    if (listener2 != null) {
                        listener2.onMemberClicked();
                    }
                }else if (unlockType == 7) {
                    if (listener2 != null) {
                        listener2.onMemberClicked();
                    }
                }
            }
        });
    }


    /**
     * For any amount that parses to 0.0, such as "0", the result is empty and the button it labels
     * is hidden. Otherwise the amount, trimmed by NumberUtils.stripTrailingZeros, is followed by
     * the full-unlock suffix.
     */
    public static String buildChargeTitle(String amount) {
      
        double v = NumberUtils.parseDouble(amount);
        if (v==0 ){
            return "";
        }
        String chargeStr = NumberUtils.stripTrailingZeros(amount);
        return  chargeStr + "元解锁全部内容";
    }

    /**
     * Builds the member-price label and returns empty when the member price parses to 0. This is
     * why callers use a fixed label instead in that case.
     */
    public static String buildVipPriceHint(String vipPriceStr) {
        double v = NumberUtils.parseDouble(vipPriceStr);
        if (v==0 ){
            return "";
        }
        return "会员专享" + NumberUtils.stripTrailingZeros(vipPriceStr) + "元解锁";
    }
    /**
     * 根据条件判断是否需要显示会员解锁弹窗
     *
     * @param activity 上下文，用于显示弹窗和页面跳转
     * @param member 会员状态
     * @param data 视频标签数据（包含 isVip, isCharge, vipChargeAmount 等字段）
     * @param isPurchased 是否已购买
     * @return true: 需要显示解锁弹窗（用户不应播放视频）, false: 可以继续播放
     */
    public static boolean promptUnlockIfNeeded(
            Activity activity,
            UserInfo.MemberBean member,
            ContentLabelItemList data,
            boolean isPurchased) {
        
        // 已购买，继续播放（不弹窗）
        if (isPurchased) {
            return false;
        }
        // 是否是会员
        boolean isMember = member.isVip();
        LogUtils.e("是否是会员member.isVip() = "+isMember);
        // 是否有活动
        Repository ac = (Repository) AppContext.getAppDelegate();
        // The campaign flags come from the app-wide Repository and only affect the non-member
        // paths below.
        boolean vipTempActivityBean = ac.isVipActive();
        boolean isVIPTempActivityJoin = ac.isJoinedVip();
        LogUtils.e("是否有活动vipTempActivityBean = "+vipTempActivityBean+";isVIPTempActivityJoin = "+isVIPTempActivityJoin);
        // 会员价
        String vipChargeAmount = data.getVipChargeAmount();
        // 单价
        String chargeAmount = data.getChargeAmount();
        LogUtils.e("vipChargeAmount = "+vipChargeAmount+";chargeAmount = "+chargeAmount);

        
        // 标签是VIP
        if (data.isVip()) {
            // VIP content is checked first, so an item flagged both VIP and charge never reaches
            // the charge branch.
            if (isMember){
                // 是会员->直接播放
                return false;
            }else {
                // 不是会员 -> 弹窗拦截
                if (vipTempActivityBean){
                    if (isVIPTempActivityJoin){ // 参与了活动
                        showUnlockDialog(activity, 6, "", buildVipPriceHint(vipChargeAmount), data);
                    }else{// 没参与活动
                        // 弹窗显示"限时领取会员"按钮
                        showUnlockDialog(activity, 7, "", "限时领取会员", data);
                    }
                }else{
                    // 没有活动
                    if (NumberUtils.parseDouble(vipChargeAmount)==0.0){
                        // 弹窗显示"会员免费解锁"按钮
                        showUnlockDialog(activity, 5, "", "会员免费解锁", data);
                    }else{
                        // 弹窗显示会员价解锁按钮
                        showUnlockDialog(activity, 6, "", buildVipPriceHint(vipChargeAmount), data);
                    }
                }
                // Every non-member path in the VIP branch shows a dialog and then reports the
                // content as locked.
                return true;
            }
        }
        
        // 标签是付费
        if (data.isCharge()) {
            // 是会员：会员价为0直接播放，否则弹窗按会员价购买
            if (isMember) {
                // A member gets charge content free when the member price parses to 0. Otherwise
                // type 1 hides the first button, and the second button pays the member price
                // through onPayClicked(false).
                if (NumberUtils.parseDouble(vipChargeAmount)==0.0){
                    return false;
                }

                showUnlockDialog(activity, 1, "",  buildVipPriceHint(vipChargeAmount), data);
                return true;
            }
            
            // 不是会员 -> 弹窗拦截，检查是否有活动
            if (vipTempActivityBean){
                if (isVIPTempActivityJoin){ // 参与了活动
                    // Type 3 is used both for a non-member who joined the campaign and for a
                    // nonzero member price with no campaign. In both cases the first button pays
                    // the single price and the second opens the member center.
                    showUnlockDialog(activity, 3, buildChargeTitle(chargeAmount), buildVipPriceHint(vipChargeAmount), data);
                }else{// 没参与活动
                    // 弹窗显示"限时领取会员"按钮
                    showUnlockDialog(activity, 4, buildChargeTitle(chargeAmount), "限时领取会员", data);
                }
            }else{
                // Example: charge content with vipChargeAmount "0", no campaign and a non-member
                // gives type 2: a single-price button plus a member-free button.
                if (NumberUtils.parseDouble(vipChargeAmount)==0.0){ // 没有活动且会员价为0
                    // 弹窗显示"会员免费解锁"按钮
                    showUnlockDialog(activity, 2, buildChargeTitle(chargeAmount), "会员免费解锁", data);
                }else{
                    // 会员解锁内容，支持"确认购买"和"立即开通"
                    showUnlockDialog(activity,3, buildChargeTitle(chargeAmount), buildVipPriceHint(vipChargeAmount), data);
                }
            }
            // Every non-member charge path shows a dialog before returning true.
            return true;
        }
        
        // 普通免费视频，可以直接播放
        return false;
    }
    
    /**
     * 显示解锁弹窗
     */
    public static void showUnlockDialog(
            Activity activity,
            int unlockType,
            String buttonText1,
            String buttonText2,
            ContentLabelItemList data) {

        // The request is dropped silently here, yet promptUnlockIfNeeded still returns true, so
        // the caller treats the content as locked with no dialog shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        
        // 如果已有弹窗在显示，不再创建新的弹窗
        if (currentDialog != null) {
            Activity owner = currentDialog.getOwnerActivity();
            if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                return;
            }
            // The previous dialog's activity is finishing or destroyed, so the stale reference is
            // forgotten rather than dismissed.
            currentDialog = null;
        }
        
        // 创建新的弹窗
        currentDialog = new MemberUnlockDialog(activity, unlockType, buttonText1, buttonText2);
        // The recorded owner activity is what a later call checks to decide whether this dialog is
        // still live.
        currentDialog.setOwnerActivity(activity);
        // Each action starts any navigation first and then closes the dialog; the dismiss listener
        // below also clears currentDialog.
        currentDialog.setListener(new UnlockListener() {
            @Override
            public void onCloseClicked() {
                dismissCurrentDialog();
            }

            @Override
            public void onMemberClicked() {
                // 进入会员中心
                MemberCenterActivity.startMemberCenterActivity(activity);
                dismissCurrentDialog();
            }

            @Override
            public void onPayClicked(boolean buttonText1) {
                // 为 true 时按单价购买，为 false 时按会员价购买
                int contentType = data.getContentType();
                String contentId = data.getContentId();
                String vipPrice = data.getVipChargeAmount();
                String chargePrice = data.getChargeAmount();
                String bookName = data.getName();
                String bookCover = data.getCover();

                LogUtils.e("222  name = "+bookName+";cover = "+bookCover);
                // Both branches open the same pay screen for result; only the price argument
                // differs.
                if (buttonText1){
                    // 确认购买
                    PayActivity.startPayActivityForResult(activity, "", contentId, chargePrice, bookName, bookCover, contentType,"");
                }else{
                    // 立即开通
                    PayActivity.startPayActivityForResult(activity, "", contentId, vipPrice, bookName, bookCover, contentType,"");
                }

                dismissCurrentDialog();
            }
        });

        // Dialog cancellation ends in dismissal, so this clears the static reference after back
        // presses and outside touches too, letting the next showUnlockDialog build a new dialog.
        currentDialog.setOnDismissListener(dialog -> {
            currentDialog = null;
        });

        currentDialog.show();
    }
    
    /**
     * 检查并显示解锁弹窗
     * 
     * @param activity 上下文，用于显示弹窗和页面跳转
     * @param member 会员状态
     * @param data 视频标签数据（包含 isVip, isCharge, vipChargeAmount 等字段）
     * @param isPurchased 是否已购买
     */
    public static boolean checkAndPromptUnlock(
            Activity activity,
            UserInfo.MemberBean member,
            ContentLabelItemList data,
            boolean isPurchased) {
        // 使用统一的判断函数
        return promptUnlockIfNeeded(activity, member, data, isPurchased);
    }

    /**
     * Copies the audio's lock flags and prices but uses the current chapter id as contentId, so
     * purchase checks and cache entries are per chapter; type 3 marks audio.
     */
    public static void unlockAudio(Activity activity,
                                  AudioListBean audioListBean,
                                  String  currentChapterContentId,
                                  ResultCallback<Boolean> callback) {

        ContentLabelItemList data = new ContentLabelItemList();
        data.setVip(audioListBean.isVip());
        data.setCharge(audioListBean.isCharge());
        data.setVipChargeAmount(audioListBean.getVipChargeAmount());
        data.setChargeAmount(audioListBean.getChargeAmount());

        data.setContentId(currentChapterContentId);
        data.setName(audioListBean.getName());
        data.setContentType(3);
        data.setCover(audioListBean.getCoverCate());

        // 统一的解锁检查逻辑
        unlockContent( activity, data, callback);
    }

    /**
     * 解锁书籍
     *
     * @param activity     上下文
     * @param bookBean  书籍数据
     * @param currentChapterContentId    当前章节ID
     * @param callback     结果回调
     */
    public static void unlockBook(Activity activity,
                                  BookBean bookBean,
                                  String  currentChapterContentId,
                                  ResultCallback<Boolean> callback) {

        ContentLabelItemList data = new ContentLabelItemList();
        data.setVip(bookBean.isVip());
        data.setCharge(bookBean.isCharge());
        data.setVipChargeAmount(bookBean.getVipChargeAmount());
        data.setChargeAmount(bookBean.getChargeAmount());

        // As with audio, the chapter id keys the purchase check and the cache; type 4 marks a
        // book.
        data.setContentId(currentChapterContentId);
        data.setName(bookBean.getName());
        data.setContentType(4);
        data.setCover(bookBean.getCover());

        // 统一的解锁检查逻辑
        unlockContent( activity, data, callback);
    }


    /**
     * 解锁 Banner 对应的内容
     */
    public static void unlockBanner(Activity activity,
                                  BannerBean bean,
                                    ExtendBean data,
                                  ResultCallback<Boolean> callback) {

        // Lock flags and prices come from the extend data, while id, type, name and image come
        // from the banner itself.
        ContentLabelItemList data1 = new ContentLabelItemList();
        data1.setVip(data.isVip());
        data1.setCharge(data.isCharge());
        data1.setVipChargeAmount(data.getVipChargeAmount());
        data1.setChargeAmount(data.getChargeAmount());
        data1.setContentType(bean.getContentType());
        data1.setContentId(bean.getContentId());
        data1.setName(bean.getName());
        data1.setCover(bean.getImg());

        // 统一的解锁检查逻辑
        unlockContent( activity, data1, callback);
    }

    /**
     * 解锁专题内容
     */
    public static void unlockSubject(Activity activity,
                                     SubjectItem data1,
                                    ResultCallback<Boolean> callback) {

        ContentLabelItemList ll = new ContentLabelItemList();
        ll.setVip(data1.isVip());
        ll.setCharge(data1.isCharge());
        ll.setVipChargeAmount(data1.getVipChargeAmount());
        ll.setChargeAmount(data1.getChargeAmount());
        ll.setContentId(data1.getContentId());
        ll.setName(data1.getName());
        // The subject stores its content type as a string, so it is parsed to an int here.
        ll.setContentType(NumberUtils.parseInt(data1.getContentType()));
        ll.setCover(data1.getCover());


        // 统一的解锁检查逻辑
        MemberUnlockDialog.unlockContent(activity, ll, callback);
    }


    /**
     * 统一解锁内容方法
     * @param activity 上下文
     * @param callback 结果回调
     */
    public static void unlockContent(Activity activity,
                                     ContentLabelItemList data,
                                     ResultCallback<Boolean> callback) {

        Repository repository = (Repository) AppContext.getAppDelegate();

        // Without a repository, a login or user info the callback receives true, so the content
        // stays locked and no dialog appears.
        if (repository == null) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        if (!repository.isLoggedIn()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        UserInfo userInfo = repository.getUserInfo();
        if (userInfo == null) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // 获取contentId（可能为空）
        String contentId = data.getContentId();

        // 检查 purchasedCache
        boolean alreadyAsked = false;
        Boolean cachedValue = null;
        // An empty contentId skips the cache. A cached true means purchased and unlocks at once,
        // while a cached false falls through to a new query.
        if (!TextUtils.isEmpty(contentId)) {
            cachedValue = purchasedCache.get(contentId);
            alreadyAsked = cachedValue != null;
            if (alreadyAsked && cachedValue) {
                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }
        }




        // Content that is neither VIP nor charge unlocks at once, with no network call and no
        // loading indicator.
        if (data.isVip() || data.isCharge()) {
            // 查询是否已购买
            queryPurchaseAndUnlock(activity, repository, data, callback);
            return;
        }else{
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * 查询购买状态并解锁
     */
    public static void queryPurchaseAndUnlock(Activity activity,
                                               Repository repository,
                                               ContentLabelItemList data,
                                               ResultCallback<Boolean> callback) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        // The loading dialog appears before the method decides whether a request is needed, and it
        // is closed on both paths.
        LoadingDialog loading = new LoadingDialog(activityWeakReference.get(), "");
        loading.show();
        final UserInfo userinfo = repository.getUserInfo();

        // 只有非会员专享的付费内容才调用接口查询是否已购买
        if (data.isVip() || !data.isCharge()){
            if (loading.isShowing()) {
                loading.dismiss();
            }
            boolean result = checkAndPromptUnlock(activityWeakReference.get(), userinfo.getMember(), data, false);
            if (callback != null) {
                callback.onResult( result);
            }
            return;
        }
        // The request is asynchronous, and the callback fires later from onNext. When the response
        // is unsuccessful the callback never fires, and only a toast with the server message
        // appears.
        Observable<BasicBean<Boolean>> observable = HttpManager.getInstance().getRepository().checkPurchased(data.getContentId(), data.getContentType());
        HttpManager.getInstance().subscribeAsync(observable, new SimpleObserver<BasicBean<Boolean>>() {
            @Override
            public void onNext(@NonNull BasicBean<Boolean> basicBean) {
                super.onNext(basicBean);
                if (basicBean.isSuccess()) {
                    LogUtils.e("是否已购买 basicBean.getResult() = " + basicBean.getResult());

                    // Stores the answer, true or false, under the content id before deciding.
                    purchasedCache.put(data.getContentId(), basicBean.getResult());

                    // 进行判断
                    boolean result = checkAndPromptUnlock(activityWeakReference.get(), userinfo.getMember(), data, basicBean.getResult());
                    if (callback != null) {
                        callback.onResult( result);
                    }
                } else {
                    ToastUtils.getInstance().showShortText(basicBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading indicator is closed when the subscription finishes, after the
                // success or failure branch has run.
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }
        });
    }

    /**
     * 关闭当前显示的解锁弹窗
     */
    public static void dismissCurrentDialog() {
        // Does nothing when no dialog is tracked. dismiss also runs the dismiss listener, which
        // clears this same field.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }
}
