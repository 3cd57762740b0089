/*
 * Supplies the special detail layout and, in the same call, assigns a new SpecialDetailViewModel
 * to the view model field, so a fresh instance is in place whenever the layout id is requested.
 */
package com.lorririx.app.model.special_detail;

import com.lorririx.app.R;
import com.lorririx.app.base.BaseActivity;
import com.lorririx.app.databinding.SpecialDetailActivityBinding;

/**
 * The type Special detail activity.
 */
public class SpecialDetailActivity extends BaseActivity<SpecialDetailActivityBinding, SpecialDetailViewModel> {

    @Override
    protected int initLyaoutId() {
        viewModel = new SpecialDetailViewModel();
        return R.layout.special_detail_activity;
    }


}
