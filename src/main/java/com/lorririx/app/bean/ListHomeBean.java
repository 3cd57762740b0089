/*
 * Groups five DetailBean lists in private fields with plain accessors; getters return the stored
 * references and unset lists are null.
 */
package com.lorririx.app.bean;

import java.util.List;

public class ListHomeBean {

    /**
     * Every list uses DetailBean, so one element type serves audio, book, game, subject and video
     * entries alike.
     */
    private List<DetailBean> audio;
    private List<DetailBean> book;
    private List<DetailBean> game;
    private List<DetailBean> subject;
    private List<DetailBean> video;

    public List<DetailBean> getAudio() {
        return audio;
    }

    public List<DetailBean> getBook() {
        return book;
    }

    public List<DetailBean> getGame() {
        return game;
    }

    public List<DetailBean> getSubject() {
        return subject;
    }

    public List<DetailBean> getVideo() {
        return video;
    }

    public void setAudio(List<DetailBean> audio) {
        this.audio = audio;
    }

    public void setBook(List<DetailBean> book) {
        this.book = book;
    }

    public void setGame(List<DetailBean> game) {
        this.game = game;
    }

    public void setSubject(List<DetailBean> subject) {
        this.subject = subject;
    }

    public void setVideo(List<DetailBean> video) {
        this.video = video;
    }
}
