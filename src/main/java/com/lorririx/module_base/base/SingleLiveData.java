package com.lorririx.module_base.base;

/**
 * Single-shot LiveData under the name the view models use; see SingleEventLiveData.
 */
public class SingleLiveData<T> extends SingleEventLiveData<T> {
}
