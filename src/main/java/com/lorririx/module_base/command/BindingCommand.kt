package com.lorririx.module_base.command

/**
 * A Command built from a BindingAction or a BindingConsumer: execute() runs the action,
 * execute(value) hands the value to the consumer.
 */
open class BindingCommand<T> : Command<T> {

    constructor(onBindingAction: BindingAction) : super(onBindingAction)

    constructor(onBindingConsumer: BindingConsumer<T>) : super(onBindingConsumer)

    /**
     * A block run by execute() (with null) and by execute(value).
     */
    constructor(block: (T?) -> Unit) : super(block)

    fun execute(parameter: T) {
        dispatch(parameter)
    }
}
