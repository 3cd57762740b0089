package com.lorririx.module_base.base;

/**
 * LiveData holding the last value for every observer.
 */
public class BaseLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
}
