/* : a platform's response. */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
