package com.lorririx.app.http;

import android.text.TextUtils;

import com.lorririx.app.bean.AbilityRuleBean;
import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.TaskDailyRuleBean;
import com.lorririx.app.bean.TaskNewbieRuleBean;
import com.lorririx.app.bean.TempActivityBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.utils.AppPrefs;
import com.lorririx.app.utils.ForeverCache;
import com.lorririx.module_base.base.PlaceholderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of {@link Repository} kept on the device: the signed-in user, the settings and the
 * task rules cached from the server, and what one screen hands on to the next.
 */
public class RepositoryCache extends PlaceholderHolder {

    private DetailBean detailBean;
    private DetailBean lastDetailBean;
    private String currentMvvmParam = "";
    private AudioListBean audioList;
    private AddressBean address;

    // ---- the signed-in user ----

    public UserInfo getUserInfo() {
        return AppPrefs.getInstance().getUserInfo();
    }

    /** Stores the user and its token; null signs the user out. */
    public void setUserInfo(UserInfo userInfo) {
        AppPrefs.getInstance().saveUserInfo(userInfo);
        AppPrefs.getInstance().saveToken(userInfo == null || userInfo.getToken() == null ? "" : userInfo.getToken());
    }

    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public UserInfo cachedUserInfo() {
        return getUserInfo();
    }

    /** The member's own id, which comments carry as its child id. */
    public String getMemberChildId() {
        UserInfo info = getUserInfo();
        return info == null || info.getMember() == null || info.getMember().getId() == null ? "" : info.getMember().getId();
    }

    public String getToken() {
        String token = AppPrefs.getInstance().getToken();
        return token == null ? "" : token;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && getUserInfo() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getMemberMobile() {
        UserInfo info = getUserInfo();
        return info == null || info.getMember() == null || info.getMember().getMobile() == null ? "" : info.getMember().getMobile();
    }

    /** The mobile number with its middle four digits hidden. */
    public String getMaskedMobile() {
        String mobile = getMemberMobile();
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    public boolean isVip() {
        UserInfo info = getUserInfo();
        return info != null && info.getMember() != null && info.getMember().isVip();
    }

    public boolean getUserStatus() {
        return isVip();
    }

    /** A stored number with hidden digits can't be used for SMS codes, so that user signs in again. */
    public void checkForcedLogout() {
        String mobile = getMemberMobile();
        if (mobile.contains("****")) setUserInfo(null);
    }

    /** Keeps the member (and so the avatar) in the stored user. */
    public void cacheAvatarAndUpdateWidget(UserInfo.MemberBean member) {
        UserInfo info = getUserInfo();
        if (info == null || member == null) return;
        info.setMember(member);
        setUserInfo(info);
    }

    // ---- settings kept on the device ----

    /** The age band chosen on the home page: 0 is 0-3, 1 is 3-6, 2 is 6 and up. */
    public int[] getLevelRange() {
        switch (ForeverCache.getInstance().getSelectAge()) {
            case 0:
                return new int[]{0, 3};
            case 1:
                return new int[]{3, 6};
            default:
                return new int[]{6, 99};
        }
    }

    public int[] getAgeRange() {
        return getLevelRange();
    }

    /** The age band of the signed-in child, for the grow-up pages. */
    public int[] getMemberAgeRange() {
        UserInfo info = getUserInfo();
        int age = info == null || info.getMember() == null ? 0 : info.getMember().getAge();
        if (age < 3) return new int[]{0, 3};
        if (age < 6) return new int[]{3, 6};
        return new int[]{6, 99};
    }

    public String getSplashAd() {
        return ForeverCache.getInstance().getSplashAd();
    }

    public void setSplashAd(String path) {
        ForeverCache.getInstance().saveSplashAd(path);
    }

    public String getSplashImagePath() {
        return getSplashAd();
    }

    public void setSplashImagePath(String path) {
        setSplashAd(path);
    }

    /** When the app was last opened (epoch ms), or 0. */
    public long getSplashTime() {
        return ForeverCache.getInstance().getAppOpenTime();
    }

    public boolean isSplashShown() {
        return ForeverCache.getInstance().isPersonalizedRecommendation();
    }

    public void setPrivacyAgreed(boolean agreed) {
        ForeverCache.getInstance().savePersonalizedRecommendation(agreed);
    }

    public List<String> getSearchMainList() {
        List<String> list = ForeverCache.getInstance().getSearchMainList();
        return list == null ? new ArrayList<>() : list;
    }

    public void saveSearchHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword)) ForeverCache.getInstance().addSearchMain(keyword);
    }

    public void clearCache() {
        ForeverCache.getInstance().clearSearchMainList();
    }

    public void clearSearchHistory() {
        ForeverCache.getInstance().clearSearchMainList();
        ForeverCache.getInstance().clearSearchGoodsList();
    }

    // ---- what one screen hands on to the next ----

    public DetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(DetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public void cacheDetail(DetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public DetailBean getLastDetailBean() {
        return lastDetailBean;
    }

    public void setLastDetailBean(DetailBean lastDetailBean) {
        this.lastDetailBean = lastDetailBean;
    }

    /** Id of the audio album on the player page. */
    public String getCurrentMvvmParam() {
        return currentMvvmParam;
    }

    public void setCurrentMvvmParam(String contentId) {
        this.currentMvvmParam = contentId == null ? "" : contentId;
    }

    public void saveContentId(String contentId) {
        setCurrentMvvmParam(contentId);
    }

    /** The audio album being played. */
    public AudioListBean getAudioList() {
        return audioList;
    }

    public void setPlayingAudio(AudioListBean audioList) {
        this.audioList = audioList;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public AddressBean addressBean() {
        return address;
    }

    // ---- task and ability rules (cached from api/home/info/data) ----

    public void setAbilityRules(List<AbilityRuleBean> rules) {
        AppPrefs.getInstance().saveAbilityRules(rules);
    }

    /** The ability rules of one content type (their readType); empty when there are none. */
    public List<AbilityRuleBean> getAbilityRules(int type) {
        List<AbilityRuleBean> rules = new ArrayList<>();
        List<AbilityRuleBean> all = AppPrefs.getInstance().getAbilityRules();
        if (all == null) return rules;
        for (AbilityRuleBean rule : all) {
            if (rule != null && String.valueOf(type).equals(rule.getReadType())) rules.add(rule);
        }
        return rules;
    }

    public void setNewbieRulesPrimary(List<TaskNewbieRuleBean> rules) {
        AppPrefs.getInstance().saveNewbieTaskRules(rules);
    }

    public List<TaskNewbieRuleBean> getNewbieRulesPrimary() {
        return AppPrefs.getInstance().getNewbieTaskRules();
    }

    /** The game task rules. */
    public void setNewbieRules(List<TaskNewbieRuleBean> rules) {
        AppPrefs.getInstance().saveGameTaskRules(rules);
    }

    public void setDailyRules(List<TaskDailyRuleBean> rules) {
        AppPrefs.getInstance().saveDailyTaskRules(rules);
    }

    public List<TaskDailyRuleBean> getDailyRules() {
        return AppPrefs.getInstance().getDailyTaskRules();
    }

    /** Rules are numbered from 1 in the order the server lists them. */
    private static <T> T at(List<T> list, int position) {
        return list == null || position < 1 || position > list.size() ? null : list.get(position - 1);
    }

    public TaskNewbieRuleBean getNewbieRuleByIndex(int position) {
        return at(getNewbieRulesPrimary(), position);
    }

    public TaskDailyRuleBean getDailyRule(int position) {
        return at(getDailyRules(), position);
    }

    /** Id of the game task rule at a position, or "" when it is off or absent. */
    public String getNewbieRuleId(int position) {
        TaskNewbieRuleBean rule = at(AppPrefs.getInstance().getGameTaskRules(), position);
        return rule != null && rule.isStatus() && rule.getId() != null ? rule.getId() : "";
    }

    public boolean isNewbieRuleComplete(int position) {
        TaskNewbieRuleBean rule = getNewbieRuleByIndex(position);
        return rule != null && rule.isComplete();
    }

    public boolean isTaskCompleted(int position) {
        return isNewbieRuleComplete(position);
    }

    public boolean isTaskDone(int position) {
        return isNewbieRuleComplete(position);
    }

    public boolean isTaskFinished(int position) {
        return isNewbieRuleComplete(position);
    }

    public void setVipActivity(TempActivityBean bean) {
        AppPrefs.getInstance().saveTempActivity(bean);
    }

    public boolean isVipActive() {
        TempActivityBean bean = AppPrefs.getInstance().getTempActivity();
        return bean != null && bean.isStatus();
    }

    public boolean isJoinedVip() {
        TempActivityBean bean = AppPrefs.getInstance().getTempActivity();
        return bean != null && bean.isJoin();
    }
}
