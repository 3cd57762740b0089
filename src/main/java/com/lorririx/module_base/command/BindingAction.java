package com.lorririx.module_base.command;

/**
 * Parameterless callback of a BindingCommand: an Action under the name the view models use.
 */
public interface BindingAction extends Action {
}
