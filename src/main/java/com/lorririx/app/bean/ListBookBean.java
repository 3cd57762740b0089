/*
 * Holds four independent DetailBean lists in private fields with plain accessors; each getter
 * returns the stored reference, and a list never set is null rather than empty.
 */
package com.lorririx.app.bean;

import java.util.List;

public class ListBookBean {

    /**
     * All four lists share the DetailBean element type, so the same item can appear in several of
     * them with nothing here keeping them in sync.
     */
    private List<DetailBean> audioBookList;
    private List<DetailBean> collect;
    private List<DetailBean> selection;
    private List<DetailBean> smart;

    public List<DetailBean> getAudioBookList() {
        return audioBookList;
    }

    public List<DetailBean> getCollect() {
        return collect;
    }

    public List<DetailBean> getSelection() {
        return selection;
    }

    public List<DetailBean> getSmart() {
        return smart;
    }

    public void setAudioBookList(List<DetailBean> audioBookList) {
        this.audioBookList = audioBookList;
    }

    public void setCollect(List<DetailBean> collect) {
        this.collect = collect;
    }

    public void setSelection(List<DetailBean> selection) {
        this.selection = selection;
    }

    public void setSmart(List<DetailBean> smart) {
        this.smart = smart;
    }
}
