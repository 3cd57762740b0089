/*
 * A single-argument callback that receives the value passed to Command.dispatch.
 */
package com.lorririx.module_base.command;

public interface ValueCallback2<T> {
    void accept(T value);
}
