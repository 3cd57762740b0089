/*
 * Ties a menu entry's int icon and title to the BindingCommand run on tap, all given at
 * construction and replaceable through setters. Unlike BaseBean, the command here is an ordinary
 * field and the class is not observable, so a setter call does not notify bound views.
 */
package com.lorririx.app.bean;

import com.lorririx.module_base.command.BindingCommand;

/**
 * A menu entry of the older pages: icon, title and what a tap does.
 */
public class MenuBean {
    private int icon;
    private String title;
    private BindingCommand<Void> click;

    public MenuBean(int icon, String title, BindingCommand<Void> click) {
        this.icon = icon;
        this.title = title;
        this.click = click;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BindingCommand<Void> getClick() {
        return click;
    }

    public void setClick(BindingCommand<Void> click) {
        this.click = click;
    }
}
