package com.lorririx.module_base.base;

/**
 * Single-shot LiveData under the name the view models use; see SingleEventLiveData.
 */
public class SingleLiveEvent<T> extends SingleEventLiveData<T> {
}
