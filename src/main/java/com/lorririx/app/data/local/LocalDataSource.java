/*
 * Contract for the app's local state: the current user and token, a detail item, a voice item,
 * search age, address, launch ad, home data, sort list and audio list. Each has a getter and
 * setter pair, and exit is the only method without a pair.
 */
package com.lorririx.app.data.local;

import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.ListHomeBean;
import com.lorririx.app.bean.UserInfo;

import java.util.List;

public interface LocalDataSource {
    /**
     * The shown implementation may return a cached object rather than reloading it, so edits to
     * the result can persist.
     */
    UserInfo getCurInfo();

    void setCurInfo(UserInfo userInfo);

    void exit();

    String getToken();

    void setToken(String token);

    DetailBean getDetail();

    void setDetail(DetailBean bean);

    DetailBean getVoiceBean();

    void setVoiceBean(DetailBean voiceBean);

    /**
     * Stored as an int; the shown implementation returns 2 when nothing has been saved.
     */
    int getSearchAge();

    void setSearchAge(int age);

    AddressBean getAddressBean();

    void setAddressBean(AddressBean bean);

    String getLaunchAd();

    void setLaunchAd(String url);

    ListHomeBean getHomeBean();

    void setHomeBean(ListHomeBean bean);

    List<DetailBean> getSorts();

    void setSorts(List<DetailBean> list);

    AudioListBean getAudios();

    void setAudios(AudioListBean bean);

}
