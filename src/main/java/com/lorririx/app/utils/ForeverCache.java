/*
 * Stores device-level data in a separate "sp_forever" store that AppPrefs.clear() leaves alone:
 * app open time, agreement and recommendation flags, selected age, a splash-ad string, two
 * search-keyword histories and a device id. Each keyword history is a JSON string list that grows
 * by appending distinct keywords and is emptied only by its clear method. The device id is
 * resolved once per instance, trying the store first, then the system Android ID, then a random
 * UUID. It is persisted only when saveAndroidId() runs.
 */
package com.lorririx.app.utils;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.DeviceUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ForeverCache {

    private String androidId = "";

    private ForeverCache() {
    }

    private static class ForeverCacheHolder {
        private static final ForeverCache instance = new ForeverCache();
        private static final SPUtils prefs = SPUtils.getInstance("sp_forever");
    }

    public static ForeverCache getInstance() {
        return ForeverCacheHolder.instance;
    }

    public static void init() {
        // Calling getInstance() loads the holder, which opens the store early.
        getInstance();
    }

    /**
     * 保存打开app的时间
     */
    public void saveAppOpenTime() {
        // Read back by getAppOpenTime(), which returns 0 before the first save.
        ForeverCacheHolder.prefs.put("app_open_time", System.currentTimeMillis());
    }

    //推荐
    public void savePersonalizedRecommendation(boolean value) {
        ForeverCacheHolder.prefs.put("personalized_recommendation", value);
    }

    //同意协议信息
    public void saveConsentAgreement(boolean value) {
        ForeverCacheHolder.prefs.put("IS_CONSENT_AGREEMENT", value);
    }

    //保存年龄
    public void saveSelectAge(int value) {
        ForeverCacheHolder.prefs.put("SELECT_AGE", value);
    }

    /**
     * 保存启动广告，下次打开显示
     */
    public void saveSplashAd(String SplashAdBean) {
        ForeverCacheHolder.prefs.put("SPLASH_AD", SplashAdBean);
    }

    /**
     * 保存商品关键字
     */
    public void addSearchGoods(String keyword) {
        // Null or empty keywords are ignored.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> keywords = getSearchGoodsList();
        // A keyword already in the list is neither added again nor moved. The list keeps
        // first-insertion order, holds no duplicates and has no size limit.
        if (!keywords.contains(keyword)) {
            keywords.add(keyword);
            ForeverCacheHolder.prefs.put("SEARCH_GOODS_LIST", GsonUtils.toJson(keywords));
        }
    }

    /**
     * 保存主搜索关键字
     */
    public void addSearchMain(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> keywords = getSearchMainList();
        if (!keywords.contains(keyword)) {
            keywords.add(keyword);
            ForeverCacheHolder.prefs.put("SEARCH_MAIN_LIST", GsonUtils.toJson(keywords));
        }
    }

    /**
     * 保存androidId
     */
    public void saveAndroidId() {
        // Persists whatever getAndroidId() resolved, so a UUID fallback stays the same on later
        // launches instead of being generated again.
        String androidId = getAndroidId();
        ForeverCacheHolder.prefs.put("android_id", androidId);
    }

    //******************************get**********************************

    /**
     * 获取启动广告
     */
    public String getSplashAd() {
        return ForeverCacheHolder.prefs.getString("SPLASH_AD", "");
    }

    /**
     * 打开app的时间
     */
    public long getAppOpenTime() {
        return ForeverCacheHolder.prefs.getLong("app_open_time", 0L);
    }

    //协议同意
    public boolean isConsentAgreed() {
        // Defaults to false until a value is saved.
        return ForeverCacheHolder.prefs.getBoolean("IS_CONSENT_AGREEMENT", false);
    }

    //推荐
    public boolean isPersonalizedRecommendation() {
        // Defaults to true until a value is saved.
        return ForeverCacheHolder.prefs.getBoolean("personalized_recommendation", true);
    }

    //获取年龄
    public int getSelectAge() {
        // Defaults to 2 when no age has been saved.
        return ForeverCacheHolder.prefs.getInt("SELECT_AGE", 2);
    }

    public String getAndroidId() {
        // The field caches the result for the lifetime of the singleton; this block runs only
        // while the field is still empty.
        if (TextUtils.isEmpty(androidId)) {
            //先读取缓存
            String androidId = ForeverCacheHolder.prefs.getString("android_id", "");
            //如果缓存没有，就获取一份
            if (TextUtils.isEmpty(androidId)) {
                androidId = DeviceUtils.getAndroidID();
                //获取不到则使用随机UUID
                if (TextUtils.isEmpty(androidId)) {
                    androidId = UUID.randomUUID().toString();
                }
            }
            // The UUID fallback means the local is never empty here, so the field is filled after
            // the first call.
            if (!TextUtils.isEmpty(androidId) && !this.androidId.equals(androidId)) {
                this.androidId = androidId;
            }
            LogUtils.i("mAndroidId = " + this.androidId);
        }
        // Outside the block, this name refers to the field again.
        return androidId;
    }

    /**
     * 获取商品关键字
     */
    public List<String> getSearchGoodsList() {
        // Returns an empty list when nothing is stored. Each call parses a new list, so changes to
        // it are saved only through addSearchGoods.
        List<String> keywords = GsonUtils.fromJson(ForeverCacheHolder.prefs.getString("SEARCH_GOODS_LIST", ""), new TypeToken<List<String>>() {
        }.getType());
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        return keywords;
    }

    /**
     * 获取主搜索关键字集合
     */
    public List<String> getSearchMainList() {
        List<String> keywords = GsonUtils.fromJson(ForeverCacheHolder.prefs.getString("SEARCH_MAIN_LIST", ""), new TypeToken<List<String>>() {
        }.getType());
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        return keywords;
    }

    public void clearSearchMainList() {
        // Removes the key entirely; getSearchMainList() then returns an empty list.
        ForeverCacheHolder.prefs.remove("SEARCH_MAIN_LIST");
    }

    public void clearSearchGoodsList() {
        ForeverCacheHolder.prefs.remove("SEARCH_GOODS_LIST");
    }
}
