package com.lorririx.app.impl;

/**
 * Called with the item whose "more" control was tapped.
 */
public interface MoreClickListener<T> {
    void onMoreClick(T t);
}
