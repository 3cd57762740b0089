/*
 * Callback that receives the clicked view and its bound item.
 */
package com.lorririx.app.impl;

import android.view.View;

/**
 * 对Item的点击监听
 */
public interface ItemClickListener<T> {
    void onItemClick(View view, T t);
}
