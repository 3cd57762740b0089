/*
 * Singleton helper for HTTP work. It lazily borrows the Api instance from Repository, runs Rx
 * observables on the io scheduler, delivers their results on the Android main thread, and turns
 * files into multipart parts.
 */
package com.lorririx.app.http;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * http请求管理类
 */
public class HttpManager {

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return HttpManager.InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        private static final HttpManager sINSTANCE = new HttpManager();

        private static HttpManager getInstance() {
            return HttpManager.InstanceHolder.sINSTANCE;
        }
    }

    /**
     * This field is public and mutable; getRepository fills it from Repository.api only while it
     * is null.
     */
    public Api repository;

    @SuppressLint("CheckResult")
    public <T> T subscribeAsync(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Always returns null, so results reach the caller only through the observer.
        return null;
    }

    public Api getRepository() {
        // If Repository.api is still null, null is returned and the lookup is retried on the next
        // call.
        if (repository == null)
            repository = Repository.api;
        return repository;
    }

    public List<MultipartBody.Part> buildMultipartParts(File... files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every part uses the field name file and the generic multipart/form-data type
            // whatever the file's kind; an empty argument list gives an empty list.
            RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            parts.add(part);
        }
        return parts;
    }
}
