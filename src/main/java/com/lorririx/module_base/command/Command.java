package com.lorririx.module_base.command;

/**
 * Built with either an Action or a consumer. The call for the other half does nothing, except for
 * a Kotlin block, which serves both.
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

    /**
     * A Kotlin block: it runs on execute() with null and on dispatch(t) with t.
     */
    public Command(kotlin.jvm.functions.Function1<T, kotlin.Unit> block) {
        this.action = () -> block.invoke(null);
        this.consumer = block::invoke;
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
