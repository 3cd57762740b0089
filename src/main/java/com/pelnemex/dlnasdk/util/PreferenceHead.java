package com.pelnemex.dlnasdk.util;

import android.preference.Preference;
import android.view.View;

/**
 * 设置界面的首界面
 */
public class PreferenceHead extends Preference {
    @Override
    public void onBindView(View view) {

        super.onBindView(view);
    }

    /**
     * Protected, and it passes a null Context, so only subclasses can construct it.
     */
    protected PreferenceHead() {
        super(null);
    }
}
