package com.lorririx.app.bean;

import androidx.databinding.BaseObservable;

import com.lorririx.module_base.command.BindingCommand;

/**
 * Base of the beans that layouts bind: it can tell its observers to rebind (notifyChange) and
 * carries the click command a list item binds. The command is not part of the JSON.
 */
public class BaseBean extends BaseObservable {
    private transient BindingCommand<Void> click;

    public BindingCommand<Void> getClick() {
        return click;
    }

    public void setClick(BindingCommand<Void> click) {
        this.click = click;
    }
}
