/*
 * Generic callback that hands over one value.
 */
package com.lorririx.app.impl;

public interface ValueCallback2<T> {
    void onValue(T value);
}
