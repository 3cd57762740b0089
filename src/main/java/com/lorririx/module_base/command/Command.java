package com.lorririx.module_base.command;

/**
 * Built with either an Action or a consumer. The call for the other half does nothing.
 */
public class Command<T> {

    public Action action;
    public ValueCallback2<T> consumer;

    public Command(Action action) {
        this.action = action;
    }

    public Command(ValueCallback2<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void dispatch(T t) {
        if (consumer != null) {
            consumer.accept(t);
        }


    }

}
