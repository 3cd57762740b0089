/*
 * Holds six single-event live data channels, named back, refresh, dismiss, params, jump and
 * result, that a screen can observe, and the class itself extends SingleEventLiveData so it can be
 * observed too. Each getter passes its field through ensureLiveData and stores the result. The
 * first call therefore creates the instance and later calls reuse it, while reading a public field
 * before its getter has run gives null. The getters return these fields as MutableLiveData, so
 * SingleEventLiveData is a MutableLiveData subtype.
 */
package com.lorririx.module_base.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

public class ObservableViewModel extends SingleEventLiveData {

    public SingleEventLiveData<Void> backLiveData;
    public SingleEventLiveData<Void> refreshLiveData;
    public SingleEventLiveData<Void> dismissLiveData;
    public SingleEventLiveData<Map<String, Object>> paramsLiveData;
    public SingleEventLiveData<Map<String, Object>> jumpLiveData;
    public SingleEventLiveData<Map<String, Object>> resultLiveData;

    /**
     * Returns the argument when it is non-null, otherwise a new instance. It cannot write to the
     * caller's field, so each getter must assign the result back or every call would hand out a
     * fresh object.
     */
    public final SingleEventLiveData ensureLiveData(SingleEventLiveData liveData) {
        if (liveData == null) {
            liveData = new SingleEventLiveData();
        }
        return liveData;
    }

    public MutableLiveData<Void> getBackLiveData() {
        backLiveData = ensureLiveData(backLiveData);
        return backLiveData;
    }

    public MutableLiveData<Void> getRefreshLiveData() {
        refreshLiveData = ensureLiveData(refreshLiveData);
        return refreshLiveData;
    }

    public MutableLiveData<Void> getDismissLiveData() {
        dismissLiveData = ensureLiveData(dismissLiveData);
        return dismissLiveData;
    }

    public MutableLiveData<Map<String, Object>> getParamsLiveData() {
        paramsLiveData = ensureLiveData(paramsLiveData);
        return paramsLiveData;
    }

    public MutableLiveData<Map<String, Object>> getJumpLiveData() {
        jumpLiveData = ensureLiveData(jumpLiveData);
        return jumpLiveData;
    }

    public MutableLiveData<Map<String, Object>> getResultLiveData() {
        resultLiveData = ensureLiveData(resultLiveData);
        return resultLiveData;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        // Delegates unchanged to the superclass and adds no behaviour of its own.
        super.observe(owner, observer);
    }

    /**
     * Shared string keys, grouped here so code on both sides of a call can use the same names.
     */
    public static final class IntentKeys {
        public static String INTENT = "intent";
        public static String CODE = "code";
        public static String CLASS_NAME = "CLASS";
        public static String BUNDLE = "BUNDLE";
        public static String NAV_ID = "NAV_ID";
    }


}
