package com.lorririx.module_base.base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Base of the app's Application. Screens get their view models through getAppViewModelProvider.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        com.lorririx.module_base.utils.Utils.init(this);
    }

    /**
     * A provider over the given activity's store, so each screen keeps its view models until it is
     * destroyed; the factory builds plain and Application-taking view models.
     */
    public ViewModelProvider getAppViewModelProvider(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
    }
}
