package com.lorririx.module_base.base;

/**
 * Plain LiveData holding the last value for every observer.
 */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
}
