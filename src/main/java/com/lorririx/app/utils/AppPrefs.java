/*
 * Keeps the app's account-scoped local state in the "sp_app" preferences store through one lazily
 * created instance: login token, user profile, push registration id, play-time limit, several rule
 * lists, a pop-up activity bean, per-category play-time entries and "shown today" timestamps.
 * Lists and beans are written as Gson JSON and read back through TypeToken, so absent data comes
 * back as an empty list or null. Play-time entries are strings, either a plain number or
 * "<millis>_<count>"; addTotalTime writes them through the matching save method, and getTotalTime
 * sends a key to the matching reader. clear() wipes this store and the home-tab cache but leaves
 * ForeverCache untouched.
 */
package com.lorririx.app.utils;


import com.blankj.utilcode.util.LogUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.lorririx.app.bean.AbilityRuleBean;
import com.lorririx.app.bean.TaskDailyRuleBean;
import com.lorririx.app.bean.TaskNewbieRuleBean;
import com.lorririx.app.bean.TempActivityBean;
import com.lorririx.app.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用SharedPreferences进行数据存储
 */
public class AppPrefs {

    /**
     * These are keys inside "sp_app". markShownToday and isShownToday write caller-chosen keys
     * into the same store, so those keys must not reuse any name declared here.
     */
    private static final String USER_INFO = "USER_INFO";
    private static final String TOKEN = "TOKEN";
    private static final String PLAY_TIME_LIMIT = "PLAY_TIME_LIMIT";
    //能力类型列表
    private static final String ABILITY_RULES = "ability_rule";
    //游戏类型任务列表
    private static final String GAME_TASK_RULES = "task_game_rule_bean";
    //每日任务列表
    private static final String DAILY_TASK_RULES = "task_daily_rule_bean";
    //新手任务列表
    private static final String NEWBIE_TASK_RULES = "task_newbie_rule_bean";
    //推送 registrationId
    private final String JPUSH_ALIAS_REGISTRATION_ID = "jpush_alias_registration_id";

    //-------------------------------------------------
    //视频播放时间
    private static final String PLAYED_TOTAL_TIME_SHORT_VIDEO = "total_time_short_video";
    //动画视频时间
    private static final String PLAYED_TOTAL_TIME_ANIMATED_VIDEO = "total_time_animated_video";
    //互动故事时间
    private static final String PLAYED_TOTAL_TIME_HUDONGJU = "total_time_hudongju";
    //背诗音乐是的时间
    private static final String PLAYED_TOTAL_TIME_MUSIC = "total_time_music";
    //绘本
    private static final String PLAYED_TOTAL_TIME_PICTURE_BOOKS = "total_time_picture_books";
    //休闲游戏播放时间
    private static final String PLAYED_TOTAL_TIME_GAME = "total_time_game";
    //活动弹窗数据
    public static final String TEMP_ACTIVITY_BEAN = "temp_activity_bean";

    private AppPrefs() {
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so the instance and the
     * store handle are each created once, lazily, without explicit locking.
     */
    private static class AppPrefsHolder {
        private static final AppPrefs instance = new AppPrefs();
        private static final SPUtils prefs = SPUtils.getInstance("sp_app");
    }

    public static AppPrefs getInstance() {
        return AppPrefsHolder.instance;
    }

    /**
     * Calling getInstance() forces the holder to load and opens "sp_app"; the two other caches are
     * opened the same way, so all three stores are opened here rather than on first read.
     */
    public static void init() {
        getInstance();
        ForeverCache.init();
        HomeTabCache.init();
    }

    /**
     * 保存AnimatedVideo时间
     */
    public void saveAnimatedVideoTime(String AnimatedVideoTime) {
        // The string is stored verbatim. addTotalTime passes values of the form
        // "<millis>_<count>", and the readers below parse the part after "_".
        AppPrefsHolder.prefs.put(PLAYED_TOTAL_TIME_ANIMATED_VIDEO, AnimatedVideoTime);
    }

    /**
     * 保存 GAME时间
     */
    public void saveGameTime(String GameTime) {
        // Uses the same string format as the other play-time entries and is read back by
        // getGameTime().
        AppPrefsHolder.prefs.put(PLAYED_TOTAL_TIME_GAME, GameTime);
    }

    /**
     * 保存hudongju时间
     */
    public void saveHudongjuTime(String hudongjuTime) {
        AppPrefsHolder.prefs.put(PLAYED_TOTAL_TIME_HUDONGJU, hudongjuTime);
    }

    /**
     * 保存 music时间
     */
    public void saveMusicTime(String musicTime) {
        AppPrefsHolder.prefs.put(PLAYED_TOTAL_TIME_MUSIC, musicTime);
    }

    /**
     * 保存picture_books时间
     */
    public void savePictureBooksTime(String pictureBooksTime) {
        AppPrefsHolder.prefs.put(PLAYED_TOTAL_TIME_PICTURE_BOOKS, pictureBooksTime);
    }

    /**
     * 保存short_video时间
     */
    public void saveShortVideoTime(String shortVideoTime) {
        AppPrefsHolder.prefs.put(PLAYED_TOTAL_TIME_SHORT_VIDEO, shortVideoTime);
    }

    /**
     * 保存能力类型列表
     */
    public void saveAbilityRules(List<AbilityRuleBean> beans) {
        // A null or empty list is skipped, so the rules stored earlier stay in place; saving an
        // empty list cannot clear them.
        if (beans != null && !beans.isEmpty()) {
            AppPrefsHolder.prefs.put(ABILITY_RULES, GsonUtils.toJson(beans));
        }
    }

    //任务相关
    public void saveNewbieTaskRules(List<TaskNewbieRuleBean> beans) {
        if (beans != null && !beans.isEmpty()) {
            AppPrefsHolder.prefs.put(NEWBIE_TASK_RULES, GsonUtils.toJson(beans));
        }
    }


    /**
     * 连续登陆&每日任务
     */
    public void saveDailyTaskRules(List<TaskDailyRuleBean> beans) {
        if (beans != null && !beans.isEmpty()) {
            AppPrefsHolder.prefs.put(DAILY_TASK_RULES, GsonUtils.toJson(beans));
        }
    }

    /**
     * 消耗游戏时长任务
     */
    public void saveGameTaskRules(List<TaskNewbieRuleBean> beans) {
        // This list shares TaskNewbieRuleBean with the newbie rules but has its own key, so the
        // two lists never overwrite each other.
        if (beans != null && !beans.isEmpty()) {
            AppPrefsHolder.prefs.put(GAME_TASK_RULES, GsonUtils.toJson(beans));
        }
    }

    /**
     * 限制时间
     */
    public void savePlayTimeLimit(long limitTime) {
        AppPrefsHolder.prefs.put(PLAY_TIME_LIMIT, limitTime);
    }

    /**
     * 保存推送id
     */
    public void saveJpushAliasRegistrationId(String alias) {
        AppPrefsHolder.prefs.put(JPUSH_ALIAS_REGISTRATION_ID, alias);
    }

    public void saveTempActivity(TempActivityBean bean) {
        // This replaces the single stored bean; only one activity bean is kept at a time.
        AppPrefsHolder.prefs.put(TEMP_ACTIVITY_BEAN, GsonUtils.toJson(bean));
    }

    //********************************get*************************************
    public List<AbilityRuleBean> getAbilityRules() {
        // With nothing stored, the default "" parses to null in Gson. The check below turns that
        // null into an empty list, so callers never receive null.
        List<AbilityRuleBean> beans = GsonUtils.fromJson(AppPrefsHolder.prefs.getString(ABILITY_RULES, ""), new TypeToken<List<AbilityRuleBean>>() {
        }.getType());
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }

    //获取任务相关
    public List<TaskNewbieRuleBean> getNewbieTaskRules() {
        List<TaskNewbieRuleBean> beans = GsonUtils.fromJson(AppPrefsHolder.prefs.getString(NEWBIE_TASK_RULES, ""), new TypeToken<List<TaskNewbieRuleBean>>() {
        }.getType());
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }

    /**
     * 连续登陆&每日任务
     */
    public List<TaskDailyRuleBean> getDailyTaskRules() {
        List<TaskDailyRuleBean> beans = GsonUtils.fromJson(AppPrefsHolder.prefs.getString(DAILY_TASK_RULES, ""), new TypeToken<List<TaskDailyRuleBean>>() {
        }.getType());
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }

    /**
     * 消耗游戏时长任务
     */
    public List<TaskNewbieRuleBean> getGameTaskRules() {
        List<TaskNewbieRuleBean> beans = GsonUtils.fromJson(AppPrefsHolder.prefs.getString(GAME_TASK_RULES, ""), new TypeToken<List<TaskNewbieRuleBean>>() {
        }.getType());
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }


    public long getPlayTimeLimit() {
        // Returns 0 when no limit has been saved.
        return AppPrefsHolder.prefs.getLong(PLAY_TIME_LIMIT, 0L);
    }

    public String getJpushAliasRegistrationId() {
        // Returns an empty string when no id has been saved.
        return AppPrefsHolder.prefs.getString(JPUSH_ALIAS_REGISTRATION_ID, "");
    }

    /**
     * 返回今天是否已经展示过
     */
    public boolean isShownToday(String key) {
        // The stored value is the millis written by markShownToday(). A value of 0 means the key
        // was never marked, which counts as not shown.
        long time = AppPrefsHolder.prefs.getLong(key, 0L);
        if (time != 0) {
            // TimeUtils.isToday compares the value against the device's current day, so a mark
            // made on an earlier day reads false.
            boolean isToday = com.blankj.utilcode.util.TimeUtils.isToday(time);
            LogUtils.e("是否已经显示过了 isToday = " + isToday);
            return isToday;
        } else {
            return false;
        }
    }

    public TempActivityBean getTempActivity() {
        // Returns null when nothing has been saved, because the empty default parses to null.
        String json = AppPrefsHolder.prefs.getString(TEMP_ACTIVITY_BEAN, "");
        return GsonUtils.fromJson(json, TempActivityBean.class);
    }

    public int getTotalTime(String key) {
        int time;
        switch (key) {
            case PLAYED_TOTAL_TIME_ANIMATED_VIDEO:
                // Animated video is parsed inline rather than through a getter, but by the same
                // rule: "<millis>_120" yields 120, a plain "45" yields 45, and the default "0"
                // yields 0.
                String animatedTimeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_ANIMATED_VIDEO, "0");
                time = NumberUtils.parseInt(animatedTimeStr.contains("_") ? animatedTimeStr.split("_")[1] : animatedTimeStr);
                break;

            case PLAYED_TOTAL_TIME_GAME:
                time = getGameTime();
                break;

            case PLAYED_TOTAL_TIME_HUDONGJU:
                time = getHudongjuTime();
                break;

            case PLAYED_TOTAL_TIME_MUSIC:
                time = getMusicTime();
                break;

            case PLAYED_TOTAL_TIME_PICTURE_BOOKS:
                // Picture books are read through getPictureBooksDuration(), which reads the same
                // key as getPictureBooksTime().
                time = getPictureBooksDuration();
                break;

            case PLAYED_TOTAL_TIME_SHORT_VIDEO:
                time = getShortVideoTime();
                break;

            default:
                // Any key other than the six play-time constants returns 0, including keys used by
                // markShownToday.
                time = 0;
        }
        LogUtils.i("获取的类型key=" + key + ";time=" + time);
        return time;
    }

    public int getPictureBooksTime() {
        // The part after the first "_" is the count. parseInt turns an empty or non-numeric value
        // into 0, so an empty entry reads as 0.
        String timeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_PICTURE_BOOKS, "0");
        if (timeStr.contains("_")) {
            return NumberUtils.parseInt(timeStr.split("_")[1]);
        }
        return NumberUtils.parseInt(timeStr);
    }

    public int getGameTime() {
        String timeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_GAME, "0");
        if (timeStr.contains("_")) {
            return NumberUtils.parseInt(timeStr.split("_")[1]);
        }
        return NumberUtils.parseInt(timeStr);
    }

    public int getHudongjuTime() {
        String timeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_HUDONGJU, "0");
        if (timeStr.contains("_")) {
            return NumberUtils.parseInt(timeStr.split("_")[1]);
        }
        return NumberUtils.parseInt(timeStr);
    }

    public int getMusicTime() {
        String timeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_MUSIC, "0");
        if (timeStr.contains("_")) {
            return NumberUtils.parseInt(timeStr.split("_")[1]);
        }
        return NumberUtils.parseInt(timeStr);
    }

    public int getPictureBooksDuration() {
        String timeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_PICTURE_BOOKS, "0");
        if (timeStr.contains("_")) {
            return NumberUtils.parseInt(timeStr.split("_")[1]);
        }
        return NumberUtils.parseInt(timeStr);
    }

    public int getShortVideoTime() {
        String timeStr = AppPrefsHolder.prefs.getString(PLAYED_TOTAL_TIME_SHORT_VIDEO, "0");
        if (timeStr.contains("_")) {
            return NumberUtils.parseInt(timeStr.split("_")[1]);
        }
        return NumberUtils.parseInt(timeStr);
    }

    /**
     * 用户信息
     */
    public void saveUserInfo(UserInfo userInfo) {
        // A null profile is stored as "", which getUserInfo() turns back into null. Passing null
        // therefore clears the saved profile and leaves the token untouched.
        if (userInfo == null) {
            AppPrefsHolder.prefs.put(USER_INFO, "");
            return;
        }
        // The previous profile must be read here, before the put below overwrites it.
        UserInfo temp = getUserInfo();
        //本地缓存的手机号码全，后台返回的是****，刷新数据时，取全的手机号码
        if (temp != null && temp.getMember() != null && !TextUtils.isEmpty(temp.getMember().getMobile()) && !temp.getMember().getMobile().contains("****")
                && userInfo.getMember() != null && !TextUtils.isEmpty(userInfo.getMember().getMobile()) && userInfo.getMember().getMobile().contains("****")) {
            // Example: with cached mobile "13812345678" and incoming "138****5678", the full
            // cached number is copied into the incoming bean before it is saved. The caller's bean
            // is changed in place.
            userInfo.getMember().setMobile(temp.getMember().getMobile());
        }
        String userInfoStr = GsonUtils.toJson(userInfo);
        AppPrefsHolder.prefs.put(USER_INFO, userInfoStr);
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        // An empty string means no profile was saved or it was cleared; any other text is parsed
        // by Gson into UserInfo.
        String userInfoStr = AppPrefsHolder.prefs.getString(USER_INFO, "");
        if (TextUtils.isEmpty(userInfoStr)) {
            return null;
        }
        return GsonUtils.fromJson(userInfoStr, UserInfo.class);
    }

    /**
     * 保存token
     */
    public void saveToken(String token) {
        // getToken() returns "" when no token is saved, and clear() removes it.
        AppPrefsHolder.prefs.put(TOKEN, token);
    }


    /**
     * 获取token
     */
    public String getToken() {
        return AppPrefsHolder.prefs.getString(TOKEN, "");
    }

    /**
     * 清空保存的数据
     */
    public void clear() {
        // Removes every key in "sp_app", including token, profile, rules, play-time entries and
        // shown-today marks, and empties the home-tab cache. The ForeverCache store is kept.
        AppPrefsHolder.prefs.clear();
        HomeTabCache.getInstance().clear();
    }

    /**
     * 时间累计
     */
    public void addTotalTime(String key, int readingTime) {
        LogUtils.e("保存的类型key=" + key + ";time=" + readingTime);
        // The default "0" is used when the key has no entry yet.
        String timeStr = AppPrefsHolder.prefs.getString(key, "0");
        if (timeStr.contains("_")) {
            // The prefix before "_" is the millis at which the current day's entry was started.
            String date = timeStr.split("_")[0];
            boolean isToday = com.blankj.utilcode.util.TimeUtils.isToday(NumberUtils.parseLong(date));
            LogUtils.e("是否是当天时间 date = " + date);
            // On the same day, the original start millis is kept and the count becomes
            // readingTime, which replaces the stored count instead of being added to it: "t_30"
            // with readingTime 45 becomes "t_45".
            if (isToday) {
                timeStr = date + "_" + readingTime;
            } else {
                //不是当天
                AppPrefsHolder.prefs.remove(key);
                timeStr = System.currentTimeMillis() + "_" + readingTime;
            }
        } else {
            timeStr = "";
        }
        // Only the six play-time keys are written back. Any other key gets nothing saved, and its
        // entry is removed if it held a value from an earlier day.
        switch (key) {
            case PLAYED_TOTAL_TIME_ANIMATED_VIDEO:
                saveAnimatedVideoTime(timeStr);
                break;

            case PLAYED_TOTAL_TIME_GAME:
                saveGameTime(timeStr);
                break;

            case PLAYED_TOTAL_TIME_HUDONGJU:
                saveHudongjuTime(timeStr);
                break;

            case PLAYED_TOTAL_TIME_MUSIC:
                saveMusicTime(timeStr);
                break;

            case PLAYED_TOTAL_TIME_PICTURE_BOOKS:
                savePictureBooksTime(timeStr);
                break;

            case PLAYED_TOTAL_TIME_SHORT_VIDEO:
                saveShortVideoTime(timeStr);
                break;
        }
    }

    /**
     * 记录今天已展示
     */
    public void markShownToday(String key) {
        // Stores the current millis under the caller's key; isShownToday() checks whether that
        // millis falls on today.
        AppPrefsHolder.prefs.put(key, System.currentTimeMillis());
    }

}
