package com.lorririx.app.model.search.music;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.module_base.base.BaseItemViewModel;

/**
 * The type Music item view model.
 */
public class MusicItemViewModel extends BaseItemViewModel<MusicViewModel> {
    /**
     * The M bean.
     */
    public DetailBean mBean;

    /**
     * Instantiates a new Music item view model.
     *
     * @param viewModel the view model
     * @param bean      the bean
     */
    public MusicItemViewModel(MusicViewModel viewModel, DetailBean bean) {
        super(viewModel  );
        // The bean is stored as given and may be null. This field is not final, so it can be
        // replaced later.
        mBean = bean;
    }
}
