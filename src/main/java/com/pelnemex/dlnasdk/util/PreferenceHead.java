package com.pelnemex.dlnasdk.util;

import android.content.Context;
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
     * Protected, so only subclasses can construct it, with the Context the preference shows in.
     */
    protected PreferenceHead(Context context) {
        super(context);
    }
}
