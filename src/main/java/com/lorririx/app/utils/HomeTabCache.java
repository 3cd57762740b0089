/*
 * Caches home-tab lists, and the content list of each tab, as JSON in the "sp_cache" store, with
 * one entry per tabIdAge value. Missing entries come back as empty lists. AppPrefs.clear() calls
 * clear() here, so this cache is emptied together with the account data.
 */
package com.lorririx.app.utils;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.lorririx.app.bean.HomeTabBean;
import com.lorririx.app.bean.HomeTabContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页tab数据缓存
 */
public class HomeTabCache {

    private HomeTabCache() {
    }

    private static class HomeTabCacheHolder {
        private static final HomeTabCache instance = new HomeTabCache();
        private static final SPUtils prefs = SPUtils.getInstance("sp_cache");
    }

    public static HomeTabCache getInstance() {
        return HomeTabCacheHolder.instance;
    }

    public static void init() {
        getInstance();
    }


    /**
     * 缓存tab
     *
     * @param values tab列表
     */
    public void saveTabs(String tabIdAge, List<HomeTabBean> values) {
        if (values != null && !values.isEmpty()) {
            // The key is the prefix plus tabIdAge, so "3" gives "HOME_TAB_LIST_AGE3". Null or
            // empty lists are not saved, so the last non-empty list stays cached.
            HomeTabCacheHolder.prefs.put("HOME_TAB_LIST_AGE" + tabIdAge, GsonUtils.toJson(values));
        }
    }

    /**
     * 缓存tab下内容
     *
     * @param values 内容列表
     */
    public void saveTabContents(String tabIdAge, List<HomeTabContentBean> values) {
        if (values != null && !values.isEmpty()) {
            // This uses a different prefix, so a tab list and a content list with the same
            // tabIdAge never collide.
            HomeTabCacheHolder.prefs.put("HOME_TAB_CONTENT_LIST" + tabIdAge, GsonUtils.toJson(values));
        }
    }

    /**
     * 获取tab
     */
    public List<HomeTabBean> getTabs(String tabIdAge) {
        LogUtils.e("获取首页tab list HOME_TAB_LIST_AGE + age = HOME_TAB_LIST_AGE" + tabIdAge);
        // The tabIdAge must be the same string used in saveTabs(). With no entry, the empty
        // default parses to null and becomes an empty list.
        List<HomeTabBean> values = GsonUtils.fromJson(HomeTabCacheHolder.prefs.getString("HOME_TAB_LIST_AGE" + tabIdAge, ""), new TypeToken<List<HomeTabBean>>() {
        }.getType());
        if (values == null) {
            values = new ArrayList<>();
        }
        return values;
    }

    /**
     * 获取tab下的内容
     */
    public List<HomeTabContentBean> getTabContents(String tabIdAge) {
        LogUtils.e("获取首页tab list HOME_TAB_CONTENT_LIST + tabIdAge = HOME_TAB_CONTENT_LIST" + tabIdAge);
        List<HomeTabContentBean> values = GsonUtils.fromJson(HomeTabCacheHolder.prefs.getString("HOME_TAB_CONTENT_LIST" + tabIdAge, ""), new TypeToken<List<HomeTabContentBean>>() {
        }.getType());
        if (values == null) {
            values = new ArrayList<>();
        }
        return values;
    }


    /**
     * 清空保存的数据
     */
    public void clear() {
        HomeTabCacheHolder.prefs.clear();
    }

}
