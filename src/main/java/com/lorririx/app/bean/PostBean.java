package com.lorririx.app.bean;

/**
 * A point of the AR game's pose, sent to its web page.
 */
public class PostBean {
    private String x;
    private String y;
    private String z;

    public PostBean(String x, String y, String z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }
}
