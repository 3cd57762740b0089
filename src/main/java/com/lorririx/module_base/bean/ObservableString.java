/*
 * An observable string field filled either from a literal or from a string resource id, which is
 * resolved through the application that AppContext returns. The no-argument constructor starts it
 * at an empty string rather than null.
 */
package com.lorririx.module_base.bean;

import androidx.databinding.ObservableField;

import com.lorririx.module_base.utils.AppContext;

public class ObservableString extends ObservableField<String> {

    public ObservableString(int resource) {
        super();
        set(AppContext.getApplication().getResources().getString(resource));
    }


    /**
     * An overload that takes a resource id, and getString throws if that id does not exist.
     */
    public void set(int resource) {
        super.set(AppContext.getApplication().getResources().getString(resource));
    }

    public ObservableString(String string) {
        super();
        set(string);
    }

    public ObservableString() {
        super();
        set("");
    }
}
