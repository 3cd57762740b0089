package com.lorririx.app.model.music_detail;

import android.os.Bundle;

import com.lorririx.app.R;
import com.lorririx.app.base.BaseActivity;
import com.lorririx.app.bean.MusicBean;
import com.lorririx.app.databinding.MusicDetailActivityBinding;

/**
 * The type Music detail activity.
 */
public class MusicDetailActivity extends BaseActivity<MusicDetailActivityBinding, MusicDetailViewModel> {

    /**
     * Shows one music item passed in the launch intent. After the base setup, it copies the
     * serialized MusicBean stored under "bean" into the view model's observable, and it closes the
     * screen when that extra is absent.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("bean")) {
            viewModel.getMusic().set((MusicBean) bundle.getSerializable("bean"));
        } else {
            finish();
        }
    }

    @Override
    public int initLyaoutId() {
        return R.layout.music_detail_activity;
    }


}
