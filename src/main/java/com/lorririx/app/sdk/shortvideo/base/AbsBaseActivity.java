/*
 * Base activity whose onCreate runs three subclass hooks in a fixed order once the platform setup
 * is done: initData with the saved state, then initView, then initListener.
 */
package com.lorririx.app.sdk.shortvideo.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class AbsBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data is loaded before the views are built, so initView can already use it; listeners are
        // attached last, onto views that exist by then.
        initData(savedInstanceState);
        initView();
        initListener();
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initListener();
}
