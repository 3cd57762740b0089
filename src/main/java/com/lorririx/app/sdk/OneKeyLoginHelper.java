/*
 * Drives one-tap phone login: initLinkAccount registers the SDK and schedules a one-time prefetch,
 * and startLogin sets a token listener that either opens the auth page or submits the token.
 * submitTokenLogin posts that token to the server and stores the returned user. Three static
 * fields carry state between these steps. lastPreLoginTime marks the last successful prefetch and
 * decides whether startLogin can open the page at once. preLoginStarted limits the startup
 * prefetch to one request. loginInProgress is set when startLogin opens the page directly and
 * cleared on every path here that quits it. startLogin sets its own listener after the prefetch
 * listener.
 */
package com.lorririx.app.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cc.lkme.linkaccount.AuthUIConfig;
import cc.lkme.linkaccount.LinkAccount;
import cc.lkme.linkaccount.LoginAuthActivity;
import cc.lkme.linkaccount.callback.PrivacyClickListener;
import cc.lkme.linkaccount.callback.TokenResult;
import cc.lkme.linkaccount.callback.TokenResultListener;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.SimpleObserver;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.main.WebActivity;
import com.lorririx.app.mvvm.mine.InitInfoActivity;
import com.lorririx.app.sdk.jiguang.JPushHelper;
import com.lorririx.app.sdk.share.ShareAppChecker;
import com.lorririx.app.utils.DialogHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.module_base.utils.ToastUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键登录 SDK 封装（预取号、拉起授权页、提交 token 登录）
 */
public class OneKeyLoginHelper {

    /**
     * Milliseconds of the last successful prefetch; it stays 0 until one succeeds, so the first
     * startLogin requests a new prefetch instead of opening the page.
     */
    public static long lastPreLoginTime = 0;
    /**
     * Set before the null check and the request, so later calls return at once even if the
     * instance was null or the prefetch failed.
     */
    public static boolean preLoginStarted = false;
    /**
     * Set to true only by startLogin's direct launch; every quitAuthActivity call in this class is
     * followed by setting it back to false.
     */
    public static boolean loginInProgress = false;

    /**
     * Registers the SDK with the application and key; every other method here uses the no-argument
     * getInstance afterwards.
     */
    public static void initLinkAccount(Application application) {
        //初始化一键登录SDK
        LinkAccount.getInstance(application, "YOUR_LINKACCOUNT_APP_KEY");
        LinkAccount.getInstance().setDebug(false);  //关闭调试日志

        //延迟2秒预取号
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 2000 ms after initLinkAccount. A startLogin before then
                // finds no prefetch time and runs a new prefetch first.
                prefetchPhone();
            }
        }, 2000);

    }

    /**
     * 预取号
     */
    public static void prefetchPhone() {
        prefetchPhoneNumber();
    }

    /**
     * A second call returns without setting a listener or requesting a prefetch.
     */
    public static void prefetchPhoneNumber() {
        // 仅首次触发预登录与监听注册
        if (preLoginStarted) {
            return;
        }
        preLoginStarted = true;
        LinkAccount instance = LinkAccount.getInstance();
        if (instance == null) return;
        // This listener only records the success time and logs; a later startLogin sets its own
        // listener with the login steps.
        instance.setTokenResultListener(new TokenResultListener() {
            @Override
            public void onSuccess(int resultType, TokenResult tokenResult, String info) {
                // resultType 0 is the prefetch-success case, the same value startLogin treats as a
                // finished prefetch.
                if (resultType == 0) {
                    // 记录预取号成功时间，用于 5 分钟有效窗口判断
                    setLastPreLoginTime(System.currentTimeMillis());
                    LogUtils.e("预取号(初始化)成功，仅触发一次，用于合规");
                }
            }

            @Override
            public void onFailed(int resultType, String info) {
                LogUtils.e("预取号(初始化)失败 resultType=" + resultType + " info=" + info);
            }
        });
        instance.preLogin(3000);
    }

    /**
     * Returns the stored value so callers can use it inline.
     */
    public static long setLastPreLoginTime(long time) {
        lastPreLoginTime = time;
        return time;
    }

    /**
     * 启动一键登录（拉起授权页）
     */
    public static void startOneKeyLogin(WeakReference<Activity> activityWR) {
        launchAuthPage(activityWR);
    }

    public static String mapOperatorChannel(String op) {
        return operatorToChannel(op);
    }

    /**
     * "CM" maps to "0", "CT" to "1" and "CU" to "2"; any other code also gives "0". A null
     * operator makes the String switch throw NullPointerException, which startLogin's catch turns
     * into the other-login page.
     */
    public static String operatorToChannel(String operator) {
        String result = "0";
        switch (operator) {
            case "CM":
                result = "0";
                break;
            case "CT":
                result = "1";
                break;
            case "CU":
                result = "2";
                break;
        }
        return result;
    }

    /**
     * 将一键登录获得的 token、授权码及运营商类型等信息提交到服务器登录
     */
    public static void submitTokenLogin(JSONObject object, WeakReference<Activity> activityWR) {
        requestTokenLogin(object, activityWR);
    }

    /**
     * Builds the auth page look: nav bar, logo, number, button, switch text, checkbox and privacy
     * links. It adds a custom row with another-login text and WeChat and QQ icons, plus a
     * full-size loading view. The activity is captured by the click listeners, so it must be
     * non-null when the page is shown.
     */
    public static AuthUIConfig buildAuthUIConfig(Activity activity, View.OnClickListener onClickListener) {

        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                //状态栏设置
                .setStatusBarLight(true)
                .setBackgroundImgDrawable(ContextCompat.getDrawable(activity, R.drawable.linkaccount_dialog_bg))

                //导航栏设置
                .setNavBackImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.icon_dhst_back))
                .setNavText("登录")
                .setNavTextColor(R.color.gray00)
                .setNavTextSize(18)
                .setNavBackOffset(14, 14, null, null)
                .setNavColor(R.color.white)

                //logo设置
                .setLogoImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_logo))
                .setLogoHeight(80)
                .setLogoWidth(80)
                .setLogoOffset(null, 60, null, null)

                //手机号显示设置
                .setNumberOffset(null, 155, null, null)
                .setNumberColor(R.color.gray33)
                .setNumberTextSize(28)

                //slogan设置
                .setSloganOffset(28, 195, 28, null)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(R.color.white)
                .setLogBtnTextSize(18)
                //登录按钮点击回调
                .setLoginClicker(new View.OnClickListener() {
                    // This listener only logs; the login itself continues through the SDK's token
                    // result.
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("点击登录按钮回调 ===========");
                    }
                }, false)
                .setLogBtnOffset(28, 230, 28, null)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_onekey_login))

                //切换登录方式按钮
                .setSwitchText("其他手机号码登录")
                .setSwitchOffset(null, 320, null, null)
                .setSwitchHidden(false)

                //复选框设置
                .setCheckboxDrawable("selector_yellow_cbx")

                //隐私协议设置
                .setAppPrivacyOne("用户服务协议", AppConfig.userAgreementUrl)
                .setAppPrivacyList("隐私政策#" + AppConfig.privacyPolicyUrl)
                .setPrivacyOffset(16, 0, 16, 16)
                .setPrivacyDecorator("登录即代表同意", "和", "、", "")
                //隐私栏协议名称点击回调，打开对应网页
                .setAppPrivacyOneClicker(new PrivacyClickListener() {
                    // The url argument is ignored; the agreement page always opens with
                    // AppConfig.userAgreementUrl, and the privacy link below does the same with
                    // privacyPolicyUrl.
                    @Override
                    public void onClick(View view, String url) {
                        WebActivity.startWebActivity(activity, "用户服务协议", AppConfig.userAgreementUrl, 0, false);
                    }
                })
                .setAppPrivacyClickerList(new PrivacyClickListener() {
                    @Override
                    public void onClick(View view, String url) {
                        WebActivity.startWebActivity(activity, "隐私政策", AppConfig.privacyPolicyUrl, 0, false);
                    }
                });

        // Inflated with no parent, so the layout params are set by hand below.
        View customerView = LayoutInflater.from(activity).inflate(R.layout.view_other_login, null);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = ScreenUtils.getScreenHeight();
        // The top margin puts the row 320 dp above the screen bottom; with a 2400 px screen and
        // 320 dp = 960 px at density 3, the top margin is 1440 px.
        rl.setMargins(0, height - SizeUtils.dp2px(320), 0, SizeUtils.dp2px(16));
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customerView.setLayoutParams(rl);
        TextView tvOtherLogin = customerView.findViewById(R.id.tv_other_login);
        // Opens the third-party login page, then closes the auth page and clears loginInProgress;
        // the switch clicker below runs the same three steps.
        tvOtherLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("其他方式登录 click ================= ");
                LoginActivity.startThirdLoginActivity(activity, "", "");
                LinkAccount.getInstance().quitAuthActivity();
                loginInProgress = false;
            }
        });
        ImageView ivWechat = customerView.findViewById(R.id.iv_wechat);
        ImageView ivQQ = customerView.findViewById(R.id.iv_qq);
        // Both icons share the caller's listener, which tells them apart by view id.
        ivWechat.setOnClickListener(onClickListener);
        ivQQ.setOnClickListener(onClickListener);
        builder.addCustomView(customerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("addCustomView click ================= ");
            }
        });

        // A full-size ProgressBar on a transparent background, used as the SDK's loading view.
        ProgressBar loadingView = new ProgressBar(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingView.setLayoutParams(lp);
        loadingView.setBackgroundColor(activity.getResources().getColor(R.color.transparency));
        builder.setLoadingView(loadingView);
        builder.setSwitchClicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startThirdLoginActivity(activity, "", "");
                LinkAccount.getInstance().quitAuthActivity();
                loginInProgress = false;
            }
        });

        return builder.create();
    }

    /**
     * On success, it stores the user and sets the push alias to the member's mobile. It then
     * refreshes tasks and posts "TAG_LOGIN_SUCCESS". After 500 ms it opens the first-info page for
     * new users and quits the auth page. On failure it shows the server message, opens the
     * restart-login page and quits the auth page at once.
     */
    public static void requestTokenLogin(JSONObject object, WeakReference<Activity> activityWR) {
        // The object's JSON text becomes the request body through the app delegate, which must be
        // a Repository.
        ApiRequests.uploadRequestBody(((Repository) AppContext.getAppDelegate()).toJsonBody(object.toString()), new SimpleObserver<BasicBean<UserInfo>>() {
            @Override
            public void onNext(@NonNull BasicBean<UserInfo> basicBean) {
                super.onNext(basicBean);
                if (basicBean.isSuccess()) {
                    UserInfo result = basicBean.getResult();
                    ((Repository) AppContext.getAppDelegate()).setUserInfo(result);
                    JPushHelper.setPhoneAlias(AppContext.getApplication(), result.getMember().getMobile());
                    ApiRequests.refreshTasks();
                    BusUtils.post("TAG_LOGIN_SUCCESS");
                    // new Handler() binds to the looper of the thread running onNext.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("延迟500ms执行======================");
                            if (result.isNew())
                                InitInfoActivity.startInitInfoActivity(activityWR.get(), false);
                            LinkAccount.getInstance().quitAuthActivity();
                            loginInProgress = false;
                        }
                    }, 500);
                } else {
                    ToastUtils.getInstance().showShortText(basicBean.getMessage());
                    LoginActivity.startRestartLogin(activityWR.get());
                    LinkAccount.getInstance().quitAuthActivity();
                    loginInProgress = false;
                }
            }

        });
    }

    /**
     * Builds the config with a click listener for the WeChat and QQ icons, installs it, then
     * requests the login token. The token result reaches whichever listener was last set;
     * startLogin's listener handles resultType 1 as the token.
     */
    public static void launchAuthPage(WeakReference<Activity> activityWR) {
        AuthUIConfig config = buildAuthUIConfig(activityWR.get(), new View.OnClickListener() {
            @Override
            @SuppressLint("NonConstantResourceId")
            public void onClick(View v) {
                // The privacy check runs only while the SDK's auth activity is on top; otherwise
                // the click goes straight to the id switch.
                Activity currentActivity = ActivityUtils.getTopActivity();
                if (currentActivity instanceof LoginAuthActivity) {
                    // Looks up the SDK's own privacy checkbox in that activity.
                    CheckBox cbAgree = currentActivity.findViewById(R.id.linkaccount_privacy_checkbox);
                    LogUtils.e("checkboxChecked9 = " + cbAgree.isChecked());
                    // 未同意隐私协议：按授权页配置显示提示 Toast
                    if (!cbAgree.isChecked()) {
                        Toast toast = Toast.makeText(LinkAccount.getInstance().getApplicationContext(), "请先同意条款", Toast.LENGTH_SHORT);
                        AuthUIConfig config = LinkAccount.getInstance().getAuthUIConfig();
                        // A configured LENGTH_SHORT stays short; any other value becomes
                        // LENGTH_LONG.
                        toast.setDuration(config.getToastDuration() == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                        Integer gravity = config.getToastGravity();
                        if (gravity != null) {
                            toast.setGravity(gravity, config.getToastXOffset(), config.getToastYOffset());
                        }
                        // Margins are applied only when a horizontal margin is configured; the
                        // vertical value is read as given.
                        if (config.getToastHorizontalMargin() != null) {
                            toast.setMargin(config.getToastHorizontalMargin(), config.getToastVerticalMargin());
                        }
                        toast.setText(config.getUncheckToastText());
                        toast.show();
                        return;
                    }
                }
                // Ids other than the two icons fall through and do nothing.
                switch (v.getId()) {
                    case R.id.iv_wechat:
                        // If the app is missing, a dialog shows and the auth page stays open with
                        // loginInProgress unchanged.
                        if (!ShareAppChecker.isWeChatInstalled(activityWR.get())) {
                            DialogHelper.getInstance().showConfirm(activityWR.get(), "", "您的手机未安装微信客户端！", "确认", null);
                            return;
                        }
                        BusUtils.post("TAG_WECHAT_LOGIN");
                        // The bus event is posted first; the auth page is closed 200 ms later and
                        // the flag is cleared then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LinkAccount.getInstance().quitAuthActivity();
                                loginInProgress = false;
                            }
                        }, 200);
                        break;
                    case R.id.iv_qq:
                        if (!ShareAppChecker.isQqInstalled(activityWR.get())) {
                            DialogHelper.getInstance().showConfirm(activityWR.get(), "", "您的手机未安装QQ客户端！", "确认", null);
                            return;
                        }
                        BusUtils.post("TAG_QQ_LOGIN");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LinkAccount.getInstance().quitAuthActivity();
                                loginInProgress = false;
                            }
                        }, 200);
                        break;
                }

            }
        });
        // The config must be set before getLoginToken so the page opens with it.
        LinkAccount.getInstance().setAuthUIConfig(config);
        LinkAccount.getInstance().useDefaultAuthActivity(true);
        LinkAccount.getInstance().getLoginToken(5000);
    }

    /**
     * Falls back to the third-party login page on the current stack activity when the activity is
     * null, finishing or destroyed, or when the SDK instance is null.
     */
    public static void startLogin(Activity activity) {
        LinkAccount instance = LinkAccount.getInstance();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || instance == null) {
            LoginActivity.startThirdLoginActivity(ActivityStack.getInstance().getCurrentActivity(), "", "");
            return;
        }
        WeakReference<Activity> activityWR = new WeakReference<>(activity);

        // Both callbacks drop the result when the activity is gone, finishing or destroyed, and
        // otherwise run their work on its UI thread.
        instance.setTokenResultListener(new TokenResultListener() {
            @Override
            public void onSuccess(int resultType, TokenResult tokenResult, String info) {
                LogUtils.e("结果类型resultType：" + resultType);
                Activity current = activityWR.get();
                if (current != null && !current.isFinishing() && !current.isDestroyed()) {
                    current.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // resultType 0 is a finished prefetch. It records the time and
                                // opens the auth page, so a startLogin that had to prefetch still
                                // reaches the page.
                                if (resultType == 0) {
                                    setLastPreLoginTime(System.currentTimeMillis());
                                    startOneKeyLogin(activityWR);
                                } else if (resultType == 1) {
                                    String accessToken = tokenResult.getAccessToken();
                                    String authCode = tokenResult.getGwAuth();
                                    String operatorType = tokenResult.getPlatform();
                                    // The operator code, not the platform, picks the channel. For
                                    // example, "CU" gives "2", so the auth code goes under
                                    // "operatorCode".
                                    String channel = mapOperatorChannel(tokenResult.getOperatorType());
                                    JSONObject object = new JSONObject();
                                    object.put("app_key", "YOUR_LINKACCOUNT_APP_KEY");
                                    object.put("auth_code", authCode);
                                    object.put("channel", channel);
                                    object.put("operatorType", operatorType);
                                    // Only channel "1", from "CT", sends the auth code as
                                    // "gwAuth"; the other channels send it as "operatorCode".
                                    if (channel.equals("1")) {
                                        object.put("gwAuth", authCode);
                                    } else {
                                        object.put("operatorCode", authCode);
                                    }
                                    object.put("platform", operatorType);
                                    object.put("token", accessToken);
                                    object.put("accessToken", accessToken);
                                    submitTokenLogin(object, activityWR);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                AnalyticsHelper.reportCrash(e.getMessage());
                                LinkAccount.getInstance().quitAuthActivity();
                                loginInProgress = false;
                                LoginActivity.startThirdLoginActivity(ActivityStack.getInstance().getCurrentActivity(), "", "");
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(int resultType, String info) {
                LogUtils.e("resultType = " + resultType + ";info = " + info);// 获取token失败回调信息
                Activity current = activityWR.get();
                if (current != null && !current.isFinishing() && !current.isDestroyed()) {
                    current.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failure always closes the auth page and clears the flag before
                            // deciding whether to show the other-login page.
                            LinkAccount.getInstance().quitAuthActivity();
                            loginInProgress = false;
                            try {
                                // info is parsed as JSON, and a parse failure also opens the other
                                // login page.
                                JSONObject object = new JSONObject(info);
                                // A missing "resultCode" reads as 0, which is not in the excluded
                                // list, so the other-login page opens.
                                int code = object.optInt("resultCode");
                                // 以下结果码不再打开其他登录方式页面
                                if (code != 6666 && code != 10010 && code != 10012) {
                                    LoginActivity.startThirdLoginActivity(ActivityStack.getInstance().getCurrentActivity(), "", "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LoginActivity.startThirdLoginActivity(ActivityStack.getInstance().getCurrentActivity(), "", "");
                            }
                        }
                    });
                }
            }
        });

        // 1) 预取号有效窗口内 -> 直接拉起授权页；2）否则重新预取号，成功后拉起授权页，失败则由 onFailed 处理
        boolean preValid = (System.currentTimeMillis() - lastPreLoginTime < 5 * 60 * 1000);
        // The window is 5 * 60 * 1000 = 300000 ms. A prefetch at t allows the auth page until t +
        // 299999; from t + 300000 a new prefetch runs first. A clock set back gives a negative
        // difference and counts as valid.
        if (preValid) {
            // The flag is set after the launch call, and only on this direct path.
            launchAuthPage(activityWR);
            loginInProgress = true;
        } else {
            // A successful prefetch comes back as resultType 0 to the listener above, which then
            // opens the auth page.
            instance.preLogin(3000);
        }
    }

}
