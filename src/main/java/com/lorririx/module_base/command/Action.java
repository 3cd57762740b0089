/*
 * A callback with no argument and no result, run by Command.execute.
 */
package com.lorririx.module_base.command;

public interface Action {

    void call();
}
