/*
 * Retrofit call-adapter factory that accepts only service methods returning LiveData and hands the
 * type inside LiveData to LiveDataCallAdapter, along with a flag for whether its raw class is
 * Responese. Any other return type gets null, so Retrofit moves on to its next registered factory.
 */
package com.lorririx.app.net;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.lorririx.app.bean.Responese;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * description：  requestd的执行适配器工厂
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    private static final String TAG = LiveDataCallAdapterFactory.class.getSimpleName();
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) type);
        Class<?> rawObservableType = getRawType(observableType);
        Log.d(TAG, "rawType = " + rawObservableType.getSimpleName());
        boolean isNeedRequset = rawObservableType == Responese.class;
        //真实的数据类型
        Type realType = observableType;
        // The whole inner type must itself be generic: LiveData<Responese<User>> passes, while
        // LiveData<String> throws here.
        if (!(realType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        return new LiveDataCallAdapter<>(realType,isNeedRequset);
    }
}
