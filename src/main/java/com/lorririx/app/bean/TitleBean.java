/*
 * Describes a title row: icon resource ids, title text and colors, a more label and a click
 * Command, exposed both as public fields and through getters and setters. Four constructors fill
 * different subsets of these fields. None of them touches titleColor or more, so those keep their
 * field defaults unless a setter or direct assignment changes them.
 */
package com.lorririx.app.bean;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.command.Command;

public class TitleBean {
    public int image;
    public int secImage;
    /**
     * R.color.black is a resource id, not an ARGB color value.
     */
    public int titleColor = R.color.black;
    public int moreColor;
    public String title;
    public Command<Void> click;
    public String more = "更多 >";

    public Command<Void> getClick() {
        return click;
    }

    public int getImage() {
        return image;
    }

    public String getMore() {
        return more;
    }

    public int getMoreColor() {
        return moreColor;
    }

    public int getSecImage() {
        return secImage;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setClick(Command<Void> click) {
        this.click = click;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setMoreColor(int moreColor) {
        this.moreColor = moreColor;
    }

    public void setSecImage(int secImage) {
        this.secImage = secImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Leaves secImage at 0 and click null, so callers that read click must allow for null.
     */
    public TitleBean(int image, String title, int moreColor) {
        this.image = image;
        this.title = title;
        this.moreColor = moreColor;
    }

    public TitleBean(int image, int secImage, String title, int moreColor, Command<Void> click) {
        this.image = image;
        this.secImage = secImage;
        this.title = title;
        this.moreColor = moreColor;
        this.click = click;
    }

    public TitleBean(int image, String title, int moreColor, Command<Void> click) {
        this.image = image;
        this.title = title;
        this.moreColor = moreColor;
        this.click = click;
    }

    /**
     * Leaves image, secImage and moreColor at 0, and title and click null.
     */
    public TitleBean() {

    }
}
