/*
 * Callback for a click on a view, passed together with an item of type T.
 */
package com.lorririx.module_base.base;

import android.view.View;

public interface OnViewClickListener<T>{
    void onClickView(View v, T t);
}
