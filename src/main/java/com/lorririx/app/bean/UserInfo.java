/*
 * Holds the session the login calls return: the token, the new-account flag and the member's
 * profile. Both classes extend BaseObservable for data binding, yet only setMember announces a
 * change, so bound views refresh when the whole member is swapped, not when one member field is
 * set.
 */
package com.lorririx.app.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.lorririx.inquistive.R;

/**
 * The signed-in user: the token sent with every request, whether the account was just created
 * (isNew, then the profile is asked for) and the member's profile.
 */
public class UserInfo extends BaseObservable {
    /**
     * Only read and set here; the Api calls take it as an explicit X-Access-Token argument rather
     * than reading it from this object.
     */
    private String token;
    private boolean isNew;
    private MemberBean member;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * notifyChange tells every bound observer that all properties may have changed; setToken and
     * setNew do not call it.
     */
    public void setMember(MemberBean member) {
        this.member = member;
        notifyChange();
    }

    /**
     * The member's profile, VIP state, points and settings. avatar and headFrame are paths under
     * the storage base URL; vipExpirationTime is the VIP end as date text.
     */
    public static class MemberBean extends BaseObservable implements java.io.Serializable {
        /**
         * None of MemberBean's setters call notifyChange, so a bound view showing these fields
         * keeps its old value until the member is replaced through UserInfo.setMember. Because
         * MemberBean is Serializable while BaseObservable is not, Java serialization writes these
         * fields but not the superclass's registered listeners.
         */
        private String id;
        private String mobile;
        private String name;
        private String avatar;
        private String headFrame;
        /**
         * A bare boolean; which value stands for which is not set out in this class.
         */
        private boolean gender;
        private String birthday;
        /**
         * Stored beside birthday as received; nothing here works the age out from the birthday
         * text.
         */
        private int age;
        private String grade;
        private String provinceId;
        private String province;
        private String cityId;
        private String city;
        /**
         * Read together with vipExpirationTime but not kept in step with it; a past end date does
         * not clear this flag here.
         */
        private boolean isVip;
        private String vipExpirationTime;
        private int integral;
        private int playTimeLimit;
        private boolean isReceive;

        /**
         * The name, or the word for a child without one.
         */
        public String getName(Context context) {
            // TextUtils.isEmpty is true for null and for a zero-length string, so both give the
            // resource text; any other name, even a single space, comes back unchanged.
            return TextUtils.isEmpty(name) ? context.getString(R.string.member_default_name) : name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * The raw field, null or empty when unset; getName(Context) is the one with the fallback.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }

        public boolean isGender() {
            return gender;
        }

        public void setGender(boolean gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean isVip) {
            this.isVip = isVip;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public void setVipExpirationTime(String vipExpirationTime) {
            this.vipExpirationTime = vipExpirationTime;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getPlayTimeLimit() {
            return playTimeLimit;
        }

        public void setPlayTimeLimit(int playTimeLimit) {
            this.playTimeLimit = playTimeLimit;
        }

        public boolean isReceive() {
            return isReceive;
        }

        public void setReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }
    }
}
