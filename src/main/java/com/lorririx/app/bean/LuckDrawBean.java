package com.lorririx.app.bean;

/**
 * A luck draw the user may join; url is its web page.
 */
public class LuckDrawBean {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
