package com.lorririx.module_base.command;

/**
 * Receives the value passed to BindingCommand.execute(T); a ValueCallback2 under the name the view
 * models use.
 */
public interface BindingConsumer<T> extends ValueCallback2<T> {

    void call(T t);

    @Override
    default void accept(T value) {
        call(value);
    }
}
