/*
 * Adds no behavior to MutableLiveData, so an instance works exactly like one.
 */
package com.lorririx.app.net;

import androidx.lifecycle.MutableLiveData;

public class NetLiveData<T> extends MutableLiveData<T> {
}
