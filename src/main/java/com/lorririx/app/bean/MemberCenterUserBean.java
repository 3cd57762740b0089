/*
 * Holds a member's avatar, nickname and expiry time, with the nickname getter substituting a fixed
 * default name whenever the stored nickname is empty.
 */
package com.lorririx.app.bean;

import android.text.TextUtils;

public class MemberCenterUserBean {

    private String avatar;
    private String nickname;
    private long vipExpirationTime;

    public String getAvatar() {
        return avatar;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length strings, so either returns the
     * default; a whitespace-only nickname such as " " is not empty and is returned unchanged.
     */
    public String getNickname() {
        if (TextUtils.isEmpty(nickname)){
            return "好奇宝贝";
        }
        return nickname;
    }

    public long getVipExpirationTime() {
        return vipExpirationTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores the raw value, so the field can stay null even though getNickname never returns null.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVipExpirationTime(long vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }
}
