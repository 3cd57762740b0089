/*
 * Single shared store behind LocalDataSource that mixes two kinds of storage. The user, token,
 * search age and launch ad go through AppPrefs or SPUtils, while detail, voice, address, home,
 * sort and audio data live only in fields of this instance. getCurInfo combines both: it rereads
 * the saved user on every call but keeps handing out its in-memory copy while the saved user's
 * identity matches it.
 */
package com.lorririx.app.data.local;

import android.text.TextUtils;

import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.ListHomeBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.utils.AppPrefs;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {
    private static LocalDataSourceImpl INSTANCE;

    /**
     * Cached user returned by getCurInfo; setCurInfo replaces it directly, and getCurInfo replaces
     * it whenever the saved user differs.
     */
    private UserInfo mUserInfo;

    private DetailBean mDetailBean;

    private DetailBean mVoiceBean;

    private AddressBean mAddressBean;

    private ListHomeBean homeBean;

    private List<DetailBean> sorts;

    private AudioListBean audios;

    /**
     * Creates the instance on the first call; the second null check inside the class lock stops a
     * thread that waited on the lock from creating another one.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public UserInfo getCurInfo() {
        // The user the app's login keeps; the same object while that login stands, so changes made to it are read back.
        UserInfo saved = AppPrefs.getInstance().getUserInfo();
        // The cache is replaced when it is empty, when nothing is saved (so null is returned), or
        // when the identities differ. Example: cached and saved both have member id "7", so the
        // cached object and any edits to it come back; if the saved id is "8", the saved object
        // wins.
        if (mUserInfo == null || saved == null || !TextUtils.equals(id(saved), id(mUserInfo))) mUserInfo = saved;
        return mUserInfo;
    }

    private static String id(UserInfo userInfo) {
        // Identity is the member id when a member is present, otherwise the token.
        // TextUtils.equals above treats two null ids as equal.
        return userInfo.getMember() == null ? userInfo.getToken() : userInfo.getMember().getId();
    }

    @Override
    public void setCurInfo(UserInfo userInfo) {
        // The cache and the saved copy are both updated, so the next getCurInfo sees matching ids
        // and keeps this exact object.
        this.mUserInfo = userInfo;
        AppPrefs.getInstance().saveUserInfo(userInfo);
    }

    @Override
    public void exit() {

    }

    @Override
    public String getToken() {
        // The signed-in user and token are the ones the app's login keeps; an empty string when none was saved.
        return AppPrefs.getInstance().getToken();
    }

    @Override
    public void setToken(String token) {
        AppPrefs.getInstance().saveToken(token);
    }

    @Override
    public DetailBean getDetail() {
        if (mDetailBean != null) {
            return mDetailBean;
        }
        // With nothing set, a fresh empty DetailBean is returned on each call, so changes to it
        // are not kept.
        return new DetailBean();
    }

    @Override
    public void setDetail(DetailBean bean) {
        this.mDetailBean = bean;
    }

    @Override
    public DetailBean getVoiceBean() {
        return mVoiceBean;
    }

    @Override
    public void setVoiceBean(DetailBean voiceBean) {
        this.mVoiceBean = voiceBean;
    }

    @Override
    public int getSearchAge() {
        // Stored under key "SearchAge" in the default SPUtils file; 2 is returned until a value
        // has been put.
        return SPUtils.getInstance().getInt("SearchAge", 2);
    }

    @Override
    public void setSearchAge(int age) {

        SPUtils.getInstance().put("SearchAge", age);

    }

    @Override
    public AddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    public void setAddressBean(AddressBean bean) {
        this.mAddressBean = bean;
    }

    @Override
    public String getLaunchAd() {
        // Under key "LaunchAd"; an empty string means no ad has been saved.
        return SPUtils.getInstance().getString("LaunchAd", "");
    }

    @Override
    public void setLaunchAd(String url) {
        SPUtils.getInstance().put("LaunchAd", url);
    }

    @Override
    public ListHomeBean getHomeBean() {
        return homeBean;
    }

    @Override
    public void setHomeBean(ListHomeBean bean) {
        this.homeBean = bean;
    }

    @Override
    public List<DetailBean> getSorts() {
        return sorts;
    }

    @Override
    public void setSorts(List<DetailBean> list) {
        this.sorts=list;
    }

    @Override
    public AudioListBean getAudios() {
        return audios;
    }

    @Override
    public void setAudios(AudioListBean bean) {
        this.audios=bean;
    }
}
