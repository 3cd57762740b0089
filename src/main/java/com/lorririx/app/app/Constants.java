/*
 * Holds app-wide constants: server and web page addresses, share texts and images, SMS code type
 * prefixes, search keys and category codes, paging size and yes/no flags. Other classes read them
 * statically; none of the values is built at runtime except by the arithmetic and resource
 * references shown here.
 */
package com.lorririx.app.app;

import com.lorririx.app.R;

public final class Constants {

    public static final String API = "https://app.example/";

    public static final String IMAGE_URL = "https://images.example/";
    //邀请分享
    public static final String INVITE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.lorririx.inquistive";

    /**
     * SHARE_DETAIL and SHARE_IMG are parallel arrays read with the same index: index 3 pairs the
     * songs-and-stories text with ic_share_music, while indexes 0 and 5 hold an empty text and
     * image id 0.
     */
    public static final String[] SHARE_DETAIL = {"", "热门IP，成长陪伴！寓教于乐的启蒙动画，快来“好奇时间”看看吧！"
            , "简短启蒙小视频，碎片时间高效认知，快来“好奇时间”看看吧！"
            , "趣味儿歌，睡前故事，语感培养，快来“好奇时间”一起听吧！"
            , "熊出没正版授权绘本，睡前故事小帮手，快来“好奇时间”看看吧！"
            , ""
            , "专注力、记忆力、思维力培养，快来“好奇时间”一起玩吧！"};

    public static final int[] SHARE_IMG = {0, R.mipmap.ic_share_cartoon, R.mipmap.ic_share_short, R.mipmap.ic_share_music, R.mipmap.ic_share_draw, 0, R.mipmap.ic_share_game};

    public static final String AGREEMENT_URL="https://www.site.example/wap/agreement.html";
    public static final String PRIVACY_URL="https://www.site.example/wap/privacy.html";

    /**
     * A format pattern with two %s slots filled in order, so String.format(SHARE_URL, type, id)
     * puts the type first and the id second.
     */
    public static final String SHARE_URL = "http://app.example/page/index.html#/home/home?type=%s&id=%s";


    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static final String EMAIL_ADDRESS = "contact@mail.example";

    //动态码类型
    public static final String DYNAMICCODE_SMS_LOGIN = "sms_login:";
    /**
     * Each SMS code type ends in a colon, which marks it as a prefix meant to be joined with
     * another value.
     */
    public static final String DYNAMICCODE_SMS_REGISTER = "sms_register:";
    public static final String DYNAMICCODE_SMS_FORGET = "sms_forget:";
    public static final String DYNAMICCODE_SMS_UPDATE = "sms_update:";
    public static final String DYNAMICCODE_SMS_FIND = "sms_find:";
    /**
     * Pattern for dates with a four-digit year, two-digit month and two-digit day joined by
     * hyphens, with no time part.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 3 * 60 * 1000 = 180000 milliseconds, which is three minutes.
     */
    public static final long OVER_REVIEW_TIME = 3 * 60 * 1000;

    public static final String IN_TASK="任务";
    public static final String IN_SIGN="签到";
    public static final int COLLOCT = 5;
    public static final int VISIT = 6;
    public static final int BOOKS = 7;
    public static final String OUT_GOODS="商品";
    public static final String OUT_CONTENT="内容";

    // 搜索内部参考
    public static final String SEARCH_AUDIO_INIT = "INIT";
    public static final String SEARCH_AUDIO_ENGLISH = "ENGLISH";
    public static final String SEARCH_AUDIO_SONG = "SONG";
    public static final String SEARCH_AUDIO_STORY = "STORY";

    /**
     * The video INIT and ENGLISH keys have the same strings as the audio ones, so a key value
     * alone cannot tell audio from video.
     */
    public static final String SEARCH_VIDEO_INIT = "INIT";
    public static final String SEARCH_VIDEO_ENGLISH = "ENGLISH";
    public static final String SEARCH_VIDEO_ANIMATION = "ANIMATION";
    public static final String SEARCH_VIDEO_MOVIE = "MOVIE";

    // 页面标识
    public static final int SEARCH_PAGE1 = 0;
    /**
     * Page ids are zero-based, running 0 to 3.
     */
    public static final int SEARCH_PAGE2 = 1;
    public static final int SEARCH_PAGE3 = 2;
    public static final int SEARCH_PAGE4 = 3;

    /**
     * SEARCH_FROM is a key name; the entry-source values stored under it run from 0 to 4.
     */
    public static final String SEARCH_FROM = "SEARCH_FROM";
    public static final int SEARCH_FROM_MAIN = 0;
    public static final int SEARCH_FROM_CARTOON = 1;
    public static final int SEARCH_FROM_VOICE = 2;
    public static final int SEARCH_FROM_MUSIC_COURSE = 3;
    public static final int SEARCH_FROM_MUSIC_RESOURCES = 4;

    public static final String SEARCH_INDEX = "SEARCH_INDEX";

    // Home 搜索分类
    public static final String SEARCH_HOME_VIDEO = "1";
    /**
     * Home search categories are the strings "1" to "7", so they must be compared as strings, not
     * ints.
     */
    public static final String SEARCH_HOME_SORT = "2";
    public static final String SEARCH_HOME_VOICE = "3";
    public static final String SEARCH_HOME_CARTOON = "4";
    public static final String SEARCH_HOME_MUSIC = "5";
    public static final String SEARCH_HOME_GAME = "6";
    public static final String SEARCH_HOME_SP = "7";

    /**
     * Page size is kept as the string "20", not as a number.
     */
    public static final String PAGE_SIZE = "20";
    public static final String NOT_SETTING_TIME="不设置";
    public static final String IS_COLLECT_YES="YES";
    public static final String IS_COLLECT_NO="NO";

    public static final String LOTTERY="LOTTERY";

    /*测试数据*/
    public static final String PLAY_CARTOON_URL = "http://media.example/sample/audio.mp3?t=00000000&sign=YOUR_SIGN";

}
