/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapping observer clears it atomically before forwarding, so an observer that subscribes again
 * later does not receive the old value. With several observers, only the first one notified
 * receives the event.
 */
package com.lorririx.module_base.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleEventLiveData() {
        super(null);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        hasActiveObservers();

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                try{
                    if (pending.compareAndSet(true, false)) {
                        // Exceptions thrown by the observer are printed and swallowed; the flag is
                        // already cleared by then, so the event is not redelivered.
                        observer.onChanged(t);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    @MainThread
    public void clearValue(){
        // Setting null still counts as an event, so observers receive a null value.
        this.setValue(null);
    }

    /**
     * Fires the event with no value, the same as clearValue.
     */
    @MainThread
    public void call() {
        clearValue();
    }
}
