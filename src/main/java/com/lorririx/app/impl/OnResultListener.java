package com.lorririx.app.impl;

/**
 * Receives a request's result; a ResultCallback under the name the view models use.
 */
public interface OnResultListener<T> extends ResultCallback<T> {
}
