package com.lorririx.module_base;

import com.lorririx.inquistive.R;

/**
 * The layouts module_base inflates, from the app's resources.
 */
public final class LayoutRes {
    public static final int custom_toast = R.layout.custom_toast;
    public static final int dialog_loading_progress = R.layout.dialog_loading_progress;
}
