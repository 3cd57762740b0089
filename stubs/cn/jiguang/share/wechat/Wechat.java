/* : the WeChat platform name. */
package cn.jiguang.share.wechat;

public final class Wechat {
    public static final String Name = "Wechat";
}
