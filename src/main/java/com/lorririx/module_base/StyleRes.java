package com.lorririx.module_base;

import com.lorririx.inquistive.R;

/**
 * The styles module_base's dialogs and sheets use, from the app's resources.
 */
public final class StyleRes {
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int BaseDialogDark = R.style.BaseDialogDark;
    public static final int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
    public static final int BottomViewAnimStyle = R.style.BottomViewAnimStyle;
    public static final int ScaleAnimationStyle = R.style.ScaleAnimationStyle;
}
