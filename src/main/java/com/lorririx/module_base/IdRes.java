package com.lorririx.module_base;

import com.lorririx.inquistive.R;

/**
 * The view ids module_base looks up in its layouts, from the app's resources.
 */
public final class IdRes {
    public static final int tv = R.id.tv;
    public static final int tv_name = R.id.tv_name;
}
