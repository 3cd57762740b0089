package com.lorririx.app.model.search.voice;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.module_base.base.BaseItemViewModel;

/**
 * The type Voice item view model.
 */
public class VoiceItemViewModel extends BaseItemViewModel<VoiceViewModel> {
    /**
     * The M bean.
     */
    public final DetailBean mBean;

    /**
     * Instantiates a new Voice item view model.
     *
     * @param viewModel the view model
     * @param bean      the bean
     */
    public VoiceItemViewModel(VoiceViewModel viewModel, DetailBean bean) {
        super(viewModel  );
        // The bean is stored as given and may be null. It cannot be replaced after construction.
        mBean = bean;
    }
}
