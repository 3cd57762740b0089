package com.lorririx.app.bean;

/**
 * An activity tied to a video album (an invitation or a luck draw).
 */
public class ActiveBean {
    private String id;
    private String name;
    private int inviteNum;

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

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }
}
