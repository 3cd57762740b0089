/*
 * Exposes five DetailBean lists under uppercase names as public fields alongside plain accessors,
 * so direct field access and the getters and setters act on the same references; unset lists are
 * null.
 */
package com.lorririx.app.bean;

import java.util.List;

public class ListVideoBean {

    public List<DetailBean> ANIMATION;
    public List<DetailBean> ENGLISH;
    public List<DetailBean> INIT;
    public List<DetailBean> MOVIE;
    /**
     * Accessors keep the underscore, giving getVIDEO_SHORT and setVIDEO_SHORT.
     */
    public List<DetailBean> VIDEO_SHORT;

    public List<DetailBean> getANIMATION() {
        return ANIMATION;
    }

    public List<DetailBean> getENGLISH() {
        return ENGLISH;
    }

    public List<DetailBean> getINIT() {
        return INIT;
    }

    public List<DetailBean> getMOVIE() {
        return MOVIE;
    }

    public List<DetailBean> getVIDEO_SHORT() {
        return VIDEO_SHORT;
    }

    public void setANIMATION(List<DetailBean> ANIMATION) {
        this.ANIMATION = ANIMATION;
    }

    public void setENGLISH(List<DetailBean> ENGLISH) {
        this.ENGLISH = ENGLISH;
    }

    public void setINIT(List<DetailBean> INIT) {
        this.INIT = INIT;
    }

    public void setMOVIE(List<DetailBean> MOVIE) {
        this.MOVIE = MOVIE;
    }

    public void setVIDEO_SHORT(List<DetailBean> VIDEO_SHORT) {
        this.VIDEO_SHORT = VIDEO_SHORT;
    }
}
