/*
 * Generic single-method callback that delivers one result value.
 */
package com.lorririx.app.impl;

public interface ResultCallback<T> {
    void onResult(T value);
}
