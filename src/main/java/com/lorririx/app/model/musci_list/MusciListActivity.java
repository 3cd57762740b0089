/*
 * Supplies the layout for the music list screen; the binding and view model types come from the
 * base activity's generic arguments.
 */
package com.lorririx.app.model.musci_list;

import com.lorririx.app.R;
import com.lorririx.app.base.BaseActivity;
import com.lorririx.app.databinding.MusciListActivityBinding;

/**
 * The type Musci list activity.
 */
public class MusciListActivity extends BaseActivity<MusciListActivityBinding, MusciListViewModel> {

    @Override
    public int initLyaoutId() {
        return R.layout.musci_list_activity;
    }


}
