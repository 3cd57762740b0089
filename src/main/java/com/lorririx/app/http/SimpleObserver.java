/*
 * Observer base with no-op callbacks in which onError and onComplete both end in onFinish, so
 * subclasses override only what they need and get a single hook for the end of a stream.
 */
package com.lorririx.app.http;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * http请求监听抽象类
 */
public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

        // The error is printed and not rethrown.
        e.printStackTrace();
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }


    public void onFinish() {

    }
}
