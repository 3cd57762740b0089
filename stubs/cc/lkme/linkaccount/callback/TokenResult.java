/* Stand-in for LinkedME one-key login (cc.lkme.linkaccount, vendor AAR, not served by Maven Central): a login token. The stand-in never issues one. */
package cc.lkme.linkaccount.callback;

public class TokenResult {
    private String accessToken;
    private String gwAuth;
    private String platform;
    private String operatorType;

    public String getAccessToken() { return accessToken; }

    public String getGwAuth() { return gwAuth; }

    public String getPlatform() { return platform; }

    public String getOperatorType() { return operatorType; }
}
