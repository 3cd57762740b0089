package com.lorririx.app.app;

import com.lorririx.inquistive.R;

public final class AppConfig {
    /**
     * Read from the system properties inquistive.storageBaseUrl and inquistive.apiBaseUrl when the
     * class is initialised, so a run or a test can point the app at another server.
     */
    public static String storageBaseUrl = System.getProperty("inquistive.storageBaseUrl", "https://storage.app.example/");
    public static String apiBaseUrl = System.getProperty("inquistive.apiBaseUrl", "https://api.app.example/");

    /**
     * These URLs are built once, when the class is initialised. Reassigning apiBaseUrl later does
     * not change them.
     */
    public static final String privacyPolicyUrl = apiBaseUrl + "api/app/about/getByCode?code=privacyPolicy";//隐私协议
    public static final String userAgreementUrl = apiBaseUrl + "api/app/about/getByCode?code=userAgreement";//用户协议
    public static final String integralRuleUrl = apiBaseUrl + "api/app/about/getByCode?code=integralRule";//积分规则
    public static final String membershipServiceUrl = apiBaseUrl + "api/app/about/getByCode?code=membershipservice";//会员服务协议
    public static final String automaticRenewalUrl = apiBaseUrl + "api/app/about/getByCode?code=automaticrenewal";//自动续费协议
    public static final String reserveRuleUrl = apiBaseUrl + "api/app/about/getByCode?code=reserveRule";//预约规则
    /**
     * Positions 0, 5 and 7 all use ic_share_logo. Reordering changes which logo each index
     * returns.
     */
    public static final int[] shareLogoIds = {
            R.mipmap.ic_share_logo,
            R.mipmap.ic_share_cartoon,
            R.mipmap.ic_share_short,
            R.mipmap.ic_share_music,
            R.mipmap.ic_share_draw,
            R.mipmap.ic_share_logo,
            R.mipmap.ic_share_game,
            R.mipmap.ic_share_logo
    };
    public static long lastClickTime = 0;
}
