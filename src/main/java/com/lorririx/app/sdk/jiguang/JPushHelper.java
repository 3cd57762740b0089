/*
 * Wraps the push SDK: initialization, alias setting and deletion, and extraction of notification
 * extras. Each alias call carries a sequence number that JPushReceiver.onAliasOperatorResult
 * branches on: setting uses 0, the default delete uses 1 and the mismatch delete uses 3.
 * setUserAlias takes the phone number from the logged-in user held by Repository.
 */
package com.lorririx.app.sdk.jiguang;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.http.Repository;
import com.lorririx.app.sdk.AnalyticsHelper;

import org.json.JSONObject;

/**
 * 极光推送
 */
public class JPushHelper {

    //删除别名，sequence 为1
    public static void deleteDefaultAlias(Context context) {
        deleteAlias(context, 1);
    }

    public static void deleteAlias(Context context, int code) {
        LogUtils.e("删除别名=== code = " + code);
        JPushInterface.deleteAlias(context, code);
    }

    /**
     * Returns the "n_extras" object as a string, e.g. {"n_extras":{"a":1}} gives {"a":1}; input
     * without that key comes back unchanged; a non-object n_extras, empty input or invalid JSON
     * all give "".
     */
    public static String parseNExtras(String jg_push_extra) {
        try {
            LogUtils.e("jg_push_extra = " + jg_push_extra);
            if (!TextUtils.isEmpty(jg_push_extra)) {
                JSONObject extras = new JSONObject(jg_push_extra);
                if (extras.has("n_extras")) {
                    JSONObject json;
                    json = extras.optJSONObject("n_extras");
                    if (json == null) {
                        return "";
                    }
                    return json.toString();
                } else {
                    return jg_push_extra;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void initJPush(Application application) {
        JPushInterface.setDebugMode(false);
        // Collection authorization is granted before init is called.
        JCollectionAuth.setAuth(application, true);
        JPushInterface.init(application);
        if (RomUtils.isXiaomi()) {
            JPushInterface.setChannel(application, "high_system");
        }
    }

    /**
     * Does nothing unless Repository exists and its user has a non-empty mobile number; any
     * exception is printed and its message reported through AnalyticsHelper.
     */
    public static void setUserAlias(Context context){
        try {
            Repository repository = Repository.getInstance();
            if (repository != null) {
                LogUtils.e("已登录，设置别名====");
                UserInfo userInfo = repository.getUserInfo();
                if (userInfo != null && userInfo.getMember() != null && !TextUtils.isEmpty(userInfo.getMember().getMobile())) {
                    setPhoneAlias(context,userInfo.getMember().getMobile());
                }
            } else {
                LogUtils.e("repository == null，不能设置别名====");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsHelper.reportCrash(e.getMessage());
        }
    }

    public static void setPhoneAlias(Context context,String phone) {
        LogUtils.e("设置别名phone = " + phone);
        //测试环境则在别名前面加上dev标识
        if(AppConfig.apiBaseUrl.contains("uat") || AppConfig.apiBaseUrl.contains("10.99.29.213")){
            JPushInterface.setAlias(context, 0, "dev" + phone);
        }else{
            JPushInterface.setAlias(context, 0, phone);
        }
    }
}
