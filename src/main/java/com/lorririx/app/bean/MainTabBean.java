/*
 * Pairs a tab name with an int resource value, set together through the only constructor and
 * changeable later through setters.
 */
package com.lorririx.app.bean;

public class MainTabBean {
    private String name;
    private int resImg;

    /**
     * No no-argument constructor exists, so every instance must be given both values up front.
     */
    public MainTabBean(String name, int resImg) {
        this.name = name;
        this.resImg = resImg;
    }

    public String getName() {
        return name;
    }

    public int getResImg() {
        return resImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }
}
