/*
 * Data holder for payment parameters: app id, nonce, package value, pay type, two prepay ids,
 * signature and timestamp, plus a free flag. Every value except free is a String, stored and
 * returned as given, with no signing, checking or formatting done here.
 */
package com.lorririx.app.bean;

import com.google.gson.annotations.SerializedName;

public class WechatPayBean {
    private String appid;
    private boolean free;
    private String nonceStr;
    /**
     * Java forbids package as an identifier, so the Gson annotation maps the JSON key package onto
     * packageX for both reading and writing.
     */
    @SerializedName("package")
    private String packageX;
    private String payType;
    private String prepayid;
    private String prepayid2;
    private String sign;
    /**
     * The timestamp is kept as text, so no numeric conversion happens here.
     */
    private String timeStamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPrepayid2() {
        return prepayid2;
    }

    public void setPrepayid2(String prepayid2) {
        this.prepayid2 = prepayid2;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
