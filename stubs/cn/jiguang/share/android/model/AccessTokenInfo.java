/* : a sign-in token response. */
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
