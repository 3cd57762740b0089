/*
 * Lazily created, process-wide hub that broadcasts integer action ids: send calls
 * notifyPropertyChanged on one shared NotifyObservable, and register wraps each listener in an
 * OnPropertyChangedCallback. Each listener is stored alongside its callback so unRegister can
 * remove that exact callback. getInstance must run before send, register or unRegister, because it
 * creates the static observable and list.
 */
package com.lorririx.module_base.utils;

import androidx.databinding.Observable;

import com.lorririx.module_base.bean.NotifyObservable;

import java.util.ArrayList;

/**
 * Description:全局监听
 */
public class NotifyUtil {
    public static NotifyUtil instance;


    /**
     * Created together with the instance in getInstance and null until then.
     */
    private static NotifyObservable observable;

    /**
     * Pairs each registered listener with the callback added for it; register adds a listener at
     * most once.
     */
    private static ArrayList<ObserverableBean> notifys;

    private NotifyUtil() {
    }

    /**
     * 单例
     */
    public static NotifyUtil getInstance(){
        if (instance==null){
            synchronized (NotifyUtil.class){
                if (instance==null){
                    instance=new NotifyUtil();
                    observable=new NotifyObservable();
                    notifys=new ArrayList<ObserverableBean>();
                }
            }
        }
        return instance;
    }

    /**
     * 发送消息;
     */
    public void send(int actionName){
        // actionName is passed on as the property id, so every registered listener receives every
        // action and must compare the id itself.
        observable.notifyPropertyChanged(actionName);
    }
    /**
     * 开始监听，同一个listener只注册一次
     */
    public void register(final OnObserverableListener listener){
        Observable.OnPropertyChangedCallback callback=new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.call(propertyId);
            }
        };
        // A new callback is built before the duplicate check; if the listener is already
        // registered, this one is discarded.
        ObserverableBean bean=new ObserverableBean(callback,listener);
        boolean registered=false;
        for (int i = 0; i < notifys.size(); i++) {
            // Comparison is by identity, so an equal but distinct listener object counts as a new
            // registration.
            if (notifys.get(i).listener==listener){
                registered=true;
                break;
            }
        }
        if (!registered){
            notifys.add(bean);
            observable.addOnPropertyChangedCallback(callback);
        }
    }
    /**
     * 结束监听
     */
    public void unRegister(OnObserverableListener listener){
        for (int i = 0; i < notifys.size(); i++) {
            if (notifys.get(i).listener==listener){
                observable.removeOnPropertyChangedCallback(notifys.get(i).callback);
                // Only the first match is removed; register allows one entry per listener, and an
                // unknown listener changes nothing.
                notifys.remove(i);
                break;
            }
        }

    }
    /**
     * 管理监听的实体类
     */
    private class ObserverableBean{
        //回调
        Observable.OnPropertyChangedCallback callback;
        //注册的监听
        OnObserverableListener listener;

        public ObserverableBean(Observable.OnPropertyChangedCallback callback, OnObserverableListener listener) {
            this.callback = callback;
            this.listener = listener;
        }
    }

    /**
     * 监听的回调接口
     */
    public interface OnObserverableListener{
        void call(int propertyId);
    }

}
