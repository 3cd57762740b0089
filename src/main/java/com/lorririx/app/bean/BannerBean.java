/*
 * Holds a banner's display data, its jump-target fields and a raw extend string. The one computed
 * member, getExtendBean, parses extend with Gson on each call. Every other member just stores or
 * returns a field as given.
 */
package com.lorririx.app.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * A banner or start-up picture and where a tap on it leads. img is a path under the
 * storage base URL; extend is a JSON object in a string (see getExtendBean); resImage is a
 * local picture used instead of img.
 */
public class BannerBean {
    private String id;
    private String name;
    private String img;
    private boolean horizontal;
    /**
     * jumpType and contentType are plain ints; nothing here checks their range.
     */
    private int jumpType;
    private int contentType;
    private String contentId;
    private String contentValue;
    private String url;
    private String androidPath;
    /**
     * wxAppPath and wxAppOriginalId are stored as given, with no check that both are set together.
     */
    private String wxAppPath;
    private String wxAppOriginalId;
    private String extend;
    /**
     * Defaults to 0 when never set. Android never assigns 0 as a resource id, so 0 can mark that
     * there is no local picture.
     */
    private int resImage;

    /**
     * The extend string read as an object, or null when there is none.
     */
    public ExtendBean getExtendBean() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one yields null.
        // Each call builds a new Gson and a new ExtendBean, so edits to the result aren't written
        // back to extend. For extend = "{}" the result is an ExtendBean with default field values.
        // Text that is not valid JSON makes Gson throw JsonSyntaxException.
        return TextUtils.isEmpty(extend) ? null : new Gson().fromJson(extend, ExtendBean.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAndroidPath() {
        return androidPath;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getResImage() {
        return resImage;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }
}
