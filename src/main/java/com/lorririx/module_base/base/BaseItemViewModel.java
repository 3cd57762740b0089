/*
 * Item view model that keeps a fixed reference to the parent view model it was given at
 * construction.
 */
package com.lorririx.module_base.base;

import androidx.lifecycle.ViewModel;

public class BaseItemViewModel<VM extends BaseViewModel> extends ViewModel {
    public final VM viewModel;
    public BaseItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
