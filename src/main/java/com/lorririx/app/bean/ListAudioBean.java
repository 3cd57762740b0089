/*
 * Groups DetailBean lists under four uppercase keys in public fields, so code can read or replace
 * them directly or through the matching getters and setters with the same effect; any list never
 * set is null.
 */
package com.lorririx.app.bean;

import java.util.List;

public class ListAudioBean {

    /**
     * Public and mutable, so the getter gives no protection: assigning the field directly bypasses
     * setENGLISH entirely.
     */
    public List<DetailBean> ENGLISH;
    public List<DetailBean> INIT;
    public List<DetailBean> SONG;
    public List<DetailBean> STORY;

    public List<DetailBean> getENGLISH() {
        return ENGLISH;
    }

    public List<DetailBean> getINIT() {
        return INIT;
    }

    public List<DetailBean> getSONG() {
        return SONG;
    }

    public List<DetailBean> getSTORY() {
        return STORY;
    }

    public void setENGLISH(List<DetailBean> ENGLISH) {
        this.ENGLISH = ENGLISH;
    }

    public void setINIT(List<DetailBean> INIT) {
        this.INIT = INIT;
    }

    public void setSONG(List<DetailBean> SONG) {
        this.SONG = SONG;
    }

    public void setSTORY(List<DetailBean> STORY) {
        this.STORY = STORY;
    }
}
