package com.lorririx.app.model.search.video;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.module_base.base.BaseItemViewModel;

/**
 * The type Video item view model.
 */
public class VideoItemViewModel extends BaseItemViewModel<VideoViewModel> {
    /**
     * The row's data, fixed at construction. It is stored as given and may be null.
     */
    public final DetailBean mBean;
    /**
     * Instantiates a new Video item view model.
     *
     * @param viewModel the view model
     * @param bean      the bean
     */
    public VideoItemViewModel(VideoViewModel viewModel, DetailBean bean) {
        super(viewModel  );
        mBean = bean;
    }
}
